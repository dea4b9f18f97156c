// Stands in for the engine fork's MediaParser call helper (shrunk): one parsing step.
package parsing;

import android.media.MediaParser;

import java.io.IOException;

public final class MediaParserCalls {
    private MediaParserCalls() {
    }

    public static boolean advance(MediaParser parser, MediaParser.SeekableInputReader input) throws IOException {
        return parser.advance(input);
    }
}
