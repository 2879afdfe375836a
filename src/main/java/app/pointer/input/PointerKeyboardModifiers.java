package app.pointer.input;

/** Keyboard modifiers of a pointer event, packed into one Int. */
public final class PointerKeyboardModifiers {

    /** The packed modifier value. */
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Equality and hashing use only packedValue, so two instances with the same bits are
     * interchangeable as map or set keys.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PointerKeyboardModifiers
                && ((PointerKeyboardModifiers) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ")";
    }
}
