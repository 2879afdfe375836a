package app.albetro.core.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/**
 * Extrai a frase de um retorno do servidor sem ficar amarrado a uma classe.
 * Lê campos soltos ("message", "code", "error") com o próprio Moshi.
 */
internal object MensagemDoServidor {

    /** O que conseguimos enxergar dentro do corpo do erro. */
    data class Leitura(val frase: String?, val codigo: String?) {

        /** Frase do servidor quando tiver. Senão a genérica pelo status, com o código HTTP. */
        fun fraseOuGenerico(status: Int): String = frase ?: "${MensagemDoServidor.generico(status)} (HTTP $status)"
    }

    /** Lê o corpo como um mapa genérico de String para qualquer valor. */
    private val adapter: JsonAdapter<Map<String, Any?>> by lazy {
        // Values are typed as Any, so a nested object such as "error" comes back as a Map and is
        // checked with as? Map below.
        Moshi.Builder().build().adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    }

    /**
     * Tenta tirar algo útil do corpo. É feito para nunca subir exceção nenhuma.
     * Logo, uma tela chama isto sem medo. Conteúdo zoado volta Leitura(null, null).
     */
    fun ler(corpo: String?): Leitura {
        // A null body becomes "", which fails to parse. Any parse failure, or a JSON null, returns
        // Leitura(null, null) instead of throwing.
        val mapa = runCatching { adapter.fromJson(corpo.orEmpty()) }.getOrNull() ?: return Leitura(null, null)
        // Procura a frase em "message" e "error" no topo do corpo e em "message"
        // dentro de "error"; o código em "code" no topo e dentro de "error".
        val dentroDeError = mapa["error"] as? Map<*, *>
        // List order sets priority: top-level "message", then "error" as a string, then
        // error.message. An object in "error" is not a String, so it falls through to its nested
        // message.
        val mensagem = listOf(mapa["message"], mapa["error"], dentroDeError?.get("message"))
            .firstNotNullOfOrNull(::textoNaoVazio)
        // Only string codes count. A numeric "code" such as 42 is skipped.
        val codigo = listOf(mapa["code"], dentroDeError?.get("code"))
            .firstNotNullOfOrNull(::textoNaoVazio)
        return Leitura(mensagem, codigo)
    }

    /** Texto em branco vira null. Evita frase vazia sair na tela. */
    private fun textoNaoVazio(valor: Any?): String? = (valor as? String)?.trim()?.takeIf { it.isNotEmpty() }

    /** Monta a leitura e já tira a frase dela, tudo em um passo. */
    fun extrair(corpo: String?, status: Int): String = ler(corpo).fraseOuGenerico(status)

    /** Frase padrão pelo status HTTP. */
    private fun generico(status: Int): String = when (status) {
        400 -> "O servidor recusou os dados enviados."
        401 -> "Credenciais inválidas."
        403 -> "Sua conta não tem permissão para isso."
        404 -> "O servidor não encontrou este endereço."
        409 -> "Este dado já mudou no servidor. Recarregue e tente de novo."
        423 -> "Acesso temporariamente bloqueado."
        429 -> "Muitas tentativas seguidas. Espere um pouco."
        in 500..599 -> "O servidor falhou ao responder."
        else -> "Não foi possível concluir."
    }
}
