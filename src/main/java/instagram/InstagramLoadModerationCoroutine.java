/*
 * Coroutine body that asks the view model to load moderation data only when the captured
 * AjusteForm snapshot has both an empty queue and an empty history. It tests the snapshot passed
 * to its constructor, not live state, and never suspends.
 */
package instagram;

import L5.C4_2;
import f7.B_2;
import k7.d_2;
import m7.i_2;
import D7.D_2;
import t7.e_2;

public final class InstagramLoadModerationCoroutine extends i_2 implements e_2 {
    public final AjusteForm $uiState;
    public final InstagramViewModel $viewModel;

    public InstagramLoadModerationCoroutine(AjusteForm ajusteForm, InstagramViewModel instagramViewModel, d_2 continuation) {
        super(2, continuation);
        this.$uiState = ajusteForm;
        this.$viewModel = instagramViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InstagramLoadModerationCoroutine(this.$uiState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstagramLoadModerationCoroutine) create((D_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        // One non-empty list is enough to skip loading. For example, an empty queue with three
        // history entries returns without a load.
        if (!this.$uiState.moderationQueue.isEmpty() || !this.$uiState.moderationHistory.isEmpty()) {
            return B_2.a;
        }
        this.$viewModel.loadModeration();
        return B_2.a;
    }
}
