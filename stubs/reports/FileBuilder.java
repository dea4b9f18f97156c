// Stands in for Crashlytics' report builders kept under one shrunk class (kind 18: a file of a native crash).
package reports;

public final class FileBuilder {
    public final int kind;
    public String filename;
    public byte[] contents;

    public FileBuilder(int kind, int flags) {
        this.kind = kind;
    }

    /** The file's name and contents; a missing one is refused as the report builder refuses it. */
    public Object[] build() {
        if (filename == null || contents == null) {
            throw new IllegalStateException("Missing required properties:" + (filename == null ? " filename" : "") + (contents == null ? " contents" : ""));
        }
        return new Object[]{filename, contents};
    }
}
