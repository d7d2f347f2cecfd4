/*
 * Picks one WebSessionManagerServiceProvider from those found through ServiceLoader and keeps it
 * in static state for the whole JVM. The first call to setProvider decides the outcome. After
 * that, checked stops any new selection, so getProvider(String) with a different target still
 * returns the provider already chosen. Both getters throw a RuntimeException when no provider was
 * found.
 */
package jeus.servlet.engine;

import java.util.ServiceLoader;

import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.sessionmanager.servlet.spi.WebSessionManagerServiceProvider;
import jeus.util.message.JeusMessageBundles;

public class SessionManagerProviderLoader {
	public static final ServiceLoader<WebSessionManagerServiceProvider> services = ServiceLoader.load(WebSessionManagerServiceProvider.class);

	private static final String CONFIG_JEUS = "JEUS";
	private static final String CONFIG_RUNTIME = "RUNTIME";
	static String DEFAULT_SESSION_MANAGER_PROVIDER = "jeus.sessionmanager.servlet.provider.JeusDefaultWebSessionManagerProvider";
	private static String DISTRIBUTED_SESSION_MANAGER_PROVIDER = "jeus.sessionmanager.servlet.provider.JeusDistributedWebSessionManagerProvider";

	private static WebSessionManagerServiceProvider provider = null;
	private static boolean checked = false;

	public static WebSessionManagerServiceProvider getProvider() {
		if (provider == null) {
			// With no explicit target, selection runs in RUNTIME mode, which matches no class name
			// exactly and so falls back to the provider rules further down.
			setProvider(CONFIG_RUNTIME);

			if (provider == null)
				throw new RuntimeException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3771));
		}

		return provider;
	}

	static WebSessionManagerServiceProvider getProvider(String target) {
		// The target only counts on the first selection; later calls return whatever is cached.
		setProvider(target);

		if (provider == null)
			throw new RuntimeException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3771));

		return provider;
	}

	private static void setProvider(String option) {
		if (checked) {
			return;
		}

		// The second check inside the lock stops a thread that waited on the lock from repeating a
		// selection that another thread has just finished.
		synchronized (services) {
			// prevent race condition
			if (checked) {
				return;
			}

			String CONFIG_SESSION_MANAGER_PROVIDER;
			// "JEUS" maps to the distributed provider's class name, "RUNTIME" maps to no name, and
			// any other value is taken as a provider class name; all three comparisons ignore
			// case.
			if (CONFIG_JEUS.equalsIgnoreCase(option)) {
				CONFIG_SESSION_MANAGER_PROVIDER = DISTRIBUTED_SESSION_MANAGER_PROVIDER;
			} else if (CONFIG_RUNTIME.equalsIgnoreCase(option)) {
				CONFIG_SESSION_MANAGER_PROVIDER = null;
			} else {
				CONFIG_SESSION_MANAGER_PROVIDER = option;
			}

			WebSessionManagerServiceProvider firstServiceNotDefault = null;
			WebSessionManagerServiceProvider defaultService = null;

			for (WebSessionManagerServiceProvider impl : services) {
				// An exact class-name match wins at once. Before that match, the loop records the
				// default provider and the first non-default provider it meets.
				if (impl.getClass().getName().equals(CONFIG_SESSION_MANAGER_PROVIDER)) {
					provider = impl;
					break;
				} else {
					if (impl.getClass().getName().equals(DEFAULT_SESSION_MANAGER_PROVIDER)) {
						defaultService = impl;
					} else {
						if (firstServiceNotDefault == null) {
							firstServiceNotDefault = impl;
						}
					}
				}
			}

			// Fallback when nothing matched: JEUS mode uses only the default provider, while other
			// modes prefer the first non-default provider. Example: RUNTIME with the default
			// provider and one custom provider X selects X.
			if (provider == null) {
				if (CONFIG_JEUS.equalsIgnoreCase(option)) {
					provider = defaultService;
				} else {
					if (firstServiceNotDefault != null) {
						provider = firstServiceNotDefault;
					} else {
						provider = defaultService;
					}
				}
			}

			// Set even when provider is still null, so no later call retries the selection and
			// every getProvider call then throws.
			checked = true;
		}
	}
}
