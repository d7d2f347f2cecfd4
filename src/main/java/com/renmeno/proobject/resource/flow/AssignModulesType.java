package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * AssignModuleType 객체의 리스트
 * <p>
 * AssignModuleType 객체를 모아놓은 객체
 *
 * <pre>&lt;complexType name="assignModulesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="assignModule" type="assignModuleType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assignModulesType", propOrder = {
    "assignModule"
})
public class AssignModulesType {

    // There is no setter. Modules are added through the live list from getAssignModule, which is
    // never null and keeps the given order.
    protected List<AssignModuleType> assignModule;

    /**
     * AssignModuleType 의 리스트를 가져옵니다<br>
     * assignModule이 아직 작성되지 않았다면 자동으로 생성됩니다.
     * 
     * @return
     * 	List of assignModule
     */
    public List<AssignModuleType> getAssignModule() {
        if (assignModule == null) {
            assignModule = new ArrayList<AssignModuleType>();
        }
        return this.assignModule;
    }

}
