/*
 * Stored call that replays MenuAccessKt.EditableText with the fifteen values captured at
 * construction plus the composer passed to invoke. The constructor copies each argument into a
 * final field in order, and invoke reads them back and forwards them unchanged, except for the two
 * change-flag values.
 */
package app.ui.sections;

import androidx.compose.ui.text.font.FontWeight;

import C0.d_2;
import C0.p_2;

import app.albetro.ui4.MenuAccessKt;

import G1.i_2;

import O0.q_2;

import d7.B_2;

import r7.c_2;
import r7.e_2;

public final class SectionContentComposable implements e_2 {
    public final ComponentBlock $section;
    public final String $title;
    public final String $subtitle;
    public final q_2 $modifier;
    public final long $textColor;
    public final long $textColorKey;
    public final FontWeight $titleBottomPadding;
    public final long $textStyleKey;
    public final i_2 $textStyle;
    public final int $titleStartPadding;
    public final int $editControlSize;
    public final c_2 $content;
    /**
     * These three ints keep their constructor order (i3, i4, i5) and reach EditableText as its
     * final three arguments.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameter names do not follow the field names: for example, fontWeight lands in
     * $titleBottomPadding and j2 in $textColorKey.
     */
    public SectionContentComposable(ComponentBlock componentBlock, String str, String str2, q_2 modifier, long j, long j2, FontWeight fontWeight, long j3, i_2 textStyle, int i, int i2, c_2 function1, int i3, int i4, int i5) {
        this.$section = componentBlock;
        this.$title = str;
        this.$subtitle = str2;
        this.$modifier = modifier;
        this.$textColor = j;
        this.$textColorKey = j2;
        this.$titleBottomPadding = fontWeight;
        this.$textStyleKey = j3;
        this.$textStyle = textStyle;
        this.$titleStartPadding = i;
        this.$editControlSize = i2;
        this.$content = function1;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        p_2 composer2 = (p_2) composer;
        ((Integer) num).intValue();
        ComponentBlock componentBlock = this.$section;
        String str = this.$title;
        String str2 = this.$subtitle;
        q_2 modifier = this.$modifier;
        long j = this.$textColor;
        long j2 = this.$textColorKey;
        FontWeight fontWeight = this.$titleBottomPadding;
        long j3 = this.$textStyleKey;
        i_2 textStyle = this.$textStyle;
        int i = this.$titleStartPadding;
        int i2 = this.$editControlSize;
        c_2 function1 = this.$content;
        // Bit 0 is forced on before the call, so a $$changed of 4 becomes 4 | 1 = 5; $$changed1 is
        // passed without that OR.
        int c0 = d_2.c0(this.$$changed | 1);
        int c02 = d_2.c0(this.$$changed1);
        int i3 = this.$$default;
        MenuAccessKt.EditableText(componentBlock, str, str2, modifier, j, j2, fontWeight, j3, textStyle, i, i2, function1, composer2, c0, c02, i3);
        return B_2.a;
    }
}
