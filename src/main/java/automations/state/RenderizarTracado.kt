/*
 * Builds handlers for a selection dialog and a drawing pad. confirmarSelecao hands the selected
 * set to its callback, then closes the dialog. renderizarTracado draws the stored point lists onto
 * a white bitmap sized to the recorded area, at least 1×1, and passes its PNG bytes to aoGerar.
 */
package automations.state

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import java.io.ByteArrayOutputStream

/** Entrega a seleção atual e fecha o diálogo. */
fun confirmarSelecao(
    aoConfirmar: (Set<String>) -> Unit,
    selecionados: MutableState<Set<String>>,
    aberto: MutableState<Boolean>,
): () -> Unit = {
    aoConfirmar(selecionados.value)
    aberto.value = false
}

/** Desenha os traços a preto sobre branco e entrega a imagem em PNG. */
fun renderizarTracado(
    tamanho: MutableState<Size>,
    tracos: MutableState<List<List<Offset>>>,
    aoGerar: (ByteArray) -> Unit,
): () -> Unit = {
    val area = tamanho.value
    val largura = area.width.toInt().coerceAtLeast(1)
    val altura = area.height.toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    val paint = Paint().apply {
        // Round caps and joins with anti-aliasing give smooth 4-pixel lines.
        color = Color.BLACK
        strokeWidth = 4f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isAntiAlias = true
    }
    for (traco in tracos.value) {
        // Um traço com um só ponto não desenha nada.
        if (traco.size > 1) {
            // Each stroke becomes one polyline, so three points give two joined segments.
            val path = Path()
            path.moveTo(traco.first().x, traco.first().y)
            traco.drop(1).forEach { path.lineTo(it.x, it.y) }
            canvas.drawPath(path, paint)
        }
    }
    val bytes = ByteArrayOutputStream().use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // The bytes are copied out inside use, before the stream is closed.
        stream.toByteArray()
    }
    aoGerar(bytes)
}
