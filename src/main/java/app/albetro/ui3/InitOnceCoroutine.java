/*
 * Coroutine body that starts MarketingDataLoader for a MarketingActionsViewModel only while its
 * running flag is false. It sets the flag and then launches the loader in the view model's scope.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitOnceCoroutine extends SuspendLambda implements Function2 {
    public final MarketingActionsViewModel owner;

    public InitOnceCoroutine(MarketingActionsViewModel marketingActionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = marketingActionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs a fresh instance bound to the new continuation; the owner is carried
        // over.
        return new InitOnceCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as the resumed value; the body never suspends, so this
        // returns Unit.
        return ((InitOnceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MarketingActionsViewModel marketingActionsViewModel = this.owner;
        if (!marketingActionsViewModel.running) {
            // Set before the launch, so a later run of this body skips the launch while the flag
            // stays true.
            marketingActionsViewModel.running = true;
            B7.H_2.v(ViewModelKt.getViewModelScope(marketingActionsViewModel), null, null, new MarketingDataLoader(marketingActionsViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
