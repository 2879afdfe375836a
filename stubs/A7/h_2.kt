// Stands for the iterator of kotlin.sequences.FilteringSequence (built on the sequence it walks):
// handed on to the sequence's own iterator.
package A7

class h_2(sequence: Sequence<*>) : Iterator<Any?> by sequence.iterator()
