package app.launcher

class ObserverList<T>() {
  @JvmField val items: ArrayList<T> = ArrayList()

  /**
   * Utility method to invoke a callback on each observers.
   *
   */
  inline fun forEach(callback: (T) -> Unit) {
    if (items.isEmpty()) return

    for (i in items.indices.reversed()) {  // Iterate backwards
      val listener = items[i]

      callback(listener)
    }
  }

  fun add(element: T) {
    items.add(element)
  }

  /** [add] under the name the permission requests register their result handlers by. */
  fun register(element: T) = add(element)

  /** [add] under the name the profile and launcher listeners register by. */
  fun addListener(element: T) = add(element)

  fun remove(element: T) {
    items.remove(element)
  }

  /** Hands a scroll step (the scrollbar's drag) to every observer that takes one. */
  @Suppress("UNCHECKED_CAST")
  fun runCalculation(delta: ScrollDelta) = forEach { (it as? (ScrollDelta) -> Any?)?.invoke(delta) }

  suspend fun forEachSuspend(action: suspend (T) -> Unit) {
    if (items.isEmpty()) return

    for (i in items.indices.reversed()) {  // Iterate backwards
      val listener = items[i]

      action(listener)
    }
  }
}
