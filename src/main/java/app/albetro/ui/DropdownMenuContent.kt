/*
 * Renders either a chip with its dropdown menu or that menu's option list, chosen by kind. The
 * kind 1 path emits a box layout node holding a chip that toggles expandedState, plus a
 * DropdownMenu whose visibility follows that state. The menu's content is a new kind 0 instance
 * that shares the same viewModel and expandedState. The kind 0 path emits one DropdownMenuItem per
 * Estado entry, each with a cached click object that also receives expandedState. expandedState is
 * the shared state linking the chip, the dismissal and the option clicks.
 */
package app.albetro.ui

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import automations.state.NodeUpdates
import components.chipButton
import menu.LabelContent
import menu.SelectOptionAction
import menu.StateAction

// kind 0 renders the menu options; otherwise the chip together with its dropdown menu.
class DropdownMenuContent private constructor(
    val kind: Int,
    val expandedState: MutableState<Boolean>,
    val viewModel: InboxView,
) : Function3<Any, Composer, Int, Unit> {
    /**
     * Parameter order alone picks the variant: passing expandedState first builds kind 1, the chip
     * with its menu.
     */
    constructor(expandedState: MutableState<Boolean>, viewModel: InboxView) : this(1, expandedState, viewModel)

    /**
     * Passing viewModel first builds kind 0, the option list that the kind 1 path uses as the menu
     * content.
     */
    constructor(viewModel: InboxView, expandedState: MutableState<Boolean>) : this(0, expandedState, viewModel)

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed mask reports nothing new and the composer allows skipping, the
                // earlier output is kept and no options are rebuilt.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each Estado entry supplies a pair. first goes to the click object and is
                    // tracked for changes; second feeds the label content.
                    for (option in Estado.entries) {
                        val label = option.first
                        val value = option.second
                        val text = rememberComposableLambda(1294751022, true, LabelContent(value, 6), composer)
                        // The click object is cached in its own replace group so its slot stays
                        // aligned across recompositions. It is rebuilt only on first composition
                        // or when the viewModel instance or the label differs, so otherwise
                        // DropdownMenuItem keeps getting the same lambda.
                        composer.startReplaceGroup(-1909874768)
                        val optionChanged = composer.changedInstance(viewModel) or composer.changed(label)
                        var rememberedClick = composer.rememberedValue()
                        if (optionChanged || rememberedClick === Composer.Empty) {
                            rememberedClick = SelectOptionAction(viewModel, label, expandedState, 6)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        val onClick = rememberedClick as () -> Unit
                        composer.endReplaceGroup()
                        DropdownMenuItem(text, onClick, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }

            else -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Top-start alignment without propagating minimum constraints gives the box
                    // that wraps the chip and the menu.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // Node emission must stay paired: startReusableNode here and endNode after the
                    // menu. A new node is created only while inserting; otherwise the existing
                    // node is reused and only its properties are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on first insertion or when the stored
                    // value differs, so a recomposition with the same hash does no redundant node
                    // update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-188363747)
                    // The toggle and dismiss actions are remembered with no keys, so both keep the
                    // expandedState they captured on first composition.
                    var rememberedToggle = composer.rememberedValue()
                    val empty = Composer.Empty
                    val expanded = expandedState
                    if (rememberedToggle === empty) {
                        rememberedToggle = StateAction(expanded, 24)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as () -> Unit
                    composer.endReplaceGroup()
                    chipButton(onToggle, ChatUtils.chipLabel, composer, 54, 0)
                    // Reading expanded.value here subscribes this scope, so flipping the state
                    // recomposes this branch and shows or hides the menu.
                    val isExpanded = expanded.value
                    composer.startReplaceGroup(-188348194)
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = StateAction(expanded, 25)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    composer.endReplaceGroup()
                    // The menu content is a kind 0 instance wrapped by rememberComposableLambda,
                    // so the options and the chip share one expandedState and viewModel.
                    DropdownMenu(
                        isExpanded,
                        onDismiss,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        rememberComposableLambda(-1974765915, true, DropdownMenuContent(viewModel, expanded), composer),
                        composer,
                        48,
                        48,
                        2044,
                    )
                    composer.endNode()
                }
            }
        }
    }
}
