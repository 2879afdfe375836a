/*
 * Function object that calls one of six row functions with two strings and a no-argument callback.
 * invoke casts its arguments to the composer and an Integer, and switching_field picks the target.
 * Every target receives, in this order, the change flags with the low bit set, the composer,
 * $text, hint and onValueChange. The four-argument constructor fixes the selector at 2 and takes
 * the callback before the hint.
 */
package app.phone.viewmodel;

import ai.chat.AiImageUi;

import C0.d_2;
import C0.p_2;

import app.pelverix.ui.ZalbeTecScreensKt;

import app.brivovex.ComposeComponents;

import d7.B_2;

import r7.a_2;
import r7.e_2;

import app.albetro.ui4.PhoneScreens;
import app.albetro.ui4.TeamComposables;

public final class PhoneFieldContent implements e_2 {
    public final int $$changed;
    public final String $text;
    public final String hint;
    public final a_2 onValueChange;
    /**
     * 0 is PhoneScreens.DialKey, 1 is AiImageUi.ActionRow, 2 is ZalbeTecScreensKt.ActionRow, 3 is
     * ZalbeTecScreensKt.InfoRow, 4 is ComposeComponents.ActionRow, and any other value is
     * TeamComposables.ActionRow.
     */
    public final int switching_field;

    public PhoneFieldContent(String str, String str2, a_2 function0, int $$changed, int i) {
        this.switching_field = i;
        this.$text = str;
        this.hint = str2;
        this.onValueChange = function0;
        this.$$changed = $$changed;
    }

    /**
     * Sets the same fields as the five-argument form with selector 2, so new PhoneFieldContent(a,
     * cb, b, f) behaves like new PhoneFieldContent(a, b, cb, f, 2).
     */
    public PhoneFieldContent(String str, a_2 function0, String str2, int $$changed) {
        this.switching_field = 2;
        this.$text = str;
        this.onValueChange = function0;
        this.hint = str2;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        Integer num = (Integer) obj2;
        switch (this.switching_field) {
            case 0:
                // The intValue result is unused, but unboxing a null second argument throws
                // NullPointerException before the row function is called.
                num.intValue();
                PhoneScreens.DialKey(d_2.c0(this.$$changed | 1), composer, this.$text, this.hint, this.onValueChange);
                return B_2.a;
            case 1:
                num.intValue();
                AiImageUi.ActionRow(d_2.c0(this.$$changed | 1), composer, this.$text, this.hint, this.onValueChange);
                return B_2.a;
            case 2:
                num.intValue();
                int iUpdateChangedFlags = d_2.c0(this.$$changed | 1);
                String str = this.$text;
                a_2 function0 = this.onValueChange;
                ZalbeTecScreensKt.ActionRow(iUpdateChangedFlags, composer, str, this.hint, function0);
                return B_2.a;
            case 3:
                num.intValue();
                ZalbeTecScreensKt.InfoRow(d_2.c0(this.$$changed | 1), composer, this.$text, this.hint, this.onValueChange);
                return B_2.a;
            case 4:
                num.intValue();
                ComposeComponents.ActionRow(d_2.c0(this.$$changed | 1), composer, this.$text, this.hint, this.onValueChange);
                return B_2.a;
            default:
                num.intValue();
                int iUpdateChangedFlags2 = d_2.c0(this.$$changed | 1);
                String str2 = this.hint;
                a_2 function02 = this.onValueChange;
                TeamComposables.ActionRow(iUpdateChangedFlags2, composer, this.$text, str2, function02);
                return B_2.a;
        }
    }
}
