/*
 * Extends Properties with lookups through ParameterKey, placeholder substitution in keys, and a
 * per-instance cache of derived objects. getProperty variants resolve a key's text and fall back
 * to the key's own default or to one given by the caller. Each load clears the whole cache, and
 * each setProperty blanks the entry for its key, so objects registered through registerCache
 * follow the current text values. For subclasses, setProperty and store are refused on service
 * worker threads. store writes to the file given to the constructor.
 */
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
 * ProObjectParameter is a class to manage parameters that can be configured in ProObject.
 */

public class ProObjectParameter extends Properties {

    private static final long            serialVersionUID = 7983536350123249381L;
    protected final static String[]      LOG_LEVEL        = new String[] { "OFF", "off", "SEVERE",
            "severe", "WARNING", "warning", "INFO", "info", "CONFIG", "config",
            "FINE", "fine", "FINER", "finer", "FINEST", "finest" };
    protected final static String[]      BOOLEAN_VALUE    = new String[] { "TRUE", "true", "FALSE", "false" };
    private File propertiesFile    = null;
    /**
     * Keyed by property key. setProperty stores null for its key, so findFromCache returns null
     * for that key, the same as for a key never cached.
     */
    private Map<String, Object>          cache            = new HashMap<>();

    public interface ParameterKey {

        ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter();

        String getKey();

        String getKey(String... parameter);

        String getDefaultValue();

        boolean hasDefaultValue();

        String[] getDataArray();

        Map<String, String> getDataRangeMap();

        String getDescription(ParameterKey key);

        String getDescription(ParameterKey key, Locale locale);
    }

    public ProObjectParameter() {
    }

    /**
     * A null path leaves the object without a backing file, and store() needs one. Missing parent
     * directories and an empty file are created before loading. Any failure is raised to the caller.
     */
    public ProObjectParameter(String filepath) {
        if (filepath == null) {
            return;
        }
        InputStream inputStream = null;
        try {
            propertiesFile = new File(filepath);
            // For a bare file name such as "po.properties", getParentFile() is null and no
            // directories are created.
            if (propertiesFile.getParentFile() != null && !propertiesFile.getParentFile().exists()) {
                propertiesFile.getParentFile().mkdirs();
            }
            if (!propertiesFile.exists()) {
                propertiesFile.createNewFile();
            }
            inputStream = new FileInputStream(propertiesFile);
            this.load(inputStream);
        } catch (Exception e) {
            throw new RuntimeException("Failed to load parameters from " + filepath, e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    @Override
    public void load(InputStream inStream) throws IOException {
        super.load(inStream);
        // Cleared after the new values are read, so no cached object outlives the values it came
        // from.
        cache.clear();
    }

    public void registerCache(String key, Object value) {
        cache.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <E> E findFromCache(String key) {
        return (E) cache.get(key);
    }

    public Object setProperty(ParameterKey key, String value) {
        return setProperty(key.getKey(), value);
    }

    @Override
    public Object setProperty(String key, String value) {
        // Service worker threads may not modify the engine's parameters (the subclasses); a plain
        // parameter file that a service builds, such as a deploy package's, they may.
        if (getClass() != ProObjectParameter.class && ProObjectThread.isServiceWorkerThread()) {
            throw new RuntimeException("ServiceWorkerThread can't modify value!");
        }
        // Blanks the cached object for this key before the value changes.
        cache.put(key, null);

        // Properties is a Hashtable and rejects null values, so a null value removes the key
        // instead.
        if (value == null) {
            return remove(key);
        } else {
            return put(key, value);
        }
    }

    public String getProperty(ParameterKey key) {
        // The key's own default is used only when it declares one; otherwise a missing property
        // gives null.
        if (key.hasDefaultValue()) {
            return getProperty(key.getKey(), key.getDefaultValue());
        } else {
            return getProperty(key.getKey());
        }
    }

    public String getProperty(ParameterKey key, String defaultValue) {
        // Both branches use the caller's default and never the key's own default.
        if (key.hasDefaultValue()) {
            return getProperty(key.getKey(), defaultValue);
        } else {
            return getProperty(key.getKey(), defaultValue);
        }
    }

    public String getPropertyWithParameter(ParameterKey key, String... parameter) {
        return getPropertyWithParameterAndDefault(key, key.getDefaultValue(), parameter);
    }

    public String getPropertyWithParameter(String key, String... parameter) {
        return getPropertyWithParameterAndDefault(key, null, parameter);
    }

    public String getPropertyWithParameterAndDefault(ParameterKey key, String defaultValue, String... parameter) {
        // The ParameterKey fills its own placeholders with the parameters before the lookup.
        return getProperty(key.getKey(parameter), defaultValue);
    }

    public String getPropertyWithParameterAndDefault(String key, String defaultValue, String... parameter) {
        // Fills {0}, {1} and so on in order; for example key "a_{0}_b" with "x" looks up "a_x_b".
        return getProperty(MessageFormat.format(key, (Object[]) parameter), defaultValue);
    }

    /**
     * Service worker threads may not write the engine's parameters (as in setProperty). The file is
     * recreated if it was deleted after construction, and it is written with no header comment.
     */
    public void store() throws IOException {
        if (getClass() != ProObjectParameter.class && ProObjectThread.isServiceWorkerThread()) {
            throw new RuntimeException("ServiceWorkerThread can't modify value!");
        }
        // Recreates the directories and the file if they were deleted after construction.
        if (getPropertiesFile().getParentFile() != null && !getPropertiesFile().getParentFile().exists()) {
            getPropertiesFile().getParentFile().mkdirs();
        }
        if (!getPropertiesFile().exists()) {
            getPropertiesFile().createNewFile();
        }
        try (FileOutputStream outputStream = new FileOutputStream(getPropertiesFile())) {
            store(outputStream, null);
        }
    }

    protected File getPropertiesFile() {
        return propertiesFile;
    }
}
