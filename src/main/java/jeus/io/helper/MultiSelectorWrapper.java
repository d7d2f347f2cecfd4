/*
 * Presents a fixed array of child selectors, each an NIOSelector or a DualSelectorWrapper, as one
 * Selector. Each per-handler call is routed to the child picked by hashing the handler's socket,
 * so a handler reaches the same child on every call while that hash stays the same. Start, destroy
 * and the liveness check go to every child. The registered socket count is summed over all
 * children.
 */
package jeus.io.helper;

import java.io.IOException;

import jeus.io.Selector;
import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.NIOSelector;

public class MultiSelectorWrapper extends Selector {
	private final Selector[] selectors;
	private final int selectNum;
	
	/**
	 * NIO children get indexed names such as name-Selector(0). Dual children all share the given
	 * name. IOComponentCreator builds this only for selectNum greater than 1.
	 */
	public MultiSelectorWrapper(String name, int selectNum, boolean useDualSelector, long selectTimeout, long keepAliveTimeout) throws IOException {
		this.selectNum = selectNum;
		this.selectors = new Selector[selectNum];
		
		for (int i = 0; i < selectors.length; i++) {
			selectors[i] = useDualSelector ? new DualSelectorWrapper(name, selectTimeout, keepAliveTimeout) : new NIOSelector(name + "-Selector(" + i + ")", selectTimeout, keepAliveTimeout);
		}
	}
	
	@Override
	public void start() throws IOException {
		for (Selector selector : selectors) {
			selector.start();
		}
	}
	
	@Override
	public int getRegisteredSocketNum() {
		int num = 0;
		
		for (Selector selector : selectors) {
			num += selector.getRegisteredSocketNum();
		}
		
		return num;
	}

	@Override
	public void notifySelectorAboutPendingRead(StreamHandler handler) {
		Selector selector = selectors[getIndex(handler)];
		
		selector.notifySelectorAboutPendingRead(handler);
	}
	
	@Override
	public void removeStreamHandlerFromTimeoutCheckList(StreamHandler handler) {
		Selector selector = selectors[getIndex(handler)];
		
		selector.removeStreamHandlerFromTimeoutCheckList(handler);
	}
	
	@Override
	public void updateTimeoutOfStreamHandler(StreamHandler handler, long newTimeout) {
		Selector selector = selectors[getIndex(handler)];
		
		selector.updateTimeoutOfStreamHandler(handler, newTimeout);
	}

	@Override
	synchronized public void registerHandler(StreamHandler attacher) throws IOException {
		Selector selector = selectors[getIndex(attacher)];
		
		selector.registerHandler(attacher);
	}

	@Override
	synchronized public void updateHandler(StreamHandler attacher) {
		selectors[getIndex(attacher)].updateHandler(attacher);
	}

	@Override
	public void deregisterHandler(StreamHandler attacher) {
		selectors[getIndex(attacher)].deregisterHandler(attacher);
	}

	@Override
	public void closeHandler(StreamHandler attacher) {
		selectors[getIndex(attacher)].closeHandler(attacher);
	}

	/**
	 * Reports alive while at least one child is alive.
	 */
	@Override
	public boolean isAlive() {
		for (Selector selector : selectors) {
			if (selector.isAlive()) {
				return true;
			}
		}
		
		return false;
	}

	@Override
	protected void destroyInternal() {
		for (Selector selector : selectors) {
			selector.destroySelector();
		}
	}
	
	/**
	 * Returns 1, the same value as IOComponentCreator.NON_BLOCKING.
	 */
	@Override
	public int getSelectorType() {
		return 1;
	}

	/**
	 * The mask clears the sign bit so the remainder is never negative. For example, hash -5
	 * becomes 2147483643, and with 4 selectors that maps to index 3.
	 */
	private int getIndex(StreamHandler attacher) {
		return (attacher.getSocket().hashCode() & 0x7FFFFFFF) % selectNum;
	}
}
