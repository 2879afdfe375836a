/*
 * Dispatches a one-argument callback to one of twenty-three branches chosen by index. Each branch
 * casts p0 to the type fixed for that branch and writes the two state holders given at
 * construction. Most branches store a result in one holder and reset or flag the other. Branches
 * 6, 11 and 12 build item lambdas over a list held in the first holder and pass them to the
 * received scope, and the else branch groups integration connections into keyed sections. The
 * caller must match each index to the argument and state types its branch casts to.
 */
package ui.composable.lambda

import C0.c1_2
import C0.e0_2
import app.albetro.feature.integrations.IntegrationConnection
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.newentity.ContactTypeSummary
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.newentity.NewEntityScreen
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.fenvalin.FenvaLinPresetResult
import app.albetro.feature.fenvalin.FenvaLinSuggestion
import ai.chat.CartItemContent
import app.albetro.ui5.SelectedClient
import content.ItemContentLambda
import content.ItemKeyLambda
import content.SectionContentLambda
import contenttypes.ContentTypeLambda
import app.integrations.IntegrationsUiState
import app.ponto.LocationFetcher
import navigation.Routes
import app.brivotra.ui.BrivoTraUiState
import app.checklist.ui.LabelSelector

/** Callbacks that update two pieces of state; [index] selects the behaviour. */
@Suppress("UNCHECKED_CAST")
class LogisticsScreenHandlers(
    @JvmField val firstState: e0_2<Any?>,
    @JvmField val secondState: e0_2<Any?>,
    @JvmField val index: Int,
) : Function1<Any?, Unit> {

    /**
     * Both holders are read into locals once. Any index other than 0–21, including a negative one,
     * runs the else branch, which casts p0 to h0.f_2.
     */
    override fun invoke(p0: Any?) {
        val second = this.secondState
        val first = this.firstState
        when (this.index) {
            0 -> {
                val rule = p0 as OutboundRule
                val rules = first.value as List<OutboundRule>
                // Replace the rule with the same id, or append it when it is new.
                if (rules.any { it.id == rule.id }) {
                    // map keeps the list order. With rule ids [1, 2], an incoming rule with id 2
                    // replaces the second entry, while id 3 yields [1, 2, 3].
                    first.value = (first.value as List<OutboundRule>).map { if (it.id == rule.id) rule else it }
                } else {
                    first.value = (first.value as List<OutboundRule>) + rule
                }
                // The second holder is cleared in both cases, but only after the list has been
                // written.
                second.value = null
            }

            1 -> {
                val rule = p0 as OutboundRule
                // No id check is made here, so a rule whose id is already present is appended a
                // second time.
                first.value = (first.value as List<OutboundRule>) + rule
                second.value = false
            }

            2 -> {
                val result = p0 as FenvaLinPresetResult?
                first.value = false
                // For created 3, skipped 1 and warnings [a, b], the text is "3 criadas · 1 já
                // existiam", then a newline and "⚠ a · b". When there are no warnings, nothing
                // follows the counts. A null result stores the fixed failure text instead.
                second.value = if (result != null) {
                    val warnings = if (result.warnings.isEmpty()) "" else "\n⚠ " + result.warnings.joinToString(" · ")
                    "${result.created} criadas · ${result.skipped} já existiam$warnings"
                } else {
                    "Falha ao aplicar template"
                }
            }

            3 -> {
                val suggestion = p0 as FenvaLinSuggestion?
                first.value = false
                second.value = suggestion
            }

            4 -> {
                // Position 2 stores the id of list element 1. A position greater than the list
                // size throws IndexOutOfBoundsException.
                val position = p0 as Int
                // Position 0 means "none"; the others are shifted by one.
                second.value = if (position != 0) {
                    (first.value as List<ContactTypeSummary>)[position - 1].id
                } else {
                    null
                }
            }

            5 -> {
                val empresa = p0 as CreatedEmpresa?
                NewEntityScreen.items
                first.value = empresa
                second.value = false
            }

            6 -> {
                val scope = p0 as h0.f_2
                // The items come from the BrivoTraUiState in the first holder. Only the content
                // lambda also captures the second holder, and the item count is passed to scope.o
                // with the three lambdas.
                val items = (first.value as BrivoTraUiState).items
                val keySelector = LabelSelector(10)
                val size = items.size
                val key = ItemKeyLambda(keySelector, 19, items)
                val contentType = ContentTypeLambda(items, 9)
                val content = ItemContentLambda(items, second, 3)
                scope.o(size, key, contentType, K0.e_2(content, true, -632812321))
            }

            7 -> {
                val client = p0 as SelectedClient?
                first.value = client
                // The name is copied only when a client is chosen and the text is blank. Typed
                // text is kept, and a null selection leaves the text unchanged.
                if (client != null && (second.value as String).isBlank()) {
                    second.value = client.name
                }
            }

            8 -> {
                val coordinates = p0 as k1.r_2
                val topLeft = k1.Z_2.g(coordinates).K(coordinates, true).e()
                first.value = U0.c_2(topLeft)
                // Only the upper 32 bits of the Long from coordinates.l() are kept and stored as a
                // Float.
                second.value = (coordinates.l() shr 32).toInt().toFloat()
            }

            9 -> {
                // This branch has the same body as branch 16, and branch 10 matches branch 17.
                first.value = p0 as LocationFetcher
                second.value = null
            }

            10 -> {
                val message = p0 as String
                first.value = null
                second.value = message
            }

            11 -> {
                val scope = p0 as h0.f_2
                val items = first.value as List<Any?>
                val size = items.size
                val contentType = ContentTypeLambda(items, 23)
                val content = CartItemContent(items, first, second, 0)
                // No key lambda is built, so null goes in its place. The content lambda captures
                // both holders.
                scope.o(size, null, contentType, K0.e_2(content, true, -632812321))
            }

            12 -> {
                val scope = p0 as h0.f_2
                val items = first.value as List<Any?>
                val size = items.size
                val contentType = ContentTypeLambda(items, 25)
                val content = ItemContentLambda(items, second, 6)
                scope.o(size, null, contentType, K0.e_2(content, true, -632812321))
            }

            13 -> {
                first.value = p0 as String
                second.value = null
            }

            14 -> {
                val product = p0 as BoomProduct
                first.value = false
                second.value = product
            }

            15 -> {
                val message = p0 as String?
                first.value = false
                second.value = message ?: "CV enviado. A análise da IA está na fila."
            }

            16 -> {
                first.value = p0 as LocationFetcher
                second.value = null
            }

            17 -> {
                val message = p0 as String
                first.value = null
                second.value = message
            }

            18 -> {
                val enabled = p0 as Boolean
                first.value = enabled
                // The second holder always receives the negation, so after this branch the two
                // holders hold opposite values.
                second.value = !enabled
            }

            19 -> {
                val path = p0 as String
                first.value = Routes.fromPath(path)
                // Whatever path arrives, the second holder is reset to the fixed "/menu" string.
                second.value = "/menu"
            }

            20 -> {
                first.value = p0 as String
                second.value = true
            }

            21 -> {
                val value = p0 as Int
                first.value = value
                second.value = true
            }

            else -> {
                val scope = p0 as h0.f_2
                val connectionsState: c1_2<Any?> = this.firstState
                val state = connectionsState.value as IntegrationsUiState
                // Group connections by provider kind, keeping first-seen order.
                val kinds = ArrayList<String>()
                val byKind = LinkedHashMap<String, MutableList<IntegrationConnection>>()
                for (connection in state.connections as List<IntegrationConnection>) {
                    // A null providerKind falls into "other". Kinds [a, null, a, b] give kinds [a,
                    // other, b], with a holding two connections.
                    val providerKind = connection.providerKind ?: "other"
                    if (byKind[providerKind] == null) {
                        byKind[providerKind] = ArrayList()
                        kinds.add(providerKind)
                    }
                    byKind[providerKind]!!.add(connection)
                }
                // byKind holds every kind in kinds, so the emptyList fallback is never taken.
                val groups = kinds.map { it to (byKind[it] ?: emptyList()) }
                for ((kind, connections) in groups) {
                    // Each kind appears in kinds only once, so every section key is distinct.
                    val key = "section-$kind"
                    val content = SectionContentLambda(kind, connections, connectionsState, this.secondState, 27)
                    h0.f_2.n(scope, key, K0.e_2(content, true, 990647178), 2)
                }
            }
        }
    }
}
