/*
 * Result state that never carries a result: result() always returns null, and its only data is
 * whether it is active, which toString renders as Empty{Active} or Empty{New}.
 */
package b;

import app.launcher.ValidatedResult;

public final class EmptyResultState implements ResultState {
	public final boolean active;

	public EmptyResultState(boolean active) {
		this.active = active;
	}

	@Override
	public final ValidatedResult result() {
		return null;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Empty{");
		sb.append(active ? "Active" : "New");
		sb.append('}');
		return sb.toString();
	}

	@Override
	public final boolean isActive() {
		return active;
	}
}
