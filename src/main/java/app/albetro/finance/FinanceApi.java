/*
 * Retrofit service for the finance back end. It covers the payment-document queue and approvals,
 * boleto captures from chats, ERP settlement and unmatching of matches, the reconciliation inbox
 * and rules, charges, coverage and marketplace summaries, and chat Pix flows. Each method takes a
 * Continuation as its last parameter and returns Object, which is the shape of a Kotlin suspend
 * function, so callers invoke it from coroutines and receive the response type bound in the
 * Continuation. Paths have no leading slash, so Retrofit resolves them relative to the configured
 * base URL. FinanceViewModel3 reaches this interface through ApiClient.INSTANCE.getFinanceiro().
 */
package app.albetro.finance;

import app.albetro.feature.financeiro.BaixasPendentes;
import app.albetro.feature.financeiro.CapturasDeBoleto;
import app.albetro.feature.financeiro.ConfirmacaoPedida;
import app.albetro.feature.financeiro.ContextoDoContatoPix;
import app.albetro.feature.financeiro.CorpoDaAprovacao;
import app.albetro.feature.financeiro.CorpoDaBaixa;
import app.albetro.feature.financeiro.CorpoDaEmissao;
import app.albetro.feature.financeiro.CorpoDaRejeicao;
import app.albetro.feature.financeiro.CorpoDeConfirmacaoPorFiltro;
import app.albetro.feature.financeiro.CorpoDeConfirmacaoPorIds;
import app.albetro.feature.financeiro.CorpoDoDesfazer;
import app.albetro.feature.financeiro.CorpoDoEnvioPix;
import app.albetro.feature.financeiro.CorpoDoIncluirPix;
import app.albetro.feature.financeiro.CorpoDoLote;
import app.albetro.feature.financeiro.CorpoDoPreviewPix;
import app.albetro.feature.financeiro.DesafioEmitido;
import app.albetro.feature.financeiro.FilaDePagamentos;
import app.albetro.feature.financeiro.FinanceToday;
import app.albetro.feature.financeiro.FornecedoresPix;
import app.albetro.feature.financeiro.GuardiaoResumo;
import app.albetro.feature.financeiro.GuardiaoSaques;
import app.albetro.feature.financeiro.InboxDaBrivovex;
import app.albetro.feature.financeiro.PaginaDeCobrancas;
import app.albetro.feature.financeiro.PaginaDeParcelas;
import app.albetro.feature.financeiro.PedidoDeConfirmacao;
import app.albetro.feature.financeiro.PermissoesDoUsuario;
import app.albetro.feature.financeiro.PreviewPix;
import app.albetro.feature.financeiro.RegrasDaBrivovex;
import app.albetro.feature.financeiro.RespostaDaAprovacao;
import app.albetro.feature.financeiro.RespostaDaCaptura;
import app.albetro.feature.financeiro.RespostaDaRejeicao;
import app.albetro.feature.financeiro.RespostaDoLote;
import app.albetro.feature.financeiro.ResultadoDaBaixa;
import app.albetro.feature.financeiro.ResultadoDoDesfazer;
import app.albetro.feature.financeiro.ResultadoDoLoteDeBrivovex;
import app.albetro.feature.financeiro.ResultadoEnvioPix;
import app.albetro.feature.financeiro.ResumoDeRepasses;
import app.albetro.feature.financeiro.ResumoFinanceiro;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FinanceApi {
    @GET("api/finance/summary")
    Object getSummary(Continuation<? super ResumoFinanceiro> continuation);

    @GET("api/finance/today")
    Object getToday(Continuation<? super FinanceToday> continuation);

    @GET("api/finance/payment-documents")
    Object getPaymentDocuments(
        @Query("status") String status,
        @Query("sort") String sort,
        @Query("dir") String dir,
        @Query("cursor") String cursor,
        @Query("limit") int limit,
        Continuation<? super FilaDePagamentos> continuation);

    /**
     * Bulk approval sends one CorpoDoLote body. The per-document approve and reject endpoints
     * below carry the document id in the path instead.
     */
    @POST("api/finance/payment-documents/bulk-approve")
    Object bulkApprovePaymentDocuments(@Body CorpoDoLote body, Continuation<? super RespostaDoLote> continuation);

    /**
     * The long id is converted to text and substituted into {id}; for example, id 42 yields
     * api/finance/payment-documents/42/approve.
     */
    @POST("api/finance/payment-documents/{id}/approve")
    Object approvePaymentDocument(@Path("id") long id, @Body CorpoDaAprovacao body, Continuation<? super RespostaDaAprovacao> continuation);

    @POST("api/finance/payment-documents/{id}/reject")
    Object rejectPaymentDocument(@Path("id") long id, @Body CorpoDaRejeicao body, Continuation<? super RespostaDaRejeicao> continuation);

    @POST("api/finance/payment-approvals/challenge")
    Object requestApprovalChallenge(@Body CorpoDaEmissao body, Continuation<? super DesafioEmitido> continuation);

    /**
     * messageIds is a single query string, so several ids must already be joined by the caller;
     * chatId goes in the path.
     */
    @GET("api/chats/{chatId}/boleto-captures")
    Object getBoletoCaptures(@Path("chatId") long chatId, @Query("messageIds") String messageIds, Continuation<? super CapturasDeBoleto> continuation);

    /**
     * Takes no body, and both ids travel in the path; chat 7 and message 9 give
     * api/chats/7/messages/9/capturar-boleto.
     */
    @POST("api/chats/{chatId}/messages/{messageId}/capturar-boleto")
    Object captureBoleto(@Path("chatId") long chatId, @Path("messageId") long messageId, Continuation<? super RespostaDaCaptura> continuation);

    /**
     * limit is a primitive int, so it is always sent. With no cursor or offset parameter, only one
     * batch can be requested.
     */
    @GET("api/finance/matches/baixa-no-erp/pendentes")
    Object getPendingErpSettlements(@Query("limit") int limit, Continuation<? super BaixasPendentes> continuation);

    /**
     * Settles one match identified by the path id. The reason or other details travel in the
     * CorpoDaBaixa body.
     */
    @POST("api/finance/matches/{id}/baixa-no-erp")
    Object settleInErp(@Path("id") long id, @Body CorpoDaBaixa body, Continuation<? super ResultadoDaBaixa> continuation);

    @GET("api/me/permissions")
    Object getPermissions(Continuation<? super PermissoesDoUsuario> continuation);

    /**
     * Uses the same cursor scheme as getPaymentDocuments. from, to and cursor are strings, and any
     * of them left null is dropped from the query.
     */
    @GET("api/finance/reconciliation/inbox")
    Object getReconciliationInbox(
        @Query("from") String from,
        @Query("to") String to,
        @Query("cursor") String cursor,
        @Query("limit") int limit,
        Continuation<? super InboxDaBrivovex> continuation);

    @POST("api/finance/matches/{id}/unmatch")
    Object unmatch(@Path("id") long id, @Body CorpoDoDesfazer body, Continuation<? super ResultadoDoDesfazer> continuation);

    @GET("api/finance/recon-rules")
    Object getReconRules(Continuation<? super RegrasDaBrivovex> continuation);

    /**
     * Both bulk-confirm methods post to the same path and differ only in the Java type of the body
     * they send.
     */
    @POST("api/finance/matches/bulk-confirm")
    Object bulkConfirmByFilter(@Body CorpoDeConfirmacaoPorFiltro body, Continuation<? super ResultadoDoLoteDeBrivovex> continuation);

    @POST("api/finance/matches/bulk-confirm")
    Object bulkConfirmByIds(@Body CorpoDeConfirmacaoPorIds body, Continuation<? super ResultadoDoLoteDeBrivovex> continuation);

    /**
     * Offset-paged rather than cursor-paged. With limit 20, offset 40 requests the items starting
     * from the forty-first.
     */
    @GET("api/finance/cobrancas")
    Object getCharges(
        @Query("status") String status,
        @Query("q") String query,
        @Query("limit") int limit,
        @Query("offset") int offset,
        Continuation<? super PaginaDeCobrancas> continuation);

    /**
     * months is a primitive int on this endpoint and the next two, so every call always names a
     * window.
     */
    @GET("api/finance/guardiao-summary")
    Object getGuardianSummary(@Query("months") int months, Continuation<? super GuardiaoResumo> continuation);

    @GET("api/finance/coverage/payouts")
    Object getPayouts(@Query("months") int months, Continuation<? super GuardiaoSaques> continuation);

    @GET("api/finance/marketplace/summary")
    Object getMarketplaceSummary(@Query("months") int months, Continuation<? super ResumoDeRepasses> continuation);

    /**
     * Combines offset paging with provider, status and months filters; a null provider or status
     * is omitted from the query.
     */
    @GET("api/finance/marketplace/settlements/list")
    Object getSettlements(
        @Query("provider") String provider,
        @Query("status") String status,
        @Query("months") int months,
        @Query("limit") int limit,
        @Query("offset") int offset,
        Continuation<? super PaginaDeParcelas> continuation);

    /**
     * q may be null, in which case Retrofit omits it.
     */
    @GET("api/finance/chat-pix/suppliers")
    Object getPixSuppliers(@Query("q") String query, Continuation<? super FornecedoresPix> continuation);

    /**
     * chatId is a query parameter here, unlike the boleto endpoints, where it is a path segment.
     */
    @GET("api/finance/chat-pix/contact-context")
    Object getContactContext(@Query("chatId") long chatId, Continuation<? super ContextoDoContatoPix> continuation);

    /**
     * Preview and send share the chat-pix prefix. previewPix returns PreviewPix, while sendPix and
     * includePix both return ResultadoEnvioPix.
     */
    @POST("api/finance/chat-pix/preview")
    Object previewPix(@Body CorpoDoPreviewPix body, Continuation<? super PreviewPix> continuation);

    @POST("api/finance/chat-pix/send")
    Object sendPix(@Body CorpoDoEnvioPix body, Continuation<? super ResultadoEnvioPix> continuation);

    @POST("api/finance/chat-pix/incluir")
    Object includePix(
        @Header("Idempotency-Key") String idempotencyKey,
        @Body CorpoDoIncluirPix body,
        Continuation<? super ResultadoEnvioPix> continuation);

    @POST("api/finance/confirmacao")
    Object confirmPedido(@Body PedidoDeConfirmacao body, Continuation<? super ConfirmacaoPedida> continuation);
}
