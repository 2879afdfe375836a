/*
 * Coroutine body that seeds a gallery view model's SaveUiState from a caption list the first time
 * it runs. It derives a prefix from the first caption, writes that prefix and the catalog choice
 * into the state, then clears the filters. invoke builds a fresh copy bound to the given
 * continuation through create and runs its body.
 */
package app.albetro.ui3;

import java.util.List;

public final class CaptionUpdater extends k7.i_2 implements r7.e_2 {

    public final GalleryViewModel viewModel;

    public final boolean catalog;

    public final List captions;

    public CaptionUpdater(GalleryViewModel galleryViewModel, boolean z, List list, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = galleryViewModel;
        this.catalog = z;
        this.captions = list;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new CaptionUpdater(this.viewModel, this.catalog, this.captions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CaptionUpdater) create((B7.E_2) obj, (i7.d_2) obj2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String prefix;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        // The prefix is the text before the first " - ", so "Sale - Blue" gives "Sale". A caption
        // without the separator is kept whole, and an empty list ends up as "".
        String first = (String) kotlin.collections.CollectionsKt.firstOrNull(this.captions);
        if (first != null) {
            prefix = kotlin.text.StringsKt.substringBefore(first, " - ", first);
        } else {
            prefix = null;
        }
        if (prefix == null) {
            prefix = "";
        }
        // Applied only once per view model.
        if (!this.viewModel.loaded) {
            this.viewModel.loaded = true;
            E7.c0_2 stateFlow = this.viewModel.state;
            // The copy receives catalog, !catalog and the prefix as arguments, and the filters are
            // cleared only after the new state has been written.
            stateFlow.f(null, SaveUiState.copy((SaveUiState) stateFlow.getValue(), this.catalog, false, null, !this.catalog, prefix, null, null, false, null, false, null, null, 4070));
            this.viewModel.clearFilters();
        }
        return d7.B_2.a;
    }
}
