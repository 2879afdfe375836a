// Stands for Compose's ImageVector (androidx.compose.ui.graphics.vector) under the readable name some icon builders import.
package vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
