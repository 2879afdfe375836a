/*
 * Renders the stock-movement screen and its rows, builds a cached QR-code icon, and XORs an okio
 * buffer in place. The screen reloads on entry and chooses between a spinner, an error with retry,
 * and the refreshable list, based on the view model's state. The icon is assembled on first access
 * and reused after that. The XOR walks the buffer segment by segment, with a key index that
 * carries across segments.
 */
package app.albetro.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.inventory.StockMovement
import app.albetro.finance.DateTimeUtils
import theme.AppColors.AccentColor
import app.albetro.finance.ContactNameLabel
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.WaveRefreshBox
import app.inventory.MovementUtils
import app.inventory.MovementsContent
import inventory.ui.MovimentacoesViewModel
import theme.AppColors

@Composable
fun MovimentacoesScreen(viewModel: MovimentacoesViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the reload starts once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.recarregar()
    }

    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Text(
            "Movimentações",
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
            fontSize = 28.sp,
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold
        )
        val itens = state.itens
        // With no items, loading shows the spinner and anything else shows the error; once items
        // exist, a reload keeps them visible in the refresh box.
        when {
            itens == null && state.carregando -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = AccentColor)
            }
            itens == null -> ErrorMessage(state.erro, onRetry = viewModel::recarregar)
            else -> WaveRefreshBox(state.carregando, viewModel::recarregar) {
                MovementsContent(viewModel, itens, viewModel.uiState.collectAsState())
            }
        }
    }
}

@Composable
fun MovimentacaoRow(movement: StockMovement) {
    val q = movement.quantity
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 10.dp)
            .semantics {
                // Joins product and signed quantity, so the row is announced as one phrase.
                contentDescription =
                    "${MovementUtils.productLabel(movement)} ${MovementUtils.formatSignedQuantity(q)}"
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                MovementUtils.productLabel(movement),
                fontSize = 14.sp,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            val typeLabel = ScannerUi.movementTypeLabel(movement.movementType)
            // The before → after stock text appears only when both on-hand values are known; if
            // either is missing, the whole part is dropped.
            val movementContext = if (movement.previousOnHand != null && movement.newOnHand != null) {
                "${MovementUtils.formatQuantity(movement.previousOnHand)} → ${
                    MovementUtils.formatQuantity(
                        movement.newOnHand
                    )
                }"
            } else {
                null
            }
            // A blank date becomes null, so listOfNotNull leaves it out instead of adding an empty
            // piece between " · " separators.
            val time = DateTimeUtils.formatRelativeDate(movement.createdAt).takeIf { it.isNotBlank() }
            ContactNameLabel(
                listOfNotNull(typeLabel, movementContext, time).joinToString(" · ")
            )
            (movement.reason ?: movement.notes)?.takeIf { it.isNotBlank() }?.let {
                // A non-null reason always wins over notes, so a blank reason also hides the
                // notes, because the blank check runs after the elvis choice.
                ContactNameLabel(it)
            }
        }
        Text(
            MovementUtils.formatSignedQuantity(q),
            fontSize = 15.sp,
            color = when {
                // A missing quantity is muted and a negative one uses the negative color; zero and
                // positive quantities share the primary text color.
                q == null -> AppColors.textMuted
                q < 0.0 -> AppColors.negative
                else -> AppColors.textPrimary
            },
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Holds the built icon; stays null until the getter first runs.
 */
private var _qrCodeIcon: ImageVector? = null

internal val Icons.Filled.QrCode: ImageVector
    get() {
        // After the first build, the stored vector is returned and the paths are not assembled
        // again.
        if (_qrCodeIcon != null) return _qrCodeIcon!!
        val black = Color(V0.t_2.b.toULong())

        val outer = ImageVector.Builder(
            name = "Filled.QrCode",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(black)) {
                // Frame from (3,3) to (11,11): the outer square and the inner 5–9 square wind in
                // opposite directions, so the default nonzero fill cuts the inner one out.
                moveTo(3f,11f); horizontalLineToRelative(8f); verticalLineTo(3f); horizontalLineTo(3f); verticalLineTo(11f); close()
                moveTo(5f,5f); horizontalLineToRelative(4f); verticalLineToRelative(4f); horizontalLineTo(5f); verticalLineTo(5f); close()
            }
            path(fill = SolidColor(black)) {
                // The same frame shifted down to rows 13–21, with its inner square cut out the
                // same way.
                moveTo(3f,21f); horizontalLineToRelative(8f); verticalLineToRelative(-8f); horizontalLineTo(3f); verticalLineTo(21f); close()
                moveTo(5f,15f); horizontalLineToRelative(4f); verticalLineToRelative(4f); horizontalLineTo(5f); verticalLineTo(15f); close()
            }
            path(fill = SolidColor(black)) {
                // Frame at columns 13–21, rows 3–11; the outer path starts downward and the inner
                // one leftward, which still gives opposite windings.
                moveTo(13f,3f); verticalLineToRelative(8f); horizontalLineToRelative(8f); verticalLineTo(3f); horizontalLineTo(13f); close()
                moveTo(19f,9f); horizontalLineToRelative(-4f); verticalLineTo(5f); horizontalLineToRelative(4f); verticalLineTo(9f); close()
            }
            path(fill = SolidColor(black)) {
                // Each of the eight remaining paths is a 2×2 square, and close() adds its fourth
                // edge. Together they form a checkerboard over columns and rows 13–21.
                moveTo(19f,19f); horizontalLineToRelative(2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); close()
            }
            path(fill = SolidColor(black)) {
                moveTo(13f,13f); horizontalLineToRelative(2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); close()
            }
            path(fill = SolidColor(black)) {
                moveTo(15f,15f); horizontalLineToRelative(2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); close()
            }
            path(fill = SolidColor(black)) {
                moveTo(13f,17f); horizontalLineToRelative(2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); close()
            }
            path(fill = SolidColor(black)) {
                moveTo(15f,19f); horizontalLineToRelative(2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); close()
            }
            path(fill = SolidColor(black)) {
                moveTo(17f,17f); horizontalLineToRelative(2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); close()
            }
            path(fill = SolidColor(black)) {
                moveTo(17f,13f); horizontalLineToRelative(2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); close()
            }
            path(fill = SolidColor(black)) {
                moveTo(19f,15f); horizontalLineToRelative(2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); close()
            }
        }.build()
        _qrCodeIcon = outer
        return _qrCodeIcon!!
    }

// XORs every byte reachable through the cursor with the repeating key, segment by segment.
fun xor(cursor: okio.Buffer.UnsafeCursor, key: ByteArray) {
    // An empty key makes the modulo below throw ArithmeticException as soon as any byte is
    // reached.
    val kLen = key.size
    // The key position continues across segments: with a 3-byte key and a 4-byte first segment,
    // the bytes use indices 0,1,2,0 and the next segment starts at key[1].
    var ki = 0
    do {
        var i = cursor.start
        val limit = cursor.end

        // An unpositioned cursor has no data array, so the first pass can go straight to the seek
        // to offset 0.
        cursor.data?.let { arr ->
            while (i < limit) {
                val keyIndex = ki % kLen
                arr[i] = (arr[i].toInt() xor key[keyIndex].toInt()).toByte()
                ki = keyIndex + 1
                i++
            }
        }

        val last = cursor.offset
        val chain = cursor.buffer!!
        // A cursor that is already at the buffer's end throws IllegalStateException here.
        if (last == chain.size) throw IllegalStateException("no more bytes")

        val from = cursor.offset
        // Moves past the current segment's bytes, or to offset 0 from the unpositioned state; a
        // result of -1 means the end was reached.
        val rv = cursor.seek(if (from == -1L) 0L else from + (cursor.end - cursor.start))
        if (rv == -1) break
    } while (true)
}
