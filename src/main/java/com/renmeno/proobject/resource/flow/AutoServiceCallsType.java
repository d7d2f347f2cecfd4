package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ServiceCallType 객체의 리스트
 * <p>
 * 자동 호출될 ServiceCallType 객체를 모아놓은 클래스
 *
 * <pre>&lt;complexType name="autoServiceCallsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="autoServiceCall" type="serviceCallType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoServiceCallsType", propOrder = {
    "autoServiceCall"
})
public class AutoServiceCallsType {

    // Holds ServiceCallType items, matching the schema element type. There is no setter, so items
    // go in through the live list from getAutoServiceCall.
    protected List<ServiceCallType> autoServiceCall;

    /**
     * autoServiceCall 리스트를 가져옵니다.<br>
     * autoServiceCall이 아직 작성되지 않았다면 자동으로 생성됩니다.
     * 
     * @return
     *     List
     *     
     */
    public List<ServiceCallType> getAutoServiceCall() {
        if (autoServiceCall == null) {
            autoServiceCall = new ArrayList<ServiceCallType>();
        }
        return this.autoServiceCall;
    }

}
