package wmsdashboard

import app.albetro.feature.wmsdashboard.FulfillmentOrder
import app.albetro.feature.wmsdashboard.FulfillmentStats
import app.albetro.feature.wmsdashboard.ReturnItem
import app.albetro.feature.wmsdashboard.WmsDashboardSummary
import app.albetro.feature.wmsdashboard.WmsProductStub
import retrofit2.http.GET
import retrofit2.http.Query

/** Painel do WMS: resumo, pedidos por conjunto, estoque baixo, devoluções e expedição. */
interface WmsDashboardApi {
    @GET("api/wms/dashboard/summary")
    suspend fun getSummary(): WmsDashboardSummary

    @GET("api/wms/dashboard/orders")
    suspend fun getOrders(@Query("set") set: String): List<FulfillmentOrder>

    @GET("api/wms/dashboard/low-stock")
    suspend fun getLowStock(): List<WmsProductStub>

    /** [status] é uma lista separada por vírgulas. */
    @GET("api/wms/dashboard/returns")
    suspend fun getReturns(@Query("status") status: String): List<ReturnItem>

    @GET("api/wms/dashboard/fulfillment-stats")
    suspend fun getFulfillmentStats(): FulfillmentStats
}
