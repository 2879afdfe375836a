package lpn;

import app.albetro.feature.wmslpn.CloseLpnBody;
import app.albetro.feature.wmslpn.CreateLpnBody;
import app.albetro.feature.wmslpn.MoveLpnBody;
import app.albetro.feature.wmslpn.WarehouseLocation;
import app.albetro.feature.wmslpn.WmsLpn;
import app.albetro.feature.wmslpn.WmsLpnMoveResult;
import app.albetro.feature.wmslpn.WmsWarehouse;

import java.util.List;

public interface WmsLpnApi {
   /**
    * warehouseId and status are objects, so either may be null. The id in the path methods is a
    * primitive long and cannot be null.
    */
   @p8.f_2("api/wms/lpn")
   Object getLpns(@p8.t_2("warehouseId") Long warehouseId, @p8.t_2("status") String status, k7.d_2<? super List<WmsLpn>> continuation);

   @p8.o_2("api/wms/lpn")
   Object createLpn(@p8.a_2 CreateLpnBody body, k7.d_2<? super WmsLpn> continuation);

   @p8.o_2("api/wms/lpn/{id}/move")
   Object moveLpn(@p8.s_2("id") long id, @p8.a_2 MoveLpnBody body, k7.d_2<? super WmsLpnMoveResult> continuation);

   @p8.o_2("api/wms/lpn/{id}/close")
   Object closeLpn(@p8.s_2("id") long id, @p8.a_2 CloseLpnBody body, k7.d_2<? super WmsLpn> continuation);

   @p8.f_2("api/wms/warehouses")
   Object getWarehouses(k7.d_2<? super List<WmsWarehouse>> continuation);

   /**
    * The warehouse id goes in the path here, not in a query parameter as in getLpns.
    */
   @p8.f_2("api/wms/warehouses/{id}/locations")
   Object getWarehouseLocations(@p8.s_2("id") long id, k7.d_2<? super List<WarehouseLocation>> continuation);
}
