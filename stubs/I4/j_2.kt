// Stands for coil.ImageLoader (coil 2) as LocalImageLoader gives it: the very interface, under this name.
package I4

typealias j_2 = coil.ImageLoader
