// Stand-in for the media engine's HLS media playlist (the engine fork is outside code): the few tags the
// engine's stand-in reads to tell a live stream from a VOD one and to find its date ranges.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.common.Metadata;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaPlaylist {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    public final long targetDurationMs;
    public final long mediaSequence;
    /** the summed duration of the segments */
    public final long durationMs;
    /** EXT-X-ENDLIST: no segment will be added */
    public final boolean hasEndTag;
    public final List<DateRange> dateRanges;
    /** the key ids (hex) of the EXT-X-KEY tags of key format org.w3.clearkey */
    public final List<String> clearKeyIds = new ArrayList<>();
    /** where each segment starts in the playlist */
    public final List<Long> segmentStartsMs = new ArrayList<>();

    HlsMediaPlaylist(long targetDurationMs, long mediaSequence, long durationMs, boolean hasEndTag, List<DateRange> dateRanges) {
        this.targetDurationMs = targetDurationMs;
        this.mediaSequence = mediaSequence;
        this.durationMs = durationMs;
        this.hasEndTag = hasEndTag;
        this.dateRanges = dateRanges;
    }

    /** The media playlist of a playlist's text; null when it is none. */
    public static HlsMediaPlaylist parse(String text) {
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\r?\n")) {
            lines.add(line.trim());
        }
        // Any RuntimeException while parsing, such as a malformed number or a bad START-DATE,
        // gives null here, whereas media3's HlsPlaylistParser throws a ParserException for a
        // malformed playlist.
        try {
            return parse(lines);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static HlsMediaPlaylist parse(List<String> lines) {
        // A text whose first line is not #EXTM3U gives null in this stub, whereas media3's
        // HlsPlaylistParser throws an UnrecognizedInputFormatException for a missing header.
        if (lines.isEmpty() || !lines.get(0).equals("#EXTM3U")) {
            return null;
        }
        long targetDurationMs = 0;
        long mediaSequence = 0;
        double duration = 0;
        boolean hasEndTag = false;
        List<DateRange> dateRanges = new ArrayList<>();
        List<Long> segmentStartsMs = new ArrayList<>();
        for (String line : lines) {
            if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                targetDurationMs = (long) (Double.parseDouble(line.substring(22)) * 1000);
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                mediaSequence = Long.parseLong(line.substring(22));
            } else if (line.startsWith("#EXTINF:")) {
                int comma = line.indexOf(',');
                segmentStartsMs.add((long) (duration * 1000));
                duration += Double.parseDouble(line.substring(8, comma < 0 ? line.length() : comma));
            } else if (line.equals("#EXT-X-ENDLIST")) {
                hasEndTag = true;
            } else if (line.startsWith("#EXT-X-DATERANGE:")) {
                dateRanges.add(DateRange.parse(line.substring(17)));
            }
        }
        HlsMediaPlaylist playlist = new HlsMediaPlaylist(targetDurationMs, mediaSequence, (long) (duration * 1000), hasEndTag, dateRanges);
        playlist.segmentStartsMs.addAll(segmentStartsMs);
        for (String line : lines) {
            if (line.startsWith("#EXT-X-KEY:")) {
                Map<String, String> attributes = new LinkedHashMap<>();
                Matcher matcher = ATTRIBUTE.matcher(line.substring(11));
                while (matcher.find()) {
                    attributes.put(matcher.group(1), matcher.group(2).replace("\"", ""));
                }
                String keyId = attributes.get("KEYID") == null ? null : attributes.get("KEYID").replaceFirst("^0[xX]", "");
                if ("org.w3.clearkey".equals(attributes.get("KEYFORMAT")) && keyId != null && !playlist.clearKeyIds.contains(keyId)) {
                    playlist.clearKeyIds.add(keyId);
                }
            }
        }
        return playlist;
    }

    /** An EXT-X-DATERANGE tag. */
    public static final class DateRange implements Metadata.Entry {
        public final String id;
        public final String classLabel;
        public final long startDateMs;
        public final double durationS;
        public final Map<String, String> clientAttributes;

        DateRange(String id, String classLabel, long startDateMs, double durationS, Map<String, String> clientAttributes) {
            this.id = id;
            this.classLabel = classLabel;
            this.startDateMs = startDateMs;
            this.durationS = durationS;
            this.clientAttributes = clientAttributes;
        }

        static DateRange parse(String attributeList) {
            Map<String, String> attributes = new LinkedHashMap<>();
            Matcher matcher = ATTRIBUTE.matcher(attributeList);
            while (matcher.find()) {
                attributes.put(matcher.group(1), matcher.group(2).replace("\"", ""));
            }
            Map<String, String> clientAttributes = new LinkedHashMap<>();
            attributes.forEach((name, value) -> {
                if (name.startsWith("X-")) {
                    clientAttributes.put(name, value);
                }
            });
            String duration = attributes.get("DURATION");
            return new DateRange(attributes.get("ID"), attributes.get("CLASS"),
                    Instant.parse(attributes.get("START-DATE")).toEpochMilli(),
                    duration == null ? -1 : Double.parseDouble(duration), clientAttributes);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DateRange && Objects.equals(((DateRange) other).id, id)
                    && ((DateRange) other).startDateMs == startDateMs;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, startDateMs);
        }
    }
}
