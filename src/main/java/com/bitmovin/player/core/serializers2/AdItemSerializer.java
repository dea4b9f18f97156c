/*
 * Encodes an AdItem by turning it into one of two surrogate shapes and handing that surrogate to
 * the surrogate's own serializer. An item with exactly one source becomes a
 * SingleSourceAdItemSurrogate that holds the time offset and that source's tag. Any other count
 * becomes a MultiSourceAdItemSurrogate that holds the time offset and a list of tag wrappers. The
 * reported descriptor is always the single-source surrogate's, whichever shape is written.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.AdItemPropertyUrl;
import app.surrogate.MultiSourceAdItemSurrogate;
import app.surrogate.SingleSourceAdItemSurrogate;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class AdItemSerializer implements KSerializer {
    public static final AdItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AdItemSerializer();
        // Taken from the single-source surrogate, so code driven by this descriptor sees that
        // schema even for items encoded through the multi-source branch.
        descriptor = SingleSourceAdItemSurrogate.Companion.serializer().getDescriptor();
    }

    private AdItemSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final AdItem adItem = (AdItem)o;
        final AdSource[] sources = adItem.sources;
        final int start = 0;
        final int length = sources.length;
        final String timeOffset = adItem.timeOffset;
        // Only a count of exactly one picks the single shape; an item with zero sources falls to
        // the else branch and encodes an empty list.
        if (length == 1) {
            final SingleSourceAdItemSurrogateCompanion singleCompanion = SingleSourceAdItemSurrogate.Companion;
            final AdSourceType.Companion sourceTypeCompanion = AdSourceType.Companion;
            final String uri = adItem.sources[0].tag;
            encoder.encodeSerializableValue(SingleSourceAdItemSurrogate.Companion.serializer(), new SingleSourceAdItemSurrogate(timeOffset, uri));
        }
        else {
            final AdSourceType.Companion sourceTypeCompanion = AdSourceType.Companion;
            // Each tag is wrapped in an AdItemPropertyUrl in source order; for example, three
            // sources yield a three-element list.
            final ArrayList list = new ArrayList<Object>(sources.length);
            for (int count = adItem.sources.length, i = start; i < count; ++i) {
                final AdSource adSource = adItem.sources[i];
                final String uri = adSource.tag;
                list.add(new AdItemPropertyUrl(uri));
            }
            encoder.encodeSerializableValue(MultiSourceAdItemSurrogate.Companion.serializer(), new MultiSourceAdItemSurrogate(timeOffset, list));
        }
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserialization of AdItem not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AdItemSerializer.descriptor;
    }
}
