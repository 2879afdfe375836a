/*
 * Retrofit suspend endpoints under api/meta-ads/audiences. A GET lists the segments, and two POSTs
 * each take an AudienceSegmentBody and return Unit: one syncs an audience and the other creates a
 * lookalike.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.AudienceSegmentBody;
import app.albetro.feature.marketing.AudienceSegmentsResponse;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AudienceApi {
    @GET("api/meta-ads/audiences/segments")
    Object listSegments(Continuation<? super AudienceSegmentsResponse> continuation);

    @POST("api/meta-ads/audiences/sync")
    Object syncAudience(@Body AudienceSegmentBody audienceSegmentBody, Continuation<? super Unit> continuation);

    @POST("api/meta-ads/audiences/lookalike")
    Object createLookalike(@Body AudienceSegmentBody audienceSegmentBody, Continuation<? super Unit> continuation);
}
