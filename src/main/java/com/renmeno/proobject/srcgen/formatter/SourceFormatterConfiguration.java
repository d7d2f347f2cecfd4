/*
 * Holds the formatter option map and whether formatting is on. A null or empty map becomes a new
 * empty map and turns formatting off, while a non-empty map is kept as given and turns it on.
 */
package com.renmeno.proobject.srcgen.formatter;

import com.google.common.collect.Maps;

import java.util.Map;

public class SourceFormatterConfiguration {

	private Map<String, String> options;
	private boolean hasOptions = false;
	
	public SourceFormatterConfiguration(Map<String, String> options) {
		if(options == null || options.isEmpty()) {
			this.options = Maps.newHashMap();
		} else {
			this.options = options;
			this.hasOptions = true;
		}
	}

	public Map<String, String> getOptions() {
		return options;
	}
	
	public boolean hasFormatter() {
		return hasOptions;
	}
}
