/*
 * Turns one callback value into updates of three shared MutableState slots; the integer kind,
 * fixed at construction, picks how the value is cast and which slots change. Per kind the slots
 * hold different things: text with cleared companions, an edited item list, a drawing surface, or
 * a flag plus a result. A value of the wrong type makes the cast throw, and any kind above 6 acts
 * like 7.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.albetro.feature.proposals.ProposalItemPayload
import app.albetro.ui4.slugify
import app.chat.media.FailedPhrase
import app.chat.media.ProductsApi
import sketch.strokesOf

// Callbacks de um argumento das telas: [kind] escolhe como o valor recebido atualiza os três estados.
internal class FieldUpdateAction(
    private val primary: MutableState<Any?>,
    private val secondary: MutableState<Any?>,
    private val tertiary: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 both store the text and reset the other two slots to null.
            0 -> {
                val n = value as String
                primary.value = n
                secondary.value = null
                tertiary.value = null
            }
            1 -> {
                val n = value as String
                primary.value = n
                secondary.value = null
                tertiary.value = null
            }
            2 -> {
                // Com um índice escolhido troca o item naquela posição; sem índice, acrescenta no fim.
                val item = value as ProposalItemPayload
                val index = primary.value as Int?
                @Suppress("UNCHECKED_CAST")
                val items = secondary.value as List<ProposalItemPayload>
                // An index past the end matches no position, so the list comes back unchanged. For
                // [a, b] with index 1 and item c the result is [a, c]; with no index it is [a, b,
                // c].
                val updated = if (index != null) {
                    items.mapIndexed { i, current -> if (i == index) item else current }
                } else {
                    items + item
                }
                secondary.value = updated
                tertiary.value = false
            }
            3 -> {
                val e = value as ProductsApi
                primary.value = false
                // A FailedPhrase puts its phrase in the second slot, and any other result clears
                // the third. The first slot is set to false in both cases.
                when (e) {
                    is FailedPhrase -> secondary.value = e.phrase
                    else -> tertiary.value = null
                }
            }
            4 -> {
                val n = value as String
                primary.value = n
                // The slug follows the text only while the second slot holds false. Once that slot
                // is true, the third keeps whatever it last held.
                if (!(secondary.value as Boolean)) {
                    tertiary.value = slugify(n)
                }
            }
            5 -> {
                // Guarda o tamanho da área e desenha cada traço com mais de um ponto como uma linha.
                val scope = value as DrawScope
                primary.value = scope.size
                @Suppress("UNCHECKED_CAST")
                val strokes = secondary.value as Collection<List<Offset>>
                // Strokes from the third slot are drawn first and those in the second after them,
                // so later strokes paint over earlier ones. A single-point stroke is skipped.
                for (codigo in strokesOf(tertiary.value) + strokes) {
                    if (codigo.size > 1) {
                        val path = Path()
                        path.moveTo(codigo.first().x, codigo.first().y)
                        for (i in codigo.drop(1)) path.lineTo(i.x, i.y)
                        scope.drawPath(path, Color.Black, style = Stroke(width = 4f, cap = StrokeCap.Round))
                    }
                }
            }
            6 -> {
                val selected = value as Int?
                primary.value = false
                secondary.value = selected
                // A null selection leaves the third slot untouched.
                if (selected != null) tertiary.value = false
            }
            7 -> {
                val message = value as String?
                primary.value = false
                // A null message sets the second slot to false; otherwise the message goes to the
                // third slot and the second keeps its value.
                if (message == null) {
                    secondary.value = false
                } else {
                    tertiary.value = message
                }
            }
            else -> {
                val message = value as String?
                primary.value = false
                if (message == null) {
                    secondary.value = false
                } else {
                    tertiary.value = message
                }
            }
        }
    }
}
