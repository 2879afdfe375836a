/*
 * Retrofit declarations for two GET endpoints, both suspend functions through the trailing
 * Continuation: one returns calls with range and search filters, the other returns customers with
 * a text query.
 */
package app.phone.viewmodel;

import app.albetro.feature.phone.CallRecord;
import app.albetro.feature.phone.PhoneContactsResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PhoneApi {
    @GET("api/calls")
    Object fetchCalls(@Query("limit") int limit, @Query("offset") int offset, @Query("range") String range, @Query("search") String search, Continuation<? super List<CallRecord>> continuation);

    /**
     * Unlike fetchCalls, which pages by limit and offset, this call pages by page number and
     * limit.
     */
    @GET("api/crm/customers-with-latest")
    Object fetchCustomersWithLatest(@Query("page") int page, @Query("limit") int limit, @Query("q") String query, Continuation<? super PhoneContactsResponse> continuation);
}
