// Stands for coil.ComponentRegistry (coil 2, a final class): it holds the real one.
package I4

class c_2(@JvmField val real: coil.ComponentRegistry)
