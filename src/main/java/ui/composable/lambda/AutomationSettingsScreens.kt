/*
 * Emits the body of one of seven settings screens into a Compose Composer when invoked with a
 * composer and a change mask. The kind field picks the branch: notification message and
 * special-rules editor (0), LPN creation form (1), title/type/option/priority pickers (2), chat
 * widget snippet builder (3), a callback-driven submit button (4), an Instagram post card with
 * moderation actions and comments (5), and a webhook save button (any other value). The eight
 * fields carry different things per branch, so each branch casts them to the types it needs, and a
 * mismatch fails with ClassCastException during composition. Every branch follows the same order:
 * test the change mask and skip flag, open layout nodes, emit children, then close every group and
 * node it opened. Event handlers are stored in composition slots, so one instance lives across
 * recompositions until an input it is keyed on changes.
 */
package ui.composable.lambda

import actions.ItemAction
import actions.OpenAction
import actions.SaveWebhook
import actions.StateUpdate
import android.content.Context
import app.albetro.feature.instagram.InstagramComment
import app.albetro.feature.instagram.InstagramPost
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.wmslpn.WmsWarehouse
import approval.ApprovalToggle
import async.TaskScope
import buttons.SaveLabel
import choice.ChoiceSelect
import choices.OptionList
import com.google.protobuf.M1_2
import common.FormFields
import common.LikeIcon
import common.Scrolling
import config.Endpoints
import corners.RoundedShapes
import edits.FieldUpdate
import graphics.Colors
import graphics.ShapeDefaults
import graphics.SolidBrush
import helpers.Helpers
import icons.Pins
import images.AsyncImages
import input.TextChange
import keyboard.KeyboardConfig
import kit.Drawing
import kit.ErrorMessage
import kit.IconSet
import kit.NotificationViews
import kit.Pickers
import kit.PostViews
import kit.TextUnits
import kit.VisibilityIcon
import labels.ButtonLabel
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import lpn.LpnLabels
import lpn.LpnType
import material.Buttons
import material.IconView
import material.Progress
import material.TextFields
import material.Texts
import measure.ContentFits
import moderation.PostAction
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifiers
import node.NodeOps
import outlined.FieldLabels
import outlined.Outlined
import paths.PathStart
import posts.PostCommand
import posts.PostsViewModel
import posts.RetryAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.Nodes
import runtime.Slots
import shared.Singletons
import sharing.ContextAction
import submit.SaveAction
import text.Fonts
import text.Weight
import theme.Palette
import updates.ValueChange
import vector.PathFills
import vector.VectorBuilder
import webhooks.WebhooksViewModel

/**
 * Composable bodies for several settings screens (notification message, LPN form, selectors,
 * chat widget setup, submit button, Instagram post card, webhook save button); [kind] selects one.
 */
class AutomationSettingsScreens private constructor(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
    @JvmField val primaryState: MutableState<*>,
    @JvmField val secondaryState: MutableState<*>,
    @JvmField val listState: Any?,
    @JvmField val tertiaryState: MutableState<*>,
    @JvmField val fourthState: Any?,
    @JvmField val extraState: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Always sets kind to 1, so this shape builds the LPN form. Here state is the name,
     * primaryState the count, secondaryState the selected type value, listState the warehouse
     * list, tertiaryState the selected warehouse id, fourthState the decimal field and extraState
     * the note field.
     */
    constructor(
        state: MutableState<*>,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        listState: List<*>,
        tertiaryState: MutableState<*>,
        fourthState: MutableState<*>,
        extraState: MutableState<*>,
    ) : this(1, state, primaryState, secondaryState, listState, tertiaryState, fourthState, extraState)

    /**
     * Puts listState first and takes kind last. fourthState is typed as MutableState here, which
     * matches the branches that cast fourthState to MutableState (0, 1, 3 and 4); extraState stays
     * untyped.
     */
    constructor(
        listState: Any?,
        state: MutableState<*>,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        tertiaryState: MutableState<*>,
        fourthState: MutableState<*>,
        extraState: Any?,
        kind: Int,
    ) : this(kind, state, primaryState, secondaryState, listState, tertiaryState, fourthState, extraState)

    /**
     * Takes listState, fourthState and extraState untyped, ahead of the four MutableState fields.
     * Branches that read fourthState as a plain object need this shape, since it is the only one
     * with an untyped fourthState: 2 reads an OptionList, 5 a PostsViewModel, and the default
     * branch a WebhooksViewModel.
     */
    constructor(
        listState: Any?,
        fourthState: Any?,
        extraState: Any?,
        state: MutableState<*>,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        tertiaryState: MutableState<*>,
        kind: Int,
    ) : this(kind, state, primaryState, secondaryState, listState, tertiaryState, fourthState, extraState)

    /**
     * Kind 3 body. state holds the phone, primaryState the color, secondaryState the position
     * code, tertiaryState the prefilled message, fourthState the button label, extraState the
     * delay as text, and listState must be an Android Context for the copy action. It emits four
     * labeled fields plus a two-option position row and a fifth field for the delay. It then
     * assembles a script tag from the current values, shows it in a panel box, adds a copy button,
     * and ends with a hint that repeats the delay.
     */
    private fun renderWidgetSetup(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // The body runs unless the low two bits of the change mask equal 2 and the composer
        // reports it may skip. When both hold, skipToGroupEnd leaves the previously emitted
        // content in place; if either one fails, the whole body re-runs.
        if (((changedArg as Number).toInt() and 3) != 2 || !composer.skipping()) {
            val phoneState = state
            val phone = phoneState.value as String
            // Remember pattern used for every handler in this class. rememberedValue returns
            // Slots.empty on the first composition, so a TextChange bound to phoneState is created
            // and stored; later passes get that same instance back. The replace group keeps the
            // slot at a fixed position and must be closed by end(false) before the field is
            // emitted.
            composer.startReplaceGroup(-1143197940)
            var phoneChange = composer.rememberedValue()
            val empty = Slots.empty
            if (phoneChange === empty) {
                phoneChange = TextChange(phoneState, 13)
                composer.updateRememberedValue(phoneChange)
            }
            val onPhoneChange = phoneChange as (String) -> Unit
            composer.end(false)
            // The field receives the live value and the cached handler, so each keystroke goes
            // through TextChange into phoneState, and the next composition reads it back from
            // there.
            FormFields.labeledField("Telefone destino", phone, 3, onPhoneChange, composer, 3462)
            val colorState = primaryState
            val color = colorState.value as String
            composer.startReplaceGroup(-1143194676)
            var colorChange = composer.rememberedValue()
            if (colorChange === empty) {
                colorChange = TextChange(colorState, 14)
                composer.updateRememberedValue(colorChange)
            }
            val onColorChange = colorChange as (String) -> Unit
            composer.end(false)
            FormFields.labeledField("Cor (#25D366)", color, 1, onColorChange, composer, 3462)
            // One value does two jobs: it is the spacing between the two position options and an
            // argument to each option's modifier.
            val gap = 6f
            val arrangement = Arrangements.spacedBy(gap)
            val modifier = EmptyModifier.INSTANCE
            // Emits a row node by hand. The compound key hash, the current composition locals and
            // the materialized modifier are captured first, then written to the node once it has
            // been created or reused.
            val rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.top, composer, 6)
            val rowKey = composer.compoundKeyHash
            val rowLocals = composer.currentLocals()
            val rowModifier = Modifiers.materialize(composer, modifier)
            val rowFactory = NodeOps.factory
            // On the first composition (inserting is true) a fresh node comes from
            // NodeOps.factory; on recomposition the node already at this position is reused. Every
            // startReusableNode in this class is paired with an end(true); for this row that call
            // comes after the options loop and its replace group are closed.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            Nodes.update(composer, rowPolicy, NodeOps.setMeasurePolicy)
            Nodes.update(composer, rowLocals, NodeOps.setLocals)
            val rowKeySetter = NodeOps.setKeyHash
            // The key hash is written only for a new node or when the slot value differs from the
            // current compound key, so unchanged nodes skip that update.
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                Helpers.applyKeyHash(rowKey, composer, rowKey, rowKeySetter)
            }
            Nodes.update(composer, rowModifier, NodeOps.setModifier)
            val rowScope = RowScopeImpl.INSTANCE
            // The options loop sits in its own replace group. The end(false) that closes it must
            // come before the row's end(true); swapping the two would leave groups and nodes
            // unbalanced.
            composer.startReplaceGroup(414618097)
            val rectangle = ShapeDefaults.rectangle
            val positionState = secondaryState
            // Each pair is (stored code, visible label). Only the code is written to and compared
            // with secondaryState. For example, a state of "left" marks the second option,
            // painting it with Palette.accent and white text, while the first option gets
            // Palette.chip and Palette.text. A state holding any other string marks neither
            // option.
            for (option in listOf(Pair("right", "Direita"), Pair("left", "Esquerda"))) {
                val position = option.first
                val label = option.second
                val selected = (positionState.value as String) == position
                // Both options get weight 1 with fill, so they split the row width evenly. The
                // 8-unit rounded clip is applied before the background color is chosen by
                // selection.
                val optionBackground = androidx.compose.foundation.a_2.b(
                    Drawing.clip(rowScope.weight(modifier, 1.0f, true), RoundedShapes.rounded(8f)),
                    if (selected) Palette.accent else Palette.chip, rectangle
                )
                // The select handler is keyed on the position string. composer.changed(position)
                // compares against what this slot held on the last pass, so each of the two
                // iterations keeps its own ChoiceSelect bound to its own code and to the shared
                // position state.
                composer.startReplaceGroup(-878644176)
                val positionChanged = composer.changed(position)
                var select = composer.rememberedValue()
                if (positionChanged || select === empty) {
                    select = ChoiceSelect(position, positionState, 3)
                    composer.updateRememberedValue(select)
                }
                val onSelect = select as () -> Unit
                composer.end(false)
                // The cached select handler is placed into the modifier chain on top of the
                // background, with gap passed alongside it.
                val optionModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.f(optionBackground, false, null, onSelect, 7), 0.0f, gap, 1
                )
                // Each option is a centered box node with its own startReusableNode and end(true)
                // inside the loop body, so the row always has exactly two children.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxModifier = Modifiers.materialize(composer, optionModifier)
                val boxFactory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                Nodes.update(composer, boxPolicy, NodeOps.setMeasurePolicy)
                Nodes.update(composer, boxLocals, NodeOps.setLocals)
                val boxKeySetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    Helpers.applyKeyHash(boxKey, composer, boxKey, boxKeySetter)
                }
                Nodes.update(composer, boxModifier, NodeOps.setModifier)
                val labelSize = TextUnits.sp(12)
                Texts.text(
                    label, null, if (selected) Colors.white else Palette.text, labelSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                )
                // Closes this option's box; one box opens and closes per iteration.
                composer.end(true)
            }
            composer.end(false)
            // Closes the position row node that was opened before the loop.
            composer.end(true)
            // The message field follows the row and uses the same unkeyed TextChange pattern as
            // the phone and color fields.
            val messageState = tertiaryState
            val message = messageState.value as String
            composer.startReplaceGroup(-1143165106)
            var messageChange = composer.rememberedValue()
            if (messageChange === empty) {
                messageChange = TextChange(messageState, 15)
                composer.updateRememberedValue(messageChange)
            }
            val onMessageChange = messageChange as (String) -> Unit
            composer.end(false)
            FormFields.labeledField("Mensagem pr\u00e9-preenchida", message, 1, onMessageChange, composer, 3462)
            // fourthState and extraState are declared untyped, so they are cast to MutableState
            // here; this branch fails at these casts if it is built with anything else in those
            // fields.
            val labelState = fourthState as MutableState<*>
            val buttonLabel = labelState.value as String
            composer.startReplaceGroup(-1143161716)
            var labelChange = composer.rememberedValue()
            if (labelChange === empty) {
                labelChange = TextChange(labelState, 16)
                composer.updateRememberedValue(labelChange)
            }
            val onLabelChange = labelChange as (String) -> Unit
            composer.end(false)
            FormFields.labeledField("R\u00f3tulo do bot\u00e3o", buttonLabel, 1, onLabelChange, composer, 3462)
            val delayState = extraState as MutableState<*>
            val delay = delayState.value as String
            composer.startReplaceGroup(-1143158484)
            var delayChange = composer.rememberedValue()
            if (delayChange === empty) {
                delayChange = TextChange(delayState, 17)
                composer.updateRememberedValue(delayChange)
            }
            val onDelayChange = delayChange as (String) -> Unit
            composer.end(false)
            FormFields.labeledField("Atraso (s)", delay, 3, onDelayChange, composer, 3462)
            // All six values are read again at this point and used only to build the snippet, so
            // the script text follows the state values of this composition pass.
            val phoneValue = phoneState.value as String
            val colorValue = colorState.value as String
            val positionValue = positionState.value as String
            val messageValue = messageState.value as String
            val labelValue = labelState.value as String
            val delayValue = delayState.value as String
            // Only the digits of the phone number go into the snippet.
            val digits = StringBuilder()
            val length = phoneValue.length
            // Keeps digits only. For example, "(12) 345-67" becomes "1234567". Spaces, plus signs
            // and punctuation are dropped, and a phone with no digits yields an empty string.
            for (index in 0 until length) {
                val ch = phoneValue[index]
                if (Character.isDigit(ch)) {
                    digits.append(ch)
                }
            }
            val phoneDigits = digits.toString()
            // Message, label and color go through FormFields.encode before insertion; the position
            // code, the phone digits and the delay text go in as they are.
            val encodedMessage = FormFields.encode(messageValue)
            val encodedLabel = FormFields.encode(labelValue)
            val encodedColor = FormFields.encode(colorValue)
            // The tag is assembled from pieces passed in this order: the opening src attribute
            // with Endpoints.baseUrl and the widget path, then the phone, color, position, msg,
            // label and delay parameters. Helpers.finish receives the delay together with the
            // closing quote and end tag.
            val snippetBuilder = Helpers.newBuilder(
                "<script src=\"", Endpoints.baseUrl, "/api/widget.js?phone=", phoneDigits, "&color="
            )
            android.gov.nist.javax.sip.clientauthutils.a_2.C(snippetBuilder, encodedColor, "&position=", positionValue, "&msg=")
            android.gov.nist.javax.sip.clientauthutils.a_2.C(snippetBuilder, encodedMessage, "&label=", encodedLabel, "&delay=")
            // snippet is the full tag string; it is both displayed below and used as the remember
            // key of the copy handler.
            val snippet = Helpers.finish(delayValue, "\"></script>", snippetBuilder)
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val snippetPadding = 8f
            // The panel box passes the same 8 as the clip's corner radius and as the argument that
            // follows the background in the modifier chain.
            val snippetModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(
                    Drawing.clip(fullWidth, RoundedShapes.rounded(snippetPadding)), Palette.panel, rectangle
                ), snippetPadding
            )
            // Box node for the snippet. It is closed by end(true) right after its text, so the
            // copy button that follows is a sibling of the box, not a child.
            val snippetPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val snippetKey = composer.compoundKeyHash
            val snippetLocals = composer.currentLocals()
            val snippetBoxModifier = Modifiers.materialize(composer, snippetModifier)
            val snippetFactory = NodeOps.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(snippetFactory)
            } else {
                composer.useNode()
            }
            Nodes.update(composer, snippetPolicy, NodeOps.setMeasurePolicy)
            Nodes.update(composer, snippetLocals, NodeOps.setLocals)
            val snippetKeySetter = NodeOps.setKeyHash
            if (composer.inserting || composer.rememberedValue() != snippetKey) {
                Helpers.applyKeyHash(snippetKey, composer, snippetKey, snippetKeySetter)
            }
            Nodes.update(composer, snippetBoxModifier, NodeOps.setModifier)
            // The snippet is drawn at 10 sp in Fonts.monospace with Palette.text.
            val snippetSize = TextUnits.sp(10)
            val monospace = Fonts.monospace
            Texts.text(
                snippet, null, Palette.text, snippetSize, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3456, 0, 130994
            )
            composer.end(true)
            // The copy handler is rebuilt when the Context instance or the snippet text changes.
            // The two checks are combined with or, so a change to either one replaces the cached
            // ContextAction, which then holds the tag currently shown.
            composer.startReplaceGroup(-1143143655)
            // In this branch listState must be a Context; the cast fails for any other object.
            val context = listState as Context
            val copyChanged = composer.changedInstance(context) or composer.changed(snippet)
            var copy = composer.rememberedValue()
            if (copyChanged || copy === empty) {
                copy = ContextAction(context, snippet, 2)
                composer.updateRememberedValue(copy)
            }
            val onCopy = copy as () -> Unit
            composer.end(false)
            // The button's visible content is Singletons.copyContent; the cached copy handler is
            // its first argument.
            Buttons.button(onCopy, null, false, null, null, null, null, null, null, Singletons.copyContent, composer, 805306368, 510)
            // The hint reads the delay state again. A delay of "5" gives a sentence ending in
            // "5s."; an empty delay leaves no number before the "s.".
            val hint = Helpers.wrap(
                "Cole antes de </body> no site. O bot\u00e3o aparece ap\u00f3s ", delayState.value as String, "s."
            )
            val hintSize = TextUnits.sp(10)
            Texts.text(
                hint, null, Palette.textSecondary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3456, 0, 131058
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Kind 4 body: a single button whose click runs a SaveAction. The action is built from the
     * callback in listState and from state, primaryState, secondaryState, tertiaryState and
     * fourthState; extraState is the button caption as a plain String.
     */
    private fun renderSubmitButton(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // Same skip rule as the other bodies, written in the positive form: skip first, body in
        // the else.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1206888438)
            // Only the callback is checked for change. The state objects are not part of the key,
            // so replacing one of them while the callback stays the same keeps the old SaveAction.
            val callbackChanged = composer.changed(listState as Function<*>)
            var save = composer.rememberedValue()
            if (callbackChanged || save === Slots.empty) {
                val callback = listState as Function<*>
                // fourthState is cast to MutableState only when the action is built, so a wrong
                // type there fails on the first composition or after the callback changes.
                save = SaveAction(callback, state, primaryState, secondaryState, tertiaryState, fourthState as MutableState<*>, 1)
                composer.updateRememberedValue(save)
            }
            val onSave = save as () -> Unit
            composer.end(false)
            // The button is enabled only when a_2.e, applied to tertiaryState's string, returns
            // more than zero; the result is recomputed on every composition.
            val enabled = android.gov.nist.javax.sip.clientauthutils.a_2.e(tertiaryState.value as String) > 0
            val buttonText = extraState as String
            // The caption is a ButtonLabel holding extraState's text, passed through
            // ComposableLambdas.remember with the composer as the button's content.
            Buttons.button(
                onSave, null, enabled, null, null, null, null, null, null,
                ComposableLambdas.remember(594818291, ButtonLabel(buttonText, 16), composer), composer, 805306368, 506
            )
        }
    }

    /**
     * Kind 5 body: a vertically scrolling column for one InstagramPost held in listState. It shows
     * an optional image and caption, a stats row, post actions, approve/hide/pin controls and a
     * comments section. fourthState is a PostsViewModel and extraState a no-argument callback
     * given to the moderation handlers. state is the loading flag, primaryState an optional error
     * message, secondaryState the state given to the retry action, and tertiaryState the comment
     * list.
     */
    private fun renderInstagramPost(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            // The scroll state is obtained inside its own replace group, so it occupies the same
            // slot on every pass.
            composer.startReplaceGroup(-2073510118)
            val scrolled = fullWidth.then(Scrolling.vertical(fullWidth, Scrolling.rememberState(composer)))
            composer.end(false)
            val columnArrangement = Arrangements.spacedBy(12f)
            val start = Alignments.start
            // The column spaces its children by 12 and aligns them to the start; its node stays
            // open until the final end(true) of this method.
            val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, start, composer, 6)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentLocals()
            val columnModifier = Modifiers.materialize(composer, scrolled)
            val factory = NodeOps.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Nodes.update(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            Nodes.update(composer, columnLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                Helpers.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            Nodes.update(composer, columnModifier, setModifier)
            // The image sits in a replace group whether or not it is emitted, so the groups after
            // it keep their positions when imageUrl switches between null and a value.
            composer.startReplaceGroup(-364813010)
            val post = listState as InstagramPost
            if (post.imageUrl != null) {
                val imageUrl = post.imageUrl
                val crop = ContentFits.crop
                AsyncImages.image(
                    imageUrl, null,
                    Drawing.clip(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), RoundedShapes.rounded(10f)),
                    crop, composer, 1572912, 4024
                )
            }
            composer.end(false)
            // A null or empty caption becomes null. For example, "" emits no text at all, while a
            // caption of one space is still shown.
            var caption = post.caption
            if (caption == null || caption.length <= 0) {
                caption = null
            }
            // The caption also has its own group, so showing or hiding it does not shift the slots
            // of the stats row.
            composer.startReplaceGroup(-364800264)
            if (caption != null) {
                val captionSize = TextUnits.sp(13)
                Texts.text(
                    caption, null, Palette.text, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 0, 131058
                )
            }
            composer.end(false)
            // The stats row spaces its items by 16 and holds likes, comments and, when present,
            // views.
            val statsArrangement = Arrangements.spacedBy(16f)
            val top = Alignments.top
            val statsPolicy = RowPolicies.rowPolicy(statsArrangement, top, composer, 6)
            val statsKey = composer.compoundKeyHash
            val statsLocals = composer.currentLocals()
            val statsModifier = Modifiers.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.update(composer, statsPolicy, setMeasurePolicy)
            Nodes.update(composer, statsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != statsKey) {
                Helpers.applyKeyHash(statsKey, composer, statsKey, setKeyHash)
            }
            Nodes.update(composer, statsModifier, setModifier)
            val likeIcon = LikeIcon.get()
            val likes = post.likes
            // Missing likes and comment counts are shown as 0; views follow a stricter rule below.
            PostViews.stat(likeIcon, likes ?: 0, Palette.likes, composer, 384)
            val commentIcon = IconSet.commentsIcon()
            val comments = post.comments
            PostViews.stat(commentIcon, comments ?: 0, Palette.comments, composer, 384)
            // Views appear only when the count is non-null and above zero. Views of 0 or null hide
            // the stat, while 120 shows 120.
            var views: Number? = post.views
            if (views == null || views.toInt() <= 0) {
                views = null
            }
            // The views stat has its own group, so adding or removing it does not shift later
            // slots.
            composer.startReplaceGroup(19265842)
            if (views != null) {
                val viewCount = views.toInt()
                // The icon is built only once. When VisibilityIcon.cached is null, a VectorBuilder
                // collects three closed subpaths drawn with a solid black brush, and the result
                // goes into the cache; later passes reuse the cached icon.
                var icon = VisibilityIcon.cached
                if (icon == null) {
                    val builder = VectorBuilder("Filled.Visibility", false)
                    val defaultFill = PathFills.nonZero
                    val brush = SolidBrush(Colors.black)
                    val path = PathStart.at(12.0f, 4.5f)
                    path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                    path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                    path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
                    path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                    path.close()
                    path.moveTo(12.0f, 17.0f)
                    path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                    path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                    path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                    path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                    path.close()
                    path.moveTo(12.0f, 9.0f)
                    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                    path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                    path.close()
                    // The path nodes are added to the builder in a single call, after all three
                    // subpaths have been closed.
                    VectorBuilder.addPath(builder, path.nodes, 0, brush)
                    icon = builder.build()
                    VisibilityIcon.cached = icon
                }
                // The views stat uses Palette.views; likes and comments use their own palette
                // colors.
                PostViews.stat(icon, viewCount, Palette.views, composer, 384)
            }
            // Before this call the views replace group and the stats row are both open and have no
            // explicit end. The end(false) after the open handler has no matching start of its
            // own. This call is where that bookkeeping meets, so it must stay between the stats
            // row and the open handler.
            Outlined.closeAndStart(composer, false, true, -364782064)
            val viewModel = fourthState as PostsViewModel
            // The open handler is keyed on the view model and post instances. changedInstance
            // compares by identity, so a new post object rebuilds the PostAction even if its
            // fields are equal.
            val openChanged = composer.changedInstance(viewModel) or composer.changedInstance(post)
            var open = composer.rememberedValue()
            val empty = Slots.empty
            if (openChanged || open === empty) {
                open = PostAction(viewModel, 23, post)
                composer.updateRememberedValue(open)
            }
            val onOpen = open as () -> Unit
            composer.end(false)
            // PostViews.postActions receives the post and the cached open handler together.
            PostViews.postActions(post, onOpen, composer, 0)
            // The 8 used as spacing in the action row is reused later as an argument to each
            // comment's modifier.
            val actionGap = 8f
            val actionsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(actionGap), top, composer, 6)
            val actionsKey = composer.compoundKeyHash
            val actionsLocals = composer.currentLocals()
            val actionsModifier = Modifiers.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.update(composer, actionsPolicy, setMeasurePolicy)
            Nodes.update(composer, actionsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != actionsKey) {
                Helpers.applyKeyHash(actionsKey, composer, actionsKey, setKeyHash)
            }
            Nodes.update(composer, actionsModifier, setModifier)
            // The action row holds approve/remove and hide, each with weight 1, then the pin box,
            // which has no weight.
            val rowScope = RowScopeImpl.INSTANCE
            // Only the exact string "approved" counts. Any other status, including null or
            // "Approved", shows Aprovar in Palette.positive; "approved" shows Remover in
            // Palette.textSecondary.
            val approved = post.moderationStatus == "approved"
            val approveText = if (approved) "Remover" else "Aprovar"
            val approveColor = if (approved) Palette.textSecondary else Palette.positive
            val approveModifier = rowScope.weight(modifier, 1.0f, true)
            composer.startReplaceGroup(19286093)
            // The approve handler also watches the approved flag. When the status flips, the
            // ApprovalToggle is rebuilt with the new value instead of keeping the old one.
            val approveInputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(post) or
                composer.changedFlag(approved)
            // extraState must be a () -> Unit here. The approve, hide and pin handlers all share
            // it, and a different callback rebuilds all three.
            val onChanged = extraState as () -> Unit
            val approveChanged = approveInputsChanged or composer.changed(onChanged)
            var approve = composer.rememberedValue()
            if (approveChanged || approve === empty) {
                approve = ApprovalToggle(viewModel, post, approved, onChanged)
                composer.updateRememberedValue(approve)
            }
            val onApprove = approve as () -> Unit
            composer.end(false)
            // The approve button's text, color and handler all come from the single approved flag,
            // so they change together.
            PostViews.actionButton(approveText, approveColor, approveModifier, onApprove, composer, 0)
            val hideColor = Palette.muted
            val hideModifier = rowScope.weight(modifier, 1.0f, true)
            composer.startReplaceGroup(19296676)
            val hideChanged = composer.changedInstance(viewModel) or composer.changedInstance(post) or
                composer.changed(onChanged)
            var hide = composer.rememberedValue()
            if (hideChanged || hide === empty) {
                // Hide and pin both use PostCommand with the same view model, post and callback,
                // and differ only in the last argument. Their remember keys therefore watch the
                // same three inputs.
                hide = PostCommand(viewModel, post, onChanged, 0)
                composer.updateRememberedValue(hide)
            }
            val onHide = hide as () -> Unit
            composer.end(false)
            PostViews.actionButton("Ocultar", hideColor, hideModifier, onHide, composer, 54)
            // The same 10 serves as the pin box's corner radius and as the value that follows its
            // click handler in the modifier chain.
            val pinPadding = 10f
            val pinBackground = androidx.compose.foundation.a_2.b(
                Drawing.clip(modifier, RoundedShapes.rounded(pinPadding)), Palette.panel, ShapeDefaults.rectangle
            )
            // The pin handler sits in its own group, separate from hide, so each keeps its own
            // slot.
            composer.startReplaceGroup(19306325)
            val pinChanged = composer.changedInstance(viewModel) or composer.changedInstance(post) or
                composer.changed(onChanged)
            var pin = composer.rememberedValue()
            if (pinChanged || pin === empty) {
                pin = PostCommand(viewModel, post, onChanged, 1)
                composer.updateRememberedValue(pin)
            }
            val onPin = pin as () -> Unit
            composer.end(false)
            val pinModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.f(pinBackground, false, null, onPin, 7), pinPadding
            )
            val pinPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val pinKey = composer.compoundKeyHash
            val pinLocals = composer.currentLocals()
            val pinBoxModifier = Modifiers.materialize(composer, pinModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.update(composer, pinPolicy, setMeasurePolicy)
            Nodes.update(composer, pinLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != pinKey) {
                Helpers.applyKeyHash(pinKey, composer, pinKey, setKeyHash)
            }
            Nodes.update(composer, pinBoxModifier, setModifier)
            val pinIcon = Pins.pin()
            val textColor = Palette.text
            // The pin icon is 18 units, in the shared text color, with content description Fixar.
            IconView.draw(pinIcon, "Fixar", androidx.compose.foundation.layout.c_2.m(modifier, 18f), textColor, composer, 3504, 0)
            // The first end(true) closes the pin box; the second closes the action row.
            composer.end(true)
            composer.end(true)
            // The Comentários header is always shown, whatever state the comment section is in.
            Texts.text(
                "Coment\u00e1rios", null, textColor, TextUnits.sp(13), null, Weight.semiBold, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            // The comment section shows one state, checked in this order: loading (state is true),
            // an error message in primaryState, an empty list, and finally the comments. For
            // example, loading true with an error present shows only the progress row. Each case
            // uses its own replace group, so switching between them replaces the content.
            if (state.value as Boolean) {
                composer.startReplaceGroup(-364731667)
                val centerVertically = Alignments.centerVertically
                val loadingPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val loadingKey = composer.compoundKeyHash
                val loadingLocals = composer.currentLocals()
                val loadingModifier = Modifiers.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Nodes.update(composer, loadingPolicy, setMeasurePolicy)
                Nodes.update(composer, loadingLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != loadingKey) {
                    Helpers.applyKeyHash(loadingKey, composer, loadingKey, setKeyHash)
                }
                Nodes.update(composer, loadingModifier, setModifier)
                Progress.circular(androidx.compose.foundation.layout.c_2.m(modifier, 14f), 0L, 2f, 0L, 0, composer, 390, 26)
                val loadingSize = M1_2.d(modifier, 6f, composer, 12)
                Texts.text(
                    "Carregando...", null, Palette.textSecondary, loadingSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3462, 0, 131058
                )
                // Closes the loading row node, then the loading group.
                composer.end(true)
                composer.end(false)
            } else {
                if (primaryState.value as String? != null) {
                    composer.startReplaceGroup(-364720132)
                    val error = (primaryState.value as String?)!!
                    composer.startReplaceGroup(-364717086)
                    // The retry action is remembered with no key, so it keeps the secondaryState
                    // instance from the first composition even if a different one is supplied
                    // later.
                    var retry = composer.rememberedValue()
                    if (retry === empty) {
                        retry = RetryAction(secondaryState, 4)
                        composer.updateRememberedValue(retry)
                    }
                    val onRetry = retry as () -> Unit
                    composer.end(false)
                    // The error text and the retry handler go to ErrorMessage.render, with null in
                    // the second position.
                    ErrorMessage.render(error, null, onRetry, composer, 384, 2)
                    composer.end(false)
                } else {
                    // tertiaryState is read as a plain List for the empty test and as a
                    // List<InstagramComment> in the loop below.
                    if ((tertiaryState.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1578754343)
                        val emptySize = TextUnits.sp(12)
                        Texts.text(
                            "Sem coment\u00e1rios.", null, Palette.textSecondary, emptySize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1578872081)
                        // Each comment gets its own column node with the username over the text.
                        // The nodes are not keyed by comment, so they are matched by position when
                        // the list changes.
                        for (comment in tertiaryState.value as List<InstagramComment>) {
                            // actionGap (8) is reused as the first argument of the comment's
                            // modifier.
                            val commentPadding = androidx.compose.foundation.layout.a_2.o(modifier, actionGap, 0.0f, 0.0f, 0.0f, 14)
                            val commentPolicy = ColumnPolicies.columnPolicy(Arrangements.top, start, composer, 0)
                            val commentKey = composer.compoundKeyHash
                            val commentLocals = composer.currentLocals()
                            val commentModifier = Modifiers.materialize(composer, commentPadding)
                            val commentFactory = NodeOps.factory
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(commentFactory)
                            } else {
                                composer.useNode()
                            }
                            Nodes.update(composer, commentPolicy, NodeOps.setMeasurePolicy)
                            Nodes.update(composer, commentLocals, NodeOps.setLocals)
                            val commentKeySetter = NodeOps.setKeyHash
                            if (composer.inserting || composer.rememberedValue() != commentKey) {
                                Helpers.applyKeyHash(commentKey, composer, commentKey, commentKeySetter)
                            }
                            Nodes.update(composer, commentModifier, NodeOps.setModifier)
                            // Prepends @ to the username, so user1 becomes @user1.
                            val username = Helpers.prefix("@", comment.username)
                            val usernameSize = TextUnits.sp(12)
                            val semiBold = Weight.semiBold
                            Texts.text(
                                username, null, Palette.text, usernameSize, null, semiBold, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 200064, 0, 131026
                            )
                            val text = comment.text
                            val commentSize = TextUnits.sp(12)
                            Texts.text(
                                text, null, Palette.textSecondary, commentSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 3456, 0, 131058
                            )
                            // Closes this comment's column; each iteration opens and closes one.
                            composer.end(true)
                        }
                        // Closes the replace group that wraps the comment loop.
                        composer.end(false)
                    }
                }
            }
            // Closes the outer scrolling column that holds the whole post card.
            composer.end(true)
        }
    }

    /**
     * Dispatches on kind. Kinds 0, 1 and 2 render inline, and 3, 4 and 5 hand the same two
     * arguments to the private render methods. Any other value renders the webhook save button.
     * The first argument must be a Composer and the second a Number change mask; anything else
     * fails at the casts.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            // Kind 0: notification settings. state is the active flag and primaryState the
            // channel. secondaryState is the message text, and listState the NotificationEvent
            // that supplies the default message. tertiaryState is the list of OutboundRule,
            // fourthState receives a rule to edit, and extraState is the state opened by the
            // new-rule action.
            0 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val scrolled = Scrolling.vertical(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), Scrolling.rememberState(composer)
                    )
                    // The outer column is spaced by 12 and scrolls vertically; every section below
                    // is its child until the final end(true).
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(12f), Alignments.start, composer, 6)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = Modifiers.materialize(composer, scrolled)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Nodes.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    Nodes.update(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        Helpers.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Nodes.update(composer, columnModifier, setModifier)
                    // In the Ativo row the label takes weight 1, so the switch sits after it at
                    // the row's end.
                    val centerVertically = Alignments.centerVertically
                    val rowStart = Arrangements.start
                    val activePolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48)
                    val activeKey = composer.compoundKeyHash
                    val activeLocals = composer.currentLocals()
                    val activeModifier = Modifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Nodes.update(composer, activePolicy, setMeasurePolicy)
                    Nodes.update(composer, activeLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != activeKey) {
                        Helpers.applyKeyHash(activeKey, composer, activeKey, setKeyHash)
                    }
                    Nodes.update(composer, activeModifier, setModifier)
                    val rowScope = RowScopeImpl.INSTANCE
                    val activeLabelModifier = rowScope.weight(modifier, 1.0f, true)
                    val textColor = Palette.text
                    Texts.text(
                        "Ativo", activeLabelModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 390, 0, 131064
                    )
                    // state must hold a Boolean here; it is both the switch value and the state
                    // that the handler updates.
                    val activeState = state
                    val active = activeState.value as Boolean
                    composer.startReplaceGroup(-2138909552)
                    var activeChange = composer.rememberedValue()
                    val empty = Slots.empty
                    // StateUpdate handlers in this branch, except the rule edit and reset
                    // handlers, are remembered with no key, so each one stays bound to the state
                    // object from the first composition.
                    if (activeChange === empty) {
                        activeChange = StateUpdate(activeState, 11)
                        composer.updateRememberedValue(activeChange)
                    }
                    val onActiveChange = activeChange as (Boolean) -> Unit
                    composer.end(false)
                    // The switch receives the active flag and the cached handler; its colors come
                    // from Buttons.switchColors given Palette.positive.
                    androidx.compose.material3.a_2.a(
                        active, onActiveChange, null, null, false, Buttons.switchColors(0L, Palette.positive, composer, 65533),
                        null, composer, 48, 92
                    )
                    composer.end(true)
                    // The channel row repeats the row pattern and closes with end(true) after the
                    // picker.
                    val channelPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48)
                    val channelKey = composer.compoundKeyHash
                    val channelLocals = composer.currentLocals()
                    val channelModifier = Modifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Nodes.update(composer, channelPolicy, setMeasurePolicy)
                    Nodes.update(composer, channelLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != channelKey) {
                        Helpers.applyKeyHash(channelKey, composer, channelKey, setKeyHash)
                    }
                    Nodes.update(composer, channelModifier, setModifier)
                    Texts.text(
                        "Canal", rowScope.weight(modifier, 1.0f, true), textColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064
                    )
                    // primaryState must hold a Channel. The same value drives the picker and, read
                    // again below, the preview.
                    val channelState = primaryState
                    val channel = channelState.value as Channel
                    composer.startReplaceGroup(-2138898256)
                    var channelChange = composer.rememberedValue()
                    if (channelChange === empty) {
                        channelChange = StateUpdate(channelState, 12)
                        composer.updateRememberedValue(channelChange)
                    }
                    val onChannelChange = channelChange as (Channel) -> Unit
                    composer.end(false)
                    NotificationViews.channelPicker(channel, false, onChannelChange, composer, 384, 2)
                    composer.end(true)
                    // Section headers here share 11 sp, semibold weight and the secondary text
                    // color.
                    val headerSize = TextUnits.sp(11)
                    val semiBold = Weight.semiBold
                    val secondaryColor = Palette.textSecondary
                    Texts.text(
                        "PREVIEW", null, secondaryColor, headerSize, null, semiBold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200070, 0, 131026
                    )
                    // The preview falls back to event.defaultMessage only when the message is
                    // empty. "" previews the default, while a single space previews the space
                    // itself.
                    val previewChannel = channelState.value as Channel
                    val messageState = secondaryState
                    val messageLength = (messageState.value as String).length
                    // listState must be the NotificationEvent; it is used for the preview fallback
                    // and as the reset handler's key.
                    val event = listState as NotificationEvent
                    NotificationViews.messagePreview(
                        previewChannel, if (messageLength == 0) event.defaultMessage else messageState.value as String,
                        composer, 0
                    )
                    Texts.text(
                        "MENSAGEM", null, secondaryColor, TextUnits.sp(11), null, semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    val message = messageState.value as String
                    val messageModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 120f, 0.0f, 2
                    )
                    composer.startReplaceGroup(-2026448914)
                    var messageChange = composer.rememberedValue()
                    if (messageChange === empty) {
                        messageChange = StateUpdate(messageState, 13)
                        composer.updateRememberedValue(messageChange)
                    }
                    val onMessageChange = messageChange as (String) -> Unit
                    composer.end(false)
                    // The message editor shows secondaryState's text, writes through the cached
                    // StateUpdate, and receives AutomationSingletons.messagePlaceholder.
                    TextFields.outlined(
                        message, onMessageChange, messageModifier, false, false, null, null,
                        AutomationSingletons.messagePlaceholder, null, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, null, null, composer, 12583344, 0, 0, 8388472
                    )
                    // The counter uses the raw String length. For example, "Olá {nome}" counts 10,
                    // since each accented letter and each brace counts as one.
                    Texts.text(
                        android.gov.nist.javax.sip.clientauthutils.a_2.h((messageState.value as String).length, " caracteres"),
                        null, secondaryColor, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3456, 0, 131058
                    )
                    Texts.text(
                        "VARI\u00c1VEIS", null, secondaryColor, TextUnits.sp(11), null, semiBold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    // Only the first element of each TemplateVariables pair becomes a chip label;
                    // the second is never shown here.
                    val variables = TemplateVariables.all
                    val variableNames = variables.map { it.first }
                    // An empty set is passed as the chip selection, so no variable is marked.
                    val noneSelected = emptySet<String>()
                    composer.startReplaceGroup(-2026429137)
                    var insertVariable = composer.rememberedValue()
                    if (insertVariable === empty) {
                        insertVariable = StateUpdate(messageState, 14)
                        composer.updateRememberedValue(insertVariable)
                    }
                    val onInsertVariable = insertVariable as (String) -> Unit
                    composer.end(false)
                    // The chip row's handler is a StateUpdate on the message state, remembered
                    // once with no key.
                    NotificationViews.chipRow(variableNames, noneSelected, onInsertVariable, null, 0L, composer, 432, 24)
                    composer.startReplaceGroup(-2026426845)
                    // The reset handler is keyed on the event, so switching to another event
                    // rebuilds the ItemAction with that event and the message state.
                    val eventChanged = composer.changed(event)
                    var reset = composer.rememberedValue()
                    if (eventChanged || reset === empty) {
                        reset = ItemAction(event, 7, messageState)
                        composer.updateRememberedValue(reset)
                    }
                    val onReset = reset as () -> Unit
                    composer.end(false)
                    // The reset button's visible content is AutomationSingletons.resetContent.
                    Buttons.button(
                        onReset, null, false, null, null, null, null, null, null, AutomationSingletons.resetContent,
                        composer, 805306368, 510
                    )
                    val rulesHeaderSize = TextUnits.sp(11)
                    val rulesWeight = Weight.semiBold
                    val rulesColor = Palette.textSecondary
                    Texts.text(
                        "REGRAS ESPECIAIS", null, rulesColor, rulesHeaderSize, null, rulesWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    // With no rules, a fixed explanation takes the place of the list. The two
                    // cases use different groups, so switching between them swaps the content.
                    if ((tertiaryState.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1605616418)
                        Texts.text(
                            "Nenhuma regra especial. A mensagem acima sempre \u00e9 usada.", null, rulesColor,
                            TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3462, 0, 131058
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1605842191)
                        // The rules are sorted with RulePriorityComparator on every composition.
                        // sortedWith returns a new list and leaves tertiaryState's list unchanged.
                        for (rule in (tertiaryState.value as List<OutboundRule>).sortedWith(RulePriorityComparator())) {
                            composer.startReplaceGroup(-2138838090)
                            // The edit handler is keyed on the rule instance, so a replaced rule
                            // object gets a new ItemAction.
                            val ruleChanged = composer.changedInstance(rule)
                            var edit = composer.rememberedValue()
                            if (ruleChanged || edit === empty) {
                                // fourthState is cast to MutableState only when a handler is
                                // built, so a non-state value there fails only once at least one
                                // rule exists.
                                val editingState = fourthState as MutableState<*>
                                edit = ItemAction(rule, 8, editingState)
                                composer.updateRememberedValue(edit)
                            }
                            val onEdit = edit as () -> Unit
                            composer.end(false)
                            NotificationViews.ruleRow(rule, onEdit, composer, 0)
                        }
                        composer.end(false)
                    }
                    // The new-rule handler is remembered with no key and bound to extraState as a
                    // MutableState through OpenAction.
                    composer.startReplaceGroup(-2026401128)
                    var newRule = composer.rememberedValue()
                    if (newRule === empty) {
                        val newRuleState = extraState as MutableState<*>
                        newRule = OpenAction(newRuleState, 23)
                        composer.updateRememberedValue(newRule)
                    }
                    val onNewRule = newRule as () -> Unit
                    composer.end(false)
                    // The handler goes into the row's modifier chain, and newRuleGap (4) is passed
                    // to the next modifier and again with the text below.
                    val clickable = androidx.compose.foundation.a_2.f(modifier, false, null, onNewRule, 7)
                    val newRuleGap = 4f
                    val newRuleModifier = androidx.compose.foundation.layout.a_2.m(clickable, 0.0f, newRuleGap, 1)
                    val newRulePolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                    val newRuleKey = composer.compoundKeyHash
                    val newRuleLocals = composer.currentLocals()
                    val newRuleRowModifier = Modifiers.materialize(composer, newRuleModifier)
                    val newRuleFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(newRuleFactory)
                    } else {
                        composer.useNode()
                    }
                    Nodes.update(composer, newRulePolicy, NodeOps.setMeasurePolicy)
                    Nodes.update(composer, newRuleLocals, NodeOps.setLocals)
                    val newRuleKeySetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != newRuleKey) {
                        Helpers.applyKeyHash(newRuleKey, composer, newRuleKey, newRuleKeySetter)
                    }
                    Nodes.update(composer, newRuleRowModifier, NodeOps.setModifier)
                    val addIcon = Drawing.addIcon()
                    val accent = Palette.accent
                    // The add icon is 16 units and drawn in Palette.accent, matching the text next
                    // to it.
                    IconView.draw(addIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), accent, composer, 3504, 0)
                    Texts.text(
                        "Nova regra especial", null, accent, M1_2.d(modifier, newRuleGap, composer, 13), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                    )
                    // Closes the new-rule row node.
                    composer.end(true)
                    // The footnote states that rules apply in priority order, lowest first, and
                    // that the first matching rule replaces the base message or blocks sending.
                    val noteSize = TextUnits.sp(11)
                    Texts.text(
                        "Aplicadas em ordem de prioridade (menor primeiro). Primeira regra que casa as condi\u00e7\u00f5es sobrescreve a mensagem base ou bloqueia o envio.",
                        null, Palette.textSecondary, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3462, 0, 131058
                    )
                    // Closes the outer column of kind 0.
                    composer.end(true)
                }
            }
            // Kind 1: an LPN form in a plain column with no scroll and no spacing; explicit
            // spacers separate the sections.
            1 -> {
                val composer = composerArg as Composer
                // The skip test is written in the inverted form: the body is the if branch and
                // skipToGroupEnd is the else.
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.skipping()) {
                    val modifier = EmptyModifier.INSTANCE
                    val top = Arrangements.top
                    val start = Alignments.start
                    val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = Modifiers.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Nodes.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    Nodes.update(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        Helpers.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Nodes.update(composer, columnModifier, setModifier)
                    // state holds the name text; like the count, decimal and note fields, it is a
                    // String state.
                    val nameState = state
                    val name = nameState.value as String
                    val nameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // FieldUpdate handlers here are created once per slot with no key, one for
                    // each text field.
                    composer.startReplaceGroup(57916737)
                    var nameChange = composer.rememberedValue()
                    val empty = Slots.empty
                    if (nameChange === empty) {
                        nameChange = FieldUpdate(nameState, 7)
                        composer.updateRememberedValue(nameChange)
                    }
                    val onNameChange = nameChange as (String) -> Unit
                    composer.end(false)
                    TextFields.outlined(
                        name, onNameChange, nameModifier, false, false, null, LpnLabels.nameLabel, null, null, null,
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296,
                        12582912, 0, 8257464
                    )
                    // smallGap (8) spaces adjacent fields and also serves as the warehouse items'
                    // corner radius and modifier argument.
                    val smallGap = 8f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap))
                    val countState = primaryState
                    val count = countState.value as String
                    // The count and decimal fields use KeyboardConfig values that differ only in
                    // the third argument; the name and note fields pass no keyboard config.
                    val numberKeyboard = KeyboardConfig(0, null, 3, 0, 123)
                    val countModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(57927134)
                    var countChange = composer.rememberedValue()
                    if (countChange === empty) {
                        countChange = FieldUpdate(countState, 8)
                        composer.updateRememberedValue(countChange)
                    }
                    val onCountChange = countChange as (String) -> Unit
                    composer.end(false)
                    TextFields.outlined(
                        count, onCountChange, countModifier, false, false, null, LpnLabels.countLabel, null, null,
                        null, null, null, null, false, null, numberKeyboard, null, true, 0, 0, null, null, null,
                        composer, 1573296, 12779520, 0, 8224696
                    )
                    // sectionGap (10) separates the sections and is also the first argument of
                    // each chip and warehouse modifier.
                    val sectionGap = 10f
                    val typeSize = Outlined.spaceThenSp(modifier, sectionGap, composer, 12)
                    val semiBold = Weight.semiBold
                    Texts.text(
                        "Tipo", null, Palette.textSecondary, typeSize, null, semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    // tinyGap (4) separates each section header from its content and spaces the
                    // warehouse list.
                    val tinyGap = 4f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, tinyGap))
                    // The type chip row scrolls horizontally, so the chips stay in one line
                    // however many LpnType values there are.
                    val typesModifier = Scrolling.horizontal(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), Scrolling.rememberState(composer)
                    )
                    val chipGap = 6f
                    val typesPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(chipGap), Alignments.top, composer, 6)
                    val typesKey = composer.compoundKeyHash
                    val typesLocals = composer.currentLocals()
                    val typesRowModifier = Modifiers.materialize(composer, typesModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Nodes.update(composer, typesPolicy, setMeasurePolicy)
                    Nodes.update(composer, typesLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != typesKey) {
                        Helpers.applyKeyHash(typesKey, composer, typesKey, setKeyHash)
                    }
                    Nodes.update(composer, typesRowModifier, setModifier)
                    // The chip loop has its own replace group, which is closed before the row
                    // node.
                    composer.startReplaceGroup(-1077656563)
                    val rectangle = ShapeDefaults.rectangle
                    // One chip per LpnType, in the order values() returns them. A chip is selected
                    // when its value equals secondaryState's string. A state equal to one type's
                    // value gives only that chip the accentSoft background, accent text and
                    // semibold weight, and an empty state selects none.
                    for (type in LpnType.values()) {
                        val typeValue = type.value
                        val typeState = secondaryState
                        val selected = typeValue.equals(typeState.value as String)
                        val chipBackground = androidx.compose.foundation.a_2.b(
                            Drawing.clip(modifier, RoundedShapes.pill),
                            if (selected) Palette.accentSoft else Palette.panel, rectangle
                        )
                        // The select handler is keyed on the type entry; ItemAction receives the
                        // type and the type state.
                        composer.startReplaceGroup(-686514076)
                        val typeChanged = composer.changed(type)
                        var select = composer.rememberedValue()
                        if (typeChanged || select === empty) {
                            select = ItemAction(type, 15, typeState)
                            composer.updateRememberedValue(select)
                        }
                        val onSelect = select as () -> Unit
                        composer.end(false)
                        val chipModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.f(chipBackground, false, null, onSelect, 7), sectionGap, chipGap
                        )
                        val chipPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                        val chipKey = composer.compoundKeyHash
                        val chipLocals = composer.currentLocals()
                        val chipBoxModifier = Modifiers.materialize(composer, chipModifier)
                        val chipFactory = NodeOps.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(chipFactory)
                        } else {
                            composer.useNode()
                        }
                        Nodes.update(composer, chipPolicy, NodeOps.setMeasurePolicy)
                        Nodes.update(composer, chipLocals, NodeOps.setLocals)
                        val chipKeySetter = NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != chipKey) {
                            Helpers.applyKeyHash(chipKey, composer, chipKey, chipKeySetter)
                        }
                        Nodes.update(composer, chipBoxModifier, NodeOps.setModifier)
                        val chipSize = TextUnits.sp(12)
                        val chipColor = if (selected) Palette.accent else Palette.text
                        val chipWeight = if (selected) Weight.semiBold else Weight.normal
                        Texts.text(
                            type.label, null, chipColor, chipSize, null, chipWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131026
                        )
                        // Closes this chip's box; one box per LpnType.
                        composer.end(true)
                    }
                    // The first call closes the chip loop's group, and the next closes the
                    // scrolling row.
                    composer.end(false)
                    composer.end(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                    val warehouseHeaderSize = TextUnits.sp(12)
                    val warehouseWeight = Weight.semiBold
                    Texts.text(
                        "Galp\u00e3o", null, Palette.textSecondary, warehouseHeaderSize, null, warehouseWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, tinyGap))
                    // The warehouse list is its own column spaced by 4, nested in the outer
                    // column.
                    val warehousesPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(tinyGap), start, composer, 6)
                    val warehousesKey = composer.compoundKeyHash
                    val warehousesLocals = composer.currentLocals()
                    val warehousesModifier = Modifiers.materialize(composer, modifier)
                    val warehousesFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(warehousesFactory)
                    } else {
                        composer.useNode()
                    }
                    Nodes.update(composer, warehousesPolicy, NodeOps.setMeasurePolicy)
                    Nodes.update(composer, warehousesLocals, NodeOps.setLocals)
                    val warehousesKeySetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != warehousesKey) {
                        Helpers.applyKeyHash(warehousesKey, composer, warehousesKey, warehousesKeySetter)
                    }
                    Nodes.update(composer, warehousesModifier, NodeOps.setModifier)
                    composer.startReplaceGroup(-1077620362)
                    // listState must be a List<WmsWarehouse>; each warehouse becomes one rounded,
                    // selectable row.
                    for (warehouse in listState as List<WmsWarehouse>) {
                        val warehouseState = tertiaryState
                        val selectedId = warehouseState.value as Int?
                        val id = warehouse.id
                        // A warehouse is selected when tertiaryState holds its id. With 7 stored,
                        // only the warehouse with id 7 is highlighted; null selects none.
                        val selected = selectedId != null && selectedId.toInt() == id
                        val itemBackground = androidx.compose.foundation.a_2.b(
                            Drawing.clip(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), RoundedShapes.rounded(smallGap)
                            ), if (selected) Palette.accentSoft else Palette.panel, rectangle
                        )
                        // The handler is keyed on the warehouse object by equality and rebuilds
                        // the ItemAction when it differs from the previous pass.
                        composer.startReplaceGroup(-686477050)
                        val warehouseChanged = composer.changed(warehouse)
                        var select = composer.rememberedValue()
                        if (warehouseChanged || select === empty) {
                            select = ItemAction(warehouse, 16, warehouseState)
                            composer.updateRememberedValue(select)
                        }
                        val onSelect = select as () -> Unit
                        composer.end(false)
                        val itemModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.f(itemBackground, false, null, onSelect, 7), sectionGap, smallGap
                        )
                        val centerVertically = Alignments.centerVertically
                        val itemPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                        val itemKey = composer.compoundKeyHash
                        val itemLocals = composer.currentLocals()
                        val itemRowModifier = Modifiers.materialize(composer, itemModifier)
                        val itemFactory = NodeOps.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemFactory)
                        } else {
                            composer.useNode()
                        }
                        Nodes.update(composer, itemPolicy, NodeOps.setMeasurePolicy)
                        Nodes.update(composer, itemLocals, NodeOps.setLocals)
                        val itemKeySetter = NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != itemKey) {
                            Helpers.applyKeyHash(itemKey, composer, itemKey, itemKeySetter)
                        }
                        Nodes.update(composer, itemRowModifier, NodeOps.setModifier)
                        val warehouseName = warehouse.name
                        val nameSize = TextUnits.sp(13)
                        // The selected warehouse's name is shown in accent color and semibold; the
                        // others use the normal text color and weight.
                        Texts.text(
                            warehouseName, null, if (selected) Palette.accent else Palette.text, nameSize, null,
                            if (selected) Weight.semiBold else Weight.normal, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131026
                        )
                        composer.end(true)
                    }
                    // Closes the loop's replace group, then the warehouse column.
                    composer.end(false)
                    composer.end(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                    // fourthState and extraState are cast to MutableState for the decimal and note
                    // fields.
                    val decimalState = fourthState as MutableState<*>
                    val decimal = decimalState.value as String
                    val decimalKeyboard = KeyboardConfig(0, null, 9, 0, 123)
                    val decimalModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(58020192)
                    var decimalChange = composer.rememberedValue()
                    if (decimalChange === empty) {
                        decimalChange = FieldUpdate(decimalState, 9)
                        composer.updateRememberedValue(decimalChange)
                    }
                    val onDecimalChange = decimalChange as (String) -> Unit
                    composer.end(false)
                    TextFields.outlined(
                        decimal, onDecimalChange, decimalModifier, false, false, null, LpnLabels.decimalLabel, null,
                        null, null, null, null, null, false, null, decimalKeyboard, null, true, 0, 0, null, null, null,
                        composer, 1573296, 12779520, 0, 8224696
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap))
                    val noteState = extraState as MutableState<*>
                    val note = noteState.value as String
                    val noteModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(58033503)
                    var noteChange = composer.rememberedValue()
                    if (noteChange === empty) {
                        noteChange = FieldUpdate(noteState, 10)
                        composer.updateRememberedValue(noteChange)
                    }
                    val onNoteChange = noteChange as (String) -> Unit
                    composer.end(false)
                    TextFields.outlined(
                        note, onNoteChange, noteModifier, false, false, null, LpnLabels.noteLabel, null, null, null,
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296,
                        12582912, 0, 8257464
                    )
                    // Closes the LPN form's column.
                    composer.end(true)
                } else {
                    // Reached only when the low two bits of the mask equal 2 and the composer
                    // allows skipping.
                    composer.skipToGroupEnd()
                }
            }
            // Kind 2: a column spaced by 12 with a title field and three pickers. state is the
            // title and primaryState the type chosen from listState. secondaryState is an optional
            // Int chosen from the OptionList in fourthState, and tertiaryState the priority chosen
            // from the list in extraState.
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangements.spacedBy(12f)
                    val modifier = EmptyModifier.INSTANCE
                    val columnPolicy = ColumnPolicies.columnPolicy(arrangement, Alignments.start, composer, 6)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = Modifiers.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Nodes.update(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    Nodes.update(composer, columnLocals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        Helpers.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
                    }
                    Nodes.update(composer, columnModifier, NodeOps.setModifier)
                    val titleState = state
                    val title = titleState.value as String
                    val titleModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // ValueChange handlers are remembered with no key, one per field, and bound to
                    // the states from the first composition.
                    composer.startReplaceGroup(23905032)
                    var titleChange = composer.rememberedValue()
                    val empty = Slots.empty
                    if (titleChange === empty) {
                        titleChange = ValueChange(titleState, 19)
                        composer.updateRememberedValue(titleChange)
                    }
                    val onTitleChange = titleChange as (String) -> Unit
                    composer.end(false)
                    TextFields.outlined(
                        title, onTitleChange, titleModifier, false, false, null, FieldLabels.title, null, null, null,
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296,
                        12582912, 0, 8257464
                    )
                    val typeState = primaryState
                    val type = typeState.value as String
                    composer.startReplaceGroup(23910855)
                    var typeChange = composer.rememberedValue()
                    if (typeChange === empty) {
                        typeChange = ValueChange(typeState, 20)
                        composer.updateRememberedValue(typeChange)
                    }
                    val onTypeChange = typeChange as (String) -> Unit
                    composer.end(false)
                    // The type picker, labeled Tipo, offers listState's items and reports a String
                    // choice through the cached handler.
                    Pickers.dropdown(3126, composer, "Tipo", type, listState as List<*>, onTypeChange)
                    val optionState = secondaryState
                    val option = optionState.value as Int?
                    composer.startReplaceGroup(23913098)
                    var optionChange = composer.rememberedValue()
                    if (optionChange === empty) {
                        optionChange = ValueChange(optionState, 21)
                        composer.updateRememberedValue(optionChange)
                    }
                    val onOptionChange = optionChange as (Int?) -> Unit
                    composer.end(false)
                    // The option picker takes the OptionList from fourthState and reports an Int?
                    // choice, which matches the nullable state it writes.
                    Pickers.intDropdown(fourthState as OptionList, option, onOptionChange, composer, 3078)
                    val priorityState = tertiaryState
                    val priority = priorityState.value as String
                    composer.startReplaceGroup(23915403)
                    var priorityChange = composer.rememberedValue()
                    if (priorityChange === empty) {
                        priorityChange = ValueChange(priorityState, 22)
                        composer.updateRememberedValue(priorityChange)
                    }
                    val onPriorityChange = priorityChange as (String) -> Unit
                    composer.end(false)
                    // The priority picker, labeled Prioridade, offers extraState's list, and the
                    // chosen value is stored as a String.
                    Pickers.dropdown(3126, composer, "Prioridade", priority, extraState as List<*>, onPriorityChange)
                    // Closes the kind 2 column.
                    composer.end(true)
                }
            }
            // Kinds 3, 4 and 5 hand the unchanged arguments to their render methods, which run
            // their own skip checks.
            3 -> renderWidgetSetup(composerArg, changedArg)
            4 -> renderSubmitButton(composerArg, changedArg)
            5 -> renderInstagramPost(composerArg, changedArg)
            else -> {
                // Default branch: the webhook save button. state is the saving flag and
                // primaryState the text that must not be blank. listState is a TaskScope,
                // fourthState a WebhooksViewModel, and extraState an IncomingWebhook or null.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val savingState = state
                    // The button is enabled only when no save is running and primaryState contains
                    // a non-whitespace character. "  " disables it, while " a " enables it.
                    val enabled = !(savingState.value as Boolean) && !(primaryState.value as String).isBlank()
                    composer.startReplaceGroup(-458616043)
                    // SaveWebhook is rebuilt when the scope, view model or webhook instance
                    // changes; the state objects are not keys. A null webhook is passed through as
                    // it is.
                    val scope = listState as TaskScope
                    val scopeChanged = composer.changedInstance(scope)
                    val viewModel = fourthState as WebhooksViewModel
                    val viewModelChanged = scopeChanged or composer.changedInstance(viewModel)
                    val webhook = extraState as IncomingWebhook?
                    val changed = viewModelChanged or composer.changedInstance(webhook)
                    var save = composer.rememberedValue()
                    if (changed || save === Slots.empty) {
                        save = SaveWebhook(scope, primaryState, secondaryState, tertiaryState, state, viewModel, webhook)
                        composer.updateRememberedValue(save)
                    }
                    val onSave = save as () -> Unit
                    composer.end(false)
                    // The caption is a SaveLabel built from savingState, passed through
                    // ComposableLambdas.remember; enabled comes from the check above.
                    Buttons.button(
                        onSave, null, enabled, null, null, null, null, null, null,
                        ComposableLambdas.remember(318742751, SaveLabel(savingState, 17), composer), composer,
                        805306368, 506
                    )
                }
            }
        }
    }
}
