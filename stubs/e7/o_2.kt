package e7

/** Stands for kotlin.sequences.Sequence; it extends the real one. */
interface o_2 : Sequence<Any?>
