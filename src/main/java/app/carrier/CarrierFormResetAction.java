/*
 * Packs many small state-update callbacks into one class. The kind value picks which one runs, and
 * it acts on two MutableState holders called state and flag. Most kinds write a fixed pair of
 * values, such as clearing one holder and setting the other to true or false. Other kinds only
 * update when the current value allows it, merge or append to list values, or bump a counter. The
 * types the holders must hold differ from kind to kind, so each instance must be paired with
 * holders that match its kind.
 */
package app.carrier;

import androidx.compose.runtime.MutableState;

import app.albetro.ui4.WebhookScreens;

import app.albetro.ui9.SettingsPage;

import app.pelverix.ui.ByteSourceReader;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import collections.ListUtils;

import text.StringUtils;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

public final class CarrierFormResetAction implements Function0 {
    public final MutableState flag;
    public final MutableState state;
    // Selects which state update runs
    public final int kind;

    public CarrierFormResetAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    @Override // functions.Function0
    public final Object invoke() {

        switch (kind) {
            case 0: {
                this.state.setValue(null);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState<String> mutableState1 = this.state;
                // If state holds a value, it is only cleared. Only when state is already null does
                // flag move to SettingsPage.HUB, so two calls are needed to go from a set value to
                // that page.
                if (mutableState1.getValue() != null) {
                    mutableState1.setValue(null);
                } else {
                    this.flag.setValue(SettingsPage.HUB);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue(Boolean.TRUE);
                MutableState mutableState2 = this.flag;
                // The integer in flag is raised by 3 on every call. For example, 2 becomes 5, and
                // a second call makes it 8.
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 3));
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(null);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 8: {
                EmptyList emptyList = EmptyList.INSTANCE;
                // The same empty list instance is written to both holders.
                this.state.setValue(emptyList);
                this.flag.setValue(emptyList);
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState<Collection<String>> mutableState1 = this.state;
                // The state list is combined into flag only when it holds items. The combined
                // result is built from ByteSourceReader.toCollection of the state list and the
                // current flag collection.
                if (!mutableState1.getValue().isEmpty()) {
                    MutableState<Collection<String>> mutableState2 = this.flag;
                    Collection<String> value = mutableState2.getValue();
                    Object value1 = mutableState1.getValue();
                    mutableState2.setValue(ListUtils.combine(ByteSourceReader.toCollection(value1), value));
                }
                // state is emptied on every call, whether or not anything was combined.
                this.state.setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(null);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(null);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(null);
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14: {
                // flag is set to false only while state is false. When state is true, nothing
                // changes.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.flag.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState<String> mutableState1 = this.state;
                // The typed text is first passed through StringUtils.trim, and the result is what
                // gets tested and stored.
                String strStripIndent = StringUtils.trim(mutableState1.getValue()).toString();
                if (strStripIndent.length() > 0) {
                    MutableState<List<String>> mutableState2 = this.flag;
                    // Skips values already in the list, so no duplicates are added. For example,
                    // with a list of ["A"], entering "A" leaves the list unchanged, while entering
                    // "B" gives ["A", "B"].
                    if (!mutableState2.getValue().contains(strStripIndent)) {
                        mutableState2.setValue(ListUtils.append(mutableState2.getValue(), strStripIndent));
                    }
                }
                // The input is cleared in every case: when the value was added, when it was a
                // duplicate, and when the trimmed text was empty.
                mutableState1.setValue("");
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(null);
                return Unit.INSTANCE;
            }
            case 19: {
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                this.state.setValue(null);
                // Unlike the other kinds, flag is updated here through WebhookScreens.setFlag
                // rather than a direct setValue. The default case does the same for any kind above
                // 20.
                WebhookScreens.setFlag(this.flag, true);
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(null);
                WebhookScreens.setFlag(this.flag, true);
                return Unit.INSTANCE;
            }
        }
    }
}
