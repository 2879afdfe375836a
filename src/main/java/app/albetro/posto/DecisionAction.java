/*
 * Runs one action on a PostoViewModel, picked by classId. The choices are writing flags through
 * SettingFlagUpdater, approving or refusing the requisition, setting the busy state, reloading, or
 * querying the screen's posto.
 */
package app.albetro.posto;

import app.albetro.ui3.SettingFlagUpdater;

public final class DecisionAction implements r7.a_2 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    public final PostoViewModel $this_with;

    public DecisionAction(PostoViewModel postoViewModel, int i) {
        this.classId = i;
        this.$this_with = postoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Ids 0 and 8 write false and true with the SettingFlagUpdater second argument 20;
                // ids 2 and 9 do the same for 19, and ids 11 and 4 for 21.
                this.$this_with.atualizarEstado(new SettingFlagUpdater(false, 20));
                return d7.B_2.a;
            case 1:
                // Ids 1 and 10 pass the literal strings "recusar" and "aprovar" to
                // executarAcaoDaRequisicao.
                this.$this_with.executarAcaoDaRequisicao("recusar");
                return d7.B_2.a;
            case 2:
                this.$this_with.atualizarEstado(new SettingFlagUpdater(false, 19));
                return d7.B_2.a;
            case 3:
                // Ids 3 and 7 both pass false to definirOcupado; id 12 passes true.
                this.$this_with.definirOcupado(false);
                return d7.B_2.a;
            case 4:
                this.$this_with.atualizarEstado(new SettingFlagUpdater(true, 21));
                return d7.B_2.a;
            case 5: {
                PostoViewModel postoViewModel = this.$this_with;
                // carregarRequisicao starts only after atualizarEstado has applied
                // DelayAction(29).
                postoViewModel.atualizarEstado(new DelayAction(29));
                postoViewModel.carregarRequisicao();
                return d7.B_2.a;
            }
            case 6: {
                PostoViewModel postoViewModel = this.$this_with;
                postoViewModel.atualizarEstado(new DelayAction(12));
                // Same order as id 5: atualizarEstado with DelayAction(12) runs first, then
                // executarAcaoDoPosto.
                postoViewModel.executarAcaoDoPosto();
                return d7.B_2.a;
            }
            case 7:
                this.$this_with.definirOcupado(false);
                return d7.B_2.a;
            case 8:
                this.$this_with.atualizarEstado(new SettingFlagUpdater(true, 20));
                return d7.B_2.a;
            case 9:
                this.$this_with.atualizarEstado(new SettingFlagUpdater(true, 19));
                return d7.B_2.a;
            case 10:
                this.$this_with.executarAcaoDaRequisicao("aprovar");
                return d7.B_2.a;
            case 11:
                this.$this_with.atualizarEstado(new SettingFlagUpdater(false, 21));
                return d7.B_2.a;
            case 12:
                this.$this_with.definirOcupado(true);
                return d7.B_2.a;
            case 13:
                // Id 13 and every unlisted id call buscarPostoDaTela with 0L.
                this.$this_with.buscarPostoDaTela(0L);
                return d7.B_2.a;
            default:
                this.$this_with.buscarPostoDaTela(0L);
                return d7.B_2.a;
        }
    }
}
