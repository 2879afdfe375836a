/*
 * Replays one of two drawing calls, CouponScreen.optionRow or PromoteActions.promote, with
 * arguments captured at construction. The two constructors fill the same Object-typed payload and
 * callback fields with different types. At invoke time, kind decides how those fields are cast
 * back before the call.
 */
package app.cart.checkout;

import C0.p_2;
import app.albetro.feature.marketing.CreativeDraft;
import app.albetro.promo.PromoteActions;
import app.albetro.ui2.CreativeViewModel;
import coupon.CouponScreen;

public final class CreativeDraftLambda implements t7.e_2 {
    public final Object payload;
    public final Object callback;
    public final boolean habilitado;
    public final boolean ativo;
    public final boolean editavel;
    public final int kind;
    public final int flags;
    public final int changed;

    /**
     * This constructor always sets kind 2, so invoke takes the promote path, reading payload as a
     * CreativeDraft and callback as a CreativeViewModel.
     */
    public CreativeDraftLambda(CreativeDraft creativeDraft, boolean bl, boolean bl2, CreativeViewModel creativeViewModel, boolean bl3, int n, int n2) {
        this.kind = 2;
        this.payload = creativeDraft;
        this.habilitado = bl;
        this.ativo = bl2;
        this.callback = creativeViewModel;
        this.editavel = bl3;
        this.changed = n;
        this.flags = n2;
    }

    /**
     * The first two ints become changed and flags, and the third becomes kind. Only kinds 0 and 1
     * suit this constructor: any other kind sends a non-null String label into the CreativeDraft
     * cast, which throws ClassCastException.
     */
    public CreativeDraftLambda(int n, int n2, int n3, String label, t7.a_2 onClick, boolean bl, boolean bl2, boolean bl3) {
        this.kind = n3;
        this.payload = label;
        this.habilitado = bl;
        this.ativo = bl2;
        this.editavel = bl3;
        this.callback = onClick;
        this.changed = n;
        this.flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
            case 1: {
                p_2 composer = (p_2)object;
                ((Integer)object2).getClass();
                // changed has bit 0 forced on (6 becomes 7) before passing through C0.d_2.c0,
                // while flags is forwarded unchanged.
                int n = C0.d_2.c0(this.changed | 1);
                CouponScreen.optionRow((String)this.payload, this.habilitado, this.ativo, this.editavel, (t7.a_2)this.callback, composer, n, this.flags);
                return f7.B_2.a;
            }
            default: {
                p_2 composer = (p_2)object;
                ((Integer)object2).getClass();
                int n = C0.d_2.c0(this.changed | 1);
                // Kind 2 and any kind other than 0 or 1 end up here.
                PromoteActions.promote((CreativeDraft)this.payload, this.habilitado, this.ativo, (CreativeViewModel)this.callback, this.editavel, composer, n, this.flags);
                return f7.B_2.a;
            }
        }
    }
}
