// Stands in for Glide's ResourceEncoder/transcoder entry value (outside code under an invented name).
package codec;

public interface ResourceAdapter {
}
