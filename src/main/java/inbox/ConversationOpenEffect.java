/*
 * A one-shot coroutine body that hands a pending target to the selectedTarget state. It reads
 * pendingTarget once. If that holds a target, it clears focus, calls the keyboard controller when
 * one is present, resets the two other state holders to null, copies the target into
 * selectedTarget and sets the shared PendingTargets.current to null. A null target leaves every
 * state untouched.
 */
package inbox;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import navigation.PendingTarget;
import navigation.PendingTargets;

public final class ConversationOpenEffect extends SuspendLambda implements Function2 {
    public final MutableState pendingTarget;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState firstClearedState;
    public final MutableState secondClearedState;
    public final MutableState selectedTarget;

    public ConversationOpenEffect(
            MutableState pendingTarget,
            androidx.compose.ui.focus.FocusManager focusManager,
            SoftwareKeyboardController keyboardController,
            MutableState firstClearedState,
            MutableState secondClearedState,
            MutableState selectedTarget,
            Continuation continuation) {
        super(2, continuation);
        this.pendingTarget = pendingTarget;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.firstClearedState = firstClearedState;
        this.secondClearedState = secondClearedState;
        this.selectedTarget = selectedTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit; the
        // scope argument is cast but not stored.
        return ((ConversationOpenEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all six state and controller references into the new instance, so every run sees
        // the same holders.
        return new ConversationOpenEffect(this.pendingTarget, this.focusManager, this.keyboardController,
                this.firstClearedState, this.secondClearedState, this.selectedTarget, continuation);
    }

    // Consumes a pending target: clears focus, hides the keyboard and selects the target.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; the body has no suspension point and
        // returns Unit on every path.
        ResultKt.throwOnFailure(obj);
        PendingTarget target = (PendingTarget) this.pendingTarget.getValue();
        if (target != null) {
            this.focusManager.clearFocus(false);
            SoftwareKeyboardController keyboardController = this.keyboardController;
            // keyboardController may be null; then only the keyboard call is skipped and the
            // remaining steps still run.
            if (keyboardController != null) {
                ((n1.j0_2) keyboardController).a();
            }
            this.firstClearedState.setValue(null);
            this.secondClearedState.setValue(null);
            // The target is written only after both other holders are null, and
            // PendingTargets.current is cleared last.
            this.selectedTarget.setValue(target);
            PendingTargets.current.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
