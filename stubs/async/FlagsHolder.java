// Stands in for a library's settable future under an invented name (the engine's offline licence helper completes it): only the members called.
package async;

public class FlagsHolder {
    public boolean done;
    public Object result;
    public Throwable failure;

    public synchronized void setResult(Object value) {
        result = value;
        done = true;
    }

    public synchronized void setFailure(Throwable error) {
        failure = error;
        done = true;
    }
}
