/*
 * Defers a call to CartScreens.FreightSection with the captured cart, flags, texts, amount and
 * change callback, in the shape of a two-argument function that takes a Composer and an Integer.
 * Both kinds run exactly the same call, so the kind value does not change what is rendered.
 */
package app.cart;

import app.albetro.feature.cart.CartDTO;

import app.pelverix.ui.CartScreens;

import C0.Composer;

import C0.ComposerOps;

import d7.Unit;

import r7.Function1;

import r7.Function2;

public final class CartSubmitLambda implements Function2 {
    public final CartDTO cart;
    public final boolean checked;
    public final String label;
    public final boolean enabled;
    public final Double amount;
    public final String note;
    public final Function1 onChange;
    public final int changed;
    public final int kind;

    public CartSubmitLambda(CartDTO cart, boolean checked, String label, boolean enabled, Double amount, String note, Function1 onChange, int changed, int kind) {
        this.kind = kind;
        this.cart = cart;
        this.checked = checked;
        this.label = label;
        this.enabled = enabled;
        this.amount = amount;
        this.note = note;
        this.onChange = onChange;
        this.changed = changed;
    }

    /**
     * The Integer argument is only unboxed, which fails on a wrong type or null; its value is not
     * used, and the flags passed on come from the stored changed value with its lowest bit set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposerOps.changedFlags(this.changed | 1);
                CartScreens.FreightSection(this.cart, this.checked, this.label, this.enabled, this.amount, this.note, this.onChange, composer, flags);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposerOps.changedFlags(this.changed | 1);
                CartScreens.FreightSection(this.cart, this.checked, this.label, this.enabled, this.amount, this.note, this.onChange, composer2, flags2);
                return Unit.a;
        }
    }
}
