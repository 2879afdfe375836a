package app.cache.util;

/** A target of the screen actions bound by ReceiverActionRef (kinds 1 and 2 call its e()). */
public interface D_2 {
    void e();
}
