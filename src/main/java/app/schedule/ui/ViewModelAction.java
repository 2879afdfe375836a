/*
 * A no-argument callback that runs one ModerationViewModel operation picked by id: a UI state
 * update for id 0, or a refresh or load call for the others. Several ids lead to the same call.
 * Ids 1 and 7 both load comments and ids 5 and 9 both load posts. Id 2 starts refreshing, as does
 * every id outside 0 to 9.
 */
package app.schedule.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int id;
    public final ModerationViewModel viewModel;

    public ViewModelAction(ModerationViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    // 16777215 is 2^24 − 1, so the mask has bits 0 through 23 set across the 25
                    // positional arguments after the state, and only the last position's bit is
                    // clear. The starting value is whatever uiState holds when this runs.
                    E7.c0_2 uiState = viewModel.uiState;
                    // The mask keeps every field but the last one, which is reset to null.
                    uiState.f(null,
                            InstagramUiState.copy$default((InstagramUiState) uiState.getValue(), null, null, null, null, false, null, false, false, null, 0, null,
                            null, false, null, null, null, false, null, null, false, null, null, false, null, null,
                            16777215));
                    return Unit.INSTANCE;
                }
            case 1:
                viewModel.loadComments();
                return Unit.INSTANCE;
            case 2:
                viewModel.startRefreshing();
                return Unit.INSTANCE;
            case 3:
                viewModel.loadAnalytics();
                return Unit.INSTANCE;
            case 4:
                viewModel.loadAmbassadors();
                return Unit.INSTANCE;
            case 5:
                viewModel.loadPosts();
                return Unit.INSTANCE;
            case 6:
                viewModel.loadScheduledPosts();
                return Unit.INSTANCE;
            case 7:
                viewModel.loadComments();
                return Unit.INSTANCE;
            case 8:
                viewModel.loadInsights();
                return Unit.INSTANCE;
            case 9:
                viewModel.loadPosts();
                return Unit.INSTANCE;
            // Reached by id 10 and by every other id outside 0 to 9, negatives included.
            default:
                viewModel.startRefreshing();
                return Unit.INSTANCE;
        }
    }
}
