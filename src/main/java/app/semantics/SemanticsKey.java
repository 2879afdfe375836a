/*
 * Names a semantics property and holds its merge policy, which is passed in or taken from
 * SemanticsMergePolicies. applyTo stores a value under this key by calling scope.i.
 */
package app.semantics;

/**
 * Key of a semantics property, with a label and a merge policy.
 */
public final class SemanticsKey {
    public final String label;
    /**
     * This field stays false unless the three-argument constructor sets it, and unlike the label
     * and policy it is not final.
     */
    public boolean mergeable;
    public final r7.e_2 mergePolicy;

    public SemanticsKey(String label, r7.e_2 mergePolicy) {
        this.label = label;
        this.mergePolicy = mergePolicy;
    }

    public SemanticsKey(String label, boolean mergeable, r7.e_2 mergePolicy) {
        this(label, mergePolicy);
        this.mergeable = mergeable;
    }

    public SemanticsKey(String label) {
        // This constructor uses the default merge policy and leaves mergeable false.
        this(label, SemanticsMergePolicies.DefaultMergePolicy);
    }

    public void applyTo(SemanticsScope scope, Object value) {
        scope.i(this, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + label;
    }
}
