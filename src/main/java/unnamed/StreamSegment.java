/*
 * Pairs a track with samplesPerFrame and frameDurationUs, the time StreamProcessor adds for each
 * submitted item.
 */
package unnamed;

public final class StreamSegment {
    public final TrackData track;
    public final int samplesPerFrame;
    public final long frameDurationUs;

    public StreamSegment(TrackData track, int samplesPerFrame, long frameDurationUs) {
        this.track = track;
        this.samplesPerFrame = samplesPerFrame;
        this.frameDurationUs = frameDurationUs;
    }
}
