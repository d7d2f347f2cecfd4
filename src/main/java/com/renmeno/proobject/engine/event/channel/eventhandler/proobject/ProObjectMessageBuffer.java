package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import com.renmeno.proobject.network.protocol.prooobject.ProObjectProtocolHeader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ProObject Protocol로 통신시 사용하기 위한 버퍼<br>
 * ProObject Protocol에서 지정된 데이터의 프리픽스/서픽스 연산을 수행하는 클래스<br>
 * TAaaSe를 위한 메시지, Tibero를 위한 메시지와 같이 ProObject Protocol을 이용하지만 메시지 포멧이 진화적으로 파생되는 경우 상속받아 확장 할 것<br>
 */
public class ProObjectMessageBuffer
{
	private ProObjectProtocolHeader	header;
	private byte[]					body;
	private ByteBuffer				buffer;

	private int						totalHandledLength;

	private int[]					dataSizes;
	private List<byte[]>			rawData;
	private DataType				currentHandlingData;
	private byte[]					currentData;
	private ReadBufferState			readState;

	/**
	 * 일련의 과정으로 데이터를 연속해서 읽어야 하므로 상태를 추적하기 위한 상태 집합
	 * 
	 */
	public static enum ReadBufferState
	{
		/**
		 * 헤더를 수신하고 있는 상태
		 */
		RECEIVING_HEADER,
		/**
		 * 본문을 수신하고 있는 상태
		 */
		RECEIVING_BODY,
		/**
		 * 수신을 종료한 상태
		 */
		RECEIVE_FINISHED
	}

	static enum DataType
	{
		HEADER,
		BODY
	}

	/**
	 * 프로토콜 핸들러에 연계된 채널로 부터 메시지를 수신하는 기능을 초기화 한다.
	 * @param readBuffer
	 */
	public ProObjectMessageBuffer( ByteBuffer readBuffer )
	{
		buffer = readBuffer;
		totalHandledLength = 0;
		rawData = new ArrayList<byte[]>( Arrays.asList( new byte[][] { null, null, null } ) );
		dataSizes = new int[ DataType.values().length ];

		readState = ReadBufferState.RECEIVING_HEADER;
		currentHandlingData = DataType.HEADER;
		// header length of the ProObject protocol
		currentData = new byte[ 64 ];
		dataSizes[0] = currentData.length;
	}

	/**
	 * 채널에서 데이터를 읽어 들인다. 데이터를 모두 읽을 때 까지 호출하여야 하는 동작.
	 * 데이터 수신 시작부터 끝 까지 동일한 핸들러를 이용하여 SELECTION KEY에 대한 ATTACHMENT 이어지도록 지원.
	 * 
	 * @param socketChannel
	 * @return
	 * @throws Exception
	 */
	public ReadBufferState read( SocketChannel socketChannel ) throws Exception
	{
		int readSize = 0;
		int remainingSize = dataSizes[currentHandlingData.ordinal()] - totalHandledLength;

		if ( remainingSize > 0 && remainingSize < buffer.capacity() )
			buffer.limit( remainingSize );

		if ( buffer.hasRemaining() )
		{
			readSize = socketChannel.read( buffer );
			if ( readSize < 0 )
			{
				throw new ClosedChannelException();
			}
		}

		buffer.flip();
		// the array grows with the bytes that arrive, not to the length the header announces
		if ( totalHandledLength + readSize > currentData.length )
			currentData = Arrays.copyOf( currentData, Math.max( totalHandledLength + readSize, Math.min( currentData.length * 2, dataSizes[currentHandlingData.ordinal()] ) ) );
		buffer.get( currentData, totalHandledLength, readSize );
		buffer.clear();
		buffer.limit( buffer.capacity() );

		totalHandledLength += readSize;

		if ( totalHandledLength == dataSizes[currentHandlingData.ordinal()] )
		{
			totalHandledLength = 0;
			rawData.set( readState.ordinal(), currentData );

			if ( dataSizes[currentHandlingData.ordinal()] > 0 )
			{
				// process data
				// TODO 메시지 분석 및 로그데이터수집 중지 메시지 처리 기능은 단일 처리 로직으로 구현되었다. 
				// 해당 기능이 추가될 경우 Strategy or Factory 패턴이 적용된 체계적 구현 필요.  
				switch ( currentHandlingData )
				{
					case HEADER:

						parseHeader();

						break;
					case BODY:

						parseBody();

						break;
					default:
						break;
				}
			}

			do
			{
				// first : copy, reset
				if ( readState.ordinal() != ReadBufferState.RECEIVE_FINISHED.ordinal() - 1 )
				{
					// followed
					
					// TODO 메시지 객체 구현 및 Plugin을 통해 Handling 하도록 기능 구현 해야 함.
					// 메시지 객체 정의
					// Switch문을 통해 타입별 데이터 수신 및 처리
					// 각 메시지별 handle메소드 연동
					
					// reset
					readState = ReadBufferState.values()[readState.ordinal() + 1];
					currentHandlingData = DataType.values()[currentHandlingData.ordinal() + 1];
					currentData = new byte[ 0 ];
				}
				else
				{
					// reset & finished
					readState = ReadBufferState.RECEIVE_FINISHED;
					currentHandlingData = null;
					rawData = null;
					dataSizes = null;
					currentData = null;
				}
			}
			// skip data parts whose size is zero
			while ( readState != ReadBufferState.RECEIVE_FINISHED && dataSizes[readState.ordinal()] == 0 );
		}

		return getReadState();
	}

	private void parseHeader() throws Exception
	{
		header = new ProObjectProtocolHeader();
		ByteBuffer headerBuffer = ByteBuffer.allocate( 64 );
		headerBuffer.put( rawData.get( DataType.HEADER.ordinal() ) );
		headerBuffer.flip();

		header.parse( headerBuffer );

		int bodyLength = header.getBodyLength();
		if ( bodyLength < 0 )
		{
			throw new IOException( "Invalid body length in ProObject protocol header: " + bodyLength );
		}

		dataSizes[DataType.BODY.ordinal()] = bodyLength;
	}

	private void parseBody()
	{
		body = rawData.get( DataType.BODY.ordinal() );
	}

	public ProObjectProtocolHeader getHeader()
	{
		return header;
	}

	public byte[] getBody()
	{
		return body;
	}

	public ReadBufferState getReadState()
	{
		return readState;
	}

}
