// Stand-in for Kotlin's shrunk Intrinsics (yh.a_2): hands on to kotlin.jvm.internal.Intrinsics; kotlinx.coroutines' Channel() was merged into it (a).
package yh;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class a_2 {
    private a_2() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void q(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Null-safe equality. */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Channel(capacity, onBufferOverflow): a new channel; each bit of defaults leaves its argument at
     * Channel's default (1 capacity: rendezvous, 2 overflow: suspend, 4 no undelivered-element handler).
     */
    public static ml.f_2 a(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        return ml.f_2.of(ChannelKt.Channel((defaults & 1) != 0 ? 0 : capacity,
                (defaults & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, null));
    }
}
