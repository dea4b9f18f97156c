// Stands in for the media engine's load request.
package common;

public final class LoadRequest {
}
