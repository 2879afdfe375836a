package E7

/** Stands for kotlinx.coroutines.flow.FlowKt's DEFAULT_CONCURRENCY (how many flows flatMapMerge and merge collect at once): a. */
@OptIn(kotlinx.coroutines.FlowPreview::class)
object t_2 {
    @JvmField
    val a: Int = kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
}
