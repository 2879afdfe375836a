/*
 * Captures the arguments for one caixaDoHojeCard render so it can be called later as a
 * two-argument callback. Each call draws the card from the stored daily cash, cashflow, state,
 * controller and navigation callback.
 */
package app.albetro.finance;

import app.albetro.promo.FinanceiroRenderers;

import app.albetro.feature.financeiro.CaixaDoHoje;
import app.albetro.feature.financeiro.Cashflow;

public final class CaixaDoHojeContentLambda implements t7.e_2 {

    public final int kind;
    public final Cashflow cashflow;
    public final FinanceiroState contexto;
    public final FinanceiroController controller;
    public final t7.c_2 onNavigate;
    public final CaixaDoHoje caixaDoHoje;
    public final int changed;

    public CaixaDoHojeContentLambda(CaixaDoHoje caixaDoHoje, Cashflow cashflow, FinanceiroState contexto, FinanceiroController controller, t7.c_2 onNavigate, int changed, int i) {
        this.kind = i;
        this.caixaDoHoje = caixaDoHoje;
        this.cashflow = cashflow;
        this.contexto = contexto;
        this.controller = controller;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override  // t7.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        f7.B_2 unit  = f7.B_2.a;
        // kind and flagsArg are not read here. composerArg is passed through as the renderer's
        // C0.p_2 argument, and the stored changed flags go through C0.d_2.c0 with the lowest bit
        // set, so changed 4 becomes C0.d_2.c0(5).
        FinanceiroRenderers.caixaDoHojeCard(caixaDoHoje, cashflow, ((FinanceiroState)this.contexto), ((FinanceiroController)this.controller), ((t7.c_2)this.onNavigate), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
        return unit;
    }
}
