package app.albetro.ui2;

import app.albetro.feature.wmslocations.BulkCreateLocationsRequest;
import app.albetro.feature.wmslocations.CreateWmsZoneRequest;
import app.albetro.feature.wmslocations.WarehouseLocation;
import app.albetro.feature.wmslocations.WmsWarehouse;
import app.albetro.feature.wmslocations.WmsZone;

import java.util.List;

/**
 * Paths are relative, with no leading slash. Each name in a parameter annotation matches a
 * placeholder in its path, so renaming one requires renaming the other.
 */
public interface WmsApiService {
   @n8.o_2("api/wms/warehouses/{warehouseId}/locations/bulk")
   Object createLocationsBulk(@n8.s_2("warehouseId") int warehouseId, @n8.a_2 BulkCreateLocationsRequest request, i7.d_2<? super d7.B_2> continuation);

   @n8.o_2("api/wms/warehouses/{warehouseId}/zones")
   Object createWarehouseZone(@n8.s_2("warehouseId") int warehouseId, @n8.a_2 CreateWmsZoneRequest request, i7.d_2<? super WmsZone> continuation);

   @n8.b_2("api/wms/locations/{id}")
   Object deleteLocation(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

   /**
    * Only this call takes no id. The other list and create calls are scoped to the warehouse in
    * the path.
    */
   @n8.f_2("api/wms/warehouses")
   Object listWarehouses(i7.d_2<? super List<WmsWarehouse>> continuation);

   @n8.f_2("api/wms/warehouses/{warehouseId}/locations")
   Object listWarehouseLocations(@n8.s_2("warehouseId") int warehouseId, i7.d_2<? super List<WarehouseLocation>> continuation);

   @n8.f_2("api/wms/warehouses/{warehouseId}/zones")
   Object listWarehouseZones(@n8.s_2("warehouseId") int warehouseId, i7.d_2<? super List<WmsZone>> continuation);
}
