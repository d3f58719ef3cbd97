/*
 * Redeclares close without a checked exception, so callers of close need no try–catch.
 */
package unnamed;

/**
 * The buffer a PlaybackSink makes for one process call; closed once all frames are submitted.
 */
public interface FrameBuffer extends AutoCloseable {
    @Override
    void close();
}
