// Stands in for a shrunk background worker of a library (outside code): work processed off the main thread.
package kk;

public class BackgroundWorker {
    public void process() {
    }
}
