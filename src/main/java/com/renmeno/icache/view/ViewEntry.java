/*
 * Mutable, serializable record of a node name, a clock value and a one-byte state; toString prints
 * the state as a character.
 */
package com.renmeno.icache.view;

import java.io.Serializable;

/**
 * View Entry Data 구조체.
 * 
 */
public class ViewEntry implements Serializable{
	protected String node; 
	protected long clock;
	protected byte state;
	
	public ViewEntry(String node, long clock, byte state){
		this.node = node;
		this.clock = clock;
		this.state = state;
	}

	public final String getNode() {
		return node;
	}

	public final void setNode(String argNode) {
		this.node = argNode;
	}

	public final long getClock() {
		return clock;
	}

	public final void setClock(long argClock) {
		this.clock = argClock;
	}

	public final byte getState() {
		return state;
	}

	public final void setState(byte argState) {
		this.state = argState;
	}
	
	@Override
    public String toString(){
		return "ViewEntry(node - "+node+", clock - "+clock+", state - "+(char)state+")";
	}
	
	/**
	 * Overloads rather than overrides Object.equals, so collections still compare entries by
	 * identity; this match looks at state and clock only and ignores node.
	 */
	public boolean equals(ViewEntry otherView)
	{
		return state == otherView.getState() && clock == otherView.getClock();
	}
}
