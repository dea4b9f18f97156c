// Stands in for Play services' shrunk measurement component that its host creates and initializes.
package v1;

public abstract class HostedComponent extends BaseComponent {
    public HostedComponent(Object host) {
        super(host);
    }
}
