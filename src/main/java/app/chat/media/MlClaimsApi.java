/*
 * Retrofit endpoints for ML claims. Each is a suspend function (the trailing Continuation) whose
 * path is relative to the client's base URL. The reads fetch a claim by chat id, claim details,
 * partial refund offers and return-review reasons. The writes post an action against a claim id,
 * and two of them send a request body.
 */
package app.chat.media;

import app.albetro.feature.chat.MlClaimByChatResponse;
import app.albetro.feature.chat.MlClaimDetail;
import app.albetro.feature.chat.MlPartialRefundBody;
import app.albetro.feature.chat.MlPartialRefundOffer;
import app.albetro.feature.chat.MlRefundResponse;
import app.albetro.feature.chat.MlReturnFailReason;
import app.albetro.feature.chat.MlReturnReviewBody;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

public interface MlClaimsApi {
    @GET("api/ecommerce/ml/claims/by-chat/{chatId}")
    Object getClaimByChat(@Path("chatId") int chatId, Continuation<? super MlClaimByChatResponse> continuation);

    @GET("api/ecommerce/ml/claims/{claimId}")
    Object getClaimDetail(@Path("claimId") String claimId, Continuation<? super MlClaimDetail> continuation);

    @GET("api/ecommerce/ml/claims/{claimId}/partial-refund-offers")
    Object getPartialRefundOffers(@Path("claimId") String claimId, Continuation<? super List<MlPartialRefundOffer>> continuation);

    @GET("api/ecommerce/ml/claims/{claimId}/return-review-reasons")
    Object getReturnReviewReasons(@Path("claimId") String claimId, Continuation<? super List<MlReturnFailReason>> continuation);

    /**
     * Methods typed Response<Unit> hand back non-2xx statuses as a Response instead of throwing,
     * so callers must check isSuccessful; methods typed with a body return the parsed value and
     * throw HttpException on failure.
     */
    @POST("api/ecommerce/ml/claims/{claimId}/allow-replace")
    Object allowReplace(@Path("claimId") String claimId, Continuation<? super Response<Unit>> continuation);

    @POST("api/ecommerce/ml/claims/{claimId}/allow-return")
    Object allowReturn(@Path("claimId") String claimId, Continuation<? super Response<Unit>> continuation);

    @POST("api/ecommerce/ml/claims/{claimId}/cancel-sale")
    Object cancelSale(@Path("claimId") String claimId, Continuation<? super Response<Unit>> continuation);

    @POST("api/ecommerce/ml/claims/{claimId}/open-dispute")
    Object openDispute(@Path("claimId") String claimId, Continuation<? super Response<Unit>> continuation);

    @POST("api/ecommerce/ml/claims/{claimId}/partial-refund")
    Object requestPartialRefund(@Path("claimId") String claimId, @Body MlPartialRefundBody mlPartialRefundBody, Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike the other writes, requestRefund returns a parsed MlRefundResponse, so a failed status
     * raises HttpException rather than coming back as a Response.
     */
    @POST("api/ecommerce/ml/claims/{claimId}/refund")
    Object requestRefund(@Path("claimId") String claimId, Continuation<? super MlRefundResponse> continuation);

    @POST("api/ecommerce/ml/claims/{claimId}/return-review")
    Object submitReturnReview(@Path("claimId") String claimId, @Body MlReturnReviewBody mlReturnReviewBody, Continuation<? super Response<Unit>> continuation);
}
