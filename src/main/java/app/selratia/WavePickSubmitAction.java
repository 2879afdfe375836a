/*
 * Sends the text held in a Compose MutableState to a callback and then empties the field.
 */
package app.selratia;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class WavePickSubmitAction implements Function0 {
    public final int kind;
    public final MutableState inputState;
    public final Function1 onSubmit;

    public WavePickSubmitAction(Function1 function1, MutableState mutableState, int kind) {
        this.kind = kind;
        this.onSubmit = function1;
        this.inputState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 trims first and submits only non-blank text: '  AB12 ' sends AB12, while
                // '   ' sends nothing and leaves the input unchanged.
                String obj = StringsKt.trim((String) this.inputState.getValue()).toString();
                if (obj.length() > 0) {
                    this.onSubmit.invoke(obj);
                    this.inputState.setValue("");
                }
                return unit;
            default:
                // Other kinds send the raw value, even if it is empty or padded, and always clear
                // the field afterwards; the clearing runs only after onSubmit returns.
                String str = (String) this.inputState.getValue();
                this.onSubmit.invoke(str);
                this.inputState.setValue("");
                return unit;
        }
    }
}
