/*
 * Loads source formatter options once, when the INSTANCE constant is initialized, and hands them
 * out through getConfiguration. It reads source_formatter.xml through XMLUtil, unmarshals it into
 * a FormatterType, and merges the code and compilation settings into one id-to-value map for a
 * SourceFormatterConfiguration. A missing file or any exception leaves the configuration built
 * with null options.
 */
package com.renmeno.proobject.commonbo.act.worker.formatter;

import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.model.sourceformatter.CodeFormatType;
import com.renmeno.proobject.model.sourceformatter.CodeFormatTypes;
import com.renmeno.proobject.model.sourceformatter.FormatterType;
import com.renmeno.proobject.srcgen.formatter.SourceFormatterConfiguration;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * This class loads and keeps source formatter configurations.
 * 
 */
public enum SourceFormatterRepository {
	INSTANCE;
	
	/**
	 * Field initializers run before the constructor body, so this fallback exists when the
	 * constructor needs it.
	 */
	private SourceFormatterConfiguration DEFAULT_CONFIGURATION = new SourceFormatterConfiguration(null);
	private SourceFormatterConfiguration config;
	
	SourceFormatterRepository() {
		// read configuration from xml file if exist.
		try {
			InputStream in = new XMLUtil().getInputStream("source_formatter.xml");
			if (in == null) {
				config = DEFAULT_CONFIGURATION;
				return;
			}
			
			FormatterType formatterType = (FormatterType)XMLUtil.unmarshall(in);
			Map<String, String> options = new HashMap<String, String>();			
			
			CodeFormatTypes codes = formatterType.getCode();
			List<CodeFormatType> list = codes.getSetting();
			for (CodeFormatType code : list) {
				options.put(code.getId(), code.getValue());
			}
			
			// Compilation settings are put after code settings, so when the two share an id, the
			// compilation value wins.
			codes = formatterType.getCompilation();
			list = codes.getSetting();
			for (CodeFormatType compile : list) {
				options.put(compile.getId(), compile.getValue());
			}
			
			config = new SourceFormatterConfiguration(options);
		} catch (Exception e) {
			// Any exception while reading, including a missing code or compilation section, falls
			// back to the default.
			config = DEFAULT_CONFIGURATION;
		}
	}
	
	public SourceFormatterConfiguration getConfiguration() {
		return config;
	}
}
