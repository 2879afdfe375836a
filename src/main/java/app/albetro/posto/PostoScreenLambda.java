/*
 * Draws one of fifteen small fixed pieces of UI, chosen by the index given at construction: texts
 * through d4_2.b, icons through app.ui.T0_2.a, and at index 8 an o2_2.a call. The static instances
 * cover indexes 0 to 14, and many of them are wrapped by the K0.e_2 holders in this package, so
 * one object serves every use of its piece. Every branch has the same shape: read the changed
 * bits, then either call composer.Q() or draw, and return d7.B_2.a.
 */
package app.albetro.posto;

import app.pelverix.ui.PostoNavigation;
import app.albetro.theme.AppColors;
import app.albetro.ui4.ClipModifiers;
import app.albetro.ui4.VarianceApprovalUi;
import ui.VarianceRequisicaoIcons;
import app.ui.d4_2;
import app.ui.o2_2;

// Shared composable bodies (icons, texts, progress) selected by index.
public final class PostoScreenLambda implements r7.e_2 {
   /**
    * index is set once and is the only state; any value outside 0 to 13 runs the default branch,
    * which shows "Digitar código".
    */
   public final int index;
   /**
    * Field names do not always match the output: closeIconLambda (10), codeIconLambda (13) and
    * iconLambdaE (4) all draw VarianceApprovalUi.createSearchIcon(), and sizedIconLambda (8) draws
    * no icon.
    */
   public static final PostoScreenLambda minusButtonLambda = new PostoScreenLambda(0);
   public static final PostoScreenLambda plusButtonLambda = new PostoScreenLambda(1);
   public static final PostoScreenLambda searchItemLambda = new PostoScreenLambda(2);
   public static final PostoScreenLambda searchNameLambda = new PostoScreenLambda(3);
   public static final PostoScreenLambda iconLambdaE = new PostoScreenLambda(4);
   public static final PostoScreenLambda whyLambda = new PostoScreenLambda(5);
   public static final PostoScreenLambda useAsFixedLambda = new PostoScreenLambda(6);
   public static final PostoScreenLambda stationNameLambda = new PostoScreenLambda(7);
   public static final PostoScreenLambda sizedIconLambda = new PostoScreenLambda(8);
   public static final PostoScreenLambda searchButtonLambda = new PostoScreenLambda(9);
   public static final PostoScreenLambda closeIconLambda = new PostoScreenLambda(10);
   public static final PostoScreenLambda closeButtonLambda = new PostoScreenLambda(11);
   public static final PostoScreenLambda yourNameLambda = new PostoScreenLambda(12);
   public static final PostoScreenLambda codeIconLambda = new PostoScreenLambda(13);
   public static final PostoScreenLambda enterCodeLambda = new PostoScreenLambda(14);

   public PostoScreenLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.index) {
         case 0: {
            C0.p_2 composer = (C0.p_2) composerArg;
            // changedArg must be a Number; a null or another type throws here, before anything is
            // drawn.
            int changed = ((Number) changedArg).intValue();
            // Drawing is skipped only when both hold: the low two bits of changed equal 2 (changed
            // 2 or 6 qualify, 0 or 3 do not) and composer.D() returns true; then composer.Q() is
            // called instead.
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // Minus icon described as "menos"; it passes 0L where case 1 passes V0.t_2.d, and
               // flags 48 and 12 where case 1 uses 3120 and 4.
               app.ui.T0_2.a(VarianceRequisicaoIcons.minusIcon(), "menos", null, 0L, composer, 48, 12);
            }

            return d7.B_2.a;
         }
         case 1: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // Unlike case 0, the image comes from ClipModifiers.addIcon() and the long argument
               // is V0.t_2.d, with flags 3120 and 4.
               app.ui.T0_2.a(ClipModifiers.addIcon(), "mais", null, V0.t_2.d, composer, 3120, 4);
            }

            return d7.B_2.a;
         }
         case 2: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // Cases 2, 3, 5, 6, 7, 9, 12 and the default all call d4_2.b with the same trailing
               // arguments, 6, 0 and 131070; only the string differs, so a new text entry can copy
               // this call.
               d4_2.b("Buscar outro item", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return d7.B_2.a;
         }
         case 3: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               d4_2.b("Nome ou código", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return d7.B_2.a;
         }
         case 4: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // Same call as in cases 10 and 13: the search icon with a null description and
               // flags 48 and 12.
               app.ui.T0_2.a(VarianceApprovalUi.createSearchIcon(), null, null, 0L, composer, 48, 12);
            }

            return d7.B_2.a;
         }
         case 5: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               d4_2.b("Por quê?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return d7.B_2.a;
         }
         case 6: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               d4_2.b("Usar este aparelho como posto fixo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return d7.B_2.a;
         }
         case 7: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               d4_2.b("Nome do posto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return d7.B_2.a;
         }
         case 8: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // Case 8 shows no text: it reads AppColors.primary and passes it with the modifier
               // from c_2.m(O0.n_2.Y, 18), the number 2 and flags 438 and 24.
               long color = AppColors.primary;
               o2_2.a(androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), color, 2, 0L, 0, composer, 438, 24);
            }

            return d7.B_2.a;
         }
         case 9: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               d4_2.b("Buscar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return d7.B_2.a;
         }
         case 10: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               app.ui.T0_2.a(VarianceApprovalUi.createSearchIcon(), null, null, 0L, composer, 48, 12);
            }

            return d7.B_2.a;
         }
         case 11: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // The only icon described as "Fechar"; its image comes from
               // PostoNavigation.closeIcon().
               app.ui.T0_2.a(PostoNavigation.closeIcon(), "Fechar", null, 0L, composer, 48, 12);
            }

            return d7.B_2.a;
         }
         case 12: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               d4_2.b("Seu nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return d7.B_2.a;
         }
         case 13: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               app.ui.T0_2.a(VarianceApprovalUi.createSearchIcon(), null, null, 0L, composer, 48, 12);
            }

            return d7.B_2.a;
         }
         // Reached for index 14 (enterCodeLambda) and also for any other number passed to the
         // public constructor, such as 15 or -1.
         default: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               d4_2.b("Digitar código", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return d7.B_2.a;
         }
      }
   }
}
