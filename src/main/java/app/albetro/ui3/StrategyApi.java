/*
 * A Retrofit interface for the strategy endpoints. It reads the profile, the 360 diagnosis and the
 * attack plan with GET, and starts attack plan generation with a POST that has no body.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.AttackPlanResp;
import app.albetro.feature.marketing.Diagnosis360;
import app.albetro.feature.marketing.GenerateJobResp;
import app.albetro.feature.marketing.StrategyProfile;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StrategyApi {
    @GET("api/strategy/profile")
    Object getStrategyProfile(Continuation<? super StrategyProfile> continuation);

    @GET("api/strategy/diagnosis-360")
    Object getDiagnosis360(Continuation<? super Diagnosis360> continuation);

    @GET("api/strategy/attack-plan")
    Object getAttackPlan(Continuation<? super AttackPlanResp> continuation);

    /**
     * Returns a GenerateJobResp instead of the plan itself, so the plan is read later through
     * getAttackPlan.
     */
    @POST("api/strategy/attack-plan/generate")
    Object generateAttackPlan(Continuation<? super GenerateJobResp> continuation);
}
