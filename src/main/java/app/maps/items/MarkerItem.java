package app.maps.items;

/**
 * A marker collection of the marker manager, as the info-window long-click stub finds it;
 * collections.MarkerCollection is one.
 */
public interface MarkerItem {
}
