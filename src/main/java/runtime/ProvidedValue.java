/*
 * Pairs a provided value with its local key, policy and flags; getProvidedValue turns the
 * explicitNull flag and the stored value into one result.
 */
package runtime;

public final class ProvidedValue {
    public final AcoesDoPagamento local;
    public final boolean explicitNull;
    public final ValuePolicy policy;
    public final boolean dynamic;
    public final Object value;
    /**
     * The only mutable field; every new instance starts enabled.
     */
    public boolean enabled;

    public ProvidedValue(AcoesDoPagamento acoesdopagamento, Object obj, boolean flag, ValuePolicy policy, boolean flag1) {
        this.local = acoesdopagamento;
        this.explicitNull = flag;
        this.policy = policy;
        this.dynamic = flag1;
        this.value = obj;
        this.enabled = true;
    }

    // Null for an explicit null; otherwise the stored value, which has to be present.
    public final Object getProvidedValue() {
        Object dobj;
        if (explicitNull) {
            dobj = null;
        } else {
            dobj = value;
            // If throwError returns instead of throwing, throw null still raises a
            // NullPointerException, so a missing non-explicit value never comes back as null.
            if (dobj == null) {
                InstagramApi.throwError("Unexpected form of a provided value");
                throw null;
            }
        }
        return dobj;
    }
}
