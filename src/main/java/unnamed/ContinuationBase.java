/*
 * Chains suspendable steps: each step holds the completion that receives its outcome, and
 * resumeWith passes any result that is not SUSPENDED onward, so finished steps resume their
 * callers in turn.
 */
package unnamed;

/**
 * A step of a suspendable call. A call that cannot finish yet returns SUSPENDED and keeps its
 * continuation; whoever it waits for calls resumeWith later.
 */
public abstract class ContinuationBase {
    /**
     * Returned by a call that suspended instead of its result.
     */
    public static final Object SUSPENDED = new Object();

    private final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /**
     * Runs this step with result and, unless it suspended again, hands its outcome to the
     * completion.
     */
    public final void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // A null completion ends the chain and the outcome goes nowhere; a SUSPENDED outcome waits
        // for another resumeWith.
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
