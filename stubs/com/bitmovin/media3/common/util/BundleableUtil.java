// Stand-in for the media engine's BundleableUtil (the engine fork is outside code): rebuilds a list of values from their Bundles.
package com.bitmovin.media3.common.util;

import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;

import java.util.ArrayList;
import java.util.List;

public final class BundleableUtil {
    private BundleableUtil() {
    }

    /** fromBundleList */
    public static List<Bundleable> a(Bundleable.Creator creator, List<Bundle> bundles) {
        List<Bundleable> values = new ArrayList<>();
        for (Bundle bundle : bundles) {
            values.add(creator.i(bundle));
        }
        return values;
    }
}
