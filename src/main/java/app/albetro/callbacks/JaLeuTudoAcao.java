/*
 * A value type for EstadoDoCodigo keyed only by itemId. Instances with equal itemId are equal and
 * hash alike, but one never equals a SomouAcao with the same id, because the instanceof check
 * requires this exact class.
 */
package app.albetro.callbacks;

import automations.state.CodeHelpers;

public final class JaLeuTudoAcao implements EstadoDoCodigo {
    public final long itemId;

    public JaLeuTudoAcao(final long itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof JaLeuTudoAcao && this.itemId == ((JaLeuTudoAcao) o).itemId);
    }

    @Override
    public int hashCode() {
        final long l = this.itemId;
        return Long.hashCode(l);
    }

    @Override
    public String toString() {
        return CodeHelpers.appendLongAndText(this.itemId, ")", new StringBuilder("JaLeuTudo(itemId="));
    }
}
