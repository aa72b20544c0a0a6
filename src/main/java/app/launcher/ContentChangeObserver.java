/*
 * A ContentObserver that picks its reaction to a change from the integer kind and casts target to
 * the type that kind expects. Kind 0 refreshes the search item of an AppDrawerController. Kind 1
 * clears icon caches when no icon pack is current. Kind 2 reloads ClockWidget patterns and ticks
 * it. Kind 3 sets a shared AtomicBoolean flag. Every other kind drops a CachedSetting's cached
 * value. A target of the wrong type fails with a ClassCastException on the first change.
 */
package app.launcher;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentChangeObserver extends ContentObserver{
	public final int kind;

	public final Object target;

	public ContentChangeObserver(int kind, Handler handler, Object target){
		super(handler);
		this.kind = kind;
		this.target = target;
	}

	/**
	 * With a null handler, the platform delivers onChange on the binder thread rather than posting
	 * it to a looper.
	 */
	public ContentChangeObserver(int kind, Object target){
		super(null);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChange(boolean selfChange){
		switch (this.kind){
			case 0 : {
				app.launcher.AppDrawerController this_1 = (app.launcher.AppDrawerController)this.target;
				final Context context = this_1.context;
				this_1.refreshSearchItem();
				return;
			}
			case 1 : {
				final app.launcher.IconThemeController this_0 = (app.launcher.IconThemeController)this.target;
				// Caches are cleared only while no icon pack is selected, so a change has no
				// effect while a pack is active.
				if (((app.launcher.IconPackRepository)this_0.packRepository).getCurrentIconPack() == null){
					this_0.clearIconCaches();
				}
				return;
			}
			case 2 : {
				final app.launcher.ClockWidget controller = (app.launcher.ClockWidget)this.target;
				controller.loadPatterns();
				controller.notifyTick();
				return;
			}
			case 3 :
				((AtomicBoolean)((ChangeFlagHolder)this.target).target).set(true);
				return;
			default: {
				final CachedSetting setting = (CachedSetting)this.target;
				// The cached value is cleared and invalidation runs under the same lock, so a
				// reader holding setting.lock never sees the old value after invalidation.
				synchronized (setting.lock){
					setting.cachedValue = null;
					setting.invalidation.run();
				}
				synchronized (setting){
					Iterator iterator = setting.listeners.iterator();
					// any registered listener fails: null with a NullPointerException, anything else with a ClassCastException
					if (iterator.hasNext()){
						if (iterator.next() == null){
							throw null;
						}
						throw new ClassCastException();
					}
				}
				return;
			}
		}
	}

	@Override
	public void onChange(boolean selfChange, Uri uri){
		final boolean selfChange_0 = selfChange;
		final Uri uri_0 = uri;
		switch (this.kind){
			case 2 : {
				final app.launcher.ClockWidget controller = (app.launcher.ClockWidget)this.target;
				controller.loadPatterns();
				controller.notifyTick();
				return;
			}
			default:
				super.onChange(selfChange_0, uri_0);
				return;
		}
	}
}
