// Stand-in for CameraX's ImageAnalysis.Builder (camera-core, not served; the minifier merged the
// use-case builders, kind is its case number): Z_3 holds the builder's mutable options (a
// MutableOptionsBundle, F.e0_2), u() builds the use case, which here is a plain stand-in that keeps those options.
package P6

class c_2(private val kind: Int) {
    @JvmField val Z_3: F.e0_2 = F.e0_2()

    fun u(): UseCase = UseCase(kind, LinkedHashMap(Z_3.options))

    /** The built use case: its kind and the options it was built with. */
    class UseCase(@JvmField val kind: Int, @JvmField val options: Map<Any?, Any?>)
}
