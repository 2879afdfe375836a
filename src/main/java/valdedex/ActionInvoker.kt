/*
 * Dispatches a numeric kind to one of many small no-argument actions on a captured target. Each
 * kind casts the target to the type it expects and returns Unit, a computed value or a new object.
 * Most kinds update a view model's state flow or start a coroutine in its scope. Kind 12 runs a
 * two-phase bitmap decode: it first peeks the buffered source for bounds and EXIF orientation
 * without consuming it, then picks a config, sample size and density scaling, decodes once from
 * the same buffer, and finally redraws through a matrix when EXIF asks for a flip or rotation.
 */
package valdedex

import app.albetro.posvenda.PosVendaInboxViewModel
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.carriers.CarrierPickupWindow
import app.albetro.feature.onboarding.OnboardingProgressResponse
import auth.BiometricStatus
import biometrics.BiometricManagerWrapper
import app.albetro.ui6.CatalogViewModel
import app.albetro.ui6.ImportBatchResult
import app.albetro.ui6.ProductsLoader
import app.chat.media.ChatWindowViewModel
import app.checklist.ui.TimedAction
import common.ItemProvider
import app.albetro.ui5.DealEditorState
import decode.ErrorCapturingSource
import decode.ExifInputStream
import decode.ExifSource
import decode.ImagePaint
import decode.ImageRequest
import decode.ImageResult
import decode.OrientationInfo
import decode.ResourceImageSource
import decode.SupportedMimeTypes
import app.ponto.RegistroDoAparelhoViewModel
import exif.ExifReader
import app.brivovex.EmissaoPedidos
import forms.CarrierFormState
import imageview.ImageHolder
import app.albetro.ui9.DealAutoCreationViewModel
import app.albetro.ui9.KanbanUiState
import app.kitchen.queue.KitchenQueueViewModel
import kotlinx.coroutines.launch
import imaging.MediaUtils
import app.albetro.aprovacao.EnrollDeviceFlow
import app.albetro.aprovacao.MfaViewModel
import okio.BufferedSource
import okio.buffer
import onboarding.LoadOnboardingCoroutine
import onboarding.OnboardingRepository
import app.ui.scrap.PermissionRequestAction
import app.brivotra.ui.LoadShipmentsCoroutine
import app.brivotra.ui.BrivoTraViewModel
import app.brivotra.ui.SelectionViewModel
import T4.RunRequest
import results.LoadResult
import scope.ScopeHolder
import sections.SectionHolder
import app.albetro.startup.ClearSessionCoroutine
import size.ImageSize
import size.ScaleMode
import viewmodels.CampaignViewModel
import app.albetro.ui3.RefreshViewModel
import app.albetro.ui3.RevenueViewModel
import app.albetro.ui3.StatefulViewModel
import viewmodels.StatefulViewModelCoroutine
import app.albetro.ui3.VideoScenesViewModel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Anonymous `() -> Any?` lambdas by kind. */
class ActionInvoker(val kind: Int, val target: Any?) : () -> Any? {
    /**
     * The kind fixes the target's expected type, so a target of another type throws
     * ClassCastException. Any kind above 28 falls through to the SectionHolder branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> { (target as ContentHost).update(null); Unit }
        1 -> { (target as ScopeHolder).launch(block = ClearSessionCoroutine(2, null)); Unit }
        2 -> { (target as CampaignViewModel).load(); Unit }
        3 -> { (target as RefreshViewModel).refresh(); Unit }
        4 -> {
            val s = target as StatefulViewModel
            s.viewModelScope.launch(block = StatefulViewModelCoroutine(s, null)); Unit
        }
        5 -> {
            val s = target as VideoScenesViewModel
            s._uiState.value = s._uiState.value.copy(useImage = !s._uiState.value.useImage); Unit
        }
        6 -> { (target as RevenueViewModel).loadData(); Unit }
        // Returns the list's size instead of Unit.
        7 -> (target as List<*>).size
        8 -> {
            val r = target as OnboardingRepository
            r.viewModelScope.launch(block = LoadOnboardingCoroutine(r, null)); Unit
        }
        9 -> {
            val r = target as OnboardingProgressResponse
            // A missing percentage counts as 0 and is clamped to 0..100 before becoming a
            // fraction, so 150 yields 1.0f and -5 yields 0.0f.
            val p = r.pct ?: 0
            val c = p.coerceIn(0, 100)
            c / 100.0f
        }
        10 -> (target as ImageHolder).runState.value as RunRequest
        // Runs the action, then reports true as the result.
        11 -> { (target as TimedAction).action(); true }
        12 -> decodeImage(target as ImageRequest)
        13 -> {
            val s = target as BrivoTraViewModel
            s._uiState.value = s._uiState.value.copy(openPacking = true); Unit
        }
        14 -> {
            val s = target as SelectionViewModel
            // Does nothing when no id is selected; otherwise it narrows the id to Int, stores it
            // back and starts loading shipments for it.
            s.selectedId?.let {
                val id = it.toInt()
                s.selectedId = id
                s.viewModelScope.launch(block = LoadShipmentsCoroutine(s, id, null))
            }; Unit
        }
        // The captured two-argument function is called with both arguments null.
        15 -> { (target as (Any?, Any?) -> Unit)(null, null); Unit }
        16 -> {
            (target as DealEditorState).dealState.value = null
            Unit
        }
        17 -> {
            (target as RegistroDoAparelhoViewModel).selecionarQuiosque(null); Unit
        }
        18 -> {
            val s = target as PosVendaInboxViewModel
            // The overdue filter is toggled before loadInbox runs, so the reload sees the new
            // flag.
            s._uiState.value = s._uiState.value.copy(onlyOverdue = !s._uiState.value.onlyOverdue)
            s.loadInbox(); Unit
        }
        19 -> {
            val s = target as CatalogViewModel
            s.viewModelScope.launch(block = ProductsLoader(s, null)); Unit
        }
        20 -> {
            val r = target as ImportBatchResult
            // Progress counts listed items plus already processed ones over the total, e.g. 3
            // items plus 5 processed of 16 gives 0.5f; a zero total returns 0.0f instead of
            // dividing by zero.
            if (r.totalCount == 0) 0.0f else (r.items.size + r.processedCount).toFloat() / r.totalCount
        }
        21 -> { (target as PermissionRequestAction).invoke(); Unit }
        22 -> {
            val ll = target as CarrierFormState
            // Adds a pickup window starting at "09:00".
            val b = CarrierPickupWindow(1, "09:00", null)
            ll.add(b); Unit
        }
        23 -> {
            val v = target as MfaViewModel
            val s0 = v.uiState.value
            // Proceeds only when nothing is loading and, if a password was requested, a non-blank
            // one was entered; otherwise the call does nothing.
            if (!s0.loading && (!s0.passwordRequested || !s0.password.isBlank())) {
                val app = v.getApplication<Application>()
                // The result of canAuthenticate is mapped so that 0 gives PRONTA, 11 gives
                // SEM_CADASTRO and any other code gives SEM_HARDWARE.
                val pronto = LoadResult(BiometricManagerWrapper(app)).canAuthenticate(15)
                val st = when (pronto) {
                    0 -> BiometricStatus.PRONTA
                    11 -> BiometricStatus.SEM_CADASTRO
                    else -> BiometricStatus.SEM_HARDWARE
                }
                // Any status other than PRONTA shows the warning with retry enabled and starts no
                // enrollment.
                if (st != BiometricStatus.PRONTA) {
                    v.uiState.value = s0.copy(
                        warning = "Cadastre uma digital (ou o rosto, se o seu Android o aceitar " +
                            "como biometria forte) nas configurações do celular e volte aqui.",
                        canRetry = true,
                    )
                } else {
                    // Setting loading first makes a repeated call fail the check above while
                    // enrollment runs; the flow receives the snapshot s0 taken before this update.
                    v.uiState.value = s0.copy(loading = true, warning = null, canRetry = false)
                    v.viewModelScope.launch(block = EnrollDeviceFlow(s0, v, app, null))
                }
            }
            Unit
        }
        24 -> {
            (target as ChatWindowViewModel).startLoading(); Unit
        }
        25 -> {
            val s = target as DealAutoCreationViewModel
            (s.state.value as KanbanUiState).settings.defaultPipelineId?.let {
                s.selectAgent(it.toInt())
            }; Unit
        }
        26 -> { (target as KitchenQueueViewModel).setSelectedOrder(null); Unit }
        // Kinds 27 and 28 ignore the target and each return a new EmissaoPedidos built from
        // ApiClient.financeiro.
        27 -> EmissaoPedidos(ApiClient.financeiro)
        28 -> EmissaoPedidos(ApiClient.financeiro)
        else -> { (target as SectionHolder).action(); Unit }
    }

    /**
     * Returns a drawable plus a flag that is true when sampling or density scaling changed the
     * size from the source.
     */
    private fun decodeImage(t: ImageRequest): ImageResult {
        val options = BitmapFactory.Options()
        val source = t.source
        // Read errors are recorded by the wrapper and rethrown after each pass.
        val limiter = ErrorCapturingSource(source.source())
        val buffered = limiter.buffer()
        // Phase 1: read image bounds/type. Throws the exception captured by the wrapped source, if any.
        options.inJustDecodeBounds = true
        // peek() lets the bounds pass read ahead without consuming bytes, so the full decode later
        // starts from the beginning of the same buffer.
        BitmapFactory.decodeStream(buffered.peek().inputStream(), null, options)
        limiter.exception?.let { throw it }
        options.inJustDecodeBounds = false

        val paint = ImagePaint.paint
        val imageType = options.outMimeType

        val exifResult: OrientationInfo = when (t.sourceExif) {
            ExifSource.NONE -> OrientationInfo.NONE
            ExifSource.NONE_IF_NOT_SUPPORTED -> {
                // With NONE_IF_NOT_SUPPORTED, an unknown MIME type or one missing from
                // SupportedMimeTypes skips EXIF reading.
                if (imageType == null || !SupportedMimeTypes.types.contains(imageType)) {
                    OrientationInfo.NONE
                } else {
                    readOrientation(buffered)
                }
            }
            ExifSource.READ -> readOrientation(buffered)
        }

        // Surfaces any read error raised while peeking the EXIF data.
        limiter.exception?.let { throw it }

        // Phase 2: decode the image.
        options.inMutable = false
        val opts = t.options
        opts.colorSpace?.let { options.inPreferredColorSpace = it }
        options.inPremultiplied = opts.premultiplied
        // EXIF rotation and flip
        val rotationDegrees = exifResult.rotation
        // Configure the bitmap config
        var config = opts.config
        // Any mirror or a nonzero rotation means the decoded bitmap is redrawn at the end.
        val isFlipOrRotate = exifResult.flip || rotationDegrees > 0
        if (isFlipOrRotate && (config == null || config == Bitmap.Config.HARDWARE)) {
            // Flipping or rotating uses ARGB_8888 when the config is unset or HARDWARE.
            config = Bitmap.Config.ARGB_8888
        }
        if (opts.preferRgb565 && config == Bitmap.Config.ARGB_8888 &&
            options.outMimeType == "image/jpeg"
        ) {
            // JPEGs are decoded as RGB_565 when that is preferred.
            config = Bitmap.Config.RGB_565
        }
        options.inPreferredConfig = if (
            options.outConfig == Bitmap.Config.RGBA_F16 &&
            config != Bitmap.Config.HARDWARE
        ) {
            // RGBA_F16 sources stay RGBA_F16 unless HARDWARE was requested.
            Bitmap.Config.RGBA_F16
        } else {
            config
        }
        val density: ItemProvider = source.provider()
        val srcWidth = options.outWidth
        val srcHeight = options.outHeight
        // Resource sources at original size decode at full resolution and let BitmapFactory scale
        // from the resource density to the display density.
        if (density is ResourceImageSource && opts.size == ImageSize.ORIGINAL) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = density.density
            options.inTargetDensity = opts.context.resources.displayMetrics.densityDpi
        } else if (srcWidth <= 0 || srcHeight <= 0) {
            // With unknown bounds no ratio can be computed, so the image decodes with no sampling
            // or scaling.
            options.inSampleSize = 1
            options.inScaled = false
        } else {
            // For 90 or 270 degrees width and height swap, so targets are compared with the image
            // as it will be shown.
            val rotated = rotationDegrees == 90 || rotationDegrees == 270
            val rawWidth = if (rotated) srcHeight else srcWidth
            val rawHeight = if (rotated) srcWidth else srcHeight
            val size = opts.size
            val scale = opts.scale

            val dstWidth = if (size == ImageSize.ORIGINAL) rawWidth else MediaUtils.toPx(size.width, scale)
            val dstHeight = if (size == ImageSize.ORIGINAL) rawHeight else MediaUtils.toPx(size.height, scale)

            // Power-of-two sample size per side, combined by the scale mode; the rest is scaled through densities.
            val widthSample = Integer.highestOneBit(rawWidth / dstWidth)
            val heightSample = Integer.highestOneBit(rawHeight / dstHeight)
            // Example: raw 4000x3000 to a 1000x1000 target gives samples 4 and 2; FILL takes 2 and
            // FIT takes 4. coerceAtLeast(1) covers targets larger than the source, where the
            // division gives 0 and highestOneBit(0) is 0.
            options.inSampleSize = when (scale) {
                ScaleMode.FILL -> min(widthSample, heightSample)
                ScaleMode.FIT -> max(widthSample, heightSample)
            }.coerceAtLeast(1)

            // Remaining scale after sampling. Continuing the example with sample 2, the sampled
            // image is 2000x1500, so the percents are 0.5 and about 0.667, and FILL picks 0.667 so
            // that both sides cover the target.
            val widthPercent = dstWidth / (rawWidth / options.inSampleSize.toDouble())
            val heightPercent = dstHeight / (rawHeight / options.inSampleSize.toDouble())
            var sampleScale = when (scale) {
                ScaleMode.FILL -> max(widthPercent, heightPercent)
                ScaleMode.FIT -> min(widthPercent, heightPercent)
            }
            // Without allowUpscale the image is never enlarged beyond its sampled size.
            if (!opts.allowUpscale && sampleScale > 1.0) {
                sampleScale = 1.0
            }

            // BitmapFactory scales by inTargetDensity / inDensity, so putting Int.MAX_VALUE on one
            // side makes that ratio equal sampleScale up to rounding.
            val inScaled = sampleScale != 1.0
            options.inScaled = inScaled
            if (inScaled) {
                if (sampleScale > 1) {
                    // When scaling up, inDensity is the smaller of the source and target,
                    // and inTargetDensity is the larger.
                    options.inDensity = (Int.MAX_VALUE / sampleScale).roundToInt()
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    options.inDensity = Int.MAX_VALUE
                    options.inTargetDensity = (Int.MAX_VALUE * sampleScale).roundToInt()
                }
            }
        }
        // Decode the bitmap.
        var bitmap = buffered.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
        limiter.exception?.let { throw it }

        // A null bitmap with no captured exception means the bytes could not be decoded as an
        // image.
        checkNotNull(bitmap) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the " +
                "image data read from the input source (e.g. network, disk, or memory) as it's not " +
                "encoded as a valid image format."
        }

        // The density is stamped with the display density, so the drawable is not scaled again
        // when drawn.
        bitmap.density = opts.context.resources.displayMetrics.densityDpi
        // Flip or rotate the bitmap if requested.
        if (isFlipOrRotate) {
            val matrix = Matrix()
            // Manipulate the bitmap to meet the requested transformations.
            val pivotX = bitmap.width / 2f
            val pivotY = bitmap.height / 2f
            if (exifResult.flip) {
                matrix.postScale(-1f, 1f, pivotX, pivotY)
            }
            if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
            }
            // Rotating a non-square bitmap about its center moves it off the origin. For 400x200
            // turned 90 degrees, the mapped rect has left 100 and top -100, so the content is
            // shifted by (-100, 100) to land at the canvas origin.
            val boundingRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(boundingRect)
            if (boundingRect.left != 0f || boundingRect.top != 0f) {
                matrix.postTranslate(-boundingRect.left, -boundingRect.top)
            }
            // For 90 or 270 degrees the target bitmap takes swapped dimensions; an unknown config
            // falls back to ARGB_8888.
            val newBitmap = if (rotationDegrees == 90 || rotationDegrees == 270) {
                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(newBitmap).drawBitmap(bitmap, matrix, paint)
            // The source is recycled once drawn, so only newBitmap may be used afterwards.
            bitmap.recycle()
            bitmap = newBitmap
        }

        val drawable = BitmapDrawable(opts.context.resources, bitmap)
        // The flag is true whenever a sample size above 1 or density scaling was applied.
        return ImageResult(
            drawable,
            options.inSampleSize > 1 || options.inScaled,
        )
    }

    /**
     * Reads the EXIF Orientation tag through a peeked stream, so the buffer stays at its start for
     * the full decode.
     */
    private fun readOrientation(source: BufferedSource): OrientationInfo {
        val exif = source.peek().inputStream()
        val exifInterface = ExifReader(ExifInputStream(exif))
        // EXIF orientations 2, 4, 5 and 7 are mirrored.
        val flip = when (exifInterface.readIntAttribute(1, "Orientation")) {
            2, 7, 4, 5 -> true
            else -> false
        }
        val orientation = exifInterface.readIntAttribute(1, "Orientation")
        // Orientations 3 and 4 turn 180, 5 and 8 turn 270, 6 and 7 turn 90; combined with the flip
        // above, 7 is a mirror plus 90 degrees. Any value outside 2..8 gives no flip and 0
        // degrees.
        val rotateDegrees = when (orientation) {
            3, 4 -> 180
            5, 8 -> 270
            6, 7 -> 90
            else -> 0
        }
        return OrientationInfo(flip, rotateDegrees)
    }
}
