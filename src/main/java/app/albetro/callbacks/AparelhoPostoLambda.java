/*
 * Stores the arguments for one of two exibir calls and replays them each time invoke runs. The
 * constructor used fixes classId: the (String, boolean, t7.c_2, ...) order gives 0 and the
 * (String, t7.c_2, boolean, ...) order gives 1, so argument order alone picks the target.
 */
package app.albetro.callbacks;

import app.albetro.promo.ListActions;

public final class AparelhoPostoLambda implements t7.e_2 {
    // 0 renders CampoComposables, 1 renders ListActions
    public final int classId;
    public final String texto;
    public final t7.c_2 aoAlterar;
    public final boolean marcado;
    public final t7.a_2 acaoPrincipal;
    public final t7.a_2 acaoSecundaria;
    public final int flags;

    public AparelhoPostoLambda(String texto, boolean marcado, t7.c_2 aoAlterar, t7.a_2 acaoPrincipal, t7.a_2 acaoSecundaria, int flags) {
        this.classId = 0;
        this.texto = texto;
        this.marcado = marcado;
        this.aoAlterar = aoAlterar;
        this.acaoPrincipal = acaoPrincipal;
        this.acaoSecundaria = acaoSecundaria;
        this.flags = flags;
    }

    public AparelhoPostoLambda(String texto, t7.c_2 aoAlterar, boolean marcado, t7.a_2 acaoPrincipal, t7.a_2 acaoSecundaria, int flags) {
        this.classId = 1;
        this.texto = texto;
        this.aoAlterar = aoAlterar;
        this.marcado = marcado;
        this.acaoPrincipal = acaoPrincipal;
        this.acaoSecundaria = acaoSecundaria;
        this.flags = flags;
    }

    /**
     * A non-Integer obj2 throws ClassCastException before either exibir call. Both branches force
     * bit 0 of flags on (6 becomes 7, 7 stays 7) and pass the result through C0.d_2.c0. They hand
     * over the fields as texto, acaoPrincipal, acaoSecundaria, aoAlterar, marcado, which is
     * neither constructor's order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                CampoComposables.exibir(C0.d_2.c0(this.flags | 1), composer, this.texto, this.acaoPrincipal, this.acaoSecundaria, this.aoAlterar, this.marcado);
                return f7.B_2.a;
            // Reached only with classId 1, since the two constructors set nothing else.
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                ListActions.exibir(C0.d_2.c0(this.flags | 1), composer2, this.texto, this.acaoPrincipal, this.acaoSecundaria, this.aoAlterar, this.marcado);
                return f7.B_2.a;
        }
    }
}
