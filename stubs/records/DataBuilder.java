// Stands in for Crashlytics' report builders and encoder kept under one shrunk class (kind 10 a thread; 0 the event encoder).
package records;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataBuilder {
    public final int kind;
    public List frames;
    public String name;
    public Integer importance;

    public DataBuilder(int kind) {
        this.kind = kind;
    }

    /** A thread: its name, importance and frames. */
    public Map<String, Object> buildThread() {
        if (name == null || importance == null || frames == null) {
            throw new IllegalStateException("Missing required properties:" + (name == null ? " name" : "") + (importance == null ? " importance" : "") + (frames == null ? " frames" : ""));
        }
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("name", name);
        thread.put("importance", importance);
        thread.put("frames", frames);
        return thread;
    }

    /** Writes the event's text. */
    public void encode(Object event, OutputStream out) throws IOException {
        // Writes the event's toString text here, where the Crashlytics encoder writes the event as
        // JSON.
        out.write(String.valueOf(event).getBytes(StandardCharsets.UTF_8));
    }
}
