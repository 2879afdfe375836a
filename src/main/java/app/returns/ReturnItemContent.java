/*
 * Calls the return-row composable SyncActions.f again with the arguments captured at construction.
 * Each call passes the same item, flags, texts, callbacks and slot content, plus the composer it
 * receives.
 */
package app.returns;

import app.albetro.feature.returns.ReturnItem;

public final class ReturnItemContent implements t7.Function2 {
    public final ReturnItem returnItem;
    public final boolean isSelected;
    public final String label;
    public final boolean isEnabled;
    public final t7.Function0 onClick;
    public final t7.Function0 onLongClick;
    public final t7.c_2 onSelect;
    public final t7.c_2 onDismiss;
    public final t7.Function2 leadingContent;
    public final t7.Function2 trailingContent;
    /**
     * Flags captured from the first call; invoke builds on these rather than on the mask it is
     * given.
     */
    public final int changedFlags;

    public ReturnItemContent(ReturnItem returnItem, boolean isSelected, String label, boolean isEnabled, t7.Function0 onClick, t7.Function0 onLongClick, t7.c_2 onSelect, t7.c_2 onDismiss, t7.Function2 leadingContent, t7.Function2 trailingContent, int changedFlags) {
        this.returnItem = returnItem;
        this.isSelected = isSelected;
        this.label = label;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changed).intValue();
        // Bit 0 is forced on before the flags go through C0.d_2.c0: stored flags of 4 become 5,
        // and 5 stays 5.
        int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
        SyncActions.f(this.returnItem, this.isSelected, this.label, this.isEnabled, this.onClick, this.onLongClick, this.onSelect, this.onDismiss, this.leadingContent, this.trailingContent, composer, updatedFlags);
        return f7.Unit.INSTANCE;
    }
}
