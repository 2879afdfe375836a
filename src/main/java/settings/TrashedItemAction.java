/*
 * Binds one TrashedItem to a ComposeActions and, when invoked, passes a label and a task object
 * carrying the item's id to runAction. switchIndex picks the task: 0 builds a RestoreDealTask, 1 a
 * DeleteDealTask, 2 a DeleteChatTask, and any other value a RestoreContactTask.
 */
package settings;

import app.albetro.feature.settings.TrashedItem;

public final class TrashedItemAction implements t7.a_2 {
    public final int switchIndex;
    public final ComposeActions viewModel;
    public final TrashedItem item;

    public TrashedItemAction(ComposeActions viewModel, TrashedItem item, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0:
                {
                    // Each task gets the view model, the id and null as constructor arguments, and
                    // the label string goes to runAction alongside it.
                    long id = item.getId();
                    viewModel.runAction("restaurar o deal", new RestoreDealTask(viewModel, id, null));
                    return f7.B_2.a;
                }
            case 1:
                {
                    long id = item.getId();
                    viewModel.runAction("excluir o deal definitivamente", new DeleteDealTask(viewModel, id, null));
                    return f7.B_2.a;
                }
            case 2:
                {
                    long id = item.getId();
                    viewModel.runAction("excluir a conversa definitivamente", new DeleteChatTask(viewModel, id, null));
                    return f7.B_2.a;
                }
            // Any switchIndex other than 0, 1 or 2, including negatives, ends up here.
            default:
                {
                    long id = item.getId();
                    viewModel.runAction("restaurar o contato", new RestoreContactTask(viewModel, id, null));
                    return f7.B_2.a;
                }
        }
    }
}
