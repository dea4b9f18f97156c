// Stands in for a shrunk Play services ads internal (the bundled engine's codec list): only the members called.
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;

public interface s8_2 {
    boolean a(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    MediaCodecInfo c(int index);

    boolean d(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean f(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
