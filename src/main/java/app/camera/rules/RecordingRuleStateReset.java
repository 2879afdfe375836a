/*
 * Turns one fixed write on a single state holder into a no-argument callback, with actionId
 * choosing the write. Most ids store TRUE, FALSE or null. Ids 14 and 15 flip the current Boolean,
 * id 18 stores a RecusaNaFolha carrying a camera failure message, and id 19 stores the shared
 * ContentHost instance. The holder and id are fixed at construction, so each instance always
 * performs the same write.
 */
package app.camera.rules;

import C0.e0_2;

import app.albetro.posto.ContentHost;
import app.albetro.posto.RecusaNaFolha;
import app.albetro.posto.RequisicaoScreens;

import d7.B_2;

import java.util.List;

public final class RecordingRuleStateReset implements r7.a_2 {
    public final int actionId;
    public final e0_2 stateFlag;

    public RecordingRuleStateReset(e0_2 mutableState, int actionId) {
        this.actionId = actionId;
        this.stateFlag = mutableState;
    }

    @Override
    public final Object invoke() {
        B_2 unit = B_2.a;
        e0_2 mutableState = this.stateFlag;
        switch (this.actionId) {
            // TRUE is written for ids 2, 7, 9, 16, 22, 24 and 27. FALSE is written for 0, 1, 3, 4,
            // 8, 11, 17, 23, 25 and 28, and, through the default branch, for any unlisted id. null
            // is written for 5, 6, 10, 12, 13, 20, 21 and 26.
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                // The toggle unboxes the current value, so the holder must already hold a non-null
                // Boolean: a null throws NullPointerException and any other type throws
                // ClassCastException. Two calls return the holder to its starting value.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 15:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18: {
                // The message and the false argument are fixed, so every call stores a new object
                // with the same content.
                RecusaNaFolha failure = new RecusaNaFolha("A câmera não tirou a foto — tente de novo", false);
                List items = RequisicaoScreens.items;
                mutableState.setValue(failure);
                return unit;
            }
            case 19: {
                ContentHost instance = ContentHost.instance;
                List items = RequisicaoScreens.items;
                mutableState.setValue(instance);
                return unit;
            }
            case 20: {
                List items = RequisicaoScreens.items;
                mutableState.setValue(null);
                return unit;
            }
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Negative ids and ids above 28 land here and behave like the FALSE cases.
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
