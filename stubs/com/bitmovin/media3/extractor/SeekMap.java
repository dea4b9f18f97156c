// Stand-in for the media engine's SeekMap (the engine fork is outside code).
package com.bitmovin.media3.extractor;

public interface SeekMap {
    /** isSeekable */
    boolean f();

    /** getDurationUs */
    long i();

    final class Unseekable implements SeekMap {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public boolean f() {
            return false;
        }

        @Override
        public long i() {
            return durationUs;
        }
    }
}
