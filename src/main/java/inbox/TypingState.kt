/*
 * Typing state of one sender: an optional display name and a recording flag. InboxEventCollector
 * compares states with equals so it can skip replacing unchanged entries in lastTyping.
 */
package inbox

class TypingState(val name: String?, val recording: Boolean) {

    public override fun toString(): String = "Digitante(nome=" + name + ", gravando=" + recording + ")"

    public override fun hashCode(): Int {
        var h = name?.hashCode() ?: 0
        h = h * 31 + recording.hashCode()
        return h
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypingState) return false
        if (name != other.name) return false
        if (recording != other.recording) return false
        return true
    }
}
