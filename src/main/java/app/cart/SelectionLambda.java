/*
 * Defers rendering of one of three option pickers, each given the same selected value, option list
 * and selection callback, as a function of a Composer and an Integer. The kind field picks the
 * screen: 0 the cart selector, 1 the marketing option group, any other value the support picker.
 */
package app.cart;

import app.pelverix.ui.CartScreens;

import app.albetro.ui4.MarketingScreens;

import app.ticket.SuporteComposablesKt;

import C0.Composer;

import C0.ComposerOps;

import d7.Unit;

import java.util.List;

import r7.Function1;

import r7.Function2;

public final class SelectionLambda implements Function2 {
    public final List options;
    public final String selected;
    public final Function1 onSelect;
    public final int changed;
    public final int kind;

    /**
     * Fixes kind 1, the marketing option group; its parameter order, selected before options,
     * differs from the other constructor.
     */
    public SelectionLambda(String selected, List options, Function1 onSelect, int changed) {
        this.kind = 1;
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch passes the stored changed value with its lowest bit set.
                int flags = ComposerOps.changedFlags(this.changed | 1);
                CartScreens.OptionSelector(flags, composer, this.selected, this.options, this.onSelect);
                return Unit.a;
            case 1:
                MarketingScreens.OptionGroup(ComposerOps.changedFlags(this.changed | 1), composer, this.selected, this.options, this.onSelect);
                return Unit.a;
            default:
                int flags2 = ComposerOps.changedFlags(this.changed | 1);
                SuporteComposablesKt.OptionPicker(flags2, composer, this.selected, this.options, this.onSelect);
                return Unit.a;
        }
    }

    public SelectionLambda(List options, String selected, Function1 onSelect, int changed, int kind) {
        this.kind = kind;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }
}
