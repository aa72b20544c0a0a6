/*
 * Wraps one Coroutine value. Equality and hash code depend only on that value, so two wrappers of
 * equal values are equal; a null value hashes to 0.
 */
package app.launcher;

public final class IconPack2 extends AnimationFactory {
	public final Coroutine iconPackInfo;

	public IconPack2(Coroutine info) {
		super();
		this.iconPackInfo = info;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}

		if(!(o instanceof IconPack2)) {
			return false;
		}

		if(!Objects2.equals(this.iconPackInfo, ((IconPack2)o).iconPackInfo)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return this.iconPackInfo == null ? 0 : this.iconPackInfo.hashCode();
	}

	@Override
	public String toString() {
		return "IconPack(iconPackInfo=" + this.iconPackInfo + ')';
	}
}
