/*
 * Renders a content block as one of two Compose layouts, and also holds small regex and hash-table
 * helpers. renderContactFeed reads the block's "layout" prop and hands off to renderReelsLayout or
 * renderFeatureCard. Each of those reads text props from block.props, emits layout nodes directly
 * on the composer, and passes every text field to EditableText with the block and the prop name.
 * Each renderer opens a restart group, can skip itself when the block is unchanged, and attaches
 * to the restart scope a lambda that holds the block and its original change flags.
 * createHashTable, readTableEntry, writeTableEntry and removeHashEntry share one encoding: a byte,
 * short or int array of 1-based entry indexes in which 0 marks an empty bucket.
 */
package app.albetro.ui4

import app.albetro.strings.StringBuilderHelper
import app.functional.Alignment
import app.functional.BaseModifier
import app.functional.ModifierFactory
import app.layout.ComposeNodeFactory
import app.layout.measure.Arrangement
import app.layout.measure.BoxLayout
import app.layout.measure.BoxMeasure
import app.layout.measure.ColumnLayout
import app.layout.measure.Spacer
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.runtime.Updater
import app.text.RegexMatch
import app.text.StringUtils
import app.albetro.theme.AppColors
import androidx.compose.ui.text.font.FontWeight
import app.ui.graphics.AppTheme
import app.ui.graphics.Color2
import app.ui.image.TextLabel
import app.ui.layout.ContentScales
import blocks.ForecastContentLambda
import blocks.ForecastUiLambda
import app.ui.sections.ComponentBlock
import app.ui.shapes.CornerShapes
import app.ui.text.TextStyleFactory
import app.ui.Icon
import app.ui.icons.IconVectors
import app.pelverix.ui.ColumnPadding
import app.brivovex.ModelLabelMapper
import app.functions.ValueCallback
import app.path.PathShapes
import java.util.regex.Matcher

fun renderFeatureCard(
    block: ComponentBlock,
    composer: Composer,
    changed: Int
) {
    // Restart group under this function's own key; the endRestartGroup call at the end closes it
    // on both the skip path and the render path, so an early return placed between the two would
    // leave the groups unbalanced.
    composer.startRestartGroup(-151887736)
    // The bits worth 2 and 4 in changed carry the caller's knowledge of block. When both are zero,
    // the composer is asked directly and the answer is encoded as 4 (changed) or 2 (same).
    // Example: changed = 0 with an unchanged block gives dirty = 2.
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(block)) 4 else 2) or changed
    } else changed
    // Skips only when the block is known to be unchanged and the composer allows skipping. dirty =
    // 2 gives 2 and 3 = 2, so it skips; dirty = 4 gives 0, so it renders.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val p = block.props
        // The ratio string falls back to "16/9" when the prop is absent, and the parsed value is
        // used only in the poster's modifier chain further down.
        val aspectRatio: Float = TextLayoutUtils.parseAspectRatio(
            WidgetHelpers.getStringOrDefault(
                "aspectRatio",
                "16/9",
                p
            )
        )
        // Read before the column is emitted but used only inside the poster box; a blank URL
        // leaves the poster as a filled box holding just the play button.
        val posterUrl: String = WidgetHelpers.getStringOrDefault(
            "posterUrl",
            "",
            p
        )
        val modifier = BaseModifier.INSTANCE
        val contentPaddingMod = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.e(
                modifier,
                1.0f
            ),
            16f,
            20f
        )
        // Column children are stacked from the top and aligned to the start edge.
        val columnMeasurePolicy = ColumnLayout.measurePolicy(
            Arrangement.top,
            Alignment.start,
            composer,
            0
        )
        // The key hash and the composition locals are captured before startReusableNode and
        // written into the node below, together with the measure policy and the modifier.
        val compositeKey: Int = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val columnModifier = ModifierFactory.composed(
            composer,
            contentPaddingMod
        )
        val nodeConstructor = ComposeNodeFactory.nodeConstructor
        // Emits the outer column node. A new node is created while inserting, otherwise the
        // existing one is reused, and the Updater.set calls then refresh its policy, locals and
        // modifier. The same sequence repeats for every box and row below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy
        Updater.set(
            composer,
            columnMeasurePolicy,
            setMeasurePolicy
        )
        val setCompositionLocalMap = ComposeNodeFactory.setCompositionLocalMap
        Updater.set(
            composer,
            localMap,
            setCompositionLocalMap
        )
        val setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current hash, so an unchanged node does not get a redundant write on each
        // recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            StringBuilderHelper.setCompositeKeyHash(
                compositeKey,
                composer,
                compositeKey,
                setCompositeKeyHash
            )
        }
        val setModifier = ComposeNodeFactory.setModifier
        Updater.set(
            composer,
            columnModifier,
            setModifier
        )
        val eyebrow: String = WidgetHelpers.getStringOrDefault(
            "eyebrow",
            "",
            p
        )
        val heading: String = WidgetHelpers.getStringOrDefault(
            "heading",
            "",
            p
        )
        val body: String = WidgetHelpers.getStringOrDefault(
            "body",
            "",
            p
        )
        // Wraps the optional eyebrow, heading and body; the endGroup(false) right after the body
        // section closes it.
        composer.startReplaceableGroup(214646860)
        val isBlank: Boolean = StringUtils.isBlank(
            eyebrow
        )
        val emptySlot = ComposerEmpty.EMPTY
        // A blank eyebrow emits neither the text nor its 6f spacer, so the heading then starts at
        // the top of the column.
        if (!isBlank) {
            val accent: Long = AppColors.textSecondary
            val fontSize: Long = TextUnits.sp(11)
            val w = FontWeight.semiBold
            val letterSpacing: Long = TextUnits.em(1.5)
            composer.startReplaceableGroup(214653627)
            // The ModelLabelMapper(22) callback is created only while the slot still holds
            // ComposerEmpty.EMPTY and is then stored, so every later recomposition gets back the
            // same instance.
            var nextSlot: Any? = composer.rememberedValue()
            if (nextSlot === emptySlot) {
                nextSlot = ModelLabelMapper(22)
                composer.updateRememberedValue(
                    nextSlot
                )
            }
            val onEdit = nextSlot as ValueCallback?
            composer.endGroup(false)
            // EditableText receives the block and the prop name alongside the current value. dirty
            // and 0xe forwards the bits worth 2, 4 and 8 from dirty, combined with fixed flag
            // values.
            EditableText(
                block,
                "eyebrow",
                eyebrow,
                null,
                accent,
                fontSize,
                w,
                letterSpacing,
                null,
                0,
                0,
                onEdit,
                composer,
                dirty and 0xe or 0xdb6030,
                48,
                900
            )
            Spacer.render(
                composer,
                androidx.compose.foundation.layout.c_2.g(
                    modifier,
                    6f
                )
            )
        }
        // The heading is rendered only when M1_2.r, given the composer, a group key and the
        // heading, returns false; unlike the eyebrow, it passes no edit callback (null).
        if (!com.google.protobuf.M1_2.r(
                composer,
                false,
                214656396,
                heading
            )
        ) {
            EditableText(
                block,
                "heading",
                heading,
                null,
                AppColors.textPrimary,
                TextUnits.sp(20),
                FontWeight.bold,
                0L,
                null,
                0,
                0,
                null,
                composer,
                dirty and 0xe or 0x1b6030,
                0,
                1988
            )
            Spacer.render(
                composer,
                androidx.compose.foundation.layout.c_2.g(
                    modifier,
                    6f
                )
            )
        }
        // The body follows the same pattern, but its spacer is 12f instead of 6f, and that spacer
        // sits between the text lines and the poster.
        if (!com.google.protobuf.M1_2.r(
                composer,
                false,
                214663907,
                body
            )
        ) {
            EditableText(
                block,
                "body",
                body,
                null,
                AppColors.textSecondary,
                TextUnits.sp(14),
                null,
                0L,
                null,
                0,
                0,
                null,
                composer,
                dirty and 0xe or 0x36030,
                0,
                2020
            )
            Spacer.render(
                composer,
                androidx.compose.foundation.layout.c_2.g(
                    modifier,
                    12f
                )
            )
        }
        composer.endGroup(false)
        val posterClip = ClipModifiers.clip(
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.e(
                    modifier,
                    1.0f
                ),
                aspectRatio
            ),
            CornerShapes.rounded(
                8f
            )
        )
        val posterBackground: Long = AppTheme.color(
            4280098077L
        )
        val rectangleShape = AppTheme.rectangleShape
        val posterModifier = androidx.compose.foundation.a_2.b(
            posterClip,
            posterBackground,
            rectangleShape
        )
        val center = Alignment.center
        // Children of the poster box are aligned to the center, which puts the play button box in
        // the middle of the poster.
        val posterMeasurePolicy = BoxLayout.measurePolicy(
            center,
            false
        )
        val compositeKey2: Int = composer.compoundKeyHash
        val localMap2 = composer.currentCompositionLocalScope()
        val posterBoxModifier = ModifierFactory.composed(
            composer,
            posterModifier
        )
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        Updater.set(
            composer,
            posterMeasurePolicy,
            setMeasurePolicy
        )
        Updater.set(
            composer,
            localMap2,
            setCompositionLocalMap
        )
        if (composer.inserting || composer.rememberedValue() != compositeKey2) {
            StringBuilderHelper.setCompositeKeyHash(
                compositeKey2,
                composer,
                compositeKey2,
                setCompositeKeyHash
            )
        }
        Updater.set(
            composer,
            posterBoxModifier,
            setModifier
        )
        // Only a non-blank posterUrl emits the image, drawn with ContentScales.crop; the group is
        // closed right after whether or not the image was emitted.
        composer.startReplaceableGroup(40511707)
        if (!StringUtils.isBlank(posterUrl)) {
            TextLabel.image(
                posterUrl,
                null,
                androidx.compose.foundation.layout.c_2.c,
                ContentScales.crop,
                composer,
                1573296,
                4024
            )
        }
        composer.endGroup(false)
        // The play button is clipped to CornerShapes.circle and filled with white at 0.25 alpha;
        // it is a box nested inside the still-open poster box.
        val playClip = ClipModifiers.clip(
            androidx.compose.foundation.layout.c_2.m(
                modifier,
                48f
            ),
            CornerShapes.circle
        )
        val white: Long = Color2.white
        val playModifier = androidx.compose.foundation.a_2.b(
            playClip,
            Color2.withAlpha(
                0.25f,
                white
            ),
            rectangleShape
        )
        val playMeasurePolicy = BoxLayout.measurePolicy(
            center,
            false
        )
        val compositeKey3: Int = composer.compoundKeyHash
        val localMap3 = composer.currentCompositionLocalScope()
        val playBoxModifier = ModifierFactory.composed(
            composer,
            playModifier
        )
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        Updater.set(
            composer,
            playMeasurePolicy,
            setMeasurePolicy
        )
        Updater.set(
            composer,
            localMap3,
            setCompositionLocalMap
        )
        if (composer.inserting || composer.rememberedValue() != compositeKey3) {
            StringBuilderHelper.setCompositeKeyHash(
                compositeKey3,
                composer,
                compositeKey3,
                setCompositeKeyHash
            )
        }
        Updater.set(
            composer,
            playBoxModifier,
            setModifier
        )
        // The icon is tinted with the same white as the circle, but at full alpha.
        Icon.render(
            IconVectors.playIcon(),
            null,
            androidx.compose.foundation.layout.c_2.m(
                modifier,
                28f
            ),
            white,
            composer,
            3504,
            0
        )
        // Closes the play button node and then the poster node; the outer column stays open for
        // the call-to-action.
        composer.endGroup(true)
        composer.endGroup(true)
        // ctaLabel is read only after the poster is emitted; a blank value leaves out both the 12f
        // spacer and the label.
        val ctaLabel: String = WidgetHelpers.getStringOrDefault(
            "ctaLabel",
            "",
            p
        )
        composer.startReplaceableGroup(214688709)
        if (!StringUtils.isBlank(ctaLabel)) {
            Spacer.render(
                composer,
                androidx.compose.foundation.layout.c_2.g(
                    modifier,
                    12f
                )
            )
            val accent: Long = AppColors.accent
            val fontSize: Long = TextUnits.sp(13)
            val w = FontWeight.semiBold
            composer.startReplaceableGroup(214695797)
            var nextSlot: Any? = composer.rememberedValue()
            if (nextSlot === emptySlot) {
                // Same remember pattern as the eyebrow, with ModelLabelMapper(23) in its own slot,
                // so the two callbacks are separate instances.
                nextSlot = ModelLabelMapper(23)
                composer.updateRememberedValue(
                    nextSlot
                )
            }
            val onEdit = nextSlot as ValueCallback?
            composer.endGroup(false)
            EditableText(
                block,
                "ctaLabel",
                ctaLabel,
                null,
                accent,
                fontSize,
                w,
                0L,
                null,
                0,
                0,
                onEdit,
                composer,
                dirty and 0xe or 0x1b6030,
                48,
                964
            )
        }
        composer.endGroup(false)
        // Closes the outer column node; it pairs with the startReusableNode at the top of the
        // render branch.
        composer.endGroup(true)
    }
    // The lambda is attached only when the composer returns a scope, and it captures the original
    // changed value, not dirty.
    val endRestartGroup: ScopeUpdateScope? = composer.endRestartGroup()
    endRestartGroup?.updateBlock = ForecastContentLambda(
        block,
        changed,
        1
    )
}

fun renderReelsLayout(
    block: ComponentBlock,
    composer: Composer,
    changed: Int
) {
    // Same skip logic as renderFeatureCard, under its own group key.
    composer.startRestartGroup(218791979)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(block)) 4 else 2) or changed
    } else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val p = block.props
        val modifier = BaseModifier.INSTANCE
        val sectionPadding = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.e(
                modifier,
                1.0f
            ),
            0.0f,
            24f,
            1
        )
        val verticalArrangement = Arrangement.top
        val columnMeasurePolicy = ColumnLayout.measurePolicy(
            verticalArrangement,
            Alignment.start,
            composer,
            0
        )
        val compositeKey: Int = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val columnModifier = ModifierFactory.composed(
            composer,
            sectionPadding
        )
        val nodeConstructor = ComposeNodeFactory.nodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy
        Updater.set(
            composer,
            columnMeasurePolicy,
            setMeasurePolicy
        )
        val setCompositionLocalMap = ComposeNodeFactory.setCompositionLocalMap
        Updater.set(
            composer,
            localMap,
            setCompositionLocalMap
        )
        val setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            StringBuilderHelper.setCompositeKeyHash(
                compositeKey,
                composer,
                compositeKey,
                setCompositeKeyHash
            )
        }
        val setModifier = ComposeNodeFactory.setModifier
        Updater.set(
            composer,
            columnModifier,
            setModifier
        )
        val eyebrow: String = WidgetHelpers.getStringOrDefault(
            "eyebrow",
            "",
            p
        )
        val heading: String = WidgetHelpers.getStringOrDefault(
            "heading",
            "",
            p
        )
        val subheading: String = WidgetHelpers.getStringOrDefault(
            "subheading",
            "",
            p
        )
        val fillWidth = androidx.compose.foundation.layout.c_2.e(
            modifier,
            1.0f
        )
        // horizontalPadding feeds the header padding, the spacer between the header and the row,
        // and the row's modifier, so changing it moves all three together.
        val horizontalPadding: Float = 16f
        val headerPadding = androidx.compose.foundation.layout.a_2.m(
            fillWidth,
            horizontalPadding,
            0.0f,
            2
        )
        // The header column centers its children horizontally, unlike the outer column, which
        // aligns them to the start edge.
        val headerMeasurePolicy = ColumnLayout.measurePolicy(
            verticalArrangement,
            Alignment.centerHorizontally,
            composer,
            48
        )
        val compositeKey2: Int = composer.compoundKeyHash
        val localMap2 = composer.currentCompositionLocalScope()
        val headerModifier = ModifierFactory.composed(
            composer,
            headerPadding
        )
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        Updater.set(
            composer,
            headerMeasurePolicy,
            setMeasurePolicy
        )
        Updater.set(
            composer,
            localMap2,
            setCompositionLocalMap
        )
        if (composer.inserting || composer.rememberedValue() != compositeKey2) {
            StringBuilderHelper.setCompositeKeyHash(
                compositeKey2,
                composer,
                compositeKey2,
                setCompositeKeyHash
            )
        }
        Updater.set(
            composer,
            headerModifier,
            setModifier
        )
        // Groups the optional eyebrow, heading and subheading; it is closed just before the header
        // node is closed.
        composer.startReplaceableGroup(1810707608)
        val isBlank: Boolean = StringUtils.isBlank(
            eyebrow
        )
        // A blank eyebrow drops both the text and its 4f spacer.
        if (!isBlank) {
            val accent: Long = AppColors.textSecondary
            val fontSize: Long = TextUnits.sp(11)
            val w = FontWeight.semiBold
            val letterSpacing: Long = TextUnits.em(1.5)
            val textAlign = TextStyleFactory(3)
            composer.startReplaceableGroup(1810715421)
            // Remembers ModelLabelMapper(21) once per slot, in the same way as the feature card's
            // eyebrow callback.
            var nextSlot: Any? = composer.rememberedValue()
            if (nextSlot === ComposerEmpty.EMPTY) {
                nextSlot = ModelLabelMapper(21)
                composer.updateRememberedValue(
                    nextSlot
                )
            }
            val onEdit = nextSlot as ValueCallback?
            composer.endGroup(false)
            EditableText(
                block,
                "eyebrow",
                eyebrow,
                null,
                accent,
                fontSize,
                w,
                letterSpacing,
                textAlign,
                0,
                0,
                onEdit,
                composer,
                dirty and 0xe or 0xdb6030,
                48,
                772
            )
            Spacer.render(
                composer,
                androidx.compose.foundation.layout.c_2.g(
                    modifier,
                    4f
                )
            )
        }
        // The heading has no trailing spacer here; any gap before the subheading comes from the
        // subheading's own leading spacer.
        if (!com.google.protobuf.M1_2.r(
                composer,
                false,
                1810718570,
                heading
            )
        ) {
            EditableText(
                block,
                "heading",
                heading,
                null,
                AppColors.textPrimary,
                TextUnits.sp(20),
                FontWeight.bold,
                0L,
                TextStyleFactory(3),
                0,
                0,
                null,
                composer,
                dirty and 0xe or 0x1b6030,
                0,
                1860
            )
        }
        // The subheading places its 6f spacer before the text, so a blank subheading leaves no gap
        // under the heading.
        if (!com.google.protobuf.M1_2.r(
                composer,
                false,
                1810726144,
                subheading
            )
        ) {
            Spacer.render(
                composer,
                androidx.compose.foundation.layout.c_2.g(
                    modifier,
                    6f
                )
            )
            EditableText(
                block,
                "subheading",
                subheading,
                null,
                AppColors.textSecondary,
                TextUnits.sp(13),
                null,
                0L,
                TextStyleFactory(3),
                0,
                0,
                null,
                composer,
                dirty and 0xe or 0x36030,
                0,
                1892
            )
        }
        composer.endGroup(false)
        // Closes the header node; the outer column is still open and receives the spacer and the
        // row next.
        composer.endGroup(true)
        Spacer.render(
            composer,
            androidx.compose.foundation.layout.c_2.g(
                modifier,
                horizontalPadding
            )
        )
        // The row modifier is built from ColumnPadding.scrollable with a state from
        // ColumnPadding.rememberState, then passed with horizontalPadding to
        // androidx.compose.foundation.layout.a_2.m.
        val rowPadding = androidx.compose.foundation.layout.a_2.m(
            ColumnPadding.scrollable(
                androidx.compose.foundation.layout.c_2.e(
                    modifier,
                    1.0f
                ),
                ColumnPadding.rememberState(
                    composer
                )
            ),
            horizontalPadding,
            0.0f,
            2
        )
        // spacing2 sets both the gap between cards and the cards' corner radius, so the two change
        // together.
        val spacing2: Float = 10f
        val rowMeasurePolicy = BoxMeasure.rowMeasurePolicy(
            Arrangement.spacedBy(
                spacing2
            ),
            Alignment.centerVertically,
            composer,
            6
        )
        val compositeKey3: Int = composer.compoundKeyHash
        val localMap3 = composer.currentCompositionLocalScope()
        val rowModifier = ModifierFactory.composed(
            composer,
            rowPadding
        )
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        Updater.set(
            composer,
            rowMeasurePolicy,
            setMeasurePolicy
        )
        Updater.set(
            composer,
            localMap3,
            setCompositionLocalMap
        )
        if (composer.inserting || composer.rememberedValue() != compositeKey3) {
            StringBuilderHelper.setCompositeKeyHash(
                compositeKey3,
                composer,
                compositeKey3,
                setCompositeKeyHash
            )
        }
        Updater.set(
            composer,
            rowModifier,
            setModifier
        )
        // The card loop runs inside this replaceable group; the card count does not depend on any
        // prop.
        composer.startReplaceableGroup(1810741295)
        // Four placeholder reel cards, each with a centred play button
        repeat(4) {
            // Each card uses rounded corners of spacing2 and the theme's surface color; nothing
            // inside a card reads block props.
            val cardClip = ClipModifiers.clip(
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.q(
                        modifier,
                        120f
                    ),
                    0.5625f
                ),
                CornerShapes.rounded(
                    spacing2
                )
            )
            val surface: Long = AppColors.surface
            val rectangleShape = AppTheme.rectangleShape
            val cardModifier = androidx.compose.foundation.a_2.b(
                cardClip,
                surface,
                rectangleShape
            )
            val cardAlignment = Alignment.center
            val cardMeasurePolicy = BoxLayout.measurePolicy(
                cardAlignment,
                false
            )
            // The key and locals are read again on each iteration, because the composer sits at a
            // different position for each card.
            val cardKey: Int = composer.compoundKeyHash
            val cardLocalMap = composer.currentCompositionLocalScope()
            val cardBoxModifier = ModifierFactory.composed(
                composer,
                cardModifier
            )
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater.set(
                composer,
                cardMeasurePolicy,
                setMeasurePolicy
            )
            Updater.set(
                composer,
                cardLocalMap,
                setCompositionLocalMap
            )
            if (composer.inserting || composer.rememberedValue() != cardKey) {
                StringBuilderHelper.setCompositeKeyHash(
                    cardKey,
                    composer,
                    cardKey,
                    setCompositeKeyHash
                )
            }
            Updater.set(
                composer,
                cardBoxModifier,
                setModifier
            )
            // The inner circle uses black at 0.25 alpha, whereas the feature card's play circle
            // uses white.
            val circleModifier = androidx.compose.foundation.a_2.b(
                ClipModifiers.clip(
                    androidx.compose.foundation.layout.c_2.m(
                        modifier,
                        38f
                    ),
                    CornerShapes.circle
                ),
                Color2.withAlpha(0.25f, Color2.black),
                rectangleShape
            )
            val circleMeasurePolicy = BoxLayout.measurePolicy(
                cardAlignment,
                false
            )
            val circleKey: Int = composer.compoundKeyHash
            val circleLocalMap = composer.currentCompositionLocalScope()
            val circleBoxModifier = ModifierFactory.composed(
                composer,
                circleModifier
            )
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater.set(
                composer,
                circleMeasurePolicy,
                setMeasurePolicy
            )
            Updater.set(
                composer,
                circleLocalMap,
                setCompositionLocalMap
            )
            if (composer.inserting || composer.rememberedValue() != circleKey) {
                StringBuilderHelper.setCompositeKeyHash(
                    circleKey,
                    composer,
                    circleKey,
                    setCompositeKeyHash
                )
            }
            Updater.set(
                composer,
                circleBoxModifier,
                setModifier
            )
            val playIcon = IconVectors.playIcon()
            val white: Long = Color2.white
            Icon.render(
                playIcon,
                null,
                androidx.compose.foundation.layout.c_2.m(
                    modifier,
                    22f
                ),
                white,
                composer,
                3504,
                0
            )
            // Closes the circle node and then the card node, leaving the row open for the next
            // card.
            composer.endGroup(true)
            composer.endGroup(true)
        }
        // At this point the replaceable group around the loop, the row node and the outer column
        // node are still open, and this is the last call before the restart group ends.
        PathShapes.endGroups(
            composer,
            false,
            true,
            true
        )
    }
    // Same restart wiring as renderFeatureCard, with 0 instead of 1 as the lambda's last argument.
    val endRestartGroup: ScopeUpdateScope? = composer.endRestartGroup()
    endRestartGroup?.updateBlock = ForecastContentLambda(
        block,
        changed,
        0
    )
}

fun renderContactFeed(
    block: ComponentBlock,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(18276919)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(block)) 4 else 2) or changed
    } else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // A missing layout prop falls back to "feature".
        val layout: String = WidgetHelpers.getStringOrDefault(
            "layout",
            "feature",
            block.props
        )
        // Only the exact string "reels" selects the reels layout; any other value, including text
        // with different casing, renders the feature card.
        if (layout == "reels") {
            // Each branch opens a replaceable group with its own key, so switching layouts
            // replaces the subtree instead of reusing the other layout's slots; the shared
            // endGroup below closes whichever group was opened.
            composer.startReplaceableGroup(-44516019)
            // Only the block's change bits (dirty and 0xe) are forwarded, which lets the child
            // skip when the block is unchanged.
            renderReelsLayout(
                block,
                composer,
                dirty and 0xe
            )
        } else {
            composer.startReplaceableGroup(-44515185)
            renderFeatureCard(
                block,
                composer,
                dirty and 0xe
            )
        }
        composer.endGroup(false)
    }
    val endRestartGroup: ScopeUpdateScope? = composer.endRestartGroup()
    // Uses ForecastUiLambda with 29, whereas both layouts use ForecastContentLambda.
    endRestartGroup?.updateBlock = ForecastUiLambda(
        block,
        changed,
        29
    )
}

fun findMatch(
    matcher: Matcher,
    start: Int,
    sequence: CharSequence
): RegexMatch? {
    // Matcher.find(start) resets the matcher and searches from start, and throws
    // IndexOutOfBoundsException when start is negative or past the input length. No match returns
    // null; otherwise the matcher is wrapped together with sequence.
    return if (!matcher.find(start)) {
        null
    } else RegexMatch(
        matcher,
        sequence
    )
}

// Removes the entry for key (and value, when values are given) from its bucket chain; returns its index or -1.
fun removeHashEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    next: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // Each bucket chain is walked through next. There, the bits inside mask hold the 1-based index
    // of the following entry (0 ends the chain), and the bits outside mask hold the hash prefix of
    // the entry itself.
    val hash: Int = ShimmerPlaceholder.mixHash(
        key
    )
    // Example: mask 7 and hash 43 give bucket 3 and prefix 40. If the bucket holds 5, entry 4 is
    // checked; next[4] = 42 means prefix 40 with successor 2, which is entry 1.
    val index: Int = hash and mask
    var tableEntry: Int = readTableEntry(
        index,
        table
    )
    if (tableEntry != 0) {
        val prefixMask: Int = mask.inv()
        val hashPrefix: Int = hash and prefixMask
        // prev stays -1 while the walk is at the head, which tells the unlink step to rewrite the
        // bucket instead of a predecessor's link.
        var prev: Int = -1
        while (true) {
            val entryIndex: Int = tableEntry - 1
            val nextEntry: Int = next[entryIndex]
            tableEntry = nextEntry and mask
            // The cheap prefix comparison runs before key equality; when values is null, only the
            // key has to match.
            if ((nextEntry and prefixMask) == hashPrefix
                && EqualityHelpers.equal(key, keys[entryIndex])
                && (values == null || EqualityHelpers.equal(value, values[entryIndex]))
            ) {
                // To unlink, the bucket or the predecessor's link gets the successor, and the
                // predecessor keeps its own prefix bits. The removed entry's slots in keys, values
                // and next are left untouched for the caller to handle.
                if (prev == -1) {
                    writeTableEntry(
                        index,
                        table,
                        tableEntry
                    )
                } else {
                    next[prev] = next[prev] and prefixMask or (tableEntry and mask)
                }
                return entryIndex
            }
            // A 0 link means the chain ended without a match.
            if (tableEntry == 0) return -1
            prev = entryIndex
        }
    }
    return -1
}

// The table is a byte, short or int array depending on its size; entries are read unsigned.
fun readTableEntry(
    index: Int,
    table: Any
): Int {
    // Example: a byte holding -56 reads back as 200, and a short holding -1 reads back as 65535;
    // int tables are read as stored.
    return if (table is ByteArray) {
        table[index].toInt() and 255
    } else if (table is ShortArray) {
        table[index].toInt() and 0xffff
    } else {
        (table as IntArray)[index]
    }
}

fun createHashTable(size: Int): Any {
    // highestOneBit equals size only for powers of two, so 6 (highest bit 4) is rejected while 8
    // passes; 1 and anything above 2^30 are rejected as well.
    if (size < 2 || size > 1073741824 || Integer.highestOneBit(
            size
        ) != size
    ) {
        throw IllegalArgumentException(
            android.gov.nist.javax.sip.clientauthutils.a_2.k(
                "must be power of 2 between 2^1 and 2^30: ",
                size
            )
        )
    }
    // Example: 256 gives a ByteArray, 512 a ShortArray and 131072 an IntArray. All of them start
    // zeroed, which readTableEntry and removeHashEntry treat as empty buckets.
    return if (size <= 256) {
        ByteArray(size)
    } else if (size <= 65536) {
        ShortArray(size)
    } else {
        IntArray(size)
    }
}

/**
 * Values must fit in 0..255 for a byte table and 0..65535 for a short table, because toByte and
 * toShort keep only the low bits. 200 is stored as -56 and read back as 200, but 300 would read
 * back as 44.
 */
fun writeTableEntry(
    index: Int,
    table: Any,
    value: Int
) {
    if (table is ByteArray) {
        table[index] = value.toByte()
        return
    }
    if (table is ShortArray) {
        table[index] = value.toShort()
        return
    }
    (table as IntArray)[index] = value
}
