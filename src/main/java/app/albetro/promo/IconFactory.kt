/*
 * Holds a helper that builds a non-class serial descriptor, plus a lazily built "ViewList" icon.
 * buildSerialDescriptor checks its arguments, lets the caller's builder fill a fresh O7.a_2, then
 * wraps the name, kind, count and type parameters in an O7.e_2. The icon is built on the first
 * call, cached in viewListIcon, and returned from the cache after that.
 */
package app.albetro.promo

import K5.t7_2
import kotlinx.serialization.descriptors.SerialDescriptor

object IconFactory {

    @JvmStatic
    fun buildSerialDescriptor(
        serialName: String,
        kind: t7_2,
        typeParameters: Array<SerialDescriptor>,
        builder: t7.c_2
    ): O7.e_2 {
        // Blank names and StructureKind.CLASS are rejected before anything is built.
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        if (kind == kotlinx.serialization.descriptors.StructureKind.CLASS) {
            throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        }
        // builder has to run before O7.e_2 is created, because the size of sdBuilder.b is read
        // afterwards.
        val sdBuilder = O7.a_2(serialName)
        builder.invoke(sdBuilder)
        return O7.e_2(
            serialName,
            kind,
            sdBuilder.b.size,
            typeParameters.toList(),
            sdBuilder
        )
    }
    @JvmField
    var viewListIcon: b1.e_2? = null
    /**
     * Each call after the first returns the cached instance, so the path is built once.
     */
    @JvmStatic
    fun createViewListIcon(): b1.e_2 {
        // Built once, then served from the cache
        viewListIcon?.let { return it }
        val iconBuilder = b1.d_2("AutoMirrored.Filled.ViewList", true)
        val fill = V0.S_2(V0.t_2.b)
        val pathBuilder = C0.b1_2(1)
        // Six subpaths follow, each ended by b(). Their coordinates start at x 3 and at x 8, with
        // y values 14, 19, 9 and 14, 19, 5.
        pathBuilder.i(3f, 14f); pathBuilder.f(4f); pathBuilder.n(-4f); pathBuilder.e(3f); pathBuilder.m(14f); pathBuilder.b()
        pathBuilder.i(3f, 19f); pathBuilder.f(4f); pathBuilder.n(-4f); pathBuilder.e(3f); pathBuilder.m(19f); pathBuilder.b()
        pathBuilder.i(3f, 9f); pathBuilder.f(4f); pathBuilder.m(5f); pathBuilder.e(3f); pathBuilder.m(9f); pathBuilder.b()
        pathBuilder.i(8f, 14f); pathBuilder.f(13f); pathBuilder.n(-4f); pathBuilder.e(8f); pathBuilder.m(14f); pathBuilder.b()
        e1.a_2.w(pathBuilder, 8f, 19f, 13f, -4f); pathBuilder.e(8f); pathBuilder.m(19f); pathBuilder.b()
        pathBuilder.i(8f, 5f); pathBuilder.n(4f); pathBuilder.f(13f); pathBuilder.m(5f); pathBuilder.e(8f); pathBuilder.b()
        // The collected path data goes to the icon builder as a single path with the fill.
        b1.d_2.a(iconBuilder, pathBuilder.Y, 0, fill)
        return iconBuilder.b().also { viewListIcon = it }
    }
}
