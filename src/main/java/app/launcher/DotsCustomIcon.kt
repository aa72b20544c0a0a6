package app.launcher

class DotsCustomIcon(path: String, key: String, name: String) : StatementPool(key, path, name) {
   init {
      if (key != "~dots~") {
         throw IllegalArgumentException("DotsCustomIcon can only be used with the Dots icon pack.")
      }
   }

   override suspend fun resolveIcon(
      context: EmptyMarker13,
      userComponent: Callback8,
      appIconSize: Int,
      density: IconDensity,
      queryTokenIfNeeded: Boolean
   ): Any? {
      val emptyComponent = UserComponent("", "", null)
      val iconPackRepository = context as IconPackRepository
      return iconPackRepository.resolveIconPack(this.context)
         ?.loadIcon(emptyComponent, userComponent, appIconSize, false)
   }
}
