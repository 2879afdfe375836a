package app.carrier;

import app.albetro.feature.carriers.CarrierUpsertRequest;
import app.albetro.feature.carriers.ShippingCarrier;

import core.Unit;

import i7.Continuation;

import http.Body;
import http.DELETE;
import http.GET;
import http.POST;
import http.PUT;
import http.Path;
import http.Query;

import java.util.List;

/**
 * Each method takes a Continuation last and returns Object, the calling form of a suspend
 * function.
 */
public interface ShippingCarrierApi {
    @DELETE("api/shipping-carriers/{id}")
    Object deleteCarrier(@Path("id") int i, Continuation<? super Unit> continuation);

    /**
     * The flag is sent as a query parameter, e.g. active=true.
     */
    @GET("api/shipping-carriers")
    Object listCarriers(@Query("active") boolean z, Continuation<? super List<ShippingCarrier>> continuation);

    @POST("api/shipping-carriers")
    Object createCarrier(@Body CarrierUpsertRequest carrierUpsertRequest, Continuation<? super ShippingCarrier> continuation);

    /**
     * Updates use the same request body type as creation, with the id in the path.
     */
    @PUT("api/shipping-carriers/{id}")
    Object updateCarrier(@Path("id") int i, @Body CarrierUpsertRequest carrierUpsertRequest, Continuation<? super ShippingCarrier> continuation);
}
