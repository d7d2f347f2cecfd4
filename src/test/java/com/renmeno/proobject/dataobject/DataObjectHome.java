/*
 * A single boot call sets up a temporary home once per JVM. The static home field and the
 * synchronized method make later calls skip that setup. The setup writes a key file for shop and,
 * for both applications, a dbio config and an application properties file. Both applications are
 * registered while the home system property names the temporary directory. The earlier path
 * settings and property are restored afterwards. Every call, including later ones, sets the
 * application of the current thread.
 */
package com.renmeno.proobject.dataobject;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.security.EncryptKeyProvider;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;

/**
 * A temporary home whose applications reach an in-memory database in Oracle mode through the data
 * source alias of their dbio_config.xml and a JNDI lookup, as the engine sets applications up: "shop"
 * encrypts columns with the AES256 key file of the home, "nokey" asks for a key file that is missing.
 */
public class DataObjectHome {
	public static final String ALIAS = "SHOP_DS";
	/**
	 * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive across connections.
	 */
	public static final String URL = "jdbc:h2:mem:shop;MODE=Oracle;DB_CLOSE_DELAY=-1";
	/**
	 * Written, followed by a newline, as the AES256 key file of shop.
	 */
	public static final String KEY = "0123456789abcdef0123456789ABCDEF";
	/**
	 * Null until the first boot, then shared by all callers.
	 */
	private static Path home;

	/** The naming provider that the engine config names: it knows the one data source. */
	public static class Naming implements InitialContextFactory {
		@Override
		public Context getInitialContext(Hashtable<?, ?> environment) {
			JdbcDataSource ds = new JdbcDataSource();
			ds.setURL(URL);
			return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
					(proxy, method, args) -> {
						if (method.getName().equals("lookup") && "jdbc/shop".equals(String.valueOf(args[0]))) {
							return ds;
						} else if (method.getName().equals("lookup")) {
							throw new NameNotFoundException(String.valueOf(args[0]));
						}
						return null;
					});
		}
	}

	public static synchronized Path boot(String application) throws Exception {
		// Setup runs only on the first call; the lock keeps two threads from running it at once.
		if (home == null) {
			ProObjectHome.boot();
			// The engine logger is added only when none is registered under its name.
			if (ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) == null) {
				ProObjectLogger logger = new ProObjectLogger(Module.PROOBJECT.getLoggerName(), null, "en");
				logger.setLevel(Level.INFO);
				ProObjectLogManager.getLogManager().addLogger(logger);
			}
			// The engine config names Naming by class, so JNDI lookups reach the proxy above.
			ProObject.getEngineConfig().setInitialContextFactory(Naming.class.getName());
			home = Files.createTempDirectory("proobject-home");
			Path key = home.resolve(".security/.key/application/shop/AES256/shop.bin");
			Files.createDirectories(key.getParent());
			Files.write(key, (KEY + "\n").getBytes("ISO-8859-1"));

			String dbio = "<dbio-config xmlns=\"http://www.renmeno.co.kr/proobject/dbio-config\"><connection-info><datasources>"
					+ "<pairDataSource alias=\"" + ALIAS + "\"><non-XA-datasource jndi_name=\"jdbc/shop\"/></pairDataSource>"
					+ "</datasources></connection-info></dbio-config>";
			// The current application home is saved so the finally block can put it back.
			String appHome = ProObjectPath.getApplicationHomePath();
			ProObjectPath.init(home.resolve("application").toString());
			String homeProperty = System.getProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY);
			System.setProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY, home.toString());
			try {
				ProObjectPath.initHome();
				// Initializing the key provider happens while the home property names the
				// temporary home.
				EncryptKeyProvider.getInstance();
				// Both applications get the same data source and encryption settings. Only shop
				// has a key file under the home.
				for (String app : new String[] { "shop", "nokey" }) {
					Path config = home.resolve("application/" + app + "/config");
					Files.createDirectories(config);
					Files.write(config.resolve("dbio_config.xml"), dbio.getBytes("UTF-8"));
					Files.write(config.resolve("application.properties"), ("APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE=true\n"
							+ "APPLICATION_DATAOBJECTFACTORY_ENCRYPT_TYPE=AES256\n").getBytes("UTF-8"));
					ApplicationParameter.addApplicationParameter(app,
							new ApplicationParameter(ProObjectPath.getApplicationConfigPath(app) + ApplicationParameter.FILENAME));
					DataSourceRepository.addRepository(app, ProObjectPath.getApplicationConfigPath(app) + "dbio_config.xml");
				}
			} finally {
				System.setProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY, homeProperty);
				ProObjectPath.initHome();
				ProObjectPath.init(appHome);
			}
		}
		// Runs on every call, so a caller can switch the thread to shop or nokey after setup.
		ProObjectThread.setApplication(application);
		return home;
	}
}
