// Stand-in for androidx.compose.animation.AnimatedVisibilityScope: the very type under this name
// (content lambdas cast the scope that real Compose passes them).
package Z

typealias u_2 = androidx.compose.animation.AnimatedVisibilityScope
