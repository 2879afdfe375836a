package ecommerce

import app.albetro.feature.ecommercestores.EcommerceStore
import retrofit2.http.GET
import retrofit2.http.Query

/** Lojas de e-commerce conectadas. */
interface EcommerceStoresApi {
    /** [all] = 1 traz também as lojas inativas. */
    @GET("api/ecommerce/stores")
    suspend fun listStores(@Query("all") all: Int): List<EcommerceStore>
}
