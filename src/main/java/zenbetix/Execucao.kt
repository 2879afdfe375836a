/*
 * Immutable progress of one open task, replaced through copy at each step of the flow.
 */
package zenbetix

import app.albetro.feature.armazenar.TarefaDeZenbetix

data class Execucao(
    val tarefa: TarefaDeZenbetix,
    val fase: FasePutaway,
    val binId: Int?,
    val rotuloDoBin: String,
    val quantidade: Double,
    val ocupado: Boolean,
    val erro: String?,
    val cancelando: Boolean,
    val motivo: String,
)
