/*
 * Retrofit interface for the recruitment endpoints covering jobs, pipeline stages and candidates.
 * Each method takes a Continuation and returns Object, so callers use it from a coroutine. Paths
 * are relative, so Retrofit resolves them against the client's base URL. Request bodies and
 * responses map to the listed types.
 */
package recruitment;

import app.albetro.feature.recruitment.AnaliseNaFila;
import app.albetro.feature.recruitment.Candidate;
import app.albetro.feature.recruitment.CreateJobBody;
import app.albetro.feature.recruitment.CreateStageBody;
import app.albetro.feature.recruitment.JobOpening;
import app.albetro.feature.recruitment.RecruitmentStage;
import app.albetro.feature.recruitment.SemearEtapasBody;
import app.albetro.feature.recruitment.UpdateStageBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface RecruitmentApi {
    @POST("api/recruitment/jobs")
    Object createJob(@Body CreateJobBody body, Continuation<? super JobOpening> continuation);

    @GET("api/recruitment/jobs")
    Object listJobs(@Query("status") String status, Continuation<? super List<JobOpening>> continuation);

    @retrofit2.http.PATCH("api/recruitment/stages/{id}")
    Object updateStage(@Path("id") long id, @Body UpdateStageBody body, Continuation<? super RecruitmentStage> continuation);

    /**
     * Each filter is boxed and may be null. Null filters are left out of the query string, so
     * passing three nulls asks for the unfiltered list.
     */
    @GET("api/recruitment/candidates")
    Object listCandidates(@Query("jobId") Long jobId, @Query("stageId") Long stageId, @Query("status") String status,
            Continuation<? super List<Candidate>> continuation);

    @POST("api/recruitment/stages/seed-defaults")
    Object seedDefaultStages(@Body SemearEtapasBody body, Continuation<? super List<RecruitmentStage>> continuation);

    /**
     * A null pipelineId drops the parameter, in the same way as the other nullable filters.
     */
    @GET("api/recruitment/stages")
    Object listStages(@Query("pipelineId") Long pipelineId, Continuation<? super List<RecruitmentStage>> continuation);

    @POST("api/recruitment/candidates/{id}/analyze")
    Object analyzeCandidate(@Path("id") long id, Continuation<? super AnaliseNaFila> continuation);

    /**
     * A Unit continuation means no response content is mapped for a delete.
     */
    @DELETE("api/recruitment/stages/{id}")
    Object deleteStage(@Path("id") long id, Continuation<? super Unit> continuation);

    @POST("api/recruitment/stages")
    Object createStage(@Body CreateStageBody body, Continuation<? super RecruitmentStage> continuation);
}
