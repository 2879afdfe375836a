/*
 * Callback taking a composer and an Integer that re-invokes one of five Instagram screen sections.
 * Each section gets the form state and view model captured when the callback was created. The case
 * index picks the section, and the stored change flags are passed on with their lowest bit set.
 */
package instagram;

import C0.d_2;
import C0.p_2;
import f7.B_2;
import t7.e_2;
import app.albetro.promo.InstagramAmbassadorKt;

public final class InstagramComposeAction implements e_2 {
    public final int caseIndex;
    public final int changedFlags;
    public final AjusteForm uiState;
    public final InstagramViewModel viewModel;

    public InstagramComposeAction(AjusteForm ajusteForm, InstagramViewModel instagramViewModel, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = ajusteForm;
        this.viewModel = instagramViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // The Integer argument is unboxed and ignored; only the stored changedFlags reach the
        // section.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // Indexes 0 to 3 pick the scheduled, moderation, comments and insights sections. Index 4,
        // or any other value, falls through to the ambassadors section.
        switch (i) {
            case 0:
                // For example, changedFlags 6 becomes 7 before d_2.c0. Flags that are already odd
                // pass through unchanged, e.g. 7 | 1 = 7.
                InstagramAmbassadorKt.ScheduledSection(this.uiState, this.viewModel, composer, d_2.c0(this.changedFlags | 1));
                return B_2.a;
            case 1:
                InstagramAmbassadorKt.ModerationSection(this.uiState, this.viewModel, composer, d_2.c0(this.changedFlags | 1));
                return B_2.a;
            case 2:
                InstagramAmbassadorKt.CommentsSection(this.uiState, this.viewModel, composer, d_2.c0(this.changedFlags | 1));
                return B_2.a;
            case 3:
                InstagramAmbassadorKt.InsightsSection(this.uiState, this.viewModel, composer, d_2.c0(this.changedFlags | 1));
                return B_2.a;
            default:
                InstagramAmbassadorKt.AmbassadorsSection(this.uiState, this.viewModel, composer, d_2.c0(this.changedFlags | 1));
                return B_2.a;
        }
    }
}
