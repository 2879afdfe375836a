// Stand-in for androidx.compose.material3.SliderState: holds the real state (app.ui.h3_2 hands it to
// the real slider).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.material3.SliderState

class j3_2(@JvmField val real: SliderState)
