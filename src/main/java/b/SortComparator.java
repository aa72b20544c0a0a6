/*
 * A single Comparator whose ordering is chosen by switching_field, with extra carrying whatever
 * data that mode needs. Mode 0 orders string keys by score from a ModuleB map, mode 1 orders
 * MaterialButtons inside a toggle group, mode 2 orders MediaControllers by playback state, and
 * every other value compares CategoryItem entries through FuzzyKey instances built with extra as
 * the query string.
 */
package b;

import app.launcher.CategoryItem;
import app.launcher.ColorResolver;
import app.launcher.FuzzyMatch;
import app.launcher.MediaSessionTracker;
import app.launcher.ModuleB;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
	public final int switching_field;
	public final Object extra; // generic extra object

	public SortComparator(int i, Object obj) {
		this.switching_field = i;
		this.extra = obj;
	}

	@Override
	public final int compare(Object a, Object b) {
		switch (this.switching_field) {
			case 0: {
				String key1 = (String) a;
				String key2 = (String) b;
				ModuleB module = (ModuleB) extra;
				// The arguments to Float.compare are swapped, so higher scores sort first: scores
				// 0.9 for key1 and 0.4 for key2 give a negative result. A key absent from scores
				// unboxes null and throws NullPointerException.
				float f = (Float) ((Map) module.scores).get(key1);
				return Float.compare((Float) ((Map) module.scores).get(key2), f);
			}
			case 1: {
				MaterialButton btn1 = (MaterialButton) a;
				MaterialButton btn2 = (MaterialButton) b;
				// Unchecked buttons sort before checked ones because false orders below true; ties
				// fall back to pressed state, then to child position in the toggle group held in
				// extra.
				int c1 = Boolean.valueOf(btn1.isChecked()).compareTo(btn2.isChecked());
				if (c1 == 0) {
					int c2 = Boolean.valueOf(btn1.isPressed()).compareTo(btn2.isPressed());
					if (c2 == 0) {
						MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.extra;
						int idx1 = group.indexOfChild(btn1);
						int idx2 = group.indexOfChild(btn2);
						int c3 = Integer.valueOf(idx1).compareTo(idx2);
						return c3;
					}
					return c2;
				}
				return c1;
			}
			case 2: {
				MediaController mcB = (MediaController) b;
				MediaController mcA = (MediaController) a;
				PlaybackState stateA = mcA.getPlaybackState();
				boolean playingA = MediaSessionTracker.isPlaying(stateA);
				PlaybackState stateB = mcB.getPlaybackState();
				boolean playingB = MediaSessionTracker.isPlaying(stateB);
				// Comparing the negated playing flags reverses whatever order compareValues would
				// give the raw flags, so playing and non-playing controllers swap sides.
				int res = ColorResolver.compareValues(!playingA, !playingB);
				return res;
			}
			default: {
				CategoryItem itemA = (CategoryItem) a;
				// Each comparison builds a fresh pair of FuzzyKey objects, each with a new
				// FuzzyMatch(0, 0) and the query from extra, and compares those keys rather than
				// the items themselves.
				FuzzyMatch fm1 = new FuzzyMatch(0, 0);
				FuzzyKey keyA = new FuzzyKey(itemA, fm1, (String) extra);
				CategoryItem itemB = (CategoryItem) b;
				FuzzyMatch fm2 = new FuzzyMatch(0, 0);
				FuzzyKey keyB = new FuzzyKey(itemB, fm2, (String) extra);
				int res = ColorResolver.compareValues(keyA, keyB);
				return res;
			}
		}
	}
}
