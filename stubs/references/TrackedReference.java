// Stands in for Fresco's SharedReference (outside code under an invented name): the value a reference holds.
package references;

public interface TrackedReference {
    Object getValue();
}
