package playback

/**
 * The audio player that is playing now, held as its pause action (written from app/chat/media's
 * playback listeners, which clear it when their own player stops).
 */
object CurrentPlayer {
    var pause: (() -> Unit)? = null
}
