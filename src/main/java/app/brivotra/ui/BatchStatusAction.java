/*
 * Button action that starts a coroutine for the captured batch, with the view model passed through
 * S_2.i as the first argument to H_2.v. Id 0 starts AiPreferenceWriter. Id 1 and any other id
 * start UpdateBatchStatusAction, each with its own fixed status string and completion callback.
 * The batch id is read when the action runs, not when it is built.
 */
package app.brivotra.ui;

import B7.H_2;

import androidx.lifecycle.S_2;

import app.albetro.feature.brivotra.FulfillmentBatch;

public final class BatchStatusAction
        implements r7.a_2 {
    public final FulfillmentBatch batch;
    public final BrivoTraViewModel viewModel;
    public final int id;

    public BatchStatusAction(
            BrivoTraViewModel brivoTraViewModel,
            FulfillmentBatch fulfillmentBatch,
            int id
    ) {
        this.id = id;
        this.viewModel = brivoTraViewModel;
        this.batch = fulfillmentBatch;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                int batchId = this.batch.getId();
                BrivoTraViewModel brivoTraViewModel = this.viewModel;
                // The two nulls with mask 3 tell H_2.v to use its defaults for those two
                // parameters; the last null given to AiPreferenceWriter fills its final
                // constructor slot.
                H_2.v(S_2.i(brivoTraViewModel), null, null, new AiPreferenceWriter(brivoTraViewModel, batchId, null), 3);
                return d7.B_2.a;
            }
            case 1: {
                int batchId = this.batch.getId();
                BrivoTraViewModel brivoTraViewModel = this.viewModel;
                // The completion callback is created fresh on every invoke and captures the same
                // view model that runs the update.
                valdedex.ActionInvoker onDone = new valdedex.ActionInvoker(13, brivoTraViewModel);
                // Sets the status to "packing" and passes ActionInvoker(13, viewModel) as onDone.
                H_2.v(S_2.i(brivoTraViewModel), null, null, new UpdateBatchStatusAction(brivoTraViewModel, batchId, "packing", onDone, null), 3);
                return d7.B_2.a;
            }
            default: {
                int batchId = this.batch.getId();
                app.albetro.chat.ServiceProvider onDone = new app.albetro.chat.ServiceProvider(8);
                BrivoTraViewModel brivoTraViewModel = this.viewModel;
                // Any other id sets the status to "completed" and passes ServiceProvider(8) as onDone.
                H_2.v(S_2.i(brivoTraViewModel), null, null, new UpdateBatchStatusAction(brivoTraViewModel, batchId, "completed", onDone, null), 3);
                return d7.B_2.a;
            }
        }
    }
}
