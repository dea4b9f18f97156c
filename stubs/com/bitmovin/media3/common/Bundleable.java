// Stand-in for the media engine's Bundleable (the engine fork is outside code): a value that can be rebuilt from a Bundle.
package com.bitmovin.media3.common;

import android.os.Bundle;

public interface Bundleable {
    /**
     * Rebuilds a value from its Bundle. The tree's callers name its method two ways (fromBundle and
     * the shrunk i); a creator gives one, the other hands on to it.
     */
    interface Creator {
        /**
         * Overriding neither recurses endlessly; in media3 fromBundle is abstract.
         */
        default Bundleable i(Bundle bundle) {
            return fromBundle(bundle);
        }

        default Bundleable fromBundle(Bundle bundle) {
            return i(bundle);
        }
    }
}
