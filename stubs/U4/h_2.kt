// Stands for coil.size.SizeResolver (coil 2); it extends the real one.
package U4

interface h_2 : coil.size.SizeResolver
