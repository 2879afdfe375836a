// Not a stand-in itself: the composable behind app.ui.h3_2 (the real Slider on the held state, with
// the caller's thumb and track).
@file:JvmName("MatSlider")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
@Composable
fun sliderImpl(
    modifier: Any?, state: j3_2, enabled: Boolean, interactionSource: MutableInteractionSource,
    thumb: Function3<*, *, *, *>, track: Function3<*, *, *, *>,
) = Slider(
    state = state.real,
    modifier = y0.mod(modifier),
    enabled = enabled,
    interactionSource = interactionSource,
    thumb = thumb as @Composable (SliderState) -> Unit,
    track = track as @Composable (SliderState) -> Unit,
)
