/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * composer, with $kind choosing the target. Kinds 0 to 2 come from the first constructor: two
 * strings, a style int and a c_2 callback. The second constructor fixes $kind at 3 and stores a
 * list and a q_2 modifier in the $text and $option slots, which the default branch casts back.
 * Every branch sets the low bit of $$changed, passes the result through c0, and forwards $$default
 * unchanged.
 */
package app.ponto;

import app.albetro.ui4.ErrorMessage;
import app.albetro.ui4.PontoComposables;
import app.albetro.ui9.SettingsScreenKt;
import app.pelverix.ui.CameraRuleScreensKt;

import java.util.List;

/**
 * $text and $option are typed Object so they can carry strings for kinds 0 to 2 and a List and a
 * q_2 for kind 3. If the constructor used does not match the kind, the casts in invoke throw
 * ClassCastException.
 */
public final class ArgumentsComposable implements r7.Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $kind;
    public final r7.c_2 $onTextChange;
    public final Object $option;
    public final Object $text;
    public final int $textStyle;

    /**
     * Any kind other than 0, 1 or 2 reaches the default branch, which casts $text to List, so this
     * constructor must only be given kinds 0 to 2.
     */
    public ArgumentsComposable(String text, String option, int textStyle, r7.c_2 onTextChange, int changed, int defaults, int kind) {
        this.$kind = kind;
        this.$text = text;
        this.$option = option;
        this.$textStyle = textStyle;
        this.$onTextChange = onTextChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The list goes into $text and the modifier into $option, the same slots the default branch
     * reads when it calls Render.
     */
    public ArgumentsComposable(List list, int textStyle, O0.q_2 modifier, r7.c_2 onTextChange, int changed, int defaults) {
        this.$kind = 3;
        this.$text = list;
        this.$textStyle = textStyle;
        this.$option = modifier;
        this.$onTextChange = onTextChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing in 1 sets the lowest bit before c0. For $$changed 4 the value handed to
                // c0 is 5, and for 5 it stays 5.
                int changedFlags = C0.d_2.c0(this.$$changed | 1);
                String text = (String) this.$text;
                String option = (String) this.$option;
                r7.c_2 onTextChange = this.$onTextChange;
                int defaults = this.$$default;
                PontoComposables.LabeledTextField(text, option, this.$textStyle, onTextChange, composer, changedFlags, defaults);
                return d7.Unit.INSTANCE;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = C0.d_2.c0(this.$$changed | 1);
                String text = (String) this.$text;
                String option = (String) this.$option;
                r7.c_2 onTextChange = this.$onTextChange;
                int defaults = this.$$default;
                CameraRuleScreensKt.LabeledTextField(text, option, this.$textStyle, onTextChange, composer, changedFlags, defaults);
                return d7.Unit.INSTANCE;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = C0.d_2.c0(this.$$changed | 1);
                String text = (String) this.$text;
                String option = (String) this.$option;
                r7.c_2 onTextChange = this.$onTextChange;
                int defaults = this.$$default;
                SettingsScreenKt.SettingsRow(text, option, this.$textStyle, onTextChange, composer, changedFlags, defaults);
                return d7.Unit.INSTANCE;
            }
            // Reached for kind 3 and for any other value outside 0 to 2.
            default: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = C0.d_2.c0(this.$$changed | 1);
                List list = (List) this.$text;
                r7.c_2 onTextChange = this.$onTextChange;
                int defaults = this.$$default;
                ErrorMessage.Render(list, this.$textStyle, (O0.q_2) this.$option, onTextChange, composer, changedFlags, defaults);
                return d7.Unit.INSTANCE;
            }
        }
    }
}
