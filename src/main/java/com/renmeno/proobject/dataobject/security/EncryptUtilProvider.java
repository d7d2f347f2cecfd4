/*
 * Hands out IEncryptUtil implementations, looked up by class name, from a lazily created
 * singleton. getEncryptUtilInstance caches one shared instance per class name in a concurrent map
 * and loads a missing class through the thread's context class loader. newEncryptUtilInstance and
 * the key-taking getters always build a new instance that is not stored. A null class name falls
 * back to the shared AESEncryptUtil.
 */
package com.renmeno.proobject.dataobject.security;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.util.concurrent.ConcurrentHashMap;

public class EncryptUtilProvider {

    /**
     * One shared instance per class name, kept for the life of the singleton.
     */
    private ConcurrentHashMap<String, IEncryptUtil> utils = new ConcurrentHashMap<String, IEncryptUtil>();
    /**
     * Fully qualified class names, usable as the argument to getEncryptUtilInstance(String).
     */
    public static final String AES256 = "com.renmeno.proobject.dataobject.security.AESEncryptUtil";
    public static final String SEED128 = "com.renmeno.proobject.dataobject.security.SeedEncryptUtil";

    private EncryptUtilProvider() {
    }

    public static EncryptUtilProvider getInstance() {
        return LazyHolder.INSTANCE;
    }

    public IEncryptUtil getEncryptUtilInstance() {

        AESEncryptUtil created = new AESEncryptUtil();

        // A new object is built on each call, but only the first is stored. putIfAbsent returns
        // null when this one was stored, and the stored instance is then read back.
        IEncryptUtil util = utils.putIfAbsent(created.getClass().getName(), created);
        if (util == null) {
            util = utils.get(AESEncryptUtil.class.getName());
        }

        return util;
    }

    public IEncryptUtil getEncryptUtilInstance(String className) {
        if (className == null) {
            return getEncryptUtilInstance();
        }

        IEncryptUtil util = utils.get(className);

        try {
            if (util == null) {
                // Runs only on a cache miss. The class must have an accessible no-argument
                // constructor.
                Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(className);
                IEncryptUtil created = (IEncryptUtil) clazz.newInstance();

                // When callers race, whichever instance is stored first is returned to all of
                // them, and the other new instance is dropped.
                IEncryptUtil existing = utils.putIfAbsent(className, created);
                if (existing != null) {
                    util = existing;
                } else {
                    util = created;
                }
            }

        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            //InstantiationException, IllegalAccessException는 생성자가 public이 아닌 경우
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_INITIALIZE_EXCEPTION, e);
        }

        return util;
    }

    public AESEncryptUtil getAESEncryptUtilInstance(String key) {
        // Not cached; each call builds a new instance around the given key.
        return new AESEncryptUtil(key);
    }

    public SeedEncryptUtil getSeedEncryptUtilInstance(String key) {
        return new SeedEncryptUtil(key);
    }

    public IEncryptUtil newEncryptUtilInstance(String className) {
        IEncryptUtil util = null;
        if (className == null) {
            return getEncryptUtilInstance();
        }

        try {
            Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(className);
            // A fresh instance on every call, never stored in the map; a class that does not
            // implement IEncryptUtil fails the cast and is wrapped below.
            util = (IEncryptUtil) clazz.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_INITIALIZE_EXCEPTION, e);
        }

        return util;
    }

    private static class LazyHolder {
        private static final EncryptUtilProvider INSTANCE = new EncryptUtilProvider();
    }
}
