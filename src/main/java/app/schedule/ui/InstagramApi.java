/*
 * Declares the Instagram endpoints under api/instagram as a Retrofit service in suspend form. Each
 * method takes a Kotlin Continuation last, and Retrofit resumes it with the decoded body, or with
 * Unit where the reply body is ignored. URL segments come from @Path arguments, query strings from
 * @Query and request payloads from @Body objects serialized by the Retrofit instance's converter.
 * A non-2xx reply reaches the calling coroutine as an HttpException rather than as a null result.
 */
package app.schedule.ui;

import app.albetro.feature.instagram.InstagramAmbassador;
import app.albetro.feature.instagram.InstagramAmbassadorBody;
import app.albetro.feature.instagram.InstagramAnalyticsResponse;
import app.albetro.feature.instagram.InstagramBulkBody;
import app.albetro.feature.instagram.InstagramCommentsResponse;
import app.albetro.feature.instagram.InstagramDiagnosisJobStatus;
import app.albetro.feature.instagram.InstagramDiagnosisRefreshBody;
import app.albetro.feature.instagram.InstagramDiagnosisRefreshResponse;
import app.albetro.feature.instagram.InstagramModerationPatchBody;
import app.albetro.feature.instagram.InstagramModerationResponse;
import app.albetro.feature.instagram.InstagramProfileInsights;
import app.albetro.feature.instagram.InstagramRightsBody;
import app.albetro.feature.instagram.InstagramScheduleBody;
import app.albetro.feature.instagram.InstagramScheduledPost;
import app.albetro.feature.instagram.InstagramSyncBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface InstagramApi {
    /**
     * days is sent as a query parameter, e.g. getAnalytics(30, c) requests
     * api/instagram/analytics?days=30; getProfileInsights builds its query the same way.
     */
    @GET("api/instagram/analytics")
    Object getAnalytics(@Query("days") int days, Continuation<? super InstagramAnalyticsResponse> continuation);

    @POST("api/instagram/ambassadors")
    Object createAmbassador(@Body InstagramAmbassadorBody instagramAmbassadorBody, Continuation<? super Unit> continuation);

    /**
     * Paired with getDiagnosisStatus, which looks a diagnosis up by the jobId string placed in the
     * path.
     */
    @POST("api/instagram/profile-insights/refresh")
    Object refreshDiagnosis(@Body InstagramDiagnosisRefreshBody instagramDiagnosisRefreshBody, Continuation<? super InstagramDiagnosisRefreshResponse> continuation);

    /**
     * jobId is substituted into the path and URL-encoded by Retrofit, e.g. "abc" gives
     * api/instagram/profile-insights/diagnosis/abc.
     */
    @GET("api/instagram/profile-insights/diagnosis/{jobId}")
    Object getDiagnosisStatus(@Path("jobId") String jobId, Continuation<? super InstagramDiagnosisJobStatus> continuation);

    @GET("api/instagram/profile-insights")
    Object getProfileInsights(@Query("days") int days, Continuation<? super InstagramProfileInsights> continuation);

    @POST("api/instagram/sync-feed")
    Object syncFeed(@Body InstagramSyncBody instagramSyncBody, Continuation<? super Unit> continuation);

    /**
     * Decodes straight into a list rather than a wrapper response object; getScheduledPosts does
     * the same.
     */
    @GET("api/instagram/ambassadors")
    Object getAmbassadors(Continuation<? super List<InstagramAmbassador>> continuation);

    @POST("api/instagram/schedule")
    Object createSchedule(@Body InstagramScheduleBody instagramScheduleBody, Continuation<? super Unit> continuation);

    /**
     * This and publishSchedule both take the schedule id as an int path segment, e.g. 7 gives
     * api/instagram/schedule/7.
     */
    @DELETE("api/instagram/schedule/{id}")
    Object deleteSchedule(@Path("id") int id, Continuation<? super Unit> continuation);

    @GET("api/instagram/scheduled")
    Object getScheduledPosts(Continuation<? super List<InstagramScheduledPost>> continuation);

    @POST("api/instagram/schedule/{id}/publish")
    Object publishSchedule(@Path("id") int id, Continuation<? super Unit> continuation);

    /**
     * status, limit and offset are all sent as query parameters, e.g. ("s", 20, 40) yields
     * ?status=s&limit=20&offset=40; a null status is left out of the URL by Retrofit.
     */
    @GET("api/instagram/moderation")
    Object getModerationQueue(@Query("status") String status, @Query("limit") int limit, @Query("offset") int offset, Continuation<? super InstagramModerationResponse> continuation);

    /**
     * Changes a single item addressed by id in the path, whereas bulkModerate sends its items in
     * the body to a fixed path.
     */
    @PATCH("api/instagram/moderation/{id}")
    Object updateModeration(@Path("id") int id, @Body InstagramModerationPatchBody instagramModerationPatchBody, Continuation<? super Unit> continuation);

    @POST("api/instagram/moderation/bulk")
    Object bulkModerate(@Body InstagramBulkBody instagramBulkBody, Continuation<? super Unit> continuation);

    @POST("api/instagram/rights/request")
    Object requestRights(@Body InstagramRightsBody instagramRightsBody, Continuation<? super Unit> continuation);

    /**
     * shortcode is a string path segment, unlike the int ids used by the schedule and moderation
     * endpoints.
     */
    @GET("api/instagram/posts/{shortcode}/comments")
    Object getPostComments(@Path("shortcode") String shortcode, Continuation<? super InstagramCommentsResponse> continuation);
}
