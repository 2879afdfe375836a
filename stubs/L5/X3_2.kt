// Stands for material icons: a the cache field of an icon that the first commit builds itself.
package L5

object X3_2 {
    @JvmField var a: b1.e_2? = null
}
