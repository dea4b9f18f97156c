// Stands in for a shrunk AndroidX runnable (outside code, with the player's own runnables merged in): kind 27 runs the React host's context set-up on the UI thread; kind 23 tells the cast state checker's listeners that the player waits for a cast device (it knows no playback time).
package androidx.activity;

public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((com.bitmovin.player.core.cast.CastStateChecker) target).eventEmitter.emit(
                    new com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice(new com.bitmovin.player.api.event.data.CastPayload(0, null)));
        }
    }
}
