/*
 * Defers a call of a Function1 with a captured CampaignAction until it is invoked with no
 * arguments.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingLambda implements Function0 {
    public final int $r8$classId;
    public final Function1 arg$0;
    public final CampaignAction arg$1;

    public DelegatingLambda(Function1 function1, CampaignAction campaignAction, int i) {
        this.$r8$classId = i;
        this.arg$0 = function1;
        this.arg$1 = campaignAction;
    }

    @Override
    public final Object invoke() {
        // All three branches pass arg$1 to arg$0 in the same way, so the classId value never
        // changes the result.
        switch (this.$r8$classId) {
            case 0:
                this.arg$0.invoke(this.arg$1);
                return Unit.INSTANCE;
            case 1:
                this.arg$0.invoke(this.arg$1);
                return Unit.INSTANCE;
            default:
                this.arg$0.invoke(this.arg$1);
                return Unit.INSTANCE;
        }
    }
}
