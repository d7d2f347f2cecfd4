/*
 * Keeps ContextObjects by name in a map. clone builds a new instance holding a clone of each
 * context, while setReadOnly replaces every entry with a read-only clone and then wraps the map as
 * unmodifiable, after which addContext and removeContext throw UnsupportedOperationException.
 */
package com.renmeno.proobject.model.context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 이름으로 구분되는 ContextObject들의 집합<br>
 * setReadOnly() 이후에는 각 ContextObject의 읽기 전용 복사본을 담은 변경 불가능한 Map을 사용한다.
 */
public class SystemContext implements Cloneable{
    private Map<String, ContextObject> contexts = new HashMap<String, ContextObject>();
    
    public Object clone() { 

        SystemContext copy = new SystemContext(); 

        for(Map.Entry<String, ContextObject> context : this.contexts.entrySet()) {
            ContextObject copiedContext = (ContextObject) context.getValue().clone();
            copy.addContext(context.getKey(), copiedContext);
        }

        return copy;
    } 
    
    public String toString() {
        return contexts.toString();
    }
    
    public void setReadOnly() {
        // After the first call the field holds the unmodifiable wrapper rather than a HashMap, so
        // later calls do nothing.
        if(contexts instanceof HashMap) {
            for(Map.Entry<String, ContextObject> context : this.contexts.entrySet()) {
                ContextObject copiedContext = (ContextObject) context.getValue().clone();
                copiedContext.setReadOnly();
                // Replacing the value of an existing key is not a structural change to a HashMap,
                // so this put does not break the ongoing entrySet iteration.
                this.contexts.put(context.getKey(), copiedContext);
            }
            
            this.contexts = Collections.unmodifiableMap(this.contexts);
        }
    }

    public SystemContext addContext(String contextName, ContextObject context) {
        contexts.put(contextName, context);
        return this;
    }

    public void removeContext(String contextName) {
        contexts.remove(contextName);
    }
    
    public ContextObject getContext(String contextName) {
        return contexts.get(contextName);
    }
     
    public Set<String> getContextNames() {
        return contexts.keySet();
    }
}
