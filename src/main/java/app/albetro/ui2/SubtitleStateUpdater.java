/*
 * Coroutine body that sets up a GalleryViewModel's first form state and starts its load. It builds
 * a subtitle from the first entry of the captured list. While isLoaded is still false, it writes a
 * copy of the state with the enabled flag and subtitle applied and then calls load. isLoaded lives
 * on the view model, so every later run makes no change.
 */
package app.albetro.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SubtitleStateUpdater extends SuspendLambda implements Function2 {
    public final boolean $enabled;
    public final List $subtitles;
    public final GalleryViewModel this$0;

    public SubtitleStateUpdater(GalleryViewModel galleryViewModel, boolean z, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = galleryViewModel;
        this.$enabled = z;
        this.$subtitles = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubtitleStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubtitleStateUpdater(this.this$0, this.$enabled, this.$subtitles, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) kotlin.collections.CollectionsKt.firstOrNull(this.$subtitles);
        // The first entry is passed with " - " to B7.n_2.f0; an empty list gives null here, which
        // becomes the empty subtitle below.
        String subtitle = str != null ? B7.n_2.f0(str, " - ") : null;
        if (subtitle == null) {
            subtitle = "";
        }
        GalleryViewModel galleryViewModel = this.this$0;
        // The initial state is applied only once per view model
        if (!galleryViewModel.isLoaded) {
            galleryViewModel.isLoaded = true;
            G7.Z_2 mutableStateFlow = galleryViewModel.uiState;
            PageFormState value = (PageFormState) mutableStateFlow.getValue();
            boolean z = this.$enabled;
            // Mask 4070 leaves only bits 0, 3 and 4 clear, so only the first field (filtersOpen,
            // by the masks in ToggleActions), gridView and the fifth field take new values. For
            // example, enabled true gives filtersOpen true and gridView false.
            mutableStateFlow.f(null, PageFormState.copy$default(value, z, false, null, !z, subtitle, null, null, false, null, false, null, null, 4070));
            // Runs after the state write, so load starts from the state that holds the new
            // subtitle.
            galleryViewModel.load();
        }
        return Unit.INSTANCE;
    }
}
