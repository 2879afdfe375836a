/*
 * Declares a Retrofit service. Each method takes a Kotlin Continuation as its last parameter,
 * which is how Java sees a suspend function, and Retrofit resumes it with the decoded reply. Reads
 * use GET; settings and AI agent changes use PUT; entity fields, notification preferences and
 * restores use POST; removals use DELETE. In this suspend form a non-2xx reply raises
 * retrofit2.HttpException, except where the result type is retrofit2.Response.
 */
package settings;

import app.albetro.feature.settings.AiAgentEnabledBody;
import app.albetro.feature.settings.AiAgentPersonaBody;
import app.albetro.feature.settings.AiAgentSummary;
import app.albetro.feature.settings.AiAgentsResponse;
import app.albetro.feature.settings.AiSettingsPayload;
import app.albetro.feature.settings.CatalogoDePush;
import app.albetro.feature.settings.ColumnOption;
import app.albetro.feature.settings.ConversationsSettings;
import app.albetro.feature.settings.CreateEntityFieldBody;
import app.albetro.feature.settings.DealAutoCreationSettings;
import app.albetro.feature.settings.EntityField;
import app.albetro.feature.settings.EventPrefBody;
import app.albetro.feature.settings.NotificationPreferences;
import app.albetro.feature.settings.PipelineOption;
import app.albetro.feature.settings.TrashResponse;

import java.util.List;
import java.util.Map;

/**
 * HTTP endpoints for settings, notification preferences and the trash.
 */
public interface SettingsApi {
    @retrofit2.http.GET("api/settings/conversations")
    Object getConversationsSettings(kotlin.coroutines.Continuation<? super ConversationsSettings> continuation);
    
    /**
     * Takes a map, so only the keys the caller puts in are serialized. The reply is not decoded
     * beyond kotlin.Unit.
     */
    @retrofit2.http.PUT("api/settings/conversations")
    Object updateConversationsSettings(@retrofit2.http.Body Map<String, Object> settingsPatch, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/pipelines")
    Object getPipelines(kotlin.coroutines.Continuation<? super List<PipelineOption>> continuation);

    /**
     * pipelineId is written into {id}; for example, 7 requests api/pipelines/7/columns.
     */
    @retrofit2.http.GET("api/pipelines/{id}/columns")
    Object getPipelineColumns(@retrofit2.http.Path("id") long pipelineId, kotlin.coroutines.Continuation<? super List<ColumnOption>> continuation);

    @retrofit2.http.GET("api/settings/deal-auto-creation")
    Object getDealAutoCreationSettings(kotlin.coroutines.Continuation<? super DealAutoCreationSettings> continuation);

    /**
     * Same path as updateDealAutoCreationSettingsPartial; this one sends a okhttp3.RequestBody body instead of
     * a map of chosen keys.
     */
    @retrofit2.http.PUT("api/settings/deal-auto-creation")
    Object updateDealAutoCreationSettings(@retrofit2.http.Body okhttp3.RequestBody body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The JSON body holds exactly the entries of the map; for example, a one-entry map sends a
     * one-field object.
     */
    @retrofit2.http.PUT("api/settings/deal-auto-creation")
    Object updateDealAutoCreationSettingsPartial(@retrofit2.http.Body Map<String, Object> body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/ai/agents")
    Object getAiAgents(kotlin.coroutines.Continuation<? super AiAgentsResponse> continuation);

    /**
     * Shares its path with setAiAgentEnabled. The two differ in body type, and this one discards
     * the reply while setAiAgentEnabled decodes an AiAgentSummary.
     */
    @retrofit2.http.PUT("api/ai/agents/{id}")
    Object updateAiAgent(@retrofit2.http.Path("id") long agentId, @retrofit2.http.Body AiAgentPersonaBody body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.PUT("api/ai/agents/{id}")
    Object setAiAgentEnabled(@retrofit2.http.Path("id") long agentId, @retrofit2.http.Body AiAgentEnabledBody body, kotlin.coroutines.Continuation<? super AiAgentSummary> continuation);

    @retrofit2.http.GET("api/ai/settings")
    Object getAiSettings(kotlin.coroutines.Continuation<? super AiSettingsPayload> continuation);

    @retrofit2.http.PUT("api/ai/settings")
    Object updateAiSettings(@retrofit2.http.Body Map<String, Object> body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * entityType becomes the entity_type query value, and Retrofit leaves the parameter out when
     * it is null.
     */
    @retrofit2.http.GET("api/entity-fields")
    Object getEntityFields(@retrofit2.http.Query("entity_type") String entityType, kotlin.coroutines.Continuation<? super List<EntityField>> continuation);

    @retrofit2.http.POST("api/entity-fields")
    Object createEntityField(@retrofit2.http.Body CreateEntityFieldBody body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * id is written into the path, and the reply body is not read.
     */
    @retrofit2.http.DELETE("api/entity-fields/{id}")
    Object deleteEntityField(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/notifications/preferences")
    Object getNotificationPreferences(kotlin.coroutines.Continuation<? super NotificationPreferences> continuation);

    /**
     * The caller chooses the Idempotency-Key value for each request. Retrofit sends it as that
     * header and omits the header when the value is null.
     */
    @retrofit2.http.POST("api/notifications/preferences")
    Object updateNotificationPreferences(@retrofit2.http.Header("Idempotency-Key") String idempotencyKey, @retrofit2.http.Body Map<String, Object> body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    @retrofit2.http.GET("api/notifications/catalogo-de-push")
    Object getPushCatalog(kotlin.coroutines.Continuation<? super CatalogoDePush> continuation);

    /**
     * Same Idempotency-Key handling as updateNotificationPreferences, but the body is a typed
     * EventPrefBody rather than a map.
     */
    @retrofit2.http.POST("api/notifications/event-prefs")
    Object updateEventPrefs(
        @retrofit2.http.Header("Idempotency-Key") String idempotencyKey,
        @retrofit2.http.Body EventPrefBody body,
        kotlin.coroutines.Continuation<? super kotlin.Unit> continuation
    );

    /**
     * Unlike the settings calls above, the four trash actions below resolve to retrofit2.Response around
     * kotlin.Unit, not to kotlin.Unit itself.
     */
    @retrofit2.http.GET("api/trash")
    Object getTrash(kotlin.coroutines.Continuation<? super TrashResponse> continuation);

    /**
     * The status code and error body stay available on the Response, and a non-2xx reply returns
     * normally instead of throwing.
     */
    @retrofit2.http.POST("api/deals/{id}/restore")
    Object restoreDeal(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Deals are restored under api/deals but deleted under api/trash/deals, so the two paths
     * differ in prefix.
     */
    @retrofit2.http.DELETE("api/trash/deals/{id}")
    Object deleteTrashedDeal(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Customers are restored under api/trash/customers, unlike deals.
     */
    @retrofit2.http.POST("api/trash/customers/{id}/restore")
    Object restoreCustomer(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * id is written into the path, and callers read the outcome from the Response status.
     */
    @retrofit2.http.DELETE("api/trash/chats/{id}")
    Object deleteTrashedChat(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

}
