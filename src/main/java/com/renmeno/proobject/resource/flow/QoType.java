/*
 * Maps qoType, an element with no child content whose nine optional attributes describe a
 * referenced query object: identifiers, paths, names and kind. Every field is bound directly, so
 * the getters return exactly what was unmarshalled or set, and null for any missing attribute.
 */
package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.queryobject.QueryType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "qoType")
public class QoType {

    /**
     * The XML attribute is named exactly resouceId, matching the field and its accessors, so a
     * document must use that spelling for the value to bind.
     */
    @XmlAttribute(name = "resouceId")
    protected String resouceId;
    /**
     * Held as a string; no numeric parsing happens here.
     */
    @XmlAttribute(name = "versionNo")
    protected String versionNo;
    @XmlAttribute(name = "physicalName")
    protected String physicalName;
    @XmlAttribute(name = "logicalName")
    protected String logicalName;
    /**
     * resourcePath and libraryPath are separate paths, each an uninterpreted string.
     */
    @XmlAttribute(name = "resourcePath")
    protected String resourcePath;
    @XmlAttribute(name = "libraryPath")
    protected String libraryPath;
    /**
     * A free-text type alongside the typed qoType attribute. The two are set separately, and
     * nothing here keeps them consistent.
     */
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "alias")
    protected String alias;
    /**
     * Typed with the query object model's QueryType enum, so only attribute values that match that
     * enum's mapping bind to one of its constants.
     */
    @XmlAttribute(name = "qoType")
    protected QueryType qoType;

    /**
     * 값을 반환한다.
     *
     */
    public String getResouceId() {
        return resouceId;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setResouceId(String value) {
        this.resouceId = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getVersionNo() {
        return versionNo;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setVersionNo(String value) {
        this.versionNo = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setLogicalName(String value) {
        this.logicalName = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setResourcePath(String value) {
        this.resourcePath = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getLibraryPath() {
        return libraryPath;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setLibraryPath(String value) {
        this.libraryPath = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getType() {
        return type;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getAlias() {
        return alias;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public QueryType getQoType() {
        return qoType;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setQoType(QueryType value) {
        this.qoType = value;
    }

}
