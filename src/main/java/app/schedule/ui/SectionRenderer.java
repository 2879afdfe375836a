/*
 * A Compose content lambda that renders one section of the Instagram screen from a captured
 * InstagramUiState and ModerationViewModel. Every branch passes the same state, view model,
 * composer and adjusted flags, and only the GateScreens function differs. Ids 0 to 3 map to feed
 * content, the diagnosis card, state content and scheduled posts, and any other id maps to the
 * action bar.
 */
package app.schedule.ui;

import app.albetro.ui4.GateScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final int id;
    public final InstagramUiState state;
    public final ModerationViewModel viewModel;
    public final int changed;

    /**
     * id is taken last and changed third, unlike the field declaration order.
     */
    public SectionRenderer(InstagramUiState state, ModerationViewModel viewModel, int changed, int id) {
        this.id = id;
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                {
                    // Computed inside each case rather than once before the switch, yet identical
                    // in all five branches: changed with bit 0 set, e.g. 2 becomes 3, passed
                    // through C0.d_2.c0.
                    int $changed = C0.d_2.c0(this.changed | 1);
                    GateScreens.feedContent(this.state, this.viewModel, composer, $changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int $changed = C0.d_2.c0(this.changed | 1);
                    GateScreens.DiagnosisCard(this.state, this.viewModel, composer, $changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int $changed = C0.d_2.c0(this.changed | 1);
                    GateScreens.renderStateContent(this.state, this.viewModel, composer, $changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int $changed = C0.d_2.c0(this.changed | 1);
                    GateScreens.renderScheduledPostsContent(this.state, this.viewModel, composer, $changed);
                    return Unit.INSTANCE;
                }
            // Every id other than 0 to 3, negatives included, renders the action bar.
            default:
                {
                    int $changed = C0.d_2.c0(this.changed | 1);
                    GateScreens.renderActionBar(this.state, this.viewModel, composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
