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

/**
 * Each method suspends through its trailing continuation and yields the type named there. Path ids
 * are plain int values and cannot be null.
 */
public interface RecruitmentApi {
    @n8.o_2("api/recruitment/jobs")
    Object createJob(@n8.a_2 CreateJobBody request, i7.Continuation<? super JobOpening> continuation);

    @n8.o_2("api/recruitment/stages")
    Object createStage(@n8.a_2 CreateStageBody request, i7.Continuation<? super RecruitmentStage> continuation);

    /**
     * Yields only Unit, so the caller gets nothing back about the deleted stage.
     */
    @n8.b_2("api/recruitment/stages/{id}")
    Object deleteStage(@n8.s_2("id") int id, i7.Continuation<? super d7.Unit> continuation);

    /**
     * Yields an AnaliseNaFila for the candidate, not an updated Candidate.
     */
    @n8.o_2("api/recruitment/candidates/{id}/analyze")
    Object analyzeCandidate(@n8.s_2("id") int id, i7.Continuation<? super AnaliseNaFila> continuation);

    /**
     * jobId, stageId and status are nullable, so any mix of filters can be passed as null.
     */
    @n8.f_2("api/recruitment/candidates")
    Object listCandidates(@n8.t_2("jobId") Integer jobId, @n8.t_2("stageId") Integer stageId, @n8.t_2("status") String status, i7.Continuation<? super List<Candidate>> continuation);

    @n8.f_2("api/recruitment/jobs")
    Object listJobs(@n8.t_2("status") String status, i7.Continuation<? super List<JobOpening>> continuation);

    @n8.f_2("api/recruitment/stages")
    Object listStages(@n8.t_2("pipelineId") Integer pipelineId, i7.Continuation<? super List<RecruitmentStage>> continuation);

    /**
     * Yields a list of stages rather than a single stage, unlike createStage.
     */
    @n8.o_2("api/recruitment/stages/seed-defaults")
    Object seedDefaultStages(@n8.a_2 SemearEtapasBody semearEtapasBody, i7.Continuation<? super List<RecruitmentStage>> continuation);

    @n8.n_2("api/recruitment/stages/{id}")
    Object updateStage(@n8.s_2("id") int id, @n8.a_2 UpdateStageBody request, i7.Continuation<? super RecruitmentStage> continuation);
}
