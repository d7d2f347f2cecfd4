/*
 * A HashMap that also carries a trace id, a target class name and a transaction depth through
 * plain setters and getters. These fields live outside the map entries, so HashMap's equals and
 * hashCode ignore them, and clear leaves them set.
 */
package com.renmeno.proobject.commonjava;

import com.renmeno.proobject.commonbo.CommVar;

import java.io.Serializable;
import java.util.HashMap;

public class SimpleHandle extends HashMap implements Serializable, CommVar
{
	private String sTraceId;
    private String sTargetClass;
	private int iTxDepth = 0;

	public String getTraceId()
	{
		return sTraceId;
	}
	public void setTraceId( String psTraceId )
	{
		this.sTraceId = psTraceId;
	}
	
    public void setTarget( String psTargetClass )
    {
		this.sTargetClass = psTargetClass; 
    }

    /**
     * Parameter 타켓 명을 가져온다.
     * @return String Parameter 타켓 명
     */
    public String getTarget( )
    {
    	return this.sTargetClass; 
    }

    /**
	 * TxDepth 설정하기
	 * 
	 * @param piTxDepth
	 */
	public void setTxDepth( int piTxDepth )
	{
		this.iTxDepth = piTxDepth;
	}
	
	/**
	 * TxDepth 가져오기
	 */
	public int getTxDepth()
	{
		return this.iTxDepth;
	}	

}
