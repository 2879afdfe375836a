/*
 * Continuation state for AutomationsViewModel.requestSimulations. invokeSuspend stores the resumed
 * result, marks the label, and calls requestSimulations again with this same object.
 */
package automations.state;

import app.albetro.feature.automations.ReceitasDaCentral;

import java.util.List;

public final class LoadContinuation extends m7.c_2 {
    /**
     * viewModel, receitas and automations are never read or written inside this class.
     */
    public AutomationsViewModel viewModel;
    public ReceitasDaCentral receitas;
    public List automations;
    public Object result;
    public int stateLabel;
    public final AutomationsViewModel owner;

    public LoadContinuation(AutomationsViewModel owner, m7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend method.
        stateLabel |= 0x80000000;
        return owner.requestSimulations(null, this);
    }
}
