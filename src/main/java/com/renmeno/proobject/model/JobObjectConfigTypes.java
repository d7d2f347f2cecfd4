package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>jobObjectConfigTypes에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="jobObjectConfigTypes"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="configs" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobObjectConfigTypes", propOrder = {
        "configs"
})
public class JobObjectConfigTypes {

    // Each entry maps to one configs element. The schema allows none, which matches an empty list.
    protected List<JobObjectConfigType> configs;

    /**
     * Gets the value of the configs property.
     *
     * <p>이 accessor 메서드는이 클래스의 내부 상태에 대한 라이브 뷰를 반환합니다.
     * 여기서 반환 된 객체 변경은 JAXB Property에 다시 반영됩니다. 예를 들어 다음과 같이 말합니다.
     *
     * <p>
     * <pre>
     * getConfigs().add(newItem);
     * </pre>
     *
     *
     * <p>
     * 다음 클래스의 Object에 대해 이 메서드가 호출됩니다.
     * <ul>
     * <li> {@link JobObjectConfigType }
     * </ul>
     *
     *
     * @return
     *     반환 값은 변경 가능한 {@link List the live list} 입니다.
     *
     */
    public List<JobObjectConfigType> getConfigs() {
        // This never returns null. There is no setter, so the live list returned here is the only
        // way to change the contents.
        if (configs == null) {
            configs = new ArrayList<JobObjectConfigType>();
        }
        return this.configs;
    }

}
