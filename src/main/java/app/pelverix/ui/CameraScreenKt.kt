/*
 * Draws the camera screen: a header with a title, a column picker, counters and filter chips, then
 * one of a camera detail, a loading view, a failure view, two empty views or the tile grid.
 * CameraScreen resolves a CameraViewModel, reads its uiState once per pass and hands that
 * CameraUiState to CameraListContent and to the branch it picks. User choices go back to the view
 * model through handlers. Tiles and the detail view each choose between a live player fed with
 * streamState.path and a still image from CameraSnapshot. Each function packs its arguments into a
 * dirty word, either skips drawing or builds layout nodes, then stores into scope.d a value built
 * from its own arguments.
 */
package app.pelverix.ui

import F3.U5_2

import I5.D7_2
import I5.G5_2
import I5.J5_2
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import I5.c6_2
import I5.e5_2
import I5.e6_2

import android.content.Context


import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.albetro.feature.cameras.Camera
import app.albetro.feature.cameras.Recorder

import app.albetro.production.CameraFilter
import app.albetro.production.FilterType as CameraFilterKind
import app.albetro.production.ScreenState as CameraListStatus
import app.albetro.production.CamerasUiState as CameraUiState
import app.albetro.production.CamerasViewModel as CameraViewModel
import app.albetro.production.Toca as LiveStream
import app.albetro.production.SemAoVivo as StreamUnavailable

import app.origin.ApiConfig

import app.albetro.theme.AppColors

import coil.ImageLoader
import coil.compose.EqualityDelegate
import coil.size.SizeResolver
import java.util.Locale
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.filled.Refresh

@JvmField
var defaultPainter: b1.d_2? = null

/**
 * Shows a still image of one camera, loaded with Coil from the server's snapshot endpoint. The
 * caller decides freshness: timestamp goes into the query string, so a new timestamp gives a new
 * URL and a new request, while the same timestamp gives the same URL. CameraTile passes whole
 * minutes and CameraDetail passes milliseconds, so the tile and the detail view of one camera ask
 * for different URLs.
 */
fun CameraSnapshot(cameraId: Int, timestamp: Long, contentScale: k1.j_2, composer: C0.p_2, changed: Int) {
    composer.Y(-1025962857)
    var dirty: Int
    // Each parameter owns a slot in changed and dirty: cameraId uses mask 6, timestamp 0x30 and
    // contentScale 0x180. When a slot in changed is zero, the composer is asked about that
    // argument, and the slot gets its high value (4, 32 or 256) when the call returns true, else
    // its low value (2, 16 or 128).
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(cameraId)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(timestamp)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(contentScale)) 256 else 128)
    }
    // 0x93 keeps bit 1 and the low bit of each slot, so the result is 146 only when all three
    // slots hold their low value and bit 1 is clear. Example: changed 0 with all three composer
    // calls false gives 2+16+128 = 146, and the drawing branch is bypassed if composer.D() is
    // true. If only timestamp tests true, dirty is 2+32+128 = 162, 162 and 0x93 is 130, and the
    // image is built.
    if ((dirty and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        // Example: cameraId 7 with timestamp 28000000 appends
        // /api/production/cameras/7/snapshot?t=28000000 to ApiConfig.BASE_URL. Both values are
        // numbers, so plain string concatenation needs no encoding here.
        val url = ApiConfig.BASE_URL + "/api/production/cameras/" + cameraId + "/snapshot?t=" + timestamp
        // The request carries only the URL as data and uses the Context read from LocalContext. No
        // size, header or cache key is set on the builder here, so the URL alone tells one
        // snapshot request from another.
        val request = T4.i_2(coil.request.ImageRequest.Builder(composer.consume(androidx.compose.ui.platform.LocalContext)).data(url).build())
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val loadingContent: K0.e_2 = d3.t_2.a
        val errorContent: K0.e_2 = d3.t_2.b
        composer.X(-1555574782)
        val placeholder: U5_2 = J4.o_2.s0
        val alignment: O0.i_2 = O0.b_2.d0
        val transform: EqualityDelegate = J4.q_2.b
        val loaderState: ImageLoader = J4.q_2.g(coil.compose.LocalImageLoader, composer)
        composer.X(-1545157471)
        val model = J4.r_2(request, transform, loaderState)
        val imageDefaults: SizeResolver = J4.C_2.b
        val stateContent = A3.W_2(loadingContent, null, errorContent, 19)
        // The second to last flag argument moves the contentScale slot. (dirty shr 3) and 0x70
        // shifts bits 0x380 down, shl 3 and 0x380 puts them back, and shl 12 and 0x380000 lifts
        // them. A slot value of 256 becomes 0x100000, which is ORed with the fixed 0x1b0.
        // contentScale is also passed in the sixth position, so the two must stay in step if the
        // argument list changes.
        J4.q_2.e(model, fillMaxSize, placeholder, null, alignment, contentScale, 1.0f, null, 1, true,
                K0.e_2(stateContent, true, 750771424), composer,
                0x1b0 or ((((((dirty shr 3) and 0x70) shl 3) and 0x380) shl 12) and 0x380000), 0)
        composer.q(false)
        composer.q(false)
    }
    // composer.v() can return null, and then nothing is stored. Otherwise the stored lambda calls
    // CameraSnapshot again with the same three values and changed with bit 1 set, passed through
    // C0.d_2.c0. It ignores its own Int argument.
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> CameraSnapshot(cameraId, timestamp, contentScale, c, C0.d_2.c0(changed or 1)) }
    }
}

/**
 * One grid cell: a clickable card that shows either the live stream or a snapshot. Over it sit the
 * channel number, a live caption, a play/pause chip, the reason a stream is unavailable and the
 * camera status. Two holders from the composer outlive a single pass: the live flag, which starts
 * false, and the minute at which the tile first got its holder. compact hides the reason caption
 * and the StatusBadge. The card's onClick and the chip's own handler are separate.
 */
fun CameraTile(camera: Camera, compact: Boolean, onClick: r7.a_2, composer: C0.p_2, changed: Int) {
    composer.Y(-670947250)
    var dirty: Int
    // Slots follow the parameter order here: camera uses mask 6, compact 0x30 and onClick 0x180,
    // checked with composer.g, composer.h and composer.i.
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(camera)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(compact)) 32 else 16)
    }
    // The onClick slot is ORed in only inside this condition and is not written back to dirty.
    // Nothing later in this function reads dirty, so the skip check is the only place that slot
    // counts.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.i(onClick)) 256 else 128) else dirty) and 0x93) == 146
            && composer.D()) {
        composer.Q()
    } else {
        // The result is recomputed on each drawing pass and drives three choices below: whether
        // the player may appear, whether the live caption and the toggle chip appear, and whether
        // the reason caption (StreamUnavailable.motivo) appears.
        val streamState = liveStreamSource(camera)
        composer.W(-2009329879)
        var liveHolder = composer.M()
        val empty = C0.l_2.a
        val policy = C0.Y_2.e0
        // A new false holder is made and given to composer.g0 only when composer.M() returns
        // C0.l_2.a. On later passes the same holder comes back, so a tile always starts on the
        // snapshot and keeps whatever the toggle set afterwards.
        if (liveHolder === empty) {
            liveHolder = C0.d_2.P(false, policy)
            composer.g0(liveHolder)
        }
        val liveState = liveHolder as C0.e0_2<Any?>
        var minuteHolder = B1.s_2.e(-2009328058, composer, false)
        if (minuteHolder === empty) {
            // Integer division turns milliseconds into whole minutes, so 125000 ms gives 2. The
            // value is taken only when the holder is first made, so the tile's snapshot URL stays
            // the same while that holder lasts. Nothing in this function moves it forward as
            // minutes pass.
            minuteHolder = C0.d_2.P(System.currentTimeMillis() / 60000, policy)
            composer.g0(minuteHolder)
        }
        // The holder stores the Long boxed as Any?, which is why it is later read through
        // Number.toLong().
        val minuteState: C0.c1_2<Any?> = minuteHolder as C0.e0_2<Any?>
        composer.q(false)
        val modifier = O0.n_2.Y
        val tileModifier = D7_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier,
                1.0f), 1.7777778f), RoundedCornerShape(12f.dp))
        val backdrop = V0.t_2.b
        // The click handler is attached to the whole card, so a tap anywhere goes to onClick
        // except where the play/pause chip, which has its own handler, takes it.
        val clickableTile = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(tileModifier, backdrop,
                V0.K_2.a), false, null, onClick, 7)
        val boxPolicy = g0.s_2.e(O0.b_2.Y, false)
        val boxKey = composer.P
        val boxLocals = composer.n()
        val boxModifier = O0.a_2.d(composer, clickableTile)
        val nodeFactory = m1.j_2.b
        // Each layout node in this file is built with the same steps in this order: read
        // composer.P and composer.n(), prepare the modifier with O0.a_2.d, call composer.a0, then
        // composer.m(nodeFactory) when composer.O is true or composer.j0 otherwise. After that,
        // policy, locals, key and modifier are set through C0.d_2.Y. When adding a node, copy all
        // of it and keep the order.
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
        val setLocals = m1.j_2.e
        C0.d_2.Y(composer, boxLocals, setLocals)
        val setKey = m1.j_2.g
        // Y2.b_2.w runs only when composer.O is true or the value from composer.M() differs from
        // the key read into boxKey before the node was started.
        if (composer.O || composer.M() != boxKey) {
            Y2.b_2.w(boxKey, composer, boxKey, setKey)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, boxModifier, setModifier)
        // Both tests are needed. liveState can stay true after liveStreamSource stops returning a
        // LiveStream, and in that case the snapshot is shown. The smart cast to LiveStream is also
        // what gives access to path.
        if ((liveState.value as Boolean) && streamState is LiveStream) {
            composer.W(1862697299)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            c6_2.b(streamState.path, fillMaxSize, composer, 48)
            composer.q(false)
        } else {
            composer.W(1862837822)
            // The fourth flag argument, 384, sets the contentScale slot of CameraSnapshot to 256
            // and leaves the cameraId and timestamp slots at zero, so CameraSnapshot asks the
            // composer about those two itself.
            CameraSnapshot(camera.id.toInt(), (minuteState.value as Number).toLong(), k1.i_2.a, composer, 384)
            composer.q(false)
        }
        // The overlay column fills the card with 6 units of padding. Its top row and bottom row
        // are separated by the spacer built from g0.C_2.c below.
        val overlayModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 6f)
        val overlayPolicy = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
        val overlayKey = composer.P
        val overlayLocals = composer.n()
        val overlayContent = O0.a_2.d(composer, overlayModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, overlayPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, overlayLocals, setLocals)
        if (composer.O || composer.M() != overlayKey) {
            Y2.b_2.w(overlayKey, composer, overlayKey, setKey)
        }
        C0.d_2.Y(composer, overlayContent, setModifier)
        val centerVertically = O0.b_2.j0
        val startArrangement = Arrangement.Start
        val topRowPolicy = g0.t0_2.b(startArrangement, centerVertically, composer, 48)
        val topRowKey = composer.P
        val topRowLocals = composer.n()
        val topRowModifier = O0.a_2.d(composer, modifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, topRowPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, topRowLocals, setLocals)
        if (composer.O || composer.M() != topRowKey) {
            Y2.b_2.w(topRowKey, composer, topRowKey, setKey)
        }
        C0.d_2.Y(composer, topRowModifier, setModifier)
        val rowScope = g0.w0.a
        val channelNumber = camera.channelNumber
        val channelLabel: String?
        if (channelNumber != null) {
            // %02d pads to at least two digits: 3 becomes "03", 12 stays "12" and 123 stays "123".
            // A null channelNumber drops both the caption and the 4-wide spacer after it.
            channelLabel = String.format("%02d", channelNumber.toInt())
        } else {
            channelLabel = null
        }
        composer.W(-1660595637)
        if (channelLabel != null) {
            // defaults is 0 here, so Caption keeps FontFamily.Monospace instead of swapping in its
            // default family.
            Caption(channelLabel, V0.t_2.c(0.6f, backdrop), FontFamily.Monospace, composer, 48, 0)
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
        }
        if ((B1.s_2.f(composer, false, -1660589773, liveState) as Boolean) && streamState is LiveStream) {
            // defaults 4 makes Caption draw with FontFamily.Default, so the null family passed
            // here is never used as it stands. The background is AppColors.danger at alpha 0.9.
            Caption("AO VIVO", V0.t_2.c(0.9f, AppColors.danger), null, composer, 54, 4)
        }
        composer.q(false)
        g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
        composer.W(-1660579843)
        // The chip appears only for a LiveStream. Icon and description follow liveState: Pause
        // with "Pausar live" while it is true, PlayArrow with "Iniciar live" while it is false.
        if (streamState is LiveStream) {
            val icon = if ((liveState.value as Boolean)) Icons.Filled.Pause else Icons.Filled.PlayArrow
            val description = if ((liveState.value as Boolean)) "Pausar live" else "Iniciar live"
            composer.W(-1660571460)
            var toggleHolder = composer.M()
            // The handler is built from liveState only when the holder is empty. liveState is the
            // same holder on every pass, so there is nothing to rebuild it for.
            if (toggleHolder === empty) {
                toggleHolder = c3.d_2(liveState, 14)
                composer.g0(toggleHolder)
            }
            val onToggle = toggleHolder as r7.a_2
            composer.q(false)
            IconChip(384, composer, icon, description, onToggle)
        }
        composer.q(false)
        composer.q(true)
        g0.f_2.b(composer, g0.C_2.c(modifier))
        val bottomRowWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val bottomRowPolicy = g0.t0_2.b(startArrangement, centerVertically, composer, 48)
        val bottomRowKey = composer.P
        val bottomRowLocals = composer.n()
        val bottomRowModifier = O0.a_2.d(composer, bottomRowWidth)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, bottomRowPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, bottomRowLocals, setLocals)
        if (composer.O || composer.M() != bottomRowKey) {
            Y2.b_2.w(bottomRowKey, composer, bottomRowKey, setKey)
        }
        C0.d_2.Y(composer, bottomRowModifier, setModifier)
        composer.W(-1660564743)
        // The reason caption needs both a StreamUnavailable source and a non-compact tile. A
        // compact tile shows no reason even when the stream is unavailable.
        if (streamState is StreamUnavailable && !compact) {
            val captionColor = V0.t_2.c(0.6f, backdrop)
            Caption(streamState.motivo, captionColor, null, composer, 48, 4)
        }
        composer.q(false)
        g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
        composer.W(-1660558133)
        // In compact tiles the status badge is left out too, so the bottom row then holds only the
        // weighted spacer.
        if (!compact) {
            StatusBadge(camera.status, composer, 0)
        }
        composer.q(false)
        composer.q(true)
        composer.q(true)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> CameraTile(camera, compact, onClick, c, C0.d_2.c0(changed or 1)) }
    }
}

/**
 * Places camera tiles in a fixed number of columns, with 6 units of content padding and 6 between
 * rows and columns. The column count is clamped before it reaches GridCells.Fixed, so 0 gives 1
 * column and 9 gives 6. The parameter list starts with columns, but the slots follow cameras (mask
 * 6), columns (0x30) and onSelect (0x180), so keep them apart when changing the signature.
 */
fun CameraGrid(columns: Int, changed: Int, composer: C0.p_2, cameras: List<Camera>, onSelect: r7.c_2) {
    composer.Y(-2125038470)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(cameras)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(columns)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onSelect)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        // columns is passed to coerceIn together with 1 and 6, the same range the column picker
        // offers.
        val gridCells = GridCells.Fixed(columns.coerceIn(1, 6))
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val spacing = 6f
        val contentPadding = g0.o0_2(spacing, spacing, spacing, spacing)
        val horizontalArrangement = g0.n_2.h(spacing)
        val verticalArrangement = g0.n_2.h(spacing)
        composer.W(-1394906028)
        // The item content from A3.i_2 is rebuilt when the columns slot reads 32, when
        // composer.i(cameras) returns true, or when the onSelect slot reads 256. Any other case
        // reuses the value from composer.M(). The unclamped columns value is what gets captured,
        // not the one used for GridCells.
        val invalid = ((dirty and 0x70) == 32) or composer.i(cameras) or ((dirty and 0x380) == 256)
        var contentHolder = composer.M()
        if (invalid || contentHolder === C0.l_2.a) {
            contentHolder = A3.i_2(cameras, columns, onSelect, 3)
            composer.g0(contentHolder)
        }
        val content = contentHolder as r7.c_2
        composer.q(false)
        I5.i0_2.a(gridCells, fillMaxSize, null, contentPadding, false, verticalArrangement, horizontalArrangement, null,
                false, content, composer, 1772592, 404)
    }
    val scope = composer.v()
    if (scope != null) {
        // Unlike most functions here, the value stored into scope.d comes from V3.g1_2 and is
        // built from cameras, columns, onSelect and the original changed.
        scope.d = V3.g1_2(cameras, columns, onSelect, changed)
    }
}

/**
 * Builds the header from one CameraUiState. The first row holds the title and the column picker. A
 * second row holds four counters. A third row of filter chips appears only when there is at least
 * one recorder or one standalone camera. Choices go to viewModel: through handlers from the d3
 * factories, or, for recorder chips, by calling setFilter directly.
 */
fun CameraListContent(state: CameraUiState, viewModel: CameraViewModel, composer: C0.p_2, changed: Int) {
    composer.Y(-519931790)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The viewModel slot (0x30) is used only in this skip check. Further down, each handler asks
    // composer.i(viewModel) again before it decides to rebuild.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.i(viewModel)) 32 else 16) else dirty) and 0x13) == 18
            && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val headerBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                AppColors.surface, V0.K_2.a)
        val rowGap = 8f
        val headerModifier = androidx.compose.foundation.layout.a_2.l(headerBackground, 12f, rowGap)
        val columnPolicy = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.n()
        val columnModifier = O0.a_2.d(composer, headerModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        val setLocals = m1.j_2.e
        C0.d_2.Y(composer, columnLocals, setLocals)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != columnKey) {
            Y2.b_2.w(columnKey, composer, columnKey, setKey)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, columnModifier, setModifier)
        val centerVertically = O0.b_2.j0
        val titleRowPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
        val titleRowKey = composer.P
        val titleRowLocals = composer.n()
        val titleRowModifier = O0.a_2.d(composer, modifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, titleRowPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, titleRowLocals, setLocals)
        if (composer.O || composer.M() != titleRowKey) {
            Y2.b_2.w(titleRowKey, composer, titleRowKey, setKey)
        }
        C0.d_2.Y(composer, titleRowModifier, setModifier)
        val rowScope = g0.w0.a
        val titleSize = e6_2.h(20)
        val bold = FontWeight.Bold
        y0.d4_2.b("Câmeras", null, AppColors.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200070, 0, 131026)
        g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
        val gridColumns = state.gridColumns
        composer.W(1960996878)
        val viewModelChanged = composer.i(viewModel)
        var columnsHolder = composer.M()
        val empty = C0.l_2.a
        if (viewModelChanged || columnsHolder === empty) {
            // The column picker's handler is built from viewModel and rebuilt only when
            // composer.i(viewModel) returns true or the holder is empty. state.gridColumns is
            // passed to the picker unclamped, so a value outside 1 to 6 highlights no option.
            columnsHolder = d3.f_2(viewModel, 0)
            composer.g0(columnsHolder)
        }
        val onColumnsChange = columnsHolder as r7.c_2
        composer.q(false)
        ChannelNumbers(gridColumns, onColumnsChange, composer, 0)
        composer.q(true)
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, rowGap))
        val statsModifier = J5.r3_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                J5.r3_2.b(composer))
        val chipSpacing = 6f
        val statsArrangement = g0.n_2.h(chipSpacing)
        val alignTop = O0.b_2.i0
        val statsPolicy = g0.t0_2.b(statsArrangement, alignTop, composer, 6)
        val statsKey = composer.P
        val statsLocals = composer.n()
        val statsContent = O0.a_2.d(composer, statsModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, statsPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, statsLocals, setLocals)
        if (composer.O || composer.M() != statsKey) {
            Y2.b_2.w(statsKey, composer, statsKey, setKey)
        }
        C0.d_2.Y(composer, statsContent, setModifier)
        val recorders: List<Recorder> = state.recorders
        // The first counter adds recorders and standalone cameras. Example: 2 recorders, 3
        // standalone cameras and 10 entries in state.cameras give 5 "disp." and 10 "canais". If 7
        // of those cameras and 1 recorder report status "online", "on" shows 8.
        StatValue(recorders.size + state.standaloneCameras().size, 432, AppColors.accent, composer, "disp.")
        val cameras: List<Camera> = state.cameras
        StatValue(cameras.size, 432, AppColors.secondaryAccent, composer, "canais")
        // The status test is an exact, case-sensitive match, so "Online" or "ONLINE" would not be
        // counted.
        val onlineCameras = cameras.count { it.status == "online" }
        val onlineRecorders = recorders.count { it.status == "online" }
        StatValue(onlineCameras + onlineRecorders, 432, AppColors.success, composer, "on")
        // Only recordingMode exactly equal to "continuous" counts toward "24/7". Cameras with a
        // null or any other mode are left out.
        val continuousCameras = cameras.count { it.recordingMode == "continuous" }
        StatValue(continuousCameras, 432, AppColors.tertiaryAccent, composer, "24/7")
        composer.q(true)
        composer.W(1339608286)
        val recorderCount = recorders.size
        if (state.standaloneCameras().size + recorderCount > 0) {
            val chipsModifier = J5.r3_2.a(B1.s_2.d(modifier, rowGap, composer, modifier, 1.0f),
                    J5.r3_2.b(composer))
            val chipsPolicy = g0.t0_2.b(g0.n_2.h(chipSpacing), alignTop, composer, 6)
            val chipsKey = composer.P
            val chipsLocals = composer.n()
            val chipsContent = O0.a_2.d(composer, chipsModifier)
            val chipsFactory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(chipsFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, chipsPolicy, m1.j_2.f)
            C0.d_2.Y(composer, chipsLocals, m1.j_2.e)
            val setChipsKey = m1.j_2.g
            if (composer.O || composer.M() != chipsKey) {
                Y2.b_2.w(chipsKey, composer, chipsKey, setChipsKey)
            }
            C0.d_2.Y(composer, chipsContent, m1.j_2.d)
            val cameraCount = cameras.size
            val filter: CameraFilter = state.filter
            val allSelected = filter.kind == CameraFilterKind.ALL
            composer.W(1961025567)
            val allChanged = composer.i(viewModel)
            var allHolder = composer.M()
            if (allChanged || allHolder === empty) {
                allHolder = d3.g_2(viewModel, 0)
                composer.g0(allHolder)
            }
            val onAll = allHolder as r7.a_2
            composer.q(false)
            FilterChip(cameraCount, 6, composer, "Todos", onAll, allSelected)
            composer.W(1961029117)
            for (recorder in recorders) {
                // A recorder chip is highlighted only when the filter kind is RECORDER and its
                // recorderId equals this recorder's id. The count is the size of
                // state.camerasOfRecorder(recorder.id).
                val selected = filter.kind == CameraFilterKind.RECORDER && filter.recorderId == recorder.id
                val label = recorder.label
                val count = state.camerasOfRecorder(recorder.id).size
                composer.W(-1394512781)
                // The handler is rebuilt when either viewModel or this recorder tests as changed,
                // so each chip's handler keeps the id of the recorder it shows.
                val recorderChanged = composer.i(viewModel) or composer.g(recorder)
                var recorderHolder = composer.M()
                if (recorderChanged || recorderHolder === empty) {
                    // The handler captures recorder.id and asks viewModel to filter by that
                    // recorder.
                    recorderHolder = r7.a_2 { viewModel.setFilter(CameraFilter(CameraFilterKind.RECORDER, recorder.id)) }
                    composer.g0(recorderHolder)
                }
                val onRecorder = recorderHolder as r7.a_2
                composer.q(false)
                FilterChip(count, 0, composer, label, onRecorder, selected)
            }
            composer.q(false)
            composer.W(1961039975)
            // The "Avulsas" chip appears only when there are standalone cameras. It is highlighted
            // for CameraFilterKind.STANDALONE and uses d3.g_2 with viewModel and 1.
            if (state.standaloneCameras().isNotEmpty()) {
                val standaloneCount = state.standaloneCameras().size
                val standaloneSelected = filter.kind == CameraFilterKind.STANDALONE
                composer.W(1961045134)
                val standaloneChanged = composer.i(viewModel)
                var standaloneHolder = composer.M()
                if (standaloneChanged || standaloneHolder === empty) {
                    standaloneHolder = d3.g_2(viewModel, 1)
                    composer.g0(standaloneHolder)
                }
                val onStandalone = standaloneHolder as r7.a_2
                composer.q(false)
                FilterChip(standaloneCount, 6, composer, "Avulsas", onStandalone, standaloneSelected)
            }
            composer.q(false)
            composer.q(true)
        }
        composer.q(false)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = a3.j_2(changed, state, viewModel, 5)
    }
}

/**
 * Entry point of the screen. It resolves a CameraViewModel, reads its uiState once per pass and
 * always draws CameraListContent first. Below that, the first matching case wins: a selected
 * camera that is still visible gives CameraDetail, then the states CARREGANDO, FALHA, VAZIO and
 * FILTRO_VAZIO are tried, and any other status gives the grid. The retry and refresh handlers come
 * from d3.g_2, and each call site passes a different integer.
 */
fun CameraScreen(viewModel: CameraViewModel?, composer: C0.p_2, changed: Int) {
    composer.Y(-928613640)
    var activeViewModel: CameraViewModel?
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.D()) {
        composer.Q()
        activeViewModel = viewModel
    } else {
        composer.S()
        // When bit 1 of changed is set and composer.B() is false, the viewModel argument is used
        // as passed. On every other path the instance is resolved from the owner and the argument
        // is not read.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            activeViewModel = viewModel
        } else {
            composer.X(1729797275)
            // Without an owner from v2.b_2.a, this throws IllegalStateException with the message
            // shown, so the screen must sit under a LocalViewModelStoreOwner.
            val owner = v2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that implement HasDefaultViewModelProviderFactory supply their
            // defaultViewModelCreationExtras. Any other owner gets CreationExtras.Empty.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val created = e5_2.e(CameraViewModel::class, owner, null, null, extras, composer)
            composer.q(false)
            activeViewModel = created as CameraViewModel
        }
        composer.r()
        // When the branches above use the viewModel argument as passed, it has to be non-null, or
        // !! throws NullPointerException here.
        val uiState: C0.c1_2<*> = C0.d_2.y(activeViewModel!!.uiState, composer)
        composer.W(-1552122964)
        val viewModelChanged = composer.i(activeViewModel)
        var effectHolder = composer.M()
        val empty = C0.l_2.a
        var selectedCamera: Camera? = null
        if (viewModelChanged || effectHolder === empty) {
            // The handler is rebuilt when composer.i(activeViewModel) returns true, so a new view
            // model instance gets its own handler. It is passed with Unit to C0.d_2.g.
            effectHolder = d3.k_2(activeViewModel, null)
            composer.g0(effectHolder)
        }
        val loadEffect = effectHolder as r7.e_2
        composer.q(false)
        C0.d_2.g(composer, Unit, loadEffect)
        // The selected camera is looked up only among visibleCameras(). If the selected id has
        // been filtered out or is gone, selectedCamera stays null and the status branches draw
        // instead of the detail.
        val selectedId = (uiState.value as CameraUiState).selectedCameraId
        if (selectedId != null) {
            val id = selectedId
            selectedCamera = (uiState.value as CameraUiState).visibleCameras().firstOrNull { it.id == id }
        }
        val modifier = O0.n_2.Y
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val screenModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.background, V0.K_2.a)
        val topArrangement: g0.g_2 = g0.n_2.c
        val alignStart: O0.g_2 = O0.b_2.l0
        val columnPolicy = g0.z_2.a(topArrangement, alignStart, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.n()
        val columnModifier = O0.a_2.d(composer, screenModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        val setLocals = m1.j_2.e
        C0.d_2.Y(composer, columnLocals, setLocals)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != columnKey) {
            Y2.b_2.w(columnKey, composer, columnKey, setKey)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, columnModifier, setModifier)
        // The header is drawn on every path, so the counters and chips stay above the detail, the
        // loading view, the empty views and the grid alike.
        CameraListContent(uiState.value as CameraUiState, activeViewModel, composer, 0)
        // The selection is tested before the status, so a selected, visible camera shows its
        // detail even while the status is CARREGANDO or FALHA.
        if (selectedCamera != null) {
            composer.W(-1620922958)
            composer.W(-1620921967)
            val backChanged = composer.i(activeViewModel)
            var backHolder = composer.M()
            if (backChanged || backHolder === empty) {
                backHolder = d3.g_2(activeViewModel, 2)
                composer.g0(backHolder)
            }
            val onBack = backHolder as r7.a_2
            composer.q(false)
            CameraDetail(selectedCamera, onBack, composer, 0)
            composer.q(false)
        } else if ((uiState.value as CameraUiState).status() == CameraListStatus.CARREGANDO) {
            composer.W(-1620918417)
            // The loading view centers a column inside a full-size box. The column holds y0.o2_2.a
            // and the "Carregando câmeras…" text.
            val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
            val boxKey = composer.P
            val boxLocals = composer.n()
            val boxModifier = O0.a_2.d(composer, fillMaxSize)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, boxLocals, setLocals)
            if (composer.O || composer.M() != boxKey) {
                Y2.b_2.w(boxKey, composer, boxKey, setKey)
            }
            C0.d_2.Y(composer, boxModifier, setModifier)
            val loadingPolicy = g0.z_2.a(topArrangement, O0.b_2.m0, composer, 48)
            val loadingKey = composer.P
            val loadingLocals = composer.n()
            val loadingModifier = O0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, loadingPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, loadingLocals, setLocals)
            if (composer.O || composer.M() != loadingKey) {
                Y2.b_2.w(loadingKey, composer, loadingKey, setKey)
            }
            C0.d_2.Y(composer, loadingModifier, setModifier)
            y0.o2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            val loadingTextSize = B1.s_2.a(modifier, 8f, composer, 13)
            y0.d4_2.b("Carregando câmeras…", null, AppColors.textSecondary, loadingTextSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
            t0.a_2.b(composer, true, true, false)
        } else if ((uiState.value as CameraUiState).status() == CameraListStatus.FALHA) {
            composer.W(-1620901099)
            // When errorMessage is null, the fixed Portuguese text is shown instead, so the
            // failure view always has a message.
            val message = (uiState.value as CameraUiState).errorMessage ?: "Não foi possível carregar as câmeras."
            composer.W(-1620898743)
            val retryChanged = composer.i(activeViewModel)
            var retryHolder = composer.M()
            if (retryChanged || retryHolder === empty) {
                retryHolder = d3.g_2(activeViewModel, 3)
                composer.g0(retryHolder)
            }
            val onRetry = retryHolder as r7.a_2
            composer.q(false)
            G5_2.c(message, null, onRetry, composer, 0, 2)
            composer.q(false)
        } else if ((uiState.value as CameraUiState).status() == CameraListStatus.VAZIO) {
            composer.W(-1620896508)
            // VAZIO shows the no-devices view with no retry action.
            EmptyState(0, composer)
            composer.q(false)
        } else if ((uiState.value as CameraUiState).status() == CameraListStatus.FILTRO_VAZIO) {
            composer.W(-1620894068)
            val emptyPolicy = g0.z_2.a(topArrangement, alignStart, composer, 0)
            val emptyKey = composer.P
            val emptyLocals = composer.n()
            val emptyModifier = O0.a_2.d(composer, fillMaxSize)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, emptyPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, emptyLocals, setLocals)
            if (composer.O || composer.M() != emptyKey) {
                Y2.b_2.w(emptyKey, composer, emptyKey, setKey)
            }
            C0.d_2.Y(composer, emptyModifier, setModifier)
            // In FILTRO_VAZIO a non-null errorMessage adds the ErrorState banner above the
            // empty-filter view. Its retry uses d3.g_2 with activeViewModel and 4.
            val errorMessage = (uiState.value as CameraUiState).errorMessage
            composer.W(1957010017)
            if (errorMessage != null) {
                composer.W(685394727)
                val retryChanged = composer.i(activeViewModel)
                var retryHolder = composer.M()
                if (retryChanged || retryHolder === empty) {
                    retryHolder = d3.g_2(activeViewModel, 4)
                    composer.g0(retryHolder)
                }
                val onRetry = retryHolder as r7.a_2
                composer.q(false)
                ErrorState(0, composer, errorMessage, onRetry)
            }
            composer.q(false)
            EmptyFilterState(0, composer)
            composer.q(true)
            composer.q(false)
        } else {
            // The grid branch also shows the ErrorState banner first when errorMessage is
            // non-null, so an error coming with cached data does not hide the tiles.
            composer.W(-1620888162)
            val gridPolicy = g0.z_2.a(topArrangement, alignStart, composer, 0)
            val gridKey = composer.P
            val gridLocals = composer.n()
            val gridModifier = O0.a_2.d(composer, fillMaxSize)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, gridPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, gridLocals, setLocals)
            if (composer.O || composer.M() != gridKey) {
                Y2.b_2.w(gridKey, composer, gridKey, setKey)
            }
            C0.d_2.Y(composer, gridModifier, setModifier)
            val errorMessage = (uiState.value as CameraUiState).errorMessage
            composer.W(1957018913)
            if (errorMessage != null) {
                composer.W(685403623)
                val retryChanged = composer.i(activeViewModel)
                var retryHolder = composer.M()
                if (retryChanged || retryHolder === empty) {
                    retryHolder = d3.g_2(activeViewModel, 5)
                    composer.g0(retryHolder)
                }
                val onRetry = retryHolder as r7.a_2
                composer.q(false)
                ErrorState(0, composer, errorMessage, onRetry)
            }
            composer.q(false)
            // isRefreshing and the handler from d3.g_2 with 6 go to J5_2.a. The content given to
            // it is built from activeViewModel and uiState, so it reads the same state as this
            // pass.
            val refreshing = (uiState.value as CameraUiState).isRefreshing
            composer.W(1957024872)
            val refreshChanged = composer.i(activeViewModel)
            var refreshHolder = composer.M()
            if (refreshChanged || refreshHolder === empty) {
                refreshHolder = d3.g_2(activeViewModel, 6)
                composer.g0(refreshHolder)
            }
            val onRefresh = refreshHolder as r7.a_2
            composer.q(false)
            J5_2.a(refreshing, onRefresh, null, K0.f_2.b(-948379504, O3.t_2(activeViewModel, 21, uiState), composer),
                    composer, 3072)
            composer.q(true)
            composer.q(false)
        }
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        // The stored lambda passes activeViewModel rather than the original argument and sets bit
        // 1 of changed. On a rerun where composer.B() is false, the branch that takes the argument
        // as passed therefore gets the instance already resolved.
        scope.d = { c: C0.p_2, _: Int -> CameraScreen(activeViewModel, c, C0.d_2.c0(changed or 1)) }
    }
}

// Picker for the number of grid columns (1 to 6).
fun ChannelNumbers(selectedColumns: Int, onSelect: r7.c_2, composer: C0.p_2, changed: Int) {
    // Slots: selectedColumns uses mask 6 and onSelect 0x30. The row of six round options sits in a
    // pill with chipBackground and 3 units of padding, with a 2-unit gap between options.
    composer.Y(-450537479)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(selectedColumns)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.i(onSelect)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val clipped = D7_2.a(modifier, CircleShape)
        val chipBackground = AppColors.chipBackground
        val rectangle: Shape = V0.K_2.a
        val pickerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(clipped,
                chipBackground, rectangle), 3f)
        val rowPolicy = g0.t0_2.b(g0.n_2.h(2f), O0.b_2.i0, composer, 6)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowModifier = O0.a_2.d(composer, pickerModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != rowKey) {
            Y2.b_2.w(rowKey, composer, rowKey, setKey)
        }
        C0.d_2.Y(composer, rowModifier, m1.j_2.d)
        composer.W(955839632)
        // The options are fixed to 1 through 6. The selected one gets the surface color and
        // textPrimary; the others get V0.t_2.g and textSecondary.
        for (option in 1..6) {
            // The match is exact, so selectedColumns 0 or 7 leaves every option unselected, even
            // though CameraGrid clamps the same value to 1 or 6.
            val selected = selectedColumns == option
            val optionModifier = androidx.compose.foundation.a_2.b(D7_2.a(androidx.compose.foundation.layout.c_2.m(modifier,
                    26f), CircleShape), if (selected) AppColors.surface else V0.t_2.g, rectangle)
            composer.W(955848699)
            // Each option's handler captures its own option number and onSelect. It is rebuilt
            // when the onSelect slot reads 32 or composer.e(option) returns true.
            val invalid = ((dirtyAll and 0x70) == 32) or composer.e(option)
            var clickHolder = composer.M()
            if (invalid || clickHolder === C0.l_2.a) {
                clickHolder = F3.Q2_2(option, 9, onSelect)
                composer.g0(clickHolder)
            }
            val onClick = clickHolder as r7.a_2
            composer.q(false)
            val clickableOption = androidx.compose.foundation.a_2.f(optionModifier, false, null, onClick, 7)
            val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
            val boxKey = composer.P
            val boxLocals = composer.n()
            val boxModifier = O0.a_2.d(composer, clickableOption)
            val boxFactory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(boxFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, boxPolicy, m1.j_2.f)
            C0.d_2.Y(composer, boxLocals, m1.j_2.e)
            val setBoxKey = m1.j_2.g
            if (composer.O || composer.M() != boxKey) {
                Y2.b_2.w(boxKey, composer, boxKey, setBoxKey)
            }
            C0.d_2.Y(composer, boxModifier, m1.j_2.d)
            val label = option.toString()
            val labelSize = e6_2.h(12)
            val semiBold = FontWeight.SemiBold
            y0.d4_2.b(label, null, if (selected) AppColors.textPrimary else AppColors.textSecondary, labelSize, null,
                    semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
            composer.q(true)
        }
        composer.q(false)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        // The value stored here comes from M3.k_2 and is built from selectedColumns, changed, the
        // constant 1 and onSelect.
        scope.d = M3.k_2(selectedColumns, changed, 1, onSelect)
    }
}

/**
 * A pill-shaped button with an icon and a label, both drawn in V0.t_2.d on the given background.
 * The whole pill is clickable, with 14 and 8 units of padding. Slots follow icon (6), label
 * (0x30), background (0x180) and onClick (0xc00), not the parameter order, where changed and
 * background come first.
 */
fun IconTextButton(changed: Int, background: Long, composer: C0.p_2, icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: r7.a_2) {
    composer.Y(527045729)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(icon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(background)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
    }
    // With four slots, the mask 0x493 keeps bit 1 and each slot's low bit. The result is 1170 =
    // 1024+128+16+2 only when all four slots hold their low value and bit 1 is clear. One high
    // slot, say label at 32, breaks the match and the button is built.
    if ((dirty and 0x493) == 1170 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.a_2.b(D7_2.a(modifier, CircleShape), background, V0.K_2.a), false, null,
                onClick, 7), 14f, 8f)
        val centerVertically = O0.b_2.j0
        val rowPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowModifier = O0.a_2.d(composer, buttonModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != rowKey) {
            Y2.b_2.w(rowKey, composer, rowKey, setKey)
        }
        C0.d_2.Y(composer, rowModifier, m1.j_2.d)
        val contentColor = V0.t_2.d
        // The icon and label slots are copied unchanged into the icon call, since its first two
        // parameters are also icon and label. 0xd80 supplies the remaining fixed flags.
        app.ui.T0_2.a(icon, label, androidx.compose.foundation.layout.c_2.m(modifier, 16f), contentColor, composer,
                (dirty and 0xe) or 0xd80 or (dirty and 0x70), 0)
        // (dirty shr 3) and 0xe moves the label slot down into the text call's first slot.
        // Example: a label slot of 32 becomes 4, and 16 becomes 2. The fixed 0x30d80 covers the
        // remaining parameters.
        y0.d4_2.b(label, null, contentColor, S2.j_2.c(modifier, 6f, composer, 13), null, FontWeight.SemiBold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, ((dirty shr 3) and 0xe) or 0x30d80, 0, 131026)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = F3.m4_2(icon, label, background, onClick, changed)
    }
}

/**
 * With no arguments but changed, the drawing branch is bypassed only when changed is 0 and
 * composer.D() is true.
 */
fun EmptyFilterState(changed: Int, composer: C0.p_2) {
    composer.Y(447646521)
    if (changed == 0 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        // Fills the space with 40 units of padding and centers a column holding a 32-unit
        // VideocamOff icon and the message, both in textSecondary.
        val paddedFill = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 40f)
        val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
        val boxKey = composer.P
        val boxLocals = composer.n()
        val boxModifier = O0.a_2.d(composer, paddedFill)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
        val setLocals = m1.j_2.e
        C0.d_2.Y(composer, boxLocals, setLocals)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != boxKey) {
            Y2.b_2.w(boxKey, composer, boxKey, setKey)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, boxModifier, setModifier)
        val centerHorizontally: O0.g_2 = O0.b_2.m0
        val columnPolicy = g0.z_2.a(g0.n_2.c, centerHorizontally, composer, 48)
        val columnKey = composer.P
        val columnLocals = composer.n()
        val columnModifier = O0.a_2.d(composer, modifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, columnLocals, setLocals)
        if (composer.O || composer.M() != columnKey) {
            Y2.b_2.w(columnKey, composer, columnKey, setKey)
        }
        C0.d_2.Y(composer, columnModifier, setModifier)
        val icon = Icons.Filled.VideocamOff
        val secondary = AppColors.textSecondary
        app.ui.T0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 32f), secondary, composer, 3504, 0)
        y0.d4_2.b("Nenhuma câmera neste filtro", null, secondary, B1.s_2.a(modifier, 8f, composer, 14), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        composer.q(true)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> EmptyFilterState(C0.d_2.c0(changed or 1), c) }
    }
}

/**
 * Shown when the screen's status is VAZIO: a 48-unit VideocamOff icon in the accent color at alpha
 * 0.7, a title and a hint telling the user to register a device from the desktop. The skip rule is
 * the same as in EmptyFilterState: changed equal to 0 and composer.D() true.
 */
fun EmptyState(changed: Int, composer: C0.p_2) {
    composer.Y(-1209011077)
    if (changed == 0 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val paddedFill = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 40f)
        val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
        val boxKey = composer.P
        val boxLocals = composer.n()
        val boxModifier = O0.a_2.d(composer, paddedFill)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
        val setLocals = m1.j_2.e
        C0.d_2.Y(composer, boxLocals, setLocals)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != boxKey) {
            Y2.b_2.w(boxKey, composer, boxKey, setKey)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, boxModifier, setModifier)
        val centerHorizontally: O0.g_2 = O0.b_2.m0
        val columnPolicy = g0.z_2.a(g0.n_2.c, centerHorizontally, composer, 48)
        val columnKey = composer.P
        val columnLocals = composer.n()
        val columnModifier = O0.a_2.d(composer, modifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, columnLocals, setLocals)
        if (composer.O || composer.M() != columnKey) {
            Y2.b_2.w(columnKey, composer, columnKey, setKey)
        }
        C0.d_2.Y(composer, columnModifier, setModifier)
        val icon = Icons.Filled.VideocamOff
        val iconTint = V0.t_2.c(0.7f, AppColors.accent)
        app.ui.T0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 48f), iconTint, composer, 3504, 0)
        val titleSize = B1.s_2.a(modifier, 12f, composer, 16)
        val semiBold = FontWeight.SemiBold
        y0.d4_2.b("Nenhum dispositivo cadastrado", null, AppColors.textPrimary, titleSize, null, semiBold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        val hintSize = B1.s_2.a(modifier, 4f, composer, 13)
        y0.d4_2.b("Cadastre um DVR/NVR com várias câmeras ou uma câmera IP avulsa pelo desktop.", null,
                AppColors.textSecondary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3462, 0, 131058)
        composer.q(true)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> EmptyState(C0.d_2.c0(changed or 1), c) }
    }
}

/**
 * A full-width banner tinted with danger at alpha 0.1. It holds the message in danger color,
 * taking the leftover width through rowScope.b, and a clickable "Tentar de novo" text that calls
 * onRetry. Slots follow message (6) and onRetry (0x30), although changed and composer come first
 * in the parameters.
 */
fun ErrorState(changed: Int, composer: C0.p_2, message: String, onRetry: r7.a_2) {
    composer.Y(-885154459)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(message)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onRetry)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val danger = AppColors.danger
        val tinted = androidx.compose.foundation.a_2.b(fullWidth, V0.t_2.c(0.1f, danger), V0.K_2.a)
        val verticalPadding = 8f
        val bannerModifier = androidx.compose.foundation.layout.a_2.l(tinted, 12f, verticalPadding)
        val centerVertically = O0.b_2.j0
        val rowPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowModifier = O0.a_2.d(composer, bannerModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != rowKey) {
            Y2.b_2.w(rowKey, composer, rowKey, setKey)
        }
        C0.d_2.Y(composer, rowModifier, m1.j_2.d)
        val rowScope = g0.w0.a
        val messageSize = e6_2.h(12)
        // (dirty and 0xe) passes on the message slot unchanged, since message is also the text
        // call's first argument.
        y0.d4_2.b(message, rowScope.b(modifier, 1.0f, true), danger, messageSize, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, (dirty and 0xe) or 0xd80, 0, 131056)
        val retrySize = S2.j_2.c(modifier, verticalPadding, composer, 12)
        val semiBold = FontWeight.SemiBold
        val accent = AppColors.accent
        // The click handler goes on the text itself, inside 4 units of padding, so only the retry
        // label reacts to taps, not the whole banner.
        y0.d4_2.b("Tentar de novo",
                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(modifier, false, null, onRetry,
                        7), 4f), accent, retrySize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 200070, 0, 131024)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = A3.o_2(message, onRetry, changed, 14)
    }
}

/**
 * A clickable pill with a label and a count. The background is accent when selected and
 * chipBackground otherwise. Slots follow label (6), count (0x30), selected (0x180) and onClick
 * (0xc00), a different order from the parameter list.
 */
fun FilterChip(count: Int, changed: Int, composer: C0.p_2, label: String, onClick: r7.a_2, selected: Boolean) {
    composer.Y(-942646075)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(count)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val chipModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.a_2.b(D7_2.a(modifier, CircleShape),
                        if (selected) AppColors.accent else AppColors.chipBackground, V0.K_2.a), false, null, onClick, 7),
                12f, 6f)
        val centerVertically = O0.b_2.j0
        val rowPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowModifier = O0.a_2.d(composer, chipModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != rowKey) {
            Y2.b_2.w(rowKey, composer, rowKey, setKey)
        }
        C0.d_2.Y(composer, rowModifier, m1.j_2.d)
        val labelSize = e6_2.h(12)
        val medium = FontWeight.Medium
        val labelColor = if (selected) V0.t_2.d else AppColors.textPrimary
        // Labels longer than 12 characters get their width capped at 90. Example: "Gravador
        // Principal" (18 characters) is capped, while "DVR 1" keeps its natural width. (dirty and
        // 0xe) passes on the label slot.
        y0.d4_2.b(label, if (label.length > 12) androidx.compose.foundation.layout.c_2.q(modifier, 90f) else modifier,
                labelColor, labelSize, null, medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                (dirty and 0xe) or 0x30c00, 3120, 120784)
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 5f))
        val countText = count.toString()
        val countSize = e6_2.h(10)
        // The count is drawn in monospace: in V0.t_2.d at alpha 0.85 on a selected chip, in
        // textSecondary otherwise.
        y0.d4_2.b(countText, null, if (selected) V0.t_2.c(0.85f, V0.t_2.d) else AppColors.textSecondary, countSize,
                null, null, FontFamily.Monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = Z3.l_2(label, count, selected, onClick, changed, 1)
    }
}

/**
 * Full-screen view of one camera: a top bar with a back button, the channel number, the title and
 * the status. Below come the player box, an optional reason line, action buttons and info rows.
 * The live flag starts from whether the stream is a LiveStream, unlike tiles. The snapshot
 * timestamp is in milliseconds and, after the first pass, changes only through the handler behind
 * "Atualizar".
 */
fun CameraDetail(camera: Camera, onBack: r7.a_2, composer: C0.p_2, changed: Int) {
    composer.Y(2124087391)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(camera)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.i(onBack)) 32 else 16) else dirty) and 0x13) == 18
            && composer.D()) {
        composer.Q()
    } else {
        val streamState = liveStreamSource(camera)
        val id = camera.id
        composer.W(-86470431)
        val idChanged = composer.f(id)
        val liveHolder = composer.M()
        val empty = C0.l_2.a
        val policy = C0.Y_2.e0
        // The live flag is rebuilt whenever composer.f(id) returns true or the holder is empty,
        // starting from whether streamState is a LiveStream. Opening another camera therefore
        // resets playback to that camera's default.
        val liveState = (if (idChanged || liveHolder === empty) S2.j_2.f(streamState is LiveStream, policy, composer)
                else liveHolder) as C0.e0_2<Any?>
        var refreshHolder = B1.s_2.e(-86467533, composer, false)
        if (refreshHolder === empty) {
            // Unlike the tile's minute count, this keeps raw milliseconds. It is created only on
            // an empty holder and is not reset when the id changes.
            refreshHolder = C0.d_2.P(System.currentTimeMillis(), policy)
            composer.g0(refreshHolder)
        }
        val refreshState = refreshHolder as C0.e0_2<Any?>
        composer.q(false)
        val modifier = O0.n_2.Y
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val backdrop = V0.t_2.b
        val rectangle: Shape = V0.K_2.a
        val screenModifier = androidx.compose.foundation.a_2.b(fillMaxSize, backdrop, rectangle)
        val topArrangement: g0.g_2 = g0.n_2.c
        val alignStart: O0.g_2 = O0.b_2.l0
        val columnPolicy = g0.z_2.a(topArrangement, alignStart, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.n()
        val columnModifier = O0.a_2.d(composer, screenModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        val setLocals = m1.j_2.e
        C0.d_2.Y(composer, columnLocals, setLocals)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != columnKey) {
            Y2.b_2.w(columnKey, composer, columnKey, setKey)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, columnModifier, setModifier)
        val topBarWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val smallGap = 8f
        val tightGap = 6f
        val topBarModifier = androidx.compose.foundation.layout.a_2.l(topBarWidth, smallGap, tightGap)
        val centerVertically = O0.b_2.j0
        val topBarPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
        val topBarKey = composer.P
        val topBarLocals = composer.n()
        val topBarContent = O0.a_2.d(composer, topBarModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, topBarPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, topBarLocals, setLocals)
        if (composer.O || composer.M() != topBarKey) {
            Y2.b_2.w(topBarKey, composer, topBarKey, setKey)
        }
        C0.d_2.Y(composer, topBarContent, setModifier)
        val rowScope = g0.w0.a
        val backShape = D7_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 34f), CircleShape)
        val contentColor = V0.t_2.d
        // A 34-unit circular button with V0.t_2.d at alpha 0.12 behind an 18-unit ArrowBack icon,
        // described as "Voltar pro grid". Tapping it calls onBack.
        val backModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(backShape,
                V0.t_2.c(0.12f, contentColor), rectangle), false, null, onBack, 7)
        val backPolicy = g0.s_2.e(O0.b_2.d0, false)
        val backKey = composer.P
        val backLocals = composer.n()
        val backContent = O0.a_2.d(composer, backModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, backPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, backLocals, setLocals)
        if (composer.O || composer.M() != backKey) {
            Y2.b_2.w(backKey, composer, backKey, setKey)
        }
        C0.d_2.Y(composer, backContent, setModifier)
        app.ui.T0_2.a(Icons.AutoMirrored.Filled.ArrowBack, "Voltar pro grid", androidx.compose.foundation.layout.c_2.m(modifier, 18f), contentColor,
                composer, 3504, 0)
        composer.q(true)
        val gap = 10f
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
        val channelNumber = camera.channelNumber
        val channelLabel: String?
        if (channelNumber != null) {
            // Same formatting as the tiles: 5 becomes "05". A null channelNumber drops the label
            // and the 8-unit spacer after it.
            channelLabel = String.format("%02d", channelNumber.toInt())
        } else {
            channelLabel = null
        }
        composer.W(1050081659)
        if (channelLabel != null) {
            y0.d4_2.b(channelLabel, null, contentColor, e6_2.h(13), null, FontWeight.Bold, FontFamily.Monospace, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200064, 0, 130962)
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, smallGap))
        }
        composer.q(false)
        val title = camera.label
        val titleSize = e6_2.h(15)
        val medium = FontWeight.Medium
        // The title takes the leftover width through rowScope.b, so the StatusBadge after it is
        // pushed to the end of the top bar.
        y0.d4_2.b(title, rowScope.b(modifier, 1.0f, true), contentColor, titleSize, null, medium, null, 0L, null, null,
                0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120784)
        StatusBadge(camera.status, composer, 0)
        composer.q(true)
        val playerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 1.7777778f), backdrop, rectangle)
        val playerPolicy = g0.s_2.e(O0.b_2.Y, false)
        val playerKey = composer.P
        val playerLocals = composer.n()
        val playerContent = O0.a_2.d(composer, playerModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, playerPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, playerLocals, setLocals)
        if (composer.O || composer.M() != playerKey) {
            Y2.b_2.w(playerKey, composer, playerKey, setKey)
        }
        C0.d_2.Y(composer, playerContent, setModifier)
        // As in the tile, the player needs both a true live flag and a LiveStream source.
        // Otherwise the snapshot is drawn with the millisecond timestamp from refreshState.
        if ((liveState.value as Boolean) && streamState is LiveStream) {
            composer.W(-1806643605)
            c6_2.b(streamState.path, fillMaxSize, composer, 48)
            composer.q(false)
        } else {
            composer.W(-1806483645)
            CameraSnapshot(camera.id.toInt(), (refreshState.value as Number).toLong(), k1.i_2.b, composer, 384)
            composer.q(false)
        }
        composer.q(true)
        composer.W(-1698700536)
        // The reason line appears for StreamUnavailable regardless of the live flag, with 12 and 6
        // units of padding and V0.t_2.d at alpha 0.7.
        if (streamState is StreamUnavailable) {
            val messageSize = e6_2.h(12)
            val messageColor = V0.t_2.c(0.7f, contentColor)
            val messageModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 12f, tightGap)
            y0.d4_2.b(streamState.motivo, messageModifier, messageColor, messageSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
        }
        composer.q(false)
        val actionsWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val edgePadding = 12f
        val actionsModifier = androidx.compose.foundation.layout.a_2.k(actionsWidth, edgePadding)
        val actionsPolicy = g0.t0_2.b(g0.n_2.h(gap), centerVertically, composer, 54)
        val actionsKey = composer.P
        val actionsLocals = composer.n()
        val actionsContent = O0.a_2.d(composer, actionsModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, actionsPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, actionsLocals, setLocals)
        if (composer.O || composer.M() != actionsKey) {
            Y2.b_2.w(actionsKey, composer, actionsKey, setKey)
        }
        C0.d_2.Y(composer, actionsContent, setModifier)
        composer.W(1050125663)
        if (streamState is LiveStream) {
            val liveIcon = if ((liveState.value as Boolean)) Icons.Filled.Pause else Icons.Filled.PlayArrow
            val liveLabel = if ((liveState.value as Boolean)) "Pausar" else "Ao vivo"
            // While live, the button reads "Pausar" with Pause on danger. Otherwise it reads "Ao
            // vivo" with PlayArrow on success. It appears only for a LiveStream.
            val liveColor = if ((liveState.value as Boolean)) AppColors.danger else AppColors.success
            composer.W(1050135538)
            // The toggle handler is rebuilt when composer.g(liveState) returns true. That happens
            // after the holder is replaced on an id change, so the handler never keeps the
            // previous camera's flag.
            val liveChanged = composer.g(liveState)
            var toggleHolder = composer.M()
            if (liveChanged || toggleHolder === empty) {
                toggleHolder = c3.d_2(liveState, 15)
                composer.g0(toggleHolder)
            }
            val onToggle = toggleHolder as r7.a_2
            composer.q(false)
            IconTextButton(0, liveColor, composer, liveIcon, liveLabel, onToggle)
        }
        composer.q(false)
        val refreshIcon = Icons.Filled.Refresh
        val refreshBackground = V0.t_2.c(0.12f, contentColor)
        composer.W(1050140527)
        val liveChanged = composer.g(liveState)
        var refreshClickHolder = composer.M()
        if (liveChanged || refreshClickHolder === empty) {
            // The refresh handler is built from both refreshState and liveState and is rebuilt
            // under the same test as the toggle. "Atualizar" is shown for every stream state.
            refreshClickHolder = A3.u_2(refreshState, liveState, 27)
            composer.g0(refreshClickHolder)
        }
        val onRefresh = refreshClickHolder as r7.a_2
        composer.q(false)
        IconTextButton(432, refreshBackground, composer, refreshIcon, "Atualizar", onRefresh)
        composer.q(true)
        val infoModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                1.0f), edgePadding, 0.0f, 2)
        val infoPolicy = g0.z_2.a(topArrangement, alignStart, composer, 0)
        val infoKey = composer.P
        val infoLocals = composer.n()
        val infoContent = O0.a_2.d(composer, infoModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, infoPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, infoLocals, setLocals)
        if (composer.O || composer.M() != infoKey) {
            Y2.b_2.w(infoKey, composer, infoKey, setKey)
        }
        C0.d_2.Y(composer, infoContent, setModifier)
        // A null recordingMode reaches the else case and is shown as "—". Known modes are compared
        // exactly, so "Continuous" would be shown as sent.
        val recordingMode = camera.recordingMode
        // Unknown modes are shown as sent by the server.
        val recordingLabel = when (recordingMode) {
            "scheduled" -> "Horário programado"
            "motion_triggered" -> "Por movimento"
            "off" -> "Desligada"
            "continuous" -> "Contínua 24/7"
            "event_only" -> "Só por evento"
            else -> recordingMode ?: "—"
        }
        InfoRow("Gravação", recordingLabel, composer, 6)
        val resolution = camera.resolution
        composer.W(1050152411)
        // Resolution, codec and firmware rows appear only for non-null values, so a camera with
        // none of them shows only the recording row.
        if (resolution != null) {
            InfoRow("Resolução", resolution, composer, 6)
        }
        composer.q(false)
        val codec = camera.codec
        composer.W(1050154339)
        if (codec != null) {
            // Locale.ROOT keeps the uppercasing the same on every device locale: "h265" becomes
            // "H265".
            val codecLabel = codec.uppercase(Locale.ROOT)
            InfoRow("Codec", codecLabel, composer, 6)
        }
        composer.q(false)
        val firmwareVersion = camera.firmwareVersion
        composer.W(1050156826)
        if (firmwareVersion != null) {
            InfoRow("Firmware", firmwareVersion, composer, 6)
        }
        t0.a_2.b(composer, false, true, true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = a3.j_2(changed, camera, onBack, 4)
    }
}

/**
 * A pill with the number in bold monospace and a short label, both colored from color, with the
 * background at alpha 0.15 of the same color. Slots follow value (6), label (0x30) and color
 * (0x180), although the parameter order is value, changed, color, composer, label.
 */
fun StatValue(value: Int, changed: Int, color: Long, composer: C0.p_2, label: String) {
    composer.Y(-950422996)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(label)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.f(color)) 256 else 128) else dirty
    if ((dirtyAll and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val pillModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(D7_2.a(modifier,
                CircleShape), V0.t_2.c(0.15f, color), V0.K_2.a), 10f, 5f)
        val centerVertically = O0.b_2.j0
        val rowPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowModifier = O0.a_2.d(composer, pillModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != rowKey) {
            Y2.b_2.w(rowKey, composer, rowKey, setKey)
        }
        C0.d_2.Y(composer, rowModifier, m1.j_2.d)
        // (dirtyAll and 0x380) passes on the color slot unchanged, since color is also the text
        // call's third argument. The value slot is not passed because the text is a new string
        // made by toString.
        y0.d4_2.b(value.toString(), null, color, e6_2.h(13), null, FontWeight.Bold, FontFamily.Monospace, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, (dirtyAll and 0x380) or 0x30c00, 0, 130962)
        val labelSize = S2.j_2.c(modifier, 4f, composer, 11)
        // The label slot is moved down with shr 3 into the text call's first slot, and the label
        // color is the same color at alpha 0.85.
        y0.d4_2.b(label, null, V0.t_2.c(0.85f, color), labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, ((dirtyAll shr 3) and 0xe) or 0xc00, 0, 131058)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> StatValue(value, C0.d_2.c0(changed or 1), color, c, label) }
    }
}

/**
 * One full-width row with the title at alpha 0.6 on the left and the value in medium weight after
 * a spacer that takes the leftover width, so values line up at the row's end. Slots follow title
 * (6) and value (0x30).
 */
fun InfoRow(title: String, value: String, composer: C0.p_2, changed: Int) {
    composer.Y(239346527)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.g(value)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val rowWidth = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                0.0f, 3f, 1)
        val rowPolicy = g0.t0_2.b(Arrangement.Start, O0.b_2.i0, composer, 0)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowModifier = O0.a_2.d(composer, rowWidth)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != rowKey) {
            Y2.b_2.w(rowKey, composer, rowKey, setKey)
        }
        C0.d_2.Y(composer, rowModifier, m1.j_2.d)
        val rowScope = g0.w0.a
        val textSize = e6_2.h(12)
        val contentColor = V0.t_2.d
        y0.d4_2.b(title, null, V0.t_2.c(0.6f, contentColor), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, (dirtyAll and 0xe) or 0xd80, 0, 131058)
        g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
        // ((dirtyAll shr 3) and 0xe) moves the value slot into the text call's first slot: a value
        // slot of 32 becomes 4.
        y0.d4_2.b(value, null, contentColor, e6_2.h(12), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, ((dirtyAll shr 3) and 0xe) or 0x30d80, 0, 131026)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> InfoRow(title, value, c, C0.d_2.c0(changed or 1)) }
    }
}

/**
 * A 26-unit circular clickable chip on V0.t_2.b at alpha 0.6, holding a 14-unit icon in V0.t_2.d.
 * Slots follow icon (6), description (0x30) and onClick (0x180). The icon and description slots
 * are copied unchanged into the icon call.
 */
fun IconChip(changed: Int, composer: C0.p_2, icon: androidx.compose.ui.graphics.vector.ImageVector, description: String, onClick: r7.a_2) {
    composer.Y(-2055445084)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(icon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val chipModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(D7_2.a(
                androidx.compose.foundation.layout.c_2.m(modifier, 26f), CircleShape), V0.t_2.c(0.6f, V0.t_2.b),
                V0.K_2.a), false, null, onClick, 7)
        val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
        val boxKey = composer.P
        val boxLocals = composer.n()
        val boxModifier = O0.a_2.d(composer, chipModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, boxPolicy, m1.j_2.f)
        C0.d_2.Y(composer, boxLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != boxKey) {
            Y2.b_2.w(boxKey, composer, boxKey, setKey)
        }
        C0.d_2.Y(composer, boxModifier, m1.j_2.d)
        val contentColor = V0.t_2.d
        app.ui.T0_2.a(icon, description, androidx.compose.foundation.layout.c_2.m(modifier, 14f), contentColor, composer,
                (dirty and 0xe) or 0xd80 or (dirty and 0x70), 0)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> IconChip(C0.d_2.c0(changed or 1), c, icon, description, onClick) }
    }
}

/**
 * A small badge: the text in 9-unit bold V0.t_2.d on the given background, with a 3 dp rounded
 * shape and 5 and 2 units of padding. Bit 4 of defaults means "use the default family": callers
 * pass 4 with a null fontFamily, and 0 when they give a family of their own.
 */
fun Caption(text: String, background: Long, fontFamily: androidx.compose.ui.text.font.FontFamily?, composer: C0.p_2, changed: Int, defaults: Int) {
    composer.Y(-1569720125)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(background)) 32 else 16)
    }
    var family: androidx.compose.ui.text.font.FontFamily?
    if ((changed and 0x180) == 0) {
        val familyFlag: Int
        // With bit 4 of defaults set, the family slot is marked 128 without asking the composer,
        // because the passed fontFamily will not be the one drawn.
        if ((defaults and 4) == 0) {
            family = fontFamily
            if (composer.g(fontFamily)) {
                familyFlag = 256
            } else {
                familyFlag = 128
            }
        } else {
            family = fontFamily
            familyFlag = 128
        }
        dirty = dirty or familyFlag
    } else {
        family = fontFamily
    }
    if ((dirty and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        composer.S()
        // On this path the passed family is kept, but with bit 4 set its slot is still cleared,
        // which matches what the later branch does.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            // With the default bit set, FontFamily.Default replaces whatever was passed, and the slot is
            // cleared because the drawn value is not the one compared above.
            family = FontFamily.Default
            dirty = dirty and 0x380.inv()
        }
        composer.r()
        val badgeModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(D7_2.a(O0.n_2.Y,
                RoundedCornerShape(3f.dp)), background, V0.K_2.a), 5f, 2f)
        val boxPolicy = g0.s_2.e(O0.b_2.Y, false)
        val boxKey = composer.P
        val boxLocals = composer.n()
        val boxModifier = O0.a_2.d(composer, badgeModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, boxPolicy, m1.j_2.f)
        C0.d_2.Y(composer, boxLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != boxKey) {
            Y2.b_2.w(boxKey, composer, boxKey, setKey)
        }
        C0.d_2.Y(composer, boxModifier, m1.j_2.d)
        val textSize = e6_2.h(9)
        val bold = FontWeight.Bold
        // (dirty shl 12) and 0x380000 moves the family slot up to the text call's family position.
        // Example: 256 becomes 0x100000. The text slot is passed on unchanged with dirty and 0xe.
        y0.d4_2.b(text, null, V0.t_2.d, textSize, null, bold, family, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, (dirty and 0xe) or 0x30d80 or ((dirty shl 12) and 0x380000), 0, 130962)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        // The value stored here comes from G3.f_2 and is built from the resolved family, not the
        // original fontFamily, together with the original changed and defaults.
        scope.d = G3.f_2(text, background, family, changed, defaults)
    }
}

/**
 * A pill with a colored dot and a label for a camera status string. Both the dot color and the
 * label come from exact string matches. status has the only slot (mask 6), and null is a valid
 * argument.
 */
fun StatusBadge(status: String?, composer: C0.p_2, changed: Int) {
    composer.Y(-1164116374)
    if (((if ((changed and 6) == 0) (if (composer.g(status)) 4 else 2) or changed else changed) and 3) == 2
            && composer.D()) {
        composer.Q()
    } else {
        val modifier = O0.n_2.Y
        val pillShape: RoundedCornerShape = CircleShape
        val clipped = D7_2.a(modifier, pillShape)
        val badgeColor = V0.t_2.c(0.6f, V0.t_2.b)
        val rectangle: Shape = V0.K_2.a
        val tinted = androidx.compose.foundation.a_2.b(clipped, badgeColor, rectangle)
        val horizontalPadding = 6f
        val verticalPadding = 3f
        val badgeModifier = androidx.compose.foundation.layout.a_2.l(tinted, horizontalPadding, verticalPadding)
        val centerVertically = O0.b_2.j0
        val rowPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowModifier = O0.a_2.d(composer, badgeModifier)
        val nodeFactory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
        val setKey = m1.j_2.g
        if (composer.O || composer.M() != rowKey) {
            Y2.b_2.w(rowKey, composer, rowKey, setKey)
        }
        C0.d_2.Y(composer, rowModifier, m1.j_2.d)
        // The dot's size reuses horizontalPadding (6) and the spacer after it reuses
        // verticalPadding (3), so changing either padding also changes the dot or the gap.
        val dotModifier = D7_2.a(androidx.compose.foundation.layout.c_2.m(modifier, horizontalPadding), pillShape)
        // "offline" and "cve_blocked" use the same color literal. null, "unknown" and any other
        // string fall to the else color.
        val dotColor: Long = when (status) {
            "offline" -> 4293870660L
            "online" -> 4280468830L
            "auth_failed" -> 4294286859L
            "cve_blocked" -> 4293870660L
            else -> 4287269518L
        }
        g0.s_2.a(androidx.compose.foundation.a_2.b(dotModifier, V0.K_2.d(dotColor), rectangle), composer, 0)
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, verticalPadding))
        // Unknown statuses are shown as sent by the server.
        val label: String? = when (status) {
            "offline" -> "Offline"
            "online" -> "Online"
            "auth_failed" -> "Falha de auth"
            "cve_blocked" -> "CVE bloqueado"
            // Since null is caught here, the else case only ever sees a non-null string, so label
            // is never null despite its String? type.
            null, "unknown" -> "Aguardando edge"
            else -> status
        }
        val textSize = e6_2.h(9)
        val medium = FontWeight.Medium
        y0.d4_2.b(label, null, V0.t_2.d, textSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131026)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> StatusBadge(status, c, C0.d_2.c0(changed or 1)) }
    }
}
