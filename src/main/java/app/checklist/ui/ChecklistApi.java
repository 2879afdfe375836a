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
    @n8.f_2("api/stage-procedures/do-pedido")
    Object getChecklistForOrder(
            @n8.t_2("platform") String platform,
            @n8.t_2("orderId") String orderId,
            @n8.t_2("momento") String momento,
            i7.d_2<? super ChecklistDoPedidoResposta> cont);

    /** Inicia a execução do checklist. */
    @n8.o_2("api/stage-procedure-executions")
    Object startExecution(@n8.a_2 IniciarChecklistBody body, i7.d_2<? super ChecklistDoPedidoExecucao> cont);

    /** Grava a resposta de um passo. */
    @n8.o_2("api/stage-procedure-evidence")
    Object saveStepResponse(@n8.a_2 RespostaDoPassoBody body, i7.d_2<? super ChecklistDoPedidoEvidenciaGravada> cont);

    /** Sobe a evidência de um passo (multipart: executaoId, passo, tipo, file). */
    @n8.l_2
    @n8.o_2("api/stage-procedure-evidence/upload")
    Object uploadEvidence(
            @n8.q_2("executionId") T7.E_2 executaoId,
            @n8.q_2("stepIndex") T7.E_2 passo,
            @n8.q_2("type") T7.E_2 tipo,
            @n8.q_2 T7.x_2 file,
            i7.d_2<? super ChecklistDoPedidoEvidenciaGravada> cont);

    /** Finaliza a execução do checklist. */
    @n8.n_2("api/stage-procedure-executions/{id}")
    Object finishExecution(
            @n8.s_2("id") int id,
            @n8.a_2 FinalizarChecklistBody body,
            i7.d_2<? super ChecklistDoPedidoExecucao> cont);

    /** Detalhe da execução. */
    @n8.f_2("api/stage-procedure-executions/{id}")
    Object getExecutionDetail(@n8.s_2("id") int id, i7.d_2<? super ChecklistDoPedidoDetalhe> cont);
}
