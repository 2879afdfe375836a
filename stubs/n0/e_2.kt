// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: the very class, under this name
// (n0.f_2 and the first commit's own shapes give real ones).
package n0

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
