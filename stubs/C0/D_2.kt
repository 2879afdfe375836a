// Stands for the Choreographer.FrameCallback that androidx.compose.runtime.AndroidUiFrameClock posts
// for withFrameNanos.
package C0

import android.view.Choreographer

interface D_2 : Choreographer.FrameCallback
