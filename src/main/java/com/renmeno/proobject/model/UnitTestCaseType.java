/*
 * Holds one unit test case as a JAXB-bound XML element. Four lists of message entries and two
 * structure trees carry the input and the expected output. Plain string attributes identify the
 * case and its target and record the result. Field access means JAXB reads and writes the fields
 * directly, so the lazy getters matter only to Java callers. The list properties have no setters:
 * callers add entries to the live list a getter returns, and that list is created on first access.
 */
package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of child elements on output: the header, message and structure inputs
 * come first, then the three output parts in the same order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unitTestCaseType", namespace = "http://www.renmeno.co.kr/proobject/testcase", propOrder = { "inputHeaderData", "inputMessageData",
		"inputDtoData", "outputHeaderData", "outputMessageData",
		"outputDtoData" })
public class UnitTestCaseType {

	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
	protected List<TestMessageType> inputHeaderData;
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
	protected List<TestMessageType> inputMessageData;
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
	protected TestStructureType inputDtoData;
	// required marks this element as mandatory in the schema JAXB derives from these classes; the
	// getter still returns an empty list when none was read.
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase", required = true)
	protected List<TestMessageType> outputHeaderData;
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
	protected List<TestMessageType> outputMessageData;
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
	protected TestStructureType outputDtoData;
	// Every attribute is a plain String with no default, so an attribute missing from the XML
	// reads back as null.
	@XmlAttribute(name = "description")
	protected String description;
	@XmlAttribute(name = "testResult")
	protected String testResult;
	@XmlAttribute(name = "testTargetId")
	protected String testTargetId;
	@XmlAttribute(name = "testTargetPhysicalName")
	protected String testTargetPhysicalName;
	@XmlAttribute(name = "testTargetLogicalName")
	protected String testTargetLogicalName;
	@XmlAttribute(name = "testTargetType")
	protected String testTargetType;
	@XmlAttribute(name = "unitTestCasePhysicalName")
	protected String unitTestCasePhysicalName;
	@XmlAttribute(name = "unitTestCaseId")
	protected String unitTestCaseId;

	// Returns the live list, creating an empty one when the field is null. A case read without
	// input headers therefore yields an empty list, and additions made through it are kept for
	// marshalling.
	public List<TestMessageType> getInputHeaderData() {
		if (inputHeaderData == null) {
			inputHeaderData = new ArrayList<TestMessageType>();
		}
		return this.inputHeaderData;
	}

	public List<TestMessageType> getInputMessageData() {
		if (inputMessageData == null) {
			inputMessageData = new ArrayList<TestMessageType>();
		}
		return this.inputMessageData;
	}

	// Unlike the list properties, the structure getters return null when the element was absent.
	public TestStructureType getInputDtoData() {
		return inputDtoData;
	}

	public void setInputDtoData(TestStructureType value) {
		this.inputDtoData = value;
	}

	public List<TestMessageType> getOutputHeaderData() {
		if (outputHeaderData == null) {
			outputHeaderData = new ArrayList<TestMessageType>();
		}
		return this.outputHeaderData;
	}

	public List<TestMessageType> getOutputMessageData() {
		if (outputMessageData == null) {
			outputMessageData = new ArrayList<TestMessageType>();
		}
		return this.outputMessageData;
	}

	public TestStructureType getOutputDtoData() {
		return outputDtoData;
	}

	public void setOutputDtoData(TestStructureType value) {
		this.outputDtoData = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getTestResult() {
		return testResult;
	}

	public void setTestResult(String value) {
		this.testResult = value;
	}

	public String getTestTargetId() {
		return testTargetId;
	}

	public void setTestTargetId(String value) {
		this.testTargetId = value;
	}

	public String getTestTargetPhysicalName() {
		return testTargetPhysicalName;
	}

	public void setTestTargetPhysicalName(String value) {
		this.testTargetPhysicalName = value;
	}

	public String getTestTargetLogicalName() {
		return testTargetLogicalName;
	}

	public void setTestTargetLogicalName(String value) {
		this.testTargetLogicalName = value;
	}

	public String getTestTargetType() {
		return testTargetType;
	}

	public void setTestTargetType(String value) {
		this.testTargetType = value;
	}

	public String getUnitTestCasePhysicalName() {
		return unitTestCasePhysicalName;
	}

	public void setUnitTestCasePhysicalName(String value) {
		this.unitTestCasePhysicalName = value;
	}

	public String getUnitTestCaseId() {
		return unitTestCaseId;
	}

	public void setUnitTestCaseId(String value) {
		this.unitTestCaseId = value;
	}

}
