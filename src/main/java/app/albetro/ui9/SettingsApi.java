/*
 * Declares the HTTP calls behind the settings screens: pipelines and entity fields, the trash,
 * conversations, notifications, AI settings and agents, deal auto-creation, the signed-in user,
 * organization members and organization settings. Calls whose result type is the body throw on a
 * non-2xx reply, while the trash restore and delete calls return Response<Unit>, so their callers
 * read the status code themselves.
 */
package app.albetro.ui9;

import app.albetro.feature.settings.AiAgentEnabledBody;
import app.albetro.feature.settings.AiAgentPersonaBody;
import app.albetro.feature.settings.AiAgentSummary;
import app.albetro.feature.settings.AiAgentsResponse;
import app.albetro.feature.settings.AiSettingsPayload;
import app.albetro.feature.settings.ColumnOption;
import app.albetro.feature.settings.ConversationsSettings;
import app.albetro.feature.settings.CreateEntityFieldBody;
import app.albetro.feature.settings.DealAutoCreationSettings;
import app.albetro.feature.settings.EntityField;
import app.albetro.feature.settings.EventPrefBody;
import app.albetro.feature.settings.NotificationPreferences;
import app.albetro.feature.settings.PipelineOption;
import app.albetro.feature.settings.TrashResponse;
import app.albetro.feature.settings.OrgSettings;
import app.albetro.feature.settings.OrgSettingsUpdate;
import app.albetro.feature.settings.SettingsAuthUser;
import app.albetro.feature.settings.SettingsTeamMember;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the settings screens. Each method takes a Continuation as its last
 * parameter, so it is a Kotlin suspend call and has to be called from a coroutine.
 * Retrofit suspend methods; each call resumes with the parsed body. The paths have no leading
 * slash, so they resolve against the base URL's path.
 */
public interface SettingsApi {

    /**
     * Resumes with the full pipeline list; no paging parameters are sent.
     */
    @GET("api/pipelines")
    Object getPipelines(Continuation<? super List<PipelineOption>> continuation);

    /**
     * entityType is sent as the entity_type query parameter; Retrofit leaves the parameter out
     * when it is null.
     */
    @GET("api/entity-fields")
    Object getEntityFields(@Query("entity_type") String entityType, Continuation<? super List<EntityField>> continuation);

    /**
     * Resumes with the whole trash listing as one TrashResponse.
     */
    @GET("api/trash")
    Object getTrash(Continuation<? super TrashResponse> continuation);

    @GET("api/settings/conversations")
    Object getConversationsSettings(Continuation<? super ConversationsSettings> continuation);

    /**
     * The map keys become the body's top-level fields through the configured converter; no reply
     * body is read.
     */
    @PUT("api/settings/conversations")
    Object updateConversationsSettings(@Body Map<String, Object> body, Continuation<? super Unit> continuation);

    // Notifications
    @GET("api/notifications/preferences")
    Object getNotificationPreferences(Continuation<? super NotificationPreferences> continuation);

    /**
     * The Idempotency-Key header value comes from each caller, not from this interface.
     */
    @POST("api/notifications/preferences")
    Object saveNotificationPreferences(@Header("Idempotency-Key") String idempotencyKey, @Body Map<String, Object> patch, Continuation<? super Unit> continuation);

    @GET("api/notifications/event-prefs")
    Object getEventPrefs(Continuation<? super Map<String, Boolean>> continuation);

    /**
     * Uses the same Idempotency-Key header as saveNotificationPreferences, but with a typed
     * EventPrefBody instead of a map.
     */
    @POST("api/notifications/event-prefs")
    Object saveEventPrefs(@Header("Idempotency-Key") String idempotencyKey, @Body EventPrefBody body, Continuation<? super Unit> continuation);

    // AI Settings & Agents
    @GET("api/ai/settings")
    Object getAiSettings(Continuation<? super AiSettingsPayload> continuation);

    /**
     * The body is a free-form map, so a call can send only some of the fields.
     */
    @PUT("api/ai/settings")
    Object updateAiSettings(@Body Map<String, Object> body, Continuation<? super Unit> continuation);

    /**
     * Agents arrive wrapped in AiAgentsResponse rather than as a bare list.
     */
    @GET("api/ai/agents")
    Object getAiAgents(Continuation<? super AiAgentsResponse> continuation);

    /**
     * Shares its path and verb with updateAiAgentPersona; only the body type differs, and this
     * call resumes with an AiAgentSummary parsed from the reply.
     */
    @PUT("api/ai/agents/{id}")
    Object updateAiAgentEnabled(@retrofit2.http.Path("id") int id, @Body AiAgentEnabledBody body, Continuation<? super AiAgentSummary> continuation);

    /**
     * Same PUT path as updateAiAgentEnabled, but the reply body is not read.
     */
    @PUT("api/ai/agents/{id}")
    Object updateAiAgentPersona(@retrofit2.http.Path("id") int id, @Body AiAgentPersonaBody body, Continuation<? super Unit> continuation);

    // Deal Auto Creation Settings
    @GET("api/settings/deal-auto-creation")
    Object getDealAutoCreationSettings(Continuation<? super DealAutoCreationSettings> continuation);

    /**
     * Same path as patchDealAutoCreationSettings: this one sends the typed okhttp3.RequestBody body, the other
     * an arbitrary map of fields.
     */
    @PUT("api/settings/deal-auto-creation")
    Object updateDealAutoCreationSettings(@Body okhttp3.RequestBody body, Continuation<? super Unit> continuation);

    @PUT("api/settings/deal-auto-creation")
    Object patchDealAutoCreationSettings(@Body Map<String, Object> body, Continuation<? super Unit> continuation);

    // List pipeline columns by pipeline id
    @GET("api/pipelines/{id}/columns")
    Object getPipelineColumns(@retrofit2.http.Path("id") int id, Continuation<? super List<ColumnOption>> continuation);

    /**
     * Deal restore lives under api/deals, while the customer restore below lives under
     * api/trash/customers.
     */
    @POST("api/deals/{id}/restore")
    Object restoreDeal(@retrofit2.http.Path("id") int id, Continuation<? super Response<Unit>> continuation);

    /**
     * Response<Unit> keeps a failed status from throwing, as with the other trash calls.
     */
    @DELETE("api/trash/deals/{id}")
    Object deleteTrashedDeal(@retrofit2.http.Path("id") int id, Continuation<? super Response<Unit>> continuation);

    @DELETE("api/trash/chats/{id}")
    Object deleteTrashedChat(@retrofit2.http.Path("id") int id, Continuation<? super Response<Unit>> continuation);

    @POST("api/trash/customers/{id}/restore")
    Object restoreCustomer(@retrofit2.http.Path("id") int id, Continuation<? super Response<Unit>> continuation);

    // Entity Fields
    @POST("api/entity-fields")
    Object createEntityField(@Body CreateEntityFieldBody body, Continuation<? super Unit> continuation);

    /**
     * Unlike the trash deletes, this call resumes with Unit and throws on a failed status.
     */
    @DELETE("api/entity-fields/{id}")
    Object deleteEntityField(@retrofit2.http.Path("id") int id, Continuation<? super Unit> continuation);

    @GET("api/auth/user")
    Object getAuthUser(Continuation<? super SettingsAuthUser> continuation);

    @GET("api/organization/members")
    Object getTeamMembers(Continuation<? super List<SettingsTeamMember>> continuation);

    @GET("api/settings")
    Object getSettings(Continuation<? super OrgSettings> continuation);

    /**
     * Writes to the same path that getSettings reads, but with POST and an OrgSettingsUpdate body.
     */
    @POST("api/settings")
    Object updateSettings(@Body OrgSettingsUpdate orgSettingsUpdate, Continuation<? super Unit> continuation);
}
