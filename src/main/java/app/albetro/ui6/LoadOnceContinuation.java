/*
 * Coroutine body that starts loading a gallery at most once per GalleryViewModel. It sets the view
 * model's isMoving flag before calling loadGallery, and skips the call when the flag is already
 * set.
 */
package app.albetro.ui6;

import app.pelverix.ui.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadOnceContinuation extends SuspendLambda implements Function2 {
    public final GalleryViewModel this$0;

    public LoadOnceContinuation(GalleryViewModel galleryViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = galleryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOnceContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body at once with Unit as the
        // result, then returns Unit. The body never returns COROUTINE_SUSPENDED, so no suspended
        // marker reaches the caller.
        LoadOnceContinuation loadOnceContinuation = (LoadOnceContinuation) create((B7.E_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadOnceContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to ResultUtils.throwOnFailure before any view model state is
        // read.
        ResultUtils.throwOnFailure(obj);
        GalleryViewModel galleryViewModel = this.this$0;
        if (!galleryViewModel.isMoving) {
            // The flag is set before loadGallery runs, so a second run, even one started from
            // inside loadGallery, sees true and does nothing.
            galleryViewModel.isMoving = true;
            galleryViewModel.loadGallery();
        }
        return Unit.INSTANCE;
    }
}
