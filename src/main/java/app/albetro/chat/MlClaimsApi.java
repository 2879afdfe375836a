package app.albetro.chat;

import app.albetro.feature.chat.MlClaimByChatResponse;
import app.albetro.feature.chat.MlClaimDetail;
import app.albetro.feature.chat.MlPartialRefundBody;
import app.albetro.feature.chat.MlPartialRefundOffer;
import app.albetro.feature.chat.MlRefundResponse;
import app.albetro.feature.chat.MlReturnFailReason;
import app.albetro.feature.chat.MlReturnReviewBody;

import java.util.List;

/**
 * Every claim endpoint takes claimId as a String path segment. Only getClaimByChat takes the
 * numeric chat id.
 */
public interface MlClaimsApi {

    @p8.f_2("api/ecommerce/ml/claims/by-chat/{chatId}")
    Object getClaimByChat(@p8.s_2("chatId") long chatId, k7.d_2<? super MlClaimByChatResponse> continuation);

    @p8.f_2("api/ecommerce/ml/claims/{claimId}")
    Object getClaimDetail(@p8.s_2("claimId") String claimId, k7.d_2<? super MlClaimDetail> continuation);

    /** POST sem body. */
    @p8.o_2("api/ecommerce/ml/claims/{claimId}/allow-return")
    Object allowReturn(@p8.s_2("claimId") String claimId, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.f_2("api/ecommerce/ml/claims/{claimId}/partial-refund-offers")
    Object getPartialRefundOffers(@p8.s_2("claimId") String claimId, k7.d_2<? super List<MlPartialRefundOffer>> continuation);

    /**
     * This POST and submitReturnReview are the only calls that send a request body.
     */
    @p8.o_2("api/ecommerce/ml/claims/{claimId}/partial-refund")
    Object partialRefund(@p8.s_2("claimId") String claimId, @p8.a_2 MlPartialRefundBody body, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    /**
     * Unlike the other POSTs, this one decodes an MlRefundResponse instead of n8.M_2<f7.B_2>.
     */
    @p8.o_2("api/ecommerce/ml/claims/{claimId}/refund")
    Object refundClaim(@p8.s_2("claimId") String claimId, k7.d_2<? super MlRefundResponse> continuation);

    @p8.o_2("api/ecommerce/ml/claims/{claimId}/allow-replace")
    Object allowReplace(@p8.s_2("claimId") String claimId, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.o_2("api/ecommerce/ml/claims/{claimId}/cancel-sale")
    Object cancelSale(@p8.s_2("claimId") String claimId, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    @p8.f_2("api/ecommerce/ml/claims/{claimId}/return-review-reasons")
    Object getReturnReviewReasons(@p8.s_2("claimId") String claimId, k7.d_2<? super List<MlReturnFailReason>> continuation);

    @p8.o_2("api/ecommerce/ml/claims/{claimId}/return-review")
    Object submitReturnReview(@p8.s_2("claimId") String claimId, @p8.a_2 MlReturnReviewBody body, k7.d_2<? super n8.M_2<f7.B_2>> continuation);

    /**
     * This call sends no body, so the claimId in the path is the only input.
     */
    @p8.o_2("api/ecommerce/ml/claims/{claimId}/open-dispute")
    Object openDispute(@p8.s_2("claimId") String claimId, k7.d_2<? super n8.M_2<f7.B_2>> continuation);
}
