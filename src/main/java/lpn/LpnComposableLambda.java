/*
 * Eleven stateless render callbacks for the LPN screens, one per public constant, chosen by the
 * index stored at construction. invoke takes the composer and an Integer of change flags. Every
 * case first checks whether it may skip; otherwise it draws an icon through j2_2.a (indexes 0 and
 * 8) or a text through y5_2.b (all other indexes). Nothing in an instance changes after
 * construction, so the constants can be shared.
 */
package lpn;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

import app.albetro.theme.AppColors;

import y0.j2_2;
import y0.y5_2;
import androidx.compose.material.icons.filled.AddKt;

public final class LpnComposableLambda implements t7.e_2 {
   public static final LpnComposableLambda NEW_LPN_ICON = new LpnComposableLambda(0);
   public static final LpnComposableLambda NEW_LPN_TEXT = new LpnComposableLambda(1);
   public static final LpnComposableLambda CODE_LABEL = new LpnComposableLambda(2);
   public static final LpnComposableLambda SSCC_LABEL = new LpnComposableLambda(3);
   public static final LpnComposableLambda WEIGHT_LABEL = new LpnComposableLambda(4);
   public static final LpnComposableLambda NOTES_LABEL = new LpnComposableLambda(5);
   public static final LpnComposableLambda REASON_LABEL = new LpnComposableLambda(6);
   public static final LpnComposableLambda FAILED_TEXT = new LpnComposableLambda(7);
   public static final LpnComposableLambda ACTIONS_ICON = new LpnComposableLambda(8);
   public static final LpnComposableLambda MOVE_TEXT = new LpnComposableLambda(9);
   public static final LpnComposableLambda CLOSE_CONSUMED_TEXT = new LpnComposableLambda(10);
   /**
    * Selects the switch case: 0 to 9 each have their own case, and 10 or any other value falls
    * through to default, which renders the "Fechar (consumed)" text.
    */
   public final int index;

   public LpnComposableLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      switch (this.index) {
         case 0:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               // Skip check shared by all cases. With a changed value of 6, 6 & 3 is 2, so if D()
               // also returns true the case calls Q() and draws nothing. With 7, 7 & 3 is 3, so
               // the case always draws.
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  // Draws the add icon tinted with AppColors.textPrimary and passes "Novo LPN" as
                  // the second argument, the same text that case 1 renders.
                  j2_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Novo LPN", null, AppColors.textPrimary, composer, 3120, 4);
               }
               return f7.B_2.a;
            }
         case 1:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  // Text cases 1 to 7 and 9 differ only in their string; they all pass the same
                  // zero, null and false arguments and the same trailing ints 6, 0 and 131070.
                  y5_2.b("Novo LPN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070);
               }
               return f7.B_2.a;
            }
         case 2:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  // Label text wrapped in LpnComposables as lambdaTextLabel.
                  y5_2.b("C\u00f3digo (vazio = auto)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return f7.B_2.a;
            }
         case 3:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  // Wrapped in LpnComposables as lambdaCodeLabel.
                  y5_2.b("SSCC GS1 (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070);
               }
               return f7.B_2.a;
            }
         case 4:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  y5_2.b("Peso (kg) \u2014 opcional", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return f7.B_2.a;
            }
         case 5:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  y5_2.b("Notas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
               }
               return f7.B_2.a;
            }
         case 6:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  // Wrapped in LpnComposables as lambdaCloseButton.
                  y5_2.b("Motivo (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
               }
               return f7.B_2.a;
            }
         case 7:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  // Wrapped in LpnComposables as lambdaMessageFailed.
                  y5_2.b("N\u00e3o deu certo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
               }
               return f7.B_2.a;
            }
         case 8:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  // Second icon case: the more-vert icon, with "Ações" as the second argument and
                  // AppColors.actionsIconTint as the tint; the trailing ints match case 0.
                  j2_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "A\u00e7\u00f5es", null, AppColors.actionsIconTint, composer, 3120, 4);
               }
               return f7.B_2.a;
            }
         case 9:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  y5_2.b("Mover", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
               }
               return f7.B_2.a;
            }
         default:
            {
               C0.p_2 composer = (C0.p_2) composerValue;
               if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  // The only text case with a colour: AppColors.closeTextColor goes in the third
                  // slot. Its first and last trailing ints are 390 and 131066, not the 6 and
                  // 131070 used by the uncoloured texts.
                  y5_2.b("Fechar (consumed)", null, AppColors.closeTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 390, 0, 131066);
               }
               return f7.B_2.a;
            }
      }
   }
}
