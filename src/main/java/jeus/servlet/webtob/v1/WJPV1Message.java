/*
 * Describes a WJP version 1 message. The constructor passes version byte 1 and the message code to
 * WJPMessage. Setters and getters carry the sequence number, client id and the other header
 * integers, each of which stays 0 until set.
 */
package jeus.servlet.webtob.v1;

import jeus.servlet.webtob.WJPMessage;

public class WJPV1Message extends WJPMessage {

	int sequenceNumber;
	int clientId;
	int etc;
	int svciFlags;
	int svciCd;

	public WJPV1Message(int code) {
		super((byte) 1, code);
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}
	
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	public int getClientId() {
		return clientId;
	}
	
	public void setEtc(int etc) {
		this.etc = etc;
	}

	public int getEtc() {
		return etc;
	}
	
	public void setSvciFlags(int svciFlags) {
		this.svciFlags = svciFlags;
	}

	public int getSvciFlags() {
		return svciFlags;
	}
	
	public void setSvciCd(int svciCd) {
		this.svciCd = svciCd;
	}

	public int getSvciCd() {
		return svciCd;
	}
	
	/**
	 * 203 is the request code that WJPRequestV1Reader checks before constructing a Ping; Down
	 * likewise pairs with 108.
	 */
	public static class Ping extends WJPV1Message {
		public Ping() {
			super(203);
		}
	}
	
	public static class Down extends WJPV1Message {
		public Down() {
			super(108);
		}
	}
}
