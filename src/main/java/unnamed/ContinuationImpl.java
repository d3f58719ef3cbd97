/*
 * Continuation bound to one StreamProcessor; resuming it stores the result and calls back into
 * that owner's process method.
 */
package unnamed;

import java.util.List;

public final class ContinuationImpl extends ContinuationBase {
    public int position;
    public long timeUs;
    public boolean finished;
    public StreamProcessor processor;
    public List items;
    public StreamSegment segment;
    public AutoCloseable resource;
    public Object result;
    public int resumeState;
    public int index;
    public int limit;
    public final StreamProcessor owner;

    public ContinuationImpl(StreamProcessor streamProcessor, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = streamProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resumeState while keeping the lower bits, then passes placeholder
        // null, zero and false arguments, with this object as the continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, 0L, null, false, this);
    }
}
