package app.pelverix.ui

import androidx.compose.ui.input.pointer.PointerEventPass

/** Vector icon and pointer-input helpers. */
object ProposalIcons {

    /**
     * Suspends on Main-pass pointer events until one has button bits 0x42 set and every
     * change is unconsumed and passes the pressed-state checks; returns the first change.
     */
    suspend fun awaitSecondaryDown(scope: g1.z_2): g1.p_2 {
        // Returns only on a matching event; every other event is dropped and the loop waits for
        // the next.
        while (true) {
            val event = scope.c(PointerEventPass.Main)
            // Events with none of the bits in 0x42 set are skipped whole.
            if ((event.c and 0x42) != 0) {
                val changes = event.a as List<*>
                var allPressed = true
                for (i in changes.indices) {
                    val change = changes[i] as g1.p_2
                    // One failing change rejects the whole event, not just that change.
                    if (change.b() || change.h || !change.d) {
                        allPressed = false
                        break
                    }
                }
                if (allPressed) {
                    // Only the first change is returned, even when the event holds several.
                    return changes[0] as g1.p_2
                }
            }
        }
    }

    /** Builds the "Filled.Hardware" vector once and caches it. */
    fun hardware(): b1.d_2 {
        // Built on the first call; later calls return the same instance.
        val cached = _hardware
        if (cached != null) {
            return cached
        }
        val builder = b1.c_2("Filled.Hardware", false)
        val black = V0.t_2.b
        val fill = V0.S_2(black)
        val path = C0.b1_2(3)
        path.m(18.0f, 3.0f)
        path.l(-3.0f, 3.0f)
        path.r(3.0f)
        path.i(9.0f)
        path.g(6.24f, 3.0f, 4.0f, 5.24f, 4.0f, 8.0f)
        path.j(5.0f)
        path.s(3.0f)
        path.j(6.0f)
        path.r(8.0f)
        path.l(3.0f, 3.0f)
        path.j(2.0f)
        path.r(3.0f)
        path.i(18.0f)
        path.f()
        // The two shapes are added in this order, each with its own fill of the same black.
        b1.c_2.a(builder, path.Z, 0, fill)
        val secondFill = V0.S_2(black)
        val nodes = arrayListOf(
            b1.l_2(9.0f, 13.0f),
            b1.t_2(7.0f),
            b1.o_2(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f),
            b1.p_2(4.0f),
            b1.o_2(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f),
            b1.t_2(-7.0f),
            b1.j_2(9.0f),
            b1.h_2.b
        )
        b1.c_2.a(builder, nodes, 0, secondFill)
        val icon = builder.b()
        _hardware = icon
        return icon
    }

    /** Cached result of [hardware]. */
    var _hardware: b1.d_2? = null
}
