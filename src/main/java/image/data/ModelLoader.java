/*
 * Pairs a data class with a factory that wraps such objects in a DataRewinder.
 */
package image.data;

public interface ModelLoader {
    DataRewinder build(Object obj);

    Class getDataClass();
}
