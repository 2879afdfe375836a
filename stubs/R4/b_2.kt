// Stands for coil.request.ImageRequest.Listener (coil 2); it extends the real one.
package R4

interface b_2 : coil.request.ImageRequest.Listener
