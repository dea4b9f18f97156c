// Stand-in for the media engine's BundleableUtil (the engine fork is outside code): rebuilds a list of values from their Bundles.
package com.bitmovin.media3.common.util;

import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;

import collect.ArraySeq;
import collect.ImmutableSeq;
import collect.SeqBuilder;

import java.util.List;

public final class BundleableUtil {
    private BundleableUtil() {
    }

    /** fromBundleList */
    public static ImmutableSeq a(Bundleable.Creator creator, List<Bundle> bundles) {
        SeqBuilder values = new SeqBuilder();
        for (Bundle bundle : bundles) {
            values.add(creator.i(bundle));
        }
        return values.build();
    }
}
