package app.albetro.core.net

import java.io.IOException
import retrofit2.HttpException

/**
 * Traduz falhas de rede em frases que o usuário entende.
 *
 * A distinção que mais importa aqui é a do [IOException]: o servidor pode ter
 * recebido e processado a requisição **e** mesmo assim o app não ter recebido a
 * resposta.
 */
object PorQueFalhou {

    /**
     * Descreve, em português, por que [e] impediu a ação descrita por [acao]
     * (ex.: "salvar a foto").
     */
    fun descrever(e: Throwable, acao: String): String =
        when (e) {
            // O backend respondeu com erro: a mensagem vem do corpo da resposta,
            // lido com segurança (falha na leitura conta como corpo ausente).
            is HttpException ->
                "Não foi possível $acao. " +
                    MensagemDoServidor.extrair(
                        runCatching { e.response()?.errorBody()?.string() }.getOrNull(),
                        e.code(),
                    )

            // O servidor não respondeu.
            is IOException ->
                "Não foi possível $acao: o servidor não respondeu. " +
                    "Verifique a conexão e tente de novo."

            else -> "Não foi possível $acao. " + (e.message ?: "Erro inesperado no app.")
        }
}
