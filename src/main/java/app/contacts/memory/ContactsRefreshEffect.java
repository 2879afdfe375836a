/*
 * Coroutine body that loads the next page of contacts when a Boolean Compose State is true at the
 * moment it runs. It reads the state once and never suspends, so a later change to that state has
 * no effect on this run.
 */
package app.contacts.memory;

import kotlin.Unit;
import common.ResultUtils;
import app.albetro.bridge.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.State;

public final class ContactsRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsViewModel viewModel;
    /**
     * Must hold a Boolean; the cast in invokeSuspend fails otherwise.
     */
    public final State shouldRefresh;

    public ContactsRefreshEffect(ContactsViewModel contactsViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsViewModel;
        this.shouldRefresh = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new run gets a fresh instance that shares the same view model and State.
        return new ContactsRefreshEffect(this.viewModel, this.shouldRefresh, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactsRefreshEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(value);
        if (((Boolean) this.shouldRefresh.getValue()).booleanValue()) {
            this.viewModel.loadMore();
        }
        return Unit.INSTANCE;
    }
}
