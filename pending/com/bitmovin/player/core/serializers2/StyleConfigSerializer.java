package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.ui.ScalingMode;
import com.bitmovin.player.api.ui.StyleConfig;
import com.facebook.react.uimanager.d0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Every StyleConfig field is optional. A field missing on decode takes its default, and on encode
 * a field equal to its default is skipped.
 */
public final class StyleConfigSerializer implements tl.c {
    public static final StyleConfigSerializer INSTANCE = new StyleConfigSerializer();
    public static final wl.f1_2 descriptor;

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 descriptor = StyleConfigSerializer.descriptor;
        vl.a_2 compositeDecoder = decoder.b(descriptor);
        compositeDecoder.j();
        String supplementalCss = null;
        ScalingMode scalingMode = null;
        String js = null;
        String css = null;
        boolean reading = true;
        boolean hideFirstFrame = false;
        // Bit n of mask marks field n as read, and the default is chosen from it afterwards.
        // Example: input with only css and js gives mask 2 | 8 = 10.
        int mask = 0;
        boolean ux = false;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    ux = compositeDecoder.y(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    css = compositeDecoder.G(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    supplementalCss = (String) compositeDecoder.l(descriptor, 2, wl.q1_2.a, supplementalCss);
                    mask |= 4;
                    break;
                case 3:
                    js = compositeDecoder.G(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    hideFirstFrame = compositeDecoder.y(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // ScalingMode is read through an enum serializer built from
                    // ScalingMode.values(), so the set of accepted names follows the enum's
                    // constants.
                    scalingMode = (ScalingMode) compositeDecoder.n(descriptor, 5, yh.a_2.z("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), scalingMode);
                    mask |= 32;
                    break;
                default:
                    // Any index outside 0..5 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.c(descriptor);
        // The required-field mask is 0 because all six fields have defaults.
        if ((mask & 0) != 0) {
            com.google.android.gms.internal.measurement.a6_2.G(mask, 0, descriptor);
            throw null;
        }
        // fields missing from the input fall back to their defaults
        if ((mask & 1) == 0) {
            ux = true;
        }
        if ((mask & 2) == 0) {
            css = "file:///android_asset/bitmovinplayer-ui.css";
        }
        if ((mask & 4) == 0) {
            supplementalCss = null;
        }
        if ((mask & 8) == 0) {
            js = "file:///android_asset/bitmovinplayer-ui.js";
        }
        // hideFirstFrame defaults to false and scalingMode to Fit when they are absent. These
        // defaults must match the checks in the encoder.
        return new StyleConfig(ux, css, supplementalCss, js, (mask & 16) == 0 ? false : hideFirstFrame, (mask & 32) == 0 ? ScalingMode.Fit : scalingMode);
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        StyleConfig styleConfig = (StyleConfig) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(styleConfig, "value");
        wl.f1_2 descriptor = StyleConfigSerializer.descriptor;
        vl.b_2 compositeEncoder = encoder.b(descriptor);
        // values equal to their defaults are only written when the format asks for defaults
        if (compositeEncoder.g(descriptor) || !styleConfig.f) {
            ((d0_2) compositeEncoder).u(descriptor, 0, styleConfig.f);
        }
        if (compositeEncoder.g(descriptor) || !yh.a_2.g(styleConfig.s, "file:///android_asset/bitmovinplayer-ui.css")) {
            ((d0_2) compositeEncoder).C(descriptor, 1, styleConfig.s);
        }
        // When defaults are requested, supplemental css is written even if it is null.
        if (compositeEncoder.g(descriptor) || styleConfig.A != null) {
            compositeEncoder.i(descriptor, 2, wl.q1_2.a, styleConfig.A);
        }
        if (compositeEncoder.g(descriptor) || !yh.a_2.g(styleConfig.f0, "file:///android_asset/bitmovinplayer-ui.js")) {
            ((d0_2) compositeEncoder).C(descriptor, 3, styleConfig.f0);
        }
        // false is the default, so only true is written unless defaults are requested.
        if (compositeEncoder.g(descriptor) || styleConfig.t0) {
            ((d0_2) compositeEncoder).u(descriptor, 4, styleConfig.t0);
        }
        if (compositeEncoder.g(descriptor) || styleConfig.u0 != ScalingMode.Fit) {
            ((d0_2) compositeEncoder).B(descriptor, 5, yh.a_2.z("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), styleConfig.u0);
        }
        compositeEncoder.c(descriptor);
    }

    private StyleConfigSerializer() {
    }

    static {
        // The names are declared in index order 0..5 and must match the decode and encode indices.
        // Each is flagged true, consistent with every field having a default.
        wl.f1_2 pluginDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.ui.StyleConfig", null, 6, "ux", true);
        pluginDescriptor.j("css", true);
        pluginDescriptor.j("supplemental_css", true);
        pluginDescriptor.j("js", true);
        pluginDescriptor.j("hideFirstFrame", true);
        pluginDescriptor.j("scalingMode", true);
        descriptor = pluginDescriptor;
    }
}
