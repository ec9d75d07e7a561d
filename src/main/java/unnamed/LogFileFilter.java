/*
 * Filename filter whose rule is picked by an integer code. Codes 0 to 2 match name prefixes
 * directly, codes 3 to 6 delegate to Facebook SDK instrumentation and error-report helpers, and
 * any other code falls back to Utility.b.
 */
package unnamed;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {
	public final int filterType;

	public LogFileFilter(int filterType) {
		this.filterType = filterType;
	}

	@Override
	public final boolean accept(File dir, String name) {
		switch (filterType) {
			case 0:
				return name.startsWith(".ae");

			case 1:
				return name.startsWith("event");

			case 2:
				// Names ending in an underscore are excluded, so "event_1" passes but "event_"
				// does not.
				return name.startsWith("event") && !name.endsWith("_");

			case 3:
				return ErrorReportHandler.b(dir, name);

			case 4:
				return InstrumentUtility.b(dir, name);

			case 5:
				return InstrumentUtility.a(dir, name);

			case 6:
				return InstrumentUtility.c(dir, name);
		}
		return Utility.b(dir, name);
	}
}
