/*
 * Coroutine body that reads a DataSource into a byte array. When $totalLength.f is -1, it reads
 * until the source returns -1 or 0 and trims the grown buffer to the bytes read. Otherwise it
 * allocates exactly that many bytes and fills them. invoke builds a fresh instance through create
 * and runs invokeSuspend at once, and invokeSuspend never reads its argument.
 */
package player.network;

import arrays.Task;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.player.core.s0.o_2;
import com.google.android.gms.internal.measurement.a6_2;

import coroutines.Continuation;

import core.FlagsHolder;

import functions.Callback;

import java.util.Arrays;

import lambdas.ThumbnailSurrogate;

import ranges.IntRange;

public final class StreamReadContinuation extends ThumbnailSurrogate implements Callback {
    public final o_2 $totalLength;
    public final DataSource $this_readFully$inlined;

    public StreamReadContinuation(o_2 totalLength, DataSource dataSource, Continuation continuation) {
        super(2, continuation);
        this.$totalLength = totalLength;
        this.$this_readFully$inlined = dataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreamReadContinuation(this.$totalLength, this.$this_readFully$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StreamReadContinuation) create(obj, (Continuation) continuation)).invokeSuspend(FlagsHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte[] bytes;
        int length = this.$totalLength.f;
        int offset = 0;
        if (length == -1) {
            // unknown length: read until end of input, growing the buffer as needed
            byte[] buffer = new byte[2048];
            while (true) {
                int read = this.$this_readFully$inlined.read(buffer, offset, buffer.length - offset);
                if (read == -1 || read == 0) {
                    break;
                }
                offset += read;
                if (buffer.length == offset) {
                    // The buffer grows by 2048 each time it fills. For a 5000-byte source read in
                    // full chunks, the size goes 2048, 4096, 6144, and 5000 bytes are kept.
                    buffer = Arrays.copyOfRange(buffer, 0, buffer.length + 2048);
                }
            }
            IntRange intRange = a6_2.K(0, offset);
            if (!intRange.isEmpty()) {
                bytes = Task.copyOfRange(intRange.getStart().intValue(), intRange.getEndInclusive().intValue() + 1, buffer);
            } else {
                // Reading nothing gives an empty array rather than the 2048-byte buffer.
                bytes = new byte[0];
            }
            return bytes;
        }
        byte[] result = new byte[length];
        while (offset < length) {
            int read = this.$this_readFully$inlined.read(result, offset, length - offset);
            // An early end returns the full-size array with its unread tail left as zeros.
            if (read == -1) {
                return result;
            }
            offset += read;
        }
        return result;
    }
}
