/*
 * Zero-argument action that writes one preset value into a single e0_2 state holder, with kind
 * choosing the value. The exception is kind 20, which flips the current Boolean instead. The
 * values written are false, true, null, a RecusaNaFolha carrying a camera error message,
 * AjusteResultado.INSTANCE or TelefoniaSettings.INSTANCE. invoke returns f7.B_2.a after every
 * kind.
 */
package app.albetro.callbacks;

import C0.e0_2;
import app.albetro.chat.ChatHeader;
import app.albetro.telefonia.TelefoniaSettings;
import app.returns.SyncActions;
import java.util.List;

public final class StateResetAction implements t7.a_2 {
    /**
     * kind comes from the constructor's second argument and selects the case in invoke; it never
     * changes after construction.
     */
    public final int kind;
    /**
     * This is the very object the caller passed in, so the write lands on the caller's state
     * holder, not on a copy.
     */
    public final e0_2 state;

    public StateResetAction(e0_2 mutableState, int n) {
        this.kind = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        f7.B_2 unit = f7.B_2.a;
        e0_2 mutableState = this.state;
        // Kinds 0, 4, 10 to 13, 17, 18, 21 and 24 write false; kinds 7, 9, 14 to 16, 23 and 26
        // write true; kinds 3, 5, 6, 8, 22, 25, 27 and 28 write null.
        switch (this.kind) {
            case 0: {
                mutableState.setValue(false);
                break;
            }
            case 1: {
                // Builds a rejection whose message tells the user the camera took no photo and
                // asks them to try again, with false as its second field.
                RecusaNaFolha recusaNaFolha = new RecusaNaFolha("A câmera não tirou a foto — tente de novo", false);
                // Reading this static list makes Java initialize AccessComponents first, if it has
                // not been initialized yet.
                List list = AccessComponents.emptyList;
                mutableState.setValue(recusaNaFolha);
                break;
            }
            case 2: {
                AjusteResultado ajusteResultado = AjusteResultado.INSTANCE;
                List list = AccessComponents.emptyList;
                mutableState.setValue(ajusteResultado);
                break;
            }
            case 3: {
                List list = AccessComponents.emptyList;
                mutableState.setValue(null);
                break;
            }
            case 4: {
                mutableState.setValue(false);
                break;
            }
            case 5: {
                mutableState.setValue(null);
                break;
            }
            case 6: {
                mutableState.setValue(null);
                break;
            }
            case 7: {
                mutableState.setValue(true);
                break;
            }
            case 8: {
                mutableState.setValue(null);
                break;
            }
            case 9: {
                mutableState.setValue(true);
                break;
            }
            case 10: {
                mutableState.setValue(false);
                break;
            }
            case 11: {
                mutableState.setValue(false);
                break;
            }
            case 12: {
                mutableState.setValue(false);
                break;
            }
            case 13: {
                mutableState.setValue(false);
                break;
            }
            case 14: {
                // Kinds 14 to 18 read SyncActions.actions, which likewise initializes SyncActions
                // first if needed.
                List list = SyncActions.actions;
                mutableState.setValue(true);
                break;
            }
            case 15: {
                List list = SyncActions.actions;
                mutableState.setValue(true);
                break;
            }
            case 16: {
                List list = SyncActions.actions;
                mutableState.setValue(true);
                break;
            }
            case 17: {
                List list = SyncActions.actions;
                mutableState.setValue(false);
                break;
            }
            case 18: {
                List list = SyncActions.actions;
                mutableState.setValue(false);
                break;
            }
            case 19: {
                mutableState.setValue(TelefoniaSettings.INSTANCE);
                break;
            }
            case 20: {
                // The current value must be a non-null Boolean: a null makes the unboxing throw
                // NullPointerException, and any other type throws ClassCastException.
                mutableState.setValue(!(Boolean)mutableState.getValue());
                break;
            }
            case 21: {
                mutableState.setValue(false);
                break;
            }
            case 22: {
                mutableState.setValue(null);
                break;
            }
            case 23: {
                mutableState.setValue(true);
                break;
            }
            case 24: {
                mutableState.setValue(false);
                break;
            }
            case 25: {
                mutableState.setValue(null);
                break;
            }
            case 26: {
                mutableState.setValue(true);
                break;
            }
            case 27: {
                mutableState.setValue(null);
                break;
            }
            case 28: {
                int count = ChatHeader.visibleCount;
                mutableState.setValue(null);
                break;
            }
            // Any kind not matched above, including negative numbers and values above 28, falls
            // through to here and writes false.
            default: {
                mutableState.setValue(false);
                break;
            }
        }
        return unit;
    }
}
