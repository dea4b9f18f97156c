/*
 * Dagger factory that makes a new TimeProvider on each get call, with no state of its own.
 */
package clock;

import dagger.internal.Factory;

/**
 * The clock the player reads.
 */
public final class SystemClockProvider implements Factory<Object> {
    public static final SystemClockProvider INSTANCE = new SystemClockProvider();


    @Override
    public Object get() {
        return new com.bitmovin.player.core.util.TimeProvider();
    }
}
