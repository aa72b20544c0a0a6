package app.launcher

/** An app slot of the item repository (ItemRepository.getSlotItem): the app item. */
typealias SlotItem = AlertCollection
