// Stand-in for androidx.compose.material3.SnackbarHostState: the very type under this name (the
// callers get the real host state and hand it on).
package app.ui

typealias s3_2 = androidx.compose.material3.SnackbarHostState
