package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 매핑정의에 대한 리소스 타입
 *
 *
 * <p>mappingResourceType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="mappingResourceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ProObjectResource"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="source" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="target" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="assignMapping" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="mappingKind" type="mappingKindType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mappingResourceType", namespace = "http://www.renmeno.co.kr/proobject/mapping", propOrder = {
        "source",
        "target",
        "assignMapping"
})
public class MappingResourceType
        extends ProObjectResource {

    /**
     * 소스 매핑 리스트
     *
     */
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/mapping")
    protected List<MappingElementType> source;
    /**
     * 타겟 매핑 리스트
     *
     */
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/mapping")
    protected List<MappingElementType> target;
    /**
     * 소스-타겟 매핑 리스트
     *
     */
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/mapping")
    protected List<AssignMappingType> assignMapping;
    /** 매핑 종류(m2s, s2m, m2m) */
    @XmlAttribute(name = "mappingKind")
    protected MappingKindType mappingKind;

    /**
     * Gets the value of the source property.
     *
     * <p>이 accessor 메서드는이 클래스의 내부 상태에 대한 라이브 뷰를 반환합니다.
     * 여기서 반환 된 객체 변경은 JAXB Property에 다시 반영됩니다. 예를 들어 다음과 같이 말합니다.
     *
     * <p>
     * <pre>
     * getSource().add(newItem);
     * </pre>
     *
     *
     * <p>
     * 다음 클래스의 Object에 대해 이 메서드가 호출됩니다.
     * <ul>
     * <li> {@link MappingElementType }
     * </ul>
     *
     *
     * @return
     *     반환 값은 변경 가능한 {@link List the live list} 입니다.
     *
     */
    public List<MappingElementType> getSource() {
        // propOrder writes all source entries, then all target entries, then all assignMapping
        // entries. The list is created on first access, so this is never null. With no setter,
        // entries change only through this live list.
        if (source == null) {
            source = new ArrayList<MappingElementType>();
        }
        return this.source;
    }

    /**
     * Gets the value of the target property.
     *
     * <p>이 accessor 메서드는이 클래스의 내부 상태에 대한 라이브 뷰를 반환합니다.
     * 여기서 반환 된 객체 변경은 JAXB Property에 다시 반영됩니다. 예를 들어 다음과 같이 말합니다.
     *
     * <p>
     * <pre>
     * getTarget().add(newItem);
     * </pre>
     *
     *
     * <p>
     * 다음 클래스의 Object에 대해 이 메서드가 호출됩니다.
     * <ul>
     * <li> {@link MappingElementType }
     * </ul>
     *
     *
     * @return
     *     반환 값은 변경 가능한 {@link List the live list} 입니다.
     *
     */
    public List<MappingElementType> getTarget() {
        // This list is created on first access in the same way as source. Target entries are kept
        // apart from source entries even though both hold MappingElementType.
        if (target == null) {
            target = new ArrayList<MappingElementType>();
        }
        return this.target;
    }

    /**
     * Gets the value of the assignMapping property.
     *
     * <p>이 accessor 메서드는이 클래스의 내부 상태에 대한 라이브 뷰를 반환합니다.
     * 여기서 반환 된 객체 변경은 JAXB Property에 다시 반영됩니다. 예를 들어 다음과 같이 말합니다.
     *
     * <p>
     * <pre>
     * getAssignMapping().add(newItem);
     * </pre>
     *
     *
     * <p>
     * 다음 클래스의 Object에 대해 이 메서드가 호출됩니다.
     * <ul>
     * <li> {@link AssignMappingType }
     * </ul>
     *
     *
     * @return
     *     반환 값은 변경 가능한 {@link List the live list} 입니다.
     *
     */
    public List<AssignMappingType> getAssignMapping() {
        // This never returns null. Nothing here checks that assignMapping entries refer to
        // existing source or target entries.
        if (assignMapping == null) {
            assignMapping = new ArrayList<AssignMappingType>();
        }
        return this.assignMapping;
    }

    /**
     * mappingKind 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link MappingKindType }
     *
     */
    public MappingKindType getMappingKind() {
        // Null when the mappingKind attribute is absent. Nothing checks the kind against how many
        // source or target entries are present.
        return mappingKind;
    }

    /**
     * mappingKind 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setMappingKind(MappingKindType value) {
        this.mappingKind = value;
    }

}
