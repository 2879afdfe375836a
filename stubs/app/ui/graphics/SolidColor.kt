// Stands for Compose's SolidColor brush under the readable name some icon builders import.
package app.ui.graphics

typealias SolidColor = androidx.compose.ui.graphics.SolidColor
