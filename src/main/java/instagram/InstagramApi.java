/*
 * Declares the Instagram feature's HTTP endpoints as a Retrofit interface whose methods are Kotlin
 * suspend functions seen from Java. Each method takes a trailing Continuation typed with its
 * result and returns Object, because the call either completes with a value or suspends. Reads
 * pass path segments and query parameters. Writes send a request body or only a path id. Calls
 * typed with Unit drop any response payload. Paths have no leading slash, so Retrofit resolves
 * them relative to its configured base URL.
 */
package instagram;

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

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InstagramApi {
    /**
     * With a Unit result, success is shown only by the call returning normally. A non-success HTTP
     * status surfaces as an exception thrown from the suspend call.
     */
    @POST("api/instagram/rights/request")
    Object requestRights(@Body InstagramRightsBody body, Continuation<? super Unit> continuation);

    @GET("api/instagram/ambassadors")
    Object getAmbassadors(Continuation<? super List<InstagramAmbassador>> continuation);

    /**
     * days is a primitive int, so it is always sent. For example, days = 30 produces
     * api/instagram/analytics?days=30.
     */
    @GET("api/instagram/analytics")
    Object getAnalytics(@Query("days") int days, Continuation<? super InstagramAnalyticsResponse> continuation);

    /**
     * The shortcode is substituted into the path segment and URL-encoded by Retrofit. A null
     * shortcode makes Retrofit reject the call.
     */
    @GET("api/instagram/posts/{shortcode}/comments")
    Object getComments(@Path("shortcode") String shortcode, Continuation<? super InstagramCommentsResponse> continuation);

    @GET("api/instagram/scheduled")
    Object getScheduledPosts(Continuation<? super List<InstagramScheduledPost>> continuation);

    /**
     * All three query values are appended in order. For example, status "x", limit 20 and offset
     * 40 produce ?status=x&limit=20&offset=40. Retrofit leaves a null status out of the URL.
     */
    @GET("api/instagram/moderation")
    Object getModeration(@Query("status") String status, @Query("limit") int limit, @Query("offset") int offset, Continuation<? super InstagramModerationResponse> continuation);

    @GET("api/instagram/profile-insights")
    Object getProfileInsights(@Query("days") int days, Continuation<? super InstagramProfileInsights> continuation);

    /**
     * Reads the status of one diagnosis job, addressed by the jobId path segment rather than by a
     * query value.
     */
    @GET("api/instagram/profile-insights/diagnosis/{jobId}")
    Object getDiagnosisJobStatus(@Path("jobId") String jobId, Continuation<? super InstagramDiagnosisJobStatus> continuation);

    @POST("api/instagram/ambassadors")
    Object addAmbassador(@Body InstagramAmbassadorBody body, Continuation<? super Unit> continuation);

    @POST("api/instagram/schedule")
    Object createSchedule(@Body InstagramScheduleBody body, Continuation<? super Unit> continuation);

    @POST("api/instagram/moderation/bulk")
    Object bulkModeration(@Body InstagramBulkBody body, Continuation<? super Unit> continuation);

    /**
     * The long id is written into the path as its decimal form. The same id form addresses
     * deleteScheduledPost below.
     */
    @POST("api/instagram/schedule/{id}/publish")
    Object publishScheduledPost(@Path("id") long id, Continuation<? super Unit> continuation);

    @POST("api/instagram/sync-feed")
    Object syncFeed(@Body InstagramSyncBody body, Continuation<? super Unit> continuation);

    @POST("api/instagram/profile-insights/refresh")
    Object refreshDiagnosis(@Body InstagramDiagnosisRefreshBody body, Continuation<? super InstagramDiagnosisRefreshResponse> continuation);

    /**
     * Combines a path id with a request body, unlike the other writes, which use only one of the
     * two.
     */
    @PATCH("api/instagram/moderation/{id}")
    Object updateModeration(@Path("id") long id, @Body InstagramModerationPatchBody body, Continuation<? super Unit> continuation);

    @DELETE("api/instagram/schedule/{id}")
    Object deleteScheduledPost(@Path("id") long id, Continuation<? super Unit> continuation);
}
