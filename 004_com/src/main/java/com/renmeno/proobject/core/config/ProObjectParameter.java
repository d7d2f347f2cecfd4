/*
 * A Properties map tied to one file. The path constructor creates any missing parent directories
 * and an empty file, then loads it, and store() writes the map back to that same file. setProperty
 * and store() throw on a service worker thread. ParameterKey lookups go through the key's string
 * name, falling back to the key's default value when it declares one.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class ProObjectParameter extends Properties {
	private static final long serialVersionUID = 7983536350123249381L;
	private File propertiesFile = null;
	
	/**
	 * No backing file is set here; only the path constructor sets propertiesFile, which store()
	 * writes to.
	 */
	public ProObjectParameter() {	}
	
	public ProObjectParameter(String filepath) {
		InputStream inputStream = null;
		try {
			propertiesFile = new File(filepath);
			// Any failure to create or load the file is raised to the caller.
			if (propertiesFile.getParentFile() != null && propertiesFile.getParentFile().exists() == false) {
				propertiesFile.getParentFile().mkdirs();
			}
			if (propertiesFile.exists() == false) {
				propertiesFile.createNewFile();
			}
			inputStream = new FileInputStream(propertiesFile);
			load(inputStream);
		} catch (Exception ex) {
			// Wraps any creation or read failure with the path, so callers see one unchecked
			// exception type.
			throw new RuntimeException("Failed to load parameters from " + filepath, ex);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	public Object setProperty(ParameterKey key, String value) {
		return setProperty(key.getKey(), value);
	}
	
	@Override
	public Object setProperty(String key, String value) {
		if (ProObjectThread.isServiceWorkerThread()) {
			throw new RuntimeException("ServiceWorkerThread can't modify value!");
		}

		// A null value removes the key instead, because Hashtable.put rejects null values.
		if (value == null) {
			return remove(key);
		} else {
			return put(key, value);
		}
	}
	
	/**
	 * With a declared default, a missing key yields that default; otherwise it yields null.
	 */
	public String getProperty(ParameterKey key) {
		if (key.hasDefaultValue() == true) {
			return getProperty(key.getKey(), key.getDefaultValue());
		} else {
			return getProperty(key.getKey());
		}
	}
	
	public String getProperty(ParameterKey key, String defaultValue) {
		if (key.hasDefaultValue() == true) {
			return getProperty(key.getKey(), defaultValue);
		} else {
			return getProperty(key.getKey(), defaultValue);
		}
	}
	
	/**
	 * The stored key comes from key.getKey(parameter), while the fallback is the key's own default
	 * value.
	 */
	public String getPropertyWithParameter(ParameterKey key, String ... parameter) {
		return getPropertyWithParameterAndDefault(key, key.getDefaultValue(), parameter);
	}
	
	public String getPropertyWithParameterAndDefault(ParameterKey key, String defaultValue, String ... parameter) {
		return getProperty(key.getKey(parameter), defaultValue);
	}
	
	public void store() throws IOException {
		if (ProObjectThread.isServiceWorkerThread()) {
			throw new RuntimeException("ServiceWorkerThread can't modify value!");
		}
		
		// Recreates the directories and file in case they were removed after loading.
		if (getPropertiesFile().getParentFile() != null && getPropertiesFile().getParentFile().exists() == false) {
			getPropertiesFile().getParentFile().mkdirs();
		}
		
		if (getPropertiesFile().exists() == false) {
			getPropertiesFile().createNewFile();
		}
		
		try (FileOutputStream outputStream = new FileOutputStream(getPropertiesFile())) {
			// A null comment makes Properties.store write only its timestamp line before the
			// entries.
			store(outputStream, null);
		}
	}
	
	protected File getPropertiesFile() {
		return propertiesFile;
	}
	
	protected interface ParameterKey {
		
		ParameterBuilder getParameterBuilder();
		
		String getKey();
		
		String getKey(String ...parameterKeys);
		
		String getDefaultValue();
		
		boolean hasDefaultValue();
		
		String[] getDataArray();
		
		Map<String, String> getDataRangeMap();
		
		String getDescription(ParameterKey key);
		
		String getDescription(ParameterKey key, Locale locale);
	}

}
