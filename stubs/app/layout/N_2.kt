// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (the scope of the intrinsic measure
// calls of a layout node); it extends the real one.
package app.layout

interface N_2 : androidx.compose.ui.layout.IntrinsicMeasureScope
