package d7

/** Stands for kotlin.Lazy; it extends the real one. */
interface h_2 : Lazy<Any?>
