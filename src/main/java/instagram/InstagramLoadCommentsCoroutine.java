/*
 * Coroutine body that asks the view model to load comments only when the AjusteForm snapshot
 * captured at construction has an empty comments list. It checks that snapshot, not live state, so
 * comments that arrived later do not prevent the call. It never suspends.
 */
package instagram;

import L5.C4_2;
import f7.B_2;
import k7.d_2;
import m7.i_2;
import D7.D_2;
import t7.e_2;

public final class InstagramLoadCommentsCoroutine extends i_2 implements e_2 {
    public final AjusteForm $uiState;
    public final InstagramViewModel $viewModel;

    public InstagramLoadCommentsCoroutine(AjusteForm ajusteForm, InstagramViewModel instagramViewModel, d_2 continuation) {
        super(2, continuation);
        this.$uiState = ajusteForm;
        this.$viewModel = instagramViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // create passes the same snapshot on, so every fresh instance tests the form as it was
        // when first captured.
        return new InstagramLoadCommentsCoroutine(this.$uiState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstagramLoadCommentsCoroutine) create((D_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        if (!this.$uiState.comments.isEmpty()) {
            return B_2.a;
        }
        this.$viewModel.loadComments();
        return B_2.a;
    }
}
