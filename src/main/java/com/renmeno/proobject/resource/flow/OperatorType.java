/*
 * Maps operatorType, a LogicalExpressionType subclass carrying one optional kind attribute.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operatorType")
public class OperatorType
        extends LogicalExpressionType {

    @XmlAttribute(name = "kind")
    protected OperatorKindType kind;

    /**
     * 생성에 따라 기본값 또는 현재설정된 값을 반환한다.
     *
     */
    public OperatorKindType getKind() {
        // JAXB reads kind directly through field access. An unset kind is therefore left out of
        // the XML, while this getter still reports AND.
        if (kind == null) {
            return OperatorKindType.AND;
        } else {
            return kind;
        }
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setKind(OperatorKindType value) {
        this.kind = value;
    }

}
