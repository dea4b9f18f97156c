/*
 * A Dagger factory whose get builds a new player Logger named "Player" on each call; INSTANCE
 * holds no state.
 */
package logging;

import dagger.internal.Factory;

/**
 * The player's logger.
 */
public final class LoggerProvider implements Factory<Object> {
    public static final LoggerProvider INSTANCE = new LoggerProvider();


    @Override
    public Object get() {
        return new com.bitmovin.player.base.internal.logging.Logger("Player");
    }
}
