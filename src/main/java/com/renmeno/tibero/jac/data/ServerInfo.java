/*
 * Immutable record of the connect reply's settings: it turns the server's integer flags into
 * booleans and formats everything for display in toString.
 */
package com.renmeno.tibero.jac.data;

/**
 * What the server tells about itself when a connection is made.
 */
public class ServerInfo {
	private final int charset;
	private final int ncharset;
	private final boolean bigEndian;
	/**
	 * No getter exposes this flag; only toString shows it.
	 */
	private final boolean nanoBase;
	private final int majorVersion;
	private final int minorVersion;
	private final String productName;
	private final String productVersion;
	private final int protocolMajor;
	private final int protocolMinor;

	public ServerInfo(int charset, int ncharset, int svrIsBigendian, int svrIsNanobase, int majorVersion,
			int minorVersion, String productName, String productVersion, int protocolMajor, int protocolMinor) {
		this.charset = charset;
		this.ncharset = ncharset;
		// Any nonzero value counts as true, not only 1.
		this.bigEndian = svrIsBigendian != 0;
		this.nanoBase = svrIsNanobase != 0;
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.productName = productName;
		this.productVersion = productVersion;
		this.protocolMajor = protocolMajor;
		this.protocolMinor = protocolMinor;
	}

	/** True when the server's byte order is big-endian. */
	public boolean getServerEndian() {
		return bigEndian;
	}

	public int getServerCharSet() {
		return charset;
	}

	public int getServerNCharSet() {
		return ncharset;
	}

	/**
	 * Gives "name version (major.minor, protocol p.q, charset c/n, big-endian" or "little-endian".
	 * It ends with ", nanoseconds)" only when nanoBase is set.
	 */
	@Override
	public String toString() {
		return productName + " " + productVersion + " (" + majorVersion + "." + minorVersion + ", protocol "
				+ protocolMajor + "." + protocolMinor + ", charset " + charset + "/" + ncharset
				+ (bigEndian ? ", big-endian" : ", little-endian") + (nanoBase ? ", nanoseconds)" : ")");
	}
}
