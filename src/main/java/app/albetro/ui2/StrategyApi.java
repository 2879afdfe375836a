package app.albetro.ui2;

import app.albetro.feature.marketing.AttackPlanResp;
import app.albetro.feature.marketing.Diagnosis360;
import app.albetro.feature.marketing.GenerateJobResp;
import app.albetro.feature.marketing.StrategyProfile;

/**
 * Every method takes only a continuation, so none of these calls sends parameters or a body.
 */
public interface StrategyApi {
    @p8.f_2("api/strategy/profile")
    Object fetchProfile(k7.d_2<? super StrategyProfile> continuation);

    @p8.f_2("api/strategy/diagnosis-360")
    Object fetchDiagnosis360(k7.d_2<? super Diagnosis360> continuation);

    /**
     * The response type is a job result, separate from the plan that fetchAttackPlan returns.
     */
    @p8.o_2("api/strategy/attack-plan/generate")
    Object generateAttackPlan(k7.d_2<? super GenerateJobResp> continuation);

    @p8.f_2("api/strategy/attack-plan")
    Object fetchAttackPlan(k7.d_2<? super AttackPlanResp> continuation);
}
