package forecast;

import app.albetro.feature.forecast.Pipeline;
import app.albetro.feature.forecast.PipelineForecast;

import java.util.List;

import kotlin.coroutines.Continuation;

import n8.f_2;
import n8.s_2;

/**
 * Each method suspends on its trailing Continuation and returns Object instead of a typed result.
 */
public interface PipelineApi {
    @f_2("api/pipelines")
    Object fetchPipelines(Continuation<? super List<Pipeline>> continuation);

    /**
     * The "id" key must match the {id} placeholder in this path.
     */
    @f_2("api/pipelines/{id}/forecast")
    Object fetchPipelineForecast(@s_2("id") int pipelineId, Continuation<? super PipelineForecast> continuation);
}
