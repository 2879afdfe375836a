// Stand-in for androidx.compose.animation.core.AnimationVector1D: the very class, under this name.
package a0

typealias o_2 = androidx.compose.animation.core.AnimationVector1D
