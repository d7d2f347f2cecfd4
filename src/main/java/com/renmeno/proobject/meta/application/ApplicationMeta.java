/*
 * Binds the root application settings of the XML document: scalar values, nested config objects
 * and repeated elements, written back in the propOrder sequence. Because of FIELD access, JAXB
 * fills the fields directly, and the getters and setters serve code that builds or reads the
 * object. Repeated elements are exposed only as live lists created on first get, so callers add to
 * the returned list instead of replacing it.
 */
package com.renmeno.proobject.meta.application;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Any new mapped field must also be named in propOrder, or creating the JAXB context fails; the
 * order listed here is the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "application-meta", propOrder = {
    "name",
    "extension",
    "initializer",
    "tcpPort",
    "security",
    "securityCheck",
    "onBootEvent",
    "onBootService",
    "preProcessor",
    "postProcessor",
    "customHeader",
    "customBodyParser",
    "webSocket",
    "imageLog",
    "deferredService",
    "systemContext",
    "messageBundle",
    "callOptimization"
})
public class ApplicationMeta
    extends ProObjectResource
{

    // Required marks the schema only; without schema validation, a missing element leaves this
    // null.
    @XmlElement(required = true)
    protected String name;
    // There is no annotation, so each repeated extension element binds by the field name, and the
    // list keeps document order.
    protected List<String> extension;
    protected String initializer;
    @XmlElement(name = "tcp-port")
    protected Integer tcpPort;
    protected SecurityConfig security;
    // Boxed type with no initializer: null means the element was absent, which callers must tell
    // apart from false.
    @XmlElement(name = "security-check", defaultValue = "true")
    protected Boolean securityCheck;
    // The type attribute fixes the content of each on-boot-event entry as Integer.
    @XmlElement(name = "on-boot-event", type = Integer.class)
    protected List<Integer> onBootEvent;
    @XmlElement(name = "on-boot-service")
    protected List<ApplicationMeta.OnBootService> onBootService;
    @XmlElement(name = "pre-processor")
    protected String preProcessor;
    @XmlElement(name = "post-processor")
    protected String postProcessor;
    @XmlElement(name = "custom-header")
    protected String customHeader;
    @XmlElement(name = "custom-body-parser")
    protected String customBodyParser;
    @XmlElement(name = "web-socket")
    protected List<WebSocketConfig> webSocket;
    @XmlElement(name = "image-log")
    protected ImageLogConfig imageLog;
    @XmlElement(name = "deferred-service")
    protected DeferredServiceConfig deferredService;
    @XmlElement(name = "system-context")
    protected List<SystemContextConfig> systemContext;
    @XmlElement(name = "message-bundle")
    protected MessageBundleConfig messageBundle;
    // Primitive, so an absent element leaves it false and it can never be null, unlike
    // securityCheck.
    @XmlElement(name = "call-optimization", defaultValue = "false")
    protected boolean callOptimization;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Lazily creates the list so the result is never null; there is no setter, so callers change
    // the contents through this live list.
    public List<String> getExtension() {
        if (extension == null) {
            extension = new ArrayList<String>();
        }
        return this.extension;
    }

    public String getInitializer() {
        return initializer;
    }

    public void setInitializer(String value) {
        this.initializer = value;
    }

    public Integer getTcpPort() {
        return tcpPort;
    }

    public void setTcpPort(Integer value) {
        this.tcpPort = value;
    }

    public SecurityConfig getSecurity() {
        return security;
    }

    public void setSecurity(SecurityConfig value) {
        this.security = value;
    }

    // Returns the raw Boolean, so it can be null; unboxing it directly throws NullPointerException
    // when the element was absent.
    public Boolean isSecurityCheck() {
        return securityCheck;
    }

    public void setSecurityCheck(Boolean value) {
        this.securityCheck = value;
    }

    public List<Integer> getOnBootEvent() {
        if (onBootEvent == null) {
            onBootEvent = new ArrayList<Integer>();
        }
        return this.onBootEvent;
    }

    // Follows the same lazy, live-list rule as getExtension; list order follows document order,
    // not the order attribute of each entry.
    public List<ApplicationMeta.OnBootService> getOnBootService() {
        if (onBootService == null) {
            onBootService = new ArrayList<ApplicationMeta.OnBootService>();
        }
        return this.onBootService;
    }

    public String getPreProcessor() {
        return preProcessor;
    }

    public void setPreProcessor(String value) {
        this.preProcessor = value;
    }

    public String getPostProcessor() {
        return postProcessor;
    }

    public void setPostProcessor(String value) {
        this.postProcessor = value;
    }

    public String getCustomHeader() {
        return customHeader;
    }

    public void setCustomHeader(String value) {
        this.customHeader = value;
    }

    public String getCustomBodyParser() {
        return customBodyParser;
    }

    public void setCustomBodyParser(String value) {
        this.customBodyParser = value;
    }

    public List<WebSocketConfig> getWebSocket() {
        if (webSocket == null) {
            webSocket = new ArrayList<WebSocketConfig>();
        }
        return this.webSocket;
    }

    public ImageLogConfig getImageLog() {
        return imageLog;
    }

    public void setImageLog(ImageLogConfig value) {
        this.imageLog = value;
    }

    public DeferredServiceConfig getDeferredService() {
        return deferredService;
    }

    public void setDeferredService(DeferredServiceConfig value) {
        this.deferredService = value;
    }

    public List<SystemContextConfig> getSystemContext() {
        if (systemContext == null) {
            systemContext = new ArrayList<SystemContextConfig>();
        }
        return this.systemContext;
    }

    public MessageBundleConfig getMessageBundle() {
        return messageBundle;
    }

    public void setMessageBundle(MessageBundleConfig value) {
        this.messageBundle = value;
    }

    public boolean isCallOptimization() {
        return callOptimization;
    }

    public void setCallOptimization(boolean value) {
        this.callOptimization = value;
    }

    // One on-boot-service entry: the element text is the value and two optional attributes qualify
    // it; propOrder lists only value because attributes are not ordered.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class OnBootService {

        @XmlValue
        protected String value;
        // Null when the attribute is absent; nothing in this class sorts entries by it.
        @XmlAttribute(name = "order")
        protected Integer order;
        // Boxed, so an absent attribute gives null rather than false.
        @XmlAttribute(name = "async")
        protected Boolean async;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer value) {
            this.order = value;
        }

        public Boolean isAsync() {
            return async;
        }

        public void setAsync(Boolean value) {
            this.async = value;
        }

    }

}
