package callbacks;

/** The handle of a location request, kept to remove the request later. */
public final class RequestHandle {
}
