/*
 * Coroutine body that calls AiChatViewModel.consumePendingAction when the state holder has a
 * non-null ScreenAction, and otherwise does nothing.
 */
package ai.chat;

import kotlinx.coroutines.CoroutineScope;
import app.pelverix.ui.ResultUtils;
import C0.e0_2;
import d7.Unit;
import i7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k7.SuspendLambda;
import r7.Function2;

import java.util.List;

public final class ResultCheckCoroutine extends SuspendLambda implements Function2 {
    public final AiChatViewModel viewModel;
    public final e0_2 stateHolder;

    public ResultCheckCoroutine(AiChatViewModel aiChatViewModel, e0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiChatViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultCheckCoroutine(this.viewModel, this.stateHolder, continuation);
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit is returned; the body never suspends.
        ResultCheckCoroutine create = (ResultCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        List<String> list = AiChatUiKt.aspectRatios;
        // Only null is checked. Any non-null ScreenAction, whatever it holds, triggers the call.
        if (((ScreenAction) this.stateHolder.getValue()) != null) {
            this.viewModel.consumePendingAction();
        }
        return Unit.INSTANCE;
    }
}
