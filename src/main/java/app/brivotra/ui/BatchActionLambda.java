/*
 * Two-argument lambda that renders BrivoTraScreens.PicklistScreen with the batch, action and view
 * model captured at construction. invoke casts the first argument to the composer C0.p_2 and
 * ignores the second. Both id branches make the same call and return d7.B_2.a, so the id has no
 * effect on the result.
 */
package app.brivotra.ui;

import app.albetro.feature.brivotra.FulfillmentBatch;
import app.albetro.ui4.BrivoTraScreens;

public final class BatchActionLambda
        implements r7.e_2 {
    public final r7.a_2 action;
    public final FulfillmentBatch batch;
    public final int changed;
    public final BrivoTraViewModel onDone;
    public final int id;

    public BatchActionLambda(
            FulfillmentBatch fulfillmentBatch,
            r7.a_2 function0,
            BrivoTraViewModel brivoTraViewModel,
            int changed,
            int id
    ) {
        this.id = id;
        this.batch = fulfillmentBatch;
        this.action = function0;
        this.onDone = brivoTraViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(
            Object object,
            Object object2
    ) {
        C0.p_2 composer = (C0.p_2) object;
        switch (this.id) {
            case 0: {
                // The flags come only from the changed value saved at construction, never from the
                // second argument, so repeated calls pass the same flags.
                int flags = C0.d_2.c0(this.changed | 1);
                FulfillmentBatch fulfillmentBatch = this.batch;
                BrivoTraViewModel brivoTraViewModel = this.onDone;
                BrivoTraScreens.PicklistScreen(fulfillmentBatch, this.action, brivoTraViewModel, composer, flags);
                return d7.B_2.a;
            }
            default: {
                int flags = C0.d_2.c0(this.changed | 1);
                BrivoTraScreens.PicklistScreen(this.batch, this.action, this.onDone, composer, flags);
                return d7.B_2.a;
            }
        }
    }
}
