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

import f7.B_2;
import k7.d_2;
import p8.a_2;
import p8.b_2;
import p8.f_2;
import p8.n_2;
import p8.o_2;
import p8.s_2;
import p8.t_2;

/**
 * Each call returns Object and takes a trailing continuation, the shape a Kotlin suspending
 * function has when called from Java.
 */
public interface InstagramApi {
    @o_2("api/instagram/rights/request")
    Object requestRights(@a_2 InstagramRightsBody body, d_2<? super B_2> continuation);

    @f_2("api/instagram/ambassadors")
    Object getAmbassadors(d_2<? super List<InstagramAmbassador>> continuation);

    /**
     * days is passed as a plain int, and no range check happens on this side.
     */
    @f_2("api/instagram/analytics")
    Object getAnalytics(@t_2("days") int days, d_2<? super InstagramAnalyticsResponse> continuation);

    /**
     * The shortcode is a String, while schedule and moderation ids are long. The brace name in
     * each path matches the name given on its parameter, so renaming one alone breaks the pairing.
     */
    @f_2("api/instagram/posts/{shortcode}/comments")
    Object getComments(@s_2("shortcode") String shortcode, d_2<? super InstagramCommentsResponse> continuation);

    @f_2("api/instagram/scheduled")
    Object getScheduledPosts(d_2<? super List<InstagramScheduledPost>> continuation);

    /**
     * Status, limit and offset are sent on every call, so the caller must track the offset between
     * pages.
     */
    @f_2("api/instagram/moderation")
    Object getModeration(@t_2("status") String status, @t_2("limit") int limit, @t_2("offset") int offset, d_2<? super InstagramModerationResponse> continuation);

    @f_2("api/instagram/profile-insights")
    Object getProfileInsights(@t_2("days") int days, d_2<? super InstagramProfileInsights> continuation);

    @f_2("api/instagram/profile-insights/diagnosis/{jobId}")
    Object getDiagnosisJobStatus(@s_2("jobId") String jobId, d_2<? super InstagramDiagnosisJobStatus> continuation);

    @o_2("api/instagram/ambassadors")
    Object addAmbassador(@a_2 InstagramAmbassadorBody body, d_2<? super B_2> continuation);

    @o_2("api/instagram/schedule")
    Object createSchedule(@a_2 InstagramScheduleBody body, d_2<? super B_2> continuation);

    @o_2("api/instagram/moderation/bulk")
    Object bulkModeration(@a_2 InstagramBulkBody body, d_2<? super B_2> continuation);

    /**
     * Publishing and deleting a scheduled post both use the same long id as their path value.
     */
    @o_2("api/instagram/schedule/{id}/publish")
    Object publishScheduledPost(@s_2("id") long id, d_2<? super B_2> continuation);

    @o_2("api/instagram/sync-feed")
    Object syncFeed(@a_2 InstagramSyncBody body, d_2<? super B_2> continuation);

    /**
     * This is the only write call here whose result has its own response type.
     */
    @o_2("api/instagram/profile-insights/refresh")
    Object refreshDiagnosis(@a_2 InstagramDiagnosisRefreshBody body, d_2<? super InstagramDiagnosisRefreshResponse> continuation);

    @n_2("api/instagram/moderation/{id}")
    Object updateModeration(@s_2("id") long id, @a_2 InstagramModerationPatchBody body, d_2<? super B_2> continuation);

    @b_2("api/instagram/schedule/{id}")
    Object deleteScheduledPost(@s_2("id") long id, d_2<? super B_2> continuation);
}
