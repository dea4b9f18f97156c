// Stands in for notifee's BlockStateEvent (outside code): a channel or group's block state and the callback that completes its request.
package app.notifee.core.event;

import android.os.Bundle;

public final class BlockStateEvent {
    public final int type;
    public final Bundle data;
    public final boolean blocked;
    public final Object callback;

    public BlockStateEvent(int type, Bundle data, boolean blocked, Object callback) {
        this.type = type;
        this.data = data;
        this.blocked = blocked;
        this.callback = callback;
    }
}
