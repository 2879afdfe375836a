/*
 * Coroutine body that checks a swipe-to-dismiss state once and plays a long-press haptic whenever
 * the swipe value is anything but Settled. It has no suspension point, so invoke runs it to
 * completion immediately and returns.
 */
package app.chat.ui;

import status.HapticFeedbackHelper;
import app.pelverix.ui.ResultUtils;

import app.ui.L3_2;
import androidx.compose.material3.SwipeToDismissBoxValue;

public final class SettledWaitCoroutine extends k7.i_2 implements r7.e_2 {
    public final L3_2 stateHolder;
    public final HapticFeedbackHelper haptics;

    public SettledWaitCoroutine(L3_2 swipeState, HapticFeedbackHelper feedbackHelper, i7.d_2 continuation) {
        super(2, continuation);
        this.stateHolder = swipeState;
        this.haptics = feedbackHelper;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        // Each create call yields a new instance that shares the same state holder and haptics
        // helper.
        return new SettledWaitCoroutine(this.stateHolder, this.haptics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettledWaitCoroutine coroutine = (SettledWaitCoroutine) create((B7.E_2) obj, (i7.d_2) obj2);
        coroutine.invokeSuspend(d7.B_2.a);
        return d7.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The current value is read through the holder's b.h state. The cast below fails with
        // ClassCastException if that state holds anything other than a SwipeToDismissBoxValue.
        value = this.stateHolder.b.h.getValue();
        SwipeToDismissBoxValue swipeValue = (SwipeToDismissBoxValue) value;
        if (swipeValue != SwipeToDismissBoxValue.Settled) {
            this.haptics.hapticLongPress();
        }
        return d7.B_2.a;
    }
}
