// Stand-in for androidx.compose.material3.IconButtonColors: the very class, under this name (the
// icon button stand-ins hand it to the real icon button).
package app.ui

typealias P0_2 = androidx.compose.material3.IconButtonColors
