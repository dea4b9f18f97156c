package app.holder;

import android.os.ParcelFileDescriptor;

import app.core.ValueResolver;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;

import image.data.DataRewinder;

import tasks.PendingTask;

/**
 * A continuation bound to its owner; kind 23 passes the loaded task's result on. Built over a file
 * descriptor (kind 1), it is Glide's rewinder of that descriptor.
 */
public final class TaggedValue implements ValueResolver, DataRewinder {
    public final Object owner;
    public final int kind;
    /** The owner, under the name androidx.browser.trusted.d_2 reads it by (its DAO, kinds 9 and 10). */
    public final Object value;

    public TaggedValue(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        // value always holds the same object as owner, so both names see one owner.
        this.value = owner;
    }

    /** Glide's ParcelFileDescriptorRewinder (MultiModelLoader kind 1), through the served one. */
    public TaggedValue(ParcelFileDescriptor descriptor) {
        // rewindAndGet casts owner, so it works only for objects built through this constructor.
        this(new ParcelFileDescriptorRewinder(descriptor), 1);
    }

    /** The descriptor, seeked back to its start. */
    @Override
    public Object rewindAndGet() {
        try {
            return ((ParcelFileDescriptorRewinder) owner).rewindAndGet();
        } catch (IOException e) {
            // The seek's IOException is rethrown unchecked, because rewindAndGet declares no
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void cleanup() {
    }

    /** A copy of key bytes wrapped for a key builder (ProtoRegistry's AES-CTR-HMAC key), as Tink's secret bytes are. */
    public static TaggedValue fromBytes(byte[] bytes) {
        // Cloned so later writes to the caller's array do not reach the key.
        return new TaggedValue(bytes.clone(), 0);
    }

    @Override
    public Object evaluateStatements(PendingTask task) throws Exception {
        // A failed task rethrows its own exception instead of handing on its result.
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
