/*
 * Shows one chat content item picked by an integer kind, and every tap handler here calls
 * onCancelGeneration. The image kinds load kindLabel with Coil inside a full-size black box. Pinch
 * and drag events update remembered scale and offset values through a transformable state, and
 * graphicsLayer redraws the image with them. Other kinds draw only a close icon button.
 */
package app.ai

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// kind 0 and 1 show a zoomable, pannable image; any other kind shows a button while the label is non-empty
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AiChatContent(kind: Int, onCancelGeneration: () -> Unit, kindLabel: String) {
    when (kind) {
        0 -> {
            // Starts at scale 1 with no offset. remember keeps these values across recompositions
            // only while this branch stays composed, so a change of kind resets them.
            var scale by remember { mutableStateOf(1f) }
            var offsetX by remember { mutableStateOf(0f) }
            var offsetY by remember { mutableStateOf(0f) }
            // Each gesture event multiplies scale by its zoom factor and adds the pan in pixels to
            // the offsets, e.g. scale 2 and zoomChange 1.5 give 3; rotation is ignored.
            val state = rememberTransformableState { zoomChange, offsetChange, _ ->
                scale *= zoomChange
                offsetX += offsetChange.x
                offsetY += offsetChange.y
            }
            // A long press runs the empty long-click handler and so does nothing, while a tap
            // calls onCancelGeneration.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .combinedClickable(onLongClick = {}, onClick = onCancelGeneration),
                contentAlignment = Alignment.Center
            ) {
                // kindLabel is the image model, so it must be something Coil can load.
                // graphicsLayer applies the current transform at draw time without a new layout,
                // and transformable feeds gestures back into the state.
                AsyncImage(
                    model = kindLabel,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            translationX = offsetX,
                            translationY = offsetY
                        )
                        .transformable(state),
                    contentScale = ContentScale.Fit
                )
            }
        }
        // Same as kind 0, but with a plain clickable that has no long-press handler and with
        // AsyncImage's default content scale.
        1 -> {
            var scale by remember { mutableStateOf(1f) }
            var offsetX by remember { mutableStateOf(0f) }
            var offsetY by remember { mutableStateOf(0f) }
            val state = rememberTransformableState { zoomChange, offsetChange, _ ->
                scale *= zoomChange
                offsetX += offsetChange.x
                offsetY += offsetChange.y
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .clickable(onClick = onCancelGeneration),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = kindLabel,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            translationX = offsetX,
                            translationY = offsetY
                        )
                        .transformable(state)
                )
            }
        }
        else -> if (kindLabel.isNotEmpty()) {
            // With an empty kindLabel these kinds render nothing, and the label's text is never
            // shown.
            IconButton(onClick = onCancelGeneration) { Icon(Icons.Default.Close, contentDescription = null) }
        }
    }
}
