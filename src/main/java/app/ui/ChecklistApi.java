/*
 * Declares the HTTP endpoints for an order's stage-procedure checklist, which Retrofit implements.
 * The endpoints fetch the checklist for an order, platform and moment, start an execution, read
 * one execution by numeric id, store a step's answer as JSON or as an uploaded file, and finish an
 * execution with a PATCH. Each method takes a Kotlin Continuation as its last parameter, so from
 * Kotlin these are suspend functions: the typed result arrives through the continuation, not
 * through the Object return value.
 */
package app.ui;

import app.albetro.feature.orders.ChecklistDoPedidoDetalhe;
import app.albetro.feature.orders.ChecklistDoPedidoEvidenciaGravada;
import app.albetro.feature.orders.ChecklistDoPedidoExecucao;
import app.albetro.feature.orders.ChecklistDoPedidoResposta;
import app.albetro.feature.orders.FinalizarChecklistBody;
import app.albetro.feature.orders.IniciarChecklistBody;
import app.albetro.feature.orders.RespostaDoPassoBody;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.MultipartBody.Part;

public interface ChecklistApi {
    @retrofit2.http.GET("api/stage-procedures/do-pedido")
    Object getOrderChecklist(@retrofit2.http.Query("platform") String platform, @retrofit2.http.Query("orderId") String orderId, @retrofit2.http.Query("momento") String momento, Continuation<? super ChecklistDoPedidoResposta> continuation);

    @retrofit2.http.POST("api/stage-procedure-executions")
    Object startExecution(@retrofit2.http.Body IniciarChecklistBody iniciarChecklistBody, Continuation<? super ChecklistDoPedidoExecucao> continuation);

    @retrofit2.http.GET("api/stage-procedure-executions/{id}")
    Object getExecution(@retrofit2.http.Path("id") long id, Continuation<? super ChecklistDoPedidoDetalhe> continuation);

    @retrofit2.http.POST("api/stage-procedure-evidence")
    Object saveStepAnswer(@retrofit2.http.Body RespostaDoPassoBody respostaDoPassoBody, Continuation<? super ChecklistDoPedidoEvidenciaGravada> continuation);

    @retrofit2.http.PATCH("api/stage-procedure-executions/{id}")
    Object finishExecution(@retrofit2.http.Path("id") long id, @retrofit2.http.Body FinalizarChecklistBody finalizarChecklistBody, Continuation<? super ChecklistDoPedidoExecucao> continuation);

    /**
     * Multipart request. The caller builds executionId, stepIndex and type as RequestBody text
     * parts. The file arrives as a finished MultipartBody.Part that carries its own part headers,
     * which is why its annotation names no part.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("api/stage-procedure-evidence/upload")
    Object uploadEvidence(@retrofit2.http.Part("executionId") RequestBody executionId, @retrofit2.http.Part("stepIndex") RequestBody stepIndex, @retrofit2.http.Part("type") RequestBody type, @retrofit2.http.Part Part file, Continuation<? super ChecklistDoPedidoEvidenciaGravada> continuation);
}
