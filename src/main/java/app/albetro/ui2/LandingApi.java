/*
 * Declares Retrofit endpoints as suspend-style methods, each taking a Continuation for its result.
 * They cover pending landings, landing approval, group notification, ad playbook listing and
 * deletion, and ad feed status and audit. The paths have no leading slash, so Retrofit resolves
 * them relative to the base URL's path.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.AdPlaybooksResponse;
import app.albetro.feature.marketing.NotifyGroupResponse;
import app.albetro.feature.marketing.PendingLandingsResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * API das Landings, Ad Playbooks e diagnóstico do feed de anúncios.
 */
public interface LandingApi {

    // ─── Landings ───
    @GET("api/landings/pending")
    Object pendingLandings(Continuation<? super PendingLandingsResponse> continuation);

    /**
     * Both path values are substituted into the URL: kind "a" with id 42 gives
     * api/landings/a/42/approve. The Unit continuation means no body is converted into a result.
     */
    @POST("api/landings/{kind}/{id}/approve")
    Object approveLanding(
            @Path("kind") String kind,
            @Path("id") long id,
            Continuation<? super kotlin.Unit> continuation
    );

    @POST("api/landings/notify-group")
    Object notifyGroup(Continuation<? super NotifyGroupResponse> continuation);

    // ─── Ad Playbooks ───
    @retrofit2.http.GET("api/ad-playbooks")
    Object adPlaybooks(Continuation<? super AdPlaybooksResponse> continuation);

    @retrofit2.http.DELETE("api/ad-playbooks/{id}")
    Object deleteAdPlaybook(@retrofit2.http.Path("id") long id, Continuation<? super kotlin.Unit> continuation);

    // ─── Diagnóstico do feed ───
    @retrofit2.http.GET("api/ads/feed/status")
    Object feedStatus(Continuation<? super app.albetro.feature.marketing.FeedStatus> continuation);

    /**
     * limit is always sent. Retrofit omits a query parameter whose value is null, so a null
     * missing is left out of the request.
     */
    @retrofit2.http.GET("api/ads/feed/audit")
    Object feedAudit(
            @retrofit2.http.Query("limit") int limit,
            @retrofit2.http.Query("missing") String missing,
            Continuation<? super app.albetro.feature.marketing.FeedAuditResponse> continuation
    );
}
