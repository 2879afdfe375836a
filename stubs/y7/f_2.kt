// Stands for kotlin.sequences.FilteringSequence's iterator: the real iterator of the sequence.
package y7

class f_2(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()
