// Stands in for the Cast SDK's request tracker entry (outside code under an invented name).
package cast;

public final class RequestInfo {
}
