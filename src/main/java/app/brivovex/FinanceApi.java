/*
 * Declares finance HTTP endpoints as Retrofit calls. Each method's Continuation parameter marks it
 * as a Kotlin suspend function, so Retrofit performs the request and resumes the caller with the
 * decoded response type. Paths are relative, so they resolve against the base URL set where the
 * Retrofit instance is built. Query, path, header and body annotations map each argument onto the
 * request. List endpoints page either by cursor plus limit or by limit plus offset.
 */
package app.brivovex;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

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

public interface FinanceApi {
   @GET("api/me/permissions")
   Object buscarPermissoesDoUsuario(Continuation<? super PermissoesDoUsuario> continuation);

   @GET("api/finance/summary")
   Object buscarResumo(Continuation<? super ResumoFinanceiro> continuation);

   @GET("api/finance/today")
   Object buscarResumoDeHoje(Continuation<? super FinanceToday> continuation);

   /**
    * The int months parameter is always sent. String query values elsewhere in this interface are
    * dropped from the URL by Retrofit when null.
    */
   @GET("api/finance/guardiao-summary")
   Object buscarResumoGuardiao(@Query("months") int months, Continuation<? super GuardiaoResumo> continuation);

   @GET("api/finance/marketplace/summary")
   Object buscarResumoDeRepasses(@Query("months") int months, Continuation<? super ResumoDeRepasses> continuation);

   @GET("api/finance/coverage/payouts")
   Object buscarCoberturaDeSaques(@Query("months") int months, Continuation<? super GuardiaoSaques> continuation);

   /**
    * Cursor paging: cursor, from and to are left out of the URL when null, while limit is always
    * sent.
    */
   @GET("api/finance/reconciliation/inbox")
   Object buscarInboxDaBrivovex(
      @Query("from") String from, @Query("to") String to, @Query("cursor") String cursor, @Query("limit") int limit, Continuation<? super InboxDaBrivovex> continuation
   );

   /**
    * Offset paging: limit and offset are always sent, and provider and status only when non-null.
    */
   @GET("api/finance/marketplace/settlements/list")
   Object listarParcelas(
      @Query("provider") String provider,
      @Query("status") String status,
      @Query("months") int months,
      @Query("limit") int limit,
      @Query("offset") int offset,
      Continuation<? super PaginaDeParcelas> continuation
   );

   /**
    * Shares its path and method with confirmarPorIds. The two differ only in the body type that
    * gets serialized.
    */
   @POST("api/finance/matches/bulk-confirm")
   Object confirmarPorFiltro(@Body CorpoDeConfirmacaoPorFiltro body, Continuation<? super ResultadoDoLoteDeBrivovex> continuation);

   @GET("api/finance/matches/baixa-no-erp/pendentes")
   Object listarBaixasPendentes(@Query("limit") int limit, Continuation<? super BaixasPendentes> continuation);

   /**
    * The id fills the {id} segment, so 15 posts to api/finance/matches/15/baixa-no-erp.
    */
   @POST("api/finance/matches/{id}/baixa-no-erp")
   Object darBaixaNoErp(@Path("id") long id, @Body CorpoDaBaixa body, Continuation<? super ResultadoDaBaixa> continuation);

   @POST("api/finance/confirmacao")
   Object confirmarPedido(@Body PedidoDeConfirmacao body, Continuation<? super ConfirmacaoPedida> continuation);

   @POST("api/finance/matches/bulk-confirm")
   Object confirmarPorIds(@Body CorpoDeConfirmacaoPorIds body, Continuation<? super ResultadoDoLoteDeBrivovex> continuation);

   @POST("api/finance/matches/{id}/unmatch")
   Object desfazerBrivovex(@Path("id") long id, @Body CorpoDoDesfazer body, Continuation<? super ResultadoDoDesfazer> continuation);

   @GET("api/finance/recon-rules")
   Object buscarRegrasDaBrivovex(Continuation<? super RegrasDaBrivovex> continuation);

   /**
    * Cursor-paged like the reconciliation inbox, with status, sort, dir and cursor omitted when
    * null.
    */
   @GET("api/finance/payment-documents")
   Object listarDocumentosDePagamento(
      @Query("status") String status,
      @Query("sort") String sort,
      @Query("dir") String dir,
      @Query("cursor") String cursor,
      @Query("limit") int limit,
      Continuation<? super FilaDePagamentos> continuation
   );

   @POST("api/finance/payment-documents/{id}/approve")
   Object aprovarDocumento(@Path("id") long id, @Body CorpoDaAprovacao body, Continuation<? super RespostaDaAprovacao> continuation);

   @POST("api/finance/payment-documents/bulk-approve")
   Object aprovarLote(@Body CorpoDoLote body, Continuation<? super RespostaDoLote> continuation);

   @POST("api/finance/payment-documents/{id}/reject")
   Object rejeitarDocumento(@Path("id") long id, @Body CorpoDaRejeicao body, Continuation<? super RespostaDaRejeicao> continuation);

   @POST("api/finance/payment-approvals/challenge")
   Object solicitarDesafioDeAprovacao(@Body CorpoDaEmissao body, Continuation<? super DesafioEmitido> continuation);

   @POST("api/finance/chat-pix/preview")
   Object previewPix(@Body CorpoDoPreviewPix body, Continuation<? super PreviewPix> continuation);

   @POST("api/finance/chat-pix/send")
   Object enviarPix(@Body CorpoDoEnvioPix body, Continuation<? super ResultadoEnvioPix> continuation);

   /**
    * Unlike enviarPix, this call adds an Idempotency-Key header carrying the caller's value, and
    * it returns the same ResultadoEnvioPix type.
    */
   @POST("api/finance/chat-pix/incluir")
   Object incluirPix(@Header("Idempotency-Key") String idempotencyKey, @Body CorpoDoIncluirPix body, Continuation<? super ResultadoEnvioPix> continuation);

   @GET("api/finance/chat-pix/suppliers")
   Object buscarFornecedoresPix(@Query("q") String query, Continuation<? super FornecedoresPix> continuation);

   @GET("api/finance/chat-pix/contact-context")
   Object buscarContextoDoContato(@Query("chatId") long chatId, Continuation<? super ContextoDoContatoPix> continuation);

   /**
    * messageIds travels as one query string, so any joining of several ids must happen before the
    * call.
    */
   @GET("api/chats/{chatId}/boleto-captures")
   Object buscarCapturasDeBoleto(@Path("chatId") long chatId, @Query("messageIds") String messageIds, Continuation<? super CapturasDeBoleto> continuation);

   /**
    * A POST with no body: both ids are taken from the path segments.
    */
   @POST("api/chats/{chatId}/messages/{messageId}/capturar-boleto")
   Object capturarBoleto(@Path("chatId") long chatId, @Path("messageId") long messageId, Continuation<? super RespostaDaCaptura> continuation);

   /**
    * Offset-paged. status and q are omitted when null, and limit and offset are always sent.
    */
   @GET("api/finance/cobrancas")
   Object listarCobrancas(
      @Query("status") String status,
      @Query("q") String query,
      @Query("limit") int limit,
      @Query("offset") int offset,
      Continuation<? super PaginaDeCobrancas> continuation
   );
}
