// Stands in for notifee's deferred work (outside code, shrunk name): a callable run on its executor.
package io.invertase.notifee;

public class h_2 {
    public Object call() {
        return null;
    }
}
