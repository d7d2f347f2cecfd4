package com.renmeno.proobject.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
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

	private final static QName _Message_QNAME = new QName("http://www.renmeno.co.kr/proobject/message", "message");
	/**
	 * Local names follow no single convention: an underscore here, camel case in most others, all
	 * lower case in "testcase". XML names are case-sensitive, so existing documents bind only
	 * while these stay exactly as written.
	 */
	private final static QName _ProbuilderConfig_QNAME = new QName(
			"http://www.renmeno.co.kr/proobject/probuilder_config", "probuilder_config");
	private final static QName _SiteConfig_QNAME = new QName("http://www.renmeno.co.kr/proobject/siteConfig",
			"siteConfig");
	/**
	 * This namespace uses a different host from the message, siteConfig and testcase constants,
	 * and the test-related URIs do not share one pattern. Each must equal what its own documents
	 * declare, so do not merge or normalise them.
	 */
	private final static QName _TestResult_QNAME = new QName("http://www.alveria.co.kr/proobject/testresult",
			"testResult");
	private final static QName _Testcase_QNAME = new QName("http://www.renmeno.co.kr/proobject/testcase", "testcase");
	private final static QName _TestOperation_QNAME = new QName("http://www.alveria.co.kr/proobject/testOperation",
			"testOperation");
	private final static QName _TestSuite_QNAME = new QName("http://www.alveria.co.kr/proobject/testsuite",
			"testSuite");
	/**
	 * The testData and externalObjectConfig elements sit under a different domain from every other
	 * element here. Changing either URI stops documents written with the current one from matching
	 * this declaration on unmarshalling.
	 */
	private final static QName _TestData_QNAME = new QName("http://www.example.org/testData", "testData");
	private final static QName _Property_QNAME = new QName("http://www.renmeno.co.kr/proobject/property", "property");
	private final static QName _ServerConfig_QNAME = new QName("http://www.renmeno.co.kr/proobject/serverConfig",
			"serverConfig");
	/**
	 * The mapping element binds to MappingResourceType (see createMapping), not to a type whose
	 * name follows the element.
	 */
	private final static QName _Mapping_QNAME = new QName("http://www.renmeno.co.kr/proobject/mapping",
			"mapping");
	private final static QName _ExternalObjectConfig_QNAME = new QName("http://www.example.org/externalObjectConfig",
			"externalObjectConfig");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link OperationTestType }
	 * 
	 */
	public OperationTestType createOperationTestType() {
		// Each plain-type factory returns a fresh instance with no caching or shared state, so the
		// caller owns the result and may change it freely. Because these methods name every type,
		// building a JAXBContext from this package also makes the types known to it.
		return new OperationTestType();
	}

	/**
	 * Create an instance of {@link ModelingType }
	 * 
	 */
	public ModelingType createModelingType() {
		return new ModelingType();
	}

	/**
	 * Create an instance of {@link ProObjectResource }
	 * 
	 */
	public ProObjectResource createProObjectResource() {
		return new ProObjectResource();
	}

	/**
	 * Create an instance of {@link MessageType }
	 * 
	 */
	public MessageType createMessageType() {
		return new MessageType();
	}

	/**
	 * Create an instance of {@link MessageFieldType }
	 * 
	 */
	public MessageFieldType createMessageFieldType() {
		return new MessageFieldType();
	}

	/**
	 * Create an instance of {@link ProbuilderConfigType }
	 * 
	 */
	public ProbuilderConfigType createProbuilderConfigType() {
		return new ProbuilderConfigType();
	}

	/**
	 * Create an instance of {@link RestrictionConfigType }
	 * 
	 */
	public RestrictionConfigType createRestrictionConfigType() {
		return new RestrictionConfigType();
	}

	/**
	 * Create an instance of {@link RestrictionCodeConfigType }
	 * 
	 */
	public RestrictionCodeConfigType createRestrictionCodeConfigType() {
		return new RestrictionCodeConfigType();
	}

	/**
	 * Create an instance of {@link AllowedDbioMethodsType }
	 * 
	 */
	public AllowedDbioMethodsType createAllowedDbioMethodsType() {
		return new AllowedDbioMethodsType();
	}

	/**
	 * Create an instance of {@link AllowedDbioMethodType }
	 * 
	 */
	public AllowedDbioMethodType createAllowedDbioMethodType() {
		return new AllowedDbioMethodType();
	}

	/**
	 * Create an instance of {@link DefaultDtoNames }
	 * 
	 */
	public DefaultDtoNames createDefaultDtoNames() {
		return new DefaultDtoNames();
	}

	/**
	 * Create an instance of {@link DtoFieldTypes }
	 * 
	 */
	public DtoFieldTypes createDtoFieldTypes() {
		return new DtoFieldTypes();
	}

	/**
	 * Create an instance of {@link ProMapperConfigType }
	 * 
	 */
	public ProMapperConfigType createProMapperConfigType() {
		return new ProMapperConfigType();
	}

	/**
	 * Create an instance of {@link PairDtoFieldsType }
	 * 
	 */
	public PairDtoFieldsType createPairDtoFieldsType() {
		return new PairDtoFieldsType();
	}

	/**
	 * Create an instance of {@link PairDtoFieldType }
	 * 
	 */
	public PairDtoFieldType createPairDtoFieldType() {
		return new PairDtoFieldType();
	}

	/**
	 * Create an instance of {@link ItemProviderType }
	 * 
	 */
	public ItemProviderType createItemProviderType() {
		return new ItemProviderType();
	}

	/**
	 * Create an instance of {@link ItemProvidersType }
	 * 
	 */
	public ItemProvidersType createItemProvidersType() {
		return new ItemProvidersType();
	}

	/**
	 * Create an instance of {@link PropertySearchType }
	 * 
	 */
	public PropertySearchType createPropertySearchType() {
		return new PropertySearchType();
	}

	/**
	 * Create an instance of {@link PropType }
	 * 
	 */
	public PropType createPropType() {
		return new PropType();
	}

	/**
	 * Create an instance of {@link MessageAttrType }
	 * 
	 */
	public MessageAttrType createMessageAttrType() {
		return new MessageAttrType();
	}

	/**
	 * Create an instance of {@link SiteConfigType }
	 * 
	 */
	public SiteConfigType createSiteConfigType() {
		return new SiteConfigType();
	}

	/**
	 * Create an instance of {@link SiteEmbColorsType }
	 * 
	 */
	public SiteEmbColorsType createSiteEmbColorsType() {
		return new SiteEmbColorsType();
	}

	/**
	 * Create an instance of {@link SiteEmbColorType }
	 * 
	 */
	public SiteEmbColorType createSiteEmbColorType() {
		return new SiteEmbColorType();
	}

	/**
	 * Create an instance of {@link SiteElementType }
	 * 
	 */
	public SiteElementType createSiteElementType() {
		return new SiteElementType();
	}

	/**
	 * Create an instance of {@link UserOperationType }
	 * 
	 */
	public UserOperationType createUserOperationType() {
		return new UserOperationType();
	}

	/**
	 * Create an instance of {@link StringListType }
	 * 
	 */
	public StringListType createStringListType() {
		return new StringListType();
	}

	/**
	 * Create an instance of {@link SiteResNamingType }
	 * 
	 */
	public SiteResNamingType createSiteResNamingType() {
		return new SiteResNamingType();
	}

	/**
	 * Create an instance of {@link SiteEmbConfigType }
	 * 
	 */
	public SiteEmbConfigType createSiteEmbConfigType() {
		return new SiteEmbConfigType();
	}

	/**
	 * Create an instance of {@link SiteHeadersType }
	 * 
	 */
	public SiteHeadersType createSiteHeadersType() {
		return new SiteHeadersType();
	}

	/**
	 * Create an instance of {@link ProframeHeaderTypes }
	 * 
	 */
	public ProframeHeaderTypes createProframeHeaderTypes() {
		return new ProframeHeaderTypes();
	}

	/**
	 * Create an instance of {@link SiteHeadersConfigType }
	 * 
	 */
	public SiteHeadersConfigType createSiteHeadersConfigType() {
		return new SiteHeadersConfigType();
	}

	/**
	 * Create an instance of {@link BizObjectConfigTypes }
	 * 
	 */
	public BizObjectConfigTypes createBizObjectConfigTypes() {
		return new BizObjectConfigTypes();
	}

	/**
	 * Create an instance of {@link ServiceObjectConfigTypes }
	 * 
	 */
	public ServiceObjectConfigTypes createServiceObjectConfigTypes() {
		return new ServiceObjectConfigTypes();
	}

	/**
	 * Create an instance of {@link JobObjectConfigTypes }
	 * 
	 */
	public JobObjectConfigTypes createJobObjectConfigTypes() {
		return new JobObjectConfigTypes();
	}

	/**
	 * Create an instance of {@link BizObjectConfigType }
	 * 
	 */
	public BizObjectConfigType createBizObjectConfigType() {
		return new BizObjectConfigType();
	}

	/**
	 * Create an instance of {@link ServiceObjectConfigType }
	 * 
	 */
	public ServiceObjectConfigType createServiceObjectConfigType() {
		return new ServiceObjectConfigType();
	}

	/**
	 * Create an instance of {@link JobObjectConfigType }
	 * 
	 */
	public JobObjectConfigType createJobObjectConfigType() {
		return new JobObjectConfigType();
	}

	/**
	 * Create an instance of {@link BaseConfigType }
	 * 
	 */
	public BaseConfigType createBaseConfigType() {
		return new BaseConfigType();
	}

	/**
	 * Create an instance of {@link NodeConfigType }
	 * 
	 */
	public NodeConfigType createNodeConfigType() {
		return new NodeConfigType();
	}

	/**
	 * Create an instance of {@link TestResultType }
	 * 
	 */
	public TestResultType createTestResultType() {
		return new TestResultType();
	}

	/**
	 * Create an instance of {@link TestCaseType }
	 * 
	 */
	public TestCaseType createTestCaseType() {
		return new TestCaseType();
	}

	/**
	 * Create an instance of {@link TestInputDescriptionType }
	 * 
	 */
	public TestInputDescriptionType createTestInputDescriptionType() {
		return new TestInputDescriptionType();
	}

	/**
	 * Create an instance of {@link TestOutputDescriptionType }
	 * 
	 */
	public TestOutputDescriptionType createTestOutputDescriptionType() {
		return new TestOutputDescriptionType();
	}

	/**
	 * Create an instance of {@link UnitTestCaseType }
	 * 
	 */
	public UnitTestCaseType createUnitTestCaseType() {
		return new UnitTestCaseType();
	}

	/**
	 * Create an instance of {@link TestMessageFieldType }
	 * 
	 */
	public TestMessageFieldType createTestMessageFieldType() {
		return new TestMessageFieldType();
	}

	/**
	 * Create an instance of {@link TestStructureFieldType }
	 * 
	 */
	public TestStructureFieldType createTestStructureFieldType() {
		return new TestStructureFieldType();
	}

	/**
	 * Create an instance of {@link TestStructureType }
	 * 
	 */
	public TestStructureType createTestStructureType() {
		return new TestStructureType();
	}

	/**
	 * Create an instance of {@link TestMessageType }
	 * 
	 */
	public TestMessageType createTestMessageType() {
		return new TestMessageType();
	}

	/**
	 * Create an instance of {@link TestOperationType }
	 * 
	 */
	public TestOperationType createTestOperationType() {
		return new TestOperationType();
	}

	/**
	 * Create an instance of {@link TestSuiteType }
	 * 
	 */
	public TestSuiteType createTestSuiteType() {
		return new TestSuiteType();
	}

	/**
	 * Create an instance of {@link TestDataObjectType }
	 * 
	 */
	public TestDataObjectType createTestDataObjectType() {
		return new TestDataObjectType();
	}

	/**
	 * Create an instance of {@link TestDataFieldType }
	 * 
	 */
	public TestDataFieldType createTestDataFieldType() {
		return new TestDataFieldType();
	}

	/**
	 * Create an instance of {@link TestParameterType }
	 * 
	 */
	public TestParameterType createTestParameterType() {
		return new TestParameterType();
	}

	/**
	 * Create an instance of {@link TestDataSrcType }
	 * 
	 */
	public TestDataSrcType createTestDataSrcType() {
		return new TestDataSrcType();
	}

	/**
	 * Create an instance of {@link TestOperationExternalType }
	 * 
	 */
	public TestOperationExternalType createTestOperationExternalType() {
		return new TestOperationExternalType();
	}

	/**
	 * Create an instance of {@link TestSuiteExternalType }
	 * 
	 */
	public TestSuiteExternalType createTestSuiteExternalType() {
		return new TestSuiteExternalType();
	}

	/**
	 * Create an instance of {@link TestDataType }
	 * 
	 */
	public TestDataType createTestDataType() {
		return new TestDataType();
	}

	/**
	 * Create an instance of {@link PropertyType }
	 * 
	 */
	public PropertyType createPropertyType() {
		return new PropertyType();
	}

	/**
	 * Create an instance of {@link ConfigType }
	 * 
	 */
	public ConfigType createConfigType() {
		return new ConfigType();
	}

	/**
	 * Create an instance of {@link ConfigFieldType }
	 * 
	 */
	public ConfigFieldType createConfigFieldType() {
		return new ConfigFieldType();
	}

	/**
	 * Create an instance of {@link MappingResourceType }
	 * 
	 */
	public MappingResourceType createMappingResourceType() {
		return new MappingResourceType();
	}

	/**
	 * Create an instance of {@link MappingElementType }
	 * 
	 */
	public MappingElementType createMappingElementType() {
		return new MappingElementType();
	}

	/**
	 * Create an instance of {@link AssignMappingType }
	 * 
	 */
	public AssignMappingType createAssignMappingType() {
		return new AssignMappingType();
	}

	/**
	 * Create an instance of {@link ValidCheckType }
	 * 
	 */
	public ValidCheckType createValidCheckType() {
		return new ValidCheckType();
	}

	/**
	 * Create an instance of {@link EmbVariableType }
	 * 
	 */
	public EmbVariableType createEmbVariableType() {
		return new EmbVariableType();
	}

	/**
	 * Create an instance of {@link PrivateMapperType }
	 * 
	 */
	public PrivateMapperType createPrivateMapperType() {
		return new PrivateMapperType();
	}

	/**
	 * Create an instance of {@link ExternalObjectConfigType }
	 * 
	 */
	public ExternalObjectConfigType createExternalObjectConfigType() {
		return new ExternalObjectConfigType();
	}

	/**
	 * Create an instance of {@link ExternalObjectDefType }
	 * 
	 */
	public ExternalObjectDefType createExternalObjectDefType() {
		return new ExternalObjectDefType();
	}

	/**
	 * Create an instance of {@link ExternalArgumentType }
	 * 
	 */
	public ExternalArgumentType createExternalArgumentType() {
		return new ExternalArgumentType();
	}

	/**
	 * Create an instance of {@link CommentsType }
	 * 
	 */
	public CommentsType createCommentsType() {
		return new CommentsType();
	}

	/**
	 * Create an instance of {@link CommentType }
	 * 
	 */
	public CommentType createCommentType() {
		return new CommentType();
	}

	/**
	 * Create an instance of {@link SrcGenConfigsType }
	 * 
	 */
	public SrcGenConfigsType createSrcGenConfigsType() {
		return new SrcGenConfigsType();
	}

	/**
	 * Create an instance of {@link SrcGenConfigType }
	 * 
	 */
	public SrcGenConfigType createSrcGenConfigType() {
		return new SrcGenConfigType();
	}

	/**
	 * Create an instance of {@link OperationTestType.AssertException }
	 * 
	 */
	public OperationTestType.AssertException createOperationTestTypeAssertException() {
		// AssertException is nested inside OperationTestType. The factory name joins the outer and
		// inner names, so it stays distinct from any factory for a top-level class with the inner
		// name.
		return new OperationTestType.AssertException();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/message", name = "message")
	public JAXBElement<MessageType> createMessage(MessageType value) {
		// Passing null as the scope makes JAXBElement treat this as a global element
		// (JAXBElement.GlobalScope), which is the kind a document root needs. A null value is
		// accepted and gives an element whose isNil() reports true. Every element factory below
		// follows the same pattern, so the same rules hold for each.
		return new JAXBElement<MessageType>(_Message_QNAME, MessageType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProbuilderConfigType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", name = "probuilder_config")
	public JAXBElement<ProbuilderConfigType> createProbuilderConfig(ProbuilderConfigType value) {
		// The declared type argument must be the same class as the value's static type. A
		// different class here would disagree with what unmarshalling builds for this element.
		return new JAXBElement<ProbuilderConfigType>(_ProbuilderConfig_QNAME, ProbuilderConfigType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SiteConfigType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/siteConfig", name = "siteConfig")
	public JAXBElement<SiteConfigType> createSiteConfig(SiteConfigType value) {
		return new JAXBElement<SiteConfigType>(_SiteConfig_QNAME, SiteConfigType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TestResultType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.alveria.co.kr/proobject/testresult", name = "testResult")
	public JAXBElement<TestResultType> createTestResult(TestResultType value) {
		return new JAXBElement<TestResultType>(_TestResult_QNAME, TestResultType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TestCaseType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/testcase", name = "testcase")
	public JAXBElement<TestCaseType> createTestcase(TestCaseType value) {
		// The element name "testcase", the method name createTestcase and the type TestCaseType
		// are spelled independently. Only the QName decides what appears in the XML.
		return new JAXBElement<TestCaseType>(_Testcase_QNAME, TestCaseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TestOperationType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.alveria.co.kr/proobject/testOperation", name = "testOperation")
	public JAXBElement<TestOperationType> createTestOperation(TestOperationType value) {
		return new JAXBElement<TestOperationType>(_TestOperation_QNAME, TestOperationType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TestSuiteType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.alveria.co.kr/proobject/testsuite", name = "testSuite")
	public JAXBElement<TestSuiteType> createTestSuite(TestSuiteType value) {
		return new JAXBElement<TestSuiteType>(_TestSuite_QNAME, TestSuiteType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TestDataType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/testData", name = "testData")
	public JAXBElement<TestDataType> createTestData(TestDataType value) {
		return new JAXBElement<TestDataType>(_TestData_QNAME, TestDataType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PropertyType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/property", name = "property")
	public JAXBElement<PropertyType> createProperty(PropertyType value) {
		return new JAXBElement<PropertyType>(_Property_QNAME, PropertyType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ConfigType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/serverConfig", name = "serverConfig")
	public JAXBElement<ConfigType> createServerConfig(ConfigType value) {
		// The serverConfig element carries the general ConfigType rather than a type named after
		// the element. Any ConfigType passed here is written under serverConfig, whatever other
		// role that type has.
		return new JAXBElement<ConfigType>(_ServerConfig_QNAME, ConfigType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MappingResourceType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/mapping", name = "mapping")
	public JAXBElement<MappingResourceType> createMapping(MappingResourceType value) {
		return new JAXBElement<MappingResourceType>(_Mapping_QNAME, MappingResourceType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExternalObjectConfigType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/externalObjectConfig", name = "externalObjectConfig")
	public JAXBElement<ExternalObjectConfigType> createExternalObjectConfig(ExternalObjectConfigType value) {
		return new JAXBElement<ExternalObjectConfigType>(_ExternalObjectConfig_QNAME, ExternalObjectConfigType.class,
				null, value);
	}

}
