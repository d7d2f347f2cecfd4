/*
 * Converts an UnDeployResult data object to and from XML whose only child element, count, holds an
 * integer. Marshalling writes a root UnDeployResult element through a Woodstox StAX writer into an
 * in-memory byte array, with or without an XML declaration and namespace declarations.
 * Unmarshalling wraps bytes or a stream in a StAX reader and walks its events, mapping each child
 * element's local name to a field number and parsing that element's text. The header-aware loop
 * ignores events until both commonHeader and bizHeader have closed, unless told to skip headers.
 * The reader and writer factories are static and shared by every instance.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.ctc.wstx.sr.ValidatingStreamReader;
import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.exception.UnmarshallException;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Node;

public class UnDeployResultMsgXml extends Message {
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
	static XMLOutputFactory outputFactory = new WstxOutputFactory();
	static XMLInputFactory inputFactory = new WstxInputFactory();

	static {
		// Because the input factory is static, turning off external entity support here applies to
		// every reader this class creates.
		inputFactory.setProperty("javax.xml.stream.isSupportingExternalEntities", Boolean.FALSE);
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		XMLStreamWriter writer;

		// With an encoding set, characters go through a buffered writer in that charset, and the
		// flush before toByteArray pushes them into bout; without that flush the returned array
		// could be short or empty.
		if(this.encoding != null) {
			writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, this.encoding)));
		} else {
			writer = outputFactory.createXMLStreamWriter(bout);
		}

		UnDeployResult unDeployResult = (UnDeployResult)obj;

		if(this.encoding != null) {
			// The declaration names the same encoding the OutputStreamWriter uses, so the declared
			// charset matches the bytes.
			writer.writeStartDocument(this.encoding, "1.0");
		} else {
			writer.writeStartDocument();
		}
		writer.writeCharacters("\n");

		// An empty namespace string leaves both the root and the count element without a default
		// namespace.
		marshal(unDeployResult, writer, "");

		writer.writeEndDocument();
		writer.flush();

		return bout.toByteArray();
	}

	@Override
	public byte[] marshalWithoutStartDocument(DataObject obj) throws Exception {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		XMLStreamWriter writer;

		if(this.encoding != null) {
			writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, this.encoding)));
		} else {
			writer = outputFactory.createXMLStreamWriter(bout);
		}

		UnDeployResult unDeployResult = (UnDeployResult)obj;

		// Writes only the element fragment, with no XML declaration and no xsi or default
		// namespace declaration.
		marshalWithoutNamespace(unDeployResult, writer);

		writer.flush();

		return bout.toByteArray();
	}

	public void marshal(UnDeployResult unDeployResult, XMLStreamWriter writer, String namespace) throws Exception {
		writer.writeStartElement("UnDeployResult");
		// The trim means a whitespace-only namespace is treated as absent on the root element.
		if(namespace.trim().length() != 0) {
			writer.setDefaultNamespace(namespace);
			writer.writeDefaultNamespace(namespace);
		}
		// The xsi prefix is declared on the root in every namespaced output.
		writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");

		marshalXmlBody(unDeployResult, writer, namespace);

		writer.writeEndElement();
	}

	public void marshalWithoutNamespace(UnDeployResult unDeployResult, XMLStreamWriter writer) throws Exception {
		writer.writeStartElement("UnDeployResult");

		marshalXmlBodyWithoutNameSpace(unDeployResult, writer);

		writer.writeEndElement();
	}

	public void marshalXmlBodyWithoutNameSpace(UnDeployResult unDeployResult, XMLStreamWriter writer) throws Exception {
		nf.setMaximumFractionDigits(340);
		nf.setGroupingUsed(false);

		// The newline text nodes give output such as
		// "<UnDeployResult>\n<count>5</count>\n</UnDeployResult>" for a count of 5.
		writer.writeCharacters("\n");
		writer.writeStartElement("count");
		writer.writeCharacters(Integer.toString(unDeployResult.getCount()));
		writer.writeEndElement();
		writer.writeCharacters("\n");
	}

	public void marshalXmlBody(UnDeployResult unDeployResult, XMLStreamWriter writer, String namespace) throws Exception {
		nf.setMaximumFractionDigits(340);
		nf.setGroupingUsed(false);

		writer.writeCharacters("\n");
		if(namespace.length() != 0) {
			// Writes count in the namespace bound as default by marshal, so it appears without a
			// prefix.
			writer.writeStartElement(namespace, "count");
		} else {
			writer.writeStartElement("count");
		}
		writer.writeCharacters(Integer.toString(unDeployResult.getCount()));
		writer.writeEndElement();
		writer.writeCharacters("\n");
	}

	public void marshal(DataObject obj, Node domOut) {
    }

	/**
	 * Returns a copy with every U+0000 character dropped, for example "a\0b" becomes "ab"; a null
	 * input yields an empty string.
	 */
	public String removeNullChar(String charString) {
		if (charString == null) return ("");

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return (sb.toString());
	}

	@Override
	public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {
		InputStream     bin = new ByteArrayInputStream(message);
		XMLStreamReader reader;

		if(this.encoding != null) {
			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, this.encoding)));
		} else {
			reader = inputFactory.createXMLStreamReader(bin);
		}

		// Passing true starts field parsing at the first event instead of waiting for the
		// commonHeader and bizHeader elements to close.
		return unmarshal(reader, "UnDeployResult", true);
	}

	/**
	 * The caller's stream is read here but not closed by this method.
	 */
	public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {

		XMLStreamReader reader;

		if(this.encoding != null) {
			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, this.encoding)));
		} else {
			reader = inputFactory.createXMLStreamReader(bin);
			}

		return unmarshal(reader, "UnDeployResult", true);
	}

	@Override
	public DataObject unmarshal(byte[] message) throws Exception {
		InputStream     bin = new ByteArrayInputStream(message);
		XMLStreamReader reader;

		if(this.encoding != null) {
			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, this.encoding)));
		} else {
			reader = inputFactory.createXMLStreamReader(bin);
		}

		// Goes through the overload that first waits for both header elements to close.
		return unmarshal(reader, "UnDeployResult");
	}

	public DataObject unmarshal(InputStream bin) throws Exception {

		XMLStreamReader reader;

		if(this.encoding != null) {
			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, this.encoding)));
		} else {
			reader = inputFactory.createXMLStreamReader(bin);
		}

		return unmarshal(reader, "UnDeployResult");
	}

	/**
	 * Delegates to the header-aware loop with the fixed root name UnDeployResult and header
	 * skipping off.
	 */
	public DataObject unmarshal(XMLStreamReader reader, String rootElementName) throws Exception {

		return unmarshal(reader, "UnDeployResult", false);
	}

	/**
	 * Returns when the root element closes; events after that are left unread in the reader.
	 */
	public DataObject unmarshal(XMLStreamReader reader, String rootElementName, boolean skipHeader) throws Exception {
		UnDeployResult unDeployResult                    = new UnDeployResult();
		// Maps element local names to field numbers held as strings; count is field 0, so a new
		// field needs an entry here and a matching case in the CHARACTERS switch.
		Map<String, String>    messageFieldNameList          = new HashMap<String, String>();

		messageFieldNameList.put("count", "0");

		boolean isCharacterSection = false;
		boolean isStartElement     = false;

		int fieldNumber            = 0;
		int numberOfStartElement   = 0;
		int eventType              = 0;
		// Each header stack moves from -1 (not seen) to 1 (inside) to 0 (just closed) to 2 (done);
		// body parsing begins only once both are 2.
		int pfmHeaderStack         = -1;
		int sysHeaderStack         = -1 ;
		String localName           = "";
		boolean isSelfClose        = false;

		boolean isStartEle         = false;
		boolean isEndEle           = false;

		// The cast requires a reader from the Woodstox factory; any other XMLStreamReader
		// implementation causes a ClassCastException here.
		ValidatingStreamReader sr = (ValidatingStreamReader) reader;
		while(reader.hasNext()) {
			// PfmHeader Buffering 처리.
			if( (pfmHeaderStack == 2 && sysHeaderStack == 2) || skipHeader) {
			    eventType = reader.getEventType();
				switch(eventType) {
				case XMLStreamConstants.START_ELEMENT:
					isCharacterSection = false;
					isStartElement     = true;
					numberOfStartElement++;

					isSelfClose = sr.isEmptyElement();
					// An element outside the field map is allowed only if it is the root; for
					// example a foo element inside UnDeployResult throws UnmarshallException.
					if (messageFieldNameList.containsKey(reader.getLocalName())) {
						fieldNumber = Integer.parseInt((String) messageFieldNameList.get(reader.getLocalName()));
					} else {
						fieldNumber = -1;
					}

					if (fieldNumber == -1) {
						if (reader.getLocalName().equals(rootElementName)) break;
						else
							throw new UnmarshallException("Unexpected element : " + reader.getLocalName() + "; ");
					}


	                String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil");
	                if ((nil != null) && (!nil.equals("false"))) {
	                	switch (fieldNumber) {
	                    default:
	                      break;
	                 }
				}

	                break;
				// Text is taken only while isStartElement is set, so the newline between the count
				// end tag and the root end tag is ignored.
				case XMLStreamConstants.CHARACTERS:
					isCharacterSection = true;
					if (isStartElement) {
						switch (fieldNumber) {
						case 0:
							// The trimmed text must be a valid int, otherwise Integer.parseInt
							// throws NumberFormatException out of this method.
							unDeployResult.setCount(Integer.parseInt(reader.getText().trim()));
							break;
						}
					}
					break;
				case XMLStreamConstants.END_ELEMENT:
					isStartElement = false;

					numberOfStartElement--;

					if (numberOfStartElement > 0 || !isCharacterSection) {
			            if (isCharacterSection) {
			            } else {
			              switch (fieldNumber) {
			              default:
			                isCharacterSection = true;
			              }
			            }
					} else if (isCharacterSection) {
						switch (fieldNumber) {
						default:
							break;
						}
						isCharacterSection = true;
					} else
					{
					}

					if ( reader.getLocalName().equals( rootElementName )
					     ) {
						return unDeployResult;
					}

					break;
				}
			}
			// PFM HEADER Buffering 처리 로직.
			else {
				// Until both headers are done, only commonHeader and bizHeader start and end tags
				// change state; every other event is passed over.
				eventType = reader.getEventType();
				switch (eventType) {
					case XMLStreamConstants.START_ELEMENT:
						localName = reader.getLocalName();
						if(pfmHeaderStack == -1 && "commonHeader".equals(localName)) {
							pfmHeaderStack = 1;  // 버퍼링 시작.
						} else if (sysHeaderStack == -1 && "bizHeader".equals(localName)) {
							sysHeaderStack = 1;  // 버퍼링 시작.
						}
						break;
					case XMLStreamConstants.END_ELEMENT:
						localName = reader.getLocalName();
						if(pfmHeaderStack == 1 && "commonHeader".equals(localName)) {
							pfmHeaderStack = 0; // 버퍼링 종료.
						} else if (sysHeaderStack == 1 && "bizHeader".equals(localName)) {
							sysHeaderStack = 0; // 버퍼링 종료.
						}
						localName = null;
						break;
					case XMLStreamConstants.SPACE:
						break;
				}
				// 버퍼링 끝나면, stack 값 2(버퍼링 끝남)로 변경하여 해당 버퍼링이 끝나게 함.
				if(pfmHeaderStack == 0) {
					pfmHeaderStack = 2;
				}
				if(sysHeaderStack == 0) {
					sysHeaderStack = 2;
				}
			}
			if (reader.hasNext()) {
				reader.next();
			}
		 }
	    // Reached when the input ends before the root closes, for example when either header
	    // element is missing, leaving count at its default.
	    return unDeployResult;
	}

	/**
	 * Fills a caller-supplied object starting at the reader's current event, so the caller must
	 * position the reader first; it does no header skipping.
	 */
	public DataObject unmarshal(XMLStreamReader reader, String rootElementName, UnDeployResult unDeployResult) throws Exception {
		Map<String, String>    messageFieldNameList          = new HashMap<String, String>();

		messageFieldNameList.put("count", "0");

		boolean isCharacterSection = false;
		boolean isStartElement     = false;
		boolean isSelfClose        = false;

		int fieldNumber            = 0;
		int numberOfStartElement   = 0;
		int eventType              = 0;

		while(reader.hasNext()) {
			eventType = reader.getEventType();

			switch(eventType) {
			case XMLStreamConstants.START_ELEMENT:
				isCharacterSection = false;
				isStartElement     = true;
				numberOfStartElement++;

				if (messageFieldNameList.containsKey(reader.getLocalName())) {
					fieldNumber = Integer.parseInt((String) messageFieldNameList.get(reader.getLocalName()));
				} else {
					fieldNumber = -1;
				}

				// Unlike the header-aware loop, an unknown non-root element ends parsing and
				// returns what has been read so far instead of throwing.
				if (fieldNumber == -1) {
					if (reader.getLocalName().equals(rootElementName))
                      break;
                    else {
					  return unDeployResult;
		        	}
				}
                String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil");
                if ((nil != null) && (!nil.equals("false"))) {
                    switch (fieldNumber) {
                    default:
                      break;
                    }
				}

				break;
			case XMLStreamConstants.CHARACTERS:
				isCharacterSection = true;
				if (isStartElement) {
					switch (fieldNumber) {
					case 0:
						unDeployResult.setCount(Integer.parseInt(reader.getText().trim()));
						break;
					}
				}
				break;
			case XMLStreamConstants.END_ELEMENT:
				isStartElement = false;

				numberOfStartElement--;

				if (numberOfStartElement > 0 || !isCharacterSection) {
			            if (isCharacterSection) {
			            } else {
			              switch (fieldNumber) {
			              default:
			                isCharacterSection = true;
			              }
			            }
				} else if (isCharacterSection) {
					switch (fieldNumber) {
					default:
						break;
					}
					isCharacterSection = true;
				} else {
			     }

				// Depth counts from the reader's starting event: if the reader starts on count,
				// depth goes 1 then 0 at its end tag, so the method returns after that single
				// field.
				if (reader.getLocalName().equals(rootElementName) ||
				    numberOfStartElement == 0) {
				  return unDeployResult;
				}

				break;
			}
			reader.next();
		}

	    return unDeployResult;
	}

	@Override
	public DataObject unmarshal(byte[] msg, int offset) throws Exception {
		return null;
	}

	public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
		return -1;
	}

	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}

}
