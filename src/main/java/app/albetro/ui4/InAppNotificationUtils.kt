/*
 * Renders a promotional countdown card from a content block's property map, updates in-app
 * notification lists by id, and builds a camera quirk list from device build fields and camera
 * characteristics. The three parts share no state and can be called in any order. The countdown
 * composable reads text, image and toggle properties and stacks an image, a darkening layer and a
 * centered column holding optional text, one tile per enabled unit and an optional outlined button
 * label. The notification functions leave their inputs unchanged and return new lists keyed on id.
 * The camera function first reads a quirk settings state synchronously, then adds every quirk for
 * which isEnabled returns true, given the quirk class and a device test, and finally wraps the
 * list in o_2 and logs it.
 */
package app.albetro.ui4

import android.hardware.camera2.CameraCharacteristics
import android.javax.sip.o_2
import android.os.Build

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.camera.core.impl.Quirk
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.albetro.feature.notifications.InAppNotification
import blocks.ContentBlock
import camera.CameraInfoSource
import images.NetworkImage
import quirks.QuirkSettingsProvider
import quirks.QuirkSettingsState

import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * The card sits on a dark 0xFF1D1D1D base, so a blank or failed image still shows a dark
 * background; its height comes from blockAspectRatio, which gets the props and 1.6f.
 */
@Composable
fun CountdownBlock(block: ContentBlock) {
    val props = block.props
    val imageUrl = propString("imageUrl", "", props)
    // The opacity is a percent clamped to 0..100 and then scaled to 0..1: 50 gives alpha 0.5, 140
    // clamps to 100 and gives 1.0, and -20 gives 0. propInt takes the default first, while
    // propString takes it second and propBoolean third, so the argument order must be checked when
    // adding a property.
    val overlayOpacity = propInt(50, "overlayOpacity", props).coerceIn(0, 100) / 100f
    // Units are collected in days, hours, minutes, seconds order, and each toggle passes true as
    // its default, so a block with no flags set shows all four tiles; with all four off the row is
    // empty but the label, title and button still render.
    val units = buildList {
        if (propBoolean("showDays", props, true)) {
            add("Dias")
        }
        if (propBoolean("showHours", props, true)) {
            add("Horas")
        }
        if (propBoolean("showMinutes", props, true)) {
            add("Min")
        }
        if (propBoolean("showSeconds", props, true)) {
            add("Seg")
        }
    }
    Box(
        Modifier
            .fillMaxWidth()
            .blockAspectRatio(props, 1.6f)
            .background(Color(0xFF1D1D1D))
    ) {
        // isBlank treats whitespace-only as blank, so a URL of spaces skips the image request and
        // leaves the dark base visible.
        if (!imageUrl.isBlank()) {
            NetworkImage(imageUrl, null, Modifier.fillMaxSize(), ContentScale.Crop)
        }
        // Darkening overlay above the background image
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = overlayOpacity)))
        // Box draws its children in order, so this column, drawn last, sits above both the image
        // and the overlay.
        Column(
            Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val label = propString("label", "", props)
            val title = propString("title", "", props)
            val ctaLabel = propString("ctaLabel", "", props)
            // Label and title are each optional, and each trailing spacer sits inside its if, so
            // hiding one leaves no empty gap above the tiles.
            if (!label.isBlank()) {
                // The key "label" is passed with the block and must match the key the value was
                // read with above; the transform is wrapped in remember so the same lambda
                // instance is passed on every recomposition.
                EditableBlockText(
                    block,
                    "label",
                    label,
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.5.sp,
                    textAlign = TextAlign.Center,
                    transform = remember { { text: String -> text.uppercase() } },
                )
                Spacer(Modifier.height(6.dp))
            }
            if (!title.isBlank()) {
                // Like the label, this passes the key it was read with, but it gives no transform,
                // so the title is passed as typed.
                EditableBlockText(
                    block,
                    "title",
                    title,
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(16.dp))
            }
            // Each tile is a fixed 52.dp square spaced 10.dp apart, and the row is centered by the
            // column, so four units need at least 238.dp of width before padding.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (unit in units) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            Modifier
                                .width(52.dp)
                                .height(52.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color.White.copy(alpha = 0.15f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Fixed placeholder value for every unit
                            Text("00", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
                        }
                        Spacer(Modifier.height(4.dp))
                        Text(unit, color = Color.White.copy(alpha = 0.8f), fontSize = 10.sp)
                    }
                }
            }
            // The spacer before the button is inside the if, so without a button label the tiles
            // end the column with no bottom gap.
            if (!ctaLabel.isBlank()) {
                Spacer(Modifier.height(16.dp))
                // RoundedCornerShape(50) uses percent corners and gives a pill outline; padding
                // comes after border in the chain, so the outline is drawn at the outer edge and
                // the text sits inside it.
                Box(
                    Modifier
                        .border(1.dp, Color.White, RoundedCornerShape(50))
                        .padding(horizontal = 18.dp, vertical = 9.dp)
                ) {
                    EditableBlockText(
                        block,
                        "ctaLabel",
                        ctaLabel,
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        transform = remember { { text: String -> text.uppercase() } },
                    )
                }
            }
        }
    }
}

// Keeps the order of the previous list with refreshed data and appends the notifications that are new.
fun mergeNotifications(
    atual: List<InAppNotification>,
    antes: List<InAppNotification>,
    set: Set<Int>,
): List<InAppNotification> {
    // If atual repeats an id, associateBy keeps the last entry, so that last copy is what replaces
    // the old entry below.
    val map = atual.associateBy { it.id }
    val idsAntes = antes.map { it.id }.toSet()
    // novas keeps atual's order and is appended after all old positions; an id already present in
    // antes never counts as new, even when that id is dropped below.
    val novas = atual.filter { !idsAntes.contains(it.id) }
    val lista = ArrayList<InAppNotification>()
    // Walking antes fixes the output order, so a duplicate id in antes yields a duplicate entry in
    // the result.
    for (notification in antes) {
        // A present id takes the current object, so refreshed fields replace the old ones while
        // the position stays; set is consulted only when the id is absent from atual.
        val current = map[notification.id]
        // Entries missing from the current list survive only when their id is in the set
        val kept = current ?: if (set.contains(notification.id)) notification else null
        if (kept != null) {
            lista.add(kept)
        }
    }
    // Example: antes ids [1,2,3], atual ids [3,4,1] and set {2} give [1 (current), 2 (old), 3
    // (current), 4]; with an empty set, id 2 is dropped and the result is [1,3,4].
    return lista + novas
}

/**
 * Returns a new list in atual's order in which ids in set get a copy with unread false and all
 * others are the same instances; ids in set that are not in atual are ignored, and an empty set
 * returns the same elements.
 */
fun markNotificationsRead(
    atual: List<InAppNotification>,
    set: Set<Int>,
): List<InAppNotification> {
    return atual.map { notification ->
        if (set.contains(notification.id)) {
            notification.copy(unread = false)
        } else {
            notification
        }
    }
}

fun CameraInfoSource.createCameraQuirks(): o_2 {
    // fetchState().get() blocks the calling thread until the state is ready; both failure kinds
    // are rethrown as AssertionError carrying the cause, so callers see an Error rather than a
    // checked exception.
    val quirkSettingsState: QuirkSettingsState = try {
        QuirkSettingsProvider.DEFAULT.observable.fetchState().get() as QuirkSettingsState
    } catch (e: ExecutionException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    } catch (e2: InterruptedException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e2)
    }
    // Quirks are appended in the order of the checks below, so the list given to o_2 follows this
    // code's order.
    val arrayList = ArrayList<Quirk>()
    // Hardware level 2 is LEGACY; lens facing 0 is front, 1 is back
    val z = get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2
    // AeFpsRangeLegacyQuirk and TorchFlashRequiredFor3aUpdateQuirk are the only quirks constructed
    // with the receiver; all the others take no arguments.
    if (quirkSettingsState.isEnabled(AeFpsRangeLegacyQuirk::class.java, z)) {
        arrayList.add(AeFpsRangeLegacyQuirk(this))
    }
    get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    if (quirkSettingsState.isEnabled(AspectRatioLegacyApi21Quirk::class.java, false)) {
        arrayList.add(AspectRatioLegacyApi21Quirk())
    }
    // Build.DEVICE is lowercased with Locale.US so the lookup key does not depend on the default
    // locale, for example a Turkish locale's dotless i.
    if (quirkSettingsState.isEnabled(JpegHalCorruptImageQuirk::class.java, JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase(Locale.US)))) {
        arrayList.add(JpegHalCorruptImageQuirk())
    }
    // LENS_FACING is unwrapped with !!, so a camera reporting no facing throws
    // NullPointerException; because of &&, this only happens when the model check has already
    // matched.
    if (quirkSettingsState.isEnabled(JpegCaptureDownsizingQuirk::class.java, JpegCaptureDownsizingQuirk.a.contains(Build.MODEL.lowercase(Locale.US)) && get(CameraCharacteristics.LENS_FACING)!! == 0)) {
        arrayList.add(JpegCaptureDownsizingQuirk())
    }
    if (quirkSettingsState.isEnabled(CamcorderProfileResolutionQuirk::class.java, get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2)) {
        val q = CamcorderProfileResolutionQuirk()
        prepare()
        arrayList.add(q)
    }
    // Either hardware name matches, ignoring case, but only together with a back-facing camera.
    val z5 = ("samsungexynos7420".equals(Build.HARDWARE, ignoreCase = true) || "universal7420".equals(Build.HARDWARE, ignoreCase = true)) && get(CameraCharacteristics.LENS_FACING)!! == 1
    if (quirkSettingsState.isEnabled(CaptureNoResponseQuirk::class.java, z5)) {
        arrayList.add(CaptureNoResponseQuirk())
    }
    if (quirkSettingsState.isEnabled(LegacyCameraOutputConfigNullPointerQuirk::class.java, get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2)) {
        arrayList.add(LegacyCameraOutputConfigNullPointerQuirk())
    }
    if (quirkSettingsState.isEnabled(LegacyCameraSurfaceCleanupQuirk::class.java, Build.VERSION.SDK_INT < 29 && get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2)) {
        arrayList.add(LegacyCameraSurfaceCleanupQuirk())
    }
    // This check and the next one uppercase MODEL, while the JPEG and flash-exposure checks
    // lowercase it, so a lookup entry must follow its own check's casing.
    if (quirkSettingsState.isEnabled(ImageCaptureWashedOutImageQuirk::class.java, ImageCaptureWashedOutImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US)) && get(CameraCharacteristics.LENS_FACING)!! == 1)) {
        arrayList.add(ImageCaptureWashedOutImageQuirk())
    }
    if (quirkSettingsState.isEnabled(CameraNoResponseWhenEnablingFlashQuirk::class.java, CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.uppercase(Locale.US)) && get(CameraCharacteristics.LENS_FACING)!! == 1)) {
        arrayList.add(CameraNoResponseWhenEnablingFlashQuirk())
    }
    // Each clause needs both brand and model to match, ignoring case; && binds tighter than ||, so
    // the six brand and model pairs are alternatives.
    val str = "motorola".equals(Build.BRAND, ignoreCase = true) && "MotoG3".equals(Build.MODEL, ignoreCase = true) ||
        "samsung".equals(Build.BRAND, ignoreCase = true) && "SM-G532F".equals(Build.MODEL, ignoreCase = true) ||
        "samsung".equals(Build.BRAND, ignoreCase = true) && "SM-J700F".equals(Build.MODEL, ignoreCase = true) ||
        "samsung".equals(Build.BRAND, ignoreCase = true) && "SM-A920F".equals(Build.MODEL, ignoreCase = true) ||
        "samsung".equals(Build.BRAND, ignoreCase = true) && "SM-J415F".equals(Build.MODEL, ignoreCase = true) ||
        "xiaomi".equals(Build.BRAND, ignoreCase = true) && "Mi A1".equals(Build.MODEL, ignoreCase = true)
    if (quirkSettingsState.isEnabled(YuvImageOnePixelShiftQuirk::class.java, str)) {
        arrayList.add(YuvImageOnePixelShiftQuirk())
    }
    // Matches by prefix: it is enough for the uppercased model to start with any entry, so one
    // entry covers every model name that begins with it, and a back-facing camera is also
    // required.
    if (quirkSettingsState.isEnabled(FlashTooSlowQuirk::class.java, FlashTooSlowQuirk.a.any { prefix ->
            Build.MODEL.uppercase(Locale.US).startsWith(prefix)
        } && get(CameraCharacteristics.LENS_FACING)!! == 1)) {
        arrayList.add(FlashTooSlowQuirk())
    }
    // Brand, an SDK below 33 and a front camera must all hold.
    if (quirkSettingsState.isEnabled(AfRegionFlipHorizontallyQuirk::class.java, Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33 && get(CameraCharacteristics.LENS_FACING)!! == 0)) {
        arrayList.add(AfRegionFlipHorizontallyQuirk())
    }
    if (quirkSettingsState.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2)) {
        arrayList.add(ConfigureSurfaceToSecondarySessionFailQuirk())
    }
    if (quirkSettingsState.isEnabled(PreviewOrientationIncorrectQuirk::class.java, get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2)) {
        arrayList.add(PreviewOrientationIncorrectQuirk())
    }
    if (quirkSettingsState.isEnabled(CaptureSessionStuckQuirk::class.java, get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2)) {
        arrayList.add(CaptureSessionStuckQuirk())
    }
    // Because && binds tighter than ||, a model found in b also needs a front camera, while a
    // model found in a matches for any facing.
    val z2 = ImageCaptureFlashNotFireQuirk.b.contains(Build.MODEL.lowercase(Locale.US)) && get(CameraCharacteristics.LENS_FACING)!! == 0 ||
        ImageCaptureFlashNotFireQuirk.a.contains(Build.MODEL.lowercase(Locale.US))
    if (quirkSettingsState.isEnabled(ImageCaptureFlashNotFireQuirk::class.java, z2)) {
        arrayList.add(ImageCaptureFlashNotFireQuirk())
    }
    if (quirkSettingsState.isEnabled(ImageCaptureWithFlashUnderexposureQuirk::class.java, ImageCaptureWithFlashUnderexposureQuirk.a.contains(Build.MODEL.lowercase(Locale.US)) && get(CameraCharacteristics.LENS_FACING)!! == 1)) {
        arrayList.add(ImageCaptureWithFlashUnderexposureQuirk())
    }
    if (quirkSettingsState.isEnabled(ImageCaptureFailWithAutoFlashQuirk::class.java, ImageCaptureFailWithAutoFlashQuirk.a.contains(Build.MODEL.lowercase(Locale.US)) && get(CameraCharacteristics.LENS_FACING)!! == 0)) {
        arrayList.add(ImageCaptureFailWithAutoFlashQuirk())
    }
    if (quirkSettingsState.isEnabled(IncorrectCaptureStateQuirk::class.java, get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2)) {
        arrayList.add(IncorrectCaptureStateQuirk())
    }
    // Unlike the prefix test for FlashTooSlowQuirk, this needs the uppercased model to equal an
    // entry exactly, plus a front camera.
    val z3 = TorchFlashRequiredFor3aUpdateQuirk.b.any { model ->
        Build.MODEL.uppercase(Locale.US) == model
    } && get(CameraCharacteristics.LENS_FACING)!! == 0
    if (quirkSettingsState.isEnabled(TorchFlashRequiredFor3aUpdateQuirk::class.java, z3)) {
        arrayList.add(TorchFlashRequiredFor3aUpdateQuirk(this))
    }
    // These clauses test MANUFACTURER instead of BRAND; all comparisons ignore case, so "sm-j320f"
    // also matches "SM-J320F".
    val str2 = "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) && "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true) ||
        "Samsung".equals(Build.MANUFACTURER, ignoreCase = true) && "sm-j320f".equals(Build.MODEL, ignoreCase = true) ||
        "Samsung".equals(Build.MANUFACTURER, ignoreCase = true) && "sm-j700f".equals(Build.MODEL, ignoreCase = true) ||
        "Samsung".equals(Build.MANUFACTURER, ignoreCase = true) && "sm-j111f".equals(Build.MODEL, ignoreCase = true) ||
        "OPPO".equals(Build.MANUFACTURER, ignoreCase = true) && "A37F".equals(Build.MODEL, ignoreCase = true) ||
        "Samsung".equals(Build.MANUFACTURER, ignoreCase = true) && "sm-j510fn".equals(Build.MODEL, ignoreCase = true)
    if (quirkSettingsState.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, str2)) {
        arrayList.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
    }
    // Only the manufacturer is tested, so every Huawei device matches regardless of its model or
    // camera facing.
    if (quirkSettingsState.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java, "Huawei".equals(Build.MANUFACTURER, ignoreCase = true))) {
        arrayList.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
    }
    // The Pixel 4 XL clause matches on model and SDK 29 alone, with no brand test, and the Samsung
    // clause accepts either of two DEVICE names.
    val z4 = "blu".equals(Build.BRAND, ignoreCase = true) && "studio x10".equals(Build.MODEL, ignoreCase = true) ||
        "itel".equals(Build.BRAND, ignoreCase = true) && "itel w6004".equals(Build.MODEL, ignoreCase = true) ||
        "vivo".equals(Build.BRAND, ignoreCase = true) && "vivo 1805".equals(Build.MODEL, ignoreCase = true) ||
        "positivo".equals(Build.BRAND, ignoreCase = true) && "twist 2 pro".equals(Build.MODEL, ignoreCase = true) ||
        "pixel 4 xl".equals(Build.MODEL, ignoreCase = true) && Build.VERSION.SDK_INT == 29 ||
        "motorola".equals(Build.BRAND, ignoreCase = true) && "moto e13".equals(Build.MODEL, ignoreCase = true) ||
        "samsung".equals(Build.BRAND, ignoreCase = true) && ("gta8".equals(Build.DEVICE, ignoreCase = true) || "gta8wifi".equals(Build.DEVICE, ignoreCase = true))
    if (quirkSettingsState.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, z4)) {
        arrayList.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
    }
    if (quirkSettingsState.isEnabled(TemporalNoiseQuirk::class.java, "Pixel 8".equals(Build.MODEL, ignoreCase = true) && get(CameraCharacteristics.LENS_FACING)!! == 0)) {
        arrayList.add(TemporalNoiseQuirk())
    }
    // Any one of five alternatives is enough; SOC_MANUFACTURER exists only from SDK 31, and the
    // SDK_INT >= 31 test before && keeps older devices from reading it, while the "ums" hardware
    // prefix matches on any brand.
    val z6 = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(Build.MODEL.lowercase(Locale.US)) ||
        Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true) ||
        Build.HARDWARE.lowercase(Locale.US).startsWith("ums") ||
        "itel".equals(Build.BRAND, ignoreCase = true) && Build.HARDWARE.lowercase(Locale.US).startsWith("sp") ||
        "HUAWEI".equals(Build.BRAND, ignoreCase = true) && "FIG-LX1".equals(Build.MODEL, ignoreCase = true)
    if (quirkSettingsState.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk::class.java, z6)) {
        arrayList.add(ImageCaptureFailedForVideoSnapshotQuirk())
    }
    // The list may be empty when no quirk is enabled; it is wrapped in o_2, and the value returned
    // by o_2.J is logged under the tag CameraQuirks before returning.
    val quirks = o_2(arrayList)
    ContactFeedLogger.logDebug("CameraQuirks", "camera2 CameraQuirks = ${o_2.J(quirks)}")
    return quirks
}
