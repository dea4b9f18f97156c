/*
 * Opens a content Uri read-only through ContentResolver.openAssetFileDescriptor. It returns the
 * AssetFileDescriptor itself when kind is 0, or only its ParcelFileDescriptor for any other kind.
 * A null descriptor from the resolver becomes a FileNotFoundException naming the uri. closeData
 * and getDataClass switch on the same kind, so each closes and reports the type openData returned.
 */
package image.data;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.util.StringHelpers;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class UriDescriptorFetcher extends ResourceFetcher {
    public final int kind;

    /**
     * Unlike AssetDataFetcher, kind comes last in this constructor.
     */
    public UriDescriptorFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri, 1);
        this.kind = kind;
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    public final Object openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        switch (this.kind) {
            case 0: {
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor == null) {
                    throw new FileNotFoundException(StringHelpers.appendUri("FileDescriptor is null for: ", uri));
                }
                return openAssetFileDescriptor;
            }
            default: {
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor != null) {
                    // Only the inner descriptor is returned, so closeData later closes that and
                    // not the AssetFileDescriptor around it.
                    return openAssetFileDescriptor.getParcelFileDescriptor();
                }
                throw new FileNotFoundException(StringHelpers.appendUri("FileDescriptor is null for: ", uri));
            }
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
