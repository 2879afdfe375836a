/*
 * Implements one Compose content lambda shared by many screens. The constructor fixes an
 * observable value holder and a slot index, and each call to invoke casts valueState.value to the
 * type that slot expects and emits a single text, icon, button, progress indicator or text field
 * into the composer. Most button slots follow one pattern: the composer's stored value is compared
 * with the sentinel `empty`, and only on a match is a new action object wrapping valueState built
 * and passed to g0. The number given to each action constructor selects its behaviour inside that
 * action class. If a slot finds a value of the wrong type, its cast throws during composition.
 */
package screens

import C0.e0_2
import C0.p_2
import K5.D5_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import K5.s7
import K5.w0
import androidx.compose.material.icons.filled.FilterList
import L5.N3_2
import androidx.compose.material.icons.filled.GridView
import O0.n_2
import actions.StateAction
import androidx.compose.foundation.layout.c_2
import assignment.AssignmentAction
import assignment.AssignmentContent
import camera.CameraContent
import catalog.CatalogContent
import catalog.CatalogDefaults
import channels.ChannelOptions
import config.ConfigContent
import inputs.StateValueSetter
import inventory.InventoryAction
import inventory.InventoryContent
import inventory.SubmitContent
import join.JoinAction
import join.JoinDefaults
import join.JoinStep
import join.JoinValueSetter
import join.NameStep
import media.GalleryContent
import media.GalleryState
import media.MediaAction
import media.PhotoContent
import media.PhotoPickerState
import returns.ReturnsContent
import returns.ReturnsState
import app.albetro.theme.AppColors
import triggers.TriggerFilterContent
import triggers.TriggerFilterState
import triggers.TriggerListContent
import upload.UploadAction
import uploadinfo.UploadInfoContent
import y0.I3_2
import y0.K1_2
import y0.j2_2
import y0.v3_2
import y0.x2_2
import y0.y5_2
import androidx.compose.material.icons.filled.AddAPhoto

/**
 * Composable content lambdas; [slotIndex] selects which one runs, each reading [valueState].
 */
@Suppress("UNCHECKED_CAST")
class ComposableContent(val valueState: e0_2<*>, val slotIndex: Int) : (p_2, Int) -> Unit {
    /**
     * Reads the base modifier and the sentinel once, so every branch below uses the same two
     * values. The when covers slots 0 to 28 explicitly, and any other index, including a negative
     * one, falls through to the else branch.
     */
    override fun invoke(composer: p_2, changed: Int) {
        val modifier = n_2.Y
        val empty = C0.l_2.a
        // Nothing changed and the composer may skip: keep the previous output.
        if ((changed and 3) == 2 && composer.D()) {
            // For example, changed = 6 gives 6 and 3 = 2, so if D() also returns true, Q() runs
            // and no slot is emitted. changed = 1 gives 1 and never skips.
            composer.Q()
            return
        }
        when (slotIndex) {
            0 -> {
                // The value must be a non-null Boolean. true shows "Gravando…" and false shows
                // "Escrever nota...".
                y5_2.b(if (valueState.value as Boolean) "Gravando…" else "Escrever nota...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            1 -> {
                // Unlike slot 0, this cast is to Boolean?, so a null value is passed through
                // rather than rejected.
                K1_2.a.a(valueState.value as Boolean?, null, composer, 0)
            }
            2 -> {
                composer.W(463791067)
                // The comparison is by reference (===). Only when the stored value is exactly the
                // sentinel is a StateAction with code 5 created and handed to g0; otherwise the
                // object already stored is used as the click handler.
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = StateAction(valueState, 5)
                    composer.g0(onClick)
                }
                composer.q(false)
                // The cast to () -> Unit is unchecked, which the class-level suppression allows.
                // The button's content comes from TriggerFilterContent.buttonContent.
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, TriggerFilterContent.buttonContent, composer, 805306374, 510)
            }
            3 -> {
                // The tint rule is that a trigger of exactly "all" gives AppColors.muted. Any
                // other string, including an empty one, gives AppColors.accent.
                j2_2.a(Icons.Filled.FilterList, "Filtrar por trigger", null, if ((valueState.value as TriggerFilterState).trigger == "all") AppColors.muted else AppColors.accent, composer, 48, 4)
            }
            4 -> {
                composer.W(-1400880352)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = StateAction(valueState, 11)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, TriggerListContent.buttonContent, composer, 805306374, 510)
            }
            5 -> {
                // Worked cases: loading = false with selection = null gives accent. loading =
                // false with a non-null selection and an empty photos list gives disabled. loading
                // = true gives disabled whatever the selection.
                j2_2.a(Icons.Filled.AddAPhoto, "Adicionar fotos", null, if (!(valueState.value as PhotoPickerState).loading && ((valueState.value as PhotoPickerState).selection == null || !(valueState.value as PhotoPickerState).photos.isEmpty())) AppColors.accent else AppColors.disabled, composer, 48, 4)
            }
            6 -> {
                composer.W(864163854)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = StateAction(valueState, 14)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, PhotoContent.buttonContent, composer, 805306374, 510)
            }
            7 -> {
                composer.W(210298138)
                var onClick = composer.M()
                if (onClick === empty) {
                    // From this slot on, the handlers switch from StateAction to MediaAction, here
                    // with code 8.
                    onClick = MediaAction(valueState, 8)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, GalleryContent.buttonContent, composer, 805306374, 510)
            }
            8 -> {
                // A viewMode of exactly "grid" shows the icon returned by s7.b(). Any other value
                // shows Icons.Filled.GridView.
                j2_2.a(if ((valueState.value as GalleryState).viewMode == "grid") s7.b() else Icons.Filled.GridView, "Alternar visualização", null, AppColors.neutral, composer, 48, 4)
            }
            9 -> {
                // A count above zero tints the icon accent; zero or below tints it neutral.
                j2_2.a(Icons.Filled.FilterList, "Filtros", null, if ((valueState.value as GalleryState).activeFilterCount() > 0) AppColors.accent else AppColors.neutral, composer, 48, 4)
            }
            10 -> {
                composer.W(-53154648)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = MediaAction(valueState, 13)
                    composer.g0(onClick)
                }
                composer.q(false)
                // This slot hands the action (code 13) to w0.a rather than to the x2_2.o button
                // used by the other click slots.
                w0.a(onClick as () -> Unit, null, null, composer, 6)
            }
            11 -> {
                val items = CatalogDefaults.items
                // When the value is false, this slot emits nothing at all.
                if (valueState.value as Boolean) {
                    I3_2.a(c_2.o(modifier, 16), 0L, 2, 0L, 0, composer, 390, 26)
                }
            }
            12 -> {
                composer.W(886653300)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = MediaAction(valueState, 25)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, CatalogContent.buttonContent, composer, 805306374, 510)
            }
            13 -> {
                composer.W(-54833071)
                var onClick = composer.M()
                if (onClick === empty) {
                    // AssignmentAction with code 5 is built only on the sentinel path, just like
                    // the earlier StateAction and MediaAction slots.
                    onClick = AssignmentAction(valueState, 5)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, AssignmentContent.buttonContent, composer, 805306374, 510)
            }
            14 -> {
                composer.W(-579224467)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = AssignmentAction(valueState, 23)
                    composer.g0(onClick)
                }
                composer.q(false)
                // This slot passes the handler (code 23) to N3_2.j instead of x2_2.o.
                N3_2.j(onClick as () -> Unit, composer, 6)
            }
            15 -> {
                val channel = valueState.value as String
                val options = ChannelOptions.options
                // The match is exact and case-sensitive, so "Email", an empty string or any
                // unlisted channel falls back to "Mensagem".
                val label = when (channel) {
                    "email" -> "Corpo do Email"
                    "task" -> "Descrição da Tarefa"
                    "call" -> "Script da Ligação"
                    else -> "Mensagem"
                }
                y5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            16 -> {
                composer.W(-815825168)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = UploadAction(valueState, 6)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, CameraContent.buttonContent, composer, 805306374, 510)
            }
            17 -> {
                composer.W(-401798865)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = UploadAction(valueState, 18)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, UploadInfoContent.buttonContent, composer, 805306374, 510)
            }
            18 -> {
                val value = valueState.value as String
                val fieldModifier = c_2.e(modifier, 1.0F)
                composer.W(-401812469)
                // Unlike the other slots, a new StateValueSetter (code 20) is built when
                // g(valueState) returns true as well as on the sentinel. The setter stored here is
                // therefore rebuilt against the current valueState whenever g reports true.
                val stateChanged = composer.g(valueState)
                var onValueChange = composer.M()
                if (stateChanged || onValueChange === empty) {
                    onValueChange = StateValueSetter(valueState, 20)
                    composer.g0(onValueChange)
                }
                composer.q(false)
                // The field shows the current String value, fills the full width through
                // fieldModifier, and takes its label from UploadInfoContent.fieldLabel.
                v3_2.b(value, onValueChange as (String) -> Unit, fieldModifier, false, false, null, UploadInfoContent.fieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464)
            }
            19 -> {
                composer.W(-401778929)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = UploadAction(valueState, 19)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, UploadInfoContent.secondButtonContent, composer, 805306374, 510)
            }
            20 -> {
                // The value is cast as String?, so null is accepted. Only exactly "percentage"
                // yields "Ex.: 10"; null or any other string yields "Ex.: 25,00".
                val hint = if ((valueState.value as String?) == "percentage") "Ex.: 10" else "Ex.: 25,00"
                val fontSize = D5_2.e(12)
                // Unlike slots 0 and 24, this text passes a muted colour and a size from
                // D5_2.e(12).
                y5_2.b(hint, null, AppColors.muted, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            }
            21 -> {
                val icon = Icons.AutoMirrored.Filled.ArrowBack
                val items = JoinDefaults.items
                // Only a step equal to NameStep gives "Escolher o nome". A null step or any other
                // step gives "Não sou eu".
                j2_2.a(icon, if ((valueState.value as JoinStep?) == NameStep) "Escolher o nome" else "Não sou eu", null, 0L, composer, 0, 12)
            }
            22 -> {
                composer.W(511069576)
                var onClick = composer.M()
                if (onClick === empty) {
                    // Slots 22 to 28 build JoinAction handlers (codes 17, 18, 24, 25, 28) even
                    // though their button content comes from the returns, inventory and submit
                    // screens.
                    onClick = JoinAction(valueState, 17)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, ReturnsContent.buttonContent, composer, 805306374, 510)
            }
            23 -> {
                composer.W(748918685)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = JoinAction(valueState, 18)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, ReturnsContent.secondButtonContent, composer, 805306374, 510)
            }
            24 -> {
                // The count is selected.size at composition time. For example, three selected
                // entries render "Rejeitar 3 RMA(s)", and an empty selection renders "Rejeitar 0
                // RMA(s)".
                y5_2.b("Rejeitar ${(valueState.value as ReturnsState).selected.size} RMA(s)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            25 -> {
                val value = valueState.value as String
                val fieldModifier = c_2.e(modifier, 1.0F)
                composer.W(748902226)
                var onValueChange = composer.M()
                // Unlike slot 18, the setter here is rebuilt only on the sentinel, so the
                // JoinValueSetter (code 13) created first stays in use afterwards.
                if (onValueChange === empty) {
                    onValueChange = JoinValueSetter(valueState, 13)
                    composer.g0(onValueChange)
                }
                composer.q(false)
                // This field's label comes from ReturnsContent.fieldLabel, and its value must be a
                // non-null String.
                v3_2.b(value, onValueChange as (String) -> Unit, fieldModifier, false, false, null, ReturnsContent.fieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464)
            }
            26 -> {
                composer.W(-1132807684)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = JoinAction(valueState, 24)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, InventoryContent.buttonContent, composer, 805306374, 510)
            }
            27 -> {
                composer.W(-1120797639)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = JoinAction(valueState, 25)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, InventoryContent.secondButtonContent, composer, 805306374, 510)
            }
            28 -> {
                composer.W(1500323740)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = JoinAction(valueState, 28)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, SubmitContent.buttonContent, composer, 805306374, 510)
            }
            else -> {
                // The else branch handles index 29 and above as well as negatives. It builds an
                // InventoryAction with code 28 for a button whose content is
                // ConfigContent.buttonContent.
                composer.W(385714553)
                var onClick = composer.M()
                if (onClick === empty) {
                    onClick = InventoryAction(valueState, 28)
                    composer.g0(onClick)
                }
                composer.q(false)
                x2_2.o(onClick as () -> Unit, null, false, null, null, null, null, null, null, ConfigContent.buttonContent, composer, 805306374, 510)
            }
        }
    }
}
