// Stands in for Firebase components' OptionalProvider (outside code, shrunk): a provider set once.
package providers;

public class Completer {
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public inject.ResultListener callback;
}
