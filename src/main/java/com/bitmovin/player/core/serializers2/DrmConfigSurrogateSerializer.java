/*
 * Implements GeneratedSerializer for DrmConfigSurrogate with two optional, nullable elements:
 * widevine, a DrmConfigContainer, and clearkey, a list whose serializer is read from
 * DrmConfigSurrogate.serializers[1]. Decoding collects whichever elements appear, marks them in a
 * bit mask, and passes the mask and values to the surrogate's mask-taking constructor. Encoding
 * writes an element when the format asks for defaults or when its value differs from a comparison
 * value derived from the surrogate's other fields.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.DrmConfigContainer;
import app.surrogate.DrmConfigSurrogate;
import app.surrogate.HttpHeader;
import kotlinx.serialization.UnknownFieldException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DrmConfigSurrogateSerializer implements GeneratedSerializer {
    public static final DrmConfigSurrogateSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DrmConfigSurrogateSerializer drmConfigSurrogateSerializer = new DrmConfigSurrogateSerializer();
        INSTANCE = drmConfigSurrogateSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DrmConfigSurrogate", drmConfigSurrogateSerializer, 2);
        // Both elements are added as optional, so input may omit either or both; an omitted
        // element leaves its variable null and its mask bit clear.
        serialDescriptor.addElement("widevine", true);
        serialDescriptor.addElement("clearkey", true);
        descriptor = serialDescriptor;
    }

    private DrmConfigSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The clearkey serializer is taken from the surrogate's static serializers array at index
        // 1, the same slot used by childSerializers and serialize, so all three agree on the
        // list's element type.
        KSerializer[] serializers = DrmConfigSurrogate.serializers;
        input.decodeSequentially();
        boolean reading = true;
        int readMask = 0;
        DrmConfigContainer drmConfigContainer = null;
        List list = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed in, so if the key appears twice the decoder
                // receives the earlier container when it reads the later one.
                drmConfigContainer = (DrmConfigContainer) input.decodeNullableSerializableElement(serialDescriptor, 0, DrmConfigContainerSerializer.INSTANCE, drmConfigContainer);
                // Masks are 1 for widevine and 2 for clearkey: input carrying only clearkey gives
                // 2, input with both gives 3, and empty input gives 0.
                readMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                list = (List) input.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], list);
                readMask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        return new DrmConfigSurrogate(readMask, drmConfigContainer, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = DrmConfigSurrogate.serializers;
        // Both child serializers are wrapped with getNullable, matching the nullable element calls
        // used in deserialize and serialize, so an explicit null is accepted for either element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DrmConfigContainerSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrmConfigSurrogate surrogate = (DrmConfigSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surrogate, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        List entries = surrogate.entries;
        DrmConfigContainer widevine = surrogate.widevine;
        boolean encodeWidevine;
        // When the format encodes defaults, widevine is always written, even if it is null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            encodeWidevine = true;
        } else {
            // without clear key entries the default container holds the license URL and headers
            DrmConfigContainer defaultWidevine = null;
            if (entries == null) {
                ArrayList headerList = null;
                Map headers = surrogate.headers;
                if (headers != null) {
                    // Rebuilds the map as a list of HttpHeader name/value pairs in the map's
                    // iteration order, which is the reverse of the list-to-map step in
                    // DrmConfigSerializer.deserialize.
                    headerList = new ArrayList<>(headers.size());
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        headerList.add(new HttpHeader((String) entry.getKey(), (String) entry.getValue()));
                    }
                }
                defaultWidevine = new DrmConfigContainer(surrogate.licenseUrl, headerList);
            }
            // When entries is non-null, defaultWidevine stays null. widevine is left out only when
            // Intrinsics.areEqual(widevine, defaultWidevine) is true.
            encodeWidevine = !Intrinsics.areEqual(widevine, defaultWidevine);
        }
        if (encodeWidevine) {
            // Written through the nullable path, so if widevine is null and still reaches this
            // point it is encoded as an explicit null.
            output.encodeNullableSerializableElement(serialDescriptor, 0, DrmConfigContainerSerializer.INSTANCE, widevine);
        }
        // clearkey is written when defaults are encoded or when surrogate.clearKeys and
        // surrogate.entries are not equal; if both are null, or equal lists, the element is
        // omitted.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(surrogate.clearKeys, entries)) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, DrmConfigSurrogate.serializers[1], surrogate.clearKeys);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
