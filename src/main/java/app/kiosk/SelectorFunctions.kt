/*
 * Maps one argument to a derived value, chosen by kind. Each branch casts the argument to the one
 * type it expects, and any other type makes the cast throw. The branches build string keys from
 * ids, make display labels with fallbacks for null fields, read single fields, or return a copy
 * with one field changed. One branch instead sets a semantics contentDescription and returns Unit.
 */
package app.kiosk

import app.albetro.feature.activities.ActivityStateDto
import app.albetro.feature.ai.AiQuickCommand
import app.albetro.feature.ai.AiRun
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.PessoaDoQuiosque
import app.albetro.feature.brivavio.FalhaDoAceite
import app.albetro.feature.brivavio.GrupoQueFalhou
import app.albetro.feature.brivavio.RomaneioCriado
import app.albetro.feature.posvenda.LinhaDoPosVenda
import app.albetro.feature.preparo.ComandaDaFila
import app.albetro.feature.pricingengine.PriceRule
import app.ai.ChatMessage
import app.ai.ImageSourceHolder
import app.warehouse.ZenbetixItem
import app.kiosk.entries.TimedLabel
import app.kiosk.entries.ValueEntry
import app.kiosk.forms.TextFieldState
import app.attributes.FamilyGroup
import app.attributes.FamilyLine
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Funções de um argumento, sem captura. */
class SelectorFunctions(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            // The c-, m- and a- prefixes keep these three types apart even for equal ids: id 7
            // gives "c-7", "m-7" and "a-7".
            0 -> { val t = p0 as Colaborador; "c-${t.id}" }
            1 -> { val t = p0 as Marcacao; "m-${t.id}" }
            2 -> { val t = p0 as Ajuste; "a-${t.id}" }
            3 -> { val t = p0 as PessoaDoQuiosque; t.id }
            // When manifestNumber is null, the label falls back to "#" plus the id, e.g. "#12".
            4 -> { val t = p0 as RomaneioCriado; t.manifestNumber ?: "#${t.id}" }
            // Same label with addedCount appended in parentheses after toInt, when it is present.
            // For example, manifestNumber null, id 12 and addedCount 3.0 give "#12 (3)"; a null
            // addedCount adds nothing.
            5 -> { val t = p0 as RomaneioCriado; "${t.manifestNumber ?: "#${t.id}"}${t.addedCount?.let { n -> " (${n.toInt()})" } ?: ""}" }
            // Null fields take defaults, so a group with no carrierName and no error reads
            // "transportadora: falhou".
            6 -> { val t = p0 as GrupoQueFalhou; "${t.carrierName ?: "transportadora"}: ${t.error ?: "falhou"}" }
            7 -> { val t = p0 as FalhaDoAceite; t.error ?: "erro" }
            8 -> { val t = p0 as ValueEntry; t.value }
            // True only when instante is null.
            9 -> { val t = p0 as TimedLabel; t.instante == null }
            10 -> { val t = p0 as TimedLabel; t.instante }
            11 -> { val t = p0 as TimedLabel; t.rotulo }
            12 -> { val t = p0 as TimedLabel; t.rotulo }
            13 -> { val t = p0 as ActivityStateDto; t.label }
            14 -> { val t = p0 as LinhaDoPosVenda; "${t.source}:${t.sourceId}" }
            // Only isError changes; every other field is kept as it is.
            15 -> { val t = p0 as TextFieldState; t.copy(isError = true) }
            16 -> { val t = p0 as ImageSourceHolder; t.source }
            17 -> { val t = p0 as ChatMessage; t.message }
            18 -> { val t = p0 as AiQuickCommand; t.id }
            19 -> { val t = p0 as AiRun; t.id }
            // Sets the accessibility description and returns Unit, not a value.
            20 -> { val t = p0 as SemanticsPropertyReceiver; t.contentDescription = "Motivo do cancelamento"; Unit }
            21 -> { val t = p0 as ComandaDaFila; t.id }
            22 -> { val t = p0 as ComandaDaFila; t.naFilaEm }
            23 -> { val t = p0 as ComandaDaFila; t.id }
            24 -> { val t = p0 as TarefaDeZenbetix; t.id }
            // Lowers n by 1.0 but never below 0.0: 3.0 gives 2.0, and 0.5 gives 0.0.
            25 -> { val t = p0 as ZenbetixItem; t.copy(n = kotlin.math.max(0.0, t.n - 1.0)) }
            // Raises n by 1.0 with no upper bound.
            26 -> { val t = p0 as ZenbetixItem; t.copy(n = t.n + 1.0) }
            27 -> { val t = p0 as PriceRule; t.id }
            // Flips included, so applying this twice restores the line.
            28 -> { val t = p0 as FamilyLine; t.copy(included = !t.included) }
            else -> { val t = p0 as FamilyGroup; t.family }
        }
}
