/*
 * Draws the business hours settings screen with Jetpack Compose by emitting layout nodes straight
 * into a Composer. An instance is a `(Composer, Int) -> Unit` and picks one of two bodies through
 * `variant`: an action slot with a save button or a spinner, or a scrollable form. Both bodies
 * read the shared `uiState` each time they run and wrap every callback for `viewModel` in a
 * remembered action or update object, so one object is reused across recompositions. Each layout
 * node follows the same order: start a reusable node, create or reuse it, set its measure policy,
 * composition locals, key hash and modifier, emit the children, then close it with `end(true)`.
 */
package ui.composable.lambda

import app.albetro.ui4.ClipModifiers
import common.TextUnits
import common.TitledButtonRow
import graphics.Colors
import graphics.Shapes
import layout.Arrangement
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.RowMeasurePolicies
import layout.RowScopeInstance
import material.Buttons
import material.OutlinedTextFields
import material.ProgressIndicators
import material.Texts
import node.ComposeUiNodes
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.MutableState
import runtime.Updater
import scroll.ScrollModifiers
import shape.RoundedCornerShapes
import support.ComposeHelpers
import text.FontWeights
import theme.AppColors
import uikit.Alignments
import uikit.ComposedModifiers
import uikit.EmptyModifier

/**
 * Composable content of the business hours settings.
 * [variant] 0 draws the action button slot, any other value the settings form.
 */
class BusinessHoursContentLambda(
   @JvmField val viewModel: BusinessHoursViewModel,
   @JvmField val uiState: MutableState<BusinessHoursUiState>,
   @JvmField val variant: Int,
) : (Composer, Int) -> Unit {
   /**
    * Runs on each composition or recomposition of this content. When `changed` marks the inputs as
    * unchanged and the composer allows skipping, nothing is emitted. Otherwise the body rebuilds
    * its part of the tree from the current `uiState.value`. Any exception thrown by the emitters
    * passes to the caller.
    */
   override operator fun invoke(composer: Composer, changed: Int) {
     when (variant) {
       0 -> {
         // In the Compose calling convention, low bits equal to 2 mean no parameter changed.
         // Together with `composer.skipping`, this lets the whole group keep its earlier output.
         if ((changed and 3) == 2 && composer.skipping) {
           composer.skipToGroupEnd()
         } else {
           // While saving, a spinner stands in for the button. The spinner branch and the button
           // branch each open a replace group with its own key, so switching between them replaces
           // the old slots instead of misreading them.
           if (uiState.value.saving) {
             composer.startReplaceGroup(1101139766)
             ProgressIndicators.circularProgressIndicator(androidx.compose.foundation.layout.c_2.m(EmptyModifier, 20f), 0L, 0.0f, 0L, 0, composer, 6, 30)
             composer.end(false)
           } else {
             composer.startReplaceGroup(1101227713)
             // The button is enabled only once data has loaded and the draft differs from what was
             // loaded. For example, `didLoad` true with `dirty` false gives a disabled button.
             val enabled = uiState.value.didLoad && uiState.value.dirty
             composer.startReplaceGroup(-1627042166)
             val model = viewModel
             // This is the remember pattern used for every callback here. The stored object is
             // rebuilt only when `viewModel` is a different instance, or on first composition,
             // when the slot still holds `ComposerCompanion.Empty`. Otherwise the same object is
             // handed out again, so `Buttons.button` receives an equal lambda and can skip.
             val changedModel = composer.changed(model)
             var onClick = composer.rememberedValue()
             if (changedModel || onClick == ComposerCompanion.Empty) {
               onClick = BusinessHoursAction(model, 0)
               composer.updateRememberedValue(onClick)
             }
             composer.end(false)
             // The remembered object is cast to `() -> Unit`. The cast fails at run time if a
             // different type was stored in this slot.
             Buttons.button(onClick as () -> Unit, null, enabled, null, null, null, null, null, null, BusinessHoursComposables.saveButtonContent, composer, 805306368, 506)
             composer.end(false)
           }
         }
       }
       else -> {
         // Uses the same skip test as the action slot body.
         if ((changed and 3) == 2 && composer.skipping) {
           composer.skipToGroupEnd()
         } else {
           val modifier = EmptyModifier
           // The column scrolls vertically. `rememberScrollState` stores its state in the
           // composition, so the scroll position survives recompositions but not the removal of
           // this content.
           val columnModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), ScrollModifiers.rememberScrollState(composer))
           val spacing = Arrangement.spacedBy(12f)
           val start = Alignments.start
           // Children of the outer column are spaced 12 apart and aligned to the start edge.
           val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(spacing, start, composer, 6)
           val columnHash = composer.compoundKeyHash
           val columnLocals = composer.currentCompositionLocalMap
           val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
           val factory = ComposeUiNodes.constructor
           // Opens the outer column node. It stays open until the `end(true)` at the end of this
           // branch, and every element below becomes its child.
           composer.startReusableNode()
           if (composer.inserting) {
             composer.createNode(factory)
           } else {
             composer.useNode()
           }
           val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
           Updater.set(composer, columnPolicy, setMeasurePolicy)
           val setLocals = ComposeUiNodes.setCompositionLocalMap
           Updater.set(composer, columnLocals, setLocals)
           val setKeyHash = ComposeUiNodes.setCompositeKeyHash
           // The composite key hash is written only on first insertion or when it differs from the
           // stored value. This avoids rewriting the node on each pass.
           if (composer.inserting || composer.rememberedValue() != columnHash) {
             ComposeHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
           }
           val setModifier = ComposeUiNodes.setModifier
           Updater.set(composer, columnMaterialized, setModifier)
           val loading = uiState.value.loading
           val center = Alignments.center
           // A spinner centred in a full-width box shows only during the first load. A reload
           // after data has already arrived keeps the form visible. For example, `loading` true
           // with `didLoad` true falls through to the form branch.
           if (loading && !uiState.value.didLoad) {
             composer.startReplaceGroup(-43736336)
             val boxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
             val boxPolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(center, false)
             val boxHash = composer.compoundKeyHash
             val boxLocals = composer.currentCompositionLocalMap
             val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
             composer.startReusableNode()
             if (composer.inserting) {
               composer.createNode(factory)
             } else {
               composer.useNode()
             }
             Updater.set(composer, boxPolicy, setMeasurePolicy)
             Updater.set(composer, boxLocals, setLocals)
             if (composer.inserting || composer.rememberedValue() != boxHash) {
               ComposeHelpers.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
             }
             Updater.set(composer, boxMaterialized, setModifier)
             ProgressIndicators.circularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
             // The first `end` closes the box node and the second closes its replace group. The
             // two must stay paired with the starts above.
             composer.end(true)
             composer.end(false)
           } else {
             val didLoad = uiState.value.didLoad
             val empty = ComposerCompanion.Empty
             val model = viewModel
             // Not loaded and not loading means the load did not succeed. This branch shows the
             // error text, if any, and a retry button built with selector 1.
             if (!didLoad) {
               composer.startReplaceGroup(-43582855)
               val error = uiState.value.error
               composer.startReplaceGroup(-417042154)
               // The error text is optional, but it sits inside its own group so the slot layout
               // stays the same whether or not an error exists. The retry button is emitted in
               // both cases.
               if (error != null) {
                 val errorSize = TextUnits.sp(12)
                 Texts.text(error, null, AppColors.bad, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
               }
               composer.end(false)
               composer.startReplaceGroup(-417038994)
               val changedRetry = composer.changed(model)
               var onRetry = composer.rememberedValue()
               if (changedRetry || onRetry == empty) {
                 onRetry = BusinessHoursAction(model, 1)
                 composer.updateRememberedValue(onRetry)
               }
               composer.end(false)
               Buttons.button(onRetry as () -> Unit, null, false, null, null, null, null, null, null, BusinessHoursComposables.retryButtonContent, composer, 805306368, 510)
               composer.end(false)
             } else {
               // The loaded form has a header with a title and a toggle, the schedule fields when
               // enabled, the VIP threshold field and the error line. All values are read from
               // `uiState.value.draft`.
               composer.startReplaceGroup(-43022809)
               val draft = uiState.value.draft
               val centerVertically = Alignments.centerVertically
               // Uses `SpaceBetween`, so the weighted title column takes the free width and pushes
               // the toggle to the trailing edge.
               val headerPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 48)
               val headerHash = composer.compoundKeyHash
               val headerLocals = composer.currentCompositionLocalMap
               val headerMaterialized = ComposedModifiers.materialize(composer, modifier)
               composer.startReusableNode()
               if (composer.inserting) {
                 composer.createNode(factory)
               } else {
                 composer.useNode()
               }
               Updater.set(composer, headerPolicy, setMeasurePolicy)
               Updater.set(composer, headerLocals, setLocals)
               if (composer.inserting || composer.rememberedValue() != headerHash) {
                 ComposeHelpers.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash)
               }
               Updater.set(composer, headerMaterialized, setModifier)
               val rowScope = RowScopeInstance
               // A weight of 1 with `fill = true` makes the title column take all width the toggle
               // leaves over.
               val titleModifier = rowScope.weight(modifier, 1.0f, true)
               val titlePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
               val titleHash = composer.compoundKeyHash
               val titleLocals = composer.currentCompositionLocalMap
               val titleMaterialized = ComposedModifiers.materialize(composer, titleModifier)
               composer.startReusableNode()
               if (composer.inserting) {
                 composer.createNode(factory)
               } else {
                 composer.useNode()
               }
               Updater.set(composer, titlePolicy, setMeasurePolicy)
               Updater.set(composer, titleLocals, setLocals)
               if (composer.inserting || composer.rememberedValue() != titleHash) {
                 ComposeHelpers.updateCompositeKeyHash(titleHash, composer, titleHash, setKeyHash)
               }
               Updater.set(composer, titleMaterialized, setModifier)
               val semiBold = FontWeights.semiBold
               Texts.text("Horário de envio", null, AppColors.ink, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
               val captionSize = TextUnits.sp(11)
               val hintColor = AppColors.inkSoft
               Texts.text("Mensagens automáticas só dentro desse horário", null, hintColor, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
               // Closes the title column node. The toggle below becomes a sibling inside the
               // header row.
               composer.end(true)
               val enabled = draft.enabled
               composer.startReplaceGroup(-2078880602)
               val changedToggle = composer.changed(model)
               var onToggle = composer.rememberedValue()
               if (changedToggle || onToggle == empty) {
                 // Selector 0 is the update wired to the toggle. The object is cast to `(Boolean)
                 // -> Unit` when passed on.
                 onToggle = BusinessHoursUpdate(model, 0)
                 composer.updateRememberedValue(onToggle)
               }
               composer.end(false)
               androidx.compose.material3.a_2.a(enabled, onToggle as (Boolean) -> Unit, null, null, false, null, null, composer, 0, 124)
               // Closes the header row node.
               composer.end(true)
               // This group wraps the whole conditional block, so enabling or disabling the
               // schedule swaps only this group's content.
               composer.startReplaceGroup(-417012006)
               // Start and end times, weekday chips, the scope note and the time zone line appear
               // only while the schedule is enabled. The VIP section below is always shown.
               if (draft.enabled) {
                 val startTime = draft.start
                 composer.startReplaceGroup(-417011355)
                 val changedStart = composer.changed(model)
                 var onStartChange = composer.rememberedValue()
                 if (changedStart || onStartChange == empty) {
                   onStartChange = BusinessHoursUpdate(model, 1)
                   composer.updateRememberedValue(onStartChange)
                 }
                 composer.end(false)
                 // Start and end times are passed as the draft's strings. Their edits go to
                 // selectors 1 and 2.
                 TitledButtonRow("Início", startTime, onStartChange as (String) -> Unit, composer, 6)
                 val endTime = draft.end
                 composer.startReplaceGroup(-417008349)
                 val changedEnd = composer.changed(model)
                 var onEndChange = composer.rememberedValue()
                 if (changedEnd || onEndChange == empty) {
                   onEndChange = BusinessHoursUpdate(model, 2)
                   composer.updateRememberedValue(onEndChange)
                 }
                 composer.end(false)
                 TitledButtonRow("Fim", endTime, onEndChange as (String) -> Unit, composer, 6)
                 Texts.text("Dias da semana", null, hintColor, TextUnits.sp(11), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                 val dayIndices = draft.dayIndices
                 // Chips sit in a row spaced 6 apart and aligned to the top.
                 val daysPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.spacedBy(6f), Alignments.top, composer, 6)
                 val daysHash = composer.compoundKeyHash
                 val daysLocals = composer.currentCompositionLocalMap
                 val daysMaterialized = ComposedModifiers.materialize(composer, modifier)
                 composer.startReusableNode()
                 if (composer.inserting) {
                   composer.createNode(factory)
                 } else {
                   composer.useNode()
                 }
                 Updater.set(composer, daysPolicy, setMeasurePolicy)
                 Updater.set(composer, daysLocals, setLocals)
                 if (composer.inserting || composer.rememberedValue() != daysHash) {
                   ComposeHelpers.updateCompositeKeyHash(daysHash, composer, daysHash, setKeyHash)
                 }
                 Updater.set(composer, daysMaterialized, setModifier)
                 composer.startReplaceGroup(-2078860143)
                 // Emits one chip per `(index, label)` pair, in list order. A chip counts as
                 // selected when the draft's day indices contain its index. Each chip has weight
                 // 1, so all chips share the row width equally.
                 for (day in NotificationTemplates.weekdayLabels) {
                   val idx = day.first
                   val label = day.second
                   val selected = dayIndices.contains(idx)
                   val chipWeight = rowScope.weight(modifier, 1.0f, true)
                   // The value 8 is the radius of the chip's rounded clip, and the same variable
                   // is passed into the chip modifier call below.
                   val chipPadding = 8f
                   val chipBackground = androidx.compose.foundation.a_2.b(
                     ClipModifiers.clip(chipWeight, RoundedCornerShapes.of(chipPadding)),
                     if (selected) AppColors.accent else AppColors.muted,
                     Shapes.rectangle,
                   )
                   composer.startReplaceGroup(1062353169)
                   // `or` is used instead of `||` so that both `changed` calls always run. Each
                   // call reads a slot, and short-circuiting would leave the slot table
                   // misaligned. The callback is rebuilt when either the model or the day index
                   // changes.
                   val changedDay = composer.changed(model) or composer.changed(idx)
                   var onDayClick = composer.rememberedValue()
                   if (changedDay || onDayClick == empty) {
                     // The day callback carries the chip's index, so every chip has its own
                     // remembered object.
                     onDayClick = BusinessHoursDayAction(model, idx, 0)
                     composer.updateRememberedValue(onDayClick)
                   }
                   composer.end(false)
                   val chipModifier = androidx.compose.foundation.layout.a_2.m(
                     androidx.compose.foundation.a_2.f(chipBackground, false, null, onDayClick as () -> Unit, 7),
                     0.0f,
                     chipPadding,
                     1,
                   )
                   val chipPolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(center, false)
                   val chipHash = composer.compoundKeyHash
                   val chipLocals = composer.currentCompositionLocalMap
                   val chipMaterialized = ComposedModifiers.materialize(composer, chipModifier)
                   val chipFactory = ComposeUiNodes.constructor
                   composer.startReusableNode()
                   if (composer.inserting) {
                     composer.createNode(chipFactory)
                   } else {
                     composer.useNode()
                   }
                   Updater.set(composer, chipPolicy, ComposeUiNodes.setMeasurePolicy)
                   Updater.set(composer, chipLocals, ComposeUiNodes.setCompositionLocalMap)
                   val chipSetKeyHash = ComposeUiNodes.setCompositeKeyHash
                   if (composer.inserting || composer.rememberedValue() != chipHash) {
                     ComposeHelpers.updateCompositeKeyHash(chipHash, composer, chipHash, chipSetKeyHash)
                   }
                   Updater.set(composer, chipMaterialized, ComposeUiNodes.setModifier)
                   val labelSize = TextUnits.sp(12)
                   val labelWeight = FontWeights.semiBold
                   // A selected chip shows a white label on the accent background. An unselected
                   // chip shows an ink label on the muted background.
                   Texts.text(label, null, if (selected) Colors.white else AppColors.ink, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
                   composer.end(true)
                 }
                 // Closes the loop's replace group, then the row node holding the chips.
                 composer.end(false)
                 composer.end(true)
                 val noteSize = TextUnits.sp(11)
                 val noteColor = AppColors.inkSoft
                 // Tells the user, in Portuguese, that the window applies to all automatic
                 // messages.
                 Texts.text("Aplica a todas as mensagens automáticas (pedidos, carrinho abandonado, etc).", null, noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                 val effectiveTimezone = draft.effectiveTimezone
                 // The time zone line is omitted when no effective zone exists. When the draft has
                 // no zone of its own, the label notes that the company's zone is used. For
                 // example, effective `America/Sao_Paulo` with a null `timezone` gives `Fuso:
                 // America/Sao_Paulo (o da empresa)`.
                 if (effectiveTimezone != null) {
                   Texts.text(
                     if (draft.timezone == null) "Fuso: $effectiveTimezone (o da empresa)" else "Fuso: " + effectiveTimezone,
                     null, noteColor, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058,
                   )
                 }
               }
               // Closes the group that wraps the optional schedule block.
               composer.end(false)
               val vipSize = TextUnits.sp(11)
               val vipWeight = FontWeights.semiBold
               val vipColor = AppColors.inkSoft
               Texts.text("VIP", null, vipColor, vipSize, null, vipWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
               // The VIP row repeats the header layout, a weighted title column inside a
               // `SpaceBetween` row, but has no trailing control.
               val vipRowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 48)
               val vipRowHash = composer.compoundKeyHash
               val vipRowLocals = composer.currentCompositionLocalMap
               val vipRowMaterialized = ComposedModifiers.materialize(composer, modifier)
               val vipFactory = ComposeUiNodes.constructor
               composer.startReusableNode()
               if (composer.inserting) {
                 composer.createNode(vipFactory)
               } else {
                 composer.useNode()
               }
               val vipSetMeasurePolicy = ComposeUiNodes.setMeasurePolicy
               Updater.set(composer, vipRowPolicy, vipSetMeasurePolicy)
               val vipSetLocals = ComposeUiNodes.setCompositionLocalMap
               Updater.set(composer, vipRowLocals, vipSetLocals)
               val vipSetKeyHash = ComposeUiNodes.setCompositeKeyHash
               if (composer.inserting || composer.rememberedValue() != vipRowHash) {
                 ComposeHelpers.updateCompositeKeyHash(vipRowHash, composer, vipRowHash, vipSetKeyHash)
               }
               val vipSetModifier = ComposeUiNodes.setModifier
               Updater.set(composer, vipRowMaterialized, vipSetModifier)
               val vipTitleModifier = rowScope.weight(modifier, 1.0f, true)
               val vipTitlePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
               val vipTitleHash = composer.compoundKeyHash
               val vipTitleLocals = composer.currentCompositionLocalMap
               val vipTitleMaterialized = ComposedModifiers.materialize(composer, vipTitleModifier)
               composer.startReusableNode()
               if (composer.inserting) {
                 composer.createNode(vipFactory)
               } else {
                 composer.useNode()
               }
               Updater.set(composer, vipTitlePolicy, vipSetMeasurePolicy)
               Updater.set(composer, vipTitleLocals, vipSetLocals)
               if (composer.inserting || composer.rememberedValue() != vipTitleHash) {
                 ComposeHelpers.updateCompositeKeyHash(vipTitleHash, composer, vipTitleHash, vipSetKeyHash)
               }
               Updater.set(composer, vipTitleMaterialized, vipSetModifier)
               Texts.text("Cliente VIP", null, AppColors.ink, 0L, null, vipWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
               Texts.text("Total gasto acima desse valor marca como VIP", null, vipColor, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
               composer.end(true)
               // The first `end` closes the VIP title column and the second closes the VIP row.
               composer.end(true)
               val vipThreshold = draft.vipThreshold
               // A missing threshold is shown as 5000.0. For example, null or 5000.0 displays
               // `5000`, while 1234.5 displays `1234.5`.
               val threshold = vipThreshold ?: 5000.0
               // Whole amounts are shown without a decimal part
               val vipLabel = if (threshold % 1.0 == 0.0) threshold.toLong().toString() else threshold.toString()
               val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
               composer.startReplaceGroup(-416929535)
               val changedVip = composer.changed(model)
               var onVipChange = composer.rememberedValue()
               if (changedVip || onVipChange == empty) {
                 onVipChange = BusinessHoursUpdate(model, 3)
                 composer.updateRememberedValue(onVipChange)
               }
               composer.end(false)
               // The field holds no text state of its own. Its value is rebuilt from
               // `draft.vipThreshold` on each composition, and edits go to the selector 3 update.
               OutlinedTextFields.outlinedTextField(vipLabel, onVipChange as (String) -> Unit, fieldModifier, false, false, null, BusinessHoursComposables.vipThresholdLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464)
               // The error line is repeated at the bottom of the loaded form, so save errors show
               // under the fields.
               val error = uiState.value.error
               if (error != null) {
                 val errorSize = TextUnits.sp(11)
                 Texts.text(error, null, AppColors.bad, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
               }
               // Closes the replace group of the loaded form branch.
               composer.end(false)
             }
           }
           // Closes the outer scrolling column node opened at the start of this body.
           composer.end(true)
         }
       }
     }
   }
}
