/*
 * Maps an index to one AutopilotViewModel action when invoked: indexes 0 and 1 both call reset,
 * and any other index passes a new LoadAutopilotPolicyAction with the view model's scope to
 * B7.H_2.v.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ClearActionInvoker implements Function0 {
    public final int index;
    public final AutopilotViewModel viewModel;

    public ClearActionInvoker(AutopilotViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                viewModel.reset();
                return Unit.INSTANCE;
            case 1:
                viewModel.reset();
                return Unit.INSTANCE;
            default:
                AutopilotViewModel viewModel = this.viewModel;
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // A fresh action is built on every invoke, so repeated calls hand over one action
                // per call.
                B7.H_2.v(scope, null, null, new LoadAutopilotPolicyAction(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
