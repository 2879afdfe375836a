package draw

import android.javax.sip.o_2
import layout.DrawScope
import units.Density

class DrawCache : Density {

    /**
     * The owning DrawNode replaces this in its init; until then density reads go to BrivoTraState.
     */
    var _node: AtributosApi = BrivoTraState

    override val fontScale: Float
        get() = _node.density.fontScale

    override val density: Float
        get() = _node.density.density

    var drawResult: o_2? = null

    /**
     * Also stores the result in drawResult, which DrawNode.draw requires after onDraw.
     */
    fun recordDraw(onDraw: DrawScope.() -> Unit): o_2 {
        return o_2(18, false).also {
            it.Z = onDraw
            drawResult = it
        }
    }
}
