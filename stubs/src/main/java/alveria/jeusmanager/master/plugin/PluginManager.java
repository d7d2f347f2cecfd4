/*
 * Stand-in for the native monitoring manager's plug-in registry (alveria.jeusmanager): it keeps the event factories
 * registered by plug-in id. The manager host, which would feed agent messages to them, can't be had.
 */
package alveria.jeusmanager.master.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import alveria.jeusmanager.master.plugin.event.JMPluginEventFactory;

public class PluginManager {
	private static final PluginManager INSTANCE = new PluginManager();

	private final Map<Integer, JMPluginEventFactory> factories = new ConcurrentHashMap<Integer, JMPluginEventFactory>();

	public static PluginManager getInstnace() {
		return INSTANCE;
	}

	public void registerEventFactory(JMPluginEventFactory factory) {
		factories.put(factory.getPluginId(), factory);
	}
}
