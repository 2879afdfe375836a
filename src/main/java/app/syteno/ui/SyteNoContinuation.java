package app.syteno.ui;

/**
 * Carries state for resuming activateRecovery. Each resume goes back into that method with this
 * same continuation.
 */
public final class SyteNoContinuation extends m7.c_2 {

    /** Ponteiro de volta para o VM. */
    public final SyteNoViewModel owner;

    public SyteNoContinuation(SyteNoViewModel owner,
                                    m7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public SyteNoViewModel viewModel;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before label is changed, so activateRecovery sees both when it
        // re-enters.
        this.result = result;
        // Marca o label com o bit de retomada antes de reentrar na função suspensa.
        this.label |= Integer.MIN_VALUE;
        return owner.activateRecovery(this);
    }
}
