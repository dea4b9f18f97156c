/*
 * Gives indexed access to the device's codec list: a codec count, the codec info at each index,
 * and per-codec feature checks.
 */
package app.codec;

import android.media.MediaCodecInfo;

public interface CodecInfoSource {
    MediaCodecInfo getCodecInfo(int i);

    boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);

    int getCodecCount();

    boolean isAvailable();
}
