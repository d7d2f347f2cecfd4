package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>jobObjectConfigType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="jobObjectConfigType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="baseConfigType"&gt;
 *       &lt;attribute name="type" type="jobObjectType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobObjectConfigType")
public class JobObjectConfigType
        extends BaseConfigType
{

    /**
     * Holds a JobObjectType constant, which is written as its XML string, such as "table-based".
     * Null when the attribute is absent.
     */
    @XmlAttribute(name = "type")
    protected JobObjectType type;

    /**
     * type 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link JobObjectType }
     *
     */
    public JobObjectType getType() {
        return type;
    }

    /**
     * type 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setType(JobObjectType value) {
        this.type = value;
    }

}
