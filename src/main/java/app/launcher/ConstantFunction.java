/*
 * Returns a result that depends only on kind and ignores constants and args: kind 0 gives the
 * number zero, 2 and 3 return the function itself, and every other value gives UNDEFINED.
 */
package app.launcher;

import java.util.List;

public final class ConstantFunction extends BaseFunction2 {
	public final int kind;

	public ConstantFunction(String name, int kind) {
		super(name);
		this.kind = kind;
	}

	@Override
	public final SortItem evaluate(Constants4 constants, List args) {
		switch (this.kind) {
			case 0:
				return new NumberValue(0d);
			case 1:
				return SortItem.UNDEFINED;
			case 2:
			case 3:
				return this;
			default:
				return SortItem.UNDEFINED;
		}
	}
}
