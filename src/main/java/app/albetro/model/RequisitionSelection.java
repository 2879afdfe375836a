/*
 * Coroutine body that starts a gallery load on a GalleryViewModel unless the model is already
 * marked busy. invoke creates a fresh instance for the same target and runs the body at once.
 */
package app.albetro.model;

import L5.C4_2;

public final class RequisitionSelection extends m7.i_2 implements t7.e_2 {
    public final GalleryViewModel target;

    public RequisitionSelection(GalleryViewModel target, k7.d_2 continuation) {
        this.target = target;
        super(2, continuation);
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        return new RequisitionSelection(this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RequisitionSelection requisitionSelection = (RequisitionSelection) create((D7.D_2) scope, (k7.d_2) continuation);
        f7.B_2 unit = f7.B_2.a;
        requisitionSelection.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(result);
        GalleryViewModel galleryViewModel = this.target;
        // busy is set before loadGallery runs, so a second run while it is true does nothing;
        // nothing here clears it after loadGallery returns.
        if (!galleryViewModel.busy) {
            galleryViewModel.busy = true;
            galleryViewModel.loadGallery();
        }
        return f7.B_2.a;
    }
}
