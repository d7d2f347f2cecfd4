/*
 * Stand-in for the native monitoring manager's plug-in event (alveria.jeusmanager): one message that an agent sent
 * to a plug-in, with the sending agent's id. The manager host, which fills it, can't be had; nothing here fills it.
 */
package alveria.jeusmanager.master.plugin.event;

import java.nio.ByteBuffer;

public class JMPluginEvent {
	private ByteBuffer buffer;
	private String agentId;

	public ByteBuffer getBuffer() {
		return buffer;
	}

	public String getAgentId() {
		return agentId;
	}
}
