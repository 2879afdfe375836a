package app.tortatix.move;

import app.albetro.feature.wmslpn.CloseLpnBody;
import app.albetro.feature.wmslpn.CreateLpnBody;
import app.albetro.feature.wmslpn.MoveLpnBody;
import app.albetro.feature.wmslpn.WarehouseLocation;
import app.albetro.feature.wmslpn.WmsLpn;
import app.albetro.feature.wmslpn.WmsLpnMoveResult;
import app.albetro.feature.wmslpn.WmsWarehouse;

import java.util.List;

/** WMS LPN HTTP API. Paths relative to base URL. */
public interface WmsLpnApi {

    @n8.f_2("api/wms/warehouses")
    Object getWarehouses(i7.d_2<? super List<WmsWarehouse>> cont);

    @n8.f_2("api/wms/warehouses/{id}/locations")
    Object getWarehouseLocations(@n8.s_2("id") int warehouseId,
                                 i7.d_2<? super List<WarehouseLocation>> cont);

    /**
     * warehouseId is a boxed Integer, so it can be null. LpnStatuses.lpnStatuses lists the status
     * strings, "all" among them.
     */
    @n8.f_2("api/wms/lpn")
    Object getLpns(@n8.t_2("warehouseId") Integer warehouseId,
                   @n8.t_2("status") String status,
                   i7.d_2<? super List<WmsLpn>> cont);

    @n8.o_2("api/wms/lpn")
    Object createLpn(@n8.a_2 CreateLpnBody body, i7.d_2<? super WmsLpn> cont);

    /**
     * In moveLpn and closeLpn, the path placeholder and the parameter annotation both use "id".
     * Rename them together.
     */
    @n8.o_2("api/wms/lpn/{id}/move")
    Object moveLpn(@n8.s_2("id") int id, @n8.a_2 MoveLpnBody body,
                   i7.d_2<? super WmsLpnMoveResult> cont);

    @n8.o_2("api/wms/lpn/{id}/close")
    Object closeLpn(@n8.s_2("id") int id, @n8.a_2 CloseLpnBody body,
                    i7.d_2<? super WmsLpn> cont);
}
