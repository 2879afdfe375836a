/*
 * Retrofit interface for claim endpoints. One lookup finds the claim for a chat, and every other
 * call acts on a claim by its string id. Each method is a suspend function seen from Java, so it
 * takes a trailing Continuation and returns Object. Methods that decode a typed body throw
 * HttpException on a non-2xx status. Methods returning Response<Unit> hand back the status, and
 * the caller must check it.
 */
package app.albetro.chat;

import app.albetro.feature.chat.MlClaimByChatResponse;
import app.albetro.feature.chat.MlClaimDetail;
import app.albetro.feature.chat.MlPartialRefundBody;
import app.albetro.feature.chat.MlPartialRefundOffer;
import app.albetro.feature.chat.MlRefundResponse;
import app.albetro.feature.chat.MlReturnFailReason;
import app.albetro.feature.chat.MlReturnReviewBody;

import java.util.List;

public interface MlClaimsApi {

    /**
     * This is the only endpoint keyed by the numeric chat id. All the others take the claim id as
     * a string.
     */
    @retrofit2.http.GET("api/ecommerce/ml/claims/by-chat/{chatId}")
    Object getClaimByChat(@retrofit2.http.Path("chatId") long chatId, kotlin.coroutines.Continuation<? super MlClaimByChatResponse> continuation);

    /**
     * By Retrofit's default encoding, claimId is URL-encoded into a single path segment, so a
     * slash in it becomes %2F.
     */
    @retrofit2.http.GET("api/ecommerce/ml/claims/{claimId}")
    Object getClaimDetail(@retrofit2.http.Path("claimId") String claimId, kotlin.coroutines.Continuation<? super MlClaimDetail> continuation);

    /** POST sem body. */
    @retrofit2.http.POST("api/ecommerce/ml/claims/{claimId}/allow-return")
    Object allowReturn(@retrofit2.http.Path("claimId") String claimId, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.GET("api/ecommerce/ml/claims/{claimId}/partial-refund-offers")
    Object getPartialRefundOffers(@retrofit2.http.Path("claimId") String claimId, kotlin.coroutines.Continuation<? super List<MlPartialRefundOffer>> continuation);

    /**
     * Only partialRefund and submitReturnReview send a request body. The other POSTs go out empty.
     */
    @retrofit2.http.POST("api/ecommerce/ml/claims/{claimId}/partial-refund")
    Object partialRefund(@retrofit2.http.Path("claimId") String claimId, @retrofit2.http.Body MlPartialRefundBody body, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Unlike the other POSTs, this one decodes an MlRefundResponse instead of retrofit2.Response<kotlin.Unit>.
     */
    @retrofit2.http.POST("api/ecommerce/ml/claims/{claimId}/refund")
    Object refundClaim(@retrofit2.http.Path("claimId") String claimId, kotlin.coroutines.Continuation<? super MlRefundResponse> continuation);

    @retrofit2.http.POST("api/ecommerce/ml/claims/{claimId}/allow-replace")
    Object allowReplace(@retrofit2.http.Path("claimId") String claimId, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.POST("api/ecommerce/ml/claims/{claimId}/cancel-sale")
    Object cancelSale(@retrofit2.http.Path("claimId") String claimId, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * The reasons are decoded as a list; an empty array yields an empty list rather than an error.
     */
    @retrofit2.http.GET("api/ecommerce/ml/claims/{claimId}/return-review-reasons")
    Object getReturnReviewReasons(@retrofit2.http.Path("claimId") String claimId, kotlin.coroutines.Continuation<? super List<MlReturnFailReason>> continuation);

    @retrofit2.http.POST("api/ecommerce/ml/claims/{claimId}/return-review")
    Object submitReturnReview(@retrofit2.http.Path("claimId") String claimId, @retrofit2.http.Body MlReturnReviewBody body, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * A non-2xx status does not throw here; the caller reads it from the returned Response.
     */
    @retrofit2.http.POST("api/ecommerce/ml/claims/{claimId}/open-dispute")
    Object openDispute(@retrofit2.http.Path("claimId") String claimId, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
}
