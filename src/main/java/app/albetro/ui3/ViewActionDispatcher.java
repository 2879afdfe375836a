/*
 * Zero-argument action bound to a GalleryViewModel and chosen by opcode. Three branches flip one
 * SaveUiState flag, two run a search with a fixed term, and the rest clear the filters.
 */
package app.albetro.ui3;

public final class ViewActionDispatcher implements r7.a_2 {

    // Selects which action runs on the view model.
    public final int opcode;

    public final GalleryViewModel viewModel;

    public ViewActionDispatcher(GalleryViewModel galleryViewModel, int i) {
        this.opcode = i;
        this.viewModel = galleryViewModel;
    }

    @Override
    public final Object invoke() {
        int op = this.opcode;
        GalleryViewModel galleryViewModel = this.viewModel;
        switch (op) {
            case 0:
                E7.c0_2 catalogState = galleryViewModel.state;
                // Reads the state, copies it with catalogEnabled negated, and writes the copy
                // back, so a true flag becomes false.
                catalogState.f(null, SaveUiState.copy((SaveUiState) catalogState.getValue(), !((SaveUiState) catalogState.getValue()).catalogEnabled, false, null, false, null, null, null, false, null, false, null, null, 4094));
                return d7.B_2.a;
            case 1:
                E7.c0_2 pageState = galleryViewModel.state;
                // Uses the same read, negate and write steps as branch 0, applied here to
                // productPageEnabled.
                boolean productPageEnabled = !((SaveUiState) pageState.getValue()).productPageEnabled;
                pageState.f(null, SaveUiState.copy((SaveUiState) pageState.getValue(), false, productPageEnabled, null, false, null, null, null, false, null, false, null, null, 4093));
                return d7.B_2.a;
            case 2:
                // Branches 2 and 3 differ only in the term passed to search, which is "main" or
                // "gallery".
                galleryViewModel.search("main");
                return d7.B_2.a;
            case 3:
                galleryViewModel.search("gallery");
                return d7.B_2.a;
            case 4:
                E7.c0_2 collectionState = galleryViewModel.state;
                // Uses the same read, negate and write steps, applied here to collectionEnabled.
                boolean collectionEnabled = !((SaveUiState) collectionState.getValue()).collectionEnabled;
                collectionState.f(null, SaveUiState.copy((SaveUiState) collectionState.getValue(), false, false, null, collectionEnabled, null, null, null, false, null, false, null, null, 4087));
                return d7.B_2.a;
            // Opcode 5 and any value outside 0 to 4 clear the filters.
            default:
                galleryViewModel.clearFilters();
                return d7.B_2.a;
        }
    }
}
