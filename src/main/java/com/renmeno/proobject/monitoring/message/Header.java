/*
 * Holds the fixed fields Parser reads before the bodies: message type, server name decoded as
 * UTF-8, the agent's local time and the declared body count. All fields are set only in the
 * constructor and have no setters, so a Header does not change after it is built.
 */
package com.renmeno.proobject.monitoring.message;

import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.HeaderMessageType;

/**
 * Header of an agent message: who sent it (server name), of which type, the agent's clock at sending time and
 * how many bodies follow.
 */
public class Header {
	private HeaderMessageType msgType;
	private String serverName;
	private long localSystemTime;
	private int bodyCount;

	public Header(HeaderMessageType msgType, String serverName, long localSystemTime, int bodyCount) {
		this.msgType = msgType;
		this.serverName = serverName;
		this.localSystemTime = localSystemTime;
		this.bodyCount = bodyCount;
	}

	public HeaderMessageType getMsgType() {
		return msgType;
	}

	public String getServerName() {
		return serverName;
	}

	public long getLocalSystemTime() {
		return localSystemTime;
	}

	public int getBodyCount() {
		return bodyCount;
	}
}
