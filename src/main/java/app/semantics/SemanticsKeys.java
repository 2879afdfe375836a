/*
 * Holds one shared key, TestTagsAsResourceId, which is not mergeable and uses the test-tags merge
 * policy.
 */
package app.semantics;

/** Shared semantics keys. */
public abstract class SemanticsKeys {
    public static final SemanticsKey TestTagsAsResourceIdKey = new SemanticsKey(
            "TestTagsAsResourceId",
            false,
            SemanticsMergePolicies.TestTagsMergePolicy
    );
}
