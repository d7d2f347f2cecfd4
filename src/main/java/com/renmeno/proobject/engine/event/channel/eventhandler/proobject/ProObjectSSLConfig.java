/*
 * Holds the SSL settings of the node-to-node channel and builds SSL engines from them. loadConfig
 * reads the properties file once and caches the result in a static field, so later calls return
 * the same instance. createSSLEngine builds one SSLContext on its first call and reuses it for
 * every engine after that. isSSLConfigured lets callers stay on a plain channel when no keystore
 * is set.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import com.renmeno.proobject.core.config.ProObjectPath;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSL settings of the node-to-node channel, read from config/ssl.properties in the home folder:
 * keystore, keystore-password, truststore, truststore-password, protocol (TLS when absent).
 * Without the file, or without a keystore, the channel is plain.
 */
public class ProObjectSSLConfig {

    public static final String SSL_CONFIG_FILE = "ssl.properties";

    /**
     * Shared instance set by the first loadConfig call; it stays in place until the process ends.
     */
    private static volatile ProObjectSSLConfig config;

    private final Properties properties;
    private SSLContext sslContext;

    /**
     * A missing file still gives a config, with empty properties, so isSSLConfigured returns false
     * and the channel stays plain.
     */
    public static ProObjectSSLConfig loadConfig() {
        if (config == null) {
            Properties properties = new Properties();
            File file = new File(ProObjectPath.getConfigurationHome(), SSL_CONFIG_FILE);
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    properties.load(in);
                } catch (Exception e) {
                    // A file that exists but cannot be read or parsed stops start-up, rather than
                    // falling back silently to a plain channel.
                    throw new IllegalStateException("SSL configuration can not be read: " + file, e);
                }
            }
            config = new ProObjectSSLConfig(properties);
        }
        return config;
    }

    /**
     * Takes the properties as they are, so a caller can build a config without reading the file.
     */
    public ProObjectSSLConfig(Properties properties) {
        this.properties = properties;
    }

    public boolean isSSLConfigured() {
        return properties.getProperty("keystore") != null;
    }

    /**
     * A new engine in client or server mode over the configured key and trust stores.
     */
    public synchronized SSLEngine createSSLEngine(boolean clientMode) throws Exception {
        // The context is built once under this method's lock, so a later change to the properties
        // does not affect engines made after that.
        if (sslContext == null) {
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(loadKeyStore("keystore"), password("keystore-password"));
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // With no truststore set, the keystore also serves as the trust store, so peers are
            // trusted when their certificates chain to entries in the node's own keystore.
            trustManagers.init(properties.getProperty("truststore") == null ? loadKeyStore("keystore") : loadKeyStore("truststore"));
            sslContext = SSLContext.getInstance(properties.getProperty("protocol", "TLS"));
            sslContext.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        }
        SSLEngine engine = sslContext.createSSLEngine();
        engine.setUseClientMode(clientMode);
        if (!clientMode) {
            // A server engine requires a client certificate only when a separate truststore is
            // set; a keystore-only setup accepts clients without one.
            engine.setNeedClientAuth(properties.getProperty("truststore") != null);
        }
        return engine;
    }

    private KeyStore loadKeyStore(String key) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(properties.getProperty(key))) {
            // The password key is the store key plus "-password", so "truststore" reads
            // "truststore-password"; a missing password reaches KeyStore.load as null.
            store.load(in, password(key + "-password"));
        }
        return store;
    }

    private char[] password(String key) {
        String password = properties.getProperty(key);
        // An absent property gives null rather than an empty array.
        return password == null ? null : password.toCharArray();
    }
}
