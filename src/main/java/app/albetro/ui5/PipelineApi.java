/*
 * Declares the REST calls for pipelines, their columns, deals, activities and workspace
 * preferences; Retrofit builds the implementation and each method suspends on its final
 * Continuation. Calls typed as Response<...> hand back the status and body for the caller to
 * check, while calls typed with a bare body or Unit return the parsed body and, under Retrofit's
 * suspend rules, throw on a non-2xx status.
 */
package app.albetro.ui5;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PipelineApi {
    /**
     * Only pipeline_id is required; Retrofit drops any query parameter whose value is null, so
     * passing null for perColumn, customerFields, search or tags leaves it out of the URL.
     */
    @GET("api/deals")
    Object getDeals(@Query("pipeline_id") int pipelineId, @Query("per_column") Integer perColumn, @Query("customer_fields") String customerFields, @Query("search") String search, @Query("tags") String tags, Continuation<? super DealsListResponse> continuation);

    @GET("api/pipeline/init")
    Object getPipelineInit(Continuation<? super PipelineInitResponse> continuation);

    @GET("api/pipelines")
    Object getPipelines(Continuation<? super List<Pipeline>> continuation);

    @GET("api/pipelines/{id}/columns")
    Object getPipelineColumns(@Path("id") int pipelineId, Continuation<? super List<PipelineColumn>> continuation);

    @GET("api/deals/{id}/history")
    Object getDealHistory(@Path("id") int dealId, Continuation<? super List<DealHistoryEntry>> continuation);

    @POST("api/deals")
    Object createDeal(@Header("Idempotency-Key") String idempotencyKey, @Body CreateDealRequest createDealRequest, Continuation<? super Deal> continuation);

    /**
     * Same endpoint as patchDeal, but the body is serialized from a typed UpdateDealRequest by the
     * configured converter.
     */
    @retrofit2.http.PATCH("api/deals/{id}")
    Object updateDeal(@Path("id") int dealId, @Body UpdateDealRequest dealRequest, Continuation<? super Response<Unit>> continuation);

    /**
     * Sends the given RequestBody unchanged, with its own content type, instead of going through
     * the converter.
     */
    @retrofit2.http.PATCH("api/deals/{id}")
    Object patchDeal(@Path("id") int id, @Body okhttp3.RequestBody body, Continuation<? super Response<Unit>> continuation);

    /**
     * Besides the request body, an X-Boom-Aprovacao header is sent when its value is non-null; the
     * Response wrapper exposes both the status and the BulkTrashResponse body.
     */
    @POST("api/deals/bulk-trash")
    Object bulkTrashDeals(@Body BulkTrashRequest request, @Header("X-Boom-Aprovacao") String approvedApproval, Continuation<? super Response<BulkTrashResponse>> continuation);

    @retrofit2.http.PATCH("api/deals/{id}/move")
    Object moveDeal(@Path("id") int id, @Body MoveDealRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("api/pipelines")
    Object createPipeline(@Body CreatePipelineRequest request, Continuation<? super Pipeline> continuation);

    @POST("api/pipelines/{id}/columns/reorder")
    Object reorderColumns(@Path("id") int pipelineId, @Body ReorderColumnsRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("api/columns")
    Object createColumn(@Body CreateColumnRequest request, Continuation<? super PipelineColumn> continuation);

    @retrofit2.http.PATCH("api/columns/{id}")
    Object updateColumn(@Path("id") int columnId, @Body UpdateColumnRequest request, Continuation<? super Response<Unit>> continuation);

    @DELETE("api/columns/{id}")
    Object deleteColumn(@Path("id") int columnId, Continuation<? super Response<Unit>> continuation);

    /**
     * Updates reuse CreatePipelineRequest as the body, and the response is parsed as a Pipeline.
     */
    @retrofit2.http.PATCH("api/pipelines/{id}")
    Object updatePipeline(@Path("id") int pipelineId, @Body CreatePipelineRequest request, Continuation<? super Pipeline> continuation);

    /**
     * No body: the path id alone selects the pipeline, and the response is parsed as a Pipeline.
     */
    @POST("api/pipelines/{id}/duplicate")
    Object duplicatePipeline(@Path("id") int pipelineId, Continuation<? super Pipeline> continuation);

    @DELETE("api/pipelines/{id}")
    Object deletePipeline(@Path("id") int pipelineId, Continuation<? super Response<Unit>> continuation);

    /**
     * The path id is bound from fromId; any further details travel in the
     * MoveDealsToPipelineRequest body.
     */
    @POST("api/pipelines/{id}/move-deals")
    Object moveDealsToPipeline(@Path("id") int fromId, @Body MoveDealsToPipelineRequest cmd, Continuation<? super Response<Unit>> continuation);

    /**
     * Typed as Unit, so the response body is discarded and a failed status surfaces as an
     * exception rather than a Response.
     */
    @POST("api/activities")
    Object createActivity(@Body CreateActivityRequest request, Continuation<? super Unit> continuation);

    /**
     * Uses the same Idempotency-Key header handling as createDeal, here for the bulk move body.
     */
    @POST("api/deals/bulk-move")
    Object bulkMoveDeals(@Header("Idempotency-Key") String key, @Body BulkMoveRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("api/workspace-preferences")
    Object saveWorkspacePreference(@Body SaveWorkspacePrefRequest request, Continuation<? super Response<Unit>> continuation);

    @GET("api/pipelines/{id}/forecast")
    Object getPipelineForecast(@Path("id") int id, Continuation<? super PipelineForecast> continuation);
}
