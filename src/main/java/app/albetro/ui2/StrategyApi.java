/*
 * Retrofit interface for strategy data. Three GETs read the profile, the 360 diagnosis and the
 * current attack plan, and one POST with no body requests generation of an attack plan and returns
 * a GenerateJobResp. Each is a Kotlin suspend function seen from Java, so it takes a Continuation
 * and returns Object.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.AttackPlanResp;
import app.albetro.feature.marketing.Diagnosis360;
import app.albetro.feature.marketing.GenerateJobResp;
import app.albetro.feature.marketing.StrategyProfile;

public interface StrategyApi {
    @retrofit2.http.GET("api/strategy/profile")
    Object fetchProfile(kotlin.coroutines.Continuation<? super StrategyProfile> continuation);

    @retrofit2.http.GET("api/strategy/diagnosis-360")
    Object fetchDiagnosis360(kotlin.coroutines.Continuation<? super Diagnosis360> continuation);

    @retrofit2.http.POST("api/strategy/attack-plan/generate")
    Object generateAttackPlan(kotlin.coroutines.Continuation<? super GenerateJobResp> continuation);

    @retrofit2.http.GET("api/strategy/attack-plan")
    Object fetchAttackPlan(kotlin.coroutines.Continuation<? super AttackPlanResp> continuation);
}
