// Stands for kotlin.sequences.TransformingSequence (internal; built by map): handed on to
// Sequence.map.
package A7

@Suppress("UNCHECKED_CAST")
class w_2(sequence: Sequence<*>, transformer: Function1<*, *>) :
    Sequence<Any?> by (sequence as Sequence<Any?>).map(transformer as (Any?) -> Any?)
