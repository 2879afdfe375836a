/*
 * Two distinct, stateless InventoryEvent instances that can be told apart only by identity.
 */
package app.inventory;

public final class ToggleState implements InventoryEvent {
    public static final ToggleState ENABLED = new ToggleState();
    public static final ToggleState DISABLED = new ToggleState();
}
