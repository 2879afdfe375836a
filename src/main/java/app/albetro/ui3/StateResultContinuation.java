package app.albetro.ui3;

/**
 * Passed to carregarContexto; on resume it stores the outcome in data and calls carregarContexto
 * again with itself.
 */
public final class StateResultContinuation extends k7.c_2 {
    public Object data;
    public PecaCurationViewModel owner;
    public MediaActionTarget result;
    public int labelIndex;
    public final PecaCurationViewModel owner0;

    public StateResultContinuation(PecaCurationViewModel owner0, k7.c_2 completion) {
        super(completion);
        this.owner0 = owner0;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.data = outcome;
        // Sign bit marks the continuation as resumed before re-entering the suspend function
        this.labelIndex |= 0x80000000;
        // The first argument is null on this path.
        return this.owner0.carregarContexto(null, this);
    }
}
