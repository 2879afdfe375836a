/*
 * Fills the screen's lazy list in a fixed order. First come the header buttons, the header section
 * and the chip card, then pairing, diagnostics, SMS sending and call chip. Two `ScreenComposables`
 * items surround the notification toggle. The list ends with one row per element of `smsState`.
 * The constructor only stores values and hands them unchanged to the item that uses each one.
 */
package app.sms

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import rows.ChipRows
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.albetro.callbacks.ScreenComposables
import sections.HeaderSection
import toggles.NotifyToggleSection

/**
 * Monta o conteúdo inteiro da tela a partir dos cartões declarativos.
 */
class DiagnosticListContent(private val activity: CentralDeSmsActivity,
    private val messages: List<Estado>,
    private val filter: String?,
    private val showHeader: Boolean,
    private val chips: List<*>,
    private val chipCount: Int,
    private val chipState: MutableState<*>,
    private val simSlot: Int,
    private val handler: SmsAnalysis,
    private val pairState: C0.e0_2<*>,
    private val pairCallback: C0.e0_2<*>,
    private val batteryExempt: Boolean,
    private val pending: Any,
    private val notifyEnabled: Boolean,
    private val smsState: C0.e0_2<List<Any?>>) : (LazyListScope) -> Unit {
    override fun invoke(lazy: LazyListScope) {
        lazy.item { CentralButtons.cabecalho(this) }
        lazy.item { HeaderSection(activity, filter, messages, showHeader) }
        // Builds the same "Chips" card as kind 0 of `ChipPanelContent`, but inline.
        lazy.item { activity.show("Chips") { ChipRows(chips, chipCount, chipState) } }
        // A new `PairingSectionContent` is created on each composition of this item and invoked at
        // once with the item scope.
        lazy.item { PairingSectionContent(activity, simSlot, chips, chipCount)(this) }
        lazy.item { DiagnosticSection(activity) }
        lazy.item { SendSmsItem(chipCount, pairState, pairCallback, activity, handler) }
        lazy.item { CallChipContent(activity, batteryExempt, pairState, chipCount) }
        lazy.item { ScreenComposables(activity, 4, pending) }
        lazy.item { NotifyToggleSection(activity, notifyEnabled, 8) }
        lazy.item { ScreenComposables(activity, 5, smsState) }
        // Linhas mais recentes primeiro.
        val rows = smsState.value.asReversed()
        // The rows have no keys, so each row is identified by its position in the reversed list.
        lazy.items(rows) { it.renderItems() }
    }
}
