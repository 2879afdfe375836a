/*
 * Zero-argument callback bound to one view model and one ticket: kind 0 adds just the ticket id,
 * and any other kind calls addTicket, which adds the id and also writes the ticket into the state.
 */
package app.ui.queue;

import app.albetro.feature.preparo.ComandaDaFila;

public final class QueueItemAction implements t7.a_2 {
    public final int kind;
    public final QueueViewModel viewModel;
    public final ComandaDaFila ticket;

    public QueueItemAction(QueueViewModel viewModel, ComandaDaFila ticket, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.addTicketId(this.ticket.getId());
                break;
            default:
                this.viewModel.addTicket(this.ticket);
                break;
        }
        return f7.B_2.a;
    }
}
