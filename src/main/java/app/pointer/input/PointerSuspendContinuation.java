package app.pointer.input;

/** Continuation that resumes the suspending call `g` of [owner]. */
public final class PointerSuspendContinuation extends k7.c_2 {

    public final g1.z_2 owner;

    public B7.F0_2 job;

    public Object result;

    public int label;

    /**
     * completion goes to the superclass, and owner is kept so that invokeSuspend can re-enter
     * owner.g.
     */
    public PointerSuspendContinuation(g1.z_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so that g can read the value delivered on resumption.
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.g(0L, null, this);
    }
}
