// Stand-in for androidx.camera.core.UseCase.StateChangeCallback (androidx.camera is not served): the
// callback type a camera implements; the code calls none of its members.
package D

interface r0_2
