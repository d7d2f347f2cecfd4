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

import javax.xml.XMLConstants;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Node;

public class UnDeployResultMsgXml extends Message{

	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
	static XMLOutputFactory outputFactory = new WstxOutputFactory();
	static XMLInputFactory inputFactory = new WstxInputFactory();

	static {
	   inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	}

	public UnDeployResultMsgXml(){
		super();
	}

	/**
	 * 파라미터로 받은 DataObject를 marshal한다.
	 *
	 * @param obj marshal할 DataObject이다.
	 *
	 * @return marshal해서 생성한 byte[]이다.
	 *
	 * @throws Exception
	 *        marshal도중 에러가 발생한 경우
	 */
	@Override
	public byte[] marshal(final DataObject obj) throws Exception {
		ByteArrayOutputStream bout=new ByteArrayOutputStream();
		XMLStreamWriter writer ;
		if(encoding != null){
			writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout,encoding)));
		}
		else{
			writer = outputFactory.createXMLStreamWriter(bout);
		}
		final UnDeployResult _UnDeployResult = (UnDeployResult)obj;

		if(encoding!=null){
			writer.writeStartDocument(encoding,"1.0");
		}
		else{
			writer.writeStartDocument();
		}
		writer.writeCharacters("\n");
		marshal(_UnDeployResult, writer, "");
		writer.writeEndDocument();
		writer.flush();
		return bout.toByteArray();
	}

	@Override
	public byte[] marshalWithoutStartDocument(final DataObject obj) throws Exception {
		ByteArrayOutputStream bout=new ByteArrayOutputStream();
		XMLStreamWriter writer ;
		if(encoding != null){
			writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout,encoding)));
		}
		else{
			writer = outputFactory.createXMLStreamWriter(bout);
		}
		final UnDeployResult _UnDeployResult = (UnDeployResult)obj;

		marshalWithoutNamespace(_UnDeployResult, writer);
		writer.flush();
		return bout.toByteArray();
	}

	/**
	 * UnDeployResult를 marshal한다.
	 *
	 * @param writer marshal한 결과를 출력할 XMLStreamWriter
	 * @param _UnDeployResult marshal할 UnDeployResult
	 * @param namespace marshal시 추가할 namespace
	 *
	 */
	public void marshal(final UnDeployResult _UnDeployResult,final XMLStreamWriter writer,final String namespace)throws Exception {
		writer.writeStartElement("UnDeployResult");
		if(namespace.trim().length() !=0){
			writer.setDefaultNamespace(namespace);
			writer.writeDefaultNamespace(namespace);
		}

		writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");

		marshalXmlBody(_UnDeployResult,writer,namespace);
		writer.writeEndElement();
	}

	public void marshalWithoutNamespace(final UnDeployResult _UnDeployResult,final XMLStreamWriter writer)throws Exception {
		writer.writeStartElement("UnDeployResult");
		marshalXmlBodyWithoutNameSpace(_UnDeployResult,writer);
		writer.writeEndElement();
	}

	public void marshalXmlBodyWithoutNameSpace(final UnDeployResult _UnDeployResult,final XMLStreamWriter writer)throws Exception {
		nf.setMaximumFractionDigits(340);
		nf.setGroupingUsed(false);
			writer.writeCharacters("\n");
			writer.writeStartElement("count");
			writer.writeCharacters(Integer.toString(_UnDeployResult.getCount()));
			writer.writeEndElement();
		writer.writeCharacters("\n");
	}

	public void marshalXmlBody(final UnDeployResult _UnDeployResult,final XMLStreamWriter writer,final String namespace)throws Exception {
		nf.setMaximumFractionDigits(340);
		nf.setGroupingUsed(false);
			writer.writeCharacters("\n");
			if(namespace.length() !=0){
				writer.writeStartElement(namespace, "count");
			}else{
				writer.writeStartElement("count");
			}

			writer.writeCharacters(Integer.toString(_UnDeployResult.getCount()));
			writer.writeEndElement();
		writer.writeCharacters("\n");
	}

	@Override
	public void marshal(DataObject obj, Node domOut) {
		return;
	}


	public String removeNullChar(String charString){
		if(charString == null)
			return "";
		else{
			StringBuffer sb = new StringBuffer();
			for(int i = 0 ; i< charString.length();  i++){
				if(charString.charAt(i) == '\u0000'){
					sb.append("");
					continue;
				}
				sb.append(charString.charAt(i));
			}
			return sb.toString();
		}
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshalWithoutPfmElement(byte[])
	 */
	@Override
	public DataObject unmarshalWithoutPfmElement(final byte[] message) throws Exception {
		InputStream bin=new ByteArrayInputStream(message);
		XMLStreamReader reader ;
		if(encoding != null){
			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin,encoding)));
		}
		else{
			reader = inputFactory.createXMLStreamReader(bin);
		}
		return unmarshal(reader, "UnDeployResult", true);
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshalWithoutPfmElement(java.io.InputStream)
	 */
	@Override
	public DataObject unmarshalWithoutPfmElement(final InputStream bin) throws Exception {
		XMLStreamReader reader ;
		if(encoding != null){
			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin,encoding)));
		}
		else{
			reader = inputFactory.createXMLStreamReader(bin);
		}
		return unmarshal(reader, "UnDeployResult", true);
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshal(byte[])
	 */
	@Override
	public DataObject unmarshal(final byte[] message) throws Exception {
		InputStream bin=new ByteArrayInputStream(message);
		XMLStreamReader reader ;
		if(encoding != null){
		reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin,encoding)));
		}
		else{
		reader = inputFactory.createXMLStreamReader(bin);
		}
		return unmarshal(reader, "UnDeployResult");
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshal(java.io.InputStream)
	 */
	@Override
	public DataObject unmarshal(final InputStream bin) throws Exception {
		XMLStreamReader reader ;
		if(encoding != null){
		   reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin,encoding)));
		}
		else{
		reader = inputFactory.createXMLStreamReader(bin);
		}
		return unmarshal(reader, "UnDeployResult");
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshal(byte[], int)
	 */
	@Override
	public DataObject unmarshal(byte[] msg, int offset) throws Exception {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshal(byte[], int, com.renmeno.proobject.model.dataobject.DataObject)
	 */
	@Override
	public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
		return -1;
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshal(org.w3c.dom.Node)
	 */
	@Override
	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}

	public DataObject unmarshal(XMLStreamReader reader, String rootElementName)
			throws Exception {
		return unmarshal(reader, "UnDeployResult", false);
	}

	public DataObject unmarshal(XMLStreamReader reader, String rootElementName,
			boolean skipHeader) throws Exception {
		final UnDeployResult _UnDeployResult = new UnDeployResult();
		Map<String,String> messageFieldNameList = new HashMap<String,String>();
		messageFieldNameList.put("count", "0");
		boolean isCharacterSection = false;
		boolean isStartElement = false;
		int fieldNumber = 0;
		int numberOfStartElement = 0;
		int eventType = 0;

		int pfmHeaderStack = -1;
		int sysHeaderStack = -1;
		String localName = "";

		ValidatingStreamReader sr = (ValidatingStreamReader)reader;

		while (reader.hasNext()) {
    		if(pfmHeaderStack == 2 && sysHeaderStack == 2 || skipHeader){
    			eventType=reader.getEventType();
		    	switch(eventType){

				case XMLStreamReader.START_ELEMENT :
					isCharacterSection = false;
					isStartElement = true;
					numberOfStartElement += 1;

					sr.isEmptyElement();

					if (messageFieldNameList.containsKey(reader.getLocalName())) {
			        	fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
			        } else {
			        	fieldNumber = -1;
			        }
					if(fieldNumber==-1){
						if(reader.getLocalName().equals(rootElementName))
							break;
						throw new UnmarshallException("Unexpected element : "+reader.getLocalName()+"; ");
					}

					// xsi:nil 속성이 있는 필드는 값을 설정하지 않는다
					String nil = reader.getAttributeValue(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil");
					if ( nil !=null  && !nil.equals("false") ) {
						switch (fieldNumber) {
							case 0: //count
								break;
						}
						break;
					}

					break;

				case XMLStreamReader.END_ELEMENT :
					isStartElement = false;
					numberOfStartElement -= 1;

					if (!isCharacterSection || numberOfStartElement > 0){
						if (!isCharacterSection) {
							switch (fieldNumber) {
											case 0: //count
												break;
							}
						}

						isCharacterSection = true;
					}

					if (reader.getLocalName().equals(rootElementName)) {
						_UnDeployResult.clearAllIsModified();
						return _UnDeployResult;
					}
					break;

				case XMLStreamReader.CHARACTERS:
					isCharacterSection=true;
					if (isStartElement) {
						switch (fieldNumber) {
									case 0: //count
										_UnDeployResult.setCount(Integer.parseInt(reader.getText().trim()));
										break;
						}
					}
					break;
		    	} // End of switch
    		} else {	// proobject header
    			eventType=reader.getEventType();
    			switch(eventType){
	    		case XMLStreamReader.START_ELEMENT:
					localName = reader.getLocalName();
					if (pfmHeaderStack == -1 && "commonHeader".equals(localName)) {
						pfmHeaderStack = 1;
						break;
					}
					if (sysHeaderStack == -1 && "bizHeader".equals(localName)) {
						sysHeaderStack = 1;
						break;
					}
					break;
	    		case XMLStreamReader.END_ELEMENT:
	    			localName = reader.getLocalName();
	    			if (pfmHeaderStack == 1 && "commonHeader".equals(localName)) {
	    				pfmHeaderStack = 0;
	    			} else if (sysHeaderStack == 1 && "bizHeader".equals(localName)) {
	    				sysHeaderStack = 0;
	    			}
	    			localName = null;
	    			break;
    			}

    			if (pfmHeaderStack == 0) {
    				pfmHeaderStack = 2;
    			}

    			if (sysHeaderStack == 0) {
    				sysHeaderStack = 2;
    			}
    		} // end of if(header)
    		if(reader.hasNext()){
    			reader.next();
    		}

    	} // end of while(reader.hasNext())
		_UnDeployResult.clearAllIsModified();
		return _UnDeployResult;
	}

	public DataObject unmarshal(XMLStreamReader reader, String rootElementName,
			UnDeployResult _UnDeployResult) throws Exception {
		Map<String,String> messageFieldNameList = new HashMap<String,String>();
		messageFieldNameList.put("count", "0");
		boolean isCharacterSection = false;
		boolean isStartElement = false;
		int fieldNumber = 0;
		int numberOfStartElement = 0;
		int eventType = 0;
    	while (reader.hasNext()) {
		    eventType=reader.getEventType();
	    	switch(eventType){

			case XMLStreamReader.START_ELEMENT :
				isCharacterSection = false;
				isStartElement = true;
				numberOfStartElement += 1;

				if (messageFieldNameList.containsKey(reader.getLocalName())) {
		           	fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
		        } else {
		        	fieldNumber = -1;
		        }
				if(fieldNumber==-1){
					if(reader.getLocalName().equals(rootElementName))
						break;
					_UnDeployResult.clearAllIsModified();
					return _UnDeployResult;
				}

				// xsi:nil 속성이 있는 필드는 값을 설정하지 않는다
				String nil = reader.getAttributeValue(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil");
				if ( nil !=null  && !nil.equals("false") ) {
					switch (fieldNumber) {
						case 0: //count
							break;
					}
					break;
				}

				break;

			case XMLStreamReader.END_ELEMENT :
				isStartElement = false;
				numberOfStartElement -= 1;

				if (!isCharacterSection || numberOfStartElement > 0){
					if (!isCharacterSection) {
						switch (fieldNumber) {
										case 0: //count
											break;
						}
					}

					isCharacterSection = true;
				}

				if (reader.getLocalName().equals(rootElementName) || numberOfStartElement == 0) {
					_UnDeployResult.clearAllIsModified();
					return _UnDeployResult;
				}
				break;

			case XMLStreamReader.CHARACTERS :
				isCharacterSection=true;
				if (isStartElement) {
					switch (fieldNumber) {
								case 0: //count
									_UnDeployResult.setCount(Integer.parseInt(reader.getText().trim()));
									break;
					}
				}
				break;
	    	} // End of switch

			reader.next();
    	} // end of while(reader.hasNext())

		_UnDeployResult.clearAllIsModified();
		return _UnDeployResult;
	}
}
