package com.bitmovin.player.api.event;

/**
 * Events about the player as a whole.
 */
public abstract class PlayerEvent extends Event {

    public static final class Paused extends PlayerEvent {
        public final double time;

        public Paused(double time) {
            this.time = time;
        }
    }

    public static final class Playing extends PlayerEvent {
        public final double time;

        public Playing(double time) {
            this.time = time;
        }
    }
}
