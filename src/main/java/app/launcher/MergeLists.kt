/*
 * Both functions flatten an array of lists into one list headed by owner.listeners, let
 * SearchTextWatcher.advanceFirstPending work on it while it is still being built, and pass the
 * result to collector.invoke. mergeLists5 first removes duplicates and caps the first four lists,
 * while mergeLists14 only concatenates in a fixed order.
 */
package app.launcher

suspend fun mergeLists5(collector: SuspendInvoker, lists: Array<List<Any>>, owner: SearchTextWatcher) {
    val (l0, l1, l2, l3, l4) = lists

    val result = l0.toMutableList()
    // Mutable copies let the steps below remove items without touching the caller's lists.
    val rest = listOf(l1.toMutableList(), l2.toMutableList(), l3.toMutableList(), l4.toMutableList())

    // Each of the first four lists drops the items already present in an earlier one
    val seen = mutableSetOf<Any>()
    for (list in listOf(result, rest[0], rest[1], rest[2])) {
        // For example, l0=[a,b] and l1=[b,c] leave l1 as [c]; rest[3] is never filtered.
        list.removeAll(seen)
        seen.addAll(list)
    }

    // At most six items stay in the first four lists; the surplus is cut from the ends of the third, fourth and second
    val excess = result.size + rest[0].size + rest[1].size + rest[2].size - 6
    // Sizes 3,2,1,2 give excess 2, so rest[1] loses its one item and rest[2] loses one.
    if (excess > 0) {
        var toTrim = excess
        for (list in listOf(rest[1], rest[2], rest[0])) {
            if (toTrim == 0) break
            val trimCount = minOf(toTrim, list.size)
            repeat(trimCount) {
                val removeIdx = list.size - 1
                list.removeAt(removeIdx)
            }
            toTrim -= trimCount
        }
    }

    val combined = buildList {
        add(owner.listeners)
        addAll(result)
        addAll(rest[0])
        addAll(rest[1])
        addAll(rest[2])
        addAll(rest[3])
        // This runs on the builder before buildList returns the list.
        SearchTextWatcher.advanceFirstPending(this)
    }
    collector.invoke(combined)
}

suspend fun mergeLists14(collector: SuspendInvoker, lists: Array<List<Any>>, owner: SearchTextWatcher) {
    val l0 = lists[0]
    val l1 = lists[1]
    val l2 = lists[2]
    val l3 = lists[3]
    val l4 = lists[4]
    val l5 = lists[5]
    val l6 = lists[6]
    val l7 = lists[7]
    val l8 = lists[8]
    val l9 = lists[9]
    val l10 = lists[10]
    val l11 = lists[11]
    val l12 = lists[12]
    // Indexing needs at least fourteen lists, which are not added in index order.
    val l13 = lists[13]

    val combined = buildList {
        add(owner.listeners)
        addAll(l11)
        addAll(l0)
        addAll(l1)
        addAll(l2)
        addAll(l7)
        addAll(l3)
        addAll(l4)
        addAll(l5)
        addAll(l6)
        addAll(l8)
        addAll(l13)
        addAll(l12)
        addAll(l9)
        addAll(l10)
        SearchTextWatcher.advanceFirstPending(this)
    }
    collector.invoke(combined)
}
