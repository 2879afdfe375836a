/*
 * Composable lambda that draws one rule form text field by passing its stored title, hint, sizes,
 * line limit, Function1 and flags to TextFieldKt.TextField with the composer it receives.
 */
package app.elrodex;

import C0.d_2;
import C0.p_2;

import common.TextFieldKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RuleFormFieldContent implements Function2 {
    public final String title;
    public final String hint;
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final int maxLines;
    public final Function1 visualTransformation;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // The second argument is ignored; flags go through d_2.c0 with bit 0 set, so 6 becomes 7
        // while 7 stays 7.
        TextFieldKt.TextField(title, hint, minWidth, maxWidth, minHeight, maxLines, visualTransformation, composer, d_2.c0(flags | 1));
        return Unit.INSTANCE;
    }

    public RuleFormFieldContent(String str, String str2, float f, float f2, float f3, int i, Function1 callback, int i2) {
        this.title = str;
        this.hint = str2;
        this.minWidth = f;
        this.maxWidth = f2;
        this.minHeight = f3;
        this.maxLines = i;
        this.visualTransformation = callback;
        this.flags = i2;
    }
}
