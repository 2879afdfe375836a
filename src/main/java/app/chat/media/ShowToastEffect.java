/*
 * Coroutine body that shows the toast text carried by a captured ClaimUiState and then writes a
 * new state into the view model's uiState flow. create copies the three captured values into a new
 * instance bound to the given continuation, and invoke runs that instance's body at once with
 * Unit. The body never suspends, so it finishes in one call.
 */
package app.chat.media;

import app.pelverix.ui.ResultUtils;

import app.flow.UiStateFlow;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowToastEffect extends SuspendLambda implements Function2 {
    public final Context $context;
    public final ImageChatViewModel $controller;
    public final ClaimUiState $state;

    public ShowToastEffect(ClaimUiState claimUiState, Context context, ImageChatViewModel imageChatViewModel, Continuation continuation) {
        super(2, continuation);
        this.$state = claimUiState;
        this.$context = context;
        this.$controller = imageChatViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ShowToastEffect(this.$state, this.$context, this.$controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowToastEffect create = (ShowToastEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String str = this.$state.toast;
        // A null toast does nothing: no toast is shown and the flow is left untouched.
        if (str != null) {
            Toast.makeText(this.$context, str, 0).show();
            UiStateFlow mutableStateFlow = this.$controller.uiState;
            // The copy starts from the flow's current value rather than the captured $state, so
            // any state written after this effect was created is the base.
            mutableStateFlow.updateState(null, ClaimUiState.copy((ClaimUiState) mutableStateFlow.getValue(), null, false, false, false, null, false, false, null, null, null, null, 1535));
        }
        return Unit.INSTANCE;
    }
}
