// Stands in for the media engine's load controller and its pending callback.
package common;

public final class LoadController {
    public Object callback;
}
