/*
 * Groups a ScreenController, a DimensionsManager and a SubscriptionState in final fields, each set
 * once by the constructor.
 */
package app.launcher;

public final class ConfigBundle {

	public final ScreenController primary;
	public final DimensionsManager secondary;
	public final SubscriptionState tertiary;

	public ConfigBundle(ScreenController primary, DimensionsManager secondary, SubscriptionState tertiary) {
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

}
