/*
 * Keeps a thread-safe cache from keys to encoded images, where the cache owns a clone of each
 * stored image and hands callers a new clone on each hit. A put or removal closes the clone that
 * leaves the map. The map is guarded by the cache's own monitor. clear and remove take entries out
 * under that lock and close them after releasing it, while get drops entries it finds invalid.
 */
package app.core2;

import com.facebook.imagepipeline.image.EncodedImage;

import app.bridge2.UriFilter;

import checks.Preconditions;

import com.facebook.common.references.CloseableReference;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger;

public final class EncodedImageCache
{
    /**
     * Values are clones made by put, never the caller's image, so any value that leaves the map
     * must be closed by the cache.
     */
    public final HashMap entries = new HashMap();

    public final void clear()
    {
        // Entries are copied and the map emptied under the lock, then closed outside it, so no
        // close runs while the cache monitor is held.
        final ArrayList images = new ArrayList();
        synchronized (this) {
            images.addAll(this.entries.values());
            this.entries.clear();
        }

        int index = 0;

        while(index < images.size()) {
            final EncodedImage image = (EncodedImage) images.get(index);
            // A value can be null when cloneOrNull returned null during put.
            if (image != null) {
                image.close();
            }
            ++index;
        }
    }

    /**
     * Returns a fresh clone that the caller must close, or null when the key is missing, maps to
     * null, or maps to an image that is no longer valid.
     */
    public final synchronized EncodedImage get( final UriFilter key)
    {
        final EncodedImage cachedImage = (EncodedImage) this.entries.get(key);
        if (cachedImage != null) {
            // The validity check and the clone run together under the image's own monitor.
            synchronized (cachedImage) {
                if (EncodedImage.isValid(cachedImage)) {
                    return EncodedImage.cloneOrNull(cachedImage);
                }

                // An invalid entry is dropped without being closed here, and its identity hash and
                // the key are logged for tracing.
                this.entries.remove(key);
                Logger.log(
                        EncodedImageCache.class,
                        "Found closed reference %d for key %s (%d)",
                        System.identityHashCode(cachedImage),
                        key.describe(),
                        System.identityHashCode(key)
                );
            }

            return null;
        } else {
            // cachedImage is null on this path, so a missing key yields null.
            return cachedImage;
        }
    }

    public final synchronized void logCount()
    {
        Logger.logValue(EncodedImageCache.class, this.entries.size(), "Count = %d");
    }

    public final synchronized void put( final UriFilter key, final EncodedImage image )
    {
        // Fails fast with a NullPointerException on a null key, before the map is touched.
        key.getClass();
        // Only a valid image is accepted, and the map stores a clone, so the caller keeps
        // ownership of the image it passed in.
        Preconditions.checkArgument(EncodedImage.isValid(image));
        // put returns the replaced value, which is null for a new key, and it is passed to
        // closeSafely so an overwritten entry is released.
        EncodedImage.closeSafely(
                (EncodedImage) this.entries.put(
                        key,
                        EncodedImage.cloneOrNull(image)
                )
        );

        this.logCount();
    }

    public final void remove( final UriFilter key)
    {
        EncodedImage removed;
        synchronized (this) {
            removed = (EncodedImage)this.entries.remove(key);
        }

        if (removed == null) {
            return;
        }
        try{
            removed.isValid();
        }
        finally {
            removed.close();
        }

    }

    /**
     * Removes the entry only when it shares the same underlying buffer as image, so a newer image
     * stored under the same key is left alone.
     */
    public final synchronized void removeIfSame(final UriFilter key, final EncodedImage image) {
        key.getClass();
        image.getClass();
        Preconditions.checkArgument(EncodedImage.isValid(image));
        EncodedImage cachedImage = (EncodedImage)this.entries.get(key);
        if (cachedImage == null) {
            return;
        }

        CloseableReference cachedRef = cachedImage.getByteBufferRef();
        CloseableReference imageRef;
        imageRef = image.getByteBufferRef();

        // The non-short-circuit | evaluates both sides, and if either reference is null, any
        // reference that was obtained is closed and nothing is removed.
        if (cachedRef == null | imageRef == null ){
            CloseableReference.closeSafely(imageRef);
            CloseableReference.closeSafely(cachedRef);
            return;
        }


        try {
            // Only an entry backed by the same buffer is removed.
            if(cachedRef.get() != imageRef.get()){
                return;
            }
            this.entries.remove(key);
            EncodedImage.closeSafely(cachedImage);
        } finally {

            CloseableReference.closeSafely(imageRef);
            CloseableReference.closeSafely(cachedRef);
        }
        // Reached only after a removal, because the early return inside try skips it, although
        // finally still closes both references.
        this.logCount();
    }


}
