/*
 * Declares HTTP endpoints for pipelines, columns, deals, activities and a workspace preference as
 * a Retrofit interface. Its methods are Kotlin suspend functions seen from Java, each taking a
 * trailing Continuation and returning Object. Retrofit generates the implementation, fills {id}
 * path segments from the long arguments, and converts Body arguments with the Retrofit instance's
 * converter. Methods typed Response hand back the raw response for the caller to check. Every
 * other method returns the decoded body and throws on a non-2xx status.
 */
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

public interface PipelineApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL, keeping any
     * path the base URL already has.
     */
    @retrofit2.http.GET("api/pipelines")
    Object listPipelines(kotlin.coroutines.Continuation<? super List<Pipeline>> continuation);

    @retrofit2.http.POST("api/pipelines")
    Object createPipeline(@retrofit2.http.Body CreatePipelineRequest request, kotlin.coroutines.Continuation<? super Pipeline> continuation);

    /**
     * The PATCH body reuses CreatePipelineRequest, so an update sends the same shape as a create.
     */
    @retrofit2.http.PATCH("api/pipelines/{id}")
    Object updatePipeline(@retrofit2.http.Path("id") long id, @retrofit2.http.Body CreatePipelineRequest request, kotlin.coroutines.Continuation<? super Pipeline> continuation);

    @retrofit2.http.GET("api/pipelines/{id}/columns")
    Object listColumns(@retrofit2.http.Path("id") long pipelineId, kotlin.coroutines.Continuation<? super List<PipelineColumn>> continuation);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null perColumn,
     * customerFields, search or tags is omitted from the URL. pipelineId is a primitive long and
     * is always sent.
     */
    @retrofit2.http.GET("api/deals")
    Object listDeals(@retrofit2.http.Query("pipeline_id") long pipelineId, @retrofit2.http.Query("per_column") Integer perColumn, @retrofit2.http.Query("customer_fields") String customerFields, @retrofit2.http.Query("search") String search, @retrofit2.http.Query("tags") String tags, kotlin.coroutines.Continuation<? super DealsListResponse> continuation);

    /**
     * Retrofit skips null header values, so a null key sends no Idempotency-Key header. The same
     * holds for bulkMoveDeals.
     */
    @retrofit2.http.POST("api/deals")
    Object createDeal(@retrofit2.http.Header("Idempotency-Key") String key, @retrofit2.http.Body CreateDealRequest request, kotlin.coroutines.Continuation<? super Deal> continuation);

    /**
     * Response<Unit> returns normally on an error status, so the caller must test isSuccessful.
     * Any response body is discarded.
     */
    @retrofit2.http.PATCH("api/deals/{id}/move")
    Object moveDeal(@retrofit2.http.Path("id") long id, @retrofit2.http.Body MoveDealRequest request, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.PATCH("api/deals/{id}")
    Object updateDeal(@retrofit2.http.Path("id") long id, @retrofit2.http.Body UpdateDealRequest request, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Same path and annotation as updateDeal. This one sends a free-form okhttp3.RequestBody body instead of
     * UpdateDealRequest.
     */
    @retrofit2.http.PATCH("api/deals/{id}")
    Object patchDeal(@retrofit2.http.Path("id") long id, @retrofit2.http.Body okhttp3.RequestBody body, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * As with the other Response<Unit> methods, a failed delete arrives as a response carrying an
     * error code. Only I/O failures surface as exceptions.
     */
    @retrofit2.http.DELETE("api/pipelines/{id}")
    Object deletePipeline(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Returns the decoded Pipeline, so a non-2xx reply throws instead of returning.
     */
    @retrofit2.http.POST("api/pipelines/{id}/duplicate")
    Object duplicatePipeline(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super Pipeline> continuation);

    @retrofit2.http.POST("api/pipelines/{id}/columns/reorder")
    Object reorderColumns(@retrofit2.http.Path("id") long id, @retrofit2.http.Body ReorderColumnsRequest request, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.POST("api/columns")
    Object createColumn(@retrofit2.http.Body CreateColumnRequest request, kotlin.coroutines.Continuation<? super PipelineColumn> continuation);

    @retrofit2.http.PATCH("api/columns/{id}")
    Object updateColumn(@retrofit2.http.Path("id") long id, @retrofit2.http.Body UpdateColumnRequest request, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.DELETE("api/columns/{id}")
    Object deleteColumn(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.GET("api/pipeline/init")
    Object getPipelineInit(kotlin.coroutines.Continuation<? super PipelineInitResponse> continuation);

    @retrofit2.http.POST("api/workspace-preferences")
    Object saveWorkspacePreference(@retrofit2.http.Body SaveWorkspacePrefRequest request, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Returns plain Unit rather than Response<Unit>, so the body is discarded and an error status
     * surfaces as an exception to the caller.
     */
    @retrofit2.http.POST("api/activities")
    Object createActivity(@retrofit2.http.Body CreateActivityRequest body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/deals/bulk-move")
    Object bulkMoveDeals(@retrofit2.http.Header("Idempotency-Key") String key, @retrofit2.http.Body BulkMoveRequest request, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Retrofit ignores parameter order, so the header argument can follow the body, and a null
     * approval omits X-Boom-Aprovacao. Here the reply is decoded into BulkTrashResponse inside the
     * Response, and that body is present only on a successful status.
     */
    @retrofit2.http.POST("api/deals/bulk-trash")
    Object bulkTrashDeals(@retrofit2.http.Body BulkTrashRequest request, @retrofit2.http.Header("X-Boom-Aprovacao") String approval, kotlin.coroutines.Continuation<? super retrofit2.Response<BulkTrashResponse>> continuation);

    @retrofit2.http.GET("api/pipelines/{id}/forecast")
    Object getForecast(@retrofit2.http.Path("id") long pipelineId, kotlin.coroutines.Continuation<? super PipelineForecast> continuation);

    @retrofit2.http.GET("api/deals/{id}/history")
    Object getDealHistory(@retrofit2.http.Path("id") long dealId, kotlin.coroutines.Continuation<? super List<DealHistoryEntry>> continuation);

    @retrofit2.http.POST("api/pipelines/{id}/move-deals")
    Object moveDealsToPipeline(@retrofit2.http.Path("id") long fromPipelineId, @retrofit2.http.Body MoveDealsToPipelineRequest request, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
}
