/*
 * Keeps a SourceProvider and, on each createFlow call, returns a new SourceFlow built from the
 * scope, the callback and this factory.
 */
package app.launcher;

public final class ItemFlowFactory implements FlowFactory {

    public final SourceProvider source;
	public ItemFlowFactory(String output, SourceProvider source) {
        this.source = source;
    }

    @Override
	public final PathSource createFlow(FlowScope scope, Composition prefs, FlowCallback callback) {
		return new SourceFlow(scope, callback, this);
	}

}
