/*
 * Retrofit interface for the pipeline endpoints; both methods are suspend-style and resolve
 * against the client's base URL.
 */
package forecast;

import app.albetro.feature.forecast.Pipeline;
import app.albetro.feature.forecast.PipelineForecast;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PipelineApi {
    @GET("api/pipelines")
    Object fetchPipelines(Continuation<? super List<Pipeline>> continuation);

    /**
     * The {id} segment is filled from pipelineId, so pipeline 7 requests api/pipelines/7/forecast.
     */
    @GET("api/pipelines/{id}/forecast")
    Object fetchPipelineForecast(@Path("id") long pipelineId, Continuation<? super PipelineForecast> continuation);
}
