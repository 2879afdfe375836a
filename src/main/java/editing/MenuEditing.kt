package editing

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.dashboard.ui.KeyedItem
import app.dashboard.ui.MenuDragState
import app.dashboard.ui.menuTabSelectionCollector

/** O balanço dos ícones na edição da tela; parado fora dela. */
@Composable
fun jiggleRotation(editing: Boolean): Float {
    if (!editing) return 0f
    val rotation by rememberInfiniteTransition(label = "jiggle").animateFloat(
        initialValue = -1.5f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(tween(120), RepeatMode.Reverse),
        label = "jiggle",
    )
    return rotation
}

/** O selo que tira a entrada da tela na edição. */
@Composable
fun RemoveBadge(modifier: Modifier, onRemove: () -> Unit) {
    Box(
        modifier.size(22.dp).clip(CircleShape).background(Color(0xFF8E8E93)).clickable(onClick = onRemove),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Default.Remove, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
    }
}

/**
 * Toque ou arraste da entrada na edição (menuTabSelectionCollector, um gesto de cada vez); ao soltar,
 * [onDragEnd] e o arraste acaba. A entrada e os retornos são lidos a cada gesto, pois a grade troca as
 * entradas de lugar durante o arraste sem reiniciar o gesto em curso.
 */
@Composable
fun reorderDrag(
    entry: KeyedItem,
    dragState: MenuDragState,
    onTap: () -> Unit,
    onDragEnd: () -> Unit,
    onDragStart: () -> Unit,
): Modifier {
    val item = rememberUpdatedState(entry)
    val tap = rememberUpdatedState(onTap)
    val end = rememberUpdatedState(onDragEnd)
    val start = rememberUpdatedState(onDragStart)
    return Modifier.pointerInput(dragState) {
        val touchSlop = viewConfiguration.touchSlop
        awaitEachGesture {
            menuTabSelectionCollector(dragState, item.value, { end.value(); dragState.clear() }, { tap.value() }, touchSlop, { start.value() })
        }
    }
}
