/*
 * Carries one item of information over IPC as a ContentsBuffer. It holds an InfoType tag naming
 * the kind of data, a main payload and an optional extra payload, and all three can be changed
 * after construction. Every shorter constructor chains to the three-argument one, which stores its
 * values through the setters, so any argument left out is simply null.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer;

import com.renmeno.proobject.util.concurrency.ipc.ContentsBuffer;

/**
 * IPC로 보내기 위한 컨텐츠 데이터 포맷<BR>
 */
public class InformationBuffer
	implements ContentsBuffer
{
	private InfoType	type;
	
	/**
	 * Held as Object, so a reader casts it according to type; nothing here checks that the two
	 * agree.
	 */
	private Object		information;
	
	private Object		additinalInfo;
	
	// TODO 다양한 정보들 타입 정의
	public enum InfoType
	{
		/**
		 * 어플리케이션 정보
		 */
		META_APPLICATION,
		/**
		 * 서비스그룹 정보
		 */
		META_SERVICEGROUP,
		/**
		 * 서비스 정보
		 */
		META_SERVICE,
		/**
	  	 * 서비스 Request Context 정보 
	  	 */
		SERVICE_REQUEST_CONTEXT,
		/**
		 * WEB Socket Active Session 정보
		 */
	  	WEB_SOCKET_ACTIVE_SESSION,
	  	
	  	/**
		 * Memory Sequencer Increment Key 정보
		 */
	  	MEMORY_SEQUENCER_INCREMENT
	}
	
	public InformationBuffer()
	{
		// Leaves type, information and additinalInfo all null, to be filled later through the
		// setters.
		this( null, null, null );
	}
	
	/**
	 * @param type
	 */
	public InformationBuffer( InfoType type )
	{
		this( type, null, null );
	}
	
	/**
	 * @param type
	 * @param information 설정 정보
	 */
	public InformationBuffer( InfoType type, Object information )
	{
		this( type, information, null );
	}
	
	/**
	 * @param type
	 * @param information 설정 정보
	 * @param addtionalInformation 설정 정보에 대한 Additional 정보
	 */
	public InformationBuffer( InfoType type, Object information, Object addtionalInformation )
	{
		this.setType( type );
		this.setInformation( information );
		this.setAdditinalInfo( addtionalInformation );
	}
	
	public InfoType getType()
	{
		return type;
	}
	
	public void setType( InfoType type )
	{
		this.type = type;
	}
	
	public Object getInformation()
	{
		return information;
	}
	
	public void setInformation( Object setInfo )
	{
		this.information = setInfo;
	}
	
	public Object getAdditinalInfo()
	{
		return additinalInfo;
	}
	
	public void setAdditinalInfo( Object additionalInfo )
	{
		this.additinalInfo = additionalInfo;
	}
}
