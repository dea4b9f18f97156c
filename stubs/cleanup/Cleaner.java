// Stands in for a shrunk library's cleaner (outside code): told when an entry is removed.
package cleanup;

public class Cleaner {
    public static final Cleaner instance = new Cleaner();

    public void onRemoved(Object entry) {
    }
}
