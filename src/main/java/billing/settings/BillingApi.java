/*
 * Declares four Retrofit GET endpoints for billing data. Each is a suspend call, written with an
 * explicit Continuation parameter, that resolves to its typed response. The paths are relative, so
 * they resolve against the base URL of the Retrofit instance that creates this interface.
 */
package billing.settings;

import app.albetro.feature.billing.BillingPlan;
import app.albetro.feature.billing.BillingUsageResponse;
import app.albetro.feature.billing.MyPlanResponse;
import app.albetro.feature.billing.StorageSummaryResponse;

import java.util.List;

public interface BillingApi {
    @retrofit2.http.GET("api/billing/usage")
    Object getUsage(kotlin.coroutines.Continuation<? super BillingUsageResponse> continuation);

    @retrofit2.http.GET("api/billing/storage-summary")
    Object getStorageSummary(kotlin.coroutines.Continuation<? super StorageSummaryResponse> continuation);

    @retrofit2.http.GET("api/billing/my-plan")
    Object getMyPlan(kotlin.coroutines.Continuation<? super MyPlanResponse> continuation);

    @retrofit2.http.GET("api/billing/plans")
    Object getPlans(kotlin.coroutines.Continuation<? super List<BillingPlan>> continuation);
}
