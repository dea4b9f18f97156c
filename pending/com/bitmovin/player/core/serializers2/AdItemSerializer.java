package com.bitmovin.player.core.serializers2;

import app.surrogate.AdItemPropertyUrl;
import app.surrogate.MultiAdSourceSurrogate;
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

/**
 * Write-only serializer for AdItem. The shape of the output depends on how many sources the item
 * has.
 */
public final class AdItemSerializer implements KSerializer {
    public static final AdItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AdItemSerializer();
        // The single-source surrogate's descriptor is reported even when the multi-source shape is
        // written.
        descriptor = SingleSourceAdItemSurrogate.Companion.serializer().getDescriptor();
    }

    private AdItemSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final AdItem adItem = (AdItem)o;
        final AdSource[] sources = adItem.f;
        final int start = 0;
        final int length = sources.length;
        final String timeOffset = adItem.s;
        // Exactly one source gives the single form with timeOffset and that source's uri. Zero
        // sources, or two or more, go to the list form, so an empty item writes an empty list.
        if (length == 1) {
            final SingleSourceAdItemSurrogate.Companion singleCompanion = SingleSourceAdItemSurrogate.Companion;
            final AdSourceType.Companion sourceTypeCompanion = AdSourceType.Companion;
            final String uri = adItem.f[0].s;
            encoder.encodeSerializableValue(SingleSourceAdItemSurrogate.Companion.serializer(), new SingleSourceAdItemSurrogate(timeOffset, uri));
        }
        else {
            final AdSourceType.Companion sourceTypeCompanion = AdSourceType.Companion;
            final ArrayList list = new ArrayList<Object>(sources.length);
            // Source order is kept. Only each source's s value is carried into an
            // AdItemPropertyUrl.
            for (int count = adItem.f.length, i = start; i < count; ++i) {
                final AdSource adSource = adItem.f[i];
                final String uri = adSource.s;
                list.add(new AdItemPropertyUrl(uri));
            }
            encoder.encodeSerializableValue(MultiAdSourceSurrogate.Companion.serializer(), new MultiAdSourceSurrogate(timeOffset, list));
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
