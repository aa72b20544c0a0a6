package app.launcher;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;

public final class HourlyPointSupplier extends LambdaBase implements IconLoader5 {

    public final int index;

    public final HourlyWeatherDataPoint point;

    @Override
    public final Object get() {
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
