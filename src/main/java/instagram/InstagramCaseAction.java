/*
 * Maps a fixed case index to one no-argument Instagram view-model action, so a single class serves
 * many callbacks. Index 0 edits the state flow directly. The other indexes trigger loads, a
 * diagnosis refresh or a feed sync, and several of them share a target.
 */
package instagram;

import f7.B_2;
import t7.a_2;

public final class InstagramCaseAction implements a_2 {
    public final int caseIndex;
    public final InstagramViewModel viewModel;

    public InstagramCaseAction(InstagramViewModel instagramViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = instagramViewModel;
    }

    @Override
    public final Object invoke() {
        // Indexes 1 and 7 both load scheduled posts, and 5 and 9 both load posts. Index 2, and any
        // index above 9 or below 0, loads comments, so duplicate indexes behave alike.
        switch (this.caseIndex) {
            case 0:
                InstagramViewModel instagramViewModel = this.viewModel;
                // The current AjusteForm is read and a modified copy is written back, so fields
                // outside the mask keep their current values.
                G7.Z_2 mutableStateFlow = instagramViewModel.state;
                // The mask keeps every field except the last one, which is cleared.
                mutableStateFlow.f(null, AjusteForm.copyWithDefaults((AjusteForm) mutableStateFlow.getValue(), null, null, null, null, false, null, false, false, null, 0, null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, 16777215));
                return B_2.a;
            case 1:
                this.viewModel.loadScheduledPosts();
                return B_2.a;
            case 2:
                this.viewModel.loadComments();
                return B_2.a;
            case 3:
                this.viewModel.refreshDiagnosis();
                return B_2.a;
            case 4:
                this.viewModel.syncFeed();
                return B_2.a;
            case 5:
                this.viewModel.loadPosts();
                return B_2.a;
            case 6:
                this.viewModel.loadAmbassadors();
                return B_2.a;
            case 7:
                this.viewModel.loadScheduledPosts();
                return B_2.a;
            case 8:
                this.viewModel.loadModeration();
                return B_2.a;
            case 9:
                this.viewModel.loadPosts();
                return B_2.a;
            default:
                this.viewModel.loadComments();
                return B_2.a;
        }
    }
}
