/*
 * Translates the bit flags in a media3 Format's roleFlags into MediaTrackRole entries under the
 * DASH 2011 role scheme. Each recognised bit adds one role. Checks run in ascending bit order,
 * except that the forced-subtitle bit is tested before the enhanced-audio-intelligibility bit. The
 * collected roles are returned as a new list made with toList.
 */
package com.bitmovin.player.core.mediarole;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.media.MediaTrackRole;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormatRoleMapper {
    // Maps each set role flag of the format to a DASH role descriptor
    public static final List<MediaTrackRole> toMediaTrackRoles(Format format) {
        // Bits without a check below, such as 1024, are ignored. Flags of 0, or only unmapped
        // bits, give an empty list.
        ArrayList arrayList = new ArrayList();
        // Example: roleFlags 130 (2 plus 128) fails this test and yields [alternate, subtitle].
        if ((format.roleFlags & 1) != 0) {
            // Every entry passes null as its third argument.
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "main", null));
        }
        if ((format.roleFlags & 2) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "alternate", null));
        }
        if ((format.roleFlags & 4) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "supplementary", null));
        }
        if ((format.roleFlags & 8) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "commentary", null));
        }
        if ((format.roleFlags & 16) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "dub", null));
        }
        if ((format.roleFlags & 32) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "emergency", null));
        }
        if ((format.roleFlags & 64) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "caption", null));
        }
        if ((format.roleFlags & 128) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "subtitle", null));
        }
        if ((format.roleFlags & 256) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "sign", null));
        }
        if ((format.roleFlags & 512) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "description", null));
        }
        // Bit 1048576 (1 << 20) is tested before bit 2048, so when both are set, forced_subtitle
        // comes before enhanced-audio-intelligibility in the result.
        if ((format.roleFlags & 1048576) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "forced_subtitle", null));
        }
        if ((format.roleFlags & 2048) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "enhanced-audio-intelligibility", null));
        }
        // The returned list is separate from the working ArrayList, so nothing else holds the list
        // that was built up here.
        return CollectionsKt.toList(arrayList);
    }
}
