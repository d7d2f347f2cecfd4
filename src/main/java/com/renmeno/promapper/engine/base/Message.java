package com.renmeno.promapper.engine.base;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.w3c.dom.Node;

public abstract class Message {
	/**
	 * Non-static inner class: the constants can be used statically, but calling toString needs a
	 * Type instance, and that needs an enclosing Message.
	 */
	public class Type{
		public static final int JSON = 1;
		public static final String JSON_STR = "JSON";
		public static final int XML = 2;
		public static final String XML_STR = "XML";
		public static final int FLD = 4;
		public static final String FLD_STR = "FLD";
		
		public String toString(int type)
		{
			switch(type)
			{
			case JSON:
				return JSON_STR;
			case XML:
				return XML_STR;
			case FLD:
				return FLD_STR;
			// Unknown codes give null, including the 0 that both constructors leave when no type
			// is passed.
			default:
				return null;
			}
		}
	}
	
	protected int conversionType;
	protected int flags;
	protected int offset;
	/**
	 * Platform default charset name, read once when the class loads; each instance starts with it.
	 */
	private static final String DEFAULT_ENCODING = Charset.defaultCharset().toString();
	protected String encoding = DEFAULT_ENCODING;
	protected boolean lineSeparator;
	public static final String NS_XSI = "http://www.w3.org/2001/XMLSchema-instance";
	
	public Message() {
		conversionType = 0;
		flags = 0;
		offset = 0;
	}
	
	public Message(int conversionType) {
		this.conversionType = conversionType;
		this.flags = 0;
		this.offset = 0;
	}
	
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
	
	public String getEncoding() {
		return encoding;
	}

	public void setReadLineSeparator(boolean line) {
		this.lineSeparator = line;
	}

	public boolean getReadLineSeparator() {
		return lineSeparator;
	}
	public int getConversionType() {
		return conversionType;
	}
	
	public void setConversionType(int m) {
		this.conversionType = m;
	}
	
	public int getFlags() {
		return flags;
	}
	
	public void setFlags(int f) {
		this.flags = f;
	}
	
	public int getOffset() {
		return offset;
	}
	
	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	
	abstract public int unmarshal(byte[] msg, int offset, DataObject dobj) throws Exception;
	
	abstract public DataObject unmarshal(byte[] msg, int offset) throws Exception;
	
	/**
	 * Returns null unless a subclass reads DOM nodes.
	 */
	public DataObject unmarshal(Node msg) throws Exception {
		return null;
	}
	
	abstract public byte[] marshal(DataObject dobj) throws Exception;

	abstract public void marshal(DataObject dobj, Node msg) throws Exception;
	

	/**
	 * The stream and partial variants below are defaults that return 0, null or an empty array;
	 * subclasses override the ones they support.
	 */
	public int unmarshal(InputStream msg, int offset, DataObject dobj) throws Exception {
		return 0;
	}
	
	
	public DataObject unmarshal(InputStream msg, int offset) throws Exception {
		return null;
	}
	
	public byte[] marshalWithoutStartDocument(DataObject dobj) throws Exception {
		return new byte[0];
	}
	public DataObject unmarshal(byte[] msg) throws Exception {
		return unmarshal  (msg, 0);		
	}

	/**
	 * Reads the message into the given object and returns it.
	 */
	public DataObject unmarshal(byte[] msg, DataObject dobj) throws Exception {
		unmarshal(msg, 0, dobj);
		return dobj;
	}
	
	/**
	 * Goes to the stream overload above, so it returns null unless that overload is overridden.
	 */
	public DataObject unmarshal(InputStream msg) throws Exception {
		return unmarshal  (msg, 0);		
	}
	
	/**
	 * The text without its null characters (\u0000); null gives an empty string.
	 */
	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		return charString.replace("\u0000", "");
	}

	public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {
		return null;
	}
	
	public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {
		return null;
	}

	
}
