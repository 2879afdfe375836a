/*
 * Turns one claim-screen view model into a set of no-argument click handlers, with the action
 * chosen by the variant number fixed at construction. Each call to invoke runs one view model
 * operation and returns Unit. Some variants first read conversationId or the current ClaimUiState,
 * and they do nothing when the conversation id is null. Variant 1 and any unlisted number both
 * start a draft upload, and variants 3 and 8 both clear image state.
 */
package app.chat.media;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionDispatcher implements Function0 {
    public final ImageChatViewModel $viewModel;
    /**
     * Chooses the action in invoke. Values 0 to 9 are listed, and any other value falls to the
     * default branch.
     */
    public final int variant;

    public ActionDispatcher(ImageChatViewModel imageChatViewModel, int i) {
        this.variant = i;
        this.$viewModel = imageChatViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ImageChatViewModel viewModel = this.$viewModel;
                    // Passes two text labels and a new coroutine to sendImage. The coroutine gets
                    // the view model and a null continuation, so each click builds a fresh one.
                    viewModel.sendImage("aprovar a devolução", "Devolução aprovada", new ApproveRefundCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 1:
                this.$viewModel.startDraftUpload();
                return Unit.INSTANCE;
            case 2:
                {
                    ImageChatViewModel viewModel = this.$viewModel;
                    viewModel.sendImage("abrir a disputa", "Disputa aberta", new FetchDetailsCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 3:
                this.$viewModel.clearImageState();
                return Unit.INSTANCE;
            case 4:
                this.$viewModel.setErrorMessage("complainant");
                return Unit.INSTANCE;
            case 5:
                this.$viewModel.setErrorMessage("mediator");
                return Unit.INSTANCE;
            case 6:
                {
                    ImageChatViewModel viewModel = this.$viewModel;
                    String cid = viewModel.conversationId;
                    if (cid != null) {
                        // The queued text depends on viewerCanRefund at click time: true gives
                        // "Reembolso emitido" and false gives "Reembolso solicitado".
                        String queuedText = ((ClaimUiState) viewModel.uiState.getValue()).viewerCanRefund ? "Reembolso emitido" : "Reembolso solicitado";
                        viewModel.runSending("emitir o reembolso", new RequestRefundMessage(viewModel, cid, queuedText, null));
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ImageChatViewModel viewModel = this.$viewModel;
                    String cid = viewModel.conversationId;
                    if (cid != null) {
                        MutableStateFlow uiState = viewModel.uiState;
                        // While inFlight is already set, further clicks start no other options
                        // load.
                        if (!((ClaimUiState) uiState.getValue()).inFlight) {
                            // the mask keeps every field but inFlight, which is set
                            uiState.setValue(ClaimUiState.copy$default((ClaimUiState) uiState.getValue(), null, false, false, false, null, false, true, null, null, null, null, 1983));
                            // The flag is written before the launch, so a click that arrives while
                            // the coroutine is still queued already sees inFlight.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPartialRefundOptionsCoroutine(viewModel, cid, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                this.$viewModel.clearImageState();
                return Unit.INSTANCE;
            case 9:
                this.$viewModel.resetState();
                return Unit.INSTANCE;
            default:
                this.$viewModel.startDraftUpload();
                return Unit.INSTANCE;
        }
    }
}
