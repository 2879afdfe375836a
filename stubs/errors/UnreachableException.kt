// Stand-in for kotlin.NoWhenBranchMatchedException (what a `when` with no matching branch throws).
package errors

typealias UnreachableException = NoWhenBranchMatchedException
