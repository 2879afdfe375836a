/*
 * Renders the small fixed pieces of the approval screen: Portuguese text labels (observation hint,
 * error title, scope, notes, bin input hint and a question mark) and two icons tinted with the
 * primary color (new count and back). One class serves all of them, and the contentId chosen at
 * construction selects which branch invoke runs. invoke receives the Composer and the changed bits
 * as untyped arguments, as a Function2 implementation must, and every branch returns Unit.
 */
package app.approval;

import androidx.compose.runtime.Composer;
import app.albetro.theme.AppColors;
import app.albetro.ui4.ArrowBackIcons;
import app.albetro.ui4.ClipModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.Icon;
import app.ui.Text;

public final class ApprovalContent implements Function2 {
   public static final ApprovalContent BACK = new ApprovalContent(6);
   public static final ApprovalContent BIN_LABEL = new ApprovalContent(7);
   public static final ApprovalContent ERROR = new ApprovalContent(3);
   public static final ApprovalContent NEW_COUNT = new ApprovalContent(0);
   public static final ApprovalContent NOTES = new ApprovalContent(5);
   public static final ApprovalContent OBSERVATION = new ApprovalContent(1);
   public static final ApprovalContent QUESTION = new ApprovalContent(2);
   public static final ApprovalContent SCOPE = new ApprovalContent(4);
   /**
    * Selects the branch in invoke. Ids 0 to 6 each have their own case; 7 and any other value fall
    * to the default branch.
    */
   public final int contentId;

   public ApprovalContent(int contentId) {
      this.contentId = contentId;
   }

   // Each branch skips the group when the composer reports nothing changed.
   @Override
   public final Object invoke(Object composerObject, Object changed) {
      // Example: SCOPE was built with 4, so invoke takes case 4 and draws "Escopo (opcional)". An
      // id such as 9 would not fail; it would draw the bin hint.
      switch (this.contentId) {
         case 0: {
            Composer composer = (Composer)composerObject;
            // Skipping needs both conditions: the low two bits of changed must equal 2 and the
            // composer must be skipping. If the bits are 0 or 3, or the pass is not skipping, the
            // icon is emitted again.
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipCurrentGroup();
            } else {
               Icon.render(ClipModifiers.rounded(), "Nova contagem", null, AppColors.primary, composer, 3120, 4);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipCurrentGroup();
            } else {
               // This text only states the approve/reject rule; nothing in this class checks
               // whether a note was given.
               Text.render("Observação (opcional para aprovar; motivo obrigatório para rejeitar)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipCurrentGroup();
            } else {
               Text.render("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipCurrentGroup();
            } else {
               Text.render("Escopo (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipCurrentGroup();
            } else {
               Text.render("Notas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipCurrentGroup();
            } else {
               Icon.render(ArrowBackIcons.createArrowBack(), "Voltar", null, AppColors.primary, composer, 3120, 4);
            }

            return Unit.INSTANCE;
         }
         // Case 2 comes after case 6 in the source, but a switch jumps by value, so QUESTION still
         // reaches it directly.
         case 2: {
            Composer composer = (Composer)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipCurrentGroup();
            } else {
               Text.render("?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Reached by BIN_LABEL (id 7) and by any id that has no case of its own.
         default: {
            Composer composer = (Composer)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipCurrentGroup();
            } else {
               Text.render("Digite barcode/label do bin", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
