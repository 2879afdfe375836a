package app.ui;

import app.albetro.feature.orders.ChecklistDoPedidoDetalhe;
import app.albetro.feature.orders.ChecklistDoPedidoEvidenciaGravada;
import app.albetro.feature.orders.ChecklistDoPedidoExecucao;
import app.albetro.feature.orders.ChecklistDoPedidoResposta;
import app.albetro.feature.orders.FinalizarChecklistBody;
import app.albetro.feature.orders.IniciarChecklistBody;
import app.albetro.feature.orders.RespostaDoPassoBody;
import k7.Continuation;
import V7.F_2;
import V7.y_2;

public interface ChecklistApi {
    /**
     * Every call takes a Continuation as its last parameter and suspends until the response
     * arrives.
     */
    @p8.GET("api/stage-procedures/do-pedido")
    Object getOrderChecklist(@p8.Query("platform") String platform, @p8.Query("orderId") String orderId, @p8.Query("momento") String momento, Continuation<? super ChecklistDoPedidoResposta> continuation);

    @p8.POST("api/stage-procedure-executions")
    Object startExecution(@p8.Body IniciarChecklistBody iniciarChecklistBody, Continuation<? super ChecklistDoPedidoExecucao> continuation);

    @p8.GET("api/stage-procedure-executions/{id}")
    Object getExecution(@p8.Path("id") long id, Continuation<? super ChecklistDoPedidoDetalhe> continuation);

    @p8.POST("api/stage-procedure-evidence")
    Object saveStepAnswer(@p8.Body RespostaDoPassoBody respostaDoPassoBody, Continuation<? super ChecklistDoPedidoEvidenciaGravada> continuation);

    /**
     * The same path as getExecution, but it uses PATCH with a body to close the execution.
     */
    @p8.PATCH("api/stage-procedure-executions/{id}")
    Object finishExecution(@p8.Path("id") long id, @p8.Body FinalizarChecklistBody finalizarChecklistBody, Continuation<? super ChecklistDoPedidoExecucao> continuation);

    /**
     * A multipart upload. The three ids are sent as separate parts, and the file part carries its
     * own name.
     */
    @p8.Multipart
    @p8.POST("api/stage-procedure-evidence/upload")
    Object uploadEvidence(@p8.Part("executionId") F_2 executionId, @p8.Part("stepIndex") F_2 stepIndex, @p8.Part("type") F_2 type, @p8.Part y_2 file, Continuation<? super ChecklistDoPedidoEvidenciaGravada> continuation);
}
