/*
 * Suspend block run with a task scope that starts loading lead forms only when the view model's
 * current state has no groups. create binds a new instance to the same view model, and invoke runs
 * that copy straight away.
 */
package actions;

import app.albetro.bridge.CoroutineLauncher;
import app.async.TaskScope;
import app.callbacks.Lambda2;
import app.core.UnitValue;
import app.coroutines.Resumable;
import kotlin.ResultKt;
import app.intrinsics.SuspendMarker;
import app.suspend.SuspendBlock;

public final class SuspendActionEffect extends SuspendBlock implements Lambda2 {
    public final LeadFormViewModel viewModel;

    public SuspendActionEffect(LeadFormViewModel leadFormViewModel, Resumable continuation) {
        super(2, continuation);
        this.viewModel = leadFormViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SuspendActionEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh block for the given scope and continuation, then starts it with
        // UnitValue.INSTANCE as the resume value.
        return ((SuspendActionEffect) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // Reads the current value of loadLeadForms once. When groups is non-empty, nothing is
        // launched and the block finishes without suspending.
        if (((CategoryChipsState) this.viewModel.loadLeadForms.getValue()).groups.isEmpty()) {
            // The load runs in a separately launched coroutine, so this block returns
            // UnitValue.INSTANCE without waiting for it.
            CoroutineLauncher.launch(androidx.lifecycle.S_2.i(this.viewModel), null, null, new LoadLeadFormsCoroutine(this.viewModel, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
