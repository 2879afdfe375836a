// Stands for a ui platform type that i1.a_2 only stores (its m0 field); no member is called on it.
package n1

interface k_2
