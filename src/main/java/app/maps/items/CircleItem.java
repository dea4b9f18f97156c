package app.maps.items;

/**
 * A circle collection of the circle manager, as the circle-click stub finds it;
 * collections.CircleCollection is one.
 */
public interface CircleItem {
}
