/*
 * Declares Retrofit suspend endpoints for creative work: generating ad copy and an ad image from
 * request bodies, creating and listing drafts, listing products to promote, reading a job's status
 * by id, and changing a draft's status. Methods that return Unit give the caller no body, only
 * success or a thrown exception.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.AdCopyBody;
import app.albetro.feature.marketing.AdImageBody;
import app.albetro.feature.marketing.AdImageResponse;
import app.albetro.feature.marketing.CreateDraftBody;
import app.albetro.feature.marketing.CreativeAdCopy;
import app.albetro.feature.marketing.CreativeDraftsResponse;
import app.albetro.feature.marketing.CreativeJobStatus;
import app.albetro.feature.marketing.DraftStatusBody;
import app.albetro.feature.marketing.ProductsToPromoteResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CreativeApi {
    @POST("api/creative/generate-ad-copy")
    Object generateAdCopy(@Body AdCopyBody adCopyBody, Continuation<? super CreativeAdCopy> continuation);

    @POST("api/creative/generate-ad-image")
    Object generateAdImage(@Body AdImageBody adImageBody, Continuation<? super AdImageResponse> continuation);

    /**
     * Shares its path with getDrafts; only the HTTP method tells creating apart from listing.
     */
    @POST("api/creative/drafts")
    Object createDraft(@Body CreateDraftBody createDraftBody, Continuation<? super Unit> continuation);

    @GET("api/creative/drafts")
    Object getDrafts(Continuation<? super CreativeDraftsResponse> continuation);

    @GET("api/creative/products-to-promote")
    Object getProductsToPromote(Continuation<? super ProductsToPromoteResponse> continuation);

    /**
     * jobId fills the path segment and Retrofit URL-encodes it, e.g. "abc" gives
     * api/creative/status/abc.
     */
    @GET("api/creative/status/{jobId}")
    Object getCreativeStatus(@Path("jobId") String jobId, Continuation<? super CreativeJobStatus> continuation);

    /**
     * id is written in decimal into the path, e.g. 42 gives api/creative/drafts/42/status, and the
     * new status travels in the body.
     */
    @POST("api/creative/drafts/{id}/status")
    Object updateDraftStatus(@Path("id") long id, @Body DraftStatusBody draftStatusBody, Continuation<? super Unit> continuation);
}
