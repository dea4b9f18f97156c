// Stands in for AndroidX MediaRouter's route selector (MediaRouter is not in the build).
package androidx.mediarouter.media;

/**
 * Empty here; AndroidX's holds the control categories routes are matched by.
 */
public final class MediaRouteSelector {
}
