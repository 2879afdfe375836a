/*
 * Declares the Retrofit calls for questions: a paged, filtered list, the questions of one chat,
 * and two answer posts, one for ecommerce questions and one for marketplace questions. Each method
 * takes a Continuation, so Retrofit runs it as a suspend call.
 */
package app.questions.ui;

import app.albetro.feature.questions.AnswerRequest;
import app.albetro.feature.questions.MagaluAnswerRequest;
import app.albetro.feature.questions.QuestionsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QuestionsApi {
    // ── Paged questions list ──────────────────────────────────────────────────
    @GET("api/ecommerce/questions")
    Object listEcommerceQuestions(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("status") String status,
            @Query("search") String search,
            @Query("range") String range,
            Continuation<? super QuestionsResponse> cont);

    // ── Questions for one chat ────────────────────────────────────────────────
    @GET("api/chats/{chatId}/questions")
    Object getChatQuestions(
            @Path("chatId") int chatId,
            Continuation<? super QuestionsResponse> cont);

    // ── Answer question ───────────────────────────────────────────────────────
    @POST("api/ecommerce/questions/{questionNum}/answer")
    Object answerEcommerceQuestion(
            @Path("questionNum") String questionNum,
            @Body AnswerRequest body,
            Continuation<? super Unit> cont);

    // ── Marketplace (Magalu) — answer question ───────────────────────────────
    @POST("api/marketplace/questions/{questionNum}/answer")
    Object answerMarketplaceQuestion(
            @Path("questionNum") String questionNum,
            @Body MagaluAnswerRequest body,
            Continuation<? super Unit> cont);
}
