/*
 * Serializable holder of an address string and an int port, set and read through plain accessors;
 * the port defaults to 0 until it is set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import java.io.Serializable;

public class NotifyVO implements Serializable	{

	private static final long serialVersionUID = 7291845748274310130L;
	private String ipprAddress;
	private int ipprPort;

	public String getIpprAddress() {
		return ipprAddress;
	}
	public void setIpprAddress(String ipprAddress) {
		this.ipprAddress = ipprAddress;
	}
	public int getIpprPort() {
		return ipprPort;
	}
	public void setIpprPort(int ipprPort) {
		this.ipprPort = ipprPort;
	}        
}
