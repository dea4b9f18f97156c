// Stands in for Play services' shrunk measurement component base: a component knows the host it belongs to.
package v1;

public abstract class BaseComponent {
    public final Object host;

    public BaseComponent(Object host) {
        this.host = host;
    }
}
