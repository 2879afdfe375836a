package app.sms

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import chips.ComposeActions
import composables.ComposeContentLambda
import app.albetro.callbacks.ScreenComposables
import sections.HeaderSection
import toggles.NotifyToggleSection

/**
 * Monta o conteúdo inteiro da tela a partir dos cartões declarativos.
 */
class DiagnosticListContent(private val activity: CentralDeSmsActivity,
    private val messages: List<String>,
    private val filter: String,
    private val showHeader: Boolean,
    private val chips: List<SimCardInfo>,
    private val chipCount: Int,
    private val chipState: MutableState<*>,
    private val simSlot: Int,
    private val handler: TarefaEmExecucao,
    private val pairState: MutableState<*>,
    private val pairCallback: MutableState<*>,
    private val batteryExempt: Boolean,
    private val pending: Any,
    private val notifyEnabled: Boolean,
    private val smsState: MutableState<List<Any?>>) : (LazyListScope) -> Unit {
    /**
     * Fixed cards come first in this order; the log rows always follow them.
     */
    override fun invoke(lazy: LazyListScope) {
        lazy.item { ComposeActions.renderHeader() }
        lazy.item { HeaderSection(activity, filter, messages, showHeader) }
        lazy.item { ChipPanelContent(activity, chips, chipCount, chipState)(this) }
        lazy.item { PairingSectionContent(activity, simSlot, chips, chipCount)(this) }
        lazy.item { ComposeContentLambda(9, activity) }
        lazy.item { SendSmsItem(chipCount, pairState, pairCallback, activity, handler) }
        lazy.item { CallChipContent(activity, batteryExempt, pairState, chipCount) }
        lazy.item { ScreenComposables(activity, 4, pending) }
        lazy.item { NotifyToggleSection(activity, notifyEnabled, 8) }
        lazy.item { ScreenComposables(activity, 5, smsState) }
        // Linhas mais recentes primeiro.
        val rows = smsState.value.asReversed()
        // asReversed is a view of the captured list, not a copy; elements may be null.
        lazy.items(rows) { it.renderItems() }
    }
}
