package com.renmeno.proobject.network.protocol.proobject.request;

import static javax.xml.stream.XMLStreamConstants.CHARACTERS;
import static javax.xml.stream.XMLStreamConstants.END_ELEMENT;
import static javax.xml.stream.XMLStreamConstants.START_ELEMENT;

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
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Node;

public class HeaderMsgXml extends Message {
	/* Converters */
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
	
	static XMLOutputFactory outputFactory = new WstxOutputFactory();
	static XMLInputFactory inputFactory = new WstxInputFactory();
	
	static {
		// Security Policy
		inputFactory.setProperty("javax.xml.stream.isSupportingExternalEntities", Boolean.FALSE);
		// A field sent as a CDATA section is then reported as text, not as a CDATA event.
		inputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
	}
	


	/*
	 * Marshal methods for XML
	 */

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		XMLStreamWriter writer;

		if (encoding != null) {
			writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));
		} else {
			writer = outputFactory.createXMLStreamWriter(bout);
		}		
		
		Header _Header = (Header) obj;
		if (encoding != null) 
			writer.writeStartDocument(encoding, "1.0"); 
		else 
			writer.writeStartDocument(); 
		writer.writeCharacters("\n");
		marshal(_Header, writer, "");
		writer.writeEndDocument();
		writer.flush();

		return bout.toByteArray();

	}


	@Override
	public byte[] marshalWithoutStartDocument(DataObject obj) throws Exception {

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		XMLStreamWriter writer;

		if (encoding != null) {
			writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));
		} else {
			writer = outputFactory.createXMLStreamWriter(bout);
		}		
		
		Header _Header = (Header) obj;
		
		marshalWithoutNamespace(_Header, writer);
		
		writer.flush();

		return bout.toByteArray();

	}


	public void marshal(Header _Header, XMLStreamWriter writer,
			String namespace) throws Exception {

		writer.writeStartElement( "Header" );
		if (namespace.trim().length() != 0) {
			writer.setDefaultNamespace(namespace);
			writer.writeDefaultNamespace(namespace);
		}		
		
		writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
		marshalXmlBody(_Header, writer, namespace);
		writer.writeEndElement();

	} 
	
	public void marshalWithoutNamespace (Header _Header, XMLStreamWriter writer) throws Exception {
		
		writer.writeStartElement( "Header" ); 
		marshalXmlBodyWithoutNameSpace(_Header, writer);
		writer.writeEndElement();
	}
	
	public void marshalXmlBodyWithoutNameSpace (Header _Header,  XMLStreamWriter writer) throws Exception {
		
		nf.setMaximumFractionDigits(340);
		nf.setGroupingUsed(false);
		
		writer.writeCharacters("\n");
		writer.writeStartElement( "service" );
			
		if (_Header.getService() != null) {
			writer.writeCharacters(removeNullChar(_Header.getService()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		writer.writeStartElement( "inputMsgType" );
			
		if (_Header.getInputMsgType() != null) {
			writer.writeCharacters(removeNullChar(_Header.getInputMsgType()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		writer.writeStartElement( "outputMsgType" );
			
		if (_Header.getOutputMsgType() != null) {
			writer.writeCharacters(removeNullChar(_Header.getOutputMsgType()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		writer.writeStartElement( "transferKey" );
			
		if (_Header.getTransferKey() != null) {
			writer.writeCharacters(removeNullChar(_Header.getTransferKey()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		writer.writeStartElement( "fileBaseDirectory" );
			
		if (_Header.getFileBaseDirectory() != null) {
			writer.writeCharacters(removeNullChar(_Header.getFileBaseDirectory()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		if (_Header.sizeFiles() != 0) {

			for (int i = 0; i < _Header.sizeFiles(); i++) {
			writer.writeStartElement( "files" );
			
			 
			if (_Header.getFiles(i) != null) {
				writer.writeCharacters(removeNullChar(_Header.getFiles(i)));
			}
			writer.writeEndElement();
			writer.writeCharacters("\n");
			}
		}
		writer.writeStartElement( "responseCode" );
			
		if (_Header.getResponseCode() != null) {
			writer.writeCharacters(removeNullChar(_Header.getResponseCode()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
	}

	public void marshalXmlBody(Header _Header, XMLStreamWriter writer, String namespace) throws Exception {

		nf.setMaximumFractionDigits(340);
		nf.setGroupingUsed(false);
		
		writer.writeCharacters("\n");
		
		if (namespace.length() != 0) writer.writeStartElement(namespace, "service");
		else writer.writeStartElement( "service" );
			
		if (_Header.getService() == null) {
			writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		} else {
			writer.writeCharacters(removeNullChar(_Header.getService()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		if (namespace.length() != 0) writer.writeStartElement(namespace, "inputMsgType");
		else writer.writeStartElement( "inputMsgType" );
			
		if (_Header.getInputMsgType() == null) {
			writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		} else {
			writer.writeCharacters(removeNullChar(_Header.getInputMsgType()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		if (namespace.length() != 0) writer.writeStartElement(namespace, "outputMsgType");
		else writer.writeStartElement( "outputMsgType" );
			
		if (_Header.getOutputMsgType() == null) {
			writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		} else {
			writer.writeCharacters(removeNullChar(_Header.getOutputMsgType()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		if (namespace.length() != 0) writer.writeStartElement(namespace, "transferKey");
		else writer.writeStartElement( "transferKey" );
			
		if (_Header.getTransferKey() == null) {
			writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		} else {
			writer.writeCharacters(removeNullChar(_Header.getTransferKey()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		if (namespace.length() != 0) writer.writeStartElement(namespace, "fileBaseDirectory");
		else writer.writeStartElement( "fileBaseDirectory" );
			
		if (_Header.getFileBaseDirectory() == null) {
			writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		} else {
			writer.writeCharacters(removeNullChar(_Header.getFileBaseDirectory()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
		if (_Header.sizeFiles() != 0) {

			for (int i = 0; i < _Header.sizeFiles(); i++) {
			if (namespace.length() != 0) writer.writeStartElement(namespace, "files");
			else	writer.writeStartElement( "files" );
			
			 
			if (_Header.getFiles(i) == null) {
				writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
			} else {
				writer.writeCharacters(removeNullChar(_Header.getFiles(i)));
			}
			writer.writeEndElement();
			writer.writeCharacters("\n");
			}
		}
		if (namespace.length() != 0) writer.writeStartElement(namespace, "responseCode");
		else writer.writeStartElement( "responseCode" );
			
		if (_Header.getResponseCode() == null) {
			writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		} else {
			writer.writeCharacters(removeNullChar(_Header.getResponseCode()));
		}
			writer.writeEndElement();
			writer.writeCharacters("\n");
		
	}


	@Override
	public void marshal(DataObject obj, Node domOut) {
	}


	public String removeNullChar(String charString) {

		if (charString == null) return "";
		else{
			StringBuffer sb = new StringBuffer();

			for (int i = 0; i < charString.length(); i++) {
				if (charString.charAt(i) == '\u0000') {
					sb.append("");
				} else {
					sb.append(charString.charAt(i));
				}
			}
			return sb.toString();
		}
	}

	/*
	 * End of Marshal methods for XML
	 */

	/*
	 * Unmarshal methods for XML
	 */
	
	@Override
	public DataObject unmarshal(byte[] msg, int offset) throws Exception {
		return null;
		
	}
	
	@Override
	public DataObject unmarshalWithoutPfmElement(byte[] message)throws Exception {
		
		InputStream bin = new ByteArrayInputStream(message);
		XMLStreamReader reader;
		
		if(encoding != null) {
				reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
		} else {
			reader = inputFactory.createXMLStreamReader(bin);
		}
		
		return unmarshal(reader, "Header", true);
	}

	@Override
	public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {

		XMLStreamReader reader;

		if(encoding != null) {
				reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
		} else {
			reader = inputFactory.createXMLStreamReader(bin);
		}

		return unmarshal(reader, "Header", true);
	}


	@Override
	public DataObject unmarshal(byte[] message) throws Exception {

		InputStream bin = new ByteArrayInputStream(message);
		XMLStreamReader reader;

		if(encoding != null) {
				reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
		} else {
			reader = inputFactory.createXMLStreamReader(bin);
		}
		
		return unmarshal(reader, "Header");
	}

	@Override
	public DataObject unmarshal(InputStream bin) throws Exception {


		XMLStreamReader reader;

		if(encoding != null) {
				reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
		} else {
			reader = inputFactory.createXMLStreamReader(bin);
		}
		
		return unmarshal(reader, "Header");
	}


	//Unmarshal Begin
	public DataObject unmarshal(XMLStreamReader reader, String rootElementName) throws Exception {
 
		return unmarshal(reader, "Header", false);
	}
 
	public DataObject unmarshal(XMLStreamReader reader, String rootElementName, boolean skipHeader) throws Exception {
	 
		Header _Header = new Header();
		Map<String, String> messageFieldNameList = new HashMap<String, String>();
		messageFieldNameList.put("service", "0");
		messageFieldNameList.put("inputMsgType", "1");
		messageFieldNameList.put("outputMsgType", "2");
		messageFieldNameList.put("transferKey", "3");
		messageFieldNameList.put("fileBaseDirectory", "4");
		messageFieldNameList.put("files", "5");
		messageFieldNameList.put("responseCode", "6");
		boolean isCharacterSection = false;
		boolean isStartElement = false;

		int fieldNumber = 0, numberOfStartElement = 0, eventType = 0;
		
		// Process XML Pfm Header
		int pfmHeaderStack = -1;
		int sysHeaderStack = -1;
		String localName = "";
		boolean isSelfClose = false;
		boolean isStartEle = false;
		boolean isEndEle   = false;
		StringBuilder textBuffer = new StringBuilder();
		ValidatingStreamReader sr = (ValidatingStreamReader)reader;

		while ( reader.hasNext()) {
		 
			// Body fields are read once both commonHeader and bizHeader have been passed, or right away when skipHeader is set
			if ( (pfmHeaderStack == 2 && sysHeaderStack == 2) || skipHeader) {
			    
				eventType = reader.getEventType();

				switch (eventType) {
				case START_ELEMENT:
					isCharacterSection = false;
					isStartElement = true;
					numberOfStartElement++;
					
					isSelfClose = sr.isEmptyElement();
					textBuffer.setLength(0);
					
					if (messageFieldNameList.containsKey(reader.getLocalName())) {
						fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
					} else {
						fieldNumber = -1;
					}

					if (fieldNumber == -1) {
						if (reader.getLocalName().equals(rootElementName)) {
							break;
						} else {
							throw new UnmarshallException("Unexpected element : " + reader.getLocalName() + "; ");
						}
					}
					String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil");
					if (nil != null && !nil.equals("false")) {
						switch (fieldNumber) {
						case 0:
							_Header.setService((String)null);
							isCharacterSection = true;
							break;
						case 1:
							_Header.setInputMsgType((String)null);
							isCharacterSection = true;
							break;
						case 2:
							_Header.setOutputMsgType((String)null);
							isCharacterSection = true;
							break;
						case 3:
							_Header.setTransferKey((String)null);
							isCharacterSection = true;
							break;
						case 4:
							_Header.setFileBaseDirectory((String)null);
							isCharacterSection = true;
							break;
						case 5:
							_Header.addFiles((String)null);
							isCharacterSection = true;
							break;
						case 6:
							_Header.setResponseCode((String)null);
							isCharacterSection = true;
							break;
						}
					}

					break;

				case END_ELEMENT:
					if (isStartElement && fieldNumber == 5 && textBuffer.length() > 0) {
						_Header.addFiles(textBuffer.toString());
					}
					isStartElement = false;
					if(--numberOfStartElement > 0 && isCharacterSection || (isCharacterSection != false)) {

					} else {
						switch (fieldNumber) {
						case 0:
							_Header.setService("");
							isCharacterSection = true;
							break;
						case 1:
							_Header.setInputMsgType("");
							isCharacterSection = true;
							break;
						case 2:
							_Header.setOutputMsgType("");
							isCharacterSection = true;
							break;
						case 3:
							_Header.setTransferKey("");
							isCharacterSection = true;
							break;
						case 4:
							_Header.setFileBaseDirectory("");
							isCharacterSection = true;
							break;
						case 5:
							_Header.addFiles("");
							isCharacterSection = true;
							break;
						case 6:
							_Header.setResponseCode("");
							isCharacterSection = true;
							break;
						default:
							isCharacterSection = true;
						}
					}
					if (reader.getLocalName().equals(rootElementName)) {
						_Header.clearAllIsModified();
						return _Header;
					}

					break;
				case CHARACTERS:
					isCharacterSection = true;
					if (isStartElement) {
						textBuffer.append(reader.getText());
						switch (fieldNumber) {
						case 0:
							_Header.setService(textBuffer.toString());
							break;
						case 1:
							_Header.setInputMsgType(textBuffer.toString());
							break;
						case 2:
							_Header.setOutputMsgType(textBuffer.toString());
							break;
						case 3:
							_Header.setTransferKey(textBuffer.toString());
							break;
						case 4:
							_Header.setFileBaseDirectory(textBuffer.toString());
							break;
						case 5:
							// added when the element ends, once its text is complete
							break;
						case 6:
							_Header.setResponseCode(textBuffer.toString());
							break;
						}
					}					
					break;

				}

			} else {
				eventType = reader.getEventType();
				switch (eventType) {
				case START_ELEMENT:
					localName = reader.getLocalName();
					if ((pfmHeaderStack == -1) && "commonHeader".equals(localName)) {
						pfmHeaderStack = 1;
					} else if ((sysHeaderStack == -1) && "bizHeader".equals(localName)) {
						sysHeaderStack = 1;
					}
					break;
					
				case END_ELEMENT:
					localName = reader.getLocalName();
					
					if ( (pfmHeaderStack == 1 ) && "commonHeader".equals(localName)) {
						pfmHeaderStack = 0;
					} else if ( (sysHeaderStack == 1) && "bizHeader".equals(localName)) {
						sysHeaderStack = 0;
					}
					localName = null;
					break;
					
				default:
					break;
				}
				
				if(pfmHeaderStack == 0) {
					pfmHeaderStack = 2;
				}
				if(sysHeaderStack == 0) {
					sysHeaderStack = 2;
				}
			}
			
			if(reader.hasNext()) {
				reader.next();
			}
		}
		 _Header.clearAllIsModified();
		return _Header;
	}
	
	public DataObject unmarshal(XMLStreamReader reader, String rootElementName, Header _Header) throws Exception {

		Map<String, String> messageFieldNameList = new HashMap<String, String>();
		messageFieldNameList.put("service", "0");
		messageFieldNameList.put("inputMsgType", "1");
		messageFieldNameList.put("outputMsgType", "2");
		messageFieldNameList.put("transferKey", "3");
		messageFieldNameList.put("fileBaseDirectory", "4");
		messageFieldNameList.put("files", "5");
		messageFieldNameList.put("responseCode", "6");
		boolean isCharacterSection = false;
		boolean isStartElement = false;
		boolean isSelfClose = false;
		StringBuilder textBuffer = new StringBuilder();

		int fieldNumber = 0, numberOfStartElement = 0, eventType = 0;

		while (reader.hasNext()) {
			eventType = reader.getEventType();

			switch (eventType) {
			case START_ELEMENT:
				isCharacterSection = false;
				isStartElement = true;
				numberOfStartElement++;
				textBuffer.setLength(0);
				if (messageFieldNameList.containsKey(reader.getLocalName())) {
					fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
				} else {
					fieldNumber = -1;
				}

				if (fieldNumber == -1) {
					if (reader.getLocalName().equals(rootElementName)) {
						break;
					} else {
						_Header.clearAllIsModified();
						return _Header;
					}
				}
				String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil");
				if (nil != null && !nil.equals("false")) {
					switch (fieldNumber) {
					case 0:
						_Header.setService((String)null);
						isCharacterSection = true;
						break;
					case 1:
						_Header.setInputMsgType((String)null);
						isCharacterSection = true;
						break;
					case 2:
						_Header.setOutputMsgType((String)null);
						isCharacterSection = true;
						break;
					case 3:
						_Header.setTransferKey((String)null);
						isCharacterSection = true;
						break;
					case 4:
						_Header.setFileBaseDirectory((String)null);
						isCharacterSection = true;
						break;
					case 5:
						_Header.addFiles((String)null);
						isCharacterSection = true;
						break;
					case 6:
						_Header.setResponseCode((String)null);
						isCharacterSection = true;
						break;
					}
				}

				break;

			case END_ELEMENT:
				if (isStartElement && fieldNumber == 5 && textBuffer.length() > 0) {
					_Header.addFiles(textBuffer.toString());
				}
				isStartElement = false;
				if(--numberOfStartElement > 0 && isCharacterSection || (isCharacterSection != false)) {

				} else {
					switch (fieldNumber) {
					case 0:
						_Header.setService("");
						isCharacterSection = true;
						break;
					case 1:
						_Header.setInputMsgType("");
						isCharacterSection = true;
						break;
					case 2:
						_Header.setOutputMsgType("");
						isCharacterSection = true;
						break;
					case 3:
						_Header.setTransferKey("");
						isCharacterSection = true;
						break;
					case 4:
						_Header.setFileBaseDirectory("");
						isCharacterSection = true;
						break;
					case 5:
						_Header.addFiles("");
						isCharacterSection = true;
						break;
					case 6:
						_Header.setResponseCode("");
						isCharacterSection = true;
						break;
					default:
						isCharacterSection = true;
					}
				}
				if (reader.getLocalName().equals(rootElementName) || numberOfStartElement == 0) {
					_Header.clearAllIsModified();
					return _Header;
				}

				break;
			case CHARACTERS:
				isCharacterSection = true;
				if (isStartElement) {
					textBuffer.append(reader.getText());
					switch (fieldNumber) {
					case 0:
						_Header.setService(textBuffer.toString());
						break;
					case 1:
						_Header.setInputMsgType(textBuffer.toString());
						break;
					case 2:
						_Header.setOutputMsgType(textBuffer.toString());
						break;
					case 3:
						_Header.setTransferKey(textBuffer.toString());
						break;
					case 4:
						_Header.setFileBaseDirectory(textBuffer.toString());
						break;
					case 5:
						// added when the element ends, once its text is complete
						break;
					case 6:
						_Header.setResponseCode(textBuffer.toString());
						break;
					}
				}
				break;

			}

			reader.next();
		}
		_Header.clearAllIsModified();
		return _Header;
	}

	//Unmarshal End

	/*
	 * End of Unmarshal methods for XML
	 */


	@Override
	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}


	@Override
	public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
		return -1;
	}


}
