/*
 * Holds one operation test as a JAXB-bound element type. It carries the input, output and expected
 * test data objects, header and where-clause string lists, the target the test is aimed at, run
 * status and timing, and an optional expected-exception check. JAXB reads and writes the fields
 * directly, so the getters and setters serve only Java callers. List-valued parts are created
 * lazily by their getters and edited in place, while single values use plain setters. Two getters,
 * isSelected and AssertException.isAllowSuperType, turn a missing attribute into a default,
 * whereas the other Boolean getters pass null through.
 */
package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationTestType", namespace = "http://www.alveria.co.kr/proobject/testsuite", propOrder = { "inputTestData", "inputSystemHeader", "inputPOHeader", "outputTestData", "outputSystemHeader", "outputPOHeader", "whereClause", "poHeader", "systemHeader", "inputPoHeader", "inputPoSystemHeader", "expectedTestData",
		"resultTrace", "assertException" })
@XmlSeeAlso({ TestOperationType.class })
public class OperationTestType {

	// Repeated elements are held in lists that stay null until their getter first runs. There are
	// no setters for them, so callers change the contents through the list the getter returns.
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected List<TestDataObjectType> inputTestData;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected TestDataObjectType inputSystemHeader;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected TestDataObjectType inputPOHeader;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected List<TestDataObjectType> outputTestData;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected TestDataObjectType outputSystemHeader;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected TestDataObjectType outputPOHeader;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected List<String> whereClause;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected List<String> poHeader;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected List<String> systemHeader;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected List<String> inputPoHeader;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected List<String> inputPoSystemHeader;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected List<TestDataObjectType> expectedTestData;
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected String resultTrace;
	// Optional nested element; while it is null, no assertException block is written.
	@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
	protected OperationTestType.AssertException assertException;
	// Each attribute field is written as an XML attribute on this type's element only when it is
	// non-null. Every value is kept as a plain string without parsing, including startTime and
	// endTime.
	@XmlAttribute(name = "resourceType")
	protected String resourceType;
	@XmlAttribute(name = "objectType")
	protected String objectType;
	@XmlAttribute(name = "targetUser")
	protected String targetUser;
	@XmlAttribute(name = "targetHostAddress")
	protected String targetHostAddress;
	@XmlAttribute(name = "targetProjectRootPath")
	protected String targetProjectRootPath;
	@XmlAttribute(name = "poHeaderName")
	protected String poHeaderName;
	@XmlAttribute(name = "sysHeaderName")
	protected String sysHeaderName;
	@XmlAttribute(name = "targetAppName")
	protected String targetAppName;
	@XmlAttribute(name = "targetPackageName")
	protected String targetPackageName;
	@XmlAttribute(name = "targetPhysicalName")
	protected String targetPhysicalName;
	@XmlAttribute(name = "targetLogicalName")
	protected String targetLogicalName;
	@XmlAttribute(name = "targetServiceName")
	protected String targetServiceName;
	@XmlAttribute(name = "targetMethodName")
	protected String targetMethodName;
	@XmlAttribute(name = "targetFnName")
	protected String targetFnName;
	@XmlAttribute(name = "description")
	protected String description;
	@XmlAttribute(name = "status")
	protected String status;
	@XmlAttribute(name = "startTime")
	protected String startTime;
	@XmlAttribute(name = "endTime")
	protected String endTime;
	@XmlAttribute(name = "sessionName")
	protected String sessionName;
	@XmlAttribute(name = "expectException")
	protected Boolean expectException;
	@XmlAttribute(name = "result")
	protected String result;
	@XmlAttribute(name = "resultMessage")
	protected String resultMessage;
	// An unset selected value means the test counts as selected: isSelected returns true for null,
	// while the field itself stays null, so no attribute is written.
	@XmlAttribute(name = "selected")
	protected Boolean selected;

	// Returns the live list, creating an empty one on the first call, so a caller adds entries
	// with getInputTestData().add(item) and they are marshalled with this object. Every list
	// getter below follows the same lazy pattern; calling a getter alone turns a null field into
	// an empty list, which writes no elements.
	public List<TestDataObjectType> getInputTestData() {
		if (inputTestData == null)
			inputTestData = new ArrayList<TestDataObjectType>();
		return this.inputTestData;
	}

	public TestDataObjectType getInputSystemHeader() {
		return inputSystemHeader;
	}

	public void setInputSystemHeader(TestDataObjectType value) {
		this.inputSystemHeader = value;
	}

	public TestDataObjectType getInputPOHeader() {
		return inputPOHeader;
	}

	public void setInputPOHeader(TestDataObjectType value) {
		this.inputPOHeader = value;
	}

	public List<TestDataObjectType> getOutputTestData() {
		if (outputTestData == null)
			outputTestData = new ArrayList<TestDataObjectType>();
		return this.outputTestData;
	}

	public TestDataObjectType getOutputSystemHeader() {
		return outputSystemHeader;
	}

	public void setOutputSystemHeader(TestDataObjectType value) {
		this.outputSystemHeader = value;
	}

	public TestDataObjectType getOutputPOHeader() {
		return outputPOHeader;
	}

	public void setOutputPOHeader(TestDataObjectType value) {
		this.outputPOHeader = value;
	}

	public List<String> getWhereClause() {
		if (whereClause == null)
			whereClause = new ArrayList<String>();
		return this.whereClause;
	}

	public List<String> getPoHeader() {
		if (poHeader == null)
			poHeader = new ArrayList<String>();
		return this.poHeader;
	}

	public List<String> getSystemHeader() {
		if (systemHeader == null)
			systemHeader = new ArrayList<String>();
		return this.systemHeader;
	}

	public List<String> getInputPoHeader() {
		if (inputPoHeader == null)
			inputPoHeader = new ArrayList<String>();
		return this.inputPoHeader;
	}

	public List<String> getInputPoSystemHeader() {
		if (inputPoSystemHeader == null)
			inputPoSystemHeader = new ArrayList<String>();
		return this.inputPoSystemHeader;
	}

	public List<TestDataObjectType> getExpectedTestData() {
		if (expectedTestData == null)
			expectedTestData = new ArrayList<TestDataObjectType>();
		return this.expectedTestData;
	}

	public String getResultTrace() {
		return resultTrace;
	}

	public void setResultTrace(String value) {
		this.resultTrace = value;
	}

	public OperationTestType.AssertException getAssertException() {
		return assertException;
	}

	public void setAssertException(OperationTestType.AssertException value) {
		this.assertException = value;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String value) {
		this.resourceType = value;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String value) {
		this.objectType = value;
	}

	public String getTargetUser() {
		return targetUser;
	}

	public void setTargetUser(String value) {
		this.targetUser = value;
	}

	public String getTargetHostAddress() {
		return targetHostAddress;
	}

	public void setTargetHostAddress(String value) {
		this.targetHostAddress = value;
	}

	public String getTargetProjectRootPath() {
		return targetProjectRootPath;
	}

	public void setTargetProjectRootPath(String value) {
		this.targetProjectRootPath = value;
	}

	public String getPoHeaderName() {
		return poHeaderName;
	}

	public void setPoHeaderName(String value) {
		this.poHeaderName = value;
	}

	public String getSysHeaderName() {
		return sysHeaderName;
	}

	public void setSysHeaderName(String value) {
		this.sysHeaderName = value;
	}

	public String getTargetAppName() {
		return targetAppName;
	}

	public void setTargetAppName(String value) {
		this.targetAppName = value;
	}

	public String getTargetPackageName() {
		return targetPackageName;
	}

	public void setTargetPackageName(String value) {
		this.targetPackageName = value;
	}

	public String getTargetPhysicalName() {
		return targetPhysicalName;
	}

	public void setTargetPhysicalName(String value) {
		this.targetPhysicalName = value;
	}

	public String getTargetLogicalName() {
		return targetLogicalName;
	}

	public void setTargetLogicalName(String value) {
		this.targetLogicalName = value;
	}

	public String getTargetServiceName() {
		return targetServiceName;
	}

	public void setTargetServiceName(String value) {
		this.targetServiceName = value;
	}

	public String getTargetMethodName() {
		return targetMethodName;
	}

	public void setTargetMethodName(String value) {
		this.targetMethodName = value;
	}

	public String getTargetFnName() {
		return targetFnName;
	}

	public void setTargetFnName(String value) {
		this.targetFnName = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String value) {
		this.startTime = value;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String value) {
		this.endTime = value;
	}

	public String getSessionName() {
		return sessionName;
	}

	public void setSessionName(String value) {
		this.sessionName = value;
	}

	// Returns the Boolean as stored, so null when the attribute is absent; callers that unbox it
	// must handle that case.
	public Boolean isExpectException() {
		return expectException;
	}

	public void setExpectException(Boolean value) {
		this.expectException = value;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String value) {
		this.result = value;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String value) {
		this.resultMessage = value;
	}

	// Defaults to true. For example, an element with no selected attribute, or an object built
	// with new OperationTestType(), reports true, while selected="false" reports false.
	public boolean isSelected() {
		if (selected == null) {
			return true;
		} else {
			return selected.booleanValue();
		}
	}

	public void setSelected(Boolean value) {
		this.selected = value;
	}

	// Anonymous nested type for the assertException element: one expectedMessage child plus the
	// enabled, exceptionType and allowSuperType attributes, all optional and null until set or
	// read from XML.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "expectedMessage" })
	public static class AssertException {

		@XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
		protected String expectedMessage;
		@XmlAttribute(name = "enabled")
		protected Boolean enabled;
		@XmlAttribute(name = "exceptionType")
		protected String exceptionType;
		@XmlAttribute(name = "allowSuperType")
		protected Boolean allowSuperType;

		public String getExpectedMessage() {
			return expectedMessage;
		}

		public void setExpectedMessage(String value) {
			this.expectedMessage = value;
		}

		// Like isExpectException, this returns null rather than a default when the enabled
		// attribute is absent.
		public Boolean isEnabled() {
			return enabled;
		}

		public void setEnabled(Boolean value) {
			this.enabled = value;
		}

		public String getExceptionType() {
			return exceptionType;
		}

		public void setExceptionType(String value) {
			this.exceptionType = value;
		}

		// Defaults to false, the opposite of isSelected: a missing allowSuperType attribute
		// reports false, and only an explicit true value reports true.
		public boolean isAllowSuperType() {
			if (allowSuperType == null) {
				return false;
			} else {
				return allowSuperType.booleanValue();
			}
		}

		public void setAllowSuperType(Boolean value) {
			this.allowSuperType = value;
		}

	}

}
