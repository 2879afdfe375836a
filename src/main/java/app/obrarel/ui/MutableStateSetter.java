/*
 * A no-argument callback that writes one fixed value into a single MutableState, chosen by kind.
 * Kinds 0, 7 and 8 and any unknown kind write null. Kinds 1, 3, 9 and 10 write TRUE, and kinds 2,
 * 4, 5 and 6 write FALSE.
 */
package app.obrarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MutableStateSetter implements Function0 {
    /**
     * Several kinds write the same value, so the kind only picks the write, not the state. For
     * example, kinds 1 and 3 both set TRUE on the same MutableState.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(null);
                break;
            case 8:
                this.state.setValue(null);
                break;
            case 9:
                this.state.setValue(Boolean.TRUE);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        // Returns Unit so the object satisfies the Kotlin Function0 contract that callers invoke
        // it through.
        return Unit.INSTANCE;
    }
}
