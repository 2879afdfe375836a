/*
 * Holds a ProofState whose five text fields start as empty strings and whose two byte-array fields
 * start as null. setSignature and setPhoto each hand exactly one array to ProofState.copy and pass
 * null for every other field.
 */
package dispatch;

import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.ViewModel;

public final class ShipmentProofViewModel extends ViewModel {

    public final Z_2 _state;
    public final G7.G_2 state;

    public ShipmentProofViewModel() {
        this._state = L_2.b(new ProofState("", "", "", "", "", null, null, false, null));
        this.state = new G7.G_2(this._state);
    }

    public final void setSignature(byte[] signature) {
        Z_2 mutable = this._state;
        // 447 is 511 minus 64, leaving only bit 6 clear, the seventh argument, which holds
        // signature. setPhoto's 479 is 511 minus 32, leaving bit 5 clear, the sixth argument.
        mutable.f(null, ProofState.copy((ProofState) mutable.getValue(), null, null, null, null, null, null, signature, false, null, 447));
    }

    public final void setPhoto(byte[] photo) {
        Z_2 mutable = this._state;
        mutable.f(null, ProofState.copy((ProofState) mutable.getValue(), null, null, null, null, null, photo, null, false, null, 479));
    }
}
