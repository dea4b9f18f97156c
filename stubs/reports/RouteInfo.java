// Stands in for Crashlytics' session route file info (outside code under an invented name); the bridge only hands it on.
package reports;

public final class RouteInfo {
}
