/*
 * Coroutine body that surfaces an error message once. It reads errorMessage from the CatalogLoader
 * in the C0.e0_2 it was given and shows it as a long Android toast using the given Context. It
 * then passes a copy of the view model's current value to that view model's uiState f. With no
 * message it does nothing.
 */
package app.contacts.state;

import L5.C4_2;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final C0.e0_2 uiState;

    public final Context context;

    public final ContactsViewModel viewModel;

    public ErrorToastEffect(C0.e0_2 uiState, Context context, ContactsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ContactsViewModel model = viewModel;
        return new ErrorToastEffect(uiState, context, model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorToastEffect effect = (ErrorToastEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C4_2.c(result);
        // The message comes from the uiState field passed in, while the copy below is built from
        // viewModel.uiState; this object holds the two as separate references.
        String message = ((CatalogLoader) uiState.getValue()).errorMessage;
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            G7.Z_2 state = viewModel.uiState;
            // The copy is taken right after the toast from the view model's current value, with
            // mask 65535 rather than the masks the bulk and load-more actions use.
            state.f(null, CatalogLoader.copy((CatalogLoader) state.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, null, false, null, 65535));
        }

        return Unit.INSTANCE;
    }
}
