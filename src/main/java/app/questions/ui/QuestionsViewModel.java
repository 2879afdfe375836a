/*
 * Owns the questions screen state in a MutableStateFlow and starts question loads in the view
 * model's scope. reload calls c(null) on any earlier pendingJob and then hands LoadQuestionsLambda
 * to H_2.v. fetchPage builds the query for one page from a given state.
 */
package app.questions.ui;

import B7.F0_2;
import B7.H_2;

import E7.J_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.core.net.ApiClient;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;

import app.albetro.feature.questions.QuestionsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QuestionsViewModel extends ViewModel {
    public F0_2 loadJob;
    /**
     * Set by reload and by QuestionLoadAction when it loads more; reload calls c(null) on whatever
     * is stored before replacing it.
     */
    public F0_2 pendingJob;
    public final J_2 stateFlow;
    /**
     * Starts from empty collections, the PENDING filter, the THIS_MONTH range, an empty search
     * text, zero counters and false flags.
     */
    public final MutableStateFlow<QuestionsUiState> state = StateFlowKt.MutableStateFlow(new QuestionsUiState(EmptyList.INSTANCE, FilterOption.PENDING, QuestionRange.THIS_MONTH, "", EmptySet.INSTANCE, false, null, MapsKt.emptyMap(), null, 0, 0, false, null));

    public QuestionsViewModel() {
        this.stateFlow = new J_2(this.state);
    }

    /** Requests one page of 50 questions; the ALL filter and a blank search are sent as absent. */
    public final Object fetchPage(QuestionsUiState state, int offset, Continuation<? super QuestionsResponse> continuation) {
        QuestionsApi questionsApi = ApiClient.INSTANCE.getQuestions();
        FilterOption filterOption = state.getStatus();
        // Reads the state passed in, not this.state. The range is always sent, and a search of
        // only spaces counts as blank. Example: ALL with search "  " sends only limit, offset and
        // range.
        FilterOption unwrapped = filterOption == FilterOption.ALL ? null : filterOption;
        String apiValue = unwrapped != null ? unwrapped.apiValue : null;
        String searchValue = state.getSearchQuery();
        return questionsApi.listEcommerceQuestions(50, offset, apiValue, StringsKt.isBlank(searchValue) ? null : searchValue, state.getRange().apiValue, continuation);
    }

    public final void reload() {
        F0_2 pending = this.pendingJob;
        if (pending != null) {
            pending.c(null);
        }
        this.pendingJob = H_2.v(ViewModelKt.getViewModelScope(this), null, null, (Function2<Object, Object, Object>) (scope, cont) -> new LoadQuestionsLambda(this).invoke((Continuation<? super Unit>) cont), 3);
    }
}
