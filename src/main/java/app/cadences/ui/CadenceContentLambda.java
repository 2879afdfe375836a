/*
 * Forwards a stored int value and click callback to one of three composables picked by variant:
 * CadenceScreens.CadenceSectionHeader for 0, ChatComposablesKt.JumpToBottomButton for 1 and
 * InternalCallUiKt.CallLink for any other value. The composer comes from the call, but the flags
 * come from the captured changed value, with its lowest bit set before it goes through C0.d_2.c0.
 */
package app.cadences.ui;

import app.albetro.ui4.InternalCallUiKt;

import app.chat.media.ChatComposablesKt;

import app.pelverix.ui.CadenceScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CadenceContentLambda implements Function2 {
   public final int changed;
   public final int value;
   public final Function0 onClick;
   public final int variant;

   public CadenceContentLambda(int value, Function0 onClick, int changed, int variant) {
      this.variant = variant;
      this.value = value;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      C0.p_2 composer = (C0.p_2)composerArg;
      ((Integer)changedArg).intValue();
      switch (variant) {
         case 0:
            // For example, changed = 6 becomes 7 before c0 sees it, while changed = 7 stays 7.
            int flags = C0.d_2.c0(this.changed | 1);
            CadenceScreens.CadenceSectionHeader(this.value, this.onClick, composer, flags);
            return Unit.INSTANCE;
         case 1:
            int flags2 = C0.d_2.c0(this.changed | 1);
            ChatComposablesKt.JumpToBottomButton(this.value, this.onClick, composer, flags2);
            return Unit.INSTANCE;
         default:
            int flags3 = C0.d_2.c0(this.changed | 1);
            InternalCallUiKt.CallLink(this.value, this.onClick, composer, flags3);
            return Unit.INSTANCE;
      }
   }
}
