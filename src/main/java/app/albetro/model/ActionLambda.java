/*
 * Holds one of several no-argument actions against a GalleryViewModel, picked by kind when invoke
 * runs, and always returns Unit.INSTANCE.
 */
package app.albetro.model;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final GalleryViewModel owner;

    public ActionLambda(GalleryViewModel galleryViewModel, int i) {
        this.kind = i;
        this.owner = galleryViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes a new MigrarGaleriaCoroutine to D7.G_2.w with the view model's scope, but
        // only while busy is false. Kinds 1 and 2 both call loadGallery. Any other kind, negatives
        // included, writes a copy of uiState.
        switch (this.kind) {
            case 0:
                GalleryViewModel galleryViewModel = this.owner;
                if (!((ProductGalleryState) galleryViewModel.uiState.getValue()).busy) {
                    D7.G_2.w(ViewModelKt.getViewModelScope(galleryViewModel), null, null, new MigrarGaleriaCoroutine(galleryViewModel, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                this.owner.loadGallery();
                return Unit.INSTANCE;
            case 2:
                this.owner.loadGallery();
                return Unit.INSTANCE;
            default:
                G7.Z_2 mutableStateFlow = this.owner.uiState;
                boolean z = false;
                // The mask 447 is binary 110111111, so bits 0 to 8 are set except bit 6 (value
                // 64).
                mutableStateFlow.f(null, ProductGalleryState.copy((ProductGalleryState) mutableStateFlow.getValue(), null, z, z, null, false, null, null, false, 447));
                return Unit.INSTANCE;
        }
    }
}
