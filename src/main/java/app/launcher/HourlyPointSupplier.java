/*
 * Lazily renders one field of an hourly weather point through BitmapRenderer.render: index 0 gives
 * the temperature, and every other index, not just 1, gives the icon.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;

public final class HourlyPointSupplier extends LambdaBase implements Function0 {

    public final int index;

    public final HourlyWeatherDataPoint point;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BitmapRenderer.render(this.point.temperature);
            default:
                return BitmapRenderer.render(this.point.icon);
        }
    }

    public HourlyPointSupplier(HourlyWeatherDataPoint hourlyWeatherDataPoint, int i) {
        super(0);
        this.index = i;
        this.point = hourlyWeatherDataPoint;
    }
}
