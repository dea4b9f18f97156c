package sdk.pendo.io.o5;

/** A unit of work run under a guard (the event transport's synchronization guard's critical section). */
public interface e_2 {
    Object execute();

    void accept(Object value) throws org.json.JSONException;
}
