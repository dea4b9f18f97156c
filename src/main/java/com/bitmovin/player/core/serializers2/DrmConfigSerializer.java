/*
 * Converts DrmConfig to and from DrmConfigSurrogate, which is the only thing the encoder or
 * decoder ever sees. A ClearKeyConfig travels as the list of its key entries; any other DrmConfig
 * travels as its license URL plus its header map. On decode the choice rests only on whether the
 * surrogate carries clear keys: a non-null list yields a ClearKeyConfig, otherwise a
 * WidevineConfig is built from the widevine container, whose header list is turned back into a
 * map.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.DrmConfigContainer;
import app.surrogate.DrmConfigSurrogate;
import app.surrogate.HttpHeader;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DrmConfigSerializer implements KSerializer {
    public static final DrmConfigSerializer INSTANCE;

    public static final SerialDescriptor descriptor;

    static {
        DrmConfigSerializer drmConfigSerializer = new DrmConfigSerializer();
        INSTANCE = drmConfigSerializer;
        // Reports the surrogate's descriptor, so the declared shape is the surrogate's widevine
        // and clearkey elements, not DrmConfig's own fields.
        descriptor = DrmConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private DrmConfigSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        DrmConfigSurrogate drmConfigSurrogate = (DrmConfigSurrogate) decoder.decodeSerializableValue(DrmConfigSurrogate.Companion.serializer());
        DrmConfig config;
        // A non-null clearKeys list, even an empty one, selects ClearKeyConfig, and the widevine
        // container is then not read at all; so when both are present, the clear keys win.
        if (drmConfigSurrogate.clearKeys != null) {
            ClearKeyConfigEntry[] entries = (ClearKeyConfigEntry[]) drmConfigSurrogate.clearKeys.toArray(new ClearKeyConfigEntry[0]);
            // The list is turned into a ClearKeyConfigEntry array and a same-length copy of it is
            // passed to the ClearKeyConfig constructor; an empty list gives a config with no
            // entries.
            config = new ClearKeyConfig(Arrays.copyOf(entries, entries.length));
        } else {
            LinkedHashMap headers = null;
            DrmConfigContainer drmConfigContainer = drmConfigSurrogate.widevine;
            // With no widevine container the result is a WidevineConfig whose license URL and
            // headers are both null.
            config = new WidevineConfig(drmConfigContainer != null ? drmConfigContainer.laUrl : null);
            if (drmConfigContainer != null) {
                Iterable headerList = drmConfigContainer.headers;
                if (headerList != null) {
                    // Sizes the map from the header count, using 10 when the iterable is not a
                    // Collection, and never below 16; for example three headers get capacity 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(headerList, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map headerMap = new LinkedHashMap<>(capacity);
                    // put overwrites, so a header name that appears twice keeps its last value,
                    // while LinkedHashMap keeps it at the position of its first occurrence.
                    for (HttpHeader header : (Iterable<HttpHeader>) headerList) {
                        headerMap.put(header.name, header.value);
                    }
                    headers = new LinkedHashMap(headerMap);
                }
            }
            // headers stays null when there is no container or when its header list is null; the
            // assignment runs only on the WidevineConfig branch, so a ClearKeyConfig leaves its
            // headers untouched.
            config.headers = headers;
        }
        return config;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrmConfig config = (DrmConfig) value;
        DrmConfigSurrogate drmConfigSurrogate;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        // Only ClearKeyConfig takes the first branch; every other DrmConfig, WidevineConfig
        // included, is written as license URL plus headers.
        if (config instanceof ClearKeyConfig) {
            List entries = ArraysKt.toList(((ClearKeyConfig) config).entries);
            // The three-argument surrogate constructor takes license URL, clear-key entries and
            // headers by position; a clear-key config passes null for the URL and the headers.
            drmConfigSurrogate = new DrmConfigSurrogate(null, entries, null);
        } else {
            Map headers = config.headers;
            String licenseUrl = config.licenseUrl;
            // Passing null entries is what lets decode take the WidevineConfig branch when this
            // surrogate is read back.
            drmConfigSurrogate = new DrmConfigSurrogate(licenseUrl, null, headers);
        }
        encoder.encodeSerializableValue(DrmConfigSurrogate.Companion.serializer(), drmConfigSurrogate);
    }
}
