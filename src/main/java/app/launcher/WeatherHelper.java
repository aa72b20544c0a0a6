/*
 * Turns weather condition ids and daily data points into display text and drawable resources, and
 * reports whether weather and place lookup can be used. buildDescription joins the day's
 * temperatures, the chance of precipitation and the first condition's description, and calls
 * getWeatherCategory to decide whether a low chance is still shown. getWeatherCategory and
 * getWeatherIconResource classify the same numeric id through the shared range and code constants
 * below. Both test narrower codes before the ranges that contain them, and both throw
 * SwitchCaseException for ids no branch matches. The last two methods read geocoder availability
 * and a stored setting.
 */
package app.launcher;

import android.content.Context;
import android.location.Geocoder;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.util.SwitchCaseException;

public abstract class WeatherHelper {
    /**
     * Bounds are inclusive: the checks below test first <= id <= last and never use the step.
     */
    public static final NumberRange THUNDERSTORM_RANGE = new NumberRange(200, 299, 1);
    public static final NumberRange DRIZZLE_RANGE = new NumberRange(300, 399, 1);
    public static final NumberRange RAIN_RANGE = new NumberRange(500, 599, 1);
    public static final NumberRange SNOW_RANGE = new NumberRange(600, 699, 1);
    public static final NumberRange ATMOSPHERE_RANGE = new NumberRange(700, 799, 1);
    /**
     * 800 falls outside this range and is matched separately in both classifiers.
     */
    public static final NumberRange CLOUDS_RANGE = new NumberRange(801, 809, 1);

    public static final int[] LIGHT_RAIN_CODES = new int[] {500, 520};
    public static final int[] MODERATE_RAIN_CODES = new int[] {501, 521, 531};
    public static final int[] HEAVY_RAIN_CODES = new int[] {502, 522};
    /**
     * Lies inside SNOW_RANGE, so it must be tested before that range to have any effect.
     */
    public static final NumberRange SLEET_RANGE = new NumberRange(611, 622, 1);
    /**
     * Both codes lie inside ATMOSPHERE_RANGE, which is why the icon lookup tests them first.
     */
    public static final int[] WINDY_CODES = new int[] {771, 781};
    public static final int[] BROKEN_CLOUDS_CODES = new int[] {802, 803};

    public static String formatTemperature(float temperature) {
        return ErrorLogger.roundToInt(temperature) + "°";
    }

    // Rounds to whole tens of percent; values below 25% are hidden unless enable is set.
    public static String formatPrecipitationChance(float precipProbability, boolean enable) {
        // Scaling by ten before rounding and then multiplying back leaves a multiple of ten, so
        // the hiding test below can only drop 0, 10 and 20.
        int chance = ErrorLogger.roundToInt(precipProbability * 10) * 10;
        if (chance < 25 && !enable) {
            return null;
        } else {
            return chance + "%";
        }
    }

    /**
     * Builds text of the form "max° / min°", then " chance%" if shown, then " • description" if
     * the first condition has one. With no conditions, only the temperatures and a chance of 30%
     * or more appear.
     */
    public static StringBuilder buildDescription(DailyWeatherDataPoint dataPoints, boolean useThreeHourTemperatures) {
        DailyTemperatures temperatures;
        // The caller picks between the three-hour temperatures and the value held by
        // lazyTemperatures.
        if (useThreeHourTemperatures) {
            temperatures = dataPoints.threeHourTemperatures;
        } else {
            temperatures = (DailyTemperatures) ((LazyValue) dataPoints.lazyTemperatures).getValue();
        }
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(formatTemperature(temperatures.maxTemperature));
        descriptionBuilder.append(" / ");
        descriptionBuilder.append(formatTemperature(temperatures.minTemperature));
        boolean isRainDominant = false;
        WeatherCondition weatherCondition1 = (WeatherCondition) ListUtils.firstOrNull(dataPoints.conditions);
        if (weatherCondition1 != null) {
            // Any category other than 1 (clear, clouds, atmosphere) forces the chance to show even
            // below 25%. This call throws for an unhandled id, which aborts the whole description.
            isRainDominant = WeatherHelper.getWeatherCategory(weatherCondition1) != 1;
        }
        String precipChance = formatPrecipitationChance(dataPoints.precipProbability, isRainDominant);
        if (precipChance != null) {
            descriptionBuilder.append(" ");
            descriptionBuilder.append(precipChance);
        }
        String description = null;
        // Reads the same first condition again; a null description is skipped just like a missing
        // condition.
        WeatherCondition weatherCondition2 = (WeatherCondition) ListUtils.firstOrNull(dataPoints.conditions);
        if (weatherCondition2 != null) {
            description = weatherCondition2.description;
        }
        if (description != null) {
            descriptionBuilder.append(" • ");
            descriptionBuilder.append(description);
        }
        return descriptionBuilder;
    }

    // 1 = clear, clouds or atmosphere; 2 = rain or drizzle; 3 = snow; 4 = sleet; 5 = thunderstorm.
    public static int getWeatherCategory(WeatherCondition condition) {
        int category;
        // Order matters: each later range is only reached once every earlier one has failed.
        if (condition.conditionId <= THUNDERSTORM_RANGE.last && THUNDERSTORM_RANGE.first <= condition.conditionId) {
            category = 5;
        } else if (condition.conditionId <= DRIZZLE_RANGE.last && DRIZZLE_RANGE.first <= condition.conditionId) {
            category = 2;
        } else {
            // 511 sits inside RAIN_RANGE, so testing it first makes it snow (3) instead of rain
            // (2).
            if (condition.conditionId == 511) {
                category = 3;
            } else if (condition.conditionId <= RAIN_RANGE.last && RAIN_RANGE.first <= condition.conditionId) {
                category = 2;
            } else if (condition.conditionId <= SLEET_RANGE.last && SLEET_RANGE.first <= condition.conditionId) {
                category = 4;
            } else if (condition.conditionId <= SNOW_RANGE.last && SNOW_RANGE.first <= condition.conditionId) {
                category = 3;
            } else if ((condition.conditionId <= ATMOSPHERE_RANGE.last
                    && ATMOSPHERE_RANGE.first <= condition.conditionId) ||
                    condition.conditionId == 800 ||
                    (condition.conditionId <= CLOUDS_RANGE.last && CLOUDS_RANGE.first <= condition.conditionId)) {
                category = 1;
            } else {
                // Ids outside every listed range, such as 100 or 810, end here rather than getting
                // a default category.
                throw new SwitchCaseException("Unhandled weather " +
                        condition.conditionId + " with icon " + condition.icon);
            }
        }
        return category;
    }

    /**
     * Walks from specific codes to broad ranges, so an id takes the icon of the first branch that
     * matches it.
     */
    public static int getWeatherIconResource(WeatherCondition condition) {
        int icon;
        if (condition.conditionId <= THUNDERSTORM_RANGE.last && THUNDERSTORM_RANGE.first <= condition.conditionId) {
            icon = R.drawable.ic_weather_thunderstorm;
        } else if ((condition.conditionId <= DRIZZLE_RANGE.last && DRIZZLE_RANGE.first <= condition.conditionId) ||
                ArrayUtils.contains(LIGHT_RAIN_CODES, condition.conditionId)) {
            icon = R.drawable.ic_weather_rain_light;
        } else if (ArrayUtils.contains(MODERATE_RAIN_CODES, condition.conditionId)) {
            icon = R.drawable.ic_weather_rain_moderate;
        } else if (ArrayUtils.contains(HEAVY_RAIN_CODES, condition.conditionId)) {
            icon = R.drawable.ic_weather_rain_heavy;
        } else if (condition.conditionId == 511) {
            icon = R.drawable.ic_weather_snow;
        } else if (condition.conditionId <= RAIN_RANGE.last && RAIN_RANGE.first <= condition.conditionId) {
            // Rain codes not listed in the three rain arrays fall back to the moderate icon.
            icon = R.drawable.ic_weather_rain_moderate;
        } else if (condition.conditionId <= SLEET_RANGE.last && SLEET_RANGE.first <= condition.conditionId) {
            icon = R.drawable.ic_weather_sleet;
        } else if (condition.conditionId <= SNOW_RANGE.last && SNOW_RANGE.first <= condition.conditionId) {
            icon = R.drawable.ic_weather_snow;
        } else if (ArrayUtils.contains(WINDY_CODES, condition.conditionId)) {
            icon = R.drawable.ic_weather_windy;
        } else if (condition.conditionId <= ATMOSPHERE_RANGE.last && ATMOSPHERE_RANGE.first <= condition.conditionId) {
            icon = R.drawable.ic_weather_fog;
        } else {
            String iconType = condition.icon;
            if (condition.conditionId == 800) {
                // For 800, 801, 802 and 803 the last character of the icon string picks day ('d')
                // or night ('n'); any other character throws.
                switch (TextUtils2.lastChar(iconType)) {
                    case 'd':
                        icon = R.drawable.ic_weather_clear;
                        break;
                    case 'n':
                        icon = R.drawable.ic_weather_clear_night;
                        break;
                    default:
                        throw new SwitchCaseException("Invalid icon type " + iconType);
                }
            } else if (condition.conditionId == 801) {
                switch (TextUtils2.lastChar(iconType)) {
                    case 'd':
                        icon = R.drawable.ic_weather_few_clouds;
                        break;
                    case 'n':
                        icon = R.drawable.ic_weather_few_clouds_night;
                        break;
                    default:
                        throw new SwitchCaseException("Invalid icon type " + iconType);
                }
            } else if (ArrayUtils.contains(BROKEN_CLOUDS_CODES, condition.conditionId)) {
                switch (TextUtils2.lastChar(iconType)) {
                    case 'd':
                        icon = R.drawable.ic_weather_broken_clouds;
                        break;
                    case 'n':
                        icon = R.drawable.ic_weather_broken_clouds_night;
                        break;
                    default:
                        throw new SwitchCaseException("Invalid icon type " + iconType);
                }
            } else if (condition.conditionId <= CLOUDS_RANGE.last && CLOUDS_RANGE.first <= condition.conditionId) {
                // Cloud ids 804 to 809 have a single icon with no day or night variant.
                icon = R.drawable.ic_weather_cloudy;
            } else {
                throw new SwitchCaseException("Unhandled weather " +
                        condition.conditionId + " with icon " + condition.icon);
            }
        }
        return icon;
    }

    /** Whether the geocoder can turn place names into coordinates (without it the user types coordinates). */
    public static boolean isLocationUsable() {
        return Geocoder.isPresent();
    }

    /** Whether the weather is switched on in the launcher's settings. */
    public static boolean isWeatherEnabled(Context context) {
        // Reads a private preferences file by name; weather counts as off until the key has been
        // stored as true.
        return context.getSharedPreferences("dralalio.launcher_preferences", Context.MODE_PRIVATE)
                .getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
    }
}
