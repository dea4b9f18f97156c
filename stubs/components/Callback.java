// Stands in for Firebase components' registrar callback.
package components;

public interface Callback {
}
