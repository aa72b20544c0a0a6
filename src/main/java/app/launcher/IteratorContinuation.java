/*
 * Resumption object for IconCollector.queryIconResourceNames. invokeSuspend saves the resumed
 * value, sets the sign bit of stateBits, and calls that method again with null and itself.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public final class IteratorContinuation extends BaseContinuation {

	public Iterator iterator;
	public IconCollector scope;
	public Object value;
	public Set seen;
	public int stateBits;
	public final IconCollector owner;


	public IteratorContinuation(IconCollector collector, BaseContinuation completion) {
		super(completion);
		owner = collector;
	}

	@Override
	public final Object invokeSuspend(Object o) {
		value = o;
		stateBits |= Integer.MIN_VALUE;
		return owner.queryIconResourceNames(null, this);
	}

}
