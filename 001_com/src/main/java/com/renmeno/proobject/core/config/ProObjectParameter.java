package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Properties plus a cache of objects derived from the values. Only load clears the cache.
 */
public class ProObjectParameter extends Properties {
	private static final long				serialVersionUID	= 7983536350123249381L;

	protected static final String[]			LOG_LEVEL			= new String[] { "OFF", "off", "SEVERE", "severe", "WARNING", "warning", "INFO", "info", "CONFIG", "config", "FINE", "fine", "FINER", "finer", "FINEST", "finest" };
	protected static final String[]			BOOLEAN_VALUE		= new String[] { "TRUE", "true", "FALSE", "false" };

	private File							propertiesFile		= null;

	// cache
	private Map<String, Object>				cache				= new HashMap<>();

	/**
	 * Creates an empty property list with no default values.
	 */
	public ProObjectParameter() {
		super();
	}

	/**
	 * A missing file and parent directories are created, so a new path gives an empty list. Any
	 * failure is raised to the caller.
	 */
	public ProObjectParameter(String filepath) {
		InputStream inputStream = null;
		try {

			propertiesFile = new File(filepath);

			if (propertiesFile.getParentFile() != null && !propertiesFile.getParentFile().exists()) {
				propertiesFile.getParentFile().mkdirs();
			}
			if (!propertiesFile.exists()) {
				propertiesFile.createNewFile();
			}

			inputStream = new FileInputStream(propertiesFile);
			load(inputStream);

		} catch (Exception e) {
			throw new RuntimeException("Failed to load parameters from " + filepath, e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	@Override
	public void load(InputStream inStream) throws IOException {
		super.load(inStream);
		// Cleared after reading so cached objects are rebuilt from the reloaded text.
		cache.clear();
	}

	public void registerCache(String key, Object value) {
		cache.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <E> E findFromCache(String key) {
		// The cast is unchecked. A wrong type fails with ClassCastException where the caller
		// assigns the result.
		return (E) cache.get(key);
	}

	public Object setProperty(ParameterKey key, String value) {
		return setProperty(key.getKey(), value);
	}

	@Override
	public Object setProperty(String key, String value) {
		// Service worker threads may only read. The same rule guards store().
		if (ProObjectThread.isServiceWorkerThread())
			throw new RuntimeException("ServiceWorkerThread can't modify value!");

		// Properties rejects null values, so a null value removes the key instead.
		if (value == null)
			return this.remove(key);

		return this.put(key, value);
	}

	public String getProperty(ParameterKey key) {
		// Falls back to the key's own default. Without one, a missing key gives null.
		if (key.hasDefaultValue())
			return this.getProperty(key.getKey(), key.getDefaultValue());

		return this.getProperty(key.getKey());
	}

	public String getProperty(ParameterKey key, String defaultValue) {
		if (key.hasDefaultValue())
			return this.getProperty(key.getKey(), defaultValue);

		return this.getProperty(key.getKey(), defaultValue);
	}

	public String getPropertyWithParameter(ParameterKey key, String... parameter) {
		return getPropertyWithParameterAndDefault(key, key.getDefaultValue(), parameter);
	}

	public String getPropertyWithParameter(String key, String... parameter) {
		return getPropertyWithParameterAndDefault(key, null, parameter);
	}

	public String getPropertyWithParameterAndDefault(ParameterKey key, String defaultValue, String... parameter) {
		// key.getKey(parameter) builds the concrete key, such as one with indexed placeholders
		// filled in.
		return getProperty(key.getKey(parameter), defaultValue);
	}

	public String getPropertyWithParameterAndDefault(String key, String defaultValue, String... parameter) {
		// MessageFormat fills {0}, {1} and so on, for example "a.{0}.b" with "x" gives "a.x.b".
		// Single quotes in the key are treated as MessageFormat quoting.
		return this.getProperty(MessageFormat.format(key, parameter), defaultValue);
	}

	/**
	 * store to properties file
	 *
	 * @throws IOException
	 */
	public void store() throws IOException {
		if (ProObjectThread.isServiceWorkerThread())
			throw new RuntimeException("ServiceWorkerThread can't modify value!");

		// The parent is null when the path has no directory part.
		if (getPropertiesFile().getParentFile() != null) {
			if (!getPropertiesFile().getParentFile().exists()) {
				getPropertiesFile().getParentFile().mkdirs();
			}
		}

		if (!getPropertiesFile().exists()) {
			getPropertiesFile().createNewFile();
		}
		// Rewrites the whole file. With a null header only the timestamp line that Properties
		// always writes comes first.
		try (FileOutputStream outputStream = new FileOutputStream(getPropertiesFile())) {
			store(outputStream, null);
		}
	}

	protected File getPropertiesFile() {
		return propertiesFile;
	}

	/**
	 * Key of a ProObject parameter
	 */
	public interface ParameterKey {
		/**
		 * Return associated PO Parameter Attribute
		 *
		 * @return
		 */
		public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter();

		/**
		 * Return its key
		 *
		 * @return
		 */
		public String getKey();

		/**
		 * get key with parameters
		 *
		 * @param parameters
		 * @return
		 */
		public String getKey(String... parameters);

		/**
		 * Return default value
		 *
		 * @return
		 */
		public String getDefaultValue();

		/**
		 * Return true if an PO attribute has default value
		 *
		 * @return
		 */
		public boolean hasDefaultValue();

		/**
		 * Return array data source
		 *
		 * @return
		 */
		public String[] getDataArray();

		/**
		 * Return data range map
		 *
		 * @return
		 */
		public Map<String, String> getDataRangeMap();

		/**
		 * Return the explanation for the attribute that corresponding
		 * ParameterKey object
		 *
		 * @param key
		 * @return description
		 */
		public String getDescription(ParameterKey key);

		/**
		 * get description
		 *
		 * @param key
		 * @param locale
		 * @return
		 */
		public String getDescription(ParameterKey key, Locale locale);
	}
}
