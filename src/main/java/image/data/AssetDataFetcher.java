/*
 * Opens a named asset from an AssetManager as one of two types chosen by kind: a
 * ParcelFileDescriptor from openFd when kind is 0, or an InputStream from open for any other kind.
 * openAsset, closeData and getDataClass switch on the same field, so the object closeData casts is
 * the type that openAsset produced and getDataClass reports.
 */
package image.data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher extends ResourceFetcher {
    /**
     * Fixed at construction; 0 selects descriptors and every other value selects streams.
     */
    public final int kind;

    public AssetDataFetcher(int kind, AssetManager assetManager, String str) {
        super(assetManager, str, 0);
        this.kind = kind;
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                ((ParcelFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }

    @Override
    public final Closeable openAsset(AssetManager assetManager, String str) throws IOException {
        switch (this.kind) {
            case 0:
                return assetManager.openFd(str).getParcelFileDescriptor();
            default:
                return assetManager.open(str);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ParcelFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }
}
