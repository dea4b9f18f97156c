/*
 * Immutable key naming a codec plus its secure and tunneled flags, with equals and hashCode both
 * built on all three fields.
 */
package app.codec;

import android.text.TextUtils;

public final class CodecKey {
    public final String name;
    public final boolean secure;
    public final boolean tunneled;

    public CodecKey(String str, boolean z, boolean z2) {
        this.name = str;
        this.secure = z;
        this.tunneled = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof; TextUtils.equals counts two null names
        // as equal.
        if (obj != null && obj.getClass() == CodecKey.class) {
            CodecKey codecKey = (CodecKey) obj;
            return TextUtils.equals(this.name, codecKey.name) && this.secure == codecKey.secure && this.tunneled == codecKey.tunneled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Each flag adds 1231 when true and 1237 when false, as Boolean.hashCode does; the
        // tunneled test is written inverted but maps the same way.
        return ((androidx.core.os.a_2.g(str, 31, 31) + (this.secure ? 1231 : 1237)) * 31) + (true != this.tunneled ? 1237 : 1231);
    }
}
