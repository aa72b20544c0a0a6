/*
 * Value key over a package name and two flags, whose equals and hashCode both use all three
 * fields.
 */
package app.launcher;

import android.text.TextUtils;

public final class PackageKey {

	public final String packageName;
	public final boolean flagged;
	public final boolean hidden;


	public PackageKey(String packageName, boolean flagged, boolean hidden) {
		this.packageName = packageName;
		this.flagged = flagged;
		this.hidden = hidden;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Null and objects of any other class are unequal. TextUtils.equals treats two null names
		// as equal.
		if (obj == null || obj.getClass() != PackageKey.class) {
			return false;
		}
		PackageKey packageKey = (PackageKey) obj;
		return TextUtils.equals(this.packageName, packageKey.packageName) && this.flagged == packageKey.flagged && this.hidden == packageKey.hidden;
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are Boolean.hashCode's values. For example, with flagged true and hidden
		// false the result is (h + 1231) * 31 + 1237, where h is combineHash's result.
		return (Helpers.combineHash(this.packageName, 31, 31) + (this.flagged ? 1231 : 1237)) * 31 + (this.hidden ? 1231 : 1237);
	}

}
