package app.questions.ui;

import B7.F0_2;
import B7.H_2;
import B7.w0;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.core.net.ApiClient;

import e7.x_2;
import e7.y_2;
import e7.z_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class QuestionsViewModel extends ViewModel {
    public F0_2 loadJob;
    public F0_2 pendingJob;
    public final J_2 stateFlow;
    /**
     * Starts on the PENDING filter and the THIS_MONTH range, with an empty search.
     */
    public final c0_2 state = O_2.b(new QuestionsUiState(x_2.Y, FilterOption.PENDING, QuestionRange.THIS_MONTH, "", z_2.Y, false, null, y_2.Y, null, 0, 0, false, null));

    public QuestionsViewModel() {
        this.stateFlow = new J_2(this.state);
    }

    /** Requests one page of 50 questions; the ALL filter and a blank search are sent as absent. */
    public static final Object fetchPage(QuestionsViewModel vm, QuestionsUiState state, int offset, SuspendLambda continuation) {
        QuestionsApi questionsApi = ApiClient.INSTANCE.getQuestions();
        FilterOption filterOption = state.status;
        // ALL maps to null, so no status parameter is sent. Any other filter sends its apiValue.
        FilterOption unwrapped = filterOption == FilterOption.ALL ? null : filterOption;
        String apiValue = unwrapped != null ? unwrapped.apiValue : null;
        String searchValue = state.searchQuery;
        // A blank search of only spaces is sent as absent. The limit is fixed at 50 whatever
        // offset is given.
        return questionsApi.listEcommerceQuestions(50, offset, apiValue, StringsKt.isBlank(searchValue) ? null : searchValue, state.range.apiValue, continuation);
    }

    public final void reload() {
        // The previous pendingJob is passed to c(null) before the field is overwritten with the
        // new launch.
        w0 pending = this.pendingJob;
        if (pending != null) {
            pending.c(null);
        }
        this.pendingJob = H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadQuestionsLambda(this, null), 3);
    }
}
