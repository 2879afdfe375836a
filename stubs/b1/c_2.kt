// Stand-in for the material icons' androidx.compose.ui.graphics.vector.ImageVector.Builder
// (materialIcon(name, autoMirror)): a adds a filled path (materialPath), b builds.
package b1

class c_2(name: String, autoMirror: Boolean) {
    private val builder = IconBuilder(name, autoMirror)

    fun b(): e_2 = e_2(builder.build())

    companion object {
        @JvmStatic
        fun a(builder: c_2, nodes: List<*>, fillType: Int, fill: V0.S_2) = builder.builder.path(nodes, fillType, fill)
    }
}
