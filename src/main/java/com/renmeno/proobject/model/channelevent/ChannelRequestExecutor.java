package com.renmeno.proobject.model.channelevent;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

/**
 * <p>
 * Channel의 Read/Write 동작 시 예상보다 적게 읽히거나 일부만 쓰여질 수 있다.
 * 이 객체는 요청된 용량과 처리된 용량을 보관하여, 요청된 용량대로 작업이 완료되었는지 추적한다.
 * </p>
 */
public class ChannelRequestExecutor {

	private AbstractSelectableChannel channel;
	private int executeBytes;
	private int remainingBytes;
	private ByteBuffer buffer;

	/**
	 * ChannelRequestExecutor 객체를 읽기 위해 생성하는 생성자이다.
	 * 
	 * @param channel 읽을 대상 channel
	 * @param reqReadByte 읽을 데이터 길이
	 */
	public ChannelRequestExecutor(AbstractSelectableChannel channel, int reqReadByte) {
		this.channel = channel;
		this.executeBytes = 0;
		this.remainingBytes = reqReadByte;
		// The direct buffer is sized exactly to the request, and remainingBytes counts down to
		// zero.
		this.buffer = ByteBuffer.allocateDirect(reqReadByte);
	}

	/**
	 * ChannelRequestExecutor 객체를 쓰기 위해 생성하는 생성자이다.
	 * 
	 * @param channel 쓸 대상 channel
	 * @param reqWriteData 쓸 데이터가 작성된 ByteBuffer
	 */
	public ChannelRequestExecutor(AbstractSelectableChannel channel, ByteBuffer reqWriteData) {
		this.channel = channel;
		this.executeBytes = 0;
		// Progress is measured against capacity, not remaining. The buffer must be flipped with
		// position 0 and limit equal to capacity. With capacity 100 and limit 60, writing 60 bytes
		// leaves 40 remaining and isDone never becomes true.
		this.remainingBytes = reqWriteData.capacity();
		this.buffer = reqWriteData;
	}


	/**
	 * channel에서 데이터를 읽어 buffer에 담고, 처리된 용량과 남은 용량을 갱신하는 메소드이다.
	 * 
	 * @return 읽기가 완료되면 true, 다 읽지 못하면 false
	 */
	public boolean read() throws IOException {

		int readBytes = 0;

		// For any channel other than SocketChannel, no bytes move and the request never completes.
		if (channel instanceof SocketChannel) {
			// At end of stream SocketChannel.read returns -1, which is reported as an EOFException.
			readBytes = ((SocketChannel) channel).read(this.buffer);
			if (readBytes < 0) {
				throw new EOFException("End of stream before the requested bytes were read");
			}
		}

		this.executeBytes += readBytes;
		this.remainingBytes -= readBytes;

		return isDone();
	}

	/**
	 * buffer의 데이터를 channel에 쓰고, 처리된 용량과 남은 용량을 갱신하는 메소드이다.
	 * 
	 * @return 쓰기가 완료되면 true, 다 쓰지 못하면 false
	 */
	public boolean write() throws IOException {

		int writtenBytes = 0;

		if (channel instanceof SocketChannel) {
			writtenBytes = ((SocketChannel) channel).write(this.buffer);
		}

		this.executeBytes += writtenBytes;
		this.remainingBytes -= writtenBytes;

		return isDone();
	}

	/**
	 * 해당 read/write 작업이 완료되었는지에 대한 유무를 반환한다.
	 * 
	 * @return 읽기/쓰기가 완료되면 true, 다 읽지 못하면 false
	 */
	public boolean isDone() {

		// Completion requires exactly zero remaining.
		return (this.remainingBytes == 0);
	}

}
