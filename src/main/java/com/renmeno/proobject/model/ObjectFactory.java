/*
 * Tells JAXB how to build each bound model class and which top-level XML elements it may read and
 * write. Because the class carries @XmlRegistry, a JAXBContext built on this package or on this
 * class scans it. The no-argument create methods give JAXB a way to instantiate bound types, and
 * the @XmlElementDecl methods map a root element name to a Java type. Unmarshalling looks up a
 * document's root QName among these declarations and returns its content wrapped in a JAXBElement.
 * Marshalling goes the other way: code that writes a root object wraps it with one of the element
 * methods and passes the result to a Marshaller. The static QName constants are the only state,
 * and the element methods read them.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _Message_QNAME = new QName("http://www.renmeno.co.kr/proobject/message", "message");
	/**
	 * Namespaces differ from element to element, so a root is matched only when it uses the exact
	 * URI given here. For example, a testSuite root placed in the message namespace has no
	 * declaration and is not read as a TestSuiteType.
	 */
	private final static QName _TestSuite_QNAME = new QName("http://www.alveria.co.kr/proobject/testsuite", "testSuite");
	private final static QName _TestData_QNAME = new QName("http://www.example.org/testData", "testData");
	private final static QName _TestResult_QNAME = new QName("http://www.alveria.co.kr/proobject/testresult", "testResult");
	private final static QName _Testcase_QNAME = new QName("http://www.renmeno.co.kr/proobject/testcase", "testcase");
	private final static QName _SiteConfig_QNAME = new QName("http://www.renmeno.co.kr/proobject/siteConfig", "siteConfig");
	private final static QName _ServerConfig_QNAME = new QName("http://www.renmeno.co.kr/proobject/serverConfig", "serverConfig");
	private final static QName _TestOperation_QNAME = new QName("http://www.alveria.co.kr/proobject/testOperation", "testOperation");
	private final static QName _Mapping_QNAME = new QName("http://www.renmeno.co.kr/proobject/mapping", "mapping");
	/**
	 * The local part restriction-codes contains a hyphen and so cannot be a Java name. The XML
	 * element name comes only from this QName and the matching annotation, never from the method
	 * name createRestrictionCodes.
	 */
	private final static QName _RestrictionCodes_QNAME = new QName("http://www.renmeno.co.kr/proobject/restriction_codes", "restriction-codes");
	private final static QName _ProbuilderConfig_QNAME = new QName("http://www.renmeno.co.kr/proobject/probuilder_config", "probuilder_config");
	private final static QName _ExternalObjectConfig_QNAME = new QName("http://www.example.org/externalObjectConfig", "externalObjectConfig");
	private final static QName _Property_QNAME = new QName("http://www.renmeno.co.kr/proobject/property", "property");

	/**
	 * Each plain create method returns a new, empty instance with every field at its Java default,
	 * so lists start as null and attributes as unset. JAXB can use these when it needs an object
	 * of that type during unmarshalling, and callers can use them to build a tree before
	 * marshalling.
	 */
	public OperationTestType createOperationTestType() {
		return new OperationTestType();
	}

	public ModelingType createModelingType() {
		return new ModelingType();
	}

	public ProObjectResource createProObjectResource() {
		return new ProObjectResource();
	}

	public MessageType createMessageType() {
		return new MessageType();
	}

	public MessageFieldType createMessageFieldType() {
		return new MessageFieldType();
	}

	public TestSuiteType createTestSuiteType() {
		return new TestSuiteType();
	}

	public TestDataObjectType createTestDataObjectType() {
		return new TestDataObjectType();
	}

	public TestDataFieldType createTestDataFieldType() {
		return new TestDataFieldType();
	}

	public TestParameterType createTestParameterType() {
		return new TestParameterType();
	}

	public TestDataSrcType createTestDataSrcType() {
		return new TestDataSrcType();
	}

	public TestOperationExternalType createTestOperationExternalType() {
		return new TestOperationExternalType();
	}

	public TestSuiteExternalType createTestSuiteExternalType() {
		return new TestSuiteExternalType();
	}

	public TestDataType createTestDataType() {
		return new TestDataType();
	}

	public TestResultType createTestResultType() {
		return new TestResultType();
	}

	public TestCaseType createTestCaseType() {
		return new TestCaseType();
	}

	public TestInputDescriptionType createTestInputDescriptionType() {
		return new TestInputDescriptionType();
	}

	public TestOutputDescriptionType createTestOutputDescriptionType() {
		return new TestOutputDescriptionType();
	}

	public UnitTestCaseType createUnitTestCaseType() {
		return new UnitTestCaseType();
	}

	public TestMessageFieldType createTestMessageFieldType() {
		return new TestMessageFieldType();
	}

	public TestStructureFieldType createTestStructureFieldType() {
		return new TestStructureFieldType();
	}

	public TestStructureType createTestStructureType() {
		return new TestStructureType();
	}

	public TestMessageType createTestMessageType() {
		return new TestMessageType();
	}

	public SiteConfigType createSiteConfigType() {
		return new SiteConfigType();
	}

	public SiteEmbColorsType createSiteEmbColorsType() {
		return new SiteEmbColorsType();
	}

	public SiteEmbColorType createSiteEmbColorType() {
		return new SiteEmbColorType();
	}

	public SiteElementType createSiteElementType() {
		return new SiteElementType();
	}

	public UserOperationType createUserOperationType() {
		return new UserOperationType();
	}

	public StringListType createStringListType() {
		return new StringListType();
	}

	public SiteResNamingType createSiteResNamingType() {
		return new SiteResNamingType();
	}

	public SiteEmbConfigType createSiteEmbConfigType() {
		return new SiteEmbConfigType();
	}

	public SiteHeadersType createSiteHeadersType() {
		return new SiteHeadersType();
	}

	public ProframeHeaderTypes createProframeHeaderTypes() {
		return new ProframeHeaderTypes();
	}

	public SiteHeadersConfigType createSiteHeadersConfigType() {
		return new SiteHeadersConfigType();
	}

	public BizObjectConfigTypes createBizObjectConfigTypes() {
		return new BizObjectConfigTypes();
	}

	public ServiceObjectConfigTypes createServiceObjectConfigTypes() {
		return new ServiceObjectConfigTypes();
	}

	public JobObjectConfigTypes createJobObjectConfigTypes() {
		return new JobObjectConfigTypes();
	}

	public BizObjectConfigType createBizObjectConfigType() {
		return new BizObjectConfigType();
	}

	public ServiceObjectConfigType createServiceObjectConfigType() {
		return new ServiceObjectConfigType();
	}

	public JobObjectConfigType createJobObjectConfigType() {
		return new JobObjectConfigType();
	}

	public BaseConfigType createBaseConfigType() {
		return new BaseConfigType();
	}

	public NodeConfigType createNodeConfigType() {
		return new NodeConfigType();
	}

	public ConfigType createConfigType() {
		return new ConfigType();
	}

	public ConfigFieldType createConfigFieldType() {
		return new ConfigFieldType();
	}

	public TestOperationType createTestOperationType() {
		return new TestOperationType();
	}

	public MappingResourceType createMappingResourceType() {
		return new MappingResourceType();
	}

	public MappingElementType createMappingElementType() {
		return new MappingElementType();
	}

	public AssignMappingType createAssignMappingType() {
		return new AssignMappingType();
	}

	public ValidCheckType createValidCheckType() {
		return new ValidCheckType();
	}

	public EmbVariableType createEmbVariableType() {
		return new EmbVariableType();
	}

	public PrivateMapperType createPrivateMapperType() {
		return new PrivateMapperType();
	}

	public RestrictionCodesType createRestrictionCodesType() {
		return new RestrictionCodesType();
	}

	public RestrictionCodeType createRestrictionCodeType() {
		return new RestrictionCodeType();
	}

	public RestrictionSqlType createRestrictionSqlType() {
		return new RestrictionSqlType();
	}

	public ProbuilderConfigType createProbuilderConfigType() {
		return new ProbuilderConfigType();
	}

	public RestrictionConfigType createRestrictionConfigType() {
		return new RestrictionConfigType();
	}

	public RestrictionCodeConfigType createRestrictionCodeConfigType() {
		return new RestrictionCodeConfigType();
	}

	public AllowedDbioMethodsType createAllowedDbioMethodsType() {
		return new AllowedDbioMethodsType();
	}

	public AllowedDbioMethodType createAllowedDbioMethodType() {
		return new AllowedDbioMethodType();
	}

	public DefaultDtoNames createDefaultDtoNames() {
		return new DefaultDtoNames();
	}

	public DtoFieldTypes createDtoFieldTypes() {
		return new DtoFieldTypes();
	}

	public ProMapperConfigType createProMapperConfigType() {
		return new ProMapperConfigType();
	}

	public PairDtoFieldsType createPairDtoFieldsType() {
		return new PairDtoFieldsType();
	}

	public PairDtoFieldType createPairDtoFieldType() {
		return new PairDtoFieldType();
	}

	public ItemProviderType createItemProviderType() {
		return new ItemProviderType();
	}

	public ItemProvidersType createItemProvidersType() {
		return new ItemProvidersType();
	}

	public PropertySearchType createPropertySearchType() {
		return new PropertySearchType();
	}

	public PropType createPropType() {
		return new PropType();
	}

	public MessageAttrType createMessageAttrType() {
		return new MessageAttrType();
	}

	public ExternalObjectConfigType createExternalObjectConfigType() {
		return new ExternalObjectConfigType();
	}

	public ExternalObjectDefType createExternalObjectDefType() {
		return new ExternalObjectDefType();
	}

	public ExternalArgumentType createExternalArgumentType() {
		return new ExternalArgumentType();
	}
	
	public CommentsType createCommentsType() {
		return new CommentsType();
	}
	
	public CommentType createCommentType() {
		return new CommentType();
	}

	
	public SrcGenConfigsType createSrcGenConfigsType() {
		return new SrcGenConfigsType();
	}
	
	public SrcGenConfigType createSrcGenConfigType() {
		return new SrcGenConfigType();
	}
	
	public PropertyType createPropertyType() {
		return new PropertyType();
	}

	/**
	 * AssertException is a static nested type of OperationTestType, so its factory method is named
	 * after both the outer and the inner class; the object it returns has every field null.
	 */
	public OperationTestType.AssertException createOperationTestTypeAssertException() {
		return new OperationTestType.AssertException();
	}

	/**
	 * Each element method wraps an already built value in a JAXBElement carrying the root
	 * element's QName and declared type. The null scope argument marks the declaration as global,
	 * so the element may appear as a document root rather than only inside one enclosing type.
	 * When unmarshalling, JAXB reads the namespace and name from this annotation; when
	 * marshalling, it writes the QName held by the returned element.
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/message", name = "message")
	public JAXBElement<MessageType> createMessage(MessageType value) {
		return new JAXBElement<MessageType>(_Message_QNAME, MessageType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.alveria.co.kr/proobject/testsuite", name = "testSuite")
	public JAXBElement<TestSuiteType> createTestSuite(TestSuiteType value) {
		return new JAXBElement<TestSuiteType>(_TestSuite_QNAME, TestSuiteType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.example.org/testData", name = "testData")
	public JAXBElement<TestDataType> createTestData(TestDataType value) {
		return new JAXBElement<TestDataType>(_TestData_QNAME, TestDataType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.alveria.co.kr/proobject/testresult", name = "testResult")
	public JAXBElement<TestResultType> createTestResult(TestResultType value) {
		return new JAXBElement<TestResultType>(_TestResult_QNAME, TestResultType.class, null, value);
	}

	/**
	 * XML names are case sensitive, so this declaration matches only a root spelled testcase in
	 * all lower case; a root spelled testCase is not matched, even though the Java type is
	 * TestCaseType.
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/testcase", name = "testcase")
	public JAXBElement<TestCaseType> createTestcase(TestCaseType value) {
		return new JAXBElement<TestCaseType>(_Testcase_QNAME, TestCaseType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/siteConfig", name = "siteConfig")
	public JAXBElement<SiteConfigType> createSiteConfig(SiteConfigType value) {
		return new JAXBElement<SiteConfigType>(_SiteConfig_QNAME, SiteConfigType.class, null, value);
	}

	/**
	 * The serverConfig root has no type of its own. It is bound to the general ConfigType, so that
	 * class is what comes back whenever this element is the root.
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/serverConfig", name = "serverConfig")
	public JAXBElement<ConfigType> createServerConfig(ConfigType value) {
		return new JAXBElement<ConfigType>(_ServerConfig_QNAME, ConfigType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.alveria.co.kr/proobject/testOperation", name = "testOperation")
	public JAXBElement<TestOperationType> createTestOperation(TestOperationType value) {
		return new JAXBElement<TestOperationType>(_TestOperation_QNAME, TestOperationType.class, null, value);
	}

	/**
	 * The mapping root is bound to MappingResourceType rather than a type named after the element;
	 * the method name follows the element, not the type.
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/mapping", name = "mapping")
	public JAXBElement<MappingResourceType> createMapping(MappingResourceType value) {
		return new JAXBElement<MappingResourceType>(_Mapping_QNAME, MappingResourceType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/restriction_codes", name = "restriction-codes")
	public JAXBElement<RestrictionCodesType> createRestrictionCodes(RestrictionCodesType value) {
		return new JAXBElement<RestrictionCodesType>(_RestrictionCodes_QNAME, RestrictionCodesType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", name = "probuilder_config")
	public JAXBElement<ProbuilderConfigType> createProbuilderConfig(ProbuilderConfigType value) {
		return new JAXBElement<ProbuilderConfigType>(_ProbuilderConfig_QNAME, ProbuilderConfigType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.example.org/externalObjectConfig", name = "externalObjectConfig")
	public JAXBElement<ExternalObjectConfigType> createExternalObjectConfig(ExternalObjectConfigType value) {
		return new JAXBElement<ExternalObjectConfigType>(_ExternalObjectConfig_QNAME, ExternalObjectConfigType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/property", name = "property")
	public JAXBElement<PropertyType> createProperty(PropertyType value) {
		return new JAXBElement<PropertyType>(_Property_QNAME, PropertyType.class, null, value);
	}

}
