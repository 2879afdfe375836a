package app.fulfillment.ui;

import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.fulfillment.FulfillmentStats;

import java.util.List;

import p8.t_2;

/**
 * Suspending HTTP calls that deliver results through the final continuation. fetchQueue sends
 * platform, status and search as query parameters.
 */
public interface FulfillmentApi {
    @p8.f_2("api/wms/fulfillment/queue")
    Object fetchQueue(@t_2("platform") String str, @t_2("status") String str2, @t_2("search") String str3, k7.d_2<? super List<FulfillmentOrder>> continuation);

    @p8.f_2("api/wms/fulfillment/queue/stats")
    Object fetchStats(k7.d_2<? super FulfillmentStats> continuation);
}
