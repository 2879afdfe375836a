/*
 * Adapts a ProposalsViewModel to the no-argument r7.a_2 callback: invoke calls reloadProposals and
 * returns d7.B_2.a. All three branches do the same, so the opcode passed to the constructor does
 * not change what runs.
 */
package app.ui.state;

public final class TaskRunnable implements r7.a_2 {
    public final ProposalsViewModel $this_loadProposals;
    public final int $opcode;

    public TaskRunnable(ProposalsViewModel proposalsViewModel, int i) {
        $opcode = i;
        $this_loadProposals = proposalsViewModel;
    }

    @Override
    public final Object invoke() {
        switch ($opcode) {
            case 0:
                $this_loadProposals.reloadProposals();
                return d7.B_2.a;
            case 1:
                $this_loadProposals.reloadProposals();
                return d7.B_2.a;
            default:
                $this_loadProposals.reloadProposals();
                return d7.B_2.a;
        }
    }
}
