package android.support.v4.media;

/** ThumbnailSurrogate under the name the measurement callers post it by (kinds 19 and 20). */
public final class h_2 extends ThumbnailSurrogate {
    public h_2(Object target, Object source, Object payload, int taskKind) {
        super(target, source, payload, taskKind);
    }
}
