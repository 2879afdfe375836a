package app.pointer.input;

/**
 * Pointer-input node state: coordinates, filter, attach flag and a [delegate] created with this
 * node as its owner.
 */
public final class PointerInputNode implements androidx.compose.ui.Modifier.Element {

    public androidx.compose.ui.input.pointer.PointerInputFilter pointerInput;

    public boolean attached;

    public K1.c_2 coordinator;

    /**
     * Created once per node with this node as its owner. The field is final, so it is never
     * replaced.
     */
    public final H5.f_2 delegate = new H5.f_2(this);
}
