/*
 * Zero-argument callback on a GalleryViewModel. Selectors 0, 1 and 4 flip filtersOpen, sortOpen or
 * gridView, 2 and 3 set the search query to fixed strings, and any other value calls load. Each
 * flip reads the current state, negates one field and writes a copy back through f, and the copy
 * mask keeps every other field as it was.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleActions implements Function0 {
    public final int $r8$classId;
    public final GalleryViewModel viewModel;

    public ToggleActions(GalleryViewModel galleryViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = galleryViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        GalleryViewModel galleryViewModel = this.viewModel;
        switch (i) {
            case 0: {
                G7.Z_2 mutableStateFlow = galleryViewModel.uiState;
                // 4094 keeps every field except filtersOpen
                mutableStateFlow.f(null, PageFormState.copy$default((PageFormState) mutableStateFlow.getValue(), !((PageFormState) mutableStateFlow.getValue()).filtersOpen, false, null, false, null, null, null, false, null, false, null, null, 4094));
                return unit;
            }
            case 1: {
                G7.Z_2 mutableStateFlow = galleryViewModel.uiState;
                // 4093 keeps every field except sortOpen
                mutableStateFlow.f(null, PageFormState.copy$default((PageFormState) mutableStateFlow.getValue(), false, !((PageFormState) mutableStateFlow.getValue()).sortOpen, null, false, null, null, null, false, null, false, null, null, 4093));
                return unit;
            }
            case 2:
                // Cases 2 and 3 differ only in the string they pass; setSearchQuery gets it
                // unchanged.
                galleryViewModel.setSearchQuery("main");
                return unit;
            case 3:
                galleryViewModel.setSearchQuery("gallery");
                return unit;
            case 4: {
                G7.Z_2 mutableStateFlow2 = galleryViewModel.uiState;
                // 4087 keeps every field except gridView
                mutableStateFlow2.f(null, PageFormState.copy$default((PageFormState) mutableStateFlow2.getValue(), false, false, null, !((PageFormState) mutableStateFlow2.getValue()).gridView, null, null, null, false, null, false, null, null, 4087));
                return unit;
            }
            default:
                galleryViewModel.load();
                return unit;
        }
    }
}
