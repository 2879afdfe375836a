// Stand-in for androidx.compose.material3.ColorScheme: the very class, under this name (the
// LocalColorScheme composition local gives the real one).
package app.ui

typealias Z_2 = androidx.compose.material3.ColorScheme
