// Stands for androidx.tracing's section label (e, cut to the 127 characters Trace takes) and material icons: d the cache field of an icon that the first commit builds itself.
package K5

object i0_2 {
    @JvmStatic fun e(label: String): String = if (label.length <= 127) label else label.substring(0, 127)

    @JvmField var d: b1.e_2? = null
}
