// Stand-in for kotlinx.collections.immutable.ImmutableList under a second generated name (the read-only
// list the selector screens take; that library is not on the class path), like f7.b_2.
package h7

interface b_2 : f7.b_2
