/*
 * Turns a ClearKey entry into a JSON Web Key object with kty "oct". Both the key id and the key
 * are hex strings. Each is left-padded to even length, decoded by HexUtils and written as URL-safe
 * Base64 without padding or line breaks.
 */
package com.bitmovin.player.core.util;

import android.util.Base64;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class ClearKeyJwkFactory {
    public static final JsonObject toJwk(ClearKeyConfigEntry clearKeyConfigEntry, String defaultKid) {
        String kid;
        String base64Encode = null;
        Intrinsics.checkNotNullParameter(clearKeyConfigEntry, "<this>");
        // When the entry has no kid, the caller's defaultKid is used as is, without any encoding.
        String str = clearKeyConfigEntry.kid;
        if (str != null) {
            // odd-length hex strings are left-padded with a zero
            if (str.length() % 2 != 0) {
                str = "0".concat(str);
            }
            if (str != null) {
                // Padding first matters because hexToBytes returns an empty array for odd-length
                // input.
                byte[] kidBytes = HexUtils.hexToBytes(str);
                // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                base64Encode = Base64.encodeToString(kidBytes, 11);
            }
        }
        kid = base64Encode == null ? defaultKid : base64Encode;
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(jsonObjectBuilder, "kty", "oct");
        JsonElementBuildersKt.put(jsonObjectBuilder, "kid", kid);
        String key = clearKeyConfigEntry.key;
        // A null key throws here, so every entry must carry a key even when kid is absent.
        Intrinsics.checkNotNullParameter(key, "<this>");
        // For example "abc" becomes "0abc", which decodes to bytes 0x0a 0xbc and encodes as "Crw".
        String paddedKey = key.length() % 2 != 0 ? "0".concat(key) : key;
        byte[] keyBytes = HexUtils.hexToBytes(paddedKey);
        JsonElementBuildersKt.put(jsonObjectBuilder, "k", Base64.encodeToString(keyBytes, 11));
        return jsonObjectBuilder.build();
    }
}
