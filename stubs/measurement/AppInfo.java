// Stands in for Play services measurement's app info parcel sent to the service (the app metadata the client builds).
package measurement;

public final class AppInfo extends AppMetadata {
    public AppInfo(String packageName) {
        super(packageName, null);
    }
}
