// Stands in for notifee's BlockStateBroadcastReceiver (outside code): the shrunk constant the app reads.
package app.notifee.core;

public final class BlockStateBroadcastReceiver {
    public static final int a = 0;
}
