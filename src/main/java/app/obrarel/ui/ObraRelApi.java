/*
 * Retrofit interface for the lead distribution rule endpoints and the organization member list.
 * Each method is a Kotlin suspend function seen from Java, so the trailing Continuation receives
 * the parsed result. Rules are created, read, updated and deleted, with the integer id placed in
 * the path.
 */
package app.obrarel.ui;

import app.albetro.feature.obrarel.DistOrgMember;
import app.albetro.feature.obrarel.ObraRelRule;
import app.albetro.feature.obrarel.ObraRelRuleBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;

public interface ObraRelApi {
    @POST("api/lead-distribution-rules")
    Object createObraRelRule(@Body ObraRelRuleBody obraRelRuleBody, Continuation<? super ObraRelRule> continuation);

    /**
     * The id fills the {id} path segment. The call yields Unit, so no response body is handed back
     * to the caller.
     */
    @DELETE("api/lead-distribution-rules/{id}")
    Object deleteObraRelRule(@Path("id") int id, Continuation<? super Unit> continuation);

    @GET("api/organization/members")
    Object getOrganizationMembers(Continuation<? super List<DistOrgMember>> continuation);

    @GET("api/lead-distribution-rules")
    Object getObraRelRules(Continuation<? super List<ObraRelRule>> continuation);

    /**
     * Sends the full rule body by PUT to the id path and yields the rule parsed from the response.
     */
    @PUT("api/lead-distribution-rules/{id}")
    Object updateObraRelRule(@Path("id") int id, @Body ObraRelRuleBody obraRelRuleBody, Continuation<? super ObraRelRule> continuation);
}
