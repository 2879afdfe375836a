/*
 * No-argument action for many small UI state changes; the id fixed at construction picks what
 * invoke does to the captured state holder. Most ids write true, false or null. Id 2 flips a
 * boolean, id 8 adds one to an integer, and ids from 26 up (plus negatives) go through
 * PipelineBoardKt setters. Id 1 writes nothing and instead returns a progress fraction as a Float,
 * while every other id returns d7.B_2.a, so a caller must know which id it built.
 */
package app.brivotra.ui;

import C0.c1_2;
import C0.e0_2;

import app.albetro.ui4.PipelineBoardKt;

public final class StateSetterAction
        implements r7.a_2 {
    /**
     * The value type depends on the id: a Boolean for the flag and toggle ids, a Number for id 8,
     * a BatchPickListUiState for id 1, and a value that may be null for ids 3, 9, 11, 13 and 25.
     */
    public final e0_2 state;
    public final int id;

    public StateSetterAction(
            e0_2 mutableState,
            int id
    ) {
        this.id = id;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Cases without braces still return at once, so no case falls into the next.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 1: {
                // The state is read three times, once for each getter, and all three reads go
                // through this c1_2 view of the same field.
                c1_2 progressState = this.state;
                // picked share of the total, 0 while the total is empty
                return ((BatchPickListUiState) progressState.getValue()).getTotalQuantity() > 0.0
                        ? (float) (((BatchPickListUiState) progressState.getValue()).getPickedQuantity()
                                / ((BatchPickListUiState) progressState.getValue()).getTotalQuantity()) : 0.0F;
            }
            case 2: {
                e0_2 toggled = this.state;
                // The value is unboxed here, so the state must hold a non-null Boolean; a null
                // makes the unboxing throw a NullPointerException.
                toggled.setValue(!(Boolean) toggled.getValue());
                return d7.B_2.a;
            }
            case 3:
                this.state.setValue(null);
                return d7.B_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 8: {
                e0_2 counter = this.state;
                // The state must hold a non-null Number. For example, 4 becomes 5, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return d7.B_2.a;
            }
            case 9:
                this.state.setValue(null);
                return d7.B_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 11:
                this.state.setValue(null);
                return d7.B_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 13:
                this.state.setValue(null);
                return d7.B_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 25:
                this.state.setValue(null);
                return d7.B_2.a;
            case 26:
                // Ids 26 and 27 set a dialog flag, and ids 28 and above a menu flag, through
                // PipelineBoardKt helpers instead of setValue.
                PipelineBoardKt.setDialogFlag(this.state, true);
                return d7.B_2.a;
            case 27:
                PipelineBoardKt.setDialogFlag(this.state, false);
                return d7.B_2.a;
            case 28:
                PipelineBoardKt.setMenuFlag(this.state, true);
                return d7.B_2.a;
            // Catches 29, any higher id and any negative id; all of them clear the menu flag.
            default:
                PipelineBoardKt.setMenuFlag(this.state, false);
                return d7.B_2.a;
        }
    }
}
