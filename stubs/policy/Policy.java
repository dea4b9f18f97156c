// Stands in for a library's shrunk class of many small roles (outside code, invented name): kind picks the role; the app makes only kind 11, whose work no file shows.
package policy;

public final class Policy {
    public final int kind;

    public Policy(int kind) {
        this.kind = kind;
    }
}
