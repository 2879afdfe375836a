/*
 * Immutable pair of flags for one shortcut on screen, visible and auto, compared field by field.
 */
package app.syteno.ui;

/** Estado de um atalho na tela: visível + auto. */
public final class CartActionState {
    public final boolean visible;
    public final boolean auto;

    public CartActionState(boolean visible, boolean auto) {
        this.visible = visible;
        this.auto = auto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartActionState)) {
            return false;
        }
        CartActionState cartActionEstado = (CartActionState) obj;
        if (this.visible != cartActionEstado.visible) {
            return false;
        }
        return this.auto == cartActionEstado.auto;
    }

    @Override
    public final int hashCode() {
        // Boolean hash codes are 1231 for true and 1237 for false, combined with multiplier 31.
        // For visible=true and auto=false this gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.auto) + (Boolean.hashCode(this.visible) * 31);
    }

    @Override
    public final String toString() {
        return "CartActionEstado(visible=" + this.visible + ", auto=" + this.auto + ")";
    }
}
