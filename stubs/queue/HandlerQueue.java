// Stands in for a library's queue that posts to a looper's handler.
package queue;

import android.os.Handler;
import android.os.Looper;

public final class HandlerQueue {
    public final sequence.Sequencer sequencer;
    public final Handler handler;

    public HandlerQueue(sequence.Sequencer sequencer, Looper looper) {
        this.sequencer = sequencer;
        this.handler = new Handler(looper);
    }
}
