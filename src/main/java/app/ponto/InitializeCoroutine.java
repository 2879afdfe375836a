/*
 * Coroutine body that calls registrarAparelho on a RegistroDoAparelhoViewModel at most once, using
 * the view model's carregado flag as the guard. create binds the same view model to a new
 * continuation, and invoke runs that fresh copy once.
 */
package app.ponto;

import app.pelverix.ui.ResultUtils;

public final class InitializeCoroutine extends k7.SuspendLambda implements r7.Function2 {
    public final RegistroDoAparelhoViewModel viewModel;

    public InitializeCoroutine(RegistroDoAparelhoViewModel registroDoAparelhoViewModel, i7.Continuation continuation) {
        super(2, continuation);
        this.viewModel = registroDoAparelhoViewModel;
    }

    @Override
    public final i7.Continuation create(Object obj, i7.Continuation continuation) {
        return new InitializeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitializeCoroutine coroutine = (InitializeCoroutine) create((B7.E_2) scope, (i7.Continuation) continuation);
        d7.Unit unit = d7.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the flag is read.
        ResultUtils.throwOnFailure(result);
        RegistroDoAparelhoViewModel registroDoAparelhoViewModel = this.viewModel;
        // Register the device only once.
        if (!registroDoAparelhoViewModel.carregado) {
            // The flag is set before registrarAparelho is called. A later run of this body
            // therefore skips registration, and the flag stays true even if registrarAparelho
            // throws.
            registroDoAparelhoViewModel.carregado = true;
            registroDoAparelhoViewModel.registrarAparelho();
        }
        return d7.Unit.INSTANCE;
    }
}
