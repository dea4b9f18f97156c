/*
 * Serves codec information from Android's MediaCodecList. The first lookup that needs the codec
 * array builds it, and codecInfos caches it for every later index and count lookup. Two parallel
 * sets of methods, getCodecInfo/getCodecCount and c/zza_4, share that cache, while the feature
 * queries pass straight through to the given CodecCapabilities. listKind is fixed at construction
 * and chooses which platform list is built.
 */
package app.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.android.gms.internal.ads.j41;
import com.google.android.gms.internal.ads.s8_2;

public final class MediaCodecListSource implements CodecInfoSource, s8_2, j41 {
    /**
     * Null until the first lookup; after that every index and count call reads the same array
     * without querying the platform again.
     */
    public MediaCodecInfo[] codecInfos;
    public final int mode;
    /**
     * Passed to the MediaCodecList constructor, where 1 is MediaCodecList.ALL_CODECS and 0 is
     * REGULAR_CODECS.
     */
    public final int listKind;

    /**
     * Sets mode 1, and sets listKind to 1 when z is true and to 0 otherwise.
     */
    public MediaCodecListSource(boolean z) {
        this.mode = 1;
        this.listKind = z ? 1 : 0;
    }

    @Override
    public final boolean a(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        MediaCodecInfo[] mediaCodecInfoArr = this.codecInfos;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.listKind).getCodecInfos();
            this.codecInfos = mediaCodecInfoArr;
        }
        // i must lie between 0 and getCodecCount() - 1; any other index throws
        // ArrayIndexOutOfBoundsException.
        return mediaCodecInfoArr[i];
    }

    @Override
    public final MediaCodecInfo c(int i) {
        switch (this.mode) {
        }
        MediaCodecInfo[] mediaCodecInfoArr = this.codecInfos;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.listKind).getCodecInfos();
            this.codecInfos = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr[i];
    }

    @Override
    public final boolean d(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public final boolean f(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Ignores str and always asks about the secure-playback feature.
        return codecCapabilities.isFeatureSupported("secure-playback");
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final int getCodecCount() {
        MediaCodecInfo[] mediaCodecInfoArr = this.codecInfos;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.listKind).getCodecInfos();
            this.codecInfos = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr.length;
    }

    @Override
    public final boolean isAvailable() {
        // Always reports the source as usable.
        return true;
    }

    @Override
    public final int zza_4() {
        switch (this.mode) {
        }
        MediaCodecInfo[] mediaCodecInfoArr = this.codecInfos;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.listKind).getCodecInfos();
            this.codecInfos = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr.length;
    }

    @Override
    public final boolean zzc() {
        return true;
    }

    /**
     * Both branches compute the same value, so listKind is 1 when either flag is set: (2, false,
     * true) gives 1 and (0, false, false) gives 0. i is stored as mode.
     */
    public MediaCodecListSource(int i, boolean z, boolean z2) {
        this.mode = i;
        boolean z3 = true;
        switch (i) {
            default:
                this.listKind = (z || z2) ? 1 : 0;
                return;
            case 2:
                if (!z && !z2) {
                    z3 = false;
                }
                this.listKind = z3 ? 1 : 0;
                return;
        }
    }
}
