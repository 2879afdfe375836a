/*
 * Holds the LPN detail state, which starts as an empty list, false and null; state wraps the same
 * _state object.
 */
package lpn;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.ViewModel;

public final class LpnDetailViewModel extends ViewModel {
   public final Z_2 _state;
   public final G_2 state;

   public LpnDetailViewModel() {
      LpnDetailState initial = new LpnDetailState(kotlin.collections.EmptyList.INSTANCE, false, null);
      this._state = L_2.b(initial);
      Z_2 it = this._state;
      this.state = new G_2(it);
   }
}
