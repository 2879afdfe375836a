// Stands for kotlin.sequences.FilteringSequence (internal; built by filter and filterNot): keeps
// the elements whose predicate result equals sendWhen, handed on to Sequence.filter.
package A7

@Suppress("UNCHECKED_CAST")
class i_2(sequence: Sequence<*>, sendWhen: Boolean, predicate: Function1<*, *>) :
    Sequence<Any?> by (sequence as Sequence<Any?>).filter({ (predicate as (Any?) -> Boolean)(it) == sendWhen })
