/*
 * Renders one of nine small composable pieces, chosen by caseIndex when invoked with a Composer
 * and change flags. target is cast to whatever type each case needs, and ended feeds each case's
 * state, label or look. Every renderer first checks the flags and may skip its body. Where a
 * callback is needed, it is cached with rememberedValue/updateRememberedValue inside a replaceable
 * group, so the same instance survives recomposition. The downtime card and CSV picker build their
 * layout nodes by hand through ComposeUiNode setters and close each node with end(true).
 */
package app.payments

import ai.media.upload.DateFormats
import app.actions.ActionDispatcher
import app.albetro.feature.production.apontar.model.WorkOrderDowntime
import app.albetro.ui4.AudienceSegmentUi
import app.albetro.ui4.DimensionUtils
import app.albetro.ui4.PaymentsComposablesKt
import app.albetro.ui4.SendIconKt
import app.albetro.ui4.UploadIconKt
import app.albetro.ui9.DealAutoCreationViewModel
import app.albetro.ui9.SettingsFieldUpdater
import app.channels.ChannelToggleHandler
import app.chat.media.ChatViewModel
import app.chat.media.ChatViewModelAction
import app.email.ui.EmailComposerState
import app.foundation.Arrangement
import app.foundation.ColumnLayout
import app.foundation.RowLayout
import app.foundation.Spacers
import app.helpers.CompositeKeyHashUpdater
import app.icons.filled.CheckIconKt
import app.icons.outlined.PauseIconKt
import app.input.key.ComposableLambdaFactory
import app.instagram.InstagramUiState
import app.functional.Alignment
import app.layout.ComposeUiNode
import app.layout.ComposedModifiers
import app.functional.Modifier
import app.material.FabComposables
import app.material.IconKt1
import app.material.ProgressIndicators
import app.material.TextButtons
import app.material.TextKt1
import app.navigation.TabSpec
import androidx.compose.runtime.Composer
import app.runtime.ComposerValues
import androidx.compose.runtime.MutableState
import app.runtime.NodeUpdater
import storefront.MutableStateResetTask
import storefront.StorefrontComposableCache
import theme.AppColors
import app.ui.graphics.ColorUtils
import app.ui.scrap.PermissionRequestAction
import androidx.compose.ui.text.font.FontWeight
import java.util.Date
import kotlin.reflect.KFunction0

/**
 * Holds the inputs shared by every case. target is cast in each renderer to its own type, and a
 * mismatched type throws ClassCastException at the cast. ended is the flag each case reads.
 * caseIndex is fixed at construction and picks the renderer.
 */
class PaymentsScreenLambda(
    private val target: Any?,
    private val ended: Boolean,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Takes the same fields with ended and target in the opposite order; it only reorders them and
     * delegates to the primary constructor.
     */
    constructor(ended: Boolean, target: Any?, caseIndex: Int) : this(target, ended, caseIndex)

    /**
     * Both arguments arrive untyped, and each renderer casts composer to Composer and changed to
     * Number. Indices 0 to 7 map one to one; any other value, negative included, falls through to
     * the send button.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (caseIndex) {
            0 -> renderAcceptPayments(composer, changed)
            1 -> renderCloseButton(composer, changed)
            2 -> renderDowntimeCard(composer, changed)
            3 -> renderCsvPicker(composer, changed)
            4 -> renderActionBanner(composer, changed)
            5 -> renderAutoCreate(composer, changed)
            6 -> renderTabIcon(composer, changed)
            7 -> renderSaveIcon(composer, changed)
            else -> renderSendButton(composer, changed)
        }
    }

    private fun renderAcceptPayments(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        // Skips the body when the low two bits of changed equal 2 and the composer allows
        // skipping; for example changed = 6 gives 6 and 3 = 2. Otherwise the content is emitted
        // again. The same check opens every renderer.
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            // The group brackets the cached handler so its slot keeps a stable position; it is
            // closed with end(false) before the switch is emitted.
            composer2.startReplaceableGroup(1788795274)
            val vm = target as PaymentsViewModel
            val edit = composer2.changed(vm)
            var value = composer2.rememberedValue()
            // A new PaymentsToggleHandler is built only on first composition or when the view
            // model instance changed; otherwise the remembered one is reused, so the switch gets
            // the same callback across recompositions.
            if (edit || value === ComposerValues.Empty) {
                value = PaymentsToggleHandler(vm, 0)
                composer2.updateRememberedValue(value)
            }
            val onEnabledChange = value as Function1<Boolean, Unit>
            composer2.end(false)
            // ended is passed right after the label, so the switch takes its value from the
            // constructor flag, not from the view model.
            PaymentsComposablesKt.switchRow(
                "Aceitar pagamentos", ended, false, onEnabledChange, composer2, 6, 4,
            )
            val sz = DimensionUtils.sp(11)
            TextKt1.text(
                "Habilite pra processar cobranças em PIX, cartão e boleto.", null, AppColors.TextSecondary, sz,
                null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer2, 3462, 0, 131058,
            )
        }
    }

    private fun renderCloseButton(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            composer2.startReplaceableGroup(-761151966)
            val vm = target as InstagramUiState
            val edit = composer2.changed(vm)
            var value = composer2.rememberedValue()
            if (edit || value === ComposerValues.Empty) {
                // The bound reference to confirmarRevisao is cached and rebuilt only when the
                // InstagramUiState instance changes.
                value = vm::confirmarRevisao
                composer2.updateRememberedValue(value)
            }
            val onConfirm = value as KFunction0<Unit>
            composer2.end(false)
            // The button content is a composable lambda built around ChannelToggleHandler(ended,
            // 8), so ended reaches the content only through that handler.
            TextButtons.textButton(
                onConfirm, null, false, null, null, null, null, null, null,
                ComposableLambdaFactory.create(-1086573716, ChannelToggleHandler(ended, 8), composer2), composer2, 805306368, 510,
            )
        }
    }

    private fun renderDowntimeCard(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            // This is the empty starting modifier; the child modifiers below are built from it,
            // not from the padded column modifier.
            val modifier = Modifier
            // Column node holding the header row, notes, duration and timestamp
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 10f, 7f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer2, 0)
            val columnKeyHash = composer2.compoundKeyHash
            val columnLocals = composer2.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer2, paddedModifier)
            val constructor = ComposeUiNode.Constructor
            // Node order: start a reusable node, create it when inserting or reuse the existing
            // one, then push measure policy, composition locals, key hash and modifier. The
            // matching end(true) is the last call of this renderer.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(composer2, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(composer2, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash setter runs only on insert or when the remembered value differs from
            // the current compound key hash.
            if (composer2.inserting || composer2.rememberedValue() != columnKeyHash) {
                CompositeKeyHashUpdater.update(columnKeyHash, composer2, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(composer2, columnModifier, setModifier)

            // Header row: status icon, status label and optional reason code
            val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer2, 48)
            val rowKeyHash = composer2.compoundKeyHash
            val rowLocals = composer2.currentCompositionLocalMap()
            val rowModifier = ComposedModifiers.materialize(composer2, modifier)
            // The header row is a second node nested inside the column, opened the same way and
            // closed by end(true) right after the reason text.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            NodeUpdater.set(composer2, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer2, rowLocals, setLocals)
            if (composer2.inserting || composer2.rememberedValue() != rowKeyHash) {
                CompositeKeyHashUpdater.update(rowKeyHash, composer2, rowKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer2, rowModifier, setModifier)
            // ended picks both the icon (check when ended, pause otherwise) and the status label
            // below.
            val icon = if (ended) CheckIconKt.checkIcon() else PauseIconKt.pauseIcon()
            val text = AppColors.Accent
            IconKt1.icon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 14f), text, composer2, 3504, 0)
            Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
            TextKt1.text(
                if (ended) "Parada encerrada" else "Parada iniciada", null, text, DimensionUtils.sp(12), null,
                FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026,
            )
            val downtime = target as WorkOrderDowntime
            // A null and an empty reasonCode are treated alike: no reason text appears for either.
            val reason = downtime.reasonCode?.takeIf { it.isNotEmpty() }
            // The group is opened even when no reason is shown, so the slot structure is the same
            // whether or not the text is emitted.
            composer2.startReplaceableGroup(-1177750572)
            if (reason != null) {
                val sz = DimensionUtils.sp(11)
                TextKt1.text(" · $reason", null, text, sz, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058)
            }
            composer2.end(false)
            // Closes the header row node; the notes, duration and timestamp that follow are
            // children of the column.
            composer2.end(true)

            val notes = downtime.notes?.takeIf { it.isNotEmpty() }
            composer2.startReplaceableGroup(1749824135)
            if (notes != null) {
                val sz = DimensionUtils.sp(11)
                TextKt1.text(notes, null, text, sz, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058)
            }
            composer2.end(false)

            composer2.startReplaceableGroup(1749827943)
            // Duration is shown only for an ended downtime, and only when startedAt parses.
            if (ended) {
                val startedAt = downtime.startedAt
                val endedAt = downtime.endedAt
                val started = DateFormats.parseDate(startedAt)
                // Elapsed minutes; an open downtime counts up to now
                val minutes = if (started == null) {
                    null
                } else {
                    val finished = DateFormats.parseDate(endedAt)
                    (((finished ?: Date()).time - started.time) / 60000L).toInt()
                }
                if (minutes != null) {
                    TextKt1.text(
                        "Duração: ${minutes}min", null, ColorUtils.withAlpha(0.7f, text), DimensionUtils.sp(10), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058,
                    )
                }
            }
            composer2.end(false)

            // Shows endedAt for an ended downtime and startedAt otherwise; a value that does not
            // parse shows an em dash.
            val date = DateFormats.parseDate(if (ended) downtime.endedAt else downtime.startedAt)
            val time = date?.let { DateFormats.displayFormat.format(it) } ?: "—"
            val faded = ColorUtils.withAlpha(0.7f, text)
            val sz = DimensionUtils.sp(10)
            TextKt1.text(
                time, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), faded, sz, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056,
            )
            // Closes the column node opened at the top of this renderer.
            composer2.end(true)
        }
    }

    private fun renderCsvPicker(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            // ended means a file is being read, so enabled = false is passed to the modifier call
            // along with the cached dispatcher.
            val enabled = !ended
            composer2.startReplaceableGroup(1717986858)
            val action = target as PermissionRequestAction
            // changedInstance compares the PermissionRequestAction instance; only then, or on
            // first composition, is a new ActionDispatcher(21, action) cached.
            val edit = composer2.changedInstance(action)
            var value = composer2.rememberedValue()
            if (edit || value === ComposerValues.Empty) {
                value = ActionDispatcher(21, action)
                composer2.updateRememberedValue(value)
            }
            val consume = value as Function0<Unit>
            composer2.end(false)
            val clickModifier = androidx.compose.foundation.a_2.f(fillModifier, enabled, null, consume, 6)
            val padding = 14f
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(clickModifier, padding, padding)
            val rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(10f), Alignment.CenterVertically, composer2, 54)
            val rowKeyHash = composer2.compoundKeyHash
            val rowLocals = composer2.currentCompositionLocalMap()
            val rowModifier = ComposedModifiers.materialize(composer2, paddedModifier)
            val constructor = ComposeUiNode.Constructor
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            NodeUpdater.set(composer2, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer2, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer2.inserting || composer2.rememberedValue() != rowKeyHash) {
                CompositeKeyHashUpdater.update(rowKeyHash, composer2, rowKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer2, rowModifier, ComposeUiNode.SetModifier)
            // The two branches use different group keys, so toggling ended swaps the progress
            // indicator and the upload icon instead of updating one in place.
            if (ended) {
                composer2.startReplaceableGroup(-1773297156)
                ProgressIndicators.circularProgress(
                    androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, 2f, 0L, 0, composer2, 390, 26,
                )
                composer2.end(false)
            } else {
                composer2.startReplaceableGroup(862452790)
                val icon = UploadIconKt.uploadIcon()
                val tint = AppColors.Primary
                IconKt1.icon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), tint, composer2, 3504, 0)
                composer2.end(false)
            }
            // The label follows the same flag: reading text while ended, the picker prompt
            // otherwise.
            val label = if (ended) "Lendo o arquivo…" else "Selecionar arquivo CSV"
            val sz = DimensionUtils.sp(15)
            val weight = FontWeight.Medium
            TextKt1.text(
                label, null, AppColors.Primary, sz, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer2, 200064, 0, 131026,
            )
            // Closes the row node started above.
            composer2.end(true)
        }
    }

    private fun renderActionBanner(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            composer2.startReplaceableGroup(-48576305)
            val vm = target as ChatViewModel
            val edit = composer2.changed(vm)
            var value = composer2.rememberedValue()
            // ChatViewModelAction(vm, 3) is cached and rebuilt only when the ChatViewModel
            // instance changes.
            if (edit || value === ComposerValues.Empty) {
                value = ChatViewModelAction(vm, 3)
                composer2.updateRememberedValue(value)
            }
            val onChipSelected = value as Function0<Unit>
            composer2.end(false)
            // Same structure as the close button; ended reaches the content through
            // ChannelToggleHandler(ended, 20).
            TextButtons.textButton(
                onChipSelected, null, false, null, null, null, null, null, null,
                ComposableLambdaFactory.create(1995817054, ChannelToggleHandler(ended, 20), composer2), composer2, 805306368, 510,
            )
        }
    }

    private fun renderAutoCreate(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            composer2.startReplaceableGroup(-844901693)
            val vm = target as DealAutoCreationViewModel
            val edit = composer2.changed(vm)
            var value = composer2.rememberedValue()
            if (edit || value === ComposerValues.Empty) {
                // SettingsFieldUpdater(vm, 0) is cached per DealAutoCreationViewModel instance and
                // receives the toggled Boolean.
                value = SettingsFieldUpdater(vm, 0)
                composer2.updateRememberedValue(value)
            }
            val onCreateDealsChange = value as Function1<Boolean, Unit>
            composer2.end(false)
            // ended is the toggle's current value; the title and subtitle are fixed strings.
            AudienceSegmentUi.toggleRow(
                "Criar oportunidades automaticamente", "Novo contato vira um deal no funil",
                ended, false, onCreateDealsChange, composer2, 54, 8,
            )
        }
    }

    private fun renderTabIcon(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            val tab = target as TabSpec
            // ended selects the selected-state icon, and tab.label goes with it to the icon call.
            val icon = if (ended) tab.iconSelected else tab.icon
            IconKt1.icon(icon, tab.label, null, 0L, composer2, 0, 12)
        }
    }

    private fun renderSaveIcon(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else if (!ended) {
            composer2.startReplaceableGroup(1544707512)
            var value = composer2.rememberedValue()
            // The cached MutableStateResetTask is not keyed on target. It is built once on first
            // composition and reused even if a different MutableState is passed later.
            if (value === ComposerValues.Empty) {
                value = MutableStateResetTask(target as MutableState<Boolean>, 8)
                composer2.updateRememberedValue(value)
            }
            val onPick = value as Function0<Unit>
            composer2.end(false)
            FabComposables.floatingActionButton(
                onPick, null, null, AppColors.Primary, 0L, null, null, StorefrontComposableCache.fabContent, composer2, 12585990,
            )
        }
    }

    private fun renderSendButton(composer: Any?, changed: Any?) {
        val composer2 = composer as Composer
        if ((changed as Number).toInt() and 3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            val state = target as EmailComposerState
            // While isSending is true, a 20-unit progress indicator replaces the send icon; each
            // branch has its own group key.
            if (state.isSending) {
                composer2.startReplaceableGroup(-1291149757)
                val modifier = androidx.compose.foundation.layout.c_2.m(Modifier, 20f)
                ProgressIndicators.circularProgress(modifier, 0L, 0.0f, 0L, 0, composer2, 6, 30)
                composer2.end(false)
            } else {
                composer2.startReplaceableGroup(-1291147481)
                val icon = SendIconKt.sendIcon()
                // The icon tint follows ended: Primary when true, Muted when false.
                val text = if (ended) AppColors.Primary else AppColors.Muted
                IconKt1.icon(icon, "Enviar", null, text, composer2, 48, 4)
                composer2.end(false)
            }
        }
    }
}
