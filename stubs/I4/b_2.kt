// Stands for coil.EventListener (coil 2): it extends the real one.
package I4

interface b_2 : coil.EventListener
