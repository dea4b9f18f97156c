/*
 * Reads and writes StyleConfig directly as six optional elements: ux, css, supplemental_css, js,
 * hideFirstFrame and scalingMode. Decoding records which elements arrived in a bitmask and fills
 * every absent one with a default; encoding skips an element whose value equals that same default
 * unless the encoder asks for defaults. The two sets of defaults must stay identical, or a value
 * left out on writing would come back different on reading.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.ui.ScalingMode;
import com.bitmovin.player.api.ui.StyleConfig;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StyleConfigSerializer implements KSerializer {
    public static final StyleConfigSerializer INSTANCE = new StyleConfigSerializer();
    /**
     * Assigned in the static block at the end of the class; every element there is marked
     * optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = StyleConfigSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        String supplementalCss = null;
        ScalingMode scalingMode = null;
        String js = null;
        String css = null;
        boolean reading = true;
        boolean hideFirstFrame = false;
        // Bits: ux 1, css 2, supplemental_css 4, js 8, hideFirstFrame 16, scalingMode 32.
        int mask = 0;
        boolean ux = false;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The property names differ from the keys: ux feeds isUiEnabled, css
                    // playerUiCss and js playerUiJs, as serialize shows.
                    ux = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    css = compositeDecoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // Only supplemental_css may carry an explicit null; css and js are read as
                    // plain strings.
                    supplementalCss = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, supplementalCss);
                    mask |= 4;
                    break;
                case 3:
                    js = compositeDecoder.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    hideFirstFrame = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The enum serializer is rebuilt on every call from ScalingMode.values(), in
                    // both directions.
                    scalingMode = (ScalingMode) compositeDecoder.decodeSerializableElement(descriptor, 5, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), scalingMode);
                    mask |= 32;
                    break;
                default:
                    // Any index beyond 5 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, descriptor);
            throw null;
        }
        // fields missing from the input fall back to their defaults
        if ((mask & 1) == 0) {
            ux = true;
        }
        if ((mask & 2) == 0) {
            // Default for a missing css key; serialize compares against this same asset path.
            css = "file:///android_asset/bitmovinplayer-ui.css";
        }
        if ((mask & 4) == 0) {
            supplementalCss = null;
        }
        if ((mask & 8) == 0) {
            // Must equal the js asset path that serialize compares against.
            js = "file:///android_asset/bitmovinplayer-ui.js";
        }
        // Example: input with only css present gives mask 2, so ux becomes true, js the bundled
        // asset path, supplementalCss null, hideFirstFrame false and scalingMode Fit, while css
        // keeps the decoded value.
        return new StyleConfig(ux, css, supplementalCss, js, (mask & 16) == 0 ? false : hideFirstFrame, (mask & 32) == 0 ? ScalingMode.Fit : scalingMode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StyleConfig styleConfig = (StyleConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(styleConfig, "value");
        PluginGeneratedSerialDescriptor descriptor = StyleConfigSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // values equal to their defaults are only written when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !styleConfig.isUiEnabled) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, styleConfig.isUiEnabled);
        }
        // areEqual tolerates nulls; any string other than the default asset path is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(styleConfig.playerUiCss, "file:///android_asset/bitmovinplayer-ui.css")) {
            compositeEncoder.encodeStringElement(descriptor, 1, styleConfig.playerUiCss);
        }
        // A null supplemental CSS is the default and is skipped; a non-null one is written through
        // the nullable string serializer.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || styleConfig.supplementalPlayerUiCss != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, styleConfig.supplementalPlayerUiCss);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(styleConfig.playerUiJs, "file:///android_asset/bitmovinplayer-ui.js")) {
            compositeEncoder.encodeStringElement(descriptor, 3, styleConfig.playerUiJs);
        }
        // hideFirstFrame is written only when true, since false is its default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || styleConfig.isHideFirstFrame) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, styleConfig.isHideFirstFrame);
        }
        // Enum constants are singletons, so != against Fit detects any other mode.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || styleConfig.scalingMode != ScalingMode.Fit) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), styleConfig.scalingMode);
        }
        compositeEncoder.endStructure(descriptor);
    }

    private StyleConfigSerializer() {
    }

    static {
        // Element order fixes the indices 0 to 5 used in both methods; every flag is true, so no
        // element is required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.ui.StyleConfig", null, 6);
        pluginDescriptor.addElement("ux", true);
        pluginDescriptor.addElement("css", true);
        pluginDescriptor.addElement("supplemental_css", true);
        pluginDescriptor.addElement("js", true);
        pluginDescriptor.addElement("hideFirstFrame", true);
        pluginDescriptor.addElement("scalingMode", true);
        descriptor = pluginDescriptor;
    }
}
