/*
 * Generates the source of a message's marshal method by choosing one generator per message format
 * and returning that generator's text. generate reads the format name and hands the work to the
 * fixed-length, delimiter, XML or JSON generator. For XML and JSON it also stores the delegate's
 * import block, which a caller can read through getImport after generate returns. The separate
 * importList collects single import paths and renders them through getImportsString.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.promapper.resource.AbstractField;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;

import java.util.ArrayList;
import java.util.List;

public class MarshallMethod implements IGenerator {

	protected static String nl;

	/**
	 * Passes the separator to the new instance through the static nl, which the NL initializer
	 * reads during construction. The method is synchronized so two callers cannot swap nl between
	 * the set and the read, and nl is cleared afterwards so a plain new uses the system separator.
	 */
	public static synchronized MarshallMethod create(String lineSeparator) {
		nl = lineSeparator;
		MarshallMethod result = new MarshallMethod();
		nl = null;
		return result;
	}
	
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl; //$NON-NLS-1$
	
	public static final String PROOBJECT_UTIL_HEADER = "com.renmeno.proobject.model.dataobject.";
	private String importString;
	
	private void setImport(String importString){
		this.importString = importString;
	}
	
	public String getImport(){
		return importString;
	}
	

	private void addImport(MessageFieldType field, boolean arrayDimension){
		
		String fieldType = field.getFieldType();
		
		// Each field type maps to an array of import paths; a type that is absent from the map
		// adds nothing.
		String[] typeImport = (String[]) AbstractField.importMap.get(fieldType);
		if (typeImport != null) {
			for (int i = 0; i < typeImport.length; i++) {
				addImport(typeImport[i]);
			}
		}
	}
	
	private List importList = new ArrayList();
	
	private void addImport(String importString){
		// Only the first occurrence is kept, so the rendered imports have no duplicates and stay
		// in insertion order.
		if(!importList.contains(importString)) importList.add(importString);
	}
	
	public String getImportsString(){
		
		if(importList == null) return "";
		
		StringBuffer importsString = new StringBuffer();
		for(int i=0; i<importList.size(); i++){
			String importPath = (String)importList.get(i);
			// Null and empty entries are skipped, and each rendered line ends with a bare \n
			// rather than NL.
			if(importPath == null || importPath.length() == 0) continue;
			importsString.append("import ").append(importPath).append(";\n");
		}
		return importsString.toString();
	}
	
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		
		StringBuffer stringBuffer = new StringBuffer();
		
		MessageType message = (MessageType)target;
		
		// Format names are matched exactly, so any other value, such as "xml", falls through every
		// branch, and generate returns an empty string without changing importString.
		if("FixedLength".equals(message.getMessageType().value())){
			stringBuffer.append(new MarshallFldMethod().generate(context, target));
		}
		else if("Delimiter".equals(message.getMessageType().value())){
			stringBuffer.append(new MarshallDelMethod().generate(context, target));
		}
		else if("XML".equals(message.getMessageType().value())){
			MarshallXmlMethod marshallXmlMethod = new MarshallXmlMethod();
			stringBuffer.append(marshallXmlMethod.generate(context, target));
			
			// Only the XML and JSON branches set importString; after a FixedLength or Delimiter
			// run, getImport returns whatever an earlier call stored, or null on a fresh instance.
			setImport(marshallXmlMethod.getImportsString());
		} 
		else if("JSON".equals(message.getMessageType().value())){
			// When null values are to be excluded, the JSON output comes from the generator that
			// leaves them out; otherwise it comes from the plain JSON generator.
			if (message.isExclusiveNullValue()) {
				MarshallJsonWithoutNullValueMethod mJsonNullMethod = new MarshallJsonWithoutNullValueMethod(); 
				stringBuffer.append(mJsonNullMethod.generate(context, target));

				setImport(mJsonNullMethod.getImportsString());
			} else {
				MarshallJsonMethod mJsonMethod = new MarshallJsonMethod();
				stringBuffer.append(mJsonMethod.generate(context, target));

				setImport(mJsonMethod.getImportsString());
			}
		}
		
		return stringBuffer.toString();
	}
}
