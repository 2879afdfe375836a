package app.albetro.hashing

import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityStateDto
import app.albetro.feature.activities.ActivityTypeDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Classificações puras e o decoder do erro da máquina de estados. */
object ActivityStateUtils {
    // Instância única reusada por chamada de [parseServerError].
    private val mapAdapter by lazy {
        // Built once on first use and reused. The target is a loose map because each error carries
        // different fields.
        Moshi.Builder().build().adapter<Map<String, @JvmSuppressWildcards Any?>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            )
        )
    }

    /** Estados terminais do fluxo do tipo que têm `key` preenchida.
     *  Tipo null = lista vazia. */
    val ActivityTypeDto?.terminal: ArrayList<ActivityStateDto>
        get() =
            ArrayList(this?.stateFlow.orEmpty()
                .filter { it.isTerminal == true && !it.key.isBlank() })

    /**
     * Traduz o erro da máquina de estados (`error`, `detail`, `pending`, `options`)
     * numa recusa legível. JSON ilegível = null; sem `error`, a frase vem de
     * [MensagemDoServidor].
     */
    fun parseServerError(bodyJson: String?): Refusal? {
        @Suppress("UNCHECKED_CAST")
        val parsed = runCatching {
            // A null body becomes empty text, which fails to parse. That failure, non-object JSON
            // and a literal `null` all end in the `return null` below.
            mapAdapter!!.fromJson(bodyJson ?: "") as Map<String, Any?>?
        }.getOrNull() ?: return null
        // An `error` that is missing, not a string, or blank ends up as an empty code.
        val codigo = (parsed["error"] as? String)?.trim().orEmpty()
        if (codigo.isEmpty()) {
            // Takes the raw body, not the map parsed above.
            val msg = MensagemDoServidor.ler(bodyJson)
            // No sentence means no refusal. Here the code comes from the message, not from
            // `codigo`.
            return msg.frase?.let { Refusal(codigo = msg.codigo, frase = it, opcoes = emptyList()) }
        }
        val detail = (parsed["detail"] as? String)?.trim().orEmpty()
        // Entries that are not strings, or are blank after trimming, are dropped without failing
        // the list.
        val pending = (parsed["pending"] as? List<*>)?.mapNotNull { raw ->
            (raw as? String)?.trim()?.takeIf { it.isNotEmpty() }
        }.orEmpty()
        // Parse tolerante: uma `key` vazia/ausente no JSON descarta só ESTA opção,
        // nunca a lista inteira; label vazio ou ausente cai na key.
        val options = (parsed["options"] as? List<*>)?.mapNotNull { raw ->
            val item = raw as? Map<*, *>
            // Items that are not objects are dropped the same way as items without a key.
            val key = (item?.get("key") as? String)?.trim().orEmpty()
            // Every accepted option is marked terminal, whatever the JSON says.
            if (item == null || key.isEmpty()) null
            else ActivityStateDto(
                key = key,
                label = ((item["label"] as? String)?.trim()).orEmpty()
                    .ifEmpty { key },
                isTerminal = true,
            )
        }.orEmpty()
        // Every branch passes `options` through. An unknown code shows the raw code, e.g. "foo:
        // bar", or just "foo" with no detail.
        return when (codigo) {
            "approval_required" -> Refusal(
                codigo,
                "Esta etapa precisa da aprovação de quem tem alçada" +
                    (detail.takeIf { it.isNotEmpty() }?.let { " ($it)" }
                        .orEmpty()) +
                    ". Abra a conversa da tarefa para pedir.",
                opcoes = options,
            )
            "outcome_required" -> Refusal(
                codigo,
                "Esta atividade precisa de um desfecho para ser concluída.",
                opcoes = options,
            )
            "requirements_pending" -> Refusal(
                codigo,
                if (pending.isNotEmpty()) "Faltam itens obrigatórios: " +
                    pending.joinToString("; ") + "."
                else "Faltam itens obrigatórios nesta tarefa" +
                    (detail.takeIf { it.isNotEmpty() }?.let { " ($it)" }
                        .orEmpty()) + ".",
                opcoes = options,
            )
            "predecessor_pending" -> Refusal(
                codigo,
                if (pending.isNotEmpty()) "Esta tarefa espera outra(s) " +
                    "terminar antes: " + pending.joinToString("; ") + "."
                else "Esta tarefa espera outra tarefa do projeto " +
                    "terminar antes.",
                opcoes = options,
            )
            "ambiguous_terminal" -> Refusal(
                codigo,
                if (options.isNotEmpty()) "Escolha como terminou: " +
                    options.joinToString(", ") { it.label.orEmpty() } + "."
                else "Este tipo tem mais de um jeito de terminar. " +
                    "Abra a tarefa para escolher como terminou.",
                opcoes = options,
            )
            "version_conflict" -> Refusal(
                codigo,
                "Alguém mexeu nesta tarefa enquanto você olhava. Recarregue.",
                opcoes = options,
            )
            "not_found" -> Refusal(
                codigo, "Esta atividade não existe mais.",
                opcoes = options,
            )
            "unknown_state" -> Refusal(
                codigo, "Esta etapa não existe mais no fluxo do tipo. Recarregue.",
                opcoes = options,
            )
            else -> Refusal(
                codigo,
                if (detail.isEmpty()) codigo else "$codigo: $detail",
                opcoes = options,
            )
        }
    }

    /** O tipo exige desfecho registrado na atividade para ser CONCLUÍDA. Null type =
     *  sem a regra; outcome em branco = falta. */
    fun requiresOutcomeMissing(activity: Activity, t: ActivityTypeDto?): Boolean =
        t?.requiresOutcome == true && activity.outcome.isNullOrBlank()

    /** Rótulo legível do resultado: vocabulário conhecido mapeado;
     *  desconhecido troca `_` por espaço e ganha inicial maiúscula. */
    fun optionLabel(opcao: String): String {
        val conhecido = when (opcao) {
            "atendeu" -> "Atendeu"
            "nao_atendeu" -> "Não atendeu"
            "caixa_postal" -> "Caixa postal"
            "reagendar" -> "Reagendar"
            else -> null
        }
        // Only exact, case-sensitive matches use the known wording. Otherwise "sem_resposta"
        // becomes "Sem resposta", and an empty string stays empty.
        return conhecido ?: opcao.replace('_', ' ').replaceFirstChar { it.uppercase() }
    }
}
