package app.albetro.telefonia

/**
 * O que o registro do envio de uma parte devolve: um [RemoteStatus] pra reportar
 * (null se só acumulou ou a chave é desconhecida) e [envioFechado], true quando o
 * envio já tem desfecho ou a chave é desconhecida.
 */
internal data class Resultado(
    val status: RemoteStatus?,
    val envioFechado: Boolean,
)
