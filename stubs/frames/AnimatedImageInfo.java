// Stands in for Fresco's AnimatedImageResult (outside code under an invented name).
package frames;

public final class AnimatedImageInfo {
}
