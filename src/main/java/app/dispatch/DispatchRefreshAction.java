/*
 * Zero-argument callback that clears one field of a SignatureViewModel: index 0 clears the photo,
 * and any other index clears the signature.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchRefreshAction implements Function0<Unit> {
    public final SignatureViewModel owner;

    public DispatchRefreshAction(SignatureViewModel signatureViewModel, int index) {
        this.index = index;
        this.owner = signatureViewModel;
    }
    // Selects which action this instance runs.
    public final int index;
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Any index but 0, for example 1 or 5, falls to the default branch and clears the
        // signature.
        switch (this.index) {
            case 0:
                this.owner.setPhoto(null);
                return Unit.INSTANCE;
            default:
                this.owner.setSignature(null);
                return Unit.INSTANCE;
        }
    }
}
