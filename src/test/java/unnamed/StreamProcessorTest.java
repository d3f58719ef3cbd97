/*
 * Runs StreamProcessor.process over three buffers, with a sink that logs each call. One sink
 * suspends every submit and is resumed by hand through the continuation it was given; the other
 * never suspends. Both must log the same events and end with 2500.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StreamProcessorTest {
    private static final TrackData TRACK = new TrackData() {
    };

    /** A sink that records what it is given and, when told to, suspends every submit. */
    private static final class RecordingSink implements PlaybackSink {
        final boolean suspends;
        final List<String> events = new ArrayList<>();
        /**
         * The continuation from the latest submit, which the test resumes to let processing go on.
         */
        ContinuationBase pending;

        RecordingSink(boolean suspends) {
            this.suspends = suspends;
        }

        @Override
        public FrameBuffer createFrameBuffer(int frameCount, int samplesPerFrame) {
            events.add("create " + frameCount + "x" + samplesPerFrame);
            return () -> events.add("close");
        }

        @Override
        public Object submitFrames(List buffers, int totalLength, TrackData track, int sampleCount, int startOffset, int endOffset, ContinuationBase continuation) {
            assertSame(TRACK, track);
            events.add("submit " + buffers + " of " + totalLength + " at " + startOffset + "-" + endOffset);
            pending = continuation;
            // Returning SUSPENDED halts process after this submit until pending is resumed; null
            // lets it go straight on to the next buffer.
            return suspends ? ContinuationBase.SUSPENDED : null;
        }

        @Override
        public void onPlaybackState(int state) {
            events.add("state " + state);
        }
    }

    /**
     * Three buffers and the segment's 4 give "create 3x4"; the start offset 10 advances by one per
     * buffer; the frame buffer closes before the ended state.
     */
    private static final List<String> EXPECTED = Arrays.asList("create 3x4",
            "submit [a] of 3 at 10-11", "submit [b] of 3 at 11-12", "submit [c] of 3 at 12-13",
            "close", "state " + StreamProcessor.STATE_ENDED);

    private static Object start(RecordingSink sink, ContinuationBase completion) {
        return new StreamProcessor(sink).process(Arrays.asList("a", "b", "c"), 10, 1000L, new StreamSegment(TRACK, 4, 500L), true, completion);
    }

    @Test
    public void suspendingSinkIsResumedWhereItStoppedUntilTheResultReachesTheCompletion() {
        RecordingSink sink = new RecordingSink(true);
        List<Object> results = new ArrayList<>();
        ContinuationBase completion = new ContinuationBase(null) {
            @Override
            public Object invokeSuspend(Object result) {
                results.add(result);
                return result;
            }
        };

        // The first call stops after the create and one submit and returns SUSPENDED; each resume
        // brings exactly one more submit, and only the third sends 2500 to the completion.
        assertSame(ContinuationBase.SUSPENDED, start(sink, completion));
        assertEquals(2, sink.events.size());
        assertEquals(ContinuationImpl.class, sink.pending.getClass());
        sink.pending.resumeWith(null);
        sink.pending.resumeWith(null);
        assertEquals(4, sink.events.size());
        assertEquals(new ArrayList<>(), results);
        sink.pending.resumeWith(null);

        assertEquals(EXPECTED, sink.events);
        assertEquals(Arrays.asList(2500L), results);
    }

    @Test
    public void sinkThatNeverSuspendsGetsEverythingInTheFirstCall() {
        RecordingSink sink = new RecordingSink(false);

        // With no completion and no suspension, process returns the result itself.
        assertEquals(2500L, start(sink, null));
        assertEquals(EXPECTED, sink.events);
    }
}
