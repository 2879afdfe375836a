/*
 * Runs one of three actions on the selected piece of a PecaCurationViewModel, chosen by
 * $r8$classId, and then calls the captured Function0. Case 0 publishes with ProductPartSaver, case
 * 1 uploads with ProductPartUploader, and the default archives by asset id.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublishActionLambda implements Function0 {
    public final int $r8$classId;
    public final Function0 arg$1;
    public final PecaCurationViewModel arg$2;

    public PublishActionLambda(PecaCurationViewModel pecaCurationViewModel, Function0 function0, int i) {
        this.$r8$classId = i;
        this.arg$2 = pecaCurationViewModel;
        this.arg$1 = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                PecaCurationViewModel pecaCurationViewModel = this.arg$2;
                MediaActionTarget mediaActionTarget = pecaCurationViewModel.selectedPiece;
                if (mediaActionTarget != null) {
                    // Runs only when a piece is selected; null is passed as runAction's fourth
                    // argument here, as in the other branches.
                    pecaCurationViewModel.runAction("vitrine", "Publicada na vitrine.", "publicar na vitrine", null, new ProductPartSaver(mediaActionTarget, pecaCurationViewModel, null));
                }
                // Called even when no piece is selected, so the follow-up callback runs in every
                // case.
                this.arg$1.invoke();
                return Unit.INSTANCE;
            case 1:
                PecaCurationViewModel pecaCurationViewModel2 = this.arg$2;
                MediaActionTarget mediaActionTarget2 = pecaCurationViewModel2.selectedPiece;
                if (mediaActionTarget2 != null) {
                    pecaCurationViewModel2.runAction("capa", "Virou a capa do anúncio.", "trocar a capa", null, new ProductPartUploader(mediaActionTarget2, pecaCurationViewModel2, null));
                }
                this.arg$1.invoke();
                return Unit.INSTANCE;
            default:
                PecaCurationViewModel pecaCurationViewModel3 = this.arg$2;
                MediaActionTarget mediaActionTarget3 = pecaCurationViewModel3.selectedPiece;
                if (mediaActionTarget3 != null) {
                    // Only the selected piece's assetId is passed to ArquivarAssetCoroutine, not
                    // the whole target.
                    pecaCurationViewModel3.runAction("arquivo", "Arquivada.", "arquivar a peça", null, new ArquivarAssetCoroutine(pecaCurationViewModel3, mediaActionTarget3.assetId, null));
                }
                this.arg$1.invoke();
                return Unit.INSTANCE;
        }
    }
}
