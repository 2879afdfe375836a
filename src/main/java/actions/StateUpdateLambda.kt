/*
 * Applies a result or event to two caller-owned state holders. Each instance pairs valueState and
 * extraState with an index, and invoke writes one or both of their value properties according to
 * the branch that index selects. Most branches cast the argument, store it or a derived value in
 * valueState, then set extraState to null, false, true, a message or the argument itself. Branches
 * 6, 11, 12 and the else branch instead treat the argument as an f_2 scope and hand it counts and
 * lambdas built from the current valueState. No branch checks types before casting, so a caller
 * must pass what its branch expects or get ClassCastException.
 */
package actions

import C0.e0_2
import H3.ContentTypeLambda
import H3.ItemContentLambda
import H3.ItemKeyLambda
import H3.SectionLambda
import I3.NavigationConfig
import K0.e_2
import M2.KeyLambda
import P3.ItemsState
import Q3.SelectedClient
import R3.ChannelCallback
import U0.c_2
import U2.RowItemLambda
import app.albetro.feature.integrations.IntegrationConnection
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.newentity.ContactTypeSummary
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.fenvalin.FenvaLinPresetResult
import app.albetro.feature.fenvalin.FenvaLinSuggestion
import h0.f_2
import k1.Z_2
import k1.r_2
import cobrar.PedidoDoCobrar
import z3.IntegrationsState

/**
 * The holders are passed by reference into the item and section lambdas below, so writes made
 * there reach the same objects this class writes.
 */
class StateUpdateLambda(
    @JvmField val valueState: e0_2,
    @JvmField val extraState: e0_2,
    @JvmField val index: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (index) {
            0 -> {
                val updated = p as OutboundRule
                val current = valueState.value as List<OutboundRule>
                // Upserts by id. For the list [A(id 1), B(id 2)], an update with id 2 gives [A,
                // update] and one with id 3 gives [A, B, update]. Every element sharing the id is
                // replaced.
                valueState.value =
                    if (current.none { it.id == updated.id }) current + updated
                    else current.map { if (it.id == updated.id) updated else it }
                extraState.value = null
            }
            1 -> {
                // Appends with no id check, so a rule whose id is already present appears twice.
                // extraState becomes false here, not null as in branch 0.
                valueState.value = (valueState.value as List<OutboundRule>) + (p as OutboundRule)
                extraState.value = false
            }
            2 -> {
                val result = p as FenvaLinPresetResult?
                valueState.value = false
                // For created 3, skipped 1 and warnings [a, b], the result is 3 criadas · 1 já
                // existiam followed by a new line with ⚠ a · b. Empty warnings add nothing, and a
                // null result gives the failure text.
                extraState.value =
                    if (result != null) {
                        val warn =
                            if (result.warnings.isEmpty()) ""
                            else "\n⚠ ${result.warnings.joinToString(" · ")}"

                        "${result.created} criadas · ${result.skipped} já existiam$warn"
                    } else "Falha ao aplicar template"
            }
            3 -> {
                valueState.value = false
                extraState.value = p as FenvaLinSuggestion?
            }
            4 -> {
                val index = p as Int
                // Position 0 means no selection, so other positions map to the list one lower.
                // Index 2 yields the id of the second summary, while a negative index or one above
                // the list size throws.
                extraState.value =
                    if (index == 0) null
                    else (valueState.value as List<ContactTypeSummary>)[index - 1].id
            }
            5 -> {
                val created = p as CreatedEmpresa?
                valueState.value = created
                extraState.value = false
            }
            6 -> {
                val scope = p as f_2
                // The list is read once here and captured by the lambdas, which keep that list
                // even after valueState is replaced.
                val items = (valueState.value as ItemsState).items
                val keySelector = KeyLambda(18)
                scope.o(
                    items.size,
                    ItemKeyLambda(keySelector, 24, items),
                    ContentTypeLambda(items, 13),
                    e_2(ItemContentLambda(items, extraState, 3), true, -632812321)
                )
            }
            7 -> {
                val client = p as SelectedClient?
                valueState.value = client
                // Prefills the name only while the text is blank, so a name already typed is kept.
                // A null client leaves extraState untouched. The cast requires extraState to hold
                // a non-null String whenever a client is passed.
                if (client != null && (extraState.value as String).isBlank()) {
                    extraState.value = client.name
                }
            }
            8 -> {
                val context = p as r_2
                val result = Z_2.g(context)
                    .K(context, true)
                    .e()

                valueState.value = c_2(result)
                // Shifts the value from context.m() right by 32 and keeps the result as a Float.
                // For the Long 0x0000006400000032 this gives 100 and then 100.0f.
                extraState.value = (context.m() shr 32).toInt().toFloat()
            }
            9 -> {
                // Branch 17 does the same.
                valueState.value = p as ChannelCallback
                extraState.value = null
            }
            10 -> {
                // Branch 18 does the same.
                valueState.value = null
                extraState.value = p as String
            }
            11 -> {
                val scope = p as f_2
                val items = valueState.value as List<*>
                // Passes null where branch 6 passes a key lambda, and gives RowItemLambda the list
                // and both holders.
                scope.o(
                    items.size,
                    null,
                    ContentTypeLambda(items, 26),
                    e_2(RowItemLambda(items, valueState, extraState, 0), true, -632812321)
                )
            }

            12 -> {
                val scope = p as f_2
                val items = valueState.value as List<*>
                scope.o(
                    items.size,
                    null,
                    ContentTypeLambda(items, 28),
                    e_2(ItemContentLambda(items, extraState, 6), true, -632812321)
                )
            }

            13 -> {
                valueState.value = p as String
                extraState.value = null
            }
            14 -> {
                valueState.value = false
                extraState.value = p as BoomProduct
            }
            15 -> {
                valueState.value = false
                // A null argument is replaced by the fixed confirmation text.
                extraState.value = p as String? ?: "CV enviado. A análise da IA está na fila."
            }
            16 -> {
                valueState.value = false
                extraState.value = p as PedidoDoCobrar
            }
            17 -> {
                valueState.value = p as ChannelCallback
                extraState.value = null
            }
            18 -> {
                valueState.value = null
                extraState.value = p as String
            }
            19 -> {
                val updated = p as Boolean
                valueState.value = updated
                // extraState always holds the negation: true gives false.
                extraState.value = !updated
            }
            20 -> {
                valueState.value = p as String
                extraState.value = false
            }
            21 -> {
                valueState.value = p as String
                extraState.value = null
            }
            22 -> {
                // The argument is mapped through NavigationConfig.resolveRoute before being
                // stored, while extraState is reset to /menu.
                valueState.value = NavigationConfig.resolveRoute(p as String)
                extraState.value = "/menu"
            }
            23 -> {
                valueState.value = p as String
                extraState.value = true
            }
            24 -> {
                valueState.value = p as Long
                extraState.value = true
            }
            else -> {
                val scope = p as f_2
                val state = valueState.value as IntegrationsState
                val sections = ArrayList<Pair<String, List<IntegrationConnection>>>()
                // Kinds [a, null, a, b] produce the sections a with connections 1 and 3, other
                // with 2, and b with 4, in first-seen order.
                val grouped = LinkedHashMap<String, MutableList<IntegrationConnection>>()
                val order = ArrayList<String>()

                // Groups the connections by provider kind, keeping first-seen order
                for (connection in state.connections) {
                    // A connection whose providerKind is literally other joins the group of those
                    // with no kind.
                    val key = connection.providerKind ?: "other"
                    if (key !in grouped) {
                        grouped[key] = mutableListOf()
                        order.add(key)
                    }
                    grouped[key]!!.add(connection)
                }

                for (key in order) {
                    sections.add(key to (grouped[key] ?: emptyList()))
                }

                for (section in sections) {
                    val kind = section.first
                    val connections = section.second

                    // One call per distinct kind, keyed section-<kind>. Kinds are unique after
                    // grouping, so the keys never repeat.
                    f_2.n(
                        scope,
                        "section-$kind",
                        e_2(SectionLambda(kind, connections, valueState, extraState, 29), true, 990647178),
                        2
                    )
                }
            }
        }
    }
}
