// Stands for material icons: a the cache field of an icon that the first commit builds itself.
package J5

object N2_2 {
    @JvmField var a: b1.d_2? = null
}
