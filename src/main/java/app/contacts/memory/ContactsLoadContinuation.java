/*
 * Runs once as a coroutine body and makes sure the contacts screen has data. It triggers a reload
 * only when the list is empty and no load is in progress, and starts fetching channel options only
 * when none are loaded. It never suspends, so it finishes within a single invokeSuspend call.
 */
package app.contacts.memory;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import common.ResultUtils;
import app.albetro.bridge.CoroutineLauncher;
import app.albetro.bridge.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContactsLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsViewModel viewModel;

    public ContactsLoadContinuation(ContactsViewModel contactsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model and the new continuation.
        return new ContactsLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactsLoadContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultUtils.throwOnFailure(value);
        MutableStateFlow stateFlow = this.viewModel.stateHolder;
        // The isLoading check keeps this from starting a second reload while one is already
        // running.
        if (((ContactsUiState) stateFlow.getValue()).items.isEmpty() && !((ContactsUiState) stateFlow.getValue()).isLoading) {
            this.viewModel.reload();
        }
        if (((ContactsUiState) stateFlow.getValue()).channelOptions.isEmpty()) {
            // Launched separately in the view model's scope, so this body returns without waiting
            // for the options.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new LoadChannelOptions(this.viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
