package unnamed;

/**
 * The track whose frames a StreamSegment holds; handed on to the sink with each submit.
 */
public interface TrackData {
}
