// Stands in for the event transport's TransportContext (outside code, shrunk): a backend and priority events go to.
package ya;

public abstract class TransportContext {
}
