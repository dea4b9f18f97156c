package load;

import dagger.internal.Factory;

/**
 * The bandwidth estimate the engine picks qualities by.
 */
public final class LoadControlProvider implements Factory<Object> {
    public static final LoadControlProvider INSTANCE = new LoadControlProvider();


    @Override
    public Object get() {
        // Each get builds a new meter, and nothing is cached here.
        return new com.bitmovin.player.core.bandwidth.PlayerBandwidthMeter();
    }
}
