// Stand-in for kotlin.collections.EmptySet (emptySet()) where Moshi's adapter(type, annotations, name) takes no annotations.
package collections

object EmptyAnnotations : AbstractSet<Annotation>() {
    override val size: Int get() = 0
    override fun iterator(): Iterator<Annotation> = emptySet<Annotation>().iterator()
}
