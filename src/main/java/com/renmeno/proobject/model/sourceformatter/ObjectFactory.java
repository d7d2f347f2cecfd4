package com.renmeno.proobject.model.sourceformatter;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.model.sourceformatter package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Formatter_QNAME = new QName("http://www.alveria.com/proobject/config/sourceFormatter", "formatter");
	
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for 
	 * package: com.renmeno.proobject.model.sourceformatter
	 * 
	 */
	public ObjectFactory() {
		
	}
	
	/**
	 * Create an instance of {@link FormatterType }
	 * 
	 */
	public FormatterType createFormatterType(){
	    // A create method listed here makes JAXB register the type when the context is built from
	    // this package.
	    return new FormatterType();
	}
	
	public CompilationFormatTypes createCompilationFormatTypes(){
		return new CompilationFormatTypes();
	}
	
	public CodeFormatTypes createCodeFormatTypes(){
		return new CodeFormatTypes();
	}
	
	public CompilationFormatType createCompilationFormatType(){
		return new CompilationFormatType();
	}
	
	public CodeFormatType createCodeFormatType(){
		return new CodeFormatType();
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FormatterType }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.alveria.com/proobject/config/sourceFormatter", name = "formatter")
	public JAXBElement<FormatterType> createFormatter(FormatterType value){
		 // FormatterType carries no @XmlRootElement, so a bare instance cannot be marshalled. This
		 // wrapper supplies the formatter element name, and the null scope makes it a global
		 // element.
		 return new JAXBElement <FormatterType >(_Formatter_QNAME, FormatterType.class, null, value);
	}
}
