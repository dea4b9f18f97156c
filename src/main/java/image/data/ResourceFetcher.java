package image.data;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;

import java.io.IOException;

import load.DataSource;

/**
 * Loads local data: kind 0 an asset of the app through openAsset, kind 1 a content URI through
 * openData. The data stays open until cleanup closes it with closeData.
 */
public abstract class ResourceFetcher implements DataFetcher {
    private static final String TAG = "ResourceFetcher";

    public final int sourceKind;
    public final AssetManager assetManager;
    public final String assetPath;
    public final ContentResolver contentResolver;
    public final Uri uri;
    public Object data;

    public ResourceFetcher(AssetManager assetManager, String assetPath, int sourceKind) {
        // The content resolver and URI stay null, so only the asset path can be opened.
        this(sourceKind, assetManager, assetPath, null, null);
    }

    public ResourceFetcher(ContentResolver contentResolver, Uri uri, int sourceKind) {
        this(sourceKind, null, null, contentResolver, uri);
    }

    private ResourceFetcher(int sourceKind, AssetManager assetManager, String assetPath, ContentResolver contentResolver, Uri uri) {
        this.sourceKind = sourceKind;
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract void closeData(Object data) throws IOException;

    /** Opens the asset; fetchers of kind 0 override it. */
    public java.io.Closeable openAsset(AssetManager assetManager, String path) throws IOException {
        // This is not an IOException, so it escapes loadData instead of reaching onLoadFailed.
        throw new UnsupportedOperationException("Not an asset fetcher");
    }

    /** Opens the content URI; fetchers of kind 1 override it. */
    public Object openData(Uri uri, ContentResolver contentResolver) throws IOException {
        // This is not an IOException, so it escapes loadData instead of reaching onLoadFailed.
        throw new UnsupportedOperationException("Not a content URI fetcher");
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            // Kind 0 opens the asset and any other kind opens the URI, so the kind must match the
            // constructor used.
            data = sourceKind == 0 ? openAsset(assetManager, assetPath) : openData(uri, contentResolver);
        } catch (IOException e) {
            Log.d(TAG, "Failed to load data", e);
            // After a failure loadData returns, so onDataReady never follows a failed open and
            // data stays as it was.
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        Object opened = data;
        if (opened == null) {
            return;
        }
        // The field is cleared before closing, so a second cleanup finds null and never closes the
        // same data twice.
        data = null;
        try {
            closeData(opened);
        } catch (IOException ignored) {
            // Closing local data fails only when it is already gone.
        }
    }

    @Override
    public void cancel() {
        // Local data opens at once, so there is nothing to cancel.
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
