/*
 * Retrofit suspend endpoints for marketing analytics. Each takes a day count sent as the days
 * query parameter, for example days=30, and returns either visitors per ad or revenue per channel.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.RevenueByChannelResponse;
import app.albetro.feature.marketing.VisitorsByAdResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MarketingAnalyticsApi {
    @GET("api/marketing/analytics/visitors-by-ad")
    Object getVisitorsByAd(@Query("days") int days, Continuation<? super VisitorsByAdResponse> continuation);

    @GET("api/marketing/analytics/revenue-by-channel")
    Object getRevenueByChannel(@Query("days") int days, Continuation<? super RevenueByChannelResponse> continuation);
}
