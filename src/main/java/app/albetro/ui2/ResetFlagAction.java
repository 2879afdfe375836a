/*
 * Callback that pairs a shared state holder, flag, with an onDone callback; the id decides how
 * flag is updated and whether onDone runs. Most ids first clear flag to false, either directly or
 * through a helper in NavMenuKt, NotificationComposablesKt or PipelineBoardKt, and then call
 * onDone. Id 12 reverses that order and stores null. Ids 23 to 25 only read flag and run onDone
 * only when a busy or progress check is false. Id 26 tolerates a null onDone.
 */
package app.albetro.ui2;

import C0.d1_2;
import C0.e0_2;

import app.dashboard.ui.NavMenuKt;

import app.albetro.ui6.FamilyPriceUiState;
import app.albetro.ui6.NovoProdutoUiState;

import app.albetro.ui4.NotificationComposablesKt;
import app.albetro.ui4.PipelineBoardKt;

public final class ResetFlagAction implements r7.a_2 {
   public final int id;
   public final r7.a_2 onDone;
   public final e0_2 flag;

   public ResetFlagAction(r7.a_2 onDone, e0_2 flag, int id) {
      this.id = id;
      this.onDone = onDone;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      d7.B_2 result;
      switch (this.id) {
         case 0:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 1:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 2:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 3:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 4:
            // Apart from reading NavMenuKt.iconStyle, ids 4 and 5 behave exactly like ids 0 to 3.
            d1_2 style = NavMenuKt.iconStyle;
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 5:
            style = NavMenuKt.iconStyle;
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 6:
            // Ids 6 and 7 hand the holder to NavMenuKt.setExpanded instead of writing it here, and
            // onDone runs after that helper returns.
            NavMenuKt.setExpanded(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 7:
            NavMenuKt.setExpanded(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 8:
            // Ids 8 to 10 clear the holder through NotificationComposablesKt.updateFlag before
            // calling onDone.
            NotificationComposablesKt.updateFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 9:
            NotificationComposablesKt.updateFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 10:
            NotificationComposablesKt.updateFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 11:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 12:
            // Id 12 is the only branch that calls onDone before touching flag. It writes null, so
            // the holder used with this id must accept null rather than a Boolean.
            this.onDone.invoke();
            this.flag.setValue(null);
            result = d7.B_2.a;
            break;
         case 13:
            // On PipelineBoardKt, ids 13 to 15 use setMenuFlag, ids 16 and 17 use setPanelFlag,
            // and ids 18 to 21 use setDialogFlag; each is followed by onDone.
            PipelineBoardKt.setMenuFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 14:
            PipelineBoardKt.setMenuFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 15:
            PipelineBoardKt.setMenuFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 16:
            PipelineBoardKt.setPanelFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 17:
            PipelineBoardKt.setPanelFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 18:
            PipelineBoardKt.setDialogFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 19:
            PipelineBoardKt.setDialogFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 20:
            PipelineBoardKt.setDialogFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 21:
            PipelineBoardKt.setDialogFlag(this.flag, false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 22:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 23:
            // For ids 23 and 24, flag holds a state object and is never written. Here onDone runs
            // only when isBusy is false, so a call made while busy does nothing. The held value
            // must be a NovoProdutoUiState, or the cast throws ClassCastException.
            if (!((NovoProdutoUiState)this.flag.getValue()).isBusy()) {
               this.onDone.invoke();
            }

            result = d7.B_2.a;
            break;
         case 24:
            // This is the same guard as id 23, but a FamilyPriceUiState and its hasProgress
            // decide.
            if (!((FamilyPriceUiState)this.flag.getValue()).hasProgress()) {
               this.onDone.invoke();
            }

            result = d7.B_2.a;
            break;
         case 25:
            // Id 25 unboxes the Boolean held by flag: a held true suppresses onDone, and a held
            // null would throw NullPointerException.
            if (!(Boolean)this.flag.getValue()) {
               this.onDone.invoke();
            }

            result = d7.B_2.a;
            break;
         case 26:
            // Id 26 is the only branch that checks onDone for null, so only this id works without
            // a callback; flag is cleared either way.
            this.flag.setValue(false);
            r7.a_2 callback = this.onDone;
            if (callback != null) {
               callback.invoke();
            }

            result = d7.B_2.a;
            break;
         case 27:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         case 28:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
            break;
         // Ids above 28 and negative ids land here and behave like ids 0 to 3.
         default:
            this.flag.setValue(false);
            this.onDone.invoke();
            result = d7.B_2.a;
      }

      return result;
   }
}
