/*
 * Supplies a ProgressiveMediaSource.Factory on demand, built from the stored DataSource.Factory
 * and the a field of the stored source holder.
 */
package app.media;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource;

import providers.LazyValue;

public final class ProgressiveSourceProvider
        implements LazyValue {
    public final Object factory;
    public final Object sourceHolder;

    public ProgressiveSourceProvider(Object sourceHolder, DataSource.Factory factory) {
        this.sourceHolder = sourceHolder;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        com.bitmovin.media3.exoplayer.source.d_2 holder = (com.bitmovin.media3.exoplayer.source.d_2) sourceHolder;
        DataSource.Factory factory = (DataSource.Factory) this.factory;
        ProgressiveMediaSource.Factory factory2 = new ProgressiveMediaSource.Factory(factory, holder.a);
        return factory2;
    }
}
