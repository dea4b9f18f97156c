// Stands in for Fresco's PooledByteBufferOutputStream target (outside code under an invented name): an output stream.
package io;

import java.io.OutputStream;

public abstract class ByteSink extends OutputStream {
}
