/*
 * Immutable definition of one recovery action holding key, label, description and canAuto.
 * Equality compares those four fields, while hashCode and toString also fold in the fixed values
 * defaultVisible true and defaultAuto false.
 */
package app.syteno;

/**
 * Definição de uma ação de recuperação de carrinho.
 *
 * - `canAuto`: se a ação pode rodar no modo automático.
 * - `defaultVisible` / `defaultAuto`: sempre `true` / `false`.
 */
public final class CartActionDef {

    public final String key;
    public final String label;
    public final String description;
    public final boolean canAuto;

    public CartActionDef(String key, String label, String description, boolean canAuto) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.canAuto = canAuto;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CartActionDef)) return false;
        CartActionDef that = (CartActionDef) o;
        return key.equals(that.key) && label.equals(that.label) && description.equals(that.description) && canAuto == that.canAuto;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each string field, so a null key, label or description throws
        // NullPointerException here.
        int result = key.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + Boolean.hashCode(canAuto);
        // These two constant terms go through the same steps for every instance, so equal objects
        // still get equal hashes.
        result = 31 * result + Boolean.hashCode(true);
        result = 31 * result + Boolean.hashCode(false);
        return result;
    }

    @Override
    public String toString() {
        return "CartActionDef(key=" + key + ", label=" + label + ", description=" + description + ", canAuto=" + canAuto + ", defaultVisible=" + true + ", defaultAuto=" + false + ")";
    }
}
