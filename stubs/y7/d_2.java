// Stands in for Fresco's CloseableImage under its shrunk name (outside code): the served interface.
package y7;

public interface d_2 extends com.facebook.imagepipeline.image.CloseableImage {
}
