package app.albetro.core.net

import retrofit2.HttpException

/**
 * Decodifica a resposta de erro do servidor numa [FalhaDoServidor].
 */
internal object LeitorDaFalha {
    fun doCorpo(
        status: Int,
        corpo: String?,
        acao: String,
    ): FalhaDoServidor {
        val lida = MensagemDoServidor.ler(corpo)
        // Every message starts with "Não foi possível" plus acao. codigo is taken only from the
        // body that was read, and the status only shapes the phrase.
        return FalhaDoServidor(
            frase = "Não foi possível $acao. ${lida.fraseOuGenerico(status)}",
            codigo = lida.codigo,
        )
    }

    /**
     * O que o servidor respondeu numa exceção vinda da camada de rede. Exceção que NÃO é erro do
     * servidor ganha a descrição local de [PorQueFalhou].
     *
     * A leitura do corpo de erro fica dentro do `runCatching`: se falhar, o corpo conta como
     * ausente.
     */
    fun ler(
        e: Throwable,
        acao: String,
    ): FalhaDoServidor =
        if (e is HttpException) doCorpo(e.code(), runCatching { e.response()?.errorBody()?.string() }.getOrNull(), acao)
        else FalhaDoServidor(PorQueFalhou.descrever(e, acao), codigo = null)
}
