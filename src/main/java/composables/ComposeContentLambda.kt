/*
 * Builds small pieces of Compose UI (button labels, status texts, cards, finance tiles and badges)
 * from one captured value, with the integer tag choosing which body draws it. Each branch casts
 * the second argument to the composer and the third to its changed-flags integer. If the masked
 * flags show nothing changed and the composer allows skipping, the branch skips to the group end;
 * otherwise it emits its content. The captured value is cast to the one type that branch expects,
 * so a tag paired with the wrong captured type fails with a ClassCastException when invoked. Only
 * the padding-scaffold and flow-row tile branches read the first argument. Every branch returns
 * Unit.
 */
package composables

import alerts.CheckNowState
import app.albetro.feature.carriers.CarrierPickupWindow
import app.albetro.feature.syteno.ReguaDoCarrinho
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.albetro.feature.chat.MlPartialRefundOffer
import app.albetro.feature.dashboard.RoiStats
import app.albetro.feature.financeiro.ResultadoDoLoteDeBrivovex
import app.albetro.feature.financeiro.SugestaoDeCasamento
import app.albetro.feature.financeiro.Sugestoes
import app.albetro.feature.financeiro.TitulosAPagar
import app.albetro.feature.prospecting.DataSocioRiskScore
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.SemConversao
import app.albetro.feature.storefront.StorefrontPage
import carriers.PickupDays
import chat.ChatDialogColors
import chat.ConfirmKind
import components.BadgeTone
import components.Badges
import app.sms.ComposableLambdas
import finance.ApprovalState
import finance.DestinationCheck
import finance.FinanceComponents
import finance.FinanceFormat
import finance.LabeledValue
import finance.MatchRow
import finance.PayablesTileLambda
import font.Weight
import graphics.Shapes
import java.time.ZoneId
import lambdas.SectionContentLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.FlowRowScope
import layout.PaddingValues
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import material.Buttons
import material.DatePickerState
import material.DatePickers
import material.ProgressIndicators
import material.Texts
import material.Typography
import material.TypographyLocals
import modifiers.PaddingLambda
import money.MoneyFormat
import node.UiNodeOps
import orders.ChargeWarning
import orders.OrderRef
import payments.PaymentSummary
import purchasing.DateTexts
import purchasing.PurchaseRequestState
import purchasing.StatusBadges
import purchasing.UndoBannerState
import runtime.ComposerImpl
import runtime.SlotMarker
import runtime.Updater
import scaffold.ScreenSlots
import search.SearchState
import search.TileDetailsLambda
import shape.CornerShapes
import shared.CartRecoveryCards
import shared.ClipModifiers
import shared.DashboardSections
import shared.TextUnits
import shop.DomainCheckState
import sms.ActivityAction
import sms.SimChip
import sms.SmsComposables
import style.TextAlignment
import theme.AppColors
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import util.Outlines

// Compose content lambdas shared by several screens; [tag] selects which body runs.
class ComposeContentLambda(val tag: Int, val captured: Any?) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Called by the composer with (scope-or-padding, composer, changed flags). The body is picked
     * by tag, and each arm ends in an explicit return Unit, so the invoke result is always Unit
     * whether the branch drew or skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Empty starting modifier that every branch extends with size, padding, clip or background
        // calls, so each node's modifier chain starts from the same base.
        val modifier = BaseModifier.INSTANCE
        when (this.tag) {
            0 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                // Skip test repeated in most branches: when the flags masked with 0x11 equal
                // exactly 16 and the composer reports it may skip, the whole body is bypassed with
                // skipToGroupEnd so previously emitted content stays in place; any other flag
                // value re-runs the body.
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the captured risk score in a SectionContentLambda with tag 4. It is
                    // remembered under a fixed key so the same lambda instance is reused across
                    // recompositions, and then handed to the card as its content.
                    Cards.card(ComposableLambdas.remember(-2069956069, SectionContentLambda(4, captured as DataSocioRiskScore), composer), composer, 6)
                }
                return Unit
            }
            1 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as the risk-score card, but the captured value must be a
                    // ProspectSummary and the inner SectionContentLambda uses tag 6 with its own
                    // remember key.
                    Cards.card(ComposableLambdas.remember(-1261378758, SectionContentLambda(6, captured as ProspectSummary), composer), composer, 6)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // dayOfWeek is clamped to 0..6 before indexing the labels, so 9 reads index 6
                    // and -1 reads index 0 instead of indexing outside that range. The label is
                    // drawn in the accent colour.
                    Texts.text(PickupDays.labels[(captured as CarrierPickupWindow).dayOfWeek.coerceIn(0, 6)] as String, null,
                            AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384,
                            0, 131066)
                }
                return Unit
            }
            3 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val order = captured as OrderRef
                    val number = order.number
                    // Prefers the order's number when present. When number is null the label falls
                    // back to "#" plus the id, for example id 42 yields "Cobrar o pedido #42".
                    Texts.text("Cobrar o pedido " + (if (number == null) "#" + order.id else number), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            4 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The spinner is conditional, so it sits inside its own replace group, which
                    // is closed with end(false) right after. The following label then keeps the
                    // same slot position whether or not the spinner was drawn.
                    composer.startReplaceGroup(499549359)
                    val undoState = captured as UndoBannerState
                    if (undoState.undoing) {
                        ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.o(modifier, 12f), AppColors.accent, 2f, 0L, 0, composer, 438, 24)
                    }
                    composer.end(false)
                    // The in-progress label carries a leading space so it stands apart from the
                    // spinner drawn just before it; the idle label has none because no spinner
                    // precedes it.
                    val label = if (undoState.undoing) " Desfazendo" else "Desfazer"
                    Texts.text(label, null, AppColors.accent, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3456, 0, 131058)
                }
                return Unit
            }
            5 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Card container: full width, clipped to 24-radius rounded corners, filled
                    // with the surface colour and padded by 16, with children stacked 6 apart by
                    // the column policy below.
                    val cardShape = ClipModifiers.clip(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), CornerShapes.rounded(24f))
                    val rectangle = Shapes.rectangle
                    val cardBackground = androidx.compose.foundation.a_2.b(cardShape, AppColors.surface, rectangle)
                    // This 16 is reused further down as the corner radius of the pending-approval
                    // box, so changing it alters both the card padding and that radius.
                    val padding = 16f
                    val cardModifier = androidx.compose.foundation.layout.a_2.k(cardBackground, padding)
                    val start = Alignments.start
                    val cardPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(6f), start, composer, 6)
                    val cardHash = composer.compoundKeyHash
                    val cardLocals = composer.currentCompositionLocalMap()
                    val cardMaterialized = ComposedModifiers.materialize(composer, cardModifier)
                    val constructor = UiNodeOps.constructor
                    // Emits a layout node. On first insertion a node is created from the
                    // constructor, and on recomposition the existing node is reused. The measure
                    // policy, composition locals, key hash and materialized modifier are then
                    // written into it, and the matching end(true) closes it after its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updater.set(composer, cardPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.setLocals
                    Updater.set(composer, cardLocals, setLocals)
                    val setHash = UiNodeOps.setHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, which avoids rewriting an unchanged hash on
                    // every recomposition.
                    if (composer.inserting || composer.rememberedValue() != cardHash) {
                        Outlines.applyCompositeKeyHash(cardHash, composer, cardHash, setHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    Updater.set(composer, cardMaterialized, setModifier)
                    // Header row: title and date on the left, status on the right
                    val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap()
                    val headerMaterialized = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, headerPolicy, setMeasurePolicy)
                    Updater.set(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        Outlines.applyCompositeKeyHash(headerHash, composer, headerHash, setHash)
                    }
                    Updater.set(composer, headerMaterialized, setModifier)
                    // Weight 1 with fill true makes the title column absorb all width left over
                    // after the status chip.
                    val titleModifier = RowScopeImpl.INSTANCE.weight(modifier, 1.0f, true)
                    val titlePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val titleHash = composer.compoundKeyHash
                    val titleLocals = composer.currentCompositionLocalMap()
                    val titleMaterialized = ComposedModifiers.materialize(composer, titleModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, titlePolicy, setMeasurePolicy)
                    Updater.set(composer, titleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleHash) {
                        Outlines.applyCompositeKeyHash(titleHash, composer, titleHash, setHash)
                    }
                    Updater.set(composer, titleMaterialized, setModifier)
                    // The captured value must be a DetalheDaRequisicao for tag 5; every text in
                    // this card reads from it.
                    val requisicao = captured as DetalheDaRequisicao
                    val primary = AppColors.textPrimary
                    Texts.text(requisicao.rotulo, null, primary, TextUnits.sp(28), null, Weight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026)
                    // The creation timestamp is formatted in the device's default time zone, so
                    // the same request can show different clock times on devices set to different
                    // zones.
                    val criadaEm = DateTexts.formatDateTime(requisicao.criadaEm, ZoneId.systemDefault())
                    val muted = AppColors.textMuted
                    Texts.text(criadaEm, null, muted, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3456, 0, 131058)
                    // Closes the title column, so the status chip that follows lands as the header
                    // row's second child.
                    composer.end(true)
                    StatusBadges.statusChip(requisicao.status, requisicao.aguardaAprovacao, composer, 0, 0)
                    // Closes the header row; everything after this is stacked directly in the card
                    // column.
                    composer.end(true)
                    var observacao = requisicao.observacao
                    // A blank note is treated like a missing one, so whitespace-only text never
                    // produces an empty line in the card.
                    if (observacao == null || observacao.isBlank()) {
                        observacao = null
                    }
                    // Each optional text sits in its own replace group with a distinct key, so
                    // showing or hiding one line does not shift the slots of the others.
                    composer.startReplaceGroup(1975575267)
                    if (observacao != null) {
                        Texts.text(observacao, null, primary, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3456, 0, 131058)
                    }
                    composer.end(false)
                    var motivoDoCancelamento = requisicao.motivoDoCancelamento
                    // Same blank-to-null rule as the note: a cancellation reason of only spaces is
                    // not shown.
                    if (motivoDoCancelamento == null || motivoDoCancelamento.isBlank()) {
                        motivoDoCancelamento = null
                    }
                    composer.startReplaceGroup(1975579821)
                    if (motivoDoCancelamento != null) {
                        Texts.text("Motivo: $motivoDoCancelamento", null, muted, TextUnits.sp(14), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    }
                    composer.end(false)
                    val aprovacao = requisicao.aprovacao
                    composer.startReplaceGroup(1975587876)
                    // The pending box is shown only when the approval exists and its estado is
                    // exactly "pendente". Any other value, including different casing, skips it,
                    // and the shared replace group is still closed below.
                    if (aprovacao != null && aprovacao.estado == "pendente") {
                        // Pending box: full width, rounded with radius 16 (the card padding
                        // value), warning-surface background and 12 inner padding, with its lines
                        // spaced 2 apart.
                        val pendingModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0f), CornerShapes.rounded(padding)), AppColors.warningSurface, rectangle), 12f)
                        val pendingPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(2f), start, composer, 6)
                        val pendingHash = composer.compoundKeyHash
                        val pendingLocals = composer.currentCompositionLocalMap()
                        val pendingMaterialized = ComposedModifiers.materialize(composer, pendingModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, pendingPolicy, setMeasurePolicy)
                        Updater.set(composer, pendingLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != pendingHash) {
                            Outlines.applyCompositeKeyHash(pendingHash, composer, pendingHash, setHash)
                        }
                        Updater.set(composer, pendingMaterialized, setModifier)
                        Texts.text("Aguardando aprova\u00e7\u00e3o", null, Badges.warningColor, TextUnits.sp(14), null, Weight.SemiBold, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                        var razao = aprovacao.razao
                        // A blank approval reason is dropped, so the box can show only its heading
                        // when no reason was given.
                        if (razao == null || razao.isBlank()) {
                            razao = null
                        }
                        composer.startReplaceGroup(766568482)
                        if (razao != null) {
                            Texts.text(razao, null, primary, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3456, 0, 131058)
                        }
                        composer.end(false)
                        var ligadaA = aprovacao.ligadaA
                        // ligadaA is shown only when non-blank, as a muted 12sp line appended to
                        // the fixed sentence.
                        if (ligadaA == null || ligadaA.isBlank()) {
                            ligadaA = null
                        }
                        composer.startReplaceGroup(766572932)
                        if (ligadaA != null) {
                            Texts.text("O resto do pedido j\u00e1 pode sair: $ligadaA", null, muted, TextUnits.sp(12),
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                                    131058)
                        }
                        composer.end(false)
                        // Closes the pending box node; the end(false) that follows closes the
                        // replace group opened before the estado check.
                        composer.end(true)
                    }
                    composer.end(false)
                    composer.startReplaceGroup(1975611768)
                    // For estado "recusada" the danger-coloured line appears only if
                    // motivoDaRecusa is non-blank. A refusal without a reason draws nothing here,
                    // not even a bare "Recusada".
                    if (aprovacao != null && aprovacao.estado == "recusada") {
                        val motivoDaRecusa = aprovacao.motivoDaRecusa
                        var recusa: String? = null
                        if (motivoDaRecusa != null && !motivoDaRecusa.isBlank()) {
                            recusa = motivoDaRecusa
                        }
                        if (recusa != null) {
                            Texts.text("Recusada: $recusa", null, Badges.dangerColor, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3456, 0, 131058)
                        }
                    }
                    composer.end(false)
                    // Closes the outer card column opened at the start of this branch.
                    composer.end(true)
                }
                return Unit
            }
            6 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val semConversao = captured as SemConversao
                    // Prompt built from the two unit names. For de "g" and para "kg" it reads
                    // "Dizer quantos g tem 1 kg", drawn at 12sp with TextAlignment(3).
                    Texts.text("Dizer quantos ${semConversao.de} tem 1 ${semConversao.para}", null, 0L,
                            TextUnits.sp(12), null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 130550)
                }
                return Unit
            }
            7 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label flips to the ellipsis text while the request is sending, so the
                    // same slot shows progress without a separate indicator.
                    Texts.text(if ((captured as PurchaseRequestState).sending) "Enviando\u2026" else "Pedir para comprar", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            8 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Delegates the whole card to CartRecoveryCards with the captured
                    // ReguaDoCarrinho and changed flags of 0.
                    CartRecoveryCards.reguaCard(captured as ReguaDoCarrinho, composer, 0)
                }
                return Unit
            }
            9 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The title style is read from the typography composition local on each run,
                    // so a theme change updates the heading.
                    val titleStyle = (composer.consume(TypographyLocals.local) as Typography).titleStyle
                    val gap = 8f
                    Texts.text("Diagn\u00f3stico",
                            androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, gap, 0.0f, 0.0f, 13), 0L, 0L, null,
                            Weight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196662, 0, 65500)
                    composer.startReplaceGroup(1799412546)
                    val activity = captured as CentralDeSmsActivity
                    // The click handler is remembered. It is rebuilt only when the activity
                    // instance differs from last time or the slot is still empty, so
                    // recompositions with the same activity reuse one handler object.
                    val activityChanged = composer.changedInstance(activity)
                    var onDiagnose = composer.rememberedValue()
                    if (activityChanged || onDiagnose === SlotMarker.EMPTY) {
                        onDiagnose = ActivityAction(activity, 2)
                        composer.updateRememberedValue(onDiagnose)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = onDiagnose as () -> Unit
                    composer.end(false)
                    // The diagnose button fills the width and gets the same 8 top gap as the
                    // heading; its label is the shared SmsComposables.diagnoseLabel content.
                    Buttons.button(onClick,
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), 0.0f, gap, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, SmsComposables.diagnoseLabel,
                            composer, 805306416, 508)
                }
                return Unit
            }
            10 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val chip = captured as SimChip?
                    val label = if (chip == null) "Escolha um chip acima" else "Provar posse do chip do slot " + chip.slot
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return Unit
            }
            11 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val summary = captured as PaymentSummary
                    val amount = summary.amount
                    // The amount block (caption, 26sp bold value, 10 spacer) appears only when
                    // amount is non-null; its replace group keeps later slots stable when it is
                    // absent.
                    composer.startReplaceGroup(1440346726)
                    if (amount != null) {
                        Texts.text("Valor", null, AppColors.textMuted, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3462, 0, 131058)
                        Texts.text(amount, null, AppColors.textPrimary, TextUnits.sp(26), null, Weight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 200064, 0, 131026)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                    }
                    composer.end(false)
                    composer.startReplaceGroup(1440356713)
                    val recipient = summary.recipient
                    // The recipient block follows the same pattern as the amount: caption,
                    // semibold value and spacer, all skipped together when recipient is null.
                    if (recipient != null) {
                        Texts.text("Para", null, AppColors.textMuted, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3462, 0, 131058)
                        Texts.text(recipient, null, AppColors.textPrimary, TextUnits.sp(16), null, Weight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 200064, 0, 131026)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                    }
                    composer.end(false)
                    val linesPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignments.start, composer, 6)
                    val linesHash = composer.compoundKeyHash
                    val linesLocals = composer.currentCompositionLocalMap()
                    val linesMaterialized = ComposedModifiers.materialize(composer, modifier)
                    val constructor = UiNodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, linesPolicy, UiNodeOps.setMeasurePolicy)
                    Updater.set(composer, linesLocals, UiNodeOps.setLocals)
                    val setHash = UiNodeOps.setHash
                    if (composer.inserting || composer.rememberedValue() != linesHash) {
                        Outlines.applyCompositeKeyHash(linesHash, composer, linesHash, setHash)
                    }
                    Updater.set(composer, linesMaterialized, UiNodeOps.setModifier)
                    composer.startReplaceGroup(-1792850158)
                    @Suppress("UNCHECKED_CAST")
                    for (line in summary.lines as List<String>) {
                        Texts.text(line, null, AppColors.textPrimary, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3456, 0, 131058)
                    }
                    composer.end(false)
                    // end(false) closes the loop's replace group and end(true) closes the lines
                    // column, in that order, matching how they were opened.
                    composer.end(true)
                    val requestedAt = summary.requestedAt
                    // The request time block is last and appears only when requestedAt is
                    // non-null; its caption size comes from Gaps.heightThenSp.
                    if (requestedAt != null) {
                        val labelSize = Gaps.heightThenSp(modifier, 10f, composer, 12)
                        Texts.text("Pedido feito em", null, AppColors.textMuted, labelSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3462, 0, 131058)
                        Texts.text(requestedAt, null, AppColors.textPrimary, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3456, 0, 131058)
                    }
                }
                return Unit
            }
            12 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the date picker bound to the captured state; selection changes go into
                    // that state object rather than being returned here.
                    DatePickers.datePicker(captured as DatePickerState, null, null, null, null, false, null, composer, 0)
                }
                return Unit
            }
            13 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only ConfirmKind.CANCEL_SALE gets the cancel wording; every other kind shows
                    // "Confirmar", in the dialog's confirm colour.
                    Texts.text(if ((captured as ConfirmKind) == ConfirmKind.CANCEL_SALE) "Cancelar venda" else "Confirmar", null, ChatDialogColors.confirm, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
                return Unit
            }
            14 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the offer's own displayLabel unchanged, in the dialog's offer colour.
                    Texts.text((captured as MlPartialRefundOffer).displayLabel, null, ChatDialogColors.offer, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
                return Unit
            }
            15 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The warning colour and semibold weight mark this as the override action,
                    // with the charge amount appended, for example "Gerar mesmo assim por R$
                    // 10,00" when amountLabel is "R$ 10,00".
                    Texts.text("Gerar mesmo assim por " + (captured as ChargeWarning).amountLabel, null, Badges.warningColor, TextUnits.sp(13), null, Weight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 200064, 0, 131026)
                }
                return Unit
            }
            16 -> {
                // Only this branch reads p1, as the padding handed in by the scaffold.
                val padding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                // Folds the padding's change state into the flags when the caller left those bits
                // unset. Flags 16 with unchanged padding become 18, which passes the skip test;
                // with changed padding they become 20, which masks to 16 and forces a redraw.
                val changed = if ((changedInstance and 6) == 0) changedInstance or (if (!composer.changed(padding)) 2 else 4) else changedInstance
                if ((changed and 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c,
                            padding)
                    // The padded base modifier is further wrapped with composed(...) and a
                    // PaddingLambda built on the same padding values.
                    val boxModifier = ComposedModifiers.composed(padded, PaddingLambda(3, padding))
                    // Box aligned top-start without propagating minimum constraints, so the slot
                    // content is positioned from the top-left of the padded area.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                    val constructor = UiNodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, boxPolicy, UiNodeOps.setMeasurePolicy)
                    Updater.set(composer, boxLocals, UiNodeOps.setLocals)
                    val setHash = UiNodeOps.setHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        Outlines.applyCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    Updater.set(composer, boxMaterialized, UiNodeOps.setModifier)
                    (captured as ScreenSlots).content.invoke(composer, 0)
                    // Closes the box node; leaving this out would nest later siblings inside the
                    // box.
                    composer.end(true)
                }
                return Unit
            }
            17 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-493795293)
                    // While checking, a 14-size spinner and a 6-wide spacer precede the label;
                    // both are in one replace group so the label's slot does not move.
                    if ((captured as CheckNowState).checking) {
                        ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.o(modifier, 14f), 0L, 2f, 0L, 0, composer, 390, 26)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.s(modifier, 6f))
                    }
                    composer.end(false)
                    Texts.text("Conferir agora", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 390, 0, 131066)
                }
                return Unit
            }
            18 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val page = captured as StorefrontPage
                    // A published page offers "Despublicar" in the unpublish colour, and an
                    // unpublished one offers "Publicar" in the publish colour; both text and
                    // colour come from the same flag.
                    val label = if (page.isPublished) "Despublicar" else "Publicar"
                    Texts.text(label, null, if (page.isPublished) AppColors.unpublishColor else AppColors.publishColor, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058)
                }
                return Unit
            }
            19 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // While the domain check runs the label is just "...", otherwise "Verificar",
                    // both at 12sp.
                    Texts.text(if ((captured as DomainCheckState).checking) "..." else "Verificar", null, 0L, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
                return Unit
            }
            20 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Dashboard section titled "ROI & Produtividade" whose body is a remembered
                    // SectionContentLambda with tag 27 holding the captured RoiStats.
                    DashboardSections.section("ROI & Produtividade", ComposableLambdas.remember(-987628824, SectionContentLambda(27, captured as RoiStats), composer), composer, 54)
                }
                return Unit
            }
            21 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val search = captured as SearchState
                    // Singular only for exactly one result: 1 gives "1 resultado", and 0 or 5 give
                    // "0 resultados" and "5 resultados".
                    val label = "${search.results.size} resultado" + (if (search.results.size == 1) "" else "s")
                    Texts.text(label, androidx.compose.foundation.layout.a_2.o(modifier, 16f, 6f, 0.0f, 2f, 4), AppColors.textMuted, TextUnits.sp(12), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                }
                return Unit
            }
            22 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sugestaoDeCasamento = captured as SugestaoDeCasamento
                    // Maps known match kinds to display text. Both null and the empty string give
                    // "sem tipo", and any unrecognised value is shown as-is, for example "fuzzy"
                    // stays "fuzzy".
                    val matchKind = when (val kind = sugestaoDeCasamento.matchKind) {
                        null -> "sem tipo"
                        "amount_date" -> "valor e data"
                        "manual" -> "casado \u00e0 m\u00e3o"
                        "batch_sum" -> "soma de lote"
                        "heuristic" -> "heur\u00edstica"
                        "exact_id" -> "id exato"
                        "" -> "sem tipo"
                        else -> kind
                    }
                    // The type chip is always drawn, with the neutral tone and an empty extra
                    // string.
                    FinanceComponents.factChip(LabeledValue("tipo", matchKind, BadgeTone.NEUTRO, ""), composer, 0)
                    val counterpart = sugestaoDeCasamento.counterpart
                    val dueDate = counterpart?.dueDate
                    composer.startReplaceGroup(-1077975193)
                    // The due-date chip needs both a counterpart with a dueDate and a non-null
                    // formatted date. The inner replace group covers formatting failure and the
                    // outer one a missing date, so either absence leaves later slots aligned.
                    if (dueDate != null) {
                        val formatted = FinanceFormat.formatDate(dueDate)
                        composer.startReplaceGroup(-1077974482)
                        if (formatted != null) {
                            FinanceComponents.hintChip("vence $formatted", composer, 0)
                        }
                        composer.end(false)
                    }
                    composer.end(false)
                    val divergenceLabel = sugestaoDeCasamento.divergenceLabel
                    // The divergence badge appears only when a label exists.
                    if (divergenceLabel != null) {
                        // The absolute value of divergenceCents is formatted, so -1500 and 1500
                        // show the same amount; the direction comes only from divergenceLabel
                        // after the middle dot.
                        Badges.badge(MoneyFormat.format(Math.abs(sugestaoDeCasamento.divergenceCents), null, 6) + " \u00b7 " + divergenceLabel,
                                BadgeTone.ATENCAO, composer, 48)
                    }
                }
                return Unit
            }
            23 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val elegiveis = (captured as ResultadoDoLoteDeBrivovex).elegiveis
                    // A null eligible count is treated as 0, so the button reads "Confirmar as "
                    // followed by the formatted zero instead of failing.
                    Texts.text("Confirmar as " + FinanceFormat.formatCount((elegiveis ?: 0).toLong()), null, 0L, 0L, null,
                            Weight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                }
                return Unit
            }
            24 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Semibold label that switches to "Conferindo…" while the destination check
                    // runs.
                    Texts.text(if ((captured as DestinationCheck).checking) "Conferindo\u2026" else "Conferir o destino", null, 0L, 0L, null, Weight.SemiBold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                }
                return Unit
            }
            25 -> {
                // The flow-row scope arrives in p1, and the tile below is laid out as one child of
                // that row.
                val scope = p1 as FlowRowScope
                val composer = p2 as ComposerImpl
                var changedInstance = (p3 as Number).toInt()
                // When the caller left the scope bits unset, they are filled with 4 if the scope
                // changed or 2 if it did not, so the 0x13 skip test below can treat an unchanged
                // scope as no change.
                if ((changedInstance and 6) == 0) {
                    changedInstance = changedInstance or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changedInstance and 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sugestoes = captured as Sugestoes
                    val windowDays = sugestoes.windowDays
                    // windowDays is optional. When present it is truncated with toInt and
                    // appended, for example 7.9 gives "Com título candidato · 7 dias"; when null
                    // only the base label is used.
                    val label = if (windowDays == null) "Com t\u00edtulo candidato" else "Com t\u00edtulo candidato \u00b7 ${windowDays.toInt()} dias"
                    // Passes the count, a remembered TileDetailsLambda with tag 1 for the details,
                    // and the explanatory text. The scope's change bits (changedInstance and 0xe)
                    // are combined with the fixed flags for the tile.
                    FinanceComponents.tile(scope, label, FinanceFormat.formatCount(sugestoes.count), 0L, ComposableLambdas.remember(-1813508590, TileDetailsLambda(1, sugestoes), composer),
                            "Este dinheiro j\u00e1 est\u00e1 no banco e tem t\u00edtulo candidato \u2014 confirmar casa com o t\u00edtulo e d\u00e1 a baixa. N\u00e3o fecha sozinho porque o Nimbo s\u00f3 fecha quando existe um \u00fanico t\u00edtulo com aquele valor exato e nenhum outro candidato dos dois lados.",
                            null, composer, (changedInstance and 0xe) or 0x36000, 36)
                }
                return Unit
            }
            26 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as ComposerImpl
                var changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 6) == 0) {
                    changedInstance = changedInstance or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changedInstance and 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val pagar = captured as TitulosAPagar
                    // horizonDays appears in both the label and the overdue tile's text, so both
                    // stay in step with the captured value.
                    val label = "Vencem em ${pagar.horizonDays} dias"
                    val dueSoon = FinanceFormat.formatMoney(pagar.dueSoonCents)
                    val details = ComposableLambdas.remember(-692371879, PayablesTileLambda(pagar, 0), composer)
                    // The note appears only when some titles had unreadable due dates. Exactly 1
                    // uses the singular wording, larger counts use the plural, and 0 leaves the
                    // note null.
                    val unparsableNote = if (pagar.unparsableCount > 0)
                        FinanceFormat.formatCount(pagar.unparsableCount) + " " +
                                (if (pagar.unparsableCount == 1L) "t\u00edtulo aberto vem" else "t\u00edtulos abertos v\u00eam") +
                                " do ERP sem vencimento leg\u00edvel \u2014 n\u00e3o entram na conta da semana."
                    else null
                    // The scope's change bits are kept once and combined with different fixed
                    // flags for each tile call.
                    val scopeChanged = changedInstance and 0xe
                    FinanceComponents.tile(scope, label, dueSoon, 0L, details, unparsableNote, null, composer, scopeChanged or 0x6000, 36)
                    // The overdue tile is added only when overdueCount is positive, in the danger
                    // colour, with its own remembered PayablesTileLambda variant 1.
                    if (pagar.overdueCount > 0) {
                        FinanceComponents.tile(scope, "Vencidos", FinanceFormat.formatMoney(pagar.overdueCents), Badges.dangerColor,
                                ComposableLambdas.remember(-2107999820, PayablesTileLambda(pagar, 1), composer),
                                "T\u00edtulos do ERP vencidos antes da janela de ${pagar.horizonDays} dias \u2014 d\u00edvida antiga. \u00c9 outra conta dos boletos vencidos da fila de Pagamentos: aqui s\u00f3 o que o ERP registra como aberto.",
                                null, composer, scopeChanged or 0x6030, 32)
                    }
                }
                return Unit
            }
            27 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                // The skip test is written inverted here but behaves the same: the badges are
                // drawn unless the masked flags equal 16 and the composer may skip.
                if ((changedInstance and 0x11) != 16 || !composer.getSkipping()) {
                    // captured must be a List, and each element is cast to String, so a non-string
                    // element throws when its badge is reached; an empty list draws nothing.
                    for (label in captured as List<*>) {
                        Badges.badge(label as String, BadgeTone.NEUTRO, composer, 48)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(if ((captured as ApprovalState).approving) "Aprovando\u2026" else "Revisar e aprovar", null, 0L, 0L, null, Weight.SemiBold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                }
                return Unit
            }
            else -> {
                val composer = p2 as ComposerImpl
                val changedInstance = (p3 as Number).toInt()
                if ((changedInstance and 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Fallback for any tag not listed above, including negative values: the
                    // captured value must be a MatchRow, and a different type fails the cast.
                    val row = captured as MatchRow
                    val status = row.status
                    // Draws two badges in a fixed order, the row status and then the counterpart
                    // label, each with its own text and tone.
                    Badges.badge(status.value, status.tone, composer, 0)
                    val counterpartLabel = row.counterpart.label
                    Badges.badge(counterpartLabel.value, counterpartLabel.tone, composer, 0)
                }
                return Unit
            }
        }
    }
}
