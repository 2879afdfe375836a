/*
 * Carries a name, an item id, a Function0 action and change flags. A two-argument call forwards
 * the first three unchanged to one of six methods picked by branch: runLanding, runAsset,
 * importFile, shareItem, syncItems, or exportItems for any branch other than 0 to 4.
 */
package app.albetro.ui2;

import app.albetro.promo.ExportActions;
import app.albetro.promo.ImportActions;
import app.albetro.support2.ShareActions;
import app.returns.SyncActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringActionLambda implements Function2 {
    public final int branch;
    public final String name;
    public final long itemId;
    /**
     * The action is passed to the chosen method without being called here, so that method decides
     * whether and when it runs.
     */
    public final Function0 action;
    public final int changedFlags;

    public StringActionLambda(String name, long itemId, Function0 action, int changedFlags, int branch) {
        this.branch = branch;
        this.name = name;
        this.itemId = itemId;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        int branch = this.branch;
        C0.p_2 composer = (C0.p_2) composerRef;
        Integer changed = (Integer) changedRef;
        switch (branch) {
            case 0: {
                changed.intValue();
                // Every branch sets the low bit of changedFlags before C0.d_2.c0, so 0 becomes 1
                // and 8 becomes 9. The Integer argument is unboxed and its value discarded, so a
                // null argument throws NullPointerException.
                int updated = C0.d_2.c0(changedFlags | 1);
                LandingActions.runLanding(name, itemId, this.action, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                // AssetActions is used without an import, so it resolves to a class in this
                // package, app.albetro.ui2.
                AssetActions.runAsset(name, itemId, this.action, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                ImportActions.importFile(name, itemId, this.action, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                ShareActions.shareItem(name, itemId, this.action, composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                SyncActions.syncItems(name, itemId, this.action, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                ExportActions.exportItems(name, itemId, this.action, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
