/*
 * No-argument callback into an LpnViewModel that picks the call by index: 0 and 4 call clearError,
 * 2 and 3 call refreshLpns, and 1 plus any index not listed call clearMessage. Each case returns
 * f7.B_2.a.
 */
package lpn;

public final class LpnViewModelAction implements t7.a_2 {
   public final int index;
   public final LpnViewModel viewModel;

   public LpnViewModelAction(LpnViewModel viewModel, int index) {
       this.index = index;
       this.viewModel = viewModel;
   }

   @Override
   public final java.lang.Object invoke() {
       switch (this.index) {
           case 0:
               {
                   this.viewModel.clearError();
                   return f7.B_2.a;
               }
           case 1:
               {
                   this.viewModel.clearMessage();
                   return f7.B_2.a;
               }
           case 2:
               {
                   this.viewModel.refreshLpns();
                   return f7.B_2.a;
               }
           case 3:
               {
                   this.viewModel.refreshLpns();
                   return f7.B_2.a;
               }
           case 4:
               {
                   this.viewModel.clearError();
                   return f7.B_2.a;
               }
           // Covers index 5 and every other unlisted value, including negative ones.
           default:
               {
                   this.viewModel.clearMessage();
                   return f7.B_2.a;
               }
       }
   }
}
