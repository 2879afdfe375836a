/*
 * Declares the HTTP endpoints that Retrofit turns into calls for contacts, customers, and records
 * tied to a single customer or chat. Each method ends in a Continuation, which is how a Kotlin
 * suspend function appears from Java. Callers therefore suspend until the response is decoded into
 * the declared type.
 */
package app.contacts.state;

import app.albetro.feature.contacts.BulkArchiveResponse;
import app.albetro.feature.contacts.BulkIdsBody;
import app.albetro.feature.contacts.ContactCartsResponse;
import app.albetro.feature.contacts.ContactFeedResponse;
import app.albetro.feature.contacts.ContactFieldSchemaResponse;
import app.albetro.feature.contacts.ContactFilterOptions;
import app.albetro.feature.contacts.ContactPatchBody;
import app.albetro.feature.contacts.ContactPatchResponse;
import app.albetro.feature.contacts.ContactsResponse;
import app.albetro.feature.contacts.CustomerAddressesResponse;
import app.albetro.feature.contacts.CustomerOrdersResponse;
import app.albetro.feature.contacts.FormSubmission;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ContactsApi {

    /**
     * Sends the ContactPatchBody as the request body to the path built from id; the response
     * decodes into ContactPatchResponse.
     */
    @PATCH("api/contacts/{id}")
    Object patchContact(@Path("id") long id, @Body ContactPatchBody body, Continuation<? super ContactPatchResponse> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "api/customers/bulk")
    Object bulkDeleteCustomers(@Body BulkIdsBody body, Continuation<? super Response<Unit>> continuation);

    /**
     * Posts the same BulkIdsBody shape as the bulk delete, but the reply decodes into
     * BulkArchiveResponse instead of a bare Response.
     */
    @POST("api/customers/bulk-archive")
    Object bulkArchiveCustomers(@Body BulkIdsBody body, Continuation<? super BulkArchiveResponse> continuation);

    @GET("api/crm/customers-with-latest")
    Object getCustomersWithLatest(@Query("page") int page, @Query("limit") int limit, @Query("q") String query, @Query("channel") String channel, @Query("sortField") String sortField, @Query("sortDir") String sortDir, @Query("counts") String counts, Continuation<? super ContactsResponse> continuation);

    @GET("api/crm/customer-filter-options")
    Object getCustomerFilterOptions(Continuation<? super ContactFilterOptions> continuation);

    @GET("api/contact-feed/{chatId}")
    Object getContactFeed(@Path("chatId") long chatId, Continuation<? super ContactFeedResponse> continuation);

    /**
     * The body decodes into a loose Map<String, Object>, so callers read keys by name and cast the
     * values themselves. A null com is left out of the query.
     */
    @GET("api/chats/{chatId}/drawer-bootstrap")
    Object getChatDrawerBootstrap(@Path("chatId") long chatId, @Query("com") String com, Continuation<? super Map<String, Object>> continuation);

    @GET("api/contacts/field-schema")
    Object getContactFieldSchema(Continuation<? super ContactFieldSchemaResponse> continuation);

    @GET("api/contacts/{id}/addresses")
    Object getContactAddresses(@Path("id") long id, Continuation<? super CustomerAddressesResponse> continuation);

    @GET("api/ecommerce/orders/by-customer/{id}")
    Object getCustomerOrders(@Path("id") long id, Continuation<? super CustomerOrdersResponse> continuation);

    /**
     * Decodes a bare JSON array into List<FormSubmission>, unlike the other by-customer calls,
     * which use wrapper response types.
     */
    @GET("api/lead-forms/submissions/by-customer/{customerId}")
    Object getFormSubmissionsByCustomer(@Path("customerId") long customerId, Continuation<? super List<FormSubmission>> continuation);

    @GET("api/cart-recovery/sessions/by-customer/{customerId}")
    Object getCustomerCarts(@Path("customerId") long customerId, Continuation<? super ContactCartsResponse> continuation);
}
