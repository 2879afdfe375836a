/*
 * One function object whose mode picks a task: modes 0 and 1 paint color gradients, 2 unpacks an
 * offset, and 3 delegates an entry check. Modes 4 to 8 and the fallback return updated copies of
 * state, and 9 builds a disposable. The argument is cast to the type each mode expects.
 */
package app.menu

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.albetro.callbacks.ChatUiState
import app.albetro.callbacks.PedidoHelpersKt
import app.albetro.chat.ChatReminderDisposable
import app.albetro.core.net.AcumuladorDeRecusas
import app.albetro.feature.settings.DealAutoCreationSettings
import kotlin.math.roundToInt

// `value` holds a packed Color, a packed Offset or an id, depending on `mode`.
class UiActionLambda(
    val value: Long,
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * Modes 0 and 1 return Unit, 2 returns an IntOffset, and 4 to 8 return a new ChatUiState. Any
     * mode above 9 returns a DealAutoCreationSettings copy with requisicaoAtual set to value.
     */
    override fun invoke(v: Any?): Any? =
        when (mode) {
            0 -> {
                val drawScope = v as DrawScope
                val width = drawScope.size.width
                val color = Color(value.toULong())
                drawScope.drawRect(
                    brush = Brush.verticalGradient(
                        listOf(
                            color.shiftHsl(-10f, 0f, 0.12f),
                            color.shiftHsl(10f, 0f, -0.08f),
                        ),
                    ),
                )
                // The white highlight is painted after the base gradient so it lies on top; a
                // width of 200 centers it at (100, -10) with radius 110.
                drawScope.drawRect(
                    brush = Brush.radialGradient(
                        listOf(Color.White.copy(alpha = 0.35f), Color.Transparent),
                        center = Offset(width / 2, -width * 0.05f),
                        radius = width * 0.55f,
                    ),
                )
                Unit
            }

            1 -> {
                val drawScope = v as DrawScope
                val color = Color(value.toULong())
                // Both stops blend toward white, the first more strongly (55% against 30%), giving
                // a pale tint of the color.
                drawScope.drawRect(
                    brush = Brush.linearGradient(
                        listOf(
                            lerp(color, Color.White, 0.55f),
                            lerp(color, Color.White, 0.3f),
                        ),
                    ),
                )
                Unit
            }

            2 -> {
                v as Density
                val offset = Offset(value)
                // Each packed coordinate is rounded, so (3.6, -2.4) becomes (4, -2).
                IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
            }

            3 -> AcumuladorDeRecusas.checkEntry(value, v as Map.Entry<*, *>)

            4 -> {
                val state = v as ChatUiState
                state.copy(
                    revealedMessageIds = value,
                    selectionError = null,
                )
            }

            5 -> {
                val state = v as ChatUiState
                // Every pending-action field is reset while the new pending action is set.
                state.copy(
                    pendingAction = value,
                    pendingActionStage = null,
                    pendingActionOption = null,
                    pendingActionSaving = false,
                    pendingActionNote = "",
                    pendingActionError = null,
                    pendingActionValue = null,
                    pendingActionExtra = null,
                    pendingActionResult = null,
                )
            }

            6 -> {
                val state = v as ChatUiState
                // Clears revealedMessageIds while setting elevatedConversationIds.
                state.copy(
                    revealedMessageIds = null,
                    elevatedConversationIds = value,
                    selectionError = null,
                )
            }

            7 -> {
                val state = v as ChatUiState
                var carrinho = state.carrinho
                // Only the first cart line whose productId matches value is changed.
                val index = carrinho.indexOfFirst { it.item.productId == value }
                if (index >= 0) {
                    val novaQtd = PedidoHelpersKt.arredondar(carrinho[index].quantidade - 1.0)
                    // After rounding, a quantity of 1.0 drops to 0.0 and the line is removed; a
                    // quantity of 2.5 becomes 1.5 and the line is kept.
                    carrinho = if (novaQtd <= 0.0) {
                        carrinho.filterIndexed { i, _ -> i != index }
                    } else {
                        carrinho.mapIndexed { i, linha ->
                            if (i == index) linha.copy(quantidade = novaQtd) else linha
                        }
                    }
                }
                // cartError is cleared even when no line matched and the cart is unchanged.
                state.copy(
                    carrinho = carrinho,
                    cartError = null,
                )
            }

            8 -> {
                val state = v as ChatUiState
                // Adds the pair of value and null to selosLocais.
                state.copy(
                    selosLocais = state.selosLocais + (value to null),
                )
            }

            9 -> {
                v as DisposableEffectScope
                // The DisposableEffectScope is only cast; the disposable is built from value
                // alone.
                ChatReminderDisposable(value)
            }

            else -> {
                (v as DealAutoCreationSettings).copy(
                    requisicaoAtual = value,
                )
            }
        }
}
