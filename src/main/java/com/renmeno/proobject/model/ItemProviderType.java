package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>itemProviderType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="itemProviderType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence maxOccurs="unbounded"&gt;
 *         &lt;element name="item" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="providerName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "itemProviderType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {
        "item"
})
public class ItemProviderType {

    // This field has no annotation, but field access still maps it under the name item. Only this
    // list appears in propOrder, because attributes such as providerName are never ordered.
    protected List<String> item;
    @XmlAttribute(name = "providerName")
    protected String providerName;

    /**
     * Gets the value of the item property.
     *
     * <p>이 accessor 메서드는이 클래스의 내부 상태에 대한 라이브 뷰를 반환합니다.
     * 여기서 반환 된 객체 변경은 JAXB Property에 다시 반영됩니다. 예를 들어 다음과 같이 말합니다.
     *
     * <p>
     * <pre>
     * getItem().add(newItem);
     * </pre>
     *
     *
     * <p>
     * 다음 클래스의 Object에 대해 이 메서드가 호출됩니다.
     * <ul>
     * <li> {@link String }
     * </ul>
     *
     *
     * @return
     *     반환 값은 변경 가능한 {@link List the live list} 입니다.
     *
     */
    public List<String> getItem() {
        // This never returns null. The schema sequence expects at least one item, yet nothing here
        // enforces that, and an empty list writes no item elements.
        if (item == null) {
            item = new ArrayList<String>();
        }
        return this.item;
    }

    /**
     * providerName 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getProviderName() {
        // Null when the providerName attribute was absent.
        return providerName;
    }

    /**
     * providerName 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setProviderName(String value) {
        this.providerName = value;
    }

}
