/*
 * Coroutine body that advances the view model's paging cursor by one page and loads that page. It
 * reads and writes hasMore, loadingMore, offset and pageSize directly on the shared view model,
 * and runs once per launch without suspending.
 */
package instagram;

import L5.C4_2;
import f7.B_2;
import k7.d_2;
import m7.i_2;
import D7.D_2;
import t7.e_2;

public final class InstagramPollCoroutine extends i_2 implements e_2 {
    public final InstagramViewModel $viewModel;

    public InstagramPollCoroutine(InstagramViewModel instagramViewModel, d_2 continuation) {
        super(2, continuation);
        this.$viewModel = instagramViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InstagramPollCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstagramPollCoroutine) create((D_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        InstagramViewModel instagramViewModel = this.$viewModel;
        // Loads the next page when more results exist and no page is loading.
        if (instagramViewModel.hasMore && !instagramViewModel.loadingMore) {
            // For example, offset 40 and pageSize 20 become offset 60 before loadPage(false) is
            // called. Nothing here restores the offset afterwards.
            instagramViewModel.offset += instagramViewModel.pageSize;
            instagramViewModel.loadPage(false);
        }
        return B_2.a;
    }
}
