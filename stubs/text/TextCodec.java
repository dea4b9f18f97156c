// Stands in for Crashlytics' report (CrashlyticsReport, shrunk): its charset and its JSON text.
package text;

import java.nio.charset.Charset;

public final class TextCodec {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final String json;

    public TextCodec(String json) {
        this.json = json;
    }
}
