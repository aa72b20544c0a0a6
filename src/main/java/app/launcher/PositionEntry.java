/*
 * Holds a position and a visibility flag fixed at construction, plus a count that stays mutable.
 */
package app.launcher;

public final class PositionEntry {

	public final int position;
	public int count;
	public final boolean visible;

	public PositionEntry(int position, int count, boolean visible) {
		this.position = position;
		this.count = count;
		this.visible = visible;
	}

}
