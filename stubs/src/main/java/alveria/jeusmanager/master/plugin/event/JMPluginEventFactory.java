/*
 * Stand-in for the native monitoring manager's plug-in event factory (alveria.jeusmanager): the host asks it for the
 * plug-in id it serves and for a new event per message.
 */
package alveria.jeusmanager.master.plugin.event;

public interface JMPluginEventFactory {

	JMPluginEvent createEvent();

	int getPluginId();
}
