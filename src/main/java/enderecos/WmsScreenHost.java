/*
 * Captures the arguments of one PromoComposables.SelectableRow call and replays them when invoked
 * as a composable function with a composer. The changed argument given to invoke is ignored.
 * Instead, the stored changed value has its lowest bit set before it passes through C0.d_2.c0, and
 * defaultMask is passed on unchanged.
 */
package enderecos;

import K5.PromoComposables;

import androidx.compose.runtime.Composer;

import f7.Unit;

import t7.Function0;

public final class WmsScreenHost implements t7.Function2 {
    public final int changed;
    public final int defaultMask;
    public final boolean expanded;
    public final boolean enabled;
    public final Function0 onSelected;
    public final boolean selected;
    public final String label;
    public final int count;

    public WmsScreenHost(int count, int changed, int defaultMask, String label, Function0 onSelected, boolean enabled, boolean selected, boolean expanded) {
        this.label = label;
        this.count = count;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.onSelected = onSelected;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PromoComposables.SelectableRow(this.label, this.count, this.enabled, this.selected, this.expanded, this.onSelected, composer, C0.d_2.c0(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
