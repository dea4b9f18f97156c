// Stand-in for the media engine's SimpleBasePlayer (the engine fork is outside code): only its State, which the app casts to.
package com.bitmovin.media3.common;

public abstract class SimpleBasePlayer {
    /** A player state the subclass reports: its timeline. */
    public static final class State {
        public final Timeline timeline;

        public State(Timeline timeline) {
            this.timeline = timeline;
        }
    }
}
