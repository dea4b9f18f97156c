// Stands in for Play services measurement's app metadata sent with each service call.
package measurement;

public final class AppMetadata {
    public final String packageName;
    public final String gmpAppId;

    public AppMetadata(String packageName, String gmpAppId) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
    }
}
