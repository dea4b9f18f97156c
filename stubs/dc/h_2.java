// Stands in for the Cast SDK's Session (shrunk name), which the app can't have: a session with a receiver.
package dc;

public abstract class h_2 {
}
