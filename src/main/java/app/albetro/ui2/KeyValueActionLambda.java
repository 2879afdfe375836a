/*
 * Stores a key, a value, an O0.q_2 handler and change flags. On a two-argument call it forwards
 * them to one of three actions picked by branch: 0 deletes items, 1 imports records, and any other
 * value shares through IntentUtils.shareIntent.
 */
package app.albetro.ui2;

import app.albetro.promo.DeleteActions;
import app.albetro.promo.ImportActions;
import app.albetro.promo.IntentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyValueActionLambda implements Function2 {
    public final int branch;
    public final String key;
    public final String value;
    public final O0.q_2 handler;
    public final int changedFlags;

    public KeyValueActionLambda(String key, String value, O0.q_2 handler, int changedFlags, int branch) {
        this.branch = branch;
        this.key = key;
        this.value = value;
        this.handler = handler;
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
                // Every branch ORs 1 into changedFlags before C0.d_2.c0, so 0 becomes 1 and 3
                // stays 3. Branch 0 dereferences the Integer with intValue and the others use
                // getClass; both throw NullPointerException on null.
                int updated = C0.d_2.c0(changedFlags | 1);
                DeleteActions.deleteItems(key, value, this.handler, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int updated = C0.d_2.c0(changedFlags | 1);
                ImportActions.importRecords(key, value, this.handler, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int updated = C0.d_2.c0(changedFlags | 1);
                IntentUtils.shareIntent(key, value, this.handler, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
