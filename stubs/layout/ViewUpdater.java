// Stands in for a view layout update (shrunk).
package layout;

public interface ViewUpdater {
    void update();
}
