/*
 * Builds the body of a modal bottom sheet for recording an inspection. It lays out a column that
 * holds a title row with a dismiss button, a text field bound to descriptionState, and a counted
 * photo list drawn as a scrolling thumbnail row with remove badges. Below those come an
 * image-picking pill, an upload progress row, the error and caption lines, and a submit button.
 * Four shared holders (descriptionState, photos, sending, errorMessage) are read during
 * composition, and the change and click lambdas write back into them, so the next pass shows the
 * new values. Layout nodes are opened with a0 and closed with q(true), and groups opened with W
 * are closed with q(false); these pairs must stay balanced whenever a section is added or removed.
 */
package app.returns.ui

import C0.e0_2
import C0.p_2
import I5.D7_2
import I5.e6_2
import androidx.compose.material.icons.filled.Close
import J5.r3_2
import V0.K_2
import androidx.compose.ui.text.font.FontWeight
import app.compose.LauncherHolder
import g0.C_2
import g0.t0_2
import g0.w0
import app.albetro.theme.AppColors
import app.ui.T0_2
import app.ui.b2_2
import app.ui.d4_2
import app.ui.f1_2
import app.ui.o2_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera

/**
 * Content of the inspection bottom sheet: header, description field, photo strip,
 * "add photo" action, upload/error messages and the submit button.
 */
class InspectionSheetContent(
    val photoState: LauncherHolder,
    val caption: String?,
    val locked: Boolean,
    val onSubmit: (List<String>, String) -> Unit,
    val onDismiss: () -> Unit,
    val descriptionState: e0_2<String>,
    val photos: e0_2<List<String>>,
    val sending: e0_2<Boolean>,
    val errorMessage: e0_2<String?>
) : Function3<C_2, p_2, Int, Unit> {
  /**
   * The suppression covers the casts of values read back from the composer's slots to function
   * types at the call sites.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    `$this$ModalBottomSheet`: C_2,
    `$composer`: p_2,
    `$changed`: Int
  ) {
    // Example: with `$changed` 16 the masked value is 16, so Q() runs whenever D() is true; with
    // 17 the masked value is 17 and the whole body is emitted.
    if ((`$changed` and 0x11) == 16 && `$composer`.D()) {
      `$composer`.Q()
    } else {
      val modifier = O0.n_2.Y
      val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
      // 16 is reused as the column's side inset, the camera icon size and the progress indicator
      // size.
      val standardSize = 16f
      val columnModifier = androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.layout.a_2.m(fullWidth, standardSize, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7
      )
      val columnPolicy = g0.z_2.a(g0.n_2.h(12f), O0.b_2.l0, `$composer`, 6)
      // The hash and the locals are read before a0 so they can be written into the node after it
      // is set up.
      val columnHash = `$composer`.P
      val columnLocals = `$composer`.n()
      val columnContent = O0.a_2.d(`$composer`, columnModifier)
      val nodeFactory = m1.j_2.b
      `$composer`.a0()
      // When O is set, m receives the shared nodeFactory, otherwise j0 runs; the setter calls
      // below follow in both branches, and this same sequence repeats for every nested node in the
      // sheet.
      if (`$composer`.O) {
        `$composer`.m(nodeFactory)
      } else {
        `$composer`.j0()
      }
      // setPolicy, setLocals, setHash and setModifier are read once here and reused by every
      // nested node below.
      val setPolicy = m1.j_2.f
      C0.d_2.Y(`$composer`, columnPolicy, setPolicy)
      val setLocals = m1.j_2.e
      C0.d_2.Y(`$composer`, columnLocals, setLocals)
      val setHash = m1.j_2.g
      // The hash setter runs only when O is set or when the value from M() differs from the hash
      // read before a0.
      if (`$composer`.O || `$composer`.M() != columnHash) {
        Y2.b_2.w(columnHash, `$composer`, columnHash, setHash)
      }
      val setModifier = m1.j_2.d
      C0.d_2.Y(`$composer`, columnContent, setModifier)

      // Header: title, spacer and dismiss button
      val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
      val centerVertical = O0.b_2.j0
      val headerPolicy = t0_2.b(Arrangement.Start, centerVertical, `$composer`, 48)
      val headerHash = `$composer`.P
      val headerLocals = `$composer`.n()
      val headerContent = O0.a_2.d(`$composer`, headerModifier)
      `$composer`.a0()
      if (`$composer`.O) {
        `$composer`.m(nodeFactory)
      } else {
        `$composer`.j0()
      }
      C0.d_2.Y(`$composer`, headerPolicy, setPolicy)
      C0.d_2.Y(`$composer`, headerLocals, setLocals)
      if (`$composer`.O || `$composer`.M() != headerHash) {
        Y2.b_2.w(headerHash, `$composer`, headerHash, setHash)
      }
      C0.d_2.Y(`$composer`, headerContent, setModifier)
      val rowScope = w0.a
      val titleSize = e6_2.h(18)
      val titleWeight = FontWeight.Bold
      d4_2.b("Inspe\u00e7\u00e3o", null, AppColors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
        false, 0, 0, null, null, `$composer`, 200070, 0, 131026)
      g0.f_2.b(`$composer`, rowScope.b(modifier, 1.0f, true))
      // onDismiss is passed through unchanged, so closing the sheet does not reset
      // descriptionState, photos or errorMessage here.
      f1_2.m(onDismiss, null, false, null, null, null, null, null, null, ReturnsScreensKt.dismissButtonContent,
        `$composer`, 805306368, 510)
      `$composer`.q(true)

      // Description field
      val description: String = descriptionState.value
      val fieldModifier = androidx.compose.foundation.layout.c_2.i(
        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 96f, 0.0f, 2
      )
      `$composer`.W(1580179244)
      var onDescriptionChange = `$composer`.M()
      val emptySlot = C0.l_2.a
      // The change lambda is built only while the slot still holds the empty marker, so it is
      // stored on the first pass and reused afterwards, and it writes every edit straight into
      // descriptionState.
      if (onDescriptionChange === emptySlot) {
        onDescriptionChange = { value: String ->
          descriptionState.value = value
        }
        `$composer`.g0(onDescriptionChange)
      }
      `$composer`.q(false)
      b2_2.a(description, onDescriptionChange as (String) -> Unit, fieldModifier, false, false, null,
        ReturnsScreensKt.descriptionFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0,
        null, null, null, `$composer`, 1573296, 0, 0, 8388536)

      // The title carries the current count, so three photos show "(3)" and an empty list shows
      // "(0)".
      sectionTitle("Fotos da inspe\u00e7\u00e3o (${photos.value.size})", `$composer`, 0)
      `$composer`.W(1580186806)
      val noPhotos = photos.value.isEmpty()
      // The empty-list hint is hidden while sending is true, so during an upload with no photos
      // only the progress row appears.
      if (noPhotos && !sending.value) {
        d4_2.b("Nenhuma foto adicionada", null, AppColors.textSecondary, e6_2.h(12), null, null, null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, `$composer`, 3462, 0, 131058)
      }
      val noPhotosYet = (B1.s_2.f(`$composer`, false, 1580193460, photos) as List<*>).isEmpty()
      val rectangle = K_2.a
      // The strip and its nodes are emitted only when the list is non-empty.
      if (!noPhotosYet) {
        // Horizontally scrollable strip of photo thumbnails
        val stripModifier = r3_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), r3_2.b(`$composer`))
        // 8 serves both as the spacing between thumbnails and as the thumbnails' corner radius.
        val gap = 8f
        val stripPolicy = t0_2.b(g0.n_2.h(gap), O0.b_2.i0, `$composer`, 6)
        val stripHash = `$composer`.P
        val stripLocals = `$composer`.n()
        val stripContent = O0.a_2.d(`$composer`, stripModifier)
        `$composer`.a0()
        if (`$composer`.O) {
          `$composer`.m(nodeFactory)
        } else {
          `$composer`.j0()
        }
        C0.d_2.Y(`$composer`, stripPolicy, setPolicy)
        C0.d_2.Y(`$composer`, stripLocals, setLocals)
        if (`$composer`.O || `$composer`.M() != stripHash) {
          Y2.b_2.w(stripHash, `$composer`, stripHash, setHash)
        }
        C0.d_2.Y(`$composer`, stripContent, setModifier)
        `$composer`.W(416455377)
        // One box is emitted per photo, holding an 80-unit cropped image on a placeholder
        // background and a 20-unit circular remove badge inset by 2.
        photos.value.forEachIndexed { index, photo ->
          val photoPolicy = g0.s_2.e(O0.b_2.Y, false)
          val photoHash = `$composer`.P
          val photoLocals = `$composer`.n()
          val photoContent = O0.a_2.d(`$composer`, modifier)
          `$composer`.a0()
          if (`$composer`.O) {
            `$composer`.m(nodeFactory)
          } else {
            `$composer`.j0()
          }
          C0.d_2.Y(`$composer`, photoPolicy, setPolicy)
          C0.d_2.Y(`$composer`, photoLocals, setLocals)
          if (`$composer`.O || `$composer`.M() != photoHash) {
            Y2.b_2.w(photoHash, `$composer`, photoHash, setHash)
          }
          C0.d_2.Y(`$composer`, photoContent, setModifier)
          val boxScope = androidx.compose.foundation.layout.b_2.a
          val crop = k1.i_2.a
          J4.q_2.c(photo, null,
            androidx.compose.foundation.a_2.b(D7_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 80f),
              RoundedCornerShape(gap.dp)), AppColors.imagePlaceholder, rectangle), crop, `$composer`, 1572912, 4024)
          val badgeModifier = androidx.compose.foundation.a_2.b(
            D7_2.a(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.k(
              boxScope.a(modifier, O0.b_2.b0), 2f), 20f), CircleShape), V0.t_2.c(0.6f, V0.t_2.b), rectangle
          )
          `$composer`.W(-2026473769)
          // The remove lambda is rebuilt when the index at this position changes, so it always
          // removes by the current position.
          val indexChanged = `$composer`.e(index)
          var onRemove = `$composer`.M()
          if (indexChanged || onRemove === emptySlot) {
            // Removal filters by position at click time, so with photos [a, b, a] a tap on index 2
            // yields [a, b], and the other duplicate stays.
            onRemove = {
              photos.value = photos.value.filterIndexed { i, _ -> i != index }
            }
            `$composer`.g0(onRemove)
          }
          `$composer`.q(false)
          // No sending check guards the badge, so photos can still be removed while an upload is
          // running.
          val clickableBadge = androidx.compose.foundation.a_2.f(badgeModifier, false, null, onRemove as () -> Unit, 7)
          val badgePolicy = g0.s_2.e(O0.b_2.d0, false)
          val badgeHash = `$composer`.P
          val badgeLocals = `$composer`.n()
          val badgeContent = O0.a_2.d(`$composer`, clickableBadge)
          `$composer`.a0()
          if (`$composer`.O) {
            `$composer`.m(nodeFactory)
          } else {
            `$composer`.j0()
          }
          C0.d_2.Y(`$composer`, badgePolicy, setPolicy)
          C0.d_2.Y(`$composer`, badgeLocals, setLocals)
          if (`$composer`.O || `$composer`.M() != badgeHash) {
            Y2.b_2.w(badgeHash, `$composer`, badgeHash, setHash)
          }
          C0.d_2.Y(`$composer`, badgeContent, setModifier)
          T0_2.a(Icons.Filled.Close, "Remover foto", androidx.compose.foundation.layout.c_2.m(modifier, 13f), V0.t_2.d,
            `$composer`, 3504, 0)
          `$composer`.q(true)
          `$composer`.q(true)
        }
        `$composer`.q(false)
        `$composer`.q(true)
      }
      `$composer`.q(false)

      // "Add photo" pill, disabled while an upload is running
      val pillModifier = androidx.compose.foundation.a_2.b(D7_2.a(modifier, CircleShape), AppColors.accentSoft, rectangle)
      // While sending is true the pill's click is disabled, which prevents a second pick during an
      // upload.
      val canPick = !sending.value
      `$composer`.W(1580246922)
      val launcher = photoState
      // onPick is rebuilt only when the launcher instance changes, and it just starts the launcher
      // with the image MIME filter; the picked result is not read in this class.
      val launcherChanged = `$composer`.i(launcher)
      var onPick = `$composer`.M()
      if (launcherChanged || onPick === emptySlot) {
        onPick = {
          launcher.launch("image/*")
        }
        `$composer`.g0(onPick)
      }
      `$composer`.q(false)
      val clickablePill = androidx.compose.foundation.a_2.f(pillModifier, canPick, null, onPick as () -> Unit, 6)
      // 14 and 8 are the pill's padding values; 14 also rounds the submit button's corners, and 8
      // spaces the progress row.
      val mediumSpace = 14f
      val smallSpace = 8f
      val paddedPill = androidx.compose.foundation.layout.a_2.l(clickablePill, mediumSpace, smallSpace)
      val pillPolicy = t0_2.b(g0.n_2.h(6f), centerVertical, `$composer`, 54)
      val pillHash = `$composer`.P
      val pillLocals = `$composer`.n()
      val pillContent = O0.a_2.d(`$composer`, paddedPill)
      `$composer`.a0()
      if (`$composer`.O) {
        `$composer`.m(nodeFactory)
      } else {
        `$composer`.j0()
      }
      C0.d_2.Y(`$composer`, pillPolicy, setPolicy)
      C0.d_2.Y(`$composer`, pillLocals, setLocals)
      if (`$composer`.O || `$composer`.M() != pillHash) {
        Y2.b_2.w(pillHash, `$composer`, pillHash, setHash)
      }
      C0.d_2.Y(`$composer`, pillContent, setModifier)
      val accent = AppColors.accent
      T0_2.a(Icons.Filled.PhotoCamera, null, androidx.compose.foundation.layout.c_2.m(modifier, standardSize), accent,
        `$composer`, 3504, 0)
      d4_2.b("Adicionar foto", null, accent, e6_2.h(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, `$composer`, 200070, 0, 131026)
      // The Boolean returned here decides whether the row with the spinner and the sending text
      // appears.
      if (B1.s_2.f(`$composer`, true, 1580267288, sending) as Boolean) {
        // Upload progress indicator
        val progressPolicy = t0_2.b(g0.n_2.h(smallSpace), centerVertical, `$composer`, 54)
        val progressHash = `$composer`.P
        val progressLocals = `$composer`.n()
        val progressContent = O0.a_2.d(`$composer`, modifier)
        `$composer`.a0()
        if (`$composer`.O) {
          `$composer`.m(nodeFactory)
        } else {
          `$composer`.j0()
        }
        C0.d_2.Y(`$composer`, progressPolicy, setPolicy)
        C0.d_2.Y(`$composer`, progressLocals, setLocals)
        if (`$composer`.O || `$composer`.M() != progressHash) {
          Y2.b_2.w(progressHash, `$composer`, progressHash, setHash)
        }
        C0.d_2.Y(`$composer`, progressContent, setModifier)
        o2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, standardSize), 0L, 2f, 0L, 0, `$composer`, 390, 26)
        d4_2.b("Enviando\u2026", null, AppColors.textSecondary, e6_2.h(12), null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, `$composer`, 3462, 0, 131058)
        `$composer`.q(true)
      }
      `$composer`.q(false)

      // If errorMessage is the holder passed to uploadPhotos as errorState, it is cleared when an
      // upload batch starts and overwritten on each failure, so only the latest failure's text is
      // shown.
      val error: String? = errorMessage.value
      `$composer`.W(1580278904)
      if (error != null) {
        d4_2.b(error, null, AppColors.danger, e6_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, `$composer`, 3456, 0, 131058)
      }
      `$composer`.q(false)
      `$composer`.W(1580281400)
      // The caption is shown in the danger color independently of errorMessage, so both lines can
      // appear together.
      val caption = caption
      if (caption != null) {
        d4_2.b(caption, null, AppColors.danger, e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, `$composer`, 3456, 0, 131058)
      }
      `$composer`.q(false)

      // Submit button, disabled while uploading or when locked
      val submitEnabled = !sending.value && !locked
      val buttonColors = app.ui.A_2.a(AppColors.primary, 0L, `$composer`, 14)
      val buttonShape = RoundedCornerShape(mediumSpace.dp)
      val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
      `$composer`.W(1580284781)
      val onSubmit = onSubmit
      // The click lambda is rebuilt when onSubmit changes, so it never calls a stale callback.
      val submitChanged = `$composer`.g(onSubmit)
      var onSubmitClick = `$composer`.M()
      if (submitChanged || onSubmitClick === emptySlot) {
        // The list and the description are read at tap time, not at composition time, and are
        // passed on with no emptiness check, so an empty list and an empty description both reach
        // onSubmit.
        onSubmitClick = {
          onSubmit(photos.value, descriptionState.value)
        }
        `$composer`.g0(onSubmitClick)
      }
      `$composer`.q(false)
      f1_2.b(onSubmitClick as () -> Unit, buttonModifier, submitEnabled, buttonShape, buttonColors, null, null, null,
        null, ReturnsScreensKt.submitButtonContent, `$composer`, 805306416, 480)
      // Closes the outer column node opened first in this method, after every section has been
      // emitted inside it.
      `$composer`.q(true)
    }
  }
}
