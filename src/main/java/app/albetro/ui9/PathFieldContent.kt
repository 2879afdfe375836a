package app.albetro.ui9

/** Shows the web path field by handing [path] to `web`; the second argument is not used. */
object PathFieldContent : Function5<String, () -> Unit, Function3<String, C0.p_2, Int, Unit>, C0.p_2, Int, Unit> {
    override fun invoke(
        path: String,
        onSet: () -> Unit,
        web: Function3<String, C0.p_2, Int, Unit>,
        composer: C0.p_2,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.g(path)) 4 else 2)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(web)) 256 else 128)
        }
        // onSet is never read. Only path and web feed the flags checked here.
        if (((dirty and 0x483) xor 1154) == 0 && composer.D()) {
            composer.Q()
            return
        }
        // The flags for web shift down three bits, so 256 becomes 32.
        web.invoke(path, composer, dirty shr 3 and 112 or (dirty and 14))
    }
}
