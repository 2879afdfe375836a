/*
 * Coroutine body that asks the view model to load posts only when its live state holds no posts,
 * so relaunching it after posts have arrived does nothing. It never suspends and finishes in a
 * single pass of invokeSuspend.
 */
package instagram;

import L5.C4_2;
import f7.B_2;
import k7.d_2;
import m7.i_2;
import D7.D_2;
import t7.e_2;

public final class InstagramCheckEmptyCoroutine extends i_2 implements e_2 {
    public final InstagramViewModel $viewModel;

    public InstagramCheckEmptyCoroutine(InstagramViewModel instagramViewModel, d_2 continuation) {
        super(2, continuation);
        this.$viewModel = instagramViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InstagramCheckEmptyCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstagramCheckEmptyCoroutine) create((D_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        InstagramViewModel instagramViewModel = this.$viewModel;
        // The state is read at run time rather than from a captured snapshot, so posts stored
        // after this object was built are seen.
        if (!((AjusteForm) instagramViewModel.state.getValue()).posts.isEmpty()) {
            return B_2.a;
        }
        instagramViewModel.loadPosts();
        return B_2.a;
    }
}
