package app.phone.viewmodel;

import app.albetro.feature.phone.CallRecord;
import app.albetro.feature.phone.PhoneContactsResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PhoneApi {
    /**
     * fetchCalls pages by item offset, while fetchCustomersWithLatest below pages by page number.
     * Both take limit alongside.
     */
    @GET("api/calls")
    Object fetchCalls(@Query("limit") int i, @Query("offset") int i2, @Query("range") String str, @Query("search") String str2, Continuation<? super List<CallRecord>> continuation);

    @GET("api/crm/customers-with-latest")
    Object fetchCustomersWithLatest(@Query("page") int i, @Query("limit") int i2, @Query("q") String str, Continuation<? super PhoneContactsResponse> continuation);
}
