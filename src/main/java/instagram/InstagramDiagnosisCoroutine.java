/*
 * Coroutine body that fires one haptic tick when the observed form state carries a message, and
 * does nothing when the message is null. It reads the state holder at run time, does not clear the
 * message and never suspends.
 */
package instagram;

import C0.e0_2;
import L5.C4_2;
import f7.B_2;
import status.HapticFeedbackHelper;
import k7.d_2;
import m7.i_2;
import D7.D_2;
import t7.e_2;

public final class InstagramDiagnosisCoroutine extends i_2 implements e_2 {
    public final HapticFeedbackHelper $callback;
    public final e0_2 $state;

    public InstagramDiagnosisCoroutine(e0_2 mutableState, HapticFeedbackHelper hapticFeedbackHelper, d_2 continuation) {
        super(2, continuation);
        this.$callback = hapticFeedbackHelper;
        this.$state = mutableState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InstagramDiagnosisCoroutine(this.$state, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstagramDiagnosisCoroutine) create((D_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        // Only null skips the tick. Because the message is not cleared here, each new launch while
        // a message is still set ticks again.
        if (((AjusteForm) this.$state.getValue()).message == null) {
            return B_2.a;
        }
        this.$callback.hapticTick();
        return B_2.a;
    }
}
