// Stands for CameraX's PreviewView (androidx.camera:camera-view, not served): the same plain stand-in
// that the code also names T.k_2, an empty frame (a device with no camera shows no picture).
package androidx.camera.view

typealias PreviewView = T.k_2
