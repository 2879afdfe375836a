// Stands for androidx.compose.runtime.AndroidUiFrameClock: Z is its Choreographer.
package C0

import android.view.Choreographer

class n0_2(@JvmField val Z: Choreographer)
