/*
 * Value object that groups the weather, battery and calendar parts of an at-a-glance display, and
 * any of them may be null. equals checks the three fields in order through Objects2.equals and
 * stops at the first mismatch. hashCode mixes them with the multiply-by-31 scheme so that equal
 * fields give equal hashes.
 */
package app.launcher;

public final class AtAGlanceInfo {
	public final InterpolatedPoint weather;
	public final BatteryStatus battery;
	public final CalendarEvent calendarEvent;

	public AtAGlanceInfo(InterpolatedPoint weather, BatteryStatus battery, CalendarEvent calendarEvent) {
		this.weather = weather;
		this.battery = battery;
		this.calendarEvent = calendarEvent;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}

		if(!(o instanceof AtAGlanceInfo)) {
			return false;
		}

		AtAGlanceInfo other = (AtAGlanceInfo)o;
		if(!Objects2.equals(this.weather, other.weather)) {
			return false;
		}

		if(!Objects2.equals(this.battery, other.battery)) {
			return false;
		}

		if(!Objects2.equals(this.calendarEvent, other.calendarEvent)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Example: with hashes w, b and c the result is (w*31 + b)*31 + c. A null field counts as
		// 0, and int overflow wraps silently.
		int hash = (this.weather == null ? 0 : this.weather.hashCode()) * 0x1F;
		hash = (hash + (this.battery == null ? 0 : this.battery.hashCode())) * 0x1F;
		return hash + (this.calendarEvent == null ? 0 : this.calendarEvent.hashCode());
	}

	@Override
	public String toString() {
		return "AtAGlanceInfo(weather=" + this.weather + ", battery=" + this.battery + ", " + "calendarEvent=" 
				+ this.calendarEvent + ')';
	}
}
