// Stands for androidx.camera.core.impl.SessionConfig; androidx.camera is not served, so this is a
// plain stand-in with no members (the callers only pass it on).
package F

class G0_2
