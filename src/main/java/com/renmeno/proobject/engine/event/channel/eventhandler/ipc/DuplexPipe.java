/*
 * Holds two NIO pipes that form a two-way link between an event-loop thread and a blocking thread.
 * The event manager reads the left pipe and writes the right one; the blocking thread writes the
 * left pipe and reads the right one. After release, every getter returns null.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc;

import com.renmeno.proobject.util.datastructure.Pair;

import java.nio.channels.Pipe;
import java.nio.channels.Pipe.SinkChannel;
import java.nio.channels.Pipe.SourceChannel;

public class DuplexPipe {
	private Pair<Pipe, Pipe> pipePair;
	private boolean cleanedUp = false;
	
	public DuplexPipe() {
		try {
			Pipe eventManagerConsumePipe = Pipe.open();
			Pipe blockingThreadConsumePipe = Pipe.open();

			// Event-manager ends are non-blocking so a selector can poll them without stalling;
			// blocking-thread ends block until the other side acts.
			eventManagerConsumePipe.source().configureBlocking(false);
			eventManagerConsumePipe.sink().configureBlocking(true);
			blockingThreadConsumePipe.source().configureBlocking(true);
			blockingThreadConsumePipe.sink().configureBlocking(false);

			pipePair = new Pair<Pipe, Pipe>(eventManagerConsumePipe, blockingThreadConsumePipe); 
		} catch( Exception e) {
			// If opening fails, pipePair stays null and every getter returns null.
			e.printStackTrace();
		}
	}
	
	/**
	 * Closes all four ends only once; each close error is swallowed on its own so the remaining
	 * ends are still closed, and later calls do nothing.
	 */
	public void release() {
		try {
			if(!cleanedUp) {
				try { pipePair.left.source().close(); } catch (Throwable t) { }
				try { pipePair.left.sink().close(); } catch (Throwable t) { }
				try { pipePair.right.source().close(); } catch (Throwable t) { }
				try { pipePair.right.sink().close(); } catch (Throwable t) { }
				pipePair = null;
				cleanedUp = true;
			}
		} catch(Exception e) {

		}
	}
	
	public boolean isClosed() {
		return cleanedUp;
	}
	
	public Pipe getEventManagerConsumePipe() { return pipePair == null ? null : pipePair.left; }
	public Pipe getBlockingThreadConsumePipe() { return pipePair == null ? null : pipePair.right; }
	
	public SourceChannel getEventManagerReadChannel() {
		Pipe pipe = getEventManagerConsumePipe();
		return pipe == null ? null : pipe.source();
	}
	
	public SinkChannel getEventManagerWriteChannel() {
		Pipe pipe = getBlockingThreadConsumePipe();
		return pipe == null ? null : pipe.sink();
	}
	
	public SinkChannel getBlockingThreadWriteChannel() {
		Pipe pipe = getEventManagerConsumePipe();
		return pipe == null ? null : pipe.sink();
	}
	
	public SourceChannel getBlockingThreadReadChannel() {
		Pipe pipe = getBlockingThreadConsumePipe();
		return pipe == null ? null : pipe.source();
	}
}
