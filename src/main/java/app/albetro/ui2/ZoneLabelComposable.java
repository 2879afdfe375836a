/*
 * Ten shared callbacks, one per id 0 to 9, each draw a fixed piece of the zones screen. Most are
 * Portuguese text labels drawn through d4_2.b; one is a delete icon drawn through T0_2.a.
 * ZoneLambdaCache wraps every one of these constants in a K0.e_2. Each case casts composerArg and
 * draws only when the low two bits of changedArg are not 2 or composer.D() returns false;
 * otherwise it calls composer.Q().
 */
package app.albetro.ui2;

import app.pelverix.ui.CouponDeleteIcon;
import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;

public final class ZoneLabelComposable implements r7.e_2 {
   /**
    * Each constant's id must match the switch case holding its text. GENERATE_GRID_LABEL relies on
    * the default case, which also catches any id outside 0 to 8.
    */
   public static final ZoneLabelComposable ZONES_TITLE = new ZoneLabelComposable(0);
   public static final ZoneLabelComposable ZONE_CODES_PLACEHOLDER = new ZoneLabelComposable(1);
   public static final ZoneLabelComposable NEW_ZONE_TITLE = new ZoneLabelComposable(2);
   public static final ZoneLabelComposable CODE_LABEL = new ZoneLabelComposable(3);
   public static final ZoneLabelComposable NAME_LABEL = new ZoneLabelComposable(4);
   public static final ZoneLabelComposable MIN_LABEL = new ZoneLabelComposable(5);
   public static final ZoneLabelComposable MAX_LABEL = new ZoneLabelComposable(6);
   public static final ZoneLabelComposable REMOVE_LABEL = new ZoneLabelComposable(7);
   public static final ZoneLabelComposable DELETE_ICON = new ZoneLabelComposable(8);
   public static final ZoneLabelComposable GENERATE_GRID_LABEL = new ZoneLabelComposable(9);
   public final int id;

   public ZoneLabelComposable(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      C0.p_2 composer;
      switch (this.id) {
         case 0:
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               // Plain labels leave the colour argument at 0L and pass 6 and 131070 as the
               // trailing int arguments.
               d4_2.b("Zonas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         case 1:
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               // This is a fixed sample list of codes, drawn as literal text.
               d4_2.b("A, B, C", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         case 2:
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               d4_2.b("Nova zona", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         case 3:
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               d4_2.b("C\u00f3digo (ex: A, FREEZER)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         case 4:
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               d4_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         case 5:
            composer = (C0.p_2)composerArg;
            // Mín and Máx use literal accented letters, unlike the escaped ó in CODE_LABEL, so the
            // source must be compiled as UTF-8 for them to show correctly.
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               d4_2.b("Mín", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         case 6:
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               d4_2.b("Máx", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         case 7:
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               // Only REMOVE_LABEL passes a colour, AppColors.DESTRUCTIVE_COLOR, as the third
               // argument. It also passes different int arguments (390 and 131066) from the plain
               // labels.
               d4_2.b("Remover", null, AppColors.DESTRUCTIVE_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         case 8:
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               // DELETE_ICON is the only case that draws an icon rather than text. It uses
               // CouponDeleteIcon.getIcon() in the same destructive colour as REMOVE_LABEL.
               T0_2.a(CouponDeleteIcon.getIcon(), null, null, AppColors.DESTRUCTIVE_COLOR, composer, 3120, 4);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
         default:
            // This case is reached by id 9 and by any id outside 0 to 8.
            composer = (C0.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
               d4_2.b("Gerar grid", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.Q();
            }

            return d7.B_2.a;
      }
   }
}
