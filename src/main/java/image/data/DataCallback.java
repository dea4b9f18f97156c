/*
 * Receives a load's result: the data object, or the exception that ended it.
 */
package image.data;

public interface DataCallback {
    void onDataReady(Object obj);

    void onLoadFailed(Exception e);
}
