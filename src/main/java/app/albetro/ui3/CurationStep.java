/*
 * Value object pairing a CurationAction with a propagate-failure flag, with equality, hash and
 * text built from both fields.
 */
package app.albetro.ui3;

public final class CurationStep {
    public final CurationAction action;
    public final boolean propagateFailure;

    public CurationStep(CurationAction acao, boolean propagaFalha) {
        super();
        this.action = acao;
        this.propagateFailure = propagaFalha;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CurationStep)) {
            return false;
        }
        // action is compared by reference with !=, not with equals.
        if(this.action != ((CurationStep)other).action) {
            return false;
        }
        if(this.propagateFailure != ((CurationStep)other).propagateFailure) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as action.hashCode() * 31 + Boolean.hashCode(flag); with the flag true that is
        // the action's hash times 31 plus 1231, and a null action throws here.
        int result = this.action.hashCode() * 31;
        return Boolean.hashCode(this.propagateFailure) + result;
    }

    @Override
    public final String toString() {
        return com.google.protobuf.M1_2.j(new StringBuilder("PassoDaCuradoria(acao=").append(this.action)
                .append(", propagaFalha="), this.propagateFailure, ")");
    }
}
