/*
 * Carries four optional strings for image-log settings, each null when its element is missing;
 * JAXB binds the fields directly, and the class adds no checks or defaults.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "image-log-config", propOrder = {
    "syncType",
    "jdbcSyncType",
    "handler",
    "filehandler"
})
public class ImageLogConfig
{

    @XmlElement(name = "sync-type")
    protected String syncType;
    @XmlElement(name = "jdbc-sync-type")
    protected String jdbcSyncType;
    // These two fields have no XmlElement annotation, so their element names are the field names,
    // handler and filehandler, both lower case.
    protected String handler;
    protected String filehandler;

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String value) {
        this.syncType = value;
    }

    public String getJdbcSyncType() {
        return jdbcSyncType;
    }

    public void setJdbcSyncType(String value) {
        this.jdbcSyncType = value;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String value) {
        this.handler = value;
    }

    public String getFilehandler() {
        return filehandler;
    }

    public void setFilehandler(String value) {
        this.filehandler = value;
    }

}
