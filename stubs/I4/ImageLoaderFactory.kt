// Stands for coil.ImageLoaderFactory (coil 2), so that coil's singleton asks the Application for its loader.
package I4

interface ImageLoaderFactory : coil.ImageLoaderFactory
