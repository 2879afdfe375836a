// Stands for coil.size.SizeResolver (coil 2): the very interface, under this name.
package U4

typealias e_2 = coil.size.SizeResolver
