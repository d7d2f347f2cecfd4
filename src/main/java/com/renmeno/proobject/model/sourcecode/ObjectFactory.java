package com.renmeno.proobject.model.sourcecode;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.model.sourcecode package. 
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

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.model.sourcecode
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ImportsType }
     * 
     */
    public ImportsType createImportsType() {
        // Types bound by package name are found through this registry, so each new schema type
        // needs a create method here. Each method returns a fresh instance with every field null.
        return new ImportsType();
    }

    /**
     * Create an instance of {@link CodeBlock }
     * 
     */
    public CodeBlock createCodeBlock() {
        return new CodeBlock();
    }

    /**
     * Create an instance of {@link VirtualModuleType }
     * 
     */
    public VirtualModuleType createVirtualModuleType() {
        return new VirtualModuleType();
    }

    /**
     * Create an instance of {@link CodingType }
     * 
     */
    public CodingType createCodingType() {
        return new CodingType();
    }

    /**
     * Create an instance of {@link BaseModuleType }
     * 
     */
    public BaseModuleType createBaseModuleType() {
        // The base type can be instantiated directly. CodingType and VirtualModuleType are its
        // subclasses.
        return new BaseModuleType();
    }

    /**
     * Create an instance of {@link NextEntryType }
     * 
     */
    public NextEntryType createNextEntryType() {
        return new NextEntryType();
    }

    /**
     * Create an instance of {@link SeriviceCall }
     * 
     */
    public SeriviceCall createSeriviceCall() {
        // The method name follows the schema type spelling, serivice-call.
        return new SeriviceCall();
    }

}
