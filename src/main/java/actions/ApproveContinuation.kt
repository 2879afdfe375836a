/*
 * Holds the Compose content lambdas for many small dialog, toolbar and form pieces in one class.
 * invoke receives a composer and a changed-flags integer, and the constructor's kind picks which
 * branch runs. Every branch reads the one shared MutableState and casts its value to the type that
 * branch expects: String, Boolean, Number, BoardState, PipelineState, ReceivingState, PhotoState
 * or ProductListState. So each kind only works when it is paired with a state of that type. Button
 * and field branches remember a callback built around the same state, while display branches
 * recompute their text, icon or color from the current value on every composition that is not
 * skipped.
 */
package actions

import app.albetro.feature.newentity.NewEntityScreen
import board.BoardLabels
import board.BoardState
import board.ViewMode
import catalog.CatalogStateAction
import components.FilledViewList
import components.MirroredViewList
import app.albetro.ui4.PhotoIcons
import components.RadioOptions
import components.TextUnits
import forms.FormLabels
import gallery.GalleryDialogLabels
import gallery.GalleryLabels
import gallery.GalleryStateAction
import gallery.PhotoState
import gallery.ProductListState
import app.pelverix.ui.FilterIcons
import glyphs.GridIcons
import graphics.Color
import androidx.compose.ui.graphics.SolidColor
import inventory.InventoryStateAction
import material.Buttons
import material.Icons
import material.StatusIndicator
import material.TextFields
import material.Texts
import notes.NoteValueUpdate
import orders.OrderLabels
import paths.PathSteps
import pipeline.PipelineLabels
import pipeline.PipelineState
import pipeline.PipelineStateAction
import receiving.ReceivingState
import recording.RecordingLabels
import review.ReviewLabels
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.PathBuilder
import scanning.CameraIcons
import schedule.CronFrequency
import settings.SettingsLabels
import settings.SettingsStateAction
import settings.StoreLabels
import settings.ToggleLabels
import setup.SetupLabels
import spacing.Spacers
import strings.CountText
import tasks.TaskStateAction
import text.Concat
import theme.AppColors
import app.functional.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.VectorDefaults

// Composable content lambdas that share one state holder; kind selects which one runs.
class ApproveContinuation(
    val state: MutableState<*>,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Serves as the composable lambda body. p1 must be the ComposerImpl and p2 a Number carrying
     * the changed bits, otherwise the casts at the top of each branch throw. Every branch is drawn
     * only through calls on that composer, so nothing useful is returned. A kind value outside 0
     * to 28, including a negative one, falls through to the filter icon branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The plain Modifier is the base that the field-width and spacer modifiers are derived
        // from in kinds 1, 2 and 14.
        val modifier = Modifier
        // Composer.Empty is the sentinel that rememberedValue returns for a slot never written.
        // The checks below compare against it with ===, so only that exact object counts as
        // "nothing remembered yet".
        val empty = Composer.Empty
        when (kind) {
            // Kind 0 shows a text button whose label comes from CronLabels and whose click
            // callback is a CronStateAction over the shared state.
            0 -> {
                val composer = p1 as ComposerImpl
                // This is the skip test used by every branch. When the low two bits of p2 equal 2
                // and the composer reports skipping, the branch draws nothing and jumps to the end
                // of its group, keeping what was composed before. For example, p2 = 6 gives 6 and
                // 3 = 2, so the branch may skip, while p2 = 7 gives 3 and always renders.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Opens a replace group around the remembered callback. The end(false) after
                    // the cast must close it before the button is emitted, or the group nesting of
                    // everything after it would be off by one.
                    composer.startReplaceGroup(539662489)
                    var remembered = composer.rememberedValue()
                    // The callback is built only on the first composition at this slot. Later
                    // recompositions reuse the same instance, so the button keeps receiving an
                    // identical onClick object.
                    if (remembered === empty) {
                        remembered = CronStateAction(state, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, CronLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 1 is a single-line text field bound to the shared state, which must hold a
            // String.
            1 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is a non-null cast, so a null value in the state fails here, unlike the
                    // String? casts used in kind 2.
                    val value = state.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(1773131948)
                    var remembered = composer.rememberedValue()
                    // CronValueUpdate is remembered with no key. It is created once per slot and
                    // then reused even if the surrounding state object were different on a later
                    // composition.
                    if (remembered === empty) {
                        remembered = CronValueUpdate(state, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    composer.end(false)
                    // The field shows the current string and writes edits back through the
                    // remembered CronValueUpdate. FormLabels.placeholderText is passed among the
                    // trailing optional arguments.
                    TextFields.outlinedTextField(
                        value, onValueChange, fieldModifier, false, false, null, null, FormLabels.placeholderText, null, null, null, null, null, false,
                        null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257400
                    )
                }
            }
            // Kind 2 draws one radio option per CronFrequency. When the selected value is anything
            // other than "none", it adds a small hint line below the options.
            2 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer group wraps the whole loop and is closed at the end(false) after
                    // it. Each iteration opens and closes its own inner group, so the slot table
                    // sees one child group per frequency.
                    composer.startReplaceGroup(1259238952)
                    // values() returns the constants in declaration order, so that order is the
                    // on-screen order of the options.
                    for (frequency in CronFrequency.values()) {
                        val label = frequency.label
                        // The state is read as a nullable String here. A null value selects no
                        // option, and a value equal to no frequency's value also leaves every
                        // option unselected.
                        val selected = (state.value as String?) == frequency.value
                        composer.startReplaceGroup(-11356530)
                        // changed records this frequency in the slot and reports whether it
                        // differs from the one stored there last time. Combined with the Empty
                        // check, a new CronOptionSelect is built whenever the frequency at this
                        // position changes, not only on the first pass.
                        val changed = composer.changed(frequency)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === empty) {
                            // The callback captures the frequency and the state, so clicking an
                            // option can set the state to that option's value.
                            remembered = CronOptionSelect(frequency, 4, state)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.end(false)
                        // The selected flag comes from comparing frequency.value to the state,
                        // while the visible text is frequency.label, so the two fields can differ.
                        RadioOptions.option(0, composer, label, onClick, selected)
                    }
                    composer.end(false)
                    // The hint appears for every value except exactly "none", including null. For
                    // example, a state of "none" shows the radio list alone.
                    if ((state.value as String?) != "none") {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6))
                        // The interpolated part of the hint is the raw state string, not the
                        // label, so it shows the stored value of the chosen frequency.
                        val message = Concat.of("Cron 4am UTC clona em count novo a cada ", state.value as String?, ".")
                        val fontSize = TextUnits.sp(12)
                        Texts.text(
                            message, null, AppColors.hint, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3456, 0, 131058
                        )
                    }
                }
            }
            // Kind 3 draws the camera icon with a fixed content description. It uses the accent
            // color when the Boolean state is true and the muted color otherwise. Kind 13 draws
            // exactly the same thing.
            3 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        CameraIcons.camera(), "Escanear com a câmera", null,
                        if (state.value as Boolean) AppColors.accent else AppColors.muted, composer, 48, 4
                    )
                }
            }
            // Kind 4 shows a text button with SettingsLabels.buttonText. It remembers an
            // InventoryStateAction built from the state and the integer 18.
            4 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1513366055)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = InventoryStateAction(state, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, SettingsLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 5 uses the same InventoryStateAction class as kind 4 but with the integer 22,
            // and is labelled with ToggleLabels.buttonText.
            5 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1985533986)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = InventoryStateAction(state, 22)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, ToggleLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 6 shows a button labelled StoreLabels.buttonText. Its callback is a
            // SettingsStateAction built with 10.
            6 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1094242460)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = SettingsStateAction(state, 10)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, StoreLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 7 shows a button labelled SetupLabels.buttonText. Its callback is a
            // SettingsStateAction built with 28, and it has its own group key, so its remembered
            // callback never mixes with kind 6's.
            7 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5951830)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = SettingsStateAction(state, 28)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, SetupLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 8 renders the StatusIndicator content for a nullable Boolean state, the same
            // call kind 24 makes.
            8 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val indicator = StatusIndicator.INSTANCE
                    val options: List<*> = NewEntityScreen.options
                    indicator.content(state.value as Boolean?, null, composer, 0)
                }
            }
            // Kind 9 shows a button labelled ReviewLabels.buttonText, with a TaskStateAction built
            // from the state and 12.
            9 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(52311395)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = TaskStateAction(state, 12)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, ReviewLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 10 chooses between two sentences from the numeric state. Exactly 1 uses the
            // singular literal. Any other count, including 0 and negatives, goes through a_2.h
            // with the count and the plural text.
            10 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        if ((state.value as Number).toInt() == 1)
                            "1 aviso pede uma decisão sua. Marcado como lido, ele sai da fila \"precisa de você\" do Conhecimento sem ser decidido."
                        else android.gov.nist.javax.sip.clientauthutils.a_2.h(
                            (state.value as Number).toInt(),
                            " avisos pedem uma decisão sua. Marcados como lidos, eles saem da fila \"precisa de você\" do Conhecimento sem ser decididos."
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070
                    )
                }
            }
            // Kind 11 shows a button labelled BoardLabels.buttonText. Its callback is a
            // TaskStateAction built with 22, unlike the 12 used in kind 9.
            11 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1764030387)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = TaskStateAction(state, 22)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, BoardLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 12 draws the board view-mode toggle. In Kanban mode it shows a list icon
            // offering "Ver em lista". In every other mode it shows the grid icon offering "Ver em
            // kanban".
            12 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // viewMode is read once here for the icon choice. The content description
                    // reads the state again at the Icons.icon call, so both reads see the same
                    // composition snapshot only if nothing writes in between.
                    val viewMode = (state.value as BoardState).viewMode
                    val kanban = ViewMode.Kanban
                    var icon: ImageVector?
                    if (viewMode == kanban) {
                        // The list vector is built once and kept in FilledViewList.cache. Every
                        // later composition in Kanban mode, from any instance, reuses that object
                        // instead of rebuilding the path.
                        icon = FilledViewList.cache
                        if (icon == null) {
                            val builder = ImageVectorBuilder("Filled.ViewList", false)
                            val fillType = VectorDefaults.defaultFillType
                            val brush = SolidColor(Color.BLACK)
                            // The path draws three 4 by 4 squares in the column x 3 to 7 and three
                            // bars in the column x 8 to 21. The rows run y 5 to 9, 10 to 14 and 15
                            // to 19.
                            val path = PathBuilder(3)
                            // Traced through, this square goes (3,14) to (7,14), up to (7,10),
                            // back to (3,10), then down to (3,14) and closes.
                            path.moveTo(3.0f, 14.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.verticalLineToRelative(-4.0f)
                            path.horizontalLineTo(3.0f)
                            path.verticalLineTo(14.0f)
                            path.close()
                            path.moveTo(3.0f, 19.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.verticalLineToRelative(-4.0f)
                            path.horizontalLineTo(3.0f)
                            path.verticalLineTo(19.0f)
                            path.close()
                            // The top square mixes relative and absolute steps: (3,9) to (7,9),
                            // then absolute up to y 5, then back to x 3 and down to y 9.
                            path.moveTo(3.0f, 9.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.verticalLineTo(5.0f)
                            path.horizontalLineTo(3.0f)
                            path.verticalLineTo(9.0f)
                            path.close()
                            // The first bar goes (8,14) to (21,14), up 4 to (21,10), back to x 8,
                            // then down to y 14.
                            path.moveTo(8.0f, 14.0f)
                            path.horizontalLineToRelative(13.0f)
                            path.verticalLineToRelative(-4.0f)
                            path.horizontalLineTo(8.0f)
                            path.verticalLineTo(14.0f)
                            path.close()
                            // PathSteps.moveThenLines starts the lower bar at (8,19) with the
                            // offsets 13 and -4. The absolute horizontal and vertical steps that
                            // follow return to x 8 and y 19 before closing.
                            PathSteps.moveThenLines(path, 8.0f, 19.0f, 13.0f, -4.0f)
                            path.horizontalLineTo(8.0f)
                            path.verticalLineTo(19.0f)
                            path.close()
                            // The top bar goes in the other direction: down from (8,5) to (8,9),
                            // right 13 to (21,9), then up to y 5 and back to x 8.
                            path.moveTo(8.0f, 5.0f)
                            path.verticalLineToRelative(4.0f)
                            path.horizontalLineToRelative(13.0f)
                            path.verticalLineTo(5.0f)
                            path.horizontalLineTo(8.0f)
                            path.close()
                            // All six closed subpaths are added as one path with a solid black
                            // brush. The icon call later supplies the tint, so the brush color is
                            // not what is seen.
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                            icon = builder.build()
                            FilledViewList.cache = icon
                        }
                    } else {
                        // GridIcons.gridView supplies the icon for every non-Kanban mode, with no
                        // caching done in this class.
                        icon = GridIcons.gridView()
                    }
                    Icons.icon(
                        icon, if ((state.value as BoardState).viewMode == kanban) "Ver em lista" else "Ver em kanban", null, AppColors.accent,
                        composer, 3072, 4
                    )
                }
            }
            // Kind 13 repeats kind 3: a camera icon tinted by a Boolean state.
            13 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        CameraIcons.camera(), "Escanear com a câmera", null,
                        if (state.value as Boolean) AppColors.accent else AppColors.muted, composer, 48, 4
                    )
                }
            }
            // Kind 14 is a text field like kind 1. It binds a String state through a remembered
            // NoteValueUpdate and passes PipelineLabels.fieldLabel among the optional arguments.
            14 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // As in kind 1, the non-null String cast makes a null state value fail here.
                    val value = state.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(1618278667)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = NoteValueUpdate(state, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    composer.end(false)
                    TextFields.outlinedTextField(
                        value, onValueChange, fieldModifier, false, false, null, PipelineLabels.fieldLabel, null, null, null, null, null, null, false,
                        null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464
                    )
                }
            }
            // Kind 15 is the confirm button of the pipeline input dialog. Its callback is a
            // PipelineStateAction built with 5.
            15 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(887998256)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = PipelineStateAction(state, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, PipelineLabels.inputDialogButton, composer, 805306374, 510)
                }
            }
            // Kind 16 shows the move-dialog title built from the number of selected ids in the
            // PipelineState. For example, 3 selected ids give the prefix, 3 and the suffix joined
            // by CountText.of.
            16 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        CountText.of("Mover ", (state.value as PipelineState).selectedIds.size, " negócio(s) para…"), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070
                    )
                }
            }
            // Kind 17 is the move dialog's button, using PipelineStateAction with 6 and
            // PipelineLabels.moveDialogButton.
            17 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(888039505)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = PipelineStateAction(state, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, PipelineLabels.moveDialogButton, composer, 805306374, 510)
                }
            }
            // Kind 18 shows the delete confirmation text with the selected-id count. An empty
            // selection still renders, with a count of 0.
            18 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        CountText.of("Excluir ", (state.value as PipelineState).selectedIds.size, " negócio(s)?"), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            // Kind 19 is the delete dialog's button, using PipelineStateAction with 7 and
            // PipelineLabels.deleteDialogButton.
            19 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1845196140)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = PipelineStateAction(state, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, PipelineLabels.deleteDialogButton, composer, 805306374, 510)
                }
            }
            // Kind 20 reads the state as a ReceivingState and reports how many items calreRoItems
            // returns.
            20 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // calreRoItems() is called again on every composition that is not skipped.
                    // Its size feeds the message directly.
                    Texts.text(
                        android.gov.nist.javax.sip.clientauthutils.a_2.h(
                            (state.value as ReceivingState).calreRoItems().size,
                            " produto(s) pulam a guarda na prateleira e vão direto para a expedição."
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070
                    )
                }
            }
            // Kind 21 shows a button labelled OrderLabels.buttonText. Its callback is a
            // PipelineStateAction built with 18, so it needs the same state type that the
            // PipelineStateAction callbacks expect.
            21 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1799530250)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = PipelineStateAction(state, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, OrderLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 22 shows a button labelled RecordingLabels.buttonText, with a
            // PipelineStateAction built with 21.
            22 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1287357694)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = PipelineStateAction(state, 21)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, RecordingLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 23 switches a note placeholder on a Boolean state. True shows the recording
            // text and false shows the prompt to write a note.
            23 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        if (state.value as Boolean) "Gravando…" else "Escrever nota...", null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070
                    )
                }
            }
            // Kind 24 passes a nullable Boolean to StatusIndicator. Unlike kind 8, it reads no
            // other data before doing so.
            24 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    StatusIndicator.INSTANCE.content(state.value as Boolean?, null, composer, 0)
                }
            }
            // Kind 25 tints the add-photo icon from the PhotoState. It uses the accent color only
            // when the state is not busy and either nothing is pending or some photos already
            // exist. For example, busy = false with a pending value and no photos gives the
            // disabled color.
            25 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        PhotoIcons.addPhoto(), "Adicionar fotos", null,
                        if (!(state.value as PhotoState).busy
                            && ((state.value as PhotoState).pending == null || !(state.value as PhotoState).photos.isEmpty())
                        ) AppColors.accent else AppColors.disabled, composer, 48, 4
                    )
                }
            }
            // Kind 26 shows a button labelled GalleryLabels.buttonText, with a CatalogStateAction
            // built from the state and 13.
            26 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(864163822)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = CatalogStateAction(state, 13)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, GalleryLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 27 shows a button labelled GalleryDialogLabels.buttonText, with a
            // GalleryStateAction built from the state and 7.
            27 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(210298778)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = GalleryStateAction(state, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, GalleryDialogLabels.buttonText, composer, 805306374, 510)
                }
            }
            // Kind 28 toggles the product list layout icon. When layout is exactly "grid" it shows
            // a list icon, and for any other string it shows the grid icon. The content
            // description and the muted tint stay the same either way.
            28 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var icon: ImageVector?
                    if ((state.value as ProductListState).layout == "grid") {
                        // This branch has its own cache, MirroredViewList.cache, separate from
                        // kind 12's. Once built, both vectors persist independently.
                        icon = MirroredViewList.cache
                        if (icon == null) {
                            // This builder differs from kind 12's only in its name and in passing
                            // true instead of false. The path steps below repeat kind 12's
                            // coordinates exactly.
                            val builder = ImageVectorBuilder("AutoMirrored.Filled.ViewList", true)
                            val fillType = VectorDefaults.defaultFillType
                            val brush = SolidColor(Color.BLACK)
                            val path = PathBuilder(3)
                            path.moveTo(3.0f, 14.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.verticalLineToRelative(-4.0f)
                            path.horizontalLineTo(3.0f)
                            path.verticalLineTo(14.0f)
                            path.close()
                            path.moveTo(3.0f, 19.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.verticalLineToRelative(-4.0f)
                            path.horizontalLineTo(3.0f)
                            path.verticalLineTo(19.0f)
                            path.close()
                            path.moveTo(3.0f, 9.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.verticalLineTo(5.0f)
                            path.horizontalLineTo(3.0f)
                            path.verticalLineTo(9.0f)
                            path.close()
                            path.moveTo(8.0f, 14.0f)
                            path.horizontalLineToRelative(13.0f)
                            path.verticalLineToRelative(-4.0f)
                            path.horizontalLineTo(8.0f)
                            path.verticalLineTo(14.0f)
                            path.close()
                            PathSteps.moveThenLines(path, 8.0f, 19.0f, 13.0f, -4.0f)
                            path.horizontalLineTo(8.0f)
                            path.verticalLineTo(19.0f)
                            path.close()
                            path.moveTo(8.0f, 5.0f)
                            path.verticalLineToRelative(4.0f)
                            path.horizontalLineToRelative(13.0f)
                            path.verticalLineTo(5.0f)
                            path.horizontalLineTo(8.0f)
                            path.close()
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                            icon = builder.build()
                            MirroredViewList.cache = icon
                        }
                    } else {
                        // The grid icon again comes from GridIcons with no local caching.
                        icon = GridIcons.gridView()
                    }
                    Icons.icon(icon, "Alternar visualização", null, AppColors.muted, composer, 3120, 4)
                }
            }
            else -> {
                // The fallback branch handles every kind not listed above. It tints the filter
                // icon with the accent color when activeFilterCount is above zero, so a count of 0
                // gives the muted color.
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        FilterIcons.filterList(), "Filtros", null,
                        if ((state.value as ProductListState).activeFilterCount() > 0) AppColors.accent else AppColors.muted, composer, 48,
                        4
                    )
                }
            }
        }
        // Every branch, including the skipped ones, reaches this line, so invoke always returns
        // Unit.
        return Unit
    }
}
