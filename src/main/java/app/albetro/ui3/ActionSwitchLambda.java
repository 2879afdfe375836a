/*
 * Holds one of five actions on a PecaCurationViewModel, chosen by the int given to the
 * constructor, and runs it when invoked with no arguments. Cases 0 and 1 vote true and false, case
 * 2 runs the "desfazer" action through runAction, and case 3 launches GenerateVariationsCoroutine
 * directly. Any other value sends the piece through SendCustomerEmailJob when the state's contexto
 * has a run id.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.marketing.ContextoDaPeca;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionSwitchLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, 2 or 3, with every other value falling to the default
     * branch.
     */
    public final int $r8$classId;
    public final PecaCurationViewModel arg$0;

    public ActionSwitchLambda(PecaCurationViewModel pecaCurationViewModel, int i) {
        this.$r8$classId = i;
        this.arg$0 = pecaCurationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.arg$0.vote(true);
                return Unit.INSTANCE;
            case 1:
                this.arg$0.vote(false);
                return Unit.INSTANCE;
            case 2:
                PecaCurationViewModel pecaCurationViewModel = this.arg$0;
                MediaActionTarget mediaActionTarget = pecaCurationViewModel.selectedPiece;
                // With no selected piece the action is skipped and invoke still returns Unit.
                if (mediaActionTarget != null) {
                    Boolean bool = ((PecaCurationUiState) pecaCurationViewModel.uiState.getValue()).votou;
                    // votou is read from the current state at click time and handed to
                    // SetFlagAction. UnarchiveActionsCoroutine is passed as the work that
                    // runAction runs.
                    pecaCurationViewModel.runAction("desfazer", "Voltou pra curadoria.", "desfazer o descarte", new SetFlagAction(pecaCurationViewModel, bool, 1), new UnarchiveActionsCoroutine(mediaActionTarget, pecaCurationViewModel, null));
                }
                return Unit.INSTANCE;
            case 3:
                PecaCurationViewModel pecaCurationViewModel2 = this.arg$0;
                MediaActionTarget mediaActionTarget2 = pecaCurationViewModel2.selectedPiece;
                if (mediaActionTarget2 != null) {
                    MutableStateFlow uiState = pecaCurationViewModel2.uiState;
                    // Only one action may run at a time.
                    if (((PecaCurationUiState) uiState.getValue()).executando == null) {
                        // Mask 123 is binary 1111011, and among bits 0 to 5 only bit 2 is clear.
                        // So only the third property takes the new value "irmas", and the others
                        // are copied from the current state.
                        uiState.setValue(PecaCurationUiState.copy$default((PecaCurationUiState) uiState.getValue(), null, null, "irmas", null, null, null, 123));
                        // Unlike the other runAction cases, this launches on viewModelScope
                        // itself, and only after the executando check above has passed.
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(pecaCurationViewModel2), null, null, new GenerateVariationsCoroutine(mediaActionTarget2, pecaCurationViewModel2, null), 3, null);
                    }
                }
                return Unit.INSTANCE;
            default:
                PecaCurationViewModel pecaCurationViewModel3 = this.arg$0;
                ContextoDaPeca contextoDaPeca = ((PecaCurationUiState) pecaCurationViewModel3.uiState.getValue()).contexto;
                // A null contexto and a contexto whose run id is null both leave runId null, and
                // then nothing is sent.
                Integer runId = contextoDaPeca == null ? null : contextoDaPeca.getRunId();
                if (runId != null) {
                    // null is passed as runAction's fourth argument, and SendCustomerEmailJob
                    // receives the unboxed run id.
                    pecaCurationViewModel3.runAction("cliente", "Enviada ao cliente do chat de origem.", "enviar ao cliente", null, new SendCustomerEmailJob(pecaCurationViewModel3, runId.intValue(), null));
                }
                return Unit.INSTANCE;
        }
    }
}
