/*
 * Packs many small key, label and setter lambdas into one class, where kind picks the branch and
 * the single argument is cast to the type that branch expects. An argument of the wrong type for
 * its kind throws a ClassCastException. Most branches pull out an id to use as a list key; others
 * format text, set accessibility semantics, span a grid item, or forward to network helpers.
 */
package app.attributes

import app.albetro.auth.AjusteOk
import app.albetro.core.net.ApiClient
import app.albetro.core.net.FailureReportingInterceptor
import app.albetro.core.net.RotasDaAbertura
import app.albetro.feature.cadences.CadenceEnrollment
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.cadences.SalesCadenceStep
import app.albetro.feature.inventory.StockMovement
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.profile.OrganizacaoDoUsuario
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.prospecting.CpfSocio
import app.albetro.feature.prospecting.DataSocioCompany
import app.albetro.feature.prospecting.InstagramDiscoveryProfile
import app.albetro.feature.prospecting.UniversalCompany
import app.albetro.model.ChannelPriceOutcome
import app.albetro.model.PriceMessages
import app.albetro.model.ProductUtils
import app.albetro.model.StatusLabels
import app.production.labor.LaborItem
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import chat.Conversation

internal class SelectorMapper(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> toLabel(p1 as String)
            1 -> (p1 as LaborItem).key
            2 -> Unit
            // Formats a map entry as "key: value", with the value rendered by
            // ProductUtils.formatValue.
            3 -> (p1 as Map.Entry<*, *>).let { "${it.key}: ${ProductUtils.formatValue(it.value)}" }
            // Sets the accessibility description on the semantics receiver and returns Unit.
            4 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = "Preencher com IA a partir da foto"
                Unit
            }
            // Builds "platform · reason", falling back to a generic reason when desfecho has no
            // entry in PriceMessages.reasons, and appends " — aviso" only when a warning is
            // present.
            5 -> (p1 as ChannelPriceOutcome).let { "${StatusLabels.label(it.plataforma)} · " + (PriceMessages.reasons[it.desfecho] ?: "o canal respondeu") + (it.aviso?.let { aviso -> " — $aviso" } ?: "") }
            6 -> (p1 as BoomProduct).id
            7 -> (p1 as StockMovement).id
            8 -> (p1 as BoomProduct).id
            // Ocupa a linha inteira da grade.
            9 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            10 -> (p1 as BoomProduct).id
            // Upper-cases only the first character and leaves the rest as it is; an empty string
            // comes back unchanged.
            11 -> (p1 as String).let { if (it.length > 0) it[0].uppercaseChar() + it.substring(1) else it }
            12 -> (p1 as String).first().uppercaseChar().toString()
            // Data ISO (aaaa-mm-dd) → dd/mm/aaaa.
            13 -> (p1 as String).take(10).split("-").reversed().joinToString("/")
            // Produces a string key such as org-42 for an organization whose id is 42.
            14 -> "org-${(p1 as OrganizacaoDoUsuario).id}"
            15 -> (p1 as BoomProduct).id
            16 -> Unit
            17 -> (p1 as Proposal).id
            18 -> Unit
            // Passes the settings result to ApiClient.setRestriction and returns whatever that
            // call returns.
            19 -> ApiClient.setRestriction(p1 as AjusteOk)
            20 -> FailureReportingInterceptor.segmentLabel(p1 as String)
            // Delegates masking of the path segment to RotasDaAbertura and returns its result
            // unchanged.
            21 -> RotasDaAbertura.mascararSegmento(p1 as String)
            22 -> (p1 as Conversation).conversationId
            23 -> (p1 as UniversalCompany).id
            24 -> (p1 as DataSocioCompany).rowId
            25 -> (p1 as InstagramDiscoveryProfile).id
            26 -> (p1 as CpfSocio).rowId
            27 -> (p1 as SalesCadence).id
            28 -> (p1 as SalesCadenceStep).id
            else -> "enr-${(p1 as CadenceEnrollment).id}"
        }
    }
}
