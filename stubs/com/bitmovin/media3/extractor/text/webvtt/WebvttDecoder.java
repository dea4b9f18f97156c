// Stands in for the media engine's WebVTT subtitle decoder (the engine fork is outside code): a WebVTT file's cues, with their
// times, text (tags dropped) and the line, position and size settings; other blocks (NOTE, STYLE, REGION) are skipped.
package com.bitmovin.media3.extractor.text.webvtt;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebvttDecoder {
    private static final Pattern TIMING = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)$");
    private static final Pattern TIMESTAMP = Pattern.compile("(?:(\\d+):)?(\\d+):(\\d{2})\\.(\\d{3})");

    /** Decodes a whole file; a file without the WEBVTT header, or a cue time that is none, is refused. */
    public Subtitle decode(byte[] data, int length, boolean reset) {
        String text = new String(data, 0, length, StandardCharsets.UTF_8).replace("\uFEFF", "").replace("\r\n", "\n").replace('\r', '\n');
        if (!text.startsWith("WEBVTT")) {
            throw new IllegalArgumentException("Not a WebVTT file");
        }
        List<Cue> cues = new ArrayList<>();
        for (String block : text.split("\n[ \t]*\n")) {
            String[] lines = block.replaceAll("^\n+", "").split("\n");
            int timing = lines[0].contains("-->") ? 0 : lines.length > 1 && lines[1].contains("-->") ? 1 : -1;
            Matcher matcher = timing < 0 ? null : TIMING.matcher(lines[timing].trim());
            if (matcher == null || !matcher.matches()) {
                continue;
            }
            Cue.Builder builder = new Cue.Builder();
            builder.startTimeUs = parseTimestampUs(matcher.group(1));
            builder.endTimeUs = parseTimestampUs(matcher.group(2));
            builder.l = 1f;
            for (String setting : matcher.group(3).trim().split("\\s+")) {
                // Anything after a comma, such as the alignment in line:10%,end or
                // position:40%,line-left, is dropped in this stub; Media3's WebVTT parser reads it
                // into the cue's line or position anchor.
                String value = setting.substring(setting.indexOf(':') + 1).split(",")[0];
                if (setting.startsWith("line:") && !value.equals("auto")) {
                    // a percentage is a fraction of the viewport (LINE_TYPE_FRACTION), else a line number (LINE_TYPE_NUMBER)
                    builder.f = value.endsWith("%") ? 0 : 1;
                    builder.e = value.endsWith("%") ? percentage(value) : Float.parseFloat(value);
                } else if (setting.startsWith("position:") && value.endsWith("%")) {
                    builder.h = percentage(value);
                } else if (setting.startsWith("size:") && value.endsWith("%")) {
                    builder.l = percentage(value);
                }
            }
            // Tags are dropped, but character references such as &amp; or &lt; stay as written in
            // this stub; Media3's WebVTT parser turns them into the characters they name.
            builder.a = String.join("\n", Arrays.copyOfRange(lines, timing + 1, lines.length)).replaceAll("<[^>]*>", "");
            cues.add(builder.a());
        }
        return new WebvttSubtitle(cues);
    }

    private static float percentage(String value) {
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    private static long parseTimestampUs(String timestamp) {
        Matcher matcher = TIMESTAMP.matcher(timestamp);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a WebVTT time: " + timestamp);
        }
        long hours = matcher.group(1) == null ? 0 : Long.parseLong(matcher.group(1));
        long ms = ((hours * 60 + Long.parseLong(matcher.group(2))) * 60 + Long.parseLong(matcher.group(3))) * 1000 + Long.parseLong(matcher.group(4));
        return ms * 1000;
    }

    /** The decoded cues; its event times are the cues' starts and ends. */
    static final class WebvttSubtitle implements Subtitle {
        private final List<Cue> cues;
        private final long[] eventTimesUs;

        WebvttSubtitle(List<Cue> cues) {
            this.cues = cues;
            TreeSet<Long> times = new TreeSet<>();
            for (Cue cue : cues) {
                times.add(cue.startTimeUs);
                times.add(cue.endTimeUs);
            }
            eventTimesUs = times.stream().mapToLong(Long::longValue).toArray();
        }

        @Override
        public int getNextEventTimeIndex(long timeUs) {
            for (int i = 0; i < eventTimesUs.length; i++) {
                if (eventTimesUs[i] > timeUs) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public long getEventTime(int index) {
            return eventTimesUs[index];
        }

        @Override
        public List<Cue> getCues(long timeUs) {
            List<Cue> showing = new ArrayList<>();
            for (Cue cue : cues) {
                if (cue.startTimeUs <= timeUs && timeUs < cue.endTimeUs) {
                    showing.add(cue);
                }
            }
            return showing;
        }
    }
}
