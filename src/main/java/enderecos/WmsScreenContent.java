/*
 * Calls one of three item selector composables with the items, selected id and action callback
 * captured at construction. Kind 0 picks PromoComposables.ItemSelector, kind 1 picks
 * ProductListComposables.listPicker, and any other kind picks InboxComposables.InstanceSelector.
 */
package enderecos;

import androidx.compose.runtime.Composer;

import K5.InboxComposables;
import K5.PromoComposables;

import f7.Unit;

import t3.ProductListComposables;

import t7.Function1;

import java.util.List;

public final class WmsScreenContent implements t7.Function2 {
    public final int changed;
    public final int kind;
    public final Function1 onAction;
    public final List items;
    public final Long selectedId;

    public WmsScreenContent(int changed, int kind, Long selectedId, List items, Function1 onAction) {
        this.kind = kind;
        this.items = items;
        this.selectedId = selectedId;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int c0;
        Unit unit;
        if (i != 0) {
            if (i != 1) {
                // Each branch passes the stored changed with its lowest bit forced on through
                // C0.d_2.c0; for example, a stored 6 becomes 7 before that call.
                c0 = C0.d_2.c0(this.changed | 1);
                InboxComposables.InstanceSelector(this.items, this.selectedId, this.onAction, composer, c0);
            } else {
                c0 = C0.d_2.c0(this.changed | 1);
                ProductListComposables.listPicker(this.items, this.selectedId, this.onAction, composer, c0);
            }
        } else {
            c0 = C0.d_2.c0(this.changed | 1);
            PromoComposables.ItemSelector(this.items, this.selectedId, this.onAction, composer, c0);
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
