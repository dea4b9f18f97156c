// Stands in for Crashlytics' report builder of a native library's build id (BuildIdMappingForArch.Builder).
package builds;

public final class BuildIdBuilder {
    public String libraryName;
    public String arch;
    public String buildId;

    /** The three values; a missing one is refused as the report builder refuses it. */
    public String[] build() {
        if (libraryName == null || arch == null || buildId == null) {
            throw new IllegalStateException("Missing required properties:" + (libraryName == null ? " libraryName" : "") + (arch == null ? " arch" : "") + (buildId == null ? " buildId" : ""));
        }
        return new String[]{libraryName, arch, buildId};
    }
}
