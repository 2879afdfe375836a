/*
 * Coroutine body that fills the contacts view model's field list only when that list is still
 * empty. It finishes in one step without suspending and returns Unit. Repeated runs therefore
 * leave already loaded fields alone and do not start a second load.
 */
package app.albetro.ui9;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContactsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsViewModel owner;

    public ContactsLoadCoroutine(ContactsViewModel contactsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = contactsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContactsLoadCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create and runs it with Unit, so no state
        // carries over between runs.
        return ((ContactsLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContactsViewModel contactsViewModel = this.owner;
        MutableStateFlow uiState = contactsViewModel.uiState;
        // The entity type comes from the current state, not from a parameter. A prior
        // setEntityType therefore decides what is loaded. loadEntities cancels any earlier load
        // job and sets the loading flag before it launches a new one.
        if (((CustomFieldsUiState) uiState.getValue()).getFields().isEmpty()) {
            contactsViewModel.loadEntities(((CustomFieldsUiState) uiState.getValue()).getEntityType());
        }
        return Unit.INSTANCE;
    }
}
