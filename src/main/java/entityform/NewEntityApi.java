/*
 * Declares Retrofit endpoints for finding and creating contacts and empresas, composing a
 * conversation and restoring a trashed customer. Each method takes a Continuation last, the Java
 * form of a Kotlin suspend function, so a Kotlin caller suspends until the decoded response or
 * Unit is available.
 */
package entityform;

import app.albetro.feature.newentity.ComposeChatBody;
import app.albetro.feature.newentity.ComposeChatResponse;
import app.albetro.feature.newentity.ContactLookupResult;
import app.albetro.feature.newentity.ContactTypeSummary;
import app.albetro.feature.newentity.CreateContactBody;
import app.albetro.feature.newentity.CreateEmpresaBody;
import app.albetro.feature.newentity.CreatedContact;
import app.albetro.feature.newentity.CreatedEmpresa;
import app.albetro.feature.newentity.EmpresasResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewEntityApi {
    @GET("api/contact-types")
    Object fetchContactTypes(Continuation<? super List<ContactTypeSummary>> continuation);

    @GET("api/contacts/lookup")
    Object lookupContact(@Query("phone") String phone, @Query("email") String email, Continuation<? super ContactLookupResult> continuation);

    @POST("api/customers")
    Object createCustomer(@Body CreateContactBody createContactBody, Continuation<? super CreatedContact> continuation);

    /**
     * limit is a primitive int, so it is always sent.
     */
    @GET("api/empresas")
    Object searchEmpresas(@Query("search") String search, @Query("limit") int limit, Continuation<? super EmpresasResponse> continuation);

    @POST("api/empresas")
    Object createEmpresa(@Body CreateEmpresaBody createEmpresaBody, Continuation<? super CreatedEmpresa> continuation);

    @POST("api/conversations/compose")
    Object composeChat(@Body ComposeChatBody composeChatBody, Continuation<? super ComposeChatResponse> continuation);

    /**
     * The id is placed into the path, so 42 yields api/trash/customers/42/restore.
     */
    @POST("api/trash/customers/{id}/restore")
    Object restoreCustomer(@Path("id") long id, Continuation<? super Unit> continuation);
}
