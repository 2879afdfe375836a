package app.pointer.input;

/** Continuation that resumes the suspending call `i` of [owner]. */
public final class PointerAwaitContinuation extends k7.c_2 {

    public final g1.z_2 owner;

    public Object result;

    public int label;

    /**
     * completion goes to the superclass, and owner is kept so that invokeSuspend can re-enter
     * owner.i.
     */
    public PointerAwaitContinuation(g1.z_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so that i can read the value delivered on resumption.
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.i(0L, null, this);
    }
}
