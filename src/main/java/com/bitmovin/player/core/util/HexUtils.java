/*
 * Decodes a string of hex digit pairs into bytes, with the high digit first.
 */
package com.bitmovin.player.core.util;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

public final class HexUtils {
    public static final byte[] hexToBytes(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Odd-length input returns an empty array instead of throwing, so callers pad with a
        // leading zero beforehand.
        if (str.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[str.length() / 2];
        // every pair of hex digits becomes one byte
        IntIterator it = RangesKt.step(RangesKt.until(0, str.length()), 2).iterator();
        while (it.hasNext()) {
            int index = it.nextInt();
            // For "0abc", index 0 gives (0 << 4) + 10 = 10, and index 2 gives (11 << 4) + 12 =
            // 188, which is stored as byte -68.
            bytes[index / 2] = (byte) (Character.digit(str.charAt(index + 1), 16) + (Character.digit(str.charAt(index), 16) << 4));
        }
        return bytes;
    }
}
