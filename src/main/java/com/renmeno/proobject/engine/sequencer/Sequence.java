/*
 * Holds the state of one in-memory sequence.
 */
package com.renmeno.proobject.engine.sequencer;

import java.io.Serializable;

/**
 * One in-memory sequence: its current value and the range past which it wraps around.
 */
public class Sequence implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fixed at construction; this class does no arithmetic on either value.
	 */
	private long range;
	private long sequence;

	public Sequence(long range, long sequence) {
		this.range = range;
		this.sequence = sequence;
	}

	public long getRange() {
		return range;
	}

	public long getSequence() {
		return sequence;
	}

	/**
	 * Only the current value can change after construction.
	 */
	public void setSequence(long sequence) {
		this.sequence = sequence;
	}
}
