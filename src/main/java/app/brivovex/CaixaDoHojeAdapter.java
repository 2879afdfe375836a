/*
 * Stores every argument of a CaixaDoHojeCard call together with its changed mask, so the
 * composition runtime can call invoke with a fresh Composer and redraw the card with the same
 * inputs. The constructor takes caso last, while invoke checks it first. No state other than the
 * constructor arguments is kept between calls.
 */
package app.brivovex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.feature.financeiro.CaixaDoHoje;
import app.albetro.feature.financeiro.Cashflow;
import app.albetro.ui4.FinanceiroSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that restarts the cash-of-the-day card.
public final class CaixaDoHojeAdapter implements Function2 {
   public final int caso;
   public final CaixaDoHoje caixa;
   public final Cashflow fluxo;
   public final FinanceTodayUiState estadoDaTela;
   public final FinanceiroViewModel controlador;
   public final Function1 aoFechar;
   /**
    * Changed-flags mask of the original call. It is reused as it stands on every restart, never
    * updated in place.
    */
   public final int mascara;

   public CaixaDoHojeAdapter(
      CaixaDoHoje caixa, Cashflow fluxo, FinanceTodayUiState estadoDaTela, FinanceiroViewModel controlador, Function1 aoFechar, int mascara, int caso
   ) {
      this.caso = caso;
      this.caixa = caixa;
      this.fluxo = fluxo;
      this.estadoDaTela = estadoDaTela;
      this.controlador = controlador;
      this.aoFechar = aoFechar;
      this.mascara = mascara;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int caso = this.caso;
      // Both branches make the identical call, so any caso value, in range or not, redraws the
      // same card with the same inputs.
      switch (caso) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            // The lowest bit is set on the stored mask, and updateChangedFlags then derives the
            // flags the card receives for this restarted call.
            int flags = this.mascara | 1;
            flags = RecomposeScopeImplKt.updateChangedFlags(flags);
            FinanceiroSections.CaixaDoHojeCard(this.caixa, this.fluxo, this.estadoDaTela, this.controlador, this.aoFechar, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            int flags = this.mascara | 1;
            flags = RecomposeScopeImplKt.updateChangedFlags(flags);
            FinanceiroSections.CaixaDoHojeCard(this.caixa, this.fluxo, this.estadoDaTela, this.controlador, this.aoFechar, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
