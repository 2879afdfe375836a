package d7

/** Stands for kotlin.UNINITIALIZED_VALUE (the mark of a lazy value not yet made): a. */
object y_2 {
    @JvmField
    val a: Any = y_2
}
