/*
 * Coroutine body that hands LoadAutopilotPolicyAction to B7.H_2.v for an ApprovalViewModel, and
 * skips the hand-off whenever the view model's saving flag is already true. invoke builds a fresh
 * instance via create and runs it immediately with Unit.
 */
package app.albetro.ui3;

import app.pelverix.ui.ResultUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadOnceJob extends SuspendLambda implements Function2 {
    public final ApprovalViewModel owner;

    public LoadOnceJob(ApprovalViewModel approvalViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = approvalViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOnceJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadOnceJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        if (!this.owner.saving) {
            // Set before the hand-off, so a second run of this job sees true and returns without
            // handing off another. Nothing here clears the flag again.
            this.owner.saving = true;
            // The new action gets the view-model scope and the same view model.
            B7.H_2.v(ViewModelKt.getViewModelScope(this.owner), null, null, new LoadAutopilotPolicyAction(this.owner, null), 3);
        }
        return Unit.INSTANCE;
    }
}
