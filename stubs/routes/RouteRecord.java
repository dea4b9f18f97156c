// Stands in for MediaRouter's route record (outside code under an invented name); the bridge only keeps and removes it.
package routes;

public final class RouteRecord {
}
