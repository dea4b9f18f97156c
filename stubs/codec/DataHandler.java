// Stands in for Glide's DataRewinder/DataFetcher parts (outside code under an invented name): the data's class, cleanup and cancel.
package codec;

public interface DataHandler {
    Class<?> getDataClass();

    void cleanup();

    void cancel();
}
