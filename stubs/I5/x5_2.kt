// Stand-in for the open base class that app.brivovex.DefaultPlaceholder extends (a library
// placeholder type under this name); the code calls no member of it.
package I5

open class x5_2
