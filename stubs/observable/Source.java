// Stands in for a library's observable source that listeners are added to.
package observable;

public interface Source {
    void addListener(observers.ChangeListener listener);
}
