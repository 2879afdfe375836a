// Stand-in for androidx.compose.foundation.layout.FlowRowScope, which the content lambdas cast the
// scope real Compose passes them to: named here as the RowScope it is (FlowRowScope itself asks for
// an opt-in that the callers don't make).
package g0

typealias Y_2 = androidx.compose.foundation.layout.RowScope
