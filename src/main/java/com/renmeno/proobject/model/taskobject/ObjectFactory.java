package com.renmeno.proobject.model.taskobject;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.renmeno.proobject.model.taskobject
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.renmeno.proobject.model.taskobject
	 * 
	 */
	public ObjectFactory() {

	}

	/**
	 * Create an instance of {@link BlockType }
	 * 
	 * @return BlockType
	 */
	public BlockType createBlockType() {
		// A JAXBContext built from this package name finds the classes through this @XmlRegistry.
		// No @XmlElementDecl is declared here, so none of these types has a root element, and
		// marshalling one needs a JAXBElement wrapper built by the caller.
		return new BlockType();
	}

	/**
	 * Create an instance of {@link FileType }
	 * 
	 * @return FileType
	 */
	public FileType createFileType() {
		return new FileType();
	}

	/**
	 * Create an instance of {@link ConditionType }
	 * 
	 * @return ConditionType
	 */
	public ConditionType createConditionType() {
		// Each subclass of BlockType gets a separate factory method, matching the classes named in
		// BlockType's @XmlSeeAlso.
		return new ConditionType();
	}

	/**
	 * Create an instance of {@link XorType }
	 * 
	 * @return XorType
	 */
	public XorType createXorType() {
		return new XorType();
	}

	/**
	 * Create an instance of {@link StepType }
	 * 
	 * @return StepType
	 */
	public StepType createStepType() {
		return new StepType();
	}

	/**
	 * Create an instance of {@link PartitionerType }
	 * 
	 * @return PartitionerType
	 */
	public PartitionerType createPartitionerType() {
		return new PartitionerType();
	}

	/**
	 * Create an instance of {@link TaskType }
	 * 
	 * @return TaskType
	 */
	public TaskType createTaskType() {
		return new TaskType();
	}	
	
	/**
	 * Create an instance of {@link NormalType }
	 * 
	 * @return NormalType
	 */
	public NormalType createNormalType() {
		// NormalType declares no members beyond ClassInfoType. Only its XML type name, normalType,
		// differs.
		return new NormalType();
	}
	
	/**
	 * Create an instance of {@link OnlineType }
	 * 
	 * @return OnlineType
	 */
	public OnlineType createOnlineType() {
		return new OnlineType();
	}
	
	/**
	 * Create an instance of {@link EtlType }
	 * 
	 * @return EtlType
	 */
	public EtlType createEtlType(){
		return new EtlType();
	}
}
