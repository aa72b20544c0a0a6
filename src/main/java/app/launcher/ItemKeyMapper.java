/*
 * Maps launcher items to cache keys. toItemKey picks the key type from the item type, and
 * toLaunchInfo chooses the cached target for an IconTarget before pairing it with the target's
 * package name.
 */
package app.launcher;

import android.content.ComponentName;

public final class ItemKeyMapper {

	/**
	 * Type 0 keys by component name plus user id, and every other type keys by item id through
	 * FeedKey.
	 */
	public static Object toItemKey(ItemInfo itemInfo) {
		return itemInfo.getType() == 0
				? new ComponentUserKey(new ComponentName(itemInfo.getPackageName(), itemInfo.getClassName()), itemInfo.getUserId())
				: new FeedKey(itemInfo.getId(), 2);
	}

	public static IconCacheKey toLaunchInfo(IconTarget iconTarget) {
		Object target;
		FeedKey componentKey = iconTarget.componentKey;
		// A zero sub uses the title. Otherwise entries from dralalio.launcher keep the component
		// key, and other packages pick by concrete subtype, with a CacheEntry going through
		// toItemKey.
		if (componentKey.sub == 0) {
			target = iconTarget.title;
		} else if (!Objects2.isEqual(iconTarget.userKey.packageName, "dralalio.launcher")) {
			if (iconTarget instanceof AlertCollection) {
				target = ((AlertCollection) iconTarget).userSerial;
			} else if (iconTarget instanceof CacheEntry) {
				target = toItemKey(((CacheEntry) iconTarget).getItemInfo());
			} else if (iconTarget instanceof WeatherWidget) {
				target = ((WeatherWidget) iconTarget).iconLoader2;
			} else {
				target = componentKey;
			}
		} else {
			target = componentKey;
		}
		return new IconCacheKey(iconTarget.userKey.packageName, target);
	}
}
