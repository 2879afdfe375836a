/*
 * Captures one CreativeDraft and a CreativeViewModel from the ui3 package. On each invoke it
 * forwards that same draft with a fixed status string and returns Unit. It does no check of its
 * own on the draft or the selector.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.CreativeDraft;
import app.albetro.ui3.CreativeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Review buttons for one draft. Id 0 sends "approved" to requestDraft, and any other id sends
 * "rejected".
 */
public final class DraftReviewAction implements Function0 {
    public final int $r8$classId;
    public final CreativeDraft $draft;
    public final CreativeViewModel $viewModel;

    /**
     * Parameters come in the order view model, draft, selector, not the order the fields are
     * declared in.
     */
    public DraftReviewAction(CreativeViewModel creativeViewModel, CreativeDraft creativeDraft, int i) {
        this.$r8$classId = i;
        this.$viewModel = creativeViewModel;
        this.$draft = creativeDraft;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        CreativeViewModel creativeViewModel = this.$viewModel;
        CreativeDraft creativeDraft = this.$draft;
        switch (i) {
            case 0:
                creativeViewModel.requestDraft(creativeDraft, "approved");
                return unit;
            default:
                creativeViewModel.requestDraft(creativeDraft, "rejected");
                return unit;
        }
    }
}
