// Stands for androidx.camera.core.impl.UseCaseConfig; androidx.camera is not served, so this is a
// plain stand-in with no members (the callers only pass it on).
package F

class g_2
