// Stands for a camera2 configuration type of androidx.camera (not served): a plain stand-in with no
// members (the callers only pass it on).
package N

class n_2
