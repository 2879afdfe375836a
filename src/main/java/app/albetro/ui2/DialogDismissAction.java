/*
 * Callback that, when invoked, sets the shared dialogVisible holder to false and then calls
 * clearError on the ItemActions. The id picks a branch, but both branches do the same two steps in
 * the same order.
 */
package app.albetro.ui2;

import C0.e0_2;

public final class DialogDismissAction implements r7.a_2 {
   public final int id;
   public final ItemActions actions;
   public final e0_2 dialogVisible;

   public DialogDismissAction(ItemActions actions, e0_2 dialogVisible, int id) {
      this.id = id;
      this.actions = actions;
      this.dialogVisible = dialogVisible;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            this.dialogVisible.setValue(Boolean.FALSE);
            this.actions.clearError();
            return d7.B_2.a;
         default:
            this.dialogVisible.setValue(Boolean.FALSE);
            this.actions.clearError();
            return d7.B_2.a;
      }
   }
}
