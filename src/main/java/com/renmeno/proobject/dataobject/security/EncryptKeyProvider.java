/*
 * Supplies encryption key strings for applications and service groups, read from key files under
 * the ProObject home directory and kept in memory by a lazily created singleton. Each lookup
 * builds the file path from the home path, the names and the encryption type. It checks the
 * in-memory map first, and on a miss reads the first line of the .bin file and stores it. A
 * missing file raises DATAOBJECT_ENCRYPTION_KEYNOTFOUND, a read failure KEY_OPEN_FAIL, and a
 * failed close IOEXCEPTION. Nothing in the class removes entries, so a changed key file is not
 * reread while the instance lives.
 */
package com.renmeno.proobject.dataobject.security;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.ConcurrentHashMap;

public class EncryptKeyProvider implements IEncryptKeyProvider {

    private ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();
    /**
     * Private, so the only instance is the one getInstance returns.
     */
    private EncryptKeyProvider() {
    }

    /**
     * ".security" is appended with no separator, so this path must already end with one.
     */
    private final String proobjectHomPath = ProObjectPath.getProObjectHomePath();
    /**
     * Maps the cache names built below to the first line of each key file.
     */
    private final ConcurrentHashMap<String, String> keymap = new ConcurrentHashMap<String, String>();

    public static EncryptKeyProvider getInstance() {
        // The holder class is initialized on the first call, which creates the instance once under
        // the JVM's class-initialization locking.
        return LazyHolder.INSTANCE;
    }

    @Override
    public String getApplicationkey(String encryptType, String applicationName) {
        String key = null;
        // Example: home + ".security/.key/application/app1/" + encryptType, holding "app1.bin", where
        // the dev server's FieldEncryptionKey writes it.
        String applicationKeyPath = proobjectHomPath + ".security" + File.separator + ".key" + File.separator + "application"
                + File.separator + applicationName + File.separator + encryptType;

        // The cache key is the encryption type and the file name, e.g. "AES256app1.bin", so each
        // type keeps the key of its own folder.
        String fileName = applicationName + ".bin";
        String keyName = encryptType + fileName;

        // A cached key is returned without touching the file system.
        key = keymap.get(keyName);
        if (key != null) {
            return key;
        } else {
            File keyfile = new File(applicationKeyPath + File.separator + fileName);
            RandomAccessFile raf = null;

            try {
                raf = new RandomAccessFile(keyfile, "r");
            } catch (FileNotFoundException e) {
                logger.severe("[ENCRYPTKEYPROVIDER] key file not found from {0}", applicationName);
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_KEYNOTFOUND);
            }

            try {
                // readLine returns the text up to the first line terminator, or null for an empty
                // file. ConcurrentHashMap rejects null values, so putIfAbsent would then throw a
                // NullPointerException.
                key = raf.readLine();
            } catch (IOException e) {
            	throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_KEY_OPEN_FAIL);
            } finally {
                try {
                    if (raf != null) {
                        raf.close();
                    }
                } catch (IOException e) {
                    throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_IOEXCEPTION, e);
                }
            }

            // If two threads miss at the same time, both read the file; the first value stored is
            // kept, and each thread returns the value it read.
            keymap.putIfAbsent(keyName, key);

            return key;
        }

    }

    @Override
    public String getServiceGroupKey(String encryptType, String applicationName, String serviceGroupName) {
        String key = null;
        // Example: home + ".security/.key/application/app1/servicegroup/sg1/" + encryptType,
        // holding "sg1.bin".
        String serviceGroupPath = proobjectHomPath + ".security" + File.separator + ".key" + File.separator + "application"
                + File.separator + applicationName + File.separator + "servicegroup" + File.separator + serviceGroupName + File.separator
                + encryptType;

        String fileName = serviceGroupName + ".bin";
        // The encryption type and application name are prefixed so each type and same-named
        // service groups of different applications get separate entries, e.g. "AES256" + "app1" +
        // "sg1.bin" gives "AES256app1sg1.bin".
        String keyName = encryptType + applicationName + fileName;

        key = keymap.get(keyName);
        if (key != null) {
            return key;
        } else {
            File keyfile = new File(serviceGroupPath + File.separator + fileName);
            RandomAccessFile raf = null;

            try {
                raf = new RandomAccessFile(keyfile, "r");
            } catch (FileNotFoundException e) {
                logger.severe("[ENCRYPTKEYPROVIDER] key file not found from {0}", serviceGroupName);
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_KEYNOTFOUND);
            }

            try {
                key = raf.readLine();
            } catch (IOException e) {
            	throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_KEY_OPEN_FAIL);
            } finally {
                try {
                    if (raf != null) {
                        raf.close();
                    }
                } catch (IOException e) {
                    throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_IOEXCEPTION, e);
                }
            }

            // Same first-writer-wins caching as for application keys.
            keymap.putIfAbsent(keyName, key);

            return key;
        }
    }

    private static class LazyHolder {
        private static final EncryptKeyProvider INSTANCE = new EncryptKeyProvider();
    }

}
