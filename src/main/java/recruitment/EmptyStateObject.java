/*
 * Subtype of ApprovalStatus with one ready instance in INSTANCE, shared by every caller.
 */
package recruitment;

public final class EmptyStateObject extends ApprovalStatus {
    public static final EmptyStateObject INSTANCE = new EmptyStateObject();
}
