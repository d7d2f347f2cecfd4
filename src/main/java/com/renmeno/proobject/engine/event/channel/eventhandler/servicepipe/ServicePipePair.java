/*
 * Owns the two one-way pipes between the event manager and the service manager. The left pipe
 * carries what the event manager consumes, and the right pipe what the service manager consumes.
 * Each side reads its own source and writes the other side's sink, and release tears both pipes
 * down once.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe;

import com.renmeno.proobject.util.datastructure.Pair;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.nio.ByteBuffer;
import java.nio.channels.Pipe;

public class ServicePipePair {
	private Pair<Pipe, Pipe> pipePair;
	private boolean cleanedUp = false;

	public ServicePipePair() {
		try {
			// Create two pipes - one for each direction
			Pipe eventManagerConsumePipe = Pipe.open();
			Pipe serviceManagerConsumePipe = Pipe.open();

			// Configure event handler channels as non-blocking
			// for asynchronous i/o, configure service manager channels as blocking
			eventManagerConsumePipe.source().configureBlocking(false);
			eventManagerConsumePipe.sink().configureBlocking(true);

			serviceManagerConsumePipe.source().configureBlocking(true);
			serviceManagerConsumePipe.sink().configureBlocking(false);

			// If opening or configuring fails, the trace is printed and pipePair stays null, so
			// every getter would then throw NullPointerException.
			pipePair = new Pair<Pipe, Pipe>(eventManagerConsumePipe, serviceManagerConsumePipe);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cleanedUp flag makes repeated calls no-ops. The event manager's read end is unregistered
	 * through ChannelManager while the other three ends are closed here, and any exception is
	 * swallowed. Afterwards pipePair is null, so the getters must not be used.
	 */
	public void release() {
		try {
			if(!cleanedUp) {
				ChannelManager.unregister(getEventManagerReadChannel(),true);
				pipePair.left.sink().close();
				pipePair.right.source().close();
				pipePair.right.sink().close();
				pipePair = null;
				cleanedUp = true;
			}
		}catch(Exception ex) {}
	}

	@Override
	public void finalize() {
		if(!cleanedUp) {
			release();
		}
	}

	public Pipe getEventManagerConsumePipe() {
		return pipePair.left;
	}

	public Pipe getServiceManagerConsumePipe() {
		return pipePair.right;
	}

	public Pipe.SourceChannel getEventManagerReadChannel() {
		return pipePair.left.source();
	}

	public Pipe.SinkChannel getServiceManagerWriteChannel() {
		return pipePair.left.sink();
	}


	public Pipe.SourceChannel getServiceManagerReadChannel() {
		return pipePair.right.source();
	}

	public Pipe.SinkChannel getEventManagerWriteChannel() {
		return pipePair.right.sink();
	}

	/**
	 * The call blocks until data arrives, then flips the buffer so the caller reads from the
	 * start. It returns the byte count, or -1 on end of stream or any failure.
	 */
	public int readAtServiceManager(ByteBuffer buffer) {
		try {
			int readBytes = getServiceManagerReadChannel().read(buffer);
			buffer.flip();
			return readBytes;
		} catch (Throwable e) {
			return -1;
		}
	}
}
