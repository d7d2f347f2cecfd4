/*
 * Describes how a file-backed data source is laid out, as bound by JAXB from XML: a required
 * record format element, then optional record and field delimiter elements, plus attributes for
 * binary mode, newline length, header and tail. Attribute getters turn a missing value into a
 * default, so isBinary, getNewlineLength, getHeader and getTail never return null.
 */
package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the getter defaults do not
 * affect marshalling; an absent attribute stays null in the field and is left out on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileDataSourceType", propOrder = {
    "recordFormat",
    "recordDelimiter",
    "delimiter"
})
public class FileDataSourceType {

    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected RecordFormatType recordFormat;
    
    protected String recordDelimiter;
    protected String delimiter;
    
    @XmlAttribute (name = "binary")
    protected Boolean binary;
    
    @XmlAttribute(name = "newlineLength")
    protected Integer newlineLength;
    
    @XmlAttribute(name = "header")
    protected String header;
    
    @XmlAttribute(name = "tail")
    protected String tail;
    
    public RecordFormatType getRecordFormat() {
        return recordFormat;
    }
    
    public void setRecordFormat(RecordFormatType value) {
        this.recordFormat = value;
    }
    
    public String getRecordDelimiter() {
        return recordDelimiter;
    }
    
    public void setRecordDelimiter(String value) {
        this.recordDelimiter = value;
    }
    
    public String getDelimiter() {
        return delimiter;
    }
    
    public void setDelimiter(String value) {
        this.delimiter = value;
    }
    
    public boolean isBinary() {
        if (binary == null) {
            return false;
        } else {
            return binary;
        }
    }

    public void setBinary(Boolean value) {
        this.binary = value;
    }

	// Returns 1 when the newlineLength attribute is absent, otherwise the stored value.
	public int getNewlineLength() {
		if(newlineLength == null) {
			return 1;
		} else {
			return newlineLength;
		}
	}

	public void setNewlineLength(Integer newlineLength) {
		this.newlineLength = newlineLength;
	}

	// An absent header, like an absent tail, comes back as an empty string rather than null.
	public String getHeader() {
		if(header == null) {
			return "";
		} else {
			return header;
		}
	}

	public void setHeader(String header) {
		this.header = header;
	}
    
	public String getTail() {
		if(tail == null) {
			return "";
		} else {
			return tail;
		}
	}

	public void setTail(String tail) {
		this.tail = tail;
	}
}
