/*
 * Mutable holder of a layer's transform. Translations and rotations start at zero, both scales at
 * 1, camera distance at 8, and the origin at TransformOrigins.defaultOrigin.
 */
package app.layout;

import app.ui.graphics.TransformOrigins;

public final class GraphicsLayerState {

    public long transformOrigin;

    public float translationX;

    public float translationY;

    public float rotationX;

    public float rotationY;

    public float rotationZ;

    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public float cameraDistance = 8.0f;

    public GraphicsLayerState() {
        int unit = TransformOrigins.initToken;
        transformOrigin = TransformOrigins.defaultOrigin;
    }
}
