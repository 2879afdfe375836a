/*
 * Coroutine body that reads a Boolean from the c1_2 it holds and calls loadMore on the view model
 * when that value is true; a false value leaves everything as is.
 */
package app.contacts.state;

import C0.c1_2;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshOnChangeEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactsViewModel viewModel;

    public final c1_2 flag;

    public RefreshOnChangeEffect(ContactsViewModel viewModel, c1_2 flag, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshOnChangeEffect(viewModel, flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance with the same view model and c1_2, runs it once with
        // Unit, and returns Unit.
        RefreshOnChangeEffect effect = (RefreshOnChangeEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C4_2.c(result);
        // The value is read only at the moment the body runs, so a later change in the c1_2 does
        // nothing until this body runs again. A null value throws on unboxing.
        if ((Boolean) flag.getValue()) {
            viewModel.loadMore();
        }

        return Unit.INSTANCE;
    }
}
