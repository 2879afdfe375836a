// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt's statics: a NoPressGesture.
package animation

object m1_2 {
    @JvmField val a = X_2()
}
