/*
 * Maps zone names to numeric ids by their position in the JVM's sorted zone list, so every id
 * follows that list's contents.
 */
package com.renmeno.tibero.jac.data;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The time zone names the session can be given. A region name has an id in the sorted list of
 * region names; any other name gets UNKNOWN_ZONE_ID, and the client then names its zone by offset.
 */
public class ZoneInfo {
	public static final int UNKNOWN_ZONE_ID = 581;

	private static final List<String> REGIONS = new ArrayList<String>(ZoneId.getAvailableZoneIds());

	static {
		// binarySearch below needs the list sorted; sorting it once here fixes each name's index.
		Collections.sort(REGIONS);
	}

	/** The region name of a zone id, for a short id such as "PST"; other ids stay as they are. */
	public static String convertStandardTimeZoneID(String timeZoneId) {
		String region = ZoneId.SHORT_IDS.get(timeZoneId);
		// A short id that maps to a fixed offset, such as "-05:00", keeps its own id.
		return region != null && !region.startsWith("-") && !region.startsWith("+") ? region : timeZoneId;
	}

	public static int getTimeZoneIdByName(String name) {
		int index = Collections.binarySearch(REGIONS, name);
		if (index < 0) {
			return UNKNOWN_ZONE_ID;
		}
		// Ids skip UNKNOWN_ZONE_ID.
		return index < UNKNOWN_ZONE_ID ? index : index + 1;
	}
}
