// Stands for androidx.compose.animation.core.AnimationSpec (of a Float, as the ripple animations take it):
// the very interface, under this name.
package a0

typealias r0_2 = androidx.compose.animation.core.AnimationSpec<Float>
