/*
 * Declares HTTP endpoints for restoring a trashed customer, composing a conversation, creating and
 * searching companies, listing contact types, creating contacts and looking a contact up. Retrofit
 * builds the implementation from the annotations. Each method takes a Continuation as its last
 * parameter, which is the Java form of a Kotlin suspend function, and yields the decoded response
 * type.
 */
package app.forms;

import app.albetro.feature.newentity.ComposeChatBody;
import app.albetro.feature.newentity.ComposeChatResponse;
import app.albetro.feature.newentity.ContactLookupResult;
import app.albetro.feature.newentity.ContactTypeSummary;
import app.albetro.feature.newentity.CreateContactBody;
import app.albetro.feature.newentity.CreateEmpresaBody;
import app.albetro.feature.newentity.CreatedContact;
import app.albetro.feature.newentity.CreatedEmpresa;
import app.albetro.feature.newentity.EmpresasResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmpresaContactApi {
    /**
     * The id is substituted into the {id} segment of the path, and the call yields Unit rather
     * than a decoded body.
     */
    @POST("api/trash/customers/{id}/restore")
    Object restoreCustomer(@Path("id") int id, Continuation<? super Unit> continuation);

    @POST("api/conversations/compose")
    Object composeChat(@Body ComposeChatBody composeChatBody, Continuation<? super ComposeChatResponse> continuation);

    @POST("api/empresas")
    Object createEmpresa(@Body CreateEmpresaBody createEmpresaBody, Continuation<? super CreatedEmpresa> continuation);

    @GET("api/contact-types")
    Object getContactTypes(Continuation<? super List<ContactTypeSummary>> continuation);

    @POST("api/customers")
    Object createContact(@Body CreateContactBody createContactBody, Continuation<? super CreatedContact> continuation);

    @GET("api/empresas")
    Object searchEmpresas(@Query("search") String search, @Query("limit") int limit, Continuation<? super EmpresasResponse> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so phone or email can be sent
     * alone.
     */
    @GET("api/contacts/lookup")
    Object lookupContact(@Query("phone") String phone, @Query("email") String email, Continuation<? super ContactLookupResult> continuation);
}
