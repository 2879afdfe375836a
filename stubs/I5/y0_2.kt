// Stands for material icons: a the cache field of an icon that the first commit builds itself.
package I5

object y0_2 {
    @JvmField var a: b1.d_2? = null
}
