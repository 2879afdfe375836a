/*
 * Declares the HTTP calls for proposals and for the payment-methods setting as Retrofit suspend
 * functions seen from Java: each takes a trailing Continuation typed to its response and returns
 * Object, so a coroutine caller suspends until the body is decoded.
 */
package app.ui.state;

import app.albetro.feature.proposals.PaymentMethodsAggregate;
import app.albetro.feature.proposals.Proposal;
import app.albetro.feature.proposals.ProposalCreateBody;
import app.albetro.feature.proposals.ProposalDetail;
import app.albetro.feature.proposals.ProposalStatusBody;
import app.albetro.feature.proposals.ProposalsResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.PATCH;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProposalApi {
    @POST("api/proposals")
    Object createProposal(@Body ProposalCreateBody proposalCreateBody, Continuation<? super ProposalDetail> continuation);

    @DELETE("api/proposals/{id}")
    Object deleteProposal(@Path("id") int id, Continuation<? super Unit> continuation);

    @GET("api/proposals/{id}")
    Object getProposal(@Path("id") int id, Continuation<? super ProposalDetail> continuation);

    @GET("api/settings/payment-methods")
    Object getPaymentMethods(Continuation<? super PaymentMethodsAggregate> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so status or search may be null
     * to skip that filter; limit is a primitive int and is always sent.
     */
    @GET("api/proposals")
    Object listProposals(@Query("limit") int limit, @Query("status") String status, @Query("search") String search, Continuation<? super ProposalsResponse> continuation);

    @PATCH("api/proposals/{id}")
    Object updateProposal(@Path("id") int id, @Body ProposalCreateBody proposalCreateBody, Continuation<? super ProposalDetail> continuation);

    /**
     * Status changes use a separate sub-path and body and return Proposal, not the ProposalDetail
     * that the full update returns.
     */
    @PATCH("api/proposals/{id}/status")
    Object updateProposalStatus(@Path("id") int id, @Body ProposalStatusBody proposalStatusBody, Continuation<? super Proposal> continuation);
}
