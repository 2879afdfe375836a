// Stand-in for a library controller interface whose one call a() starts its action (the code's
// refresh and sync coroutines run it); kept as the interface, under this name.
package G4

interface g_2 {
    fun a()
}
