/*
 * Submits a list of frames to a PlaybackSink one item at a time, keeping the loop state in a
 * ContinuationImpl so that a suspended submit can be resumed. A fresh call stores its arguments
 * and creates a frame buffer. A resume steps past the submit that suspended and carries on. Once
 * every item is submitted, the buffer is closed and the sink is told whether the stream ended.
 */
package unnamed;

import java.util.List;

/**
 * Feeds frames to a PlaybackSink, one submit per item. The sink may suspend a submit; the call then
 * returns ContinuationBase.SUSPENDED and goes on where it stopped when the sink resumes its
 * continuation.
 */
public final class StreamProcessor {
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    private final PlaybackSink sink;

    public StreamProcessor(PlaybackSink sink) {
        this.sink = sink;
    }

    /**
     * Submits each item as one frame of the segment, the first at stream position position and time
     * timeUs. Returns the stream time reached, or SUSPENDED. finished marks the end of the stream.
     */
    public Object process(List items, int position, long timeUs, StreamSegment segment, boolean finished, ContinuationBase continuation) {
        ContinuationImpl state;
        // A continuation whose resumeState has the sign bit set is taken as a resume; clearing the
        // bit uses up that mark.
        if (continuation instanceof ContinuationImpl && (((ContinuationImpl) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            // A resume: the arguments are ignored and the saved state goes on.
            state = (ContinuationImpl) continuation;
            state.resumeState &= Integer.MAX_VALUE;
        } else {
            state = new ContinuationImpl(this, continuation);
        }
        // resumeState 1 is set before each submit; on a resume it means that submit has completed,
        // so the loop must first step past it.
        if (state.resumeState == 0) {
            state.processor = this;
            state.items = items;
            state.position = position;
            state.timeUs = timeUs;
            state.segment = segment;
            state.finished = finished;
            state.resource = sink.createFrameBuffer(items.size(), segment.samplesPerFrame);
            state.index = 0;
            state.limit = items.size();
        } else {
            advance(state);
        }
        while (state.index < state.limit) {
            state.resumeState = 1;
            if (sink.submitFrames(state.items.subList(state.index, state.index + 1), state.limit, state.segment.track, state.segment.samplesPerFrame, state.position, state.position + 1, state) == ContinuationBase.SUSPENDED) {
                return ContinuationBase.SUSPENDED;
            }
            advance(state);
        }
        ((FrameBuffer) state.resource).close();
        sink.onPlaybackState(state.finished ? STATE_ENDED : STATE_READY);
        // Three items starting at time 0 with 20 000 µs frames return 60 000; an empty list
        // submits nothing and returns timeUs unchanged.
        return state.timeUs;
    }

    private void advance(ContinuationImpl state) {
        state.index++;
        state.position++;
        state.timeUs += state.segment.frameDurationUs;
    }
}
