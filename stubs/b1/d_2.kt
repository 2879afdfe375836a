// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (made from a real one; real is the
// vector), merged with the material icons' ImageVector.Builder (made from a name and autoMirror:
// a adds a filled path, b builds).
package b1

import androidx.compose.ui.graphics.vector.ImageVector

open class d_2 private constructor(private val vector: ImageVector?, private val builder: IconBuilder?) {
    constructor(vector: ImageVector) : this(vector, null)
    constructor(name: String, autoMirror: Boolean) : this(null, IconBuilder(name, autoMirror))

    val real: ImageVector get() = vector ?: error("not built")

    fun b(): e_2 = e_2(builder!!.build())

    override fun equals(other: Any?): Boolean = other is d_2 && other.vector != null && other.vector == vector
    override fun hashCode(): Int = vector?.hashCode() ?: System.identityHashCode(this)

    companion object {
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fillType: Int, fill: V0.S_2) = builder.builder!!.path(nodes, fillType, fill)

        /** The real vector behind a stand-in (or a real ImageVector as it is). */
        @JvmStatic
        fun real(icon: Any?): ImageVector? = when (icon) {
            null -> null
            is ImageVector -> icon
            is d_2 -> icon.real
            else -> error("not an ImageVector: $icon")
        }
    }
}
