/*
 * Immutable pair of flags for one action, visible and auto, compared and hashed by both values.
 */
package app.syteno;

/** Estado de uma ação: visível e automática. */
public final class CartActionState {

    public final boolean visible;
    public final boolean auto;

    public CartActionState(boolean visible, boolean auto) {
        this.visible = visible;
        this.auto = auto;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CartActionState)) return false;
        CartActionState that = (CartActionState) o;
        return visible == that.visible && auto == that.auto;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so visible true and auto false
        // hash to 31 × 1231 + 1237 = 39398.
        int result = Boolean.hashCode(visible);
        result = 31 * result + Boolean.hashCode(auto);
        return result;
    }

    @Override
    public String toString() {
        return "CartActionEstado(visible=" + visible + ", auto=" + auto + ")";
    }
}
