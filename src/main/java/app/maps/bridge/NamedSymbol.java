package app.maps.bridge;

/**
 * A marker object known by its name, e.g. NO_OWNER. Built for kind 14, it carries the map view
 * whose camera-move-started reason OnCameraMoveStartedListenerStub stores.
 */
public class NamedSymbol {
    public final String name;
    public final int kind;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public Object mapView;

    public NamedSymbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
