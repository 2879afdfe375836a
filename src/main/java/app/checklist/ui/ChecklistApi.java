package app.checklist.ui;

import app.albetro.feature.orders.ChecklistDoPedidoDetalhe;
import app.albetro.feature.orders.ChecklistDoPedidoEvidenciaGravada;
import app.albetro.feature.orders.ChecklistDoPedidoExecucao;
import app.albetro.feature.orders.ChecklistDoPedidoResposta;
import app.albetro.feature.orders.FinalizarChecklistBody;
import app.albetro.feature.orders.IniciarChecklistBody;
import app.albetro.feature.orders.RespostaDoPassoBody;

/** Checklist de etapa do pedido. */
public interface ChecklistApi {

    /** Checklist(s) do pedido pra um momento. */
    @retrofit2.http.GET("api/stage-procedures/do-pedido")
    Object getChecklistForOrder(
            @retrofit2.http.Query("platform") String platform,
            @retrofit2.http.Query("orderId") String orderId,
            @retrofit2.http.Query("momento") String momento,
            kotlin.coroutines.Continuation<? super ChecklistDoPedidoResposta> cont);

    /** Inicia a execução do checklist. */
    @retrofit2.http.POST("api/stage-procedure-executions")
    Object startExecution(@retrofit2.http.Body IniciarChecklistBody body, kotlin.coroutines.Continuation<? super ChecklistDoPedidoExecucao> cont);

    /** Grava a resposta de um passo. */
    @retrofit2.http.POST("api/stage-procedure-evidence")
    Object saveStepResponse(@retrofit2.http.Body RespostaDoPassoBody body, kotlin.coroutines.Continuation<? super ChecklistDoPedidoEvidenciaGravada> cont);

    /** Sobe a evidência de um passo (multipart: executaoId, passo, tipo, file). */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("api/stage-procedure-evidence/upload")
    Object uploadEvidence(
            @retrofit2.http.Part("executionId") okhttp3.RequestBody executaoId,
            @retrofit2.http.Part("stepIndex") okhttp3.RequestBody passo,
            @retrofit2.http.Part("type") okhttp3.RequestBody tipo,
            @retrofit2.http.Part okhttp3.MultipartBody.Part file,
            kotlin.coroutines.Continuation<? super ChecklistDoPedidoEvidenciaGravada> cont);

    /** Finaliza a execução do checklist. */
    @retrofit2.http.PATCH("api/stage-procedure-executions/{id}")
    Object finishExecution(
            @retrofit2.http.Path("id") int id,
            @retrofit2.http.Body FinalizarChecklistBody body,
            kotlin.coroutines.Continuation<? super ChecklistDoPedidoExecucao> cont);

    /** Detalhe da execução. */
    @retrofit2.http.GET("api/stage-procedure-executions/{id}")
    Object getExecutionDetail(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super ChecklistDoPedidoDetalhe> cont);
}
