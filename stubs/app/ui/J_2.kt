// Stand-in for androidx.compose.material3.CheckboxColors: the very class, under this name (the
// checkbox stand-ins hand it to the real checkbox).
package app.ui

typealias J_2 = androidx.compose.material3.CheckboxColors
