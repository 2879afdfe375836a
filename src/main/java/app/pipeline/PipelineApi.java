package app.pipeline;

import app.albetro.feature.pipeline.BulkMoveRequest;
import app.albetro.feature.pipeline.BulkTrashRequest;
import app.albetro.feature.pipeline.BulkTrashResponse;
import app.albetro.feature.pipeline.CreateActivityRequest;
import app.albetro.feature.pipeline.CreateColumnRequest;
import app.albetro.feature.pipeline.CreateDealRequest;
import app.albetro.feature.pipeline.CreatePipelineRequest;
import app.albetro.feature.pipeline.Deal;
import app.albetro.feature.pipeline.DealHistoryEntry;
import app.albetro.feature.pipeline.DealsListResponse;
import app.albetro.feature.pipeline.MoveDealRequest;
import app.albetro.feature.pipeline.MoveDealsToPipelineRequest;
import app.albetro.feature.pipeline.Pipeline;
import app.albetro.feature.pipeline.PipelineColumn;
import app.albetro.feature.pipeline.PipelineForecast;
import app.albetro.feature.pipeline.PipelineInitResponse;
import app.albetro.feature.pipeline.ReorderColumnsRequest;
import app.albetro.feature.pipeline.SaveWorkspacePrefRequest;
import app.albetro.feature.pipeline.UpdateColumnRequest;
import app.albetro.feature.pipeline.UpdateDealRequest;

import java.util.List;

/**
 * Requests are shaped by the annotation strings, not Java names. Path templates, query names such
 * as pipeline_id and per_column, and header names are sent exactly as written. The "id" in each
 * path must match its parameter annotation.
 */
public interface PipelineApi {
    @p8.f_2("api/pipelines")
    Object listPipelines(k7.d_2<? super List<Pipeline>> continuation);

    @p8.o_2("api/pipelines")
    Object createPipeline(@p8.a_2 CreatePipelineRequest request, k7.d_2<? super Pipeline> continuation);

    /**
     * Reuses CreatePipelineRequest as the update body, so any field added for creation is also
     * sent on update.
     */
    @p8.n_2("api/pipelines/{id}")
    Object updatePipeline(@p8.s_2("id") long id, @p8.a_2 CreatePipelineRequest request, k7.d_2<? super Pipeline> continuation);

    @p8.f_2("api/pipelines/{id}/columns")
    Object listColumns(@p8.s_2("id") long pipelineId, k7.d_2<? super List<PipelineColumn>> continuation);

    @p8.f_2("api/deals")
    Object listDeals(@p8.t_2("pipeline_id") long pipelineId, @p8.t_2("per_column") Integer perColumn, @p8.t_2("customer_fields") String customerFields, @p8.t_2("search") String search, @p8.t_2("tags") String tags, k7.d_2<? super DealsListResponse> continuation);

    /**
     * Reuse the same Idempotency-Key when retrying one logical create. A fresh key per retry lets
     * the server treat the retry as new and make a second deal.
     */
    @p8.o_2("api/deals")
    Object createDeal(@p8.i_2("Idempotency-Key") String key, @p8.a_2 CreateDealRequest request, k7.d_2<? super Deal> continuation);

    @p8.n_2("api/deals/{id}/move")
    Object moveDeal(@p8.s_2("id") long id, @p8.a_2 MoveDealRequest request, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.n_2("api/deals/{id}")
    Object updateDeal(@p8.s_2("id") long id, @p8.a_2 UpdateDealRequest request, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    /**
     * Same path and annotation as updateDeal. This one sends a free-form V7.F_2 body instead of
     * UpdateDealRequest.
     */
    @p8.n_2("api/deals/{id}")
    Object patchDeal(@p8.s_2("id") long id, @p8.a_2 V7.F_2 body, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.b_2("api/pipelines/{id}")
    Object deletePipeline(@p8.s_2("id") long id, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.o_2("api/pipelines/{id}/duplicate")
    Object duplicatePipeline(@p8.s_2("id") long id, k7.d_2<? super Pipeline> continuation);

    @p8.o_2("api/pipelines/{id}/columns/reorder")
    Object reorderColumns(@p8.s_2("id") long id, @p8.a_2 ReorderColumnsRequest request, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.o_2("api/columns")
    Object createColumn(@p8.a_2 CreateColumnRequest request, k7.d_2<? super PipelineColumn> continuation);

    @p8.n_2("api/columns/{id}")
    Object updateColumn(@p8.s_2("id") long id, @p8.a_2 UpdateColumnRequest request, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.b_2("api/columns/{id}")
    Object deleteColumn(@p8.s_2("id") long id, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    /**
     * Uses singular pipeline in the path, unlike every other pipelines route.
     */
    @p8.f_2("api/pipeline/init")
    Object getPipelineInit(k7.d_2<? super PipelineInitResponse> continuation);

    @p8.o_2("api/workspace-preferences")
    Object saveWorkspacePreference(@p8.a_2 SaveWorkspacePrefRequest request, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.o_2("api/activities")
    Object createActivity(@p8.a_2 CreateActivityRequest body, k7.d_2<? super f7.B_2> continuation);

    /**
     * As with createDeal, retries of one bulk move should carry the same Idempotency-Key.
     */
    @p8.o_2("api/deals/bulk-move")
    Object bulkMoveDeals(@p8.i_2("Idempotency-Key") String key, @p8.a_2 BulkMoveRequest request, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    /**
     * Unlike the other calls, the header parameter comes after the body here. X-Boom-Aprovacao
     * carries whatever is passed as approval.
     */
    @p8.o_2("api/deals/bulk-trash")
    Object bulkTrashDeals(@p8.a_2 BulkTrashRequest request, @p8.i_2("X-Boom-Aprovacao") String approval, k7.d_2<? super n8.M_2<BulkTrashResponse>> continuation);

    @p8.f_2("api/pipelines/{id}/forecast")
    Object getForecast(@p8.s_2("id") long pipelineId, k7.d_2<? super PipelineForecast> continuation);

    @p8.f_2("api/deals/{id}/history")
    Object getDealHistory(@p8.s_2("id") long dealId, k7.d_2<? super List<DealHistoryEntry>> continuation);

    @p8.o_2("api/pipelines/{id}/move-deals")
    Object moveDealsToPipeline(@p8.s_2("id") long fromPipelineId, @p8.a_2 MoveDealsToPipelineRequest request, k7.d_2<? super n8.M_2<f7.B_2>> continuation);
}
