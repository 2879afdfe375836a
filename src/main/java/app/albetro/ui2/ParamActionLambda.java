/*
 * Pairs a message with a count and change flags. A two-argument call forwards them to sendLanding,
 * importOptions, loadCatalog or openAmbassador for branch 0, 1, 2 or any other value respectively.
 */
package app.albetro.ui2;

import app.albetro.promo.ImportActions;
import app.albetro.promo.InstagramAmbassadorKt;
import app.albetro.support2.CatalogActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamActionLambda implements Function2 {
    public final int branch;
    public final String message;
    public final int count;
    public final int changed;

    public ParamActionLambda(String message, int count, int changed, int branch) {
        this.branch = branch;
        this.message = message;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        int branch = this.branch;
        C0.p_2 composer = (C0.p_2) composerRef;
        Integer changed = (Integer) changedRef;
        switch (branch) {
            case 0: {
                changed.intValue();
                // Branches 0 to 2 OR 1 into the changed field, pass count first and pass the
                // message last. With changed 2 and count 5, c0 gets 3 and count 5 is passed as is.
                int updated = C0.d_2.c0(this.changed | 1);
                LandingActions.sendLanding(count, updated, composer, message);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int updated = C0.d_2.c0(this.changed | 1);
                ImportActions.importOptions(count, updated, composer, message);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int updated = C0.d_2.c0(this.changed | 1);
                CatalogActions.loadCatalog(count, updated, composer, message);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                // This path swaps the roles: count is ORed and passed through c0, and the raw
                // changed field goes second. Count 4 with changed 2 gives c0(5) and 2.
                int updated = C0.d_2.c0(count | 1);
                InstagramAmbassadorKt.openAmbassador(updated, this.changed, composer, message);
                return Unit.INSTANCE;
            }
        }
    }
}
