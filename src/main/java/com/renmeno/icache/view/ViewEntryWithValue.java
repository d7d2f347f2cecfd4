package com.renmeno.icache.view;

/**
 * inherit ViewEntry. add value.
 * 
 *
 */
public class ViewEntryWithValue extends ViewEntry{
	/**
	 * Value and attachment travel with the view fields; toString prints both through their own
	 * toString.
	 */
	protected Object value;
	protected Object attachment;

    /**
     * constructor.
     * 
     * @param node node
     * @param clock clock
     * @param state state
     * @param value cache value
     * @param attachment attachment - cache attribute
     */
	public ViewEntryWithValue(String node, long clock, byte state, Object value, Object attachment) {
		// The inherited equals compares only state and clock, so entries with different values can
		// still be equal.
		super(node, clock, state);
		this.value = value;
		this.attachment = attachment;
	}

	public final Object getValue() {
		return value;
	}

	public final void setValue(Object argValue) {
		this.value = argValue;
	}

	public final Object getAttachment() {
		return attachment;
	}

	public final void setAttachment(Object argAttachment) {
		this.attachment = argAttachment;
	}

	@Override
    public String toString(){
		return "ViewEntryWithValue(node - "+node+", clock - "+clock+", state - "+(char)state
				+", value - "+value+", attachment - "+attachment+")";
	}
}
