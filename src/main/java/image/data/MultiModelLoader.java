/*
 * Chooses by kind how build wraps data. Kind 0 uses a DefaultRewinder for any object, kind 1 uses
 * a TaggedValue for a ParcelFileDescriptor, and any other kind uses a BufferRewinder for a
 * ByteBuffer.
 */
package image.data;

import android.os.ParcelFileDescriptor;

import app.holder.TaggedValue;

import buffers.BufferRewinder;

import java.nio.ByteBuffer;

import rewind.DefaultRewinder;

public final class MultiModelLoader implements ModelLoader {
    public final int kind;

    public MultiModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final DataRewinder build(Object obj) {
        switch (this.kind) {
            case 0:
                return new DefaultRewinder(obj);
            case 1:
                return new TaggedValue((ParcelFileDescriptor) obj);
            default:
                return new BufferRewinder((ByteBuffer) obj, 0);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                // Kind 0 has no data class, so it only works as ModelLoaderRegistry's
                // DEFAULT_LOADER fallback; registering it would throw here.
                throw new UnsupportedOperationException("Not implemented");
            case 1:
                return ParcelFileDescriptor.class;
            default:
                return ByteBuffer.class;
        }
    }
}
