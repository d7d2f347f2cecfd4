package com.renmeno.proobject.model.queryobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dbioAttributeType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되어 있는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="dbioAttributeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statements" type="statementType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="useBeforeImage" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="beforeImageSchema" type="beforeImageSchemaNameType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbioAttributeType", propOrder = {
    "statements"
})
public class DbioAttributeType {

    // Optional element list; it stays null until getStatements is first called or a statements
    // element is unmarshalled.
    protected List<StatementType> statements;
    @XmlAttribute(name = "useBeforeImage")
    protected Boolean useBeforeImage;
    @XmlAttribute(name = "beforeImageSchema")
    protected String beforeImageSchema;

    /**
     * Gets the value of the statements property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the statements property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatementType }
     * 
     * 
     */
    public List<StatementType> getStatements() {
        if (statements == null) {
            statements = new ArrayList<StatementType>();
        }
        return this.statements;
    }
    
	// An absent useBeforeImage attribute reads as false, so this getter cannot tell an absent
	// attribute from an explicit false.
	public boolean isUseBeforeImage() {
		if(useBeforeImage == null){
			return false;
		}else{
			return useBeforeImage;
		}
	}

	// Accepts null, which omits the attribute on marshalling and makes isUseBeforeImage report
	// false.
	public void setUseBeforeImage(Boolean useBeforeImage) {
		this.useBeforeImage = useBeforeImage;
	}

	// An absent beforeImageSchema reads as the empty string rather than null, so callers can
	// compare it without a null check.
	public String getBeforeImageSchema() {
		if(beforeImageSchema == null){
			return "";
		}else{
			return beforeImageSchema;
		}
	}

	public void setBeforeImageSchema(String beforeImageSchema) {
		this.beforeImageSchema = beforeImageSchema;
	}
}
