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
    /**
     * Returns an untyped continuation result; the settings object arrives through the
     * continuation.
     */
    @p8.f_2("api/settings/conversations")
    Object getConversationsSettings(k7.d_2<? super ConversationsSettings> continuation);
    
    /**
     * The body is a plain map, so the caller decides which settings keys go out in each call.
     */
    @p8.p_2("api/settings/conversations")
    Object updateConversationsSettings(@p8.a_2 Map<String, Object> settingsPatch, k7.d_2<? super f7.B_2> continuation);

    @p8.f_2("api/pipelines")
    Object getPipelines(k7.d_2<? super List<PipelineOption>> continuation);

    @p8.f_2("api/pipelines/{id}/columns")
    Object getPipelineColumns(@p8.s_2("id") long pipelineId, k7.d_2<? super List<ColumnOption>> continuation);

    @p8.f_2("api/settings/deal-auto-creation")
    Object getDealAutoCreationSettings(k7.d_2<? super DealAutoCreationSettings> continuation);

    /**
     * Same path as updateDealAutoCreationSettingsPartial; this one sends a V7.F_2 body instead of
     * a map of chosen keys.
     */
    @p8.p_2("api/settings/deal-auto-creation")
    Object updateDealAutoCreationSettings(@p8.a_2 V7.F_2 body, k7.d_2<? super f7.B_2> continuation);

    @p8.p_2("api/settings/deal-auto-creation")
    Object updateDealAutoCreationSettingsPartial(@p8.a_2 Map<String, Object> body, k7.d_2<? super f7.B_2> continuation);

    @p8.f_2("api/ai/agents")
    Object getAiAgents(k7.d_2<? super AiAgentsResponse> continuation);

    /**
     * updateAiAgent and setAiAgentEnabled share this path and differ only in body type; only
     * setAiAgentEnabled reads back an AiAgentSummary.
     */
    @p8.p_2("api/ai/agents/{id}")
    Object updateAiAgent(@p8.s_2("id") long agentId, @p8.a_2 AiAgentPersonaBody body, k7.d_2<? super f7.B_2> continuation);

    @p8.p_2("api/ai/agents/{id}")
    Object setAiAgentEnabled(@p8.s_2("id") long agentId, @p8.a_2 AiAgentEnabledBody body, k7.d_2<? super AiAgentSummary> continuation);

    @p8.f_2("api/ai/settings")
    Object getAiSettings(k7.d_2<? super AiSettingsPayload> continuation);

    @p8.p_2("api/ai/settings")
    Object updateAiSettings(@p8.a_2 Map<String, Object> body, k7.d_2<? super f7.B_2> continuation);

    /**
     * entityType is sent as the entity_type query parameter.
     */
    @p8.f_2("api/entity-fields")
    Object getEntityFields(@p8.t_2("entity_type") String entityType, k7.d_2<? super List<EntityField>> continuation);

    @p8.o_2("api/entity-fields")
    Object createEntityField(@p8.a_2 CreateEntityFieldBody body, k7.d_2<? super f7.B_2> continuation);

    @p8.b_2("api/entity-fields/{id}")
    Object deleteEntityField(@p8.s_2("id") long id, k7.d_2<? super f7.B_2> continuation);

    @p8.f_2("api/notifications/preferences")
    Object getNotificationPreferences(k7.d_2<? super NotificationPreferences> continuation);

    /**
     * The Idempotency-Key value comes from the caller, so a retry of the same change should reuse
     * the key of the first attempt.
     */
    @p8.o_2("api/notifications/preferences")
    Object updateNotificationPreferences(@p8.i_2("Idempotency-Key") String idempotencyKey, @p8.a_2 Map<String, Object> body, k7.d_2<? super f7.B_2> continuation);
    
    @p8.f_2("api/notifications/catalogo-de-push")
    Object getPushCatalog(k7.d_2<? super CatalogoDePush> continuation);

    /**
     * Uses the same Idempotency-Key header as updateNotificationPreferences.
     */
    @p8.o_2("api/notifications/event-prefs")
    Object updateEventPrefs(
        @p8.i_2("Idempotency-Key") String idempotencyKey,
        @p8.a_2 EventPrefBody body,
        k7.d_2<? super f7.B_2> continuation
    );

    /**
     * Unlike the settings calls above, the four trash actions below resolve to n8.M_2 around
     * f7.B_2, not to f7.B_2 itself.
     */
    @p8.f_2("api/trash")
    Object getTrash(k7.d_2<? super TrashResponse> continuation);

    /**
     * Deal restore sits under api/deals, while the other trash actions sit under api/trash.
     */
    @p8.o_2("api/deals/{id}/restore")
    Object restoreDeal(@p8.s_2("id") long id, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.b_2("api/trash/deals/{id}")
    Object deleteTrashedDeal(@p8.s_2("id") long id, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.o_2("api/trash/customers/{id}/restore")
    Object restoreCustomer(@p8.s_2("id") long id, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.b_2("api/trash/chats/{id}")
    Object deleteTrashedChat(@p8.s_2("id") long id, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

}
