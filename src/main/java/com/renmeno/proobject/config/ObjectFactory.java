package com.renmeno.proobject.config;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * com.renmeno.proobject.config 패키지의 schema 파생(derived) 클래스에 대한 객체를 프로그램에서 작성하는 팩토리(factory) 메소드를 포함합니다.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ProObjectConfig_QNAME = new QName("", "ProObjectConfig");

    /**
     * com.renmeno.proobject.config: jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * ProobjectChannelConfig의 인스턴스를 인스턴스를 만듭니다.
     * 
     * @return
     *     ProobjectChannelConfig
     */
    public ProobjectChannelConfig createProobjectChannelConfig() {
        return new ProobjectChannelConfig();
    }

    /**
     * CcConfig의 인스턴스를 인스턴스를 만듭니다.
     * 
     * @return
     *     CcConfig
     */
    public CcConfig createCcConfig() {
        return new CcConfig();
    }

    /**
     * EngineConfig의 인스턴스를 인스턴스를 만듭니다.
     * 
     * @return
     *     EngineConfig
     */
    public EngineConfig createEngineConfig() {
        return new EngineConfig();
    }

    /**
     * ProObjectConfig의 인스턴스를 인스턴스를 만듭니다.
     * 
     * @return
     *     ProObjectConfig
     */
    public ProObjectConfig createProObjectConfig() {
        return new ProObjectConfig();
    }

    /**
     * ScheduleConfig의 인스턴스를 인스턴스를 만듭니다.
     * 
     * @return
     *     ScheduleConfig
     */
    public ScheduleConfig createScheduleConfig() {
        return new ScheduleConfig();
    }

    /**
     * BatchConfig의 인스턴스를 인스턴스를 만듭니다.
     * 
     * @return
     *     BatchConfig
     */
    public BatchConfig createBatchConfig() {
        return new BatchConfig();
    }

    /**
     * ScheduleCustomType의 인스턴스를 인스턴스를 만듭니다.
     * 
     * @return
     *     ScheduleCustomType
     */
    public ScheduleCustomType createScheduleCustomType() {
        return new ScheduleCustomType();
    }

    /**
     * ProObjectConfig}의 인스턴스를 생성하고 {@link JAXBElement }{@code <}{@link ProObjectConfig }{@code >} 값을 설정한다.
     * 
     * @param value
     *     Java 인스턴스 표현
     * @return
     *     JAXBElement 선언된 표현하는 {@link JAXBElement }{@code <}{@link ProObjectConfig }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "ProObjectConfig")
    public JAXBElement<ProObjectConfig> createProObjectConfig(ProObjectConfig value) {
        // ProObjectConfig has no @XmlRootElement, so marshalling it as a document root needs this
        // wrapper. Unmarshalling such a root returns a JAXBElement whose getValue() holds the
        // config. The null scope makes the declaration global.
        return new JAXBElement<ProObjectConfig>(_ProObjectConfig_QNAME, ProObjectConfig.class, null, value);
    }

}
