// Stand-in for the media engine's ParsableByteArray (the engine fork is outside code): bytes read line by line.
package com.bitmovin.media3.common.util;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** The next line without its \n, \r or \r\n end (a UTF-8 byte order mark first is skipped); null at the end. */
    public String readLine() {
        if (position >= limit) {
            return null;
        }
        if (position == 0 && limit >= 3 && (data[0] & 0xFF) == 0xEF && (data[1] & 0xFF) == 0xBB && (data[2] & 0xFF) == 0xBF) {
            position = 3;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end;
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
