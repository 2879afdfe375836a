/*
 * Coroutine body that starts the contacts screen's loading only where data is missing. It calls
 * reload when no contacts are held and none are loading. It hands a LoadChannels job to D7.G_2.w
 * when the channel list is empty.
 */
package app.contacts.state;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactsInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactsViewModel viewModel;

    public ContactsInitLambda(ContactsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactsInitLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance bound to the same view model, runs its body once
        // with Unit, and returns Unit whatever the body returned.
        ContactsInitLambda lambda = (ContactsInitLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C4_2.c(result);
        ContactsViewModel model = this.viewModel;
        G7.Z_2 state = model.uiState;
        // Each condition reads the current value afresh, so the channel test below sees any change
        // that reload has already made by then.
        if (((CatalogLoader) state.getValue()).contacts.isEmpty() && !((CatalogLoader) state.getValue()).loading) {
            model.reload();
        }

        if (((CatalogLoader) state.getValue()).channels.isEmpty()) {
            D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new LoadChannels(model, null), 3);
        }

        return Unit.INSTANCE;
    }
}
