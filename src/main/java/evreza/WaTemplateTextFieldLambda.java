/*
 * Captures the arguments of ExampleInputField (text value, change callback, label, font size and
 * single-line flag) so the field can be called again with them.
 */
package evreza;

import app.albetro.ui4.WhatsAppTemplatesScreensKt;

import d7.Unit;

public final class WaTemplateTextFieldLambda implements r7.Function2 {
    public final float fontSize;
    public final boolean isSingleLine;
    public final String label;
    public final r7.Function1 onValueChange;
    public final String value;
    public final int changed;
    public final int defaults;

    public WaTemplateTextFieldLambda(String value, r7.Function1 onValueChange, String label, float fontSize, boolean isSingleLine, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.fontSize = fontSize;
        this.isSingleLine = isSingleLine;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed gets its lowest bit set before C0.d_2.c0, defaults is passed on as stored, and
        // the second invoke argument is ignored.
        WhatsAppTemplatesScreensKt.ExampleInputField(this.value, (kotlin.jvm.functions.Function1) this.onValueChange, this.label, this.fontSize, this.isSingleLine, (C0.p_2) obj, C0.d_2.c0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
