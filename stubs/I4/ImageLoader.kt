// Stands for coil.ImageLoader (coil 2): the image loader that BoomApp.newImageLoader returns; it hands every call to the real loader.
package I4

class ImageLoader(@JvmField val real: coil.ImageLoader) : coil.ImageLoader by real
