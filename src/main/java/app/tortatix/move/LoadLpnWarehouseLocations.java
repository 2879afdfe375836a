/*
 * Coroutine body bound to one LpnCreateViewModel and one WmsLpn. invoke builds a fresh copy
 * through create and runs invokeSuspend with B_2.a. That body reads the LPN's warehouse id and
 * hands a CarregarEnderecosLpnAction for it to H_2.v, together with the ViewModel's
 * viewModelScope. It returns B_2.a directly and never returns the suspended marker.
 */
package app.tortatix.move;

import B7.E_2;
import B7.H_2;

import J5.W3_2;

import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.wmslpn.WmsLpn;

import d7.B_2;

/** Starts loading the locations of the LPN's warehouse, if the LPN has one. */
public final class LoadLpnWarehouseLocations extends k7.i_2 implements r7.e_2 {
    public final LpnCreateViewModel viewModel;
    public final WmsLpn lpn;

    public LoadLpnWarehouseLocations(LpnCreateViewModel viewModel, WmsLpn lpn, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.lpn = lpn;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        return new LoadLpnWarehouseLocations(viewModel, lpn, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadLpnWarehouseLocations) (LoadLpnWarehouseLocations) create((E_2) scope, (i7.d_2) continuation)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        Long warehouseId = lpn.getWarehouseId();
        // With a null id nothing is handed on and the body still returns B_2.a; otherwise the Long
        // is narrowed with intValue, e.g. 42L becomes 42, because the action is constructed with
        // an int.
        if (warehouseId != null) {
            H_2.v(
                ViewModelKt.getViewModelScope(viewModel),
                null,
                null,
                new CarregarEnderecosLpnAction(viewModel, warehouseId.intValue()), 3);
        }
        return B_2.a;
    }
}
