/*
 * No-arg t7.a_2 callback that sets the ViewModel's loading flag by caso: 1 turns it on, while 0
 * and every other value turn it off; it always returns f7.B_2.a.
 */
package brivavio;

import app.albetro.scheduling.BrivavioViewModel;

public final class BrivavioFlagAction implements t7.a_2 {
    public final BrivavioViewModel brivavio;
    public final int caso;

    public BrivavioFlagAction(BrivavioViewModel brivavio, int  caso) {
        this.caso = caso;
        this.brivavio = brivavio;
    }

    @Override
    public Object invoke() {
        f7.B_2 unidade;
        // BrivavioContent builds this action with caso 2, which lands in the default branch.
        switch (this.caso) {
            case 0:
                this.brivavio.setLoading(false);
                unidade = f7.B_2.a;
                break;
            case 1:
                this.brivavio.setLoading(true);
                unidade = f7.B_2.a;
                break;
            default:
                this.brivavio.setLoading(false);
                unidade = f7.B_2.a;
                break;
        }
        return unidade;

    }
}
