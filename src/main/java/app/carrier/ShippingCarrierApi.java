/*
 * Declares the Retrofit endpoints for shipping carriers as suspend functions, each taking a
 * Continuation. The paths are relative to the Retrofit base URL. The list call filters with the
 * active query flag. Create posts a CarrierUpsertRequest body, and update puts one against the
 * carrier id. Both return the resulting ShippingCarrier, while delete returns Unit.
 */
package app.carrier;

import app.albetro.feature.carriers.CarrierUpsertRequest;
import app.albetro.feature.carriers.ShippingCarrier;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface ShippingCarrierApi {
    @DELETE("api/shipping-carriers/{id}")
    Object deleteCarrier(@Path("id") int id, Continuation<? super Unit> continuation);

    @GET("api/shipping-carriers")
    Object listCarriers(@Query("active") boolean active, Continuation<? super List<ShippingCarrier>> continuation);

    @POST("api/shipping-carriers")
    Object createCarrier(@Body CarrierUpsertRequest carrierUpsertRequest, Continuation<? super ShippingCarrier> continuation);

    @PUT("api/shipping-carriers/{id}")
    Object updateCarrier(@Path("id") int id, @Body CarrierUpsertRequest carrierUpsertRequest, Continuation<? super ShippingCarrier> continuation);
}
