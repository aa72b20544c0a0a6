/*
 * Holds a weather forecast, when it was created and the unit choice, and answers time-based
 * questions about it. The constructor merges the current reading into a sorted hourly list.
 * findNeighbors locates the points around a time, and hourlyAt blends them.
 * getPrecipitationIntervals splits the half hour after a time into wet and dry stretches from
 * minutely data, falling back to hourlyAt when there are none, and turns them into ForecastSlots.
 * interpolateAt and buildSummary both build on those slots.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class WeatherData {

	public static final WeatherDataCompanion Companion = new WeatherDataCompanion();

	public final WeatherForecast forecast;
	public final long createdTimestamp;
	public final boolean useMetricSystem;
	/**
	 * The current reading followed by forecast.hourly, sorted once in the constructor; read by
	 * findNeighbors and the precipitation lookups.
	 */
	public final ArrayList hourlyPoints;

	public WeatherData(WeatherForecast forecast, long createdTimestamp, boolean useMetricSystem) {
		this.forecast = forecast;
		this.createdTimestamp = createdTimestamp;
		this.useMetricSystem = useMetricSystem;
		List hourly = forecast.hourly;
		ArrayList points = new ArrayList(hourly.size() + 1);
		// The current reading carries no precipitation of its own, so the synthetic point borrows
		// the first hourly value, or 0 when forecast.hourly is empty.
		HourlyWeatherDataPoint firstHourly = (HourlyWeatherDataPoint) CollectionUtils.firstOrNull(hourly);
		float precipitation = firstHourly != null ? firstHourly.precipitation : 0.0f;
		CurrentWeatherDataPoint current = forecast.current;
		// Calling getClass on a null current reading throws NullPointerException here, before any
		// point is built.
		current.getClass();
		points.add(new HourlyWeatherDataPoint(current.time, current.temperature, current.humidity, precipitation, current.conditions));
		points.addAll((Collection) hourly);
		if (points.size() > 1) {
			// A single point needs no sorting; with two or more, the merged current reading is put
			// in order among the hourly points.
			ListSorts.sortWith(points, new SortKeyComparator(5));
		}
		this.hourlyPoints = points;
	}

	/**
	 * Returns the first slot at the time, with the earliest moment its shown temperature or icon
	 * may change; null when no slot exists.
	 */
	public final InterpolatedPoint interpolateAt(long timestamp) {
		List slots = this.getPrecipitationIntervals(true, timestamp);
		if (slots.isEmpty()) {
			return null;
		} else {
			ForecastSlot slot = (ForecastSlot) CollectionUtils.firstItem(slots);
			// The first slot must start exactly at the requested time and end after it; otherwise
			// IllegalArgumentException is thrown.
			if (slot.startMillis != timestamp) {
				throw new IllegalArgumentException("Failed requirement.");
			} else {
				long endMillis = slot.endMillis;
				if(endMillis <= timestamp) {
					throw new IllegalArgumentException("Failed requirement.");
				} else {
					DateRangePair range = this.findNeighbors(timestamp);
					HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) range.after;
					float temperature = slot.temperature;
					int icon = slot.icon;
					long resultTime;
					// Without a later hourly point nothing caps the result, so Long.MAX_VALUE is
					// used.
					if (next == null) {
						resultTime = Long.MAX_VALUE;
					} else {
						long nextTime = next.time;
						resultTime = RangeUtils.minOf(endMillis, nextTime);
						WeatherCondition condition = next.condition();
						Integer category = null;
						if (condition != null) {
							category = WeatherHelper.getWeatherIconResource(condition);
						}
						// When the next hour's icon differs from the slot's, the change is placed
						// no later than halfway between the surrounding hourly points, and only if
						// that midpoint is still ahead.
						if (category == null || icon != category) {
							HourlyWeatherDataPoint previous = (HourlyWeatherDataPoint) range.before;
							if (previous != null) {
								long midTime = (previous.time + nextTime) / 2L;
								if (midTime > timestamp) {
									resultTime = RangeUtils.minOf(midTime, resultTime);
								}
							}
						}
						float result;
						if (useMetricSystem) {
							result = next.temperature;
						} else {
							result = ((Number) ((LazyValue) next.temperatureLazy).getValue()).floatValue();
						}
						// the shown temperature changes before the next hourly point: estimate when it crosses the rounding threshold
						if (ErrorLogger.toScale(temperature) != ErrorLogger.toScale(result)) {
							float scaledTarget = ErrorLogger.toScale(temperature) + (temperature > result ? -0.501f : 0.5f);
							float span = result - temperature;
							if (span == 0.0f) {
								throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0");
							}
							long startMillis = slot.startMillis;
							// Linear reverse interpolation: with the slot starting at S, next
							// point at S+60 min, temperature 20.2, result 22.0 and scaledTarget
							// 20.5, the fraction is 0.3/1.8 ≈ 0.167, giving S+10 min.
							long targetTime = (long) ((nextTime - startMillis) * ((scaledTarget - temperature) / span) + startMillis);
							resultTime = RangeUtils.minOf(targetTime, resultTime);
						}
					}
					// resultTime is the smallest of slot end, next hourly time, icon midpoint and
					// threshold crossing that applied.
					return new InterpolatedPoint(resultTime, WeatherHelper.formatTemperature(temperature), icon);
				}
			}
		}
	}

	/**
	 * Returns the last point at or before the time and the first point after it; either or both
	 * may be null.
	 */
	public final DateRangePair findNeighbors(long timestamp) {
		// no hourly data is used more than twelve hours past the current reading
		if (timestamp > this.forecast.current.timeMillis + 43200000L) {
			return new DateRangePair(null, null);
		} else {
			ArrayList hourlyPoints = this.hourlyPoints;
			// An empty list, or a time more than one hour past the last point, gives no
			// neighbours.
			if (hourlyPoints.isEmpty() || timestamp > ((HourlyWeatherDataPoint) CollectionUtils.lastItem(this.hourlyPoints)).time + 3600000L) {
				return new DateRangePair(null, null);
			} else {
				Iterator iterator = hourlyPoints.iterator();
				HourlyWeatherDataPoint previous = null;
				while (iterator.hasNext()) {
					// The list is sorted, so the first later point ends the scan. A time before
					// the first point returns (null, first).
					HourlyWeatherDataPoint point1 = (HourlyWeatherDataPoint) iterator.next();
					if (point1.time > timestamp) {
						return new DateRangePair(previous, point1);
					}
					previous = point1;
				}
				// Reached only when no point is later than the time, yet within an hour of the
				// last point; the last point is returned as "after".
				return new DateRangePair(null, CollectionUtils.lastItem(this.hourlyPoints));
			}
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof WeatherData)) {
			return false;
		} else {
			// hourlyPoints is left out of equality because the constructor derives it from
			// forecast.
			WeatherData other = (WeatherData) o;
			WeatherForecast forecast = other.forecast;
			if (!Objects2.areEqual(this.forecast, forecast)) {
				return false;
			} else if (this.createdTimestamp != other.createdTimestamp) {
				return false;
			} else {
				return this.useMetricSystem == other.useMetricSystem;
			}
		}
	}

	@Override
	public final int hashCode() {
		int i = this.forecast.hashCode() * 31;
		long l = this.createdTimestamp;
		// Same mixing as Long.hashCode and Boolean.hashCode, combined with the usual multiplier
		// 31.
		return (i + (int) (l ^ l >>> 32)) * 31 + (this.useMetricSystem ? 1231 : 1237);
	}

	/**
	 * Builds a point for the exact time from its neighbours; with only one neighbour, that point
	 * is returned unchanged, and with none, null.
	 */
	public final HourlyWeatherDataPoint hourlyAt(long timestamp) {
		DateRangePair range = this.findNeighbors(timestamp);
		WeatherDataCompanion companion = Companion;
		HourlyWeatherDataPoint previous = (HourlyWeatherDataPoint) range.before;
		HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) range.after;
		companion.getClass();
		if (previous != null) {
			if (next == null) {
				return previous;
			} else {
				long previousTime = previous.time;
				long nextTime = next.time;
				// Two neighbours at the same time leave no span to divide, so the later one is
				// returned.
				if (previousTime == nextTime) {
					return next;
				} else {
					if (previousTime < nextTime) {
						if (previousTime > timestamp || timestamp > nextTime) {
							String s = "now (" + timestamp + ") not in between " + previousTime + " and " + nextTime;
							throw new IllegalArgumentException(s.toString());
						}
						long span = nextTime - previousTime;
						if (span == 0L) {
							throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0");
						} else {
							// Position of the time between the neighbours: at 10:15 between 10:00
							// and 11:00 the fraction is 0.25.
							float fraction = (float) (timestamp - previousTime) / (float) span;
							float nextTemperature = next.temperature;
							float previousTemperature = previous.temperature;
							float temperature = Helpers.mapRange(nextTemperature, previousTemperature, fraction, previousTemperature);
							float nextHumidity = next.humidity;
							float previousHumidity = previous.humidity;
							float humidity = Helpers.mapRange(nextHumidity, previousHumidity, fraction, previousHumidity);
							WeatherCondition condition;
							// Conditions are not blended: a fraction below 0.5 keeps the earlier
							// point's condition, so 0.25 uses the previous point.
							if (fraction < 0.5f) {
								condition = previous.condition();
							} else {
								condition = next.condition();
							}
							List conditions = condition != null ? Collections.singletonList(condition) : CoroutineState.EVENT_PROJECTION;
							float nextPrecipitation = next.precipitation;
							float previousPrecipitation = previous.precipitation;
							float precipitation = Helpers.mapRange(nextPrecipitation, previousPrecipitation, fraction, previousPrecipitation);
							// Temperature, humidity and precipitation all come from
							// Helpers.mapRange with the same fraction.
							return new HourlyWeatherDataPoint(timestamp / 1000L, temperature, humidity, precipitation, conditions);
						}
					} else {
						String s = previousTime + " > " + nextTime;
						throw new IllegalArgumentException(s.toString());
					}
				}
			}
		} else {
			return next;
		}
	}

	@Override
	public final String toString() {
		return "WeatherData(forecast=" + this.forecast + ", createdTimestamp=" + this.createdTimestamp + ", useMetricSystem=" + this.useMetricSystem + ")";
	}

	/**
	 * Collects precipitation intervals, hourly points and daily points for a summary starting at
	 * the given time.
	 */
	public final HourlyForecastResponse buildSummary(long timestamp) {
		Calendar calendar = Calendar.getInstance();
		// Field 6 is Calendar.DAY_OF_YEAR. The cutoff comes from the system clock plus two days,
		// not from the timestamp argument.
		calendar.add(6, 2);
		CalendarUtils.truncateToDay(calendar);
		long dayAfterTomorrow = calendar.getTimeInMillis();
		List intervals = this.getPrecipitationIntervals(false, timestamp);
		WeatherForecast forecast = this.forecast;
		Iterable hourly = (Iterable) forecast.hourly;
		ArrayList hourlyInRange = new ArrayList();
		for (Object o : hourly) {
			Object item;
			Object copy = item = o;
			long time = ((HourlyWeatherDataPoint) item).time;
			// Keeps forecast.hourly points strictly after the time and before the cutoff; the
			// merged current reading is not included.
			if (1L + timestamp <= time && time < dayAfterTomorrow) {
				hourlyInRange.add(copy);
			}
		}
		Calendar dayCalendar = Calendar.getInstance();
		dayCalendar.setTimeInMillis(timestamp);
		CalendarUtils.truncateToDay(dayCalendar);
		long startOfDay = dayCalendar.getTimeInMillis();
		// Field 11 is Calendar.HOUR_OF_DAY, so endOfDay is 24 hours after the truncated start.
		dayCalendar.add(11, 24);
		long endOfDay = dayCalendar.getTimeInMillis();
		Iterable daily = (Iterable) forecast.daily;
		ArrayList dailyInRange = new ArrayList();
		for (Object o : daily) {
			Object item;
			Object copy = item = o;
			if (((DailyWeatherDataPoint) item).time >= startOfDay) {
				dailyInRange.add(copy);
			}
		}
		// At most eight daily points from the start of the day onward are kept.
		List dailyTaken = CollectionUtils.take(dailyInRange, 8);
		DailyWeatherDataPoint firstDaily = (DailyWeatherDataPoint) CollectionUtils.firstOrNull(dailyTaken);
		// If the first kept day is missing or begins on a later day,
		// CoroutineState.EVENT_PROJECTION replaces the daily list.
		List dailyResult = firstDaily == null || firstDaily.time >= endOfDay ? CoroutineState.EVENT_PROJECTION : dailyTaken;
		return new HourlyForecastResponse(timestamp, dayAfterTomorrow, intervals, hourlyInRange, dailyResult);
	}

	/**
	 * With singleResult, at most one slot is produced and the scan stops early.
	 */
	public final List getPrecipitationIntervals(boolean singleResult, long timestamp) {
		// Intervals cover thirty minutes after the time.
		long windowEnd = timestamp + 1800000L;
		ArrayList hourlyPoints = this.hourlyPoints;
		boolean empty = hourlyPoints.isEmpty();
		List emptyList = CoroutineState.EVENT_PROJECTION;
		if (empty) {
			return emptyList;
		} else {
			WeatherForecast forecast = this.forecast;
			// Minutely points are scanned in the order set by SortKeyComparator(6).
			Collection minutelyPoints = (Collection) CollectionUtils.sortedCopy((Iterable) forecast.minutely, new SortKeyComparator(6));
			List result;
			if (!minutelyPoints.isEmpty()) {
				ArrayList intervals = new ArrayList(3);
				result = intervals;
				Iterator iterator = minutelyPoints.iterator();
				long intervalStart = timestamp;
				long boundary = intervalStart;
				Boolean currentState = null;
				float accumulated = 0.0f;
				// intervalStart opens the current stretch, and boundary moves past it only while a
				// state change is pending. Points at or before the time are skipped, and a point
				// past the window ends the scan.
				while(true) {
					if (iterator.hasNext()) {
						MinutelyWeatherDataPoint minutely = (MinutelyWeatherDataPoint) iterator.next();
						long pointTime = minutely.time;
						if (pointTime <= timestamp) {
							continue;
						} else if (pointTime <= windowEnd) {
							float pointPrecip = minutely.precipitation;
							boolean isRaining;
							// A minute counts as wet only above 0.1.
							if (pointPrecip > 0.1f) {
								isRaining = true;
							} else {
								isRaining = false;
							}
							accumulated = RangeUtils.addFloat(accumulated, pointPrecip);
							if (currentState == null) {
								currentState = isRaining;
							}
							if (!currentState.equals(isRaining)) {
								// With dry at T+1 and wet at T+2, boundary becomes T+2. Wet at T+3
								// waits, and wet at T+5 records [T, T+2].
								if (boundary > intervalStart) {
									// a state change only counts once it has lasted three minutes
									if (pointTime < boundary + 180000L) {

									} else {
										float intervalAmount;
										if (!isRaining) {
											intervalAmount = accumulated;
										} else {
											intervalAmount = 0.0f;
										}
										// A wet stretch ending records the accumulated amount; a
										// dry stretch ending records 0.
										intervals.add(new PrecipitationChangeEvent(intervalStart, boundary, intervalAmount));
										if (singleResult) {

											break;
										} else {
											// The new stretch starts at the boundary. That resets
											// the pending marker, because boundary now equals
											// intervalStart.
											if (!isRaining) {
												accumulated = 0.0f;
											}
											currentState = isRaining;
											intervalStart = boundary;
										}
									}
								} else {
									boundary = pointTime;
								}
							} else if (boundary > intervalStart) {
								// The state returned before the change was confirmed, so the
								// pending change is dropped.
								boundary = intervalStart;
							}
							continue;
						}
					}
					// The closing stretch keeps its accumulated amount only when wet; dry or
					// never-set state records 0.
					if (!Objects2.areEqual(currentState, Boolean.TRUE)) {
						if (!Objects2.areEqual(currentState, Boolean.FALSE) && currentState != null) {
							throw new NoWhenBranchMatchedException();
						}
						accumulated = 0.0f;
					}
					// The last stretch always runs to the end of the window. The singleResult
					// break skips this line.
					intervals.add(new PrecipitationChangeEvent(intervalStart, windowEnd, accumulated));
					break;
				}
			} else {
				result = emptyList;
			}
			boolean resultEmpty = result.isEmpty();
			boolean useMetricSystem = this.useMetricSystem;
			if (resultEmpty) {
				// No minutely data: a single slot comes from the blended hourly point with amount
				// 0, or nothing when there is no point or condition.
				HourlyWeatherDataPoint hourly = this.hourlyAt(timestamp);
				if (hourly == null) {
					return emptyList;
				} else {
					WeatherCondition condition1 = hourly.condition();
					if (condition1 != null) {
						int icon = WeatherHelper.getWeatherIconResource(condition1);
						float temperature;
						if (useMetricSystem) {
							temperature = hourly.temperature;
						} else {
							temperature = ((Number) ((LazyValue) hourly.temperatureLazy).getValue()).floatValue();
						}
						return Collections.singletonList(new ForecastSlot(icon, temperature, 0.0f, false, timestamp, windowEnd));
					} else {
						return emptyList;
					}
				}
			} else {
				// Each interval is matched with the blended hourly point at its start; intervals
				// without a point or condition are skipped.
				ArrayList out = new ArrayList(singleResult ? 1 : result.size());
				ForecastSlot previousSlot = null;
				for (PrecipitationChangeEvent interval : (List<PrecipitationChangeEvent>) result) {
					HourlyWeatherDataPoint point = this.hourlyAt(interval.start);
					ForecastSlot slot;
					WeatherCondition condition1;
					if (point != null && (condition1 = point.condition()) != null) {
						boolean rainy;
						boolean matches;
						// rainy is true when the hourly condition's category differs from 1.
						if (WeatherHelper.getWeatherCategory(condition1) != 1) {
							rainy = true;
						} else {
							rainy = false;
						}
						Boolean precipFlag = interval.precipitationFlag;
						float temperature = point.temperature;
						int iconRes;
						// When the interval's flag disagrees with the hourly condition, the icon
						// is worked out again instead of taken from that condition.
						if (precipFlag != null && !Boolean.valueOf(rainy).equals(precipFlag)) {
							int category;
							resolveCategory: {
								// Flag FALSE forces category 1. Otherwise the first hourly
								// condition from one hour before the start to four hours after the
								// end whose category is not 1 is used.
								if (!precipFlag.equals(Boolean.FALSE)) {
									long start = interval.start;
									long end = interval.end + 14400000L;
									TimeRangeImpl window = new TimeRangeImpl(start - 3600000L, end);
									for (HourlyWeatherDataPoint hp : (ArrayList<HourlyWeatherDataPoint>) hourlyPoints) {
										long pointMillis = hp.time;
										if (window.start <= pointMillis && pointMillis <= window.end) {
											WeatherCondition hourCondition = hp.condition();
											if (hourCondition != null) {
												category = WeatherHelper.getWeatherCategory(hourCondition);
												if (category != 1) {
													break resolveCategory;
												}
											}
										}
									}
									Iterator dailyIterator = ((Iterable) forecast.daily).iterator();
									Object o;
									while(true) {
										long diff;
										if (dailyIterator.hasNext()) {
											o = dailyIterator.next();
											diff = start - ((DailyWeatherDataPoint) o).time;
											// A daily point qualifies when it lies between 0 and
											// 86400000 ms at or before the interval start.
											if (0L > diff || diff >= 86400001L) {
												continue;
											}
										} else {
											o = null;
										}
										break;
									}
									DailyWeatherDataPoint day = (DailyWeatherDataPoint) o;
									WeatherCondition dayCondition;
									if (day != null) {
										dayCondition = (WeatherCondition) CollectionUtils.firstOrNull(day.conditions);
									} else {
										dayCondition = null;
									}
									// fall back to a guess from the temperature
									if (dayCondition == null || (category = WeatherHelper.getWeatherCategory(dayCondition)) == 1) {
										// The guess reads the temperature field before any
										// non-metric conversion below: above 2.4 gives 2, below
										// about -0.2 gives 3, otherwise 4.
										if (temperature > 2.4f) {
											category = 2;
										} else if (temperature < -0.19999999f) {
											category = 3;
										} else {
											category = 4;
										}
									}
								} else {
									category = 1;
								}
							}
							NumberRange thunderRange = WeatherHelper.THUNDERSTORM_RANGE;
							// The minusOne result picks the icon: 0 cloudy, 1 rain, 2 snow, 3
							// sleet, 4 thunderstorm; any other value throws.
							int kind = CommonHelpers.minusOne(category);
							if (kind != 0) {
								if (kind != 1) {
									if (kind != 2) {
										if (kind != 3) {
											if (kind != 4) {
												throw new NoWhenBranchMatchedException();
											} else {
												iconRes = R.drawable.ic_weather_thunderstorm;
											}
										} else {
											iconRes = R.drawable.ic_weather_sleet;
										}
									} else {
										iconRes = R.drawable.ic_weather_snow;
									}
								} else {
									// Rain icon strength follows interval.max: up to 2.5 light, up
									// to 7.6 moderate, above that heavy.
									float maxAmount = interval.max;
									if (maxAmount <= 2.5f) {
										iconRes = R.drawable.ic_weather_rain_light;
									} else if (maxAmount <= 7.6f) {
										iconRes = R.drawable.ic_weather_rain_moderate;
									} else {
										iconRes = R.drawable.ic_weather_rain_heavy;
									}
								}
							} else {
								iconRes = R.drawable.ic_weather_cloudy;
							}
						} else {
							iconRes = WeatherHelper.getWeatherIconResource(condition1);
						}
						// Non-metric output swaps in the lazily computed temperature after the
						// icon is settled.
						if (!useMetricSystem) {
							temperature = ((Number) ((LazyValue) point.temperatureLazy).getValue()).floatValue();
						}
						// The hourly precipitation is shifted by 0.5 up for a true flag and down
						// for a false one; a null flag leaves it as it is.
						float amount = point.precipitation;
						if (precipFlag != null) {
							if (precipFlag) {
								amount = RangeUtils.addFloat(amount, 0.5f);
							} else {
								amount = RangeUtils.subtractFloat(amount, 0.5f);
							}
						}
						if (precipFlag != null) {
							matches = precipFlag.booleanValue();
						} else {
							matches = rainy;
						}
						slot = new ForecastSlot(iconRes, temperature, amount, matches, interval.start, interval.end);
					} else {
						slot = null;
					}
					if (slot != null) {
						// A slot is dropped when its amount equals the last kept slot's. With
						// singleResult, the first kept slot is returned at once.
						if (previousSlot == null || previousSlot.precipitationAmount != slot.precipitationAmount) {
							out.add(slot);
							if (singleResult) {
								return out;
							}
							previousSlot = slot;
						}
					}
				}
				return out;
			}
		}
	}
}
