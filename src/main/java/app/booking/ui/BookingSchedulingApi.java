/*
 * Declares the Retrofit endpoints for scheduling: list, update and delete of services, and list
 * and update of staff. Each method takes a Continuation, so Retrofit treats it as a suspend call
 * and converts the response body to the declared type.
 */
package app.booking.ui;

import app.albetro.feature.booking.BookingService;
import app.albetro.feature.booking.BookingServiceUpdate;
import app.albetro.feature.booking.BookingStaffProfile;
import app.albetro.feature.booking.BookingStaffUpdate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;

public interface BookingSchedulingApi {
    @GET("api/scheduling/services")  Object listServices(Continuation<? super List<BookingService>> cont);
    /**
     * The id is substituted into the path, and the update object is sent as the request body
     * through the converter configured on the Retrofit instance.
     */
    @PUT("api/scheduling/services/{id}")
    Object updateService(
            @Path("id") String id,
            @Body BookingServiceUpdate body,
            Continuation<? super BookingService> cont);
    @DELETE("api/scheduling/services/{id}")
    Object deleteService(
            @Path("id") String id,
            Continuation<? super Unit> cont);
    @GET("api/scheduling/staff") Object listStaff(Continuation<? super List<BookingStaffProfile>> cont);
    @PUT("api/scheduling/staff/{id}")
    Object updateStaff(
            @Path("id") String id,
            @Body BookingStaffUpdate body,
            Continuation<? super BookingStaffProfile> cont);
}
