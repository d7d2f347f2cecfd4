package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * callPolicyType.
 * 
 * <p>
 * 다음 스키마 단편이 클래스의 예상 콘텐츠를 지정합니다.
 * <p>
 * <pre>
 * &lt;simpleType name="callPolicyType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SYNC"/>
 *     &lt;enumeration value="ASYNC_REPLY"/>
 *     &lt;enumeration value="ASYNC_NOREPLY"/>
 *     &lt;enumeration value="RETURN_CALL"/>
 *     &lt;enumeration value="FORWARD"/>
 *     &lt;enumeration value="RENDEZVOUS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "callPolicyType")
@XmlEnum
public enum CallPolicyType {


    /**
     * 
     *                         Self Object, Biz Common, System Common 서비스 호출시 사용된다.
     *                     
     * 
     */
    SYNC,

    /**
     * 
     *                         비동기 reply형 호출 진행시 사용된다. 즉, 서비스 요청후 처리를 기다린다.
     *                     
     * 
     */
    ASYNC_REPLY,

    /**
     * 
     *                         비동기 no reply형 호출 진행시 사용된다. 즉, 서비스 요청후 결과를 기다리지 않는다.
     *                     
     * 
     */
    ASYNC_NOREPLY,

    /**
     * 
     *                         리턴콜 호출시 사용된다.
     *                     
     * 
     */
    RETURN_CALL,

    /**
     * 
     *                         forward형 호출 진행시 사용된다.
     *                     
     * 
     */
    FORWARD,

    /**
     * 
     *                         rendezvous형 호출 진행시 사용된다.
     *                     
     * 
     */
    RENDEZVOUS;

    /**
     * The XML text is the constant name itself, so renaming a constant changes the accepted and
     * written value.
     */
    public String value() {
        return name();
    }

    public static CallPolicyType fromValue(String v) {
        // Case-sensitive, so "sync" is rejected with IllegalArgumentException. Null throws
        // NullPointerException rather than returning null.
        return valueOf(v);
    }

}
