/*
 * Lists server types with their default session key names; JEUS maps to JSESSIONID.
 */
package com.renmeno.proobject.client;

public enum ServerType {
    JEUS("JSESSIONID");
    
    private String sessionKeyName;
    
    ServerType(String sessionKeyName) {
        this.sessionKeyName = sessionKeyName;
    }
    
    public String getDefaultSessionKeyName() {
        return sessionKeyName;
    }
}
