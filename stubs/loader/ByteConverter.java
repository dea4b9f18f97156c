// Stands in for Glide's ByteArrayLoader converter (outside code under an invented name).
package loader;

public interface ByteConverter {
    Object wrapBuffer(byte[] buffer);
}
