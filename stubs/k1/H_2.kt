// Stand-in for androidx.compose.ui.layout.MeasurePolicy: the very type, under this name (the layout
// stand-ins return real measure policies).
package k1

typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
