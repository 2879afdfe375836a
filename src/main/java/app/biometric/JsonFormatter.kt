package app.biometric

import org.json.JSONObject

/** JSON canônico do texto assinado: chaves em ordem, sem espaços; null vira `null`. */
object JsonFormatter {
    fun canonical(campos: Map<String, Any?>): String =
        campos.toSortedMap().entries.joinToString(",", "{", "}") { (nome, valor) ->
            JSONObject.quote(nome) + ":" + when (valor) {
                null -> "null"
                is Number, is Boolean -> valor.toString()
                else -> JSONObject.quote(valor.toString())
            }
        }
}
