/*
 * Coroutine body that, for one LPN, starts loading its warehouse's locations on the given view
 * model. create copies the captured view model and LPN onto a new continuation, and invoke builds
 * such a copy and runs invokeSuspend on it. invokeSuspend reads the LPN's warehouse id and passes
 * a LoadLocationsCoroutine for that id to G_2.w.
 */
package lpn;

import D7.G_2;

import L5.C4_2;

import androidx.lifecycle.T_2;

import app.albetro.feature.wmslpn.WmsLpn;

public final class LoadWarehouseCoroutine extends m7.i_2 implements t7.e_2 {
   public final LpnDetailViewModel viewModel;
   public final WmsLpn lpn;

   public LoadWarehouseCoroutine(LpnDetailViewModel viewModel, WmsLpn lpn, k7.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.lpn = lpn;
   }

   @Override
   public final k7.d_2 create(Object value, k7.d_2 continuation) {
      return new LoadWarehouseCoroutine(this.viewModel, this.lpn, continuation);
   }

   @Override
   public final Object invoke(Object value, Object value1) {
      // Each invoke works on a fresh instance and returns f7.B_2.a, whatever invokeSuspend
      // returns.
      LoadWarehouseCoroutine coroutine = (LoadWarehouseCoroutine) this.create(value, (k7.d_2) value1);
      f7.B_2 unit = f7.B_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      C4_2.c(result);
      Long warehouseId = this.lpn.getWarehouseId();
      LpnDetailViewModel viewModel = this.viewModel;
      // locations are only loaded when the LPN belongs to a warehouse
      if (warehouseId != null) {
         G_2.w(T_2.i(viewModel), null, null, new LoadLocationsCoroutine(viewModel, warehouseId, null), 3);
      }
      return f7.B_2.a;
   }
}
