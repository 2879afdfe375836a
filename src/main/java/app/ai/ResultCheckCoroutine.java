/*
 * Coroutine body that checks an observed action holder once. If the holder's value is non-null, it
 * asks the view model to consume its pending action; otherwise it does nothing. create carries the
 * view model and holder into a fresh instance, and invoke runs it at once with Unit.
 */
package app.ai;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Consumes the view model's pending action when the watched action state holds an action.
 */
public final class ResultCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantViewModel viewModel;
    /**
     * The holder is only read here; its value decides whether consumption happens.
     */
    public final C0.e0_2 actionState;

    public ResultCheckCoroutine(AssistantViewModel assistantViewModel, C0.e0_2 actionState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.actionState = actionState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultCheckCoroutine(this.viewModel, this.actionState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List options = NotificationChannelPicker.options;
        // Only the holder's value is tested. The action that gets consumed is the view model's own
        // pending action, and the holder is not cleared here. A value that is not an ImageAction
        // would fail this cast.
        if (((ImageAction) this.actionState.getValue()) != null) {
            this.viewModel.consumePendingAction();
        }
        return Unit.INSTANCE;
    }
}
