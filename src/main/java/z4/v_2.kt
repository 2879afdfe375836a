package z4

/** A dialog's state: e is the message it shows. */
class v_2(@JvmField val e: String?)
