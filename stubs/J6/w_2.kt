// Stands for kotlin.collections.EmptySet (emptySet()), the annotation set the Moshi adapters pass.
package J6

object w_2 {
    @JvmField val Y: Set<Annotation> = emptySet()
}
