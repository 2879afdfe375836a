/*
 * Declares the Retrofit HTTP endpoints the contacts feature calls, one suspend method per request.
 * Each method takes a Continuation, so callers invoke it from a coroutine and receive the decoded
 * response. Paths are relative and resolve against the base URL of the Retrofit instance that
 * builds the interface. Path ids are filled from the annotated int parameters.
 */
package app.contacts.memory;

import app.albetro.feature.contacts.BulkArchiveResponse;
import app.albetro.feature.contacts.BulkIdsBody;
import app.albetro.feature.contacts.ContactCartsResponse;
import app.albetro.feature.contacts.ContactFeedResponse;
import app.albetro.feature.contacts.ContactFieldSchemaResponse;
import app.albetro.feature.contacts.ContactFilterOptions;
import app.albetro.feature.contacts.ContactPatchBody;
import app.albetro.feature.contacts.ContactPatchResponse;
import app.albetro.feature.contacts.ContactsResponse;
import app.albetro.feature.contacts.CreateMemoryBody;
import app.albetro.feature.contacts.CustomerAddressesResponse;
import app.albetro.feature.contacts.CustomerMemory;
import app.albetro.feature.contacts.CustomerOrdersResponse;
import app.albetro.feature.contacts.FormSubmission;
import app.albetro.feature.contacts.PinMemoryBody;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

import java.util.List;

public interface ContactsApi {
  @GET("api/ai/memories/{customerId}")
  Object fetchCustomerMemories(@Path("customerId") int customerId, Continuation<? super List<CustomerMemory>> continuation);

  @GET("api/lead-forms/submissions/by-customer/{customerId}")
  Object fetchFormSubmissions(@Path("customerId") int customerId, Continuation<? super List<FormSubmission>> continuation);

  @GET("api/crm/customer-filter-options")
  Object fetchFilterOptions(Continuation<? super ContactFilterOptions> continuation);

  @HTTP(path = "api/customers/bulk", method = "DELETE", hasBody = true)
  Object bulkDeleteCustomers(@Body BulkIdsBody body, Continuation<? super Response<Unit>> continuation);

  /**
   * Sends the same id body as the bulk delete, but as a POST, and decodes a typed result.
   */
  @POST("api/customers/bulk-archive")
  Object bulkArchiveCustomers(@Body BulkIdsBody body, Continuation<? super BulkArchiveResponse> continuation);

  @GET("api/crm/customers-with-latest")
  Object fetchContactsPage(@Query("page") int page, @Query("limit") int limit, @Query("q") String query, @Query("channel") String channel, @Query("sortField") String sortField, @Query("sortDir") String sortDir, Continuation<? super ContactsResponse> continuation);

  /**
   * Looks up sessions by customer id under the cart-recovery path.
   */
  @GET("api/cart-recovery/sessions/by-customer/{customerId}")
  Object fetchSyteNoSessions(@Path("customerId") int customerId, Continuation<? super ContactCartsResponse> continuation);

  @GET("api/ecommerce/orders/by-customer/{id}")
  Object fetchOrders(@Path("id") int id, Continuation<? super CustomerOrdersResponse> continuation);

  @GET("api/contacts/{id}/addresses")
  Object fetchAddresses(@Path("id") int id, Continuation<? super CustomerAddressesResponse> continuation);

  /**
   * Keyed by a chat id rather than a customer id, unlike the other per-contact lookups.
   */
  @GET("api/contact-feed/{chatId}")
  Object fetchContactFeed(@Path("chatId") int chatId, Continuation<? super ContactFeedResponse> continuation);

  /**
   * Sends a partial update for one contact as the JSON body and decodes the reply.
   */
  @PATCH("api/contacts/{id}")
  Object patchContact(@Path("id") int id, @Body ContactPatchBody body, Continuation<? super ContactPatchResponse> continuation);

  @GET("api/contacts/field-schema")
  Object fetchFieldSchema(Continuation<? super ContactFieldSchemaResponse> continuation);

  /**
   * Changes the pin state of one memory and returns the updated memory.
   */
  @PATCH("api/ai/memories/{id}/pin")
  Object pinMemory(@Path("id") int id, @Body PinMemoryBody body, Continuation<? super CustomerMemory> continuation);

  @POST("api/ai/memories")
  Object createMemory(@Body CreateMemoryBody body, Continuation<? super Unit> continuation);

  /**
   * Reads no body back. A non-2xx reply surfaces as an exception from the suspend call.
   */
  @DELETE("api/ai/memories/{id}")
  Object deleteMemory(@Path("id") int id, Continuation<? super Unit> continuation);
}
