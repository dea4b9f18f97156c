package sdk.pendo.io.w2;

/** Pendo's repackaged OkHttp EventListener (shrunk name), with its factory c: a listener per call. */
public class r_2 {
    public interface c {
        /**
         * Called once per call to obtain that call's listener.
         */
        r_2 a(e_2 call);
    }
}
