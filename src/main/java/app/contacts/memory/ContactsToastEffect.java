/*
 * Coroutine body that shows any pending notice from the contacts UI state as a long Android toast
 * and then clears it in the view model. It reads the notice from a Compose MutableState but writes
 * the cleared state through the view model's stateHolder flow.
 */
package app.contacts.memory;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import common.ResultUtils;
import app.albetro.bridge.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

public final class ContactsToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ContactsViewModel viewModel;
    public final MutableState uiState;

    public ContactsToastEffect(MutableState mutableState, Context context, ContactsViewModel contactsViewModel, Continuation continuation) {
        super(2, continuation);
        this.uiState = mutableState;
        this.context = context;
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new run keeps the same state holder, context and view model.
        return new ContactsToastEffect(this.uiState, this.context, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactsToastEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(value);
        String notice = ((ContactsUiState) this.uiState.getValue()).aviso;
        // A null notice means nothing is pending, so no toast is shown and the state is left
        // untouched.
        if (notice != null) {
            Context context = this.context;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, notice, 1).show();
            // Clear the notice once it has been shown.
            MutableStateFlow stateFlow = this.viewModel.stateHolder;
            // Copies the latest flow value rather than the MutableState value, so fields written
            // to the flow since then are kept.
            stateFlow.update(null, ContactsUiState.copy$default((ContactsUiState) stateFlow.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, null, false, null, 65535));
        }
        return Unit.INSTANCE;
    }
}
