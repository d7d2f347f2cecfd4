/*
 * Holds four optional comment template strings (license, class, method and history), each read and
 * written through its own accessor pair. The four public static type names are plain string
 * constants that this class never uses to pick between the fields, so callers choose the accessor
 * themselves.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import java.io.Serializable;

public class CommentTemplateVO implements Serializable {
    
    private static final long serialVersionUID = 4973864656206967529L;
    
    public static String LICENSE_TYPE = "license";
    public static String CLASS_TYPE = "class";
    public static String METHOD_TYPE = "method";
    public static String HISTORY_TYPE = "history";
    
    /**
     * Each template starts as null, so a getter called before its setter returns null.
     */
    private String license_t = null;
    private String class_t = null;
    private String method_t = null;
    private String history_t = null;
    
    public CommentTemplateVO() {
        super();
    }
    
    public void setLicenseTemplate(String license_t) {
        this.license_t = license_t;
    }
    
    public String getLicenseTemplate() {
        return this.license_t;
    }
    
    public void setClassTemplate(String class_t) {
        this.class_t = class_t;
    }
    
    public String getClassTemplate() {
        return this.class_t;
    }

    public void setMethodTemplate(String method_t) {
        this.method_t = method_t;
    }
    
    public String getMethodTemplate() {
        return this.method_t;
    }

    public void setHistoryTemplate(String history_t) {
        this.history_t = history_t;
    }
    
    public String getHistoryTemplate() {
        return this.history_t;
    }
}
