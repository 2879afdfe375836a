/*
 * Holds the arguments for one of three calls behind a two-argument function. Branches 0 and 1 pass
 * a query string, a filter string, the enabled flag and a t7.c_2 callback to filterField or
 * applyProductFilter. Branch 2 passes three Function0 values to ContactScreens.SelectionBar, so
 * the constructor used decides what the Object fields hold.
 */
package app.albetro.ui2;

import app.albetro.promo.ContactScreens;
import app.albetro.model.ProductUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterActionLambda implements Function2 {
    public final int branch;
    public final Object query;
    public final Object filter;
    public final boolean enabled;
    public final Function callback;
    public final int changedArg;
    public final int flags;

    /**
     * Fixes branch at 2, so invoke always takes the SelectionBar path and casts the three Object
     * fields back to Function0.
     */
    public FilterActionLambda(int changedArg, boolean enabled, Function0 query, Function0 filter, Function0 callback, int flags) {
        this.branch = 2;
        this.changedArg = changedArg;
        this.enabled = enabled;
        this.query = query;
        this.filter = filter;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Branches 0 and 1 cast query and filter back to String and callback to t7.c_2. With any other
     * branch passed here, the default path casts those strings to Function0 and throws
     * ClassCastException.
     */
    public FilterActionLambda(String query, String filter, boolean enabled, t7.c_2 callback, int changedArg, int flags, int branch) {
        this.branch = branch;
        this.query = query;
        this.filter = filter;
        this.enabled = enabled;
        this.callback = callback;
        this.changedArg = changedArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        int branch = this.branch;
        C0.p_2 composer = (C0.p_2) composerRef;
        Integer changed = (Integer) changedRef;
        switch (branch) {
            case 0: {
                changed.getClass();
                int updated = C0.d_2.c0(changedArg | 1);
                String queryValue = (String) this.query;
                t7.c_2 callback = (t7.c_2) this.callback;
                int flagsValue = this.flags;
                ConversationFilterParams.filterField(queryValue, (String) this.filter, this.enabled, callback, composer, updated, flagsValue);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int updated = C0.d_2.c0(changedArg | 1);
                String queryValue = (String) this.query;
                t7.c_2 callback = (t7.c_2) this.callback;
                int flagsValue = this.flags;
                ProductUtils.applyProductFilter(queryValue, (String) this.filter, this.enabled, callback, composer, updated, flagsValue);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                // In this path flags, not changedArg, is ORed with 1 and passed through C0.d_2.c0,
                // while changedArg goes first to SelectionBar. For changedArg 3 and flags 8,
                // SelectionBar receives 3 and c0 receives 9.
                int updated = C0.d_2.c0(this.flags | 1);
                ContactScreens.SelectionBar(changedArg, this.enabled, (Function0) this.query, (Function0) this.filter, (Function0) this.callback, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
