// Stand-in for the media engine's Bundleable (the engine fork is outside code): a value that can be rebuilt from a Bundle.
package com.bitmovin.media3.common;

import android.os.Bundle;

public interface Bundleable {
    /** Rebuilds a value from its Bundle. */
    interface Creator {
        Bundleable i(Bundle bundle);
    }
}
