// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec: the very type, under this name.
package a0

typealias C_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
