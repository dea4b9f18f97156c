/*
 * Loads data at a Priority into a DataCallback; cancel and cleanup stop and release it.
 */
package image.data;

import com.bumptech.glide.Priority;

import load.DataSource;

public interface DataFetcher {
    void cancel();

    void cleanup();

    Class getDataClass();

    DataSource getDataSource();

    void loadData(Priority priority, DataCallback dataCallback);
}
