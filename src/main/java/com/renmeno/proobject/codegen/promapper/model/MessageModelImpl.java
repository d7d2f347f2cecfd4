/*
 * Builds the code-generation model for a message resource. generateModel casts the resource to a
 * message, takes the package and class names from its resource path and physical name, wraps each
 * message field in a container, and lets a FieldContext step through them before adding imports
 * that depend on the message type and option. Fields registered through addField are later looked
 * up by ID for their names, array dimensions and sizes. getFieldList turns the flat field sequence
 * into nested lists of indices that follow the StructStart/StructEnd markers. generateModel must
 * run before the lookup and list methods, because they read the stored document and field map.
 */
package com.renmeno.proobject.codegen.promapper.model;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;
import com.renmeno.proobject.codegen.promapper.resource.Field;
import com.renmeno.proobject.codegen.promapper.resource.FieldContainer;
import com.renmeno.proobject.codegen.promapper.util.NamingUtil;
import com.renmeno.proobject.codegen.promapper.util.StringUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageModelImpl extends ModelImpl {
	/**
	 * Maps each field ID to its Field in insertion order; a second field with the same ID replaces
	 * the first but keeps the first one's position.
	 */
	private Map fieldModelMap = new LinkedHashMap();
	private FieldContext fieldContext;
	/**
	 * Stays null until a generateModel overload runs; getFieldList and addDefaultImports read it.
	 */
	MessageType doc = null;
	
	// class names imported by the generated code
	private static final String JAXBCONTEXT = "javax.xml.bind.JAXBContext";
	private static final String JAXBELEMENT = "javax.xml.bind.JAXBElement";
	private static final String UNMARSHALLER = "javax.xml.bind.Unmarshaller";
	private static final String MARSHALLER = "javax.xml.bind.Marshaller";
	private static final String ByteArrayInputStream = "java.io.ByteArrayInputStream";
	private static final String InputStream = "java.io.InputStream";
	private static final String XMLInputFactory = "javax.xml.stream.XMLInputFactory";
	private static final String XMLStreamReader = "javax.xml.stream.XMLStreamReader";
	private static final String ByteArrayOutputStream = "java.io.ByteArrayOutputStream";
	private static final String OutputStream = "java.io.OutputStream";
	private static final String XMLOutputFactory = "javax.xml.stream.XMLOutputFactory";
	private static final String XMLStreamWriter = "javax.xml.stream.XMLStreamWriter";
	private static final String XMLStreamConstants = "javax.xml.stream.XMLStreamConstants";
	private static final String MARSHALLEXCEPTION = "com.renmeno.promapper.engine.exception.MarshallException";
	private static final String UNMARSHALLEXCEPTION = "com.renmeno.promapper.engine.exception.UnmarshallException";
	private static final String QNAME = "javax.xml.namespace.QName";
	private static final String ORG_W3_DOM_NODE = "org.w3c.dom.Node";
	
	/**
	 * The cast throws ClassCastException if the resource is not a MessageType; the other two
	 * overloads follow the same steps.
	 */
	@Override
	public void generateModel(ProObjectResource doc, String resourceDir) throws CodeGenerationException {
		this.doc = (MessageType)doc;
		MessageType message = this.doc;
	
		this.packageName = StringUtil.filePathToPackageName(message.getResourcePath());
		this.className = NamingUtil.getClassName(message.getPhysicalName());
		this.generateModel(message);
	}
	
	@Override
	public void generateModel(ProObjectResource doc, String resourceDir, String fileExtension) throws CodeGenerationException {
		this.doc = (MessageType)doc;
		MessageType message = this.doc;
	
		this.packageName = StringUtil.filePathToPackageName(message.getResourcePath());
		this.className = NamingUtil.getClassName(message.getPhysicalName());
		this.generateModel(message);
	}
	
	@Override
	public void generateModel(ProObjectResource doc, HashMap hashMap) throws CodeGenerationException {
		this.doc = (MessageType)doc;
		MessageType message = this.doc;
	
		this.packageName = StringUtil.filePathToPackageName(message.getResourcePath());
		this.className = NamingUtil.getClassName(message.getPhysicalName());
		this.generateModel(message);
	}
	
	/**
	 * The FieldContext is built over containers in document order, and imports are added only
	 * after every field has been processed.
	 */
	private void generateModel(MessageType message) throws CodeGenerationException {
		// Create FieldContext from JAXB generated resource (document)
		// message의 field들을 container에 넣어줌
		this.fieldContext = new FieldContext(this, this.creatFieldContainer(message));

		// All work happens inside generateFieldModel; the empty loop ends when that call returns
		// false.
		while(fieldContext.generateFieldModel()) {
			// continue until the document is fully parsed
		}
		
		addDefaultImports();
	}
	/**
	 * Every message gets DataObject and the DOM Node import. XML messages also get the JAXB set
	 * when messageOption is non-empty, or the stream reader/writer and exception set when it is
	 * null or empty. Other message types get nothing more.
	 */
	private void addDefaultImports() {
		imports.addImport("proobject.dto.DataObject");
		imports.addImport(ORG_W3_DOM_NODE);
		if (doc.getMessageType().equals(MessageBasicType.XML) ) {
			if (doc.getMessageOption() != null && !doc.getMessageOption().equals("")) {
				imports.addImport(JAXBCONTEXT);
				imports.addImport(JAXBELEMENT);
				imports.addImport(UNMARSHALLER);
				imports.addImport(MARSHALLER);
				imports.addImport(QNAME);
			}
			else{
				imports.addImport(ByteArrayInputStream);
				imports.addImport(InputStream);
				imports.addImport(XMLInputFactory);
				imports.addImport(XMLStreamReader);
				imports.addImport(ByteArrayOutputStream);
				imports.addImport(OutputStream);
				imports.addImport(XMLOutputFactory);
				imports.addImport(XMLStreamWriter);
				imports.addImport(XMLStreamConstants);
				imports.addImport(MARSHALLEXCEPTION);
				imports.addImport(UNMARSHALLEXCEPTION);
			}
		}
	}

	/**
	 * Creates one FieldContainer per message field, at the same index as in the message.
	 */
	private FieldContainer[] creatFieldContainer(MessageType message) {

		FieldContainer[] fieldContainers = new FieldContainer[message.getMessageField().size()];
		// message안에 field들
		for(int i = 0 ; i < message.getMessageField().size(); i++) {
			fieldContainers[i] = new FieldContainer(message.getMessageField().get(i));
		}

		return fieldContainers;
	}
	
	@Override
	public String getNameInMethod(String fieldId) throws CodeGenerationException {
		// Each of these three lookups throws CodeGenerationException for an ID that addField never
		// registered, instead of returning null.
		Field field = (Field) this.fieldModelMap.get(fieldId);
		if( field == null ) {
			throw new CodeGenerationException( fieldId + " cannot found in the field map list");
		}
		return field.getNameInMethod();
	}
	
	@Override
	public Integer getArrayDimension(String fieldId) throws CodeGenerationException {
		Field field = (Field) this.fieldModelMap.get(fieldId);
		if( field == null ) {
			throw new CodeGenerationException( fieldId + " cannot found in the field map list");
		}
		return field.getArrayDimension();
	}
	
	@Override
	public List getArraySizes(String fieldId) throws CodeGenerationException {
		Field field = (Field) this.fieldModelMap.get(fieldId);
		if( field == null ) {
			throw new CodeGenerationException( fieldId + " cannot found in the field map list");
		}
		return field.getArraySizes();
	}

	@Override
	public void addField(Field field) {
		this.fieldModelMap.put(field.getFieldId(), field);		
	}

	@Override
	public void fillDataModel(Map dataModel) {
		super.fillDataModel(dataModel);		
		// This entry is put after super.fillDataModel, so it replaces any value the superclass
		// stored under the same key.
		dataModel.put("unmarshalStructVariable", "__root");
	}
	
	/**
	 * Returns a list whose first element holds the indices of top-level fields, including the
	 * StructStart and StructEnd indices of each top-level struct, followed by one nested list per
	 * top-level struct in order. ArrayStart and ArrayEnd markers are skipped and do not change the
	 * depth.
	 */
	@Override
	public Object getFieldList() throws CodeGenerationException {
		MessageType message = this.doc;
		
		MessageFieldType[] messageFieldArray = message.getMessageField().toArray(new MessageFieldType[message.getMessageField().size()]);
		List fieldList = new ArrayList();
		List memberFieldList = new ArrayList();
		fieldList.add(memberFieldList);

		// Depth of struct nesting; only fields at depth 0 are recorded here, and deeper ones go
		// into the nested lists.
		int structStartCount = 0;

		for (int i = 0; i < messageFieldArray.length; i++) {
			if(messageFieldArray[i].getFieldType().equals("ArrayStart") || 
					messageFieldArray[i].getFieldType().equals("ArrayEnd") ) {
				// wrapped struct 에서는 무시한다.
			}
			else if(messageFieldArray[i].getFieldType().equals("StructStart") ) {
				// Example: fields a, StructStart s, b, StructEnd, c at indices 0 to 4 give
				// [[0,1,3,4], [[1,2,3]]], so b at index 2 appears only in the nested list.
				if( structStartCount == 0 ) {
					memberFieldList.add(new Integer(i));
					fieldList.add(this.getFieldList(i));
				}
				structStartCount++;
			}
			else if(messageFieldArray[i].getFieldType().equals("StructEnd") ) {
				structStartCount--;
				if( structStartCount == 0 ) {
					memberFieldList.add(new Integer(i));
				}
			}
			else {
				if( structStartCount == 0 ) {
					memberFieldList.add(new Integer(i));
				}
			}
		}
		
		return fieldList;
	}
	
	/**
	 * Expects startIndex to point at a StructStart: that marker raises the depth to 1, and the
	 * struct's own members are the fields seen at depth 1. Returns as soon as the matching
	 * StructEnd brings the depth back to 0; if there is no match, scanning runs to the end and
	 * returns what it gathered.
	 */
	public Object getFieldList(int startIndex) throws CodeGenerationException {
		MessageType message = this.doc;
		
		MessageFieldType[] messageFieldArray = message.getMessageField().toArray(new MessageFieldType[message.getMessageField().size()]);
		List fieldList = new ArrayList();
		List memberFieldList = new ArrayList();
		fieldList.add(memberFieldList);

		int structStartCount = 0;

		for (int i = startIndex; i < messageFieldArray.length; i++) {
			if(messageFieldArray[i].getFieldType().equals("ArrayStart") || 
					messageFieldArray[i].getFieldType().equals("ArrayEnd") ) {
				// wrapped struct 에서는 무시한다.
			}
			else if(messageFieldArray[i].getFieldType().equals("StructStart") ) {
				if( structStartCount == 0 ) {
					memberFieldList.add(new Integer(i));	
				}
				else if( structStartCount == 1 && i != startIndex ) {
					memberFieldList.add(new Integer(i));
					fieldList.add(this.getFieldList(i));
				}
				
				structStartCount++;
			}
			else if(messageFieldArray[i].getFieldType().equals("StructEnd") ) {
				structStartCount--;
				if( structStartCount == 0 ) {
					memberFieldList.add(new Integer(i));
					return fieldList;
				}
				else if( structStartCount == 1 ) {
					memberFieldList.add(new Integer(i));
				}
			}
			else {
				if( structStartCount == 1 ) {
					memberFieldList.add(new Integer(i));
				}
			}
		}
		
		return fieldList;
	}

	@Override
	public String getHashCode(String fieldName) {
		// Returns String.hashCode as decimal text, which may be negative and can be shared by
		// different names; for example "a" gives "97".
		return Integer.toString(fieldName.hashCode());
	}
}
