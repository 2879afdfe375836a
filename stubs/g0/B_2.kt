// Stand-in for the measure policy of a Column (foundation's ColumnMeasurePolicy, a MeasurePolicy): the
// real MeasurePolicy type, under this name (g0.z_2 returns the real policy).
package g0

typealias B_2 = androidx.compose.ui.layout.MeasurePolicy
