// Stands in for the Mobile Ads SDK's completion callback (outside code under an invented name).
package adutil;

public interface Callback {
    void complete(Object result);
}
