// Stands for kotlin.collections' list builder (CollectionsKt__CollectionsJVMKt, what buildList expands
// to): b createListBuilder(), a build(builder), the read-only list of what was added.
package J5

object h4_2 {
    @JvmStatic fun b(): MutableList<Any?> = ArrayList()
    @JvmStatic fun a(builder: MutableList<Any?>): List<Any?> = java.util.Collections.unmodifiableList(builder)
}
