// Stands in for the media engine's subtitle cue (the engine fork is outside code): its text or bitmap, placement and window, kept in and read from a Bundle.
package com.bitmovin.media3.common.text;

import android.graphics.Bitmap;
import android.text.Layout;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.C;

/**
 * Declares the Bundle keys, but unlike the engine's Cue this stub has no toBundle or creator, so
 * it neither writes nor reads a Bundle.
 */
public final class Cue implements Bundleable {
    /** DIMEN_UNSET */
    public static final float DIMEN_UNSET = -3.4028235E38F;
    /** TYPE_UNSET */
    public static final int TYPE_UNSET = Integer.MIN_VALUE;
    /** EMPTY */
    public static final Cue G0 = new Builder().a();
    /** FIELD_TEXT .. FIELD_SHEAR_DEGREES */
    public static final String H0 = Integer.toString(0, 36);
    public static final String I0 = Integer.toString(1, 36);
    public static final String J0 = Integer.toString(2, 36);
    public static final String K0 = Integer.toString(3, 36);
    public static final String L0 = Integer.toString(4, 36);
    public static final String M0 = Integer.toString(5, 36);
    public static final String N0 = Integer.toString(6, 36);
    public static final String O0 = Integer.toString(7, 36);
    public static final String P0 = Integer.toString(8, 36);
    public static final String Q0 = Integer.toString(9, 36);
    public static final String R0 = Integer.toString(10, 36);
    public static final String S0 = Integer.toString(11, 36);
    public static final String T0 = Integer.toString(12, 36);
    public static final String U0 = Integer.toString(13, 36);
    public static final String V0 = Integer.toString(14, 36);
    public static final String W0 = Integer.toString(15, 36);
    public static final String X0 = Integer.toString(16, 36);

    public final CharSequence text;
    public final Bitmap bitmap;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;
    /** the time span of a timed text cue (a WebVTT cue), C.TIME_UNSET when it has none */
    public final long startTimeUs;
    public final long endTimeUs;

    /**
     * Copies the builder as it is, unlike the engine's Cue, whose constructor requires text or a
     * bitmap but not both. So the EMPTY cue G0, built with neither, has null text here rather than
     * the engine's empty text.
     */
    private Cue(Builder builder) {
        text = builder.a;
        bitmap = builder.b;
        textAlignment = builder.c;
        multiRowAlignment = builder.d;
        line = builder.e;
        lineType = builder.f;
        lineAnchor = builder.g;
        position = builder.h;
        positionAnchor = builder.i;
        textSizeType = builder.j;
        textSize = builder.k;
        size = builder.l;
        bitmapHeight = builder.m;
        windowColorSet = builder.n;
        windowColor = builder.o;
        verticalType = builder.p;
        shearDegrees = builder.q;
        startTimeUs = builder.startTimeUs;
        endTimeUs = builder.endTimeUs;
    }

    public static final class Builder {
        public CharSequence a;
        public Bitmap b;
        public Layout.Alignment c;
        public Layout.Alignment d;
        public float e = DIMEN_UNSET;
        public int f = TYPE_UNSET;
        public int g = TYPE_UNSET;
        public float h = DIMEN_UNSET;
        public int i = TYPE_UNSET;
        public int j = TYPE_UNSET;
        public float k = DIMEN_UNSET;
        public float l = DIMEN_UNSET;
        public float m = DIMEN_UNSET;
        public boolean n;
        /** Color.BLACK */
        public int o = 0xFF000000;
        public int p = TYPE_UNSET;
        public float q;
        public long startTimeUs = C.TIME_UNSET;
        public long endTimeUs = C.TIME_UNSET;

        /** build */
        public Cue a() {
            return new Cue(this);
        }
    }
}
