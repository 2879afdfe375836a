package app.albetro.telefonia

import app.albetro.telefonia.DesfechoEnvio as DetailState

/**
 * Estado de envio de uma chave: total de partes, as que já saíram ([ok]) e as
 * entregues, até o desfecho. [paraStatus] só devolve algo com o desfecho decidido.
 */
internal data class Registro(
    val id: String,
    val partes: Int,
    val ok: Set<Int>,
    val entregues: Set<Int>,
    val desfecho: DetailState?,
    val codigo: String?,
) {
    fun paraStatus(): RemoteStatus? {
        // Stays null until desfecho is set; afterwards every call reports id, the state's valor
        // and codigo.
        val d = desfecho ?: return null
        return RemoteStatus(id, d.valor, codigo)
    }
}
