/*
 * A click callback for one trashed item: the variant picks the operation, and each branch passes a
 * label string and a job for the item's id to runTrashAction. Variant 0 uses
 * LoadSettingsItemAction, 1 uses DeleteTrashedDealJob, 2 uses DeleteTrashedChatJob, and any other
 * value uses RestoreCustomerJob.
 */
package app.albetro.ui9;

import app.albetro.feature.settings.TrashedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrashItemAction implements Function0 {
    public final int variant;
    public final TrashViewModel viewModel;
    public final TrashedItem trashedItem;

    public TrashItemAction(TrashViewModel viewModel, TrashedItem trashedItem, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.trashedItem = trashedItem;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The id is read when the click happens, from the item given at construction.
                    int id = trashedItem.getId();
                    TrashViewModel viewModel = this.viewModel;
                    // Unlike the other branches, this one builds a LoadSettingsItemAction, whose
                    // constructor takes no continuation argument.
                    viewModel.runTrashAction("restaurar o deal", new LoadSettingsItemAction(viewModel, id));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int id = trashedItem.getId();
                    TrashViewModel viewModel = this.viewModel;
                    viewModel.runTrashAction("excluir o deal definitivamente", new DeleteTrashedDealJob(viewModel, id, null));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int id = trashedItem.getId();
                    TrashViewModel viewModel = this.viewModel;
                    viewModel.runTrashAction("excluir a conversa definitivamente", new DeleteTrashedChatJob(viewModel, id, null));
                    return Unit.INSTANCE;
                }
            // Reached for variant 3, which TrashedItemsList uses for contact rows, and for any
            // other value not matched above.
            default:
                {
                    int id = trashedItem.getId();
                    TrashViewModel viewModel = this.viewModel;
                    viewModel.runTrashAction("restaurar o contato", new RestoreCustomerJob(viewModel, id, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
