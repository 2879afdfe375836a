/*
 * Callbacks bound to a GalleryViewModel. Kind 0 starts a gallery migration unless the state is
 * busy, kinds 1 and 2 reload the gallery, and other kinds write a modified copy of
 * ProductGalleryUiState.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCommand implements Function0 {
    public final int kind;
    public final GalleryViewModel owner;

    public ViewModelCommand(GalleryViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // busy is read at each call, so a migration is launched only while the current
                    // state is not busy; when it is busy the call does nothing.
                    if (!((ProductGalleryUiState) owner.stateFlow.getValue()).busy) {
                        B7.H_2.v(ViewModelKt.getViewModelScope(owner), null, null, new MigrateGalleryCoroutine(owner, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                owner.loadGallery();
                return Unit.INSTANCE;
            case 2:
                owner.loadGallery();
                return Unit.INSTANCE;
            default:
                {
                    E7.c0_2 stateFlow = owner.stateFlow;
                    // The copy starts from the current value of stateFlow and is written back
                    // through f.
                    stateFlow.f(null, ProductGalleryUiState.copy((ProductGalleryUiState) stateFlow.getValue(), null, false, false, null, false, null, null, false, 447));
                    return Unit.INSTANCE;
                }
        }
    }
}
