/*
 * Declares the recruitment HTTP endpoints for Retrofit: jobs, pipeline stages and candidates can
 * be listed, jobs and stages created, stages updated or deleted, default stages seeded, and a
 * candidate sent for analysis. Each method takes a kotlin Continuation as its last parameter, so
 * each is a suspending call whose parsed response type is the Continuation's type argument. All
 * paths are relative to the Retrofit base URL.
 */
package app.recruitment;

import app.albetro.feature.recruitment.AnaliseNaFila;
import app.albetro.feature.recruitment.Candidate;
import app.albetro.feature.recruitment.CreateJobBody;
import app.albetro.feature.recruitment.CreateStageBody;
import app.albetro.feature.recruitment.JobOpening;
import app.albetro.feature.recruitment.RecruitmentStage;
import app.albetro.feature.recruitment.SemearEtapasBody;
import app.albetro.feature.recruitment.UpdateStageBody;

import java.util.List;

public interface RecruitmentApi {
    @retrofit2.http.POST("api/recruitment/jobs")
    Object createJob(@retrofit2.http.Body CreateJobBody request, kotlin.coroutines.Continuation<? super JobOpening> continuation);

    @retrofit2.http.POST("api/recruitment/stages")
    Object createStage(@retrofit2.http.Body CreateStageBody request, kotlin.coroutines.Continuation<? super RecruitmentStage> continuation);

    /**
     * The stage id fills the {id} path segment; the response body is not parsed, so the call
     * yields Unit.
     */
    @retrofit2.http.DELETE("api/recruitment/stages/{id}")
    Object deleteStage(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Returns an AnaliseNaFila for the candidate id rather than a Candidate.
     */
    @retrofit2.http.POST("api/recruitment/candidates/{id}/analyze")
    Object analyzeCandidate(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super AnaliseNaFila> continuation);

    /**
     * Every filter is nullable, and Retrofit leaves out a query parameter whose value is null, so
     * passing all three as null lists candidates with no filters.
     */
    @retrofit2.http.GET("api/recruitment/candidates")
    Object listCandidates(@retrofit2.http.Query("jobId") Integer jobId, @retrofit2.http.Query("stageId") Integer stageId, @retrofit2.http.Query("status") String status, kotlin.coroutines.Continuation<? super List<Candidate>> continuation);

    @retrofit2.http.GET("api/recruitment/jobs")
    Object listJobs(@retrofit2.http.Query("status") String status, kotlin.coroutines.Continuation<? super List<JobOpening>> continuation);

    /**
     * A null pipelineId leaves the query parameter out of the request.
     */
    @retrofit2.http.GET("api/recruitment/stages")
    Object listStages(@retrofit2.http.Query("pipelineId") Integer pipelineId, kotlin.coroutines.Continuation<? super List<RecruitmentStage>> continuation);

    /**
     * Seeding returns the whole created stage list, so a caller can use it as the new column set
     * without another listStages call.
     */
    @retrofit2.http.POST("api/recruitment/stages/seed-defaults")
    Object seedDefaultStages(@retrofit2.http.Body SemearEtapasBody semearEtapasBody, kotlin.coroutines.Continuation<? super List<RecruitmentStage>> continuation);

    /**
     * PATCH sends only what UpdateStageBody serialises, to the stage named by id, and returns the
     * updated stage.
     */
    @retrofit2.http.PATCH("api/recruitment/stages/{id}")
    Object updateStage(@retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateStageBody request, kotlin.coroutines.Continuation<? super RecruitmentStage> continuation);
}
