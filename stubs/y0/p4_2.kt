// Stand-in for androidx.compose.material3.SingleChoiceSegmentedButtonRowScope: the very interface,
// under this name (the real segmented row hands it to its content).
package y0

typealias p4_2 = androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
