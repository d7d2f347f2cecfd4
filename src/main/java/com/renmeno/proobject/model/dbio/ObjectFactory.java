package com.renmeno.proobject.model.dbio;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.renmeno.proobject.model.dbio package.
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

	private final static QName _DbioConfig_QNAME = new QName("http://www.renmeno.co.kr/proobject/dbio-config", "dbio-config");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.renmeno.proobject.model.dbio
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link DbioConfigType }
	 * 
	 */
	public DbioConfigType createDbioConfigType() {
		// A new instance has every field null. Lists appear only when their getters are first
		// called.
		return new DbioConfigType();
	}

	/**
	 * Create an instance of {@link ConnectionInfo }
	 * 
	 */
	public ConnectionInfo createConnectionInfo() {
		return new ConnectionInfo();
	}

	/**
	 * Create an instance of {@link ToolConfig }
	 * 
	 */
	public ToolConfig createToolConfig() {
		return new ToolConfig();
	}

	/**
	 * Create an instance of {@link EngineConfig }
	 * 
	 */
	public EngineConfig createEngineConfig() {
		return new EngineConfig();
	}

	/**
	 * Create an instance of {@link AsyncJdbc }
	 * 
	 */
	public AsyncJdbc createAsyncJdbc() {
		return new AsyncJdbc();
	}

	/**
	 * Create an instance of {@link StudioJdbc }
	 * 
	 */
	public StudioJdbc createStudioJdbc() {
		return new StudioJdbc();
	}

	/**
	 * Create an instance of {@link DbcpDatasource }
	 * 
	 */
	public DbcpDatasource createDbcpDatasource() {
		return new DbcpDatasource();
	}

	/**
	 * Create an instance of {@link RunConfig }
	 * 
	 */
	public RunConfig createRunConfig() {
		return new RunConfig();
	}

	/**
	 * Create an instance of {@link SrcConfig }
	 * 
	 */
	public SrcConfig createSrcConfig() {
		return new SrcConfig();
	}

	/**
	 * Create an instance of {@link EncryptType }
	 * 
	 */
	public EncryptType createEncryptType() {
		return new EncryptType();
	}

	/**
	 * Create an instance of {@link GenConfig }
	 * 
	 */
	public GenConfig createGenConfig() {
		return new GenConfig();
	}

	/**
	 * Create an instance of {@link QueryTestOptionType }
	 * 
	 */
	public QueryTestOptionType createQueryTestOptionType() {
		return new QueryTestOptionType();
	}

	/**
	 * Create an instance of {@link AutoBindingColumns }
	 * 
	 */
	public AutoBindingColumns createAutoBindingColumns() {
		return new AutoBindingColumns();
	}

	/**
	 * Create an instance of {@link AutoBindingColumn }
	 * 
	 */
	public AutoBindingColumn createAutoBindingColumn() {
		return new AutoBindingColumn();
	}

	/**
	 * Create an instance of {@link PairDataSourcesType }
	 * 
	 */
	public PairDataSourcesType createPairDataSourcesType() {
		return new PairDataSourcesType();
	}

	/**
	 * Create an instance of {@link PairDataSourceType }
	 * 
	 */
	public PairDataSourceType createPairDataSourceType() {
		return new PairDataSourceType();
	}

	/**
	 * Create an instance of {@link Datasource }
	 * 
	 */
	public Datasource createDatasource() {
		return new Datasource();
	}

	/**
	 * Create an instance of {@link NumberToJavaType }
	 * 
	 */
	public NumberToJavaType createNumberToJavaType() {
		return new NumberToJavaType();
	}

	/**
	 * Create an instance of {@link CommonColumn }
	 * 
	 */
	public CommonColumn createCommonColumn() {
		return new CommonColumn();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DbioConfigType}
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/dbio-config", name = "dbio-config")
	public JAXBElement<DbioConfigType> createDbioConfig(DbioConfigType value) {
		// DbioConfigType has no @XmlRootElement, so marshalling needs this JAXBElement wrapper to
		// supply the root name. A null scope makes it a global element. Unmarshalling yields the
		// same wrapper, whose getValue() returns the config.
		return new JAXBElement<DbioConfigType>(_DbioConfig_QNAME, DbioConfigType.class, null, value);
	}

}
