// Stand-in for the media engine's HLS multivariant playlist (the engine fork is outside code): its variants
// (EXT-X-STREAM-INF) as one video track group and its audio renditions (EXT-X-MEDIA TYPE=AUDIO) as one track
// group each, with the media playlist uri of each format.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;

import java.net.URI;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMultivariantPlaylist {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    public final TrackGroup videoGroup;
    public final List<TrackGroup> audioGroups = new ArrayList<>();
    /** the media playlist uri of each format, resolved against the playlist's uri; null for a rendition without one */
    public final Map<Format, String> uris = new IdentityHashMap<>();

    private HlsMultivariantPlaylist(TrackGroup videoGroup) {
        this.videoGroup = videoGroup;
    }

    /** The multivariant playlist of a playlist's text read from uri; null when it lists no variant. */
    public static HlsMultivariantPlaylist parse(String uri, String text) {
        String[] lines = text.split("\r?\n");
        List<Format> variants = new ArrayList<>();
        List<Format> renditions = new ArrayList<>();
        Map<Format, String> uris = new IdentityHashMap<>();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.startsWith("#EXT-X-STREAM-INF:") && i + 1 < lines.length) {
                Map<String, String> attributes = attributes(line.substring(18));
                Format format = new Format();
                format.id = Integer.toString(variants.size());
                // A missing BANDWIDTH gives -1 here, where media3's parser rejects the playlist.
                format.bitrate = Integer.parseInt(attributes.getOrDefault("BANDWIDTH", "-1"));
                format.codecs = attributes.get("CODECS");
                format.frameRate = Float.parseFloat(attributes.getOrDefault("FRAME-RATE", "-1"));
                String[] resolution = attributes.getOrDefault("RESOLUTION", "-1x-1").split("x");
                format.width = Integer.parseInt(resolution[0]);
                format.height = Integer.parseInt(resolution[1]);
                variants.add(format);
                uris.put(format, resolve(uri, lines[++i].trim()));
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                Map<String, String> attributes = attributes(line.substring(13));
                if ("AUDIO".equals(attributes.get("TYPE"))) {
                    Format format = new Format();
                    format.id = attributes.get("GROUP-ID") + ":" + attributes.get("NAME");
                    format.A = attributes.get("LANGUAGE");
                    format.f = attributes.get("NAME");
                    format.label = format.f;
                    renditions.add(format);
                    uris.put(format, attributes.get("URI") == null ? null : resolve(uri, attributes.get("URI")));
                }
            }
        }
        if (variants.isEmpty()) {
            return null;
        }
        HlsMultivariantPlaylist playlist = new HlsMultivariantPlaylist(new TrackGroup(C.TRACK_TYPE_VIDEO, variants.toArray(new Format[0])));
        for (Format rendition : renditions) {
            playlist.audioGroups.add(new TrackGroup(C.TRACK_TYPE_AUDIO, rendition));
        }
        playlist.uris.putAll(uris);
        return playlist;
    }

    private static Map<String, String> attributes(String attributeList) {
        Map<String, String> attributes = new LinkedHashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(attributeList);
        while (matcher.find()) {
            attributes.put(matcher.group(1), matcher.group(2).replace("\"", ""));
        }
        return attributes;
    }

    private static String resolve(String base, String uri) {
        return URI.create(base).resolve(uri).toString();
    }
}
