/*
 * Computes sunrise and sunset in epoch milliseconds for the day nearest a given time, at a given
 * latitude and longitude. It stores them with a flag for whether the sun is up at that time.
 */
package unnamed;

public final class SunTimes
{
	public final static SunTimes DEFAULT = new SunTimes(-3, Long.MIN_VALUE + 1, -1);
	public static SunTimes cached = null;

	// 0 while the sun is up, 1 otherwise
	public int state;
	public long sunrise;
	public long sunset;

	public SunTimes()
	{
		super();
	}

	public SunTimes(int stt, long sr, long ss)
	{
		super();
		this.state = stt;
		this.sunrise = sr;
		this.sunset = ss;
	}

	public void calculate(long time, double latitude, double longitude)
	{
		// days since 2000-01-01 12:00:00 UTC
		float days = (time - 946728000000L) / 8.64E07F;

		float meanAnomaly = 0.01720197F * days + 6.24006F;

		double anomaly = meanAnomaly;

		double trueAnomaly = Math.sin(anomaly) * 0.03341960161924362 + anomaly;

		trueAnomaly = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + trueAnomaly;

		double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + trueAnomaly + 1.796593063 + 3.141592653589793;

		// Longitude becomes a fraction of a day with its sign flipped, so 90° gives -0.25. cycle
		// rounds days to the nearest whole day on that offset, and transit then shifts it by the
		// two sine terms.
		double westLongitude = -longitude / 360.0;

		double cycle = Math.round(days - 0.0009F - westLongitude) + 0.0009F + westLongitude;

		double transit = Math.sin(anomaly) * 0.0053 + cycle;

		transit = Math.sin(2.0 * solarLongitude) * -0.0069 + transit;

		double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(solarLongitude));

		double latitudeRad = 0.01745329238474369 * latitude;

		double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRad)) / (Math.cos(declination) * Math.cos(latitudeRad));

		// With cosHourAngle at or above 1 no hour angle exists and the sun stays down all day; at
		// or below -1 it stays up. Both cases store -1 for sunrise and sunset.
		if (cosHourAngle >= 1.0)
		{
			this.state = 1;
			this.sunrise = -1L;
			this.sunset = -1L;
			return;
		}

		if (cosHourAngle <= -1.0)
		{
			this.state = 0;
			this.sunrise = -1L;
			this.sunset = -1L;
			return;
		}

		double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

		// Sunrise is the transit minus the hour angle, sunset the transit plus it: transit 0.5 and
		// hourAngle 0.25 give sunrise 0.25 × 86,400,000 = 21,600,000 ms and sunset 0.75 ×
		// 86,400,000 = 64,800,000 ms after the base time.
		this.sunrise = Math.round((transit - hourAngle) * 8.64E07) + 946728000000L;

		this.sunset = Math.round((transit + hourAngle) * 8.64E07) + 946728000000L;

		// The sun counts as up only when time lies strictly between sunrise and sunset; a time
		// equal to either gives state 1.
		if (this.sunrise < time && this.sunset > time)
		{
			this.state = 0;
		}
		else
		{
			this.state = 1;
		}
	}
}
