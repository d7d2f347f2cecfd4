package com.renmeno.tibero.jac.data;

/**
 * Pairs a session ID with its serial number; both are plain ints with no range check and stay
 * changeable through the setters.
 */
public class SessInfo
{
	// session ID
	private int sessionId;
	
	// serial number
	private int serialNo;

	/**
	 * Create a new SessInfo object
	 * 
	 * @param sessionId Session ID
	 * @param serialNo Serial Number
	 */
	public SessInfo(int sessionId, int serialNo)
	{
		this.sessionId = sessionId;
		this.serialNo = serialNo;
	}
	
	/**
	 * Return session ID
	 * 
	 * @return session ID
	 */
	public int getSessionId()
	{
		return this.sessionId;
	}
	
	/**
	 * Set session ID
	 * 
	 * @param sessionId session ID
	 */
	public void setSessionId(int sessionId)
	{
		this.sessionId = sessionId;
	}

	/**
	 * Return serial number
	 * 
	 * @return serial number
	 */
	public int getSerialNo()
	{
		return this.serialNo;
	}

	/**
	 * Set serial number
	 * 
	 * @param serialNo serial number
	 */
	public void setSerialNo(int serialNo)
	{
		this.serialNo = serialNo;
	}

	/**
	 * Overriding the toString() method of Object
	 */
	public String toString()
	{
		// 6 * 32 = 192 chars is only a sizing hint; the builder grows if the text is longer.
		StringBuilder builder = new StringBuilder(6 * 32);
		builder.append("SessInfo[")
		       .append("SessionId=").append(this.sessionId)
		       .append("/SerialNo=").append(this.serialNo)
		       .append("]");

		return builder.toString();
	}
}
