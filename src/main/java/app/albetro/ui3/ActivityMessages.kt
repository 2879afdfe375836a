package app.albetro.ui3

import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityStateDto
import app.albetro.feature.activities.ActivityTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Recursos de apoio compartilhados entre as telas nativas de atividades.
 *
 *  - [optionLabel]: escreve os rótulos dos desfechos (reagendar, atendeu,
 *    não atendeu, caixa postal); qualquer outro slug vira texto com espaços
 *    e a primeira letra maiúscula.
 *  - [terminalStates]: considera como etapas terminais somente aquelas
 *    que possuem uma chave de estado (state key) definida, a partir da
 *    definição do tipo de atividade.
 *  - [parseServerError]: traduz as respostas de erro do backend em
 *    mensagens em português e nas opções de etapa que elas trazem.
 */
internal object ActivityMessages {

    /**
     * Built once, on first use, and reused by every later parse.
     */
    private val adapter: JsonAdapter<Map<String, Any?>> by lazy {
        Moshi.Builder().build()
            .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    }

    /**
     * A null type or one without requiresOutcome never asks; an existing non-blank outcome also
     * skips.
     */
    fun needsOutcome(activity: Activity, tipo: ActivityTypeDto?): Boolean =
        tipo?.requiresOutcome == true && activity.outcome.isNullOrBlank()

    /** Etapas terminais do fluxo do tipo que têm chave não vazia. */
    fun terminalStates(tipo: ActivityTypeDto?): List<ActivityStateDto> =
        (tipo?.stateFlow ?: emptyList())
            .filter { it.isTerminal == true && !it.key.isBlank() }

    /**
     * Unknown slugs fall through, e.g. "sem_retorno" becomes "Sem retorno".
     */
    fun optionLabel(opcao: String): String = when (opcao) {
        "reagendar" -> "Reagendar"
        "atendeu" -> "Atendeu"
        "nao_atendeu" -> "Não atendeu"
        "caixa_postal" -> "Caixa postal"
        else -> opcao.replace('_', ' ').replaceFirstChar { it.uppercase() }
    }

    /**
     * Lê o corpo de erro do servidor. Sem código em "error", cai na leitura
     * genérica de [MensagemDoServidor]; corpo que não é JSON dá null.
     */
    fun parseServerError(body: String?): ServerStateError? {
        // A null or blank body, invalid JSON or a JSON null all end here as null.
        val m = runCatching { adapter.fromJson(body.orEmpty()) }.getOrNull() ?: return null
        // Without a usable error code, the generic reader decides; it returns null when that
        // reader finds no sentence.
        val code = (m["error"] as? String)?.trim()?.ifBlank { null } ?: return MensagemDoServidor.ler(body).let { leitura ->
            leitura.frase?.let { ServerStateError(leitura.codigo, it, emptyList()) }
        }
        val detail = (m["detail"] as? String)?.trim()?.ifBlank { null }
        // Non-string or blank entries are dropped; the rest are trimmed.
        val pending = ((m["pending"] as? List<*>)?.mapNotNull { (it as? String)?.trim()?.ifBlank { null } }).orEmpty()
        val options =
            ((m["options"] as? List<*>)
                ?.mapNotNull {
                    val o = it as? Map<*, *> ?: return@mapNotNull null
                    // Entries without a non-blank string key are skipped; every kept option is
                    // marked terminal.
                    @Suppress("UNCHECKED_CAST") val k = (o as Map<String, Any?>)["key"] as? String ?: return@mapNotNull null
                    k.trim().ifBlank { return@mapNotNull null }.let { key ->
                        ActivityStateDto(key = key, label = (o["label"] as? String)?.trim()?.ifBlank { key } ?: key, isTerminal = true)
                    }
                }
            )
                .orEmpty()
        // Unknown codes show raw, e.g. code "x" with detail "y" gives "x: y".
        val message = when (code) {
            "ambiguous_terminal" -> when {
                // Lists keys, not labels, e.g. "Escolha como terminou: ganho, perdido."
                options.isNotEmpty() -> "Escolha como terminou: ${options.joinToString(", ") { it.key }}."
                else -> "Este tipo tem mais de um jeito de terminar. Abra a tarefa para escolher como terminou."
            }
            "requirements_pending" -> when {
                pending.isNotEmpty() -> "Faltam itens obrigatórios: ${pending.joinToString("; ")}."
                else -> "Faltam itens obrigatórios nesta tarefa${detail?.let { " ($it)" }.orEmpty()}."
            }
            "predecessor_pending" -> if (pending.isNotEmpty()) "Esta tarefa espera outra(s) terminar antes: ${pending.joinToString("; ")}." else "Esta tarefa espera outra tarefa do projeto terminar antes."
            "outcome_required" -> "Esta atividade precisa de um desfecho para ser concluída."
            "version_conflict" -> "Alguém mexeu nesta tarefa enquanto você olhava. Recarregue."
            "not_found" -> "Esta atividade não existe mais."
            "approval_required" -> "Esta etapa precisa da aprovação de quem tem alçada${detail?.let { " ($it)" }.orEmpty()}. Abra a conversa da tarefa para pedir."
            "unknown_state" -> "Esta etapa não existe mais no fluxo do tipo. Recarregue."
            else -> code + (detail?.let { ": $it" } ?: "")
        }
        return ServerStateError(code = code, message = message, options = options)
    }
}
