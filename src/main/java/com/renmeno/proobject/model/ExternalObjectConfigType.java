package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>externalObjectConfigType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="externalObjectConfigType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.example.org/externalObjectConfig}externalObject" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.example.org/externalObjectConfig}comments" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.example.org/externalObjectConfig}srcGenConfigs" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "externalObjectConfigType", namespace = "http://www.example.org/externalObjectConfig", propOrder = {
        "externalObject",
        "comments",
        "srcGenConfigs"
})
public class ExternalObjectConfigType {

    // propOrder fixes the written order: all externalObject entries first, then comments, then
    // srcGenConfigs.
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig")
    protected List<ExternalObjectDefType> externalObject;
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig")
    protected CommentsType comments;
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig")
    protected SrcGenConfigsType srcGenConfigs;

    /**
     * Gets the value of the externalObject property.
     *
     * <p>이 accessor 메서드는이 클래스의 내부 상태에 대한 라이브 뷰를 반환합니다.
     * 여기서 반환 된 객체 변경은 JAXB Property에 다시 반영됩니다. 예를 들어 다음과 같이 말합니다.
     *
     * <p>
     * <pre>
     * getExternalObject().add(newItem);
     * </pre>
     *
     *
     * <p>
     * 다음 클래스의 Object에 대해 이 메서드가 호출됩니다.
     * <ul>
     * <li> {@link ExternalObjectDefType }
     * </ul>
     *
     *
     * @return
     *     반환 값은 변경 가능한 {@link List the live list} 입니다.
     *
     */
    public List<ExternalObjectDefType> getExternalObject() {
        // The list is created on first access, so this never returns null. There is no setter, so
        // the contents change only through this live list. An empty list writes no externalObject
        // elements.
        if (externalObject == null) {
            externalObject = new ArrayList<ExternalObjectDefType>();
        }
        return this.externalObject;
    }

    /**
     * comments 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link CommentsType }
     *
     */
    public CommentsType getComments() {
        // Null when the optional comments element was absent.
        return comments;
    }

    /**
     * comments 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setComments(CommentsType value) {
        this.comments = value;
    }

    /**
     * srcGenConfigs 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link SrcGenConfigsType }
     *
     */
    public SrcGenConfigsType getSrcGenConfigs() {
        // Null when the optional srcGenConfigs element was absent.
        return srcGenConfigs;
    }

    /**
     * srcGenConfigs 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setSrcGenConfigs(SrcGenConfigsType value) {
        this.srcGenConfigs = value;
    }

}
