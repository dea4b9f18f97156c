/*
 * Hands back its data through rewindAndGet and releases it in cleanup.
 */
package image.data;

public interface DataRewinder {
    void cleanup();

    Object rewindAndGet();
}
