package com.renmeno.proobject.util.concurrency.ipc;

/**
 * 파이프를 통해서 전송하는 메시지 정보를 담고 있다. 
 * 
 */
public class PipeBuffer
{
	/** PipeBuffer의 종류를 구별하는 용도로만 사용한다.*/
	private MessageCode msgCode;
	
	/** 메시지 정보.*/
	private ContentsBuffer contentsBuffer;
	
	/**
	 * 기본 생성자. 코드와 내용 없이 생성한다.
	 */
	public PipeBuffer()
	{
		// Code and contents both start as null until a setter fills them.
		this(null, null);
	}

	/**
	 * 생성자. 메시지 구별용 코드(요청 타입)를 받는다.
	 * 
	 * @param msgCode 메시지 구별용 코드(요청 타입)
	 */
	public PipeBuffer(MessageCode msgCode)
	{
		this(msgCode, null);
	}

	/**
	 * 생성자. 메시지 구별용 코드와, 내용을 받는다.
	 * 
	 * @param msgCode 메시지 구별용 코드(요청 타입)
	 * @param contentsBuffer 메시지 내용
	 */
	public PipeBuffer(MessageCode msgCode, ContentsBuffer contentsBuffer)
	{
		// Goes through the setters, so a subclass overriding them also sees the constructor's
		// values.
		setMsgCode(msgCode);
		setContentsBuffer(contentsBuffer);
	}

	/**
	 * 메시지 내용 객체를 리턴한다. 
	 * 
	 * @return 메시지 내용 객체
	 */
	public ContentsBuffer getContentsBuffer()
	{
		return contentsBuffer;
	}

	/**
	 * 메시지 내용 객체를 설정한다. 
	 * @param contentsBuffer 메시지 내용 객체
	 */
	public void setContentsBuffer(ContentsBuffer contentsBuffer)
	{
		// Stores the reference only, so the caller and this buffer share one contents object.
		this.contentsBuffer = contentsBuffer;
	}

	/**
	 * 메시지 코드를 리턴한다. 
	 * 
	 * @return 메시지 코드
	 */
	public MessageCode getMsgCode()
	{
		return msgCode;
	}

	/**
	 * 메시지 코드를 설정한다.
	 * @param msgCode 메시지 코드
	 */
	public void setMsgCode(MessageCode msgCode)
	{
		this.msgCode = msgCode;
	}

}
