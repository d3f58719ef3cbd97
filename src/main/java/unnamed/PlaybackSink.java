/*
 * Creates frame buffers, accepts submitted buffer lists through a continuation-passing call, and
 * takes int playback-state notifications.
 */
package unnamed;

import java.util.List;

public interface PlaybackSink {
    public abstract FrameBuffer createFrameBuffer(int frameCount, int samplesPerFrame);

    public abstract Object submitFrames(List buffers, int totalLength, TrackData track, int sampleCount, int startOffset, int endOffset, ContinuationBase continuation);

    public abstract void onPlaybackState(int arg);
}
