package dispatch;

/** Parent type that OrderId and ShipmentId implement (issue 23: no file held it; they use no member of it). */
public interface EntityId {
}
