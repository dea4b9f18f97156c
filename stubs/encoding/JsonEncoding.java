// Stands in for Crashlytics' JSON transform (CrashlyticsReportJsonTransform, shrunk): its one instance.
package encoding;

public final class JsonEncoding {
    public static final JsonEncoding instance = new JsonEncoding();

    private JsonEncoding() {
    }
}
