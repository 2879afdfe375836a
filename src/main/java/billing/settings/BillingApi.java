package billing.settings;

import app.albetro.feature.billing.BillingPlan;
import app.albetro.feature.billing.BillingUsageResponse;
import app.albetro.feature.billing.MyPlanResponse;
import app.albetro.feature.billing.StorageSummaryResponse;

import java.util.List;

/**
 * All four calls take no request data; the only parameter is the continuation, whose type bound
 * names the response type.
 */
public interface BillingApi {
    @p8.f_2("api/billing/usage")
    Object getUsage(k7.d_2<? super BillingUsageResponse> continuation);

    @p8.f_2("api/billing/storage-summary")
    Object getStorageSummary(k7.d_2<? super StorageSummaryResponse> continuation);

    @p8.f_2("api/billing/my-plan")
    Object getMyPlan(k7.d_2<? super MyPlanResponse> continuation);

    @p8.f_2("api/billing/plans")
    Object getPlans(k7.d_2<? super List<BillingPlan>> continuation);
}
