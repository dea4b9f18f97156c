// Stands in for Glide's Options (outside code under an invented name).
package codec;

public final class EncodeOptions {
}
