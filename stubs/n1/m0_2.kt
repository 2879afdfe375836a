// Stand-in for material3's exposed dropdown menu toggle (the `{ onExpandedChange(!expanded) }` lambda
// its anchor gets): a () -> Unit under this name.
package n1

interface m0_2 : () -> Unit
