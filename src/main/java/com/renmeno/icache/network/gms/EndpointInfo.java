/*
 * Value type naming a network endpoint by host address, port and whether it is TCP; equals and
 * hashCode cover all three fields, so it works as a map or set key.
 */
package com.renmeno.icache.network.gms;

public class EndpointInfo {
	private String address;
	private int port;
	private boolean tcp;
	
	public EndpointInfo(String address, int port, boolean tcp) {
		this.address = address;
		this.port = port;
		this.tcp = tcp;
	}
	
	public String getHostAddress() {
		return address;
	}
	
	public int getPort() {
		return port;
	}
	
	public boolean isTcp() {
		return tcp;
	}
	
	public int hashCode() {
		// The transport bit keeps TCP and non-TCP endpoints on the same address and port apart:
		// for port 80 the TCP hash is address hash ^ 80 ^ 0x80000000, the other is address hash ^
		// 80 ^ 0xF0000000.
		return address.hashCode() ^ port ^ (tcp ? Integer.MIN_VALUE : 0xF0000000);
	}
	
	public boolean equals(Object other) {
		if (!(other instanceof EndpointInfo))
			return false;
		
		EndpointInfo o = (EndpointInfo) other;
		
		return o.address.equals(address) && o.port == port && o.tcp == tcp;
	}
	
	public String toString() {
		return "EndpointInfo(hostAddress - " + address + ", port - " + port 
			+ ", tcp - " + tcp + ")";
	}
}
