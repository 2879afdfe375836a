/*
 * Builds a serial descriptor from a name, a kind and a configuration lambda, and builds a 24 by 24
 * list icon once, then caches it. buildSerialDescriptor checks its inputs, runs the lambda on a
 * new M7.a_2 and wraps the result in M7.e_2. The List getter keeps its vector in the top-level
 * _list and reuses it on later reads.
 */
package app.albetro.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: M7.a_2.() -> Unit
): M7.e_2 {
    // Fails with IllegalArgumentException for an empty or whitespace-only name, and for
    // StructureKind.CLASS, before any builder is created.
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = M7.a_2(serialName)
    builder(sdBuilder)
    // The count passed is the size of b read after the lambda has run, so anything the lambda adds
    // to b is counted.
    return M7.e_2(serialName, kind, sdBuilder.b.size, typeParameters.asList(), sdBuilder)
}

val Icons.AutoMirrored.Filled.List: ImageVector
    get() {
        // Every read after the first returns the cached vector; the path below is built only while
        // _list is null.
        if (_list != null) return _list!!

        // Setting autoMirror to true lets the icon flip horizontally in right-to-left layouts.
        val b = ImageVector.Builder(
            name = "AutoMirrored.Filled.List",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24F,
            viewportHeight = 24F,
            autoMirror = true
        )
        val path = PathBuilder().apply {
            // Draws three 2 by 2 squares at x 3 to 5, on rows y 11 to 13, 15 to 17 and 7 to 9,
            // then three 14-wide bars at x 7 to 21 on the same rows.
            moveTo(3F, 13F)
            horizontalLineToRelative(2F)
            verticalLineToRelative(-2F)
            lineTo(3F, 11F)
            verticalLineToRelative(2F)
            close()
            moveTo(3F, 17F)
            horizontalLineToRelative(2F)
            verticalLineToRelative(-2F)
            lineTo(3F, 15F)
            verticalLineToRelative(2F)
            close()
            moveTo(3F, 9F)
            horizontalLineToRelative(2F)
            lineTo(5F, 7F)
            lineTo(3F, 7F)
            verticalLineToRelative(2F)
            close()
            moveTo(7F, 13F)
            horizontalLineToRelative(14F)
            verticalLineToRelative(-2F)
            lineTo(7F, 11F)
            verticalLineToRelative(2F)
            close()
            moveTo(7F, 17F)
            horizontalLineToRelative(14F)
            verticalLineToRelative(-2F)
            lineTo(7F, 15F)
            verticalLineToRelative(2F)
            close()
            moveTo(7F, 7F)
            verticalLineToRelative(2F)
            horizontalLineToRelative(14F)
            lineTo(21F, 7F)
            lineTo(7F, 7F)
            close()
        }
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _list = b.build()
        return _list!!
    }

/**
 * Holds the built icon; it stays null until the first read of List fills it.
 */
var _list: ImageVector? = null
