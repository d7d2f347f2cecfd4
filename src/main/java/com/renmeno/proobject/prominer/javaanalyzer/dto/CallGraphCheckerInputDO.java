/*
 * Holds eleven input values: caller and callee class, method and type strings, two int depths, a
 * data-source string and two boolean switches. Each value has a per-field modified flag that its
 * setters raise, and an invalidation flag that only its own setter changes. An object-wide
 * isModified flag rises with any setter and falls only in clearAllIsModified. The name-based get
 * and set methods, together with the static fieldPropertyMap, let generic code read and write
 * fields by name in declaration order. clone copies values through the setters, so a copy starts
 * with every field flagged modified.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the framework DataObject. Every field repeats one pattern: a value, an invalidation
 * flag, a modified flag and setters that raise both the field flag and the object-wide flag.
 * String fields also carry a nullable flag and an Nvl getter.
 */
@DataObject
public class CallGraphCheckerInputDO extends com.renmeno.proobject.model.dataobject.DataObject {
    // LogicalName 및 기본값 설정
    private static final String DTO_LOGICAL_NAME = "CallGraphCheckerInputDO";
    /**
     * Returns the fixed logical name, which is the same for every instance.
     */
    public String getDtoLogicalName() {return DTO_LOGICAL_NAME;}
    /**
     * A fixed version id keeps serialized forms readable after recompiling, as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Raised by every setter, including those reached through set(name, value) and clone, and
     * cleared only by clearAllIsModified. The per-field unModified methods leave it alone, so
     * after unModifiedCallerClass it can still be true while getIsModifiedField is empty.
     */
    private boolean isModified = false;

    /**
     * Starts at the inherited EMPTY_STRING constant, and the setter maps null to that same
     * constant, so passing null gives the same value as a fresh object.
     */
    private String callerClass = EMPTY_STRING;
    private boolean callerClass_nullable = false;
    public boolean isNullableCallerClass() {return callerClass_nullable;}
    /**
     * Independent of the value: setters, clone and clearAllIsModified never touch it. It keeps
     * whatever setInvalidationCallerClass last stored, and a copy made by clone starts with it
     * false.
     */
    private boolean callerClass_invalidation = false;
    public void setInvalidationCallerClass(boolean invalidation) {this.callerClass_invalidation = invalidation;}
    public boolean isInvalidationCallerClass() {return this.callerClass_invalidation;}
    /**
     * Per-field dirty flag. unModifiedCallerClass clears only this flag, not the object-wide
     * isModified.
     */
    private boolean callerClass_modified = false;
    public boolean isModifiedCallerClass() {return this.callerClass_modified;}
    public void unModifiedCallerClass() {this.callerClass_modified = false;}
    public String getCallerClass() {
        return this.callerClass;
    }
    /**
     * Null-safe read that returns EMPTY_STRING when the stored value is null and the value itself
     * otherwise.
     */
    public String getNvlCallerClass() {
        if(getCallerClass() == null) {
            return EMPTY_STRING;
        }
        else {
            return getCallerClass();
        }
    }
    /**
     * Maps null to EMPTY_STRING, then marks this field and the whole object modified even when the
     * new value equals the old one. For example, setting "A" twice still leaves both flags true.
     */
    public void setCallerClass(String callerClass) {
        if (callerClass == null) {
            this.callerClass = EMPTY_STRING;
        }
        else {
            this.callerClass = callerClass;
        }
        this.callerClass_modified = true;
        this.isModified = true;
    }

    /**
     * Follows the same value, flag and setter pattern as callerClass. The literal "callerMethod"
     * ties it to get, set, getIsModifiedField and the property map, so renaming needs all four
     * changed together.
     */
    private String callerMethod = EMPTY_STRING;
    private boolean callerMethod_nullable = false;
    public boolean isNullableCallerMethod() {return callerMethod_nullable;}
    private boolean callerMethod_invalidation = false;
    public void setInvalidationCallerMethod(boolean invalidation) {this.callerMethod_invalidation = invalidation;}
    public boolean isInvalidationCallerMethod() {return this.callerMethod_invalidation;}
    private boolean callerMethod_modified = false;
    public boolean isModifiedCallerMethod() {return this.callerMethod_modified;}
    public void unModifiedCallerMethod() {this.callerMethod_modified = false;}
    public String getCallerMethod() {
        return this.callerMethod;
    }
    public String getNvlCallerMethod() {
        if(getCallerMethod() == null) {
            return EMPTY_STRING;
        }
        else {
            return getCallerMethod();
        }
    }
    /**
     * Null becomes EMPTY_STRING before it is stored, and the modified flags are raised
     * unconditionally.
     */
    public void setCallerMethod(String callerMethod) {
        if (callerMethod == null) {
            this.callerMethod = EMPTY_STRING;
        }
        else {
            this.callerMethod = callerMethod;
        }
        this.callerMethod_modified = true;
        this.isModified = true;
    }

    /**
     * Same pattern as callerClass; its invalidation and modified flags are separate from every
     * other field's.
     */
    private String callerType = EMPTY_STRING;
    private boolean callerType_nullable = false;
    public boolean isNullableCallerType() {return callerType_nullable;}
    private boolean callerType_invalidation = false;
    public void setInvalidationCallerType(boolean invalidation) {this.callerType_invalidation = invalidation;}
    public boolean isInvalidationCallerType() {return this.callerType_invalidation;}
    private boolean callerType_modified = false;
    public boolean isModifiedCallerType() {return this.callerType_modified;}
    public void unModifiedCallerType() {this.callerType_modified = false;}
    public String getCallerType() {
        return this.callerType;
    }
    public String getNvlCallerType() {
        if(getCallerType() == null) {
            return EMPTY_STRING;
        }
        else {
            return getCallerType();
        }
    }
    public void setCallerType(String callerType) {
        if (callerType == null) {
            this.callerType = EMPTY_STRING;
        }
        else {
            this.callerType = callerType;
        }
        this.callerType_modified = true;
        this.isModified = true;
    }

    /**
     * Same pattern as callerClass; the callee fields are stored and compared independently of the
     * caller fields.
     */
    private String calleeClass = EMPTY_STRING;
    private boolean calleeClass_nullable = false;
    public boolean isNullableCalleeClass() {return calleeClass_nullable;}
    private boolean calleeClass_invalidation = false;
    public void setInvalidationCalleeClass(boolean invalidation) {this.calleeClass_invalidation = invalidation;}
    public boolean isInvalidationCalleeClass() {return this.calleeClass_invalidation;}
    private boolean calleeClass_modified = false;
    public boolean isModifiedCalleeClass() {return this.calleeClass_modified;}
    public void unModifiedCalleeClass() {this.calleeClass_modified = false;}
    public String getCalleeClass() {
        return this.calleeClass;
    }
    public String getNvlCalleeClass() {
        if(getCalleeClass() == null) {
            return EMPTY_STRING;
        }
        else {
            return getCalleeClass();
        }
    }
    public void setCalleeClass(String calleeClass) {
        if (calleeClass == null) {
            this.calleeClass = EMPTY_STRING;
        }
        else {
            this.calleeClass = calleeClass;
        }
        this.calleeClass_modified = true;
        this.isModified = true;
    }

    /**
     * Same pattern as callerClass; null input is stored as EMPTY_STRING.
     */
    private String calleeMethod = EMPTY_STRING;
    private boolean calleeMethod_nullable = false;
    public boolean isNullableCalleeMethod() {return calleeMethod_nullable;}
    private boolean calleeMethod_invalidation = false;
    public void setInvalidationCalleeMethod(boolean invalidation) {this.calleeMethod_invalidation = invalidation;}
    public boolean isInvalidationCalleeMethod() {return this.calleeMethod_invalidation;}
    private boolean calleeMethod_modified = false;
    public boolean isModifiedCalleeMethod() {return this.calleeMethod_modified;}
    public void unModifiedCalleeMethod() {this.calleeMethod_modified = false;}
    public String getCalleeMethod() {
        return this.calleeMethod;
    }
    public String getNvlCalleeMethod() {
        if(getCalleeMethod() == null) {
            return EMPTY_STRING;
        }
        else {
            return getCalleeMethod();
        }
    }
    public void setCalleeMethod(String calleeMethod) {
        if (calleeMethod == null) {
            this.calleeMethod = EMPTY_STRING;
        }
        else {
            this.calleeMethod = calleeMethod;
        }
        this.calleeMethod_modified = true;
        this.isModified = true;
    }

    /**
     * Same pattern as callerClass; its flag order in getIsModifiedField follows this declaration
     * position.
     */
    private String calleeType = EMPTY_STRING;
    private boolean calleeType_nullable = false;
    public boolean isNullableCalleeType() {return calleeType_nullable;}
    private boolean calleeType_invalidation = false;
    public void setInvalidationCalleeType(boolean invalidation) {this.calleeType_invalidation = invalidation;}
    public boolean isInvalidationCalleeType() {return this.calleeType_invalidation;}
    private boolean calleeType_modified = false;
    public boolean isModifiedCalleeType() {return this.calleeType_modified;}
    public void unModifiedCalleeType() {this.calleeType_modified = false;}
    public String getCalleeType() {
        return this.calleeType;
    }
    public String getNvlCalleeType() {
        if(getCalleeType() == null) {
            return EMPTY_STRING;
        }
        else {
            return getCalleeType();
        }
    }
    public void setCalleeType(String calleeType) {
        if (calleeType == null) {
            this.calleeType = EMPTY_STRING;
        }
        else {
            this.calleeType = calleeType;
        }
        this.calleeType_modified = true;
        this.isModified = true;
    }

    /**
     * A primitive, so it defaults to 0 and has no nullable flag or Nvl getter. Each of its three
     * setter overloads reduces its input to an int.
     */
    private int maxDepth;
    private boolean maxDepth_invalidation = false;
    public void setInvalidationMaxDepth(boolean invalidation) {this.maxDepth_invalidation = invalidation;}
    public boolean isInvalidationMaxDepth() {return this.maxDepth_invalidation;}
    private boolean maxDepth_modified = false;
    public boolean isModifiedMaxDepth() {return this.maxDepth_modified;}
    public void unModifiedMaxDepth() {this.maxDepth_modified = false;}
    public int getMaxDepth() {
        return this.maxDepth;
    }
    /**
     * The int overload, used by clone because getMaxDepth returns a primitive.
     */
    public void setMaxDepth(int maxDepth) {
        this.maxDepth = maxDepth;
        this.maxDepth_modified = true;
        this.isModified = true;
    }
    /**
     * The boxed overload, reached from set("maxDepth", arg) because of the Integer cast there.
     * Null stores 0; anything else is unboxed.
     */
    public void setMaxDepth(Integer maxDepth) {
        if (maxDepth == null) {
            this.maxDepth = 0;
        }
        else {
            this.maxDepth = maxDepth;
        }
        this.maxDepth_modified = true;
        this.isModified = true;
    }
    /**
     * The text overload: null or empty text gives 0, and anything else goes through
     * Integer.parseInt. So "7" gives 7, while " 7", "abc" or "3000000000" throw
     * NumberFormatException. Because parsing comes first, a failed parse leaves the value and both
     * modified flags unchanged.
     */
    public void setMaxDepth(String maxDepth) {
        if (maxDepth != null && maxDepth.length() != 0) {
            this.maxDepth = Integer.parseInt(maxDepth);
        }
        else {
            this.maxDepth = 0;
        }
        this.maxDepth_modified = true;
        this.isModified = true;
    }

    /**
     * A primitive boolean that defaults to false. The Boolean overload maps null to false as well,
     * so a null input and an untouched field read the same.
     */
    private boolean detectCycle;
    private boolean detectCycle_invalidation = false;
    public void setInvalidationDetectCycle(boolean invalidation) {this.detectCycle_invalidation = invalidation;}
    public boolean isInvalidationDetectCycle() {return this.detectCycle_invalidation;}
    private boolean detectCycle_modified = false;
    public boolean isModifiedDetectCycle() {return this.detectCycle_modified;}
    public void unModifiedDetectCycle() {this.detectCycle_modified = false;}
    public boolean getDetectCycle() {
        return this.detectCycle;
    }
    public void setDetectCycle(boolean detectCycle) {
        this.detectCycle = detectCycle;
        this.detectCycle_modified = true;
        this.isModified = true;
    }
    /**
     * The boxed overload reached from set("detectCycle", arg); null is treated as false.
     */
    public void setDetectCycle(Boolean detectCycle) {
        if (detectCycle == null) {
            this.detectCycle = false;
        }
        else {
            this.detectCycle = detectCycle;
        }
        this.detectCycle_modified = true;
        this.isModified = true;
    }

    /**
     * Same string pattern as callerClass: null input becomes EMPTY_STRING, and the setter raises
     * both modified flags.
     */
    private String dataSource = EMPTY_STRING;
    private boolean dataSource_nullable = false;
    public boolean isNullableDataSource() {return dataSource_nullable;}
    private boolean dataSource_invalidation = false;
    public void setInvalidationDataSource(boolean invalidation) {this.dataSource_invalidation = invalidation;}
    public boolean isInvalidationDataSource() {return this.dataSource_invalidation;}
    private boolean dataSource_modified = false;
    public boolean isModifiedDataSource() {return this.dataSource_modified;}
    public void unModifiedDataSource() {this.dataSource_modified = false;}
    public String getDataSource() {
        return this.dataSource;
    }
    public String getNvlDataSource() {
        if(getDataSource() == null) {
            return EMPTY_STRING;
        }
        else {
            return getDataSource();
        }
    }
    public void setDataSource(String dataSource) {
        if (dataSource == null) {
            this.dataSource = EMPTY_STRING;
        }
        else {
            this.dataSource = dataSource;
        }
        this.dataSource_modified = true;
        this.isModified = true;
    }

    /**
     * Separate from maxDepth but handled the same way: an int value, three setter overloads, and
     * null or empty text mapped to 0.
     */
    private int depth;
    private boolean depth_invalidation = false;
    public void setInvalidationDepth(boolean invalidation) {this.depth_invalidation = invalidation;}
    public boolean isInvalidationDepth() {return this.depth_invalidation;}
    private boolean depth_modified = false;
    public boolean isModifiedDepth() {return this.depth_modified;}
    public void unModifiedDepth() {this.depth_modified = false;}
    public int getDepth() {
        return this.depth;
    }
    public void setDepth(int depth) {
        this.depth = depth;
        this.depth_modified = true;
        this.isModified = true;
    }
    public void setDepth(Integer depth) {
        if (depth == null) {
            this.depth = 0;
        }
        else {
            this.depth = depth;
        }
        this.depth_modified = true;
        this.isModified = true;
    }
    /**
     * No range check is made, so "-1" parses to -1. Non-numeric text throws before any flag
     * changes.
     */
    public void setDepth(String depth) {
        if (depth != null && depth.length() != 0) {
            this.depth = Integer.parseInt(depth);
        }
        else {
            this.depth = 0;
        }
        this.depth_modified = true;
        this.isModified = true;
    }

    /**
     * Its getter is getIsUnlimitedLevel, and the get and set methods use the literal name
     * "isUnlimitedLevel".
     */
    private boolean isUnlimitedLevel;
    private boolean isUnlimitedLevel_invalidation = false;
    public void setInvalidationIsUnlimitedLevel(boolean invalidation) {this.isUnlimitedLevel_invalidation = invalidation;}
    public boolean isInvalidationIsUnlimitedLevel() {return this.isUnlimitedLevel_invalidation;}
    private boolean isUnlimitedLevel_modified = false;
    public boolean isModifiedIsUnlimitedLevel() {return this.isUnlimitedLevel_modified;}
    public void unModifiedIsUnlimitedLevel() {this.isUnlimitedLevel_modified = false;}
    public boolean getIsUnlimitedLevel() {
        return this.isUnlimitedLevel;
    }
    public void setIsUnlimitedLevel(boolean isUnlimitedLevel) {
        this.isUnlimitedLevel = isUnlimitedLevel;
        this.isUnlimitedLevel_modified = true;
        this.isModified = true;
    }
    /**
     * Null maps to false, so set("isUnlimitedLevel", null) stores false and still marks the field
     * modified.
     */
    public void setIsUnlimitedLevel(Boolean isUnlimitedLevel) {
        if (isUnlimitedLevel == null) {
            this.isUnlimitedLevel = false;
        }
        else {
            this.isUnlimitedLevel = isUnlimitedLevel;
        }
        this.isUnlimitedLevel_modified = true;
        this.isModified = true;
    }

    /**
     * Resets all eleven per-field modified flags and the object-wide flag. Values and invalidation
     * flags are kept.
     */
    public void clearAllIsModified() { 
        callerClass_modified = false;
        callerMethod_modified = false;
        callerType_modified = false;
        calleeClass_modified = false;
        calleeMethod_modified = false;
        calleeType_modified = false;
        maxDepth_modified = false;
        detectCycle_modified = false;
        dataSource_modified = false;
        depth_modified = false;
        isUnlimitedLevel_modified = false;
        isModified = false;
 }
    /**
     * Builds a new list on each call, holding the names of flagged fields in declaration order
     * rather than call order. For example, setDepth(3) followed by setCallerClass("X") gives
     * [callerClass, depth].
     */
    public java.util.List<String> getIsModifiedField() { 
        java.util.List<String> modifiedFields = new ArrayList<String>(); 
        if(callerClass_modified) modifiedFields.add("callerClass");
        if(callerMethod_modified) modifiedFields.add("callerMethod");
        if(callerType_modified) modifiedFields.add("callerType");
        if(calleeClass_modified) modifiedFields.add("calleeClass");
        if(calleeMethod_modified) modifiedFields.add("calleeMethod");
        if(calleeType_modified) modifiedFields.add("calleeType");
        if(maxDepth_modified) modifiedFields.add("maxDepth");
        if(detectCycle_modified) modifiedFields.add("detectCycle");
        if(dataSource_modified) modifiedFields.add("dataSource");
        if(depth_modified) modifiedFields.add("depth");
        if(isUnlimitedLevel_modified) modifiedFields.add("isUnlimitedLevel");
        return modifiedFields;
 }
    /**
     * Reads only the object-wide flag, which can be true while getIsModifiedField returns an empty
     * list.
     */
    public boolean isModified() { 
        return isModified;
 }

    /**
     * Creates a fresh instance and fills it through clone(DataObject). Because that copy goes
     * through the setters, every modified flag and isModified end up true in the copy, whatever
     * the source's flags were.
     */
    @Override
    public Object clone() {
        CallGraphCheckerInputDO copyObj = new CallGraphCheckerInputDO();
        copyObj.clone(this);
        return copyObj;
    }
    /**
     * Copies values from the argument into this object through the setters. When given itself it
     * returns at once, so a self-copy changes no flags. Any other argument is cast, so a different
     * DataObject subtype throws ClassCastException. Invalidation flags are not copied.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _callGraphCheckerInputDO) {
        // this가 clone되는 대상
        if (this == _callGraphCheckerInputDO) return;
        CallGraphCheckerInputDO __callGraphCheckerInputDO = (CallGraphCheckerInputDO) _callGraphCheckerInputDO;
        // 같지않은 경우
        setCallerClass(__callGraphCheckerInputDO.getCallerClass());
        setCallerMethod(__callGraphCheckerInputDO.getCallerMethod());
        setCallerType(__callGraphCheckerInputDO.getCallerType());
        setCalleeClass(__callGraphCheckerInputDO.getCalleeClass());
        setCalleeMethod(__callGraphCheckerInputDO.getCalleeMethod());
        setCalleeType(__callGraphCheckerInputDO.getCalleeType());
        // getMaxDepth and getDepth return int, so the int overloads are chosen and no null
        // handling applies.
        setMaxDepth(__callGraphCheckerInputDO.getMaxDepth());
        setDetectCycle(__callGraphCheckerInputDO.getDetectCycle());
        setDataSource(__callGraphCheckerInputDO.getDataSource());
        setDepth(__callGraphCheckerInputDO.getDepth());
        setIsUnlimitedLevel(__callGraphCheckerInputDO.getIsUnlimitedLevel());
    }
    /**
     * Writes one "name : value" line per field in declaration order, each ending in a newline.
     * Flags are left out, and a null string prints as null.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("callerClass").append(" : ").append(callerClass).append("\n");
        buffer.append("callerMethod").append(" : ").append(callerMethod).append("\n");
        buffer.append("callerType").append(" : ").append(callerType).append("\n");
        buffer.append("calleeClass").append(" : ").append(calleeClass).append("\n");
        buffer.append("calleeMethod").append(" : ").append(calleeMethod).append("\n");
        buffer.append("calleeType").append(" : ").append(calleeType).append("\n");
        buffer.append("maxDepth").append(" : ").append(maxDepth).append("\n");
        buffer.append("detectCycle").append(" : ").append(detectCycle).append("\n");
        buffer.append("dataSource").append(" : ").append(dataSource).append("\n");
        buffer.append("depth").append(" : ").append(depth).append("\n");
        buffer.append("isUnlimitedLevel").append(" : ").append(isUnlimitedLevel).append("\n");
        return buffer.toString();
    }

    /**
     * Static and shared by all instances. It is built once in the static block, and both getters
     * return this same map, so a change made through either one affects every instance.
     * LinkedHashMap keeps insertion order, so iteration follows the declaration order.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(11);
    static {
        // Each entry pairs the field name with a second name, which is empty for maxDepth,
        // dataSource, depth and isUnlimitedLevel. The remaining arguments go to
        // FieldPropertyFactory unchanged.
        fieldPropertyMap.put("callerClass", FieldPropertyFactory.getFieldProperty("callerClass", "caller_class"
                , "", "", false, false, false, 66
                , 200, -1, null, null));
        fieldPropertyMap.put("callerMethod", FieldPropertyFactory.getFieldProperty("callerMethod", "caller_method"
                , "", "", false, false, false, 66
                , 1000, -1, null, null));
        fieldPropertyMap.put("callerType", FieldPropertyFactory.getFieldProperty("callerType", "caller_type"
                , "", "", false, false, false, 66
                , 200, -1, null, null));
        fieldPropertyMap.put("calleeClass", FieldPropertyFactory.getFieldProperty("calleeClass", "callee_class"
                , "", "", false, false, false, 66
                , 200, -1, null, null));
        fieldPropertyMap.put("calleeMethod", FieldPropertyFactory.getFieldProperty("calleeMethod", "callee_method"
                , "", "", false, false, false, 66
                , 1000, -1, null, null));
        fieldPropertyMap.put("calleeType", FieldPropertyFactory.getFieldProperty("calleeType", "callee_type"
                , "", "", false, false, false, 66
                , 200, -1, null, null));
        fieldPropertyMap.put("maxDepth", FieldPropertyFactory.getFieldProperty("maxDepth", ""
                , "", "", false, false, false, 130
                , 20, -1, null, null));
        fieldPropertyMap.put("detectCycle", FieldPropertyFactory.getFieldProperty("detectCycle", "cycle"
                , "", "", false, false, false, 33
                , 5, -1, null, null));
        fieldPropertyMap.put("dataSource", FieldPropertyFactory.getFieldProperty("dataSource", ""
                , "", "", false, false, false, 66
                , 20, -1, null, null));
        fieldPropertyMap.put("depth", FieldPropertyFactory.getFieldProperty("depth", ""
                , "", "", false, false, false, 130
                , 10, -1, null, null));
        fieldPropertyMap.put("isUnlimitedLevel", FieldPropertyFactory.getFieldProperty("isUnlimitedLevel", ""
                , "", "", false, false, false, 33
                , 5, -1, null, null));
    }

    /**
     * Instance accessor returning the same static map as getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Maps a field name to its getter; the int and boolean fields come back boxed as Integer and
     * Boolean. Names must match exactly, case included. Any other name, such as "CallerClass",
     * throws FieldNotFoundException, and a null name throws NullPointerException from the string
     * switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "callerClass":
                return getCallerClass();
            case "callerMethod":
                return getCallerMethod();
            case "callerType":
                return getCallerType();
            case "calleeClass":
                return getCalleeClass();
            case "calleeMethod":
                return getCalleeMethod();
            case "calleeType":
                return getCalleeType();
            case "maxDepth":
                return getMaxDepth();
            case "detectCycle":
                return getDetectCycle();
            case "dataSource":
                return getDataSource();
            case "depth":
                return getDepth();
            case "isUnlimitedLevel":
                return getIsUnlimitedLevel();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Casts arg to the field's boxed type and calls the matching setter. So set("maxDepth", null)
     * reaches the Integer overload and stores 0. set("maxDepth", "5") throws ClassCastException,
     * because the String overload is never chosen here. An unknown name throws
     * FieldNotFoundException without changing any flag.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "callerClass":
                setCallerClass((String)arg);
                break;
            case "callerMethod":
                setCallerMethod((String)arg);
                break;
            case "callerType":
                setCallerType((String)arg);
                break;
            case "calleeClass":
                setCalleeClass((String)arg);
                break;
            case "calleeMethod":
                setCalleeMethod((String)arg);
                break;
            case "calleeType":
                setCalleeType((String)arg);
                break;
            case "maxDepth":
                setMaxDepth((Integer)arg);
                break;
            case "detectCycle":
                setDetectCycle((Boolean)arg);
                break;
            case "dataSource":
                setDataSource((String)arg);
                break;
            case "depth":
                setDepth((Integer)arg);
                break;
            case "isUnlimitedLevel":
                setIsUnlimitedLevel((Boolean)arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Overloads rather than overrides Object.equals, so collections and calls typed as Object do
     * not use it. It compares the eleven values only and ignores the modified and invalidation
     * flags. obj must be non-null, since its getters are called whenever it is not this.
     */
    public boolean equals(CallGraphCheckerInputDO obj) {
        if (obj == this) return true;
        // Null-aware comparison: when this value is null, the other must be null too; otherwise
        // String.equals decides.
        if (this.callerClass != null ? !this.callerClass.equals(obj.getCallerClass())
            : obj.getCallerClass() != null) return false;
        if (this.callerMethod != null ? !this.callerMethod.equals(obj.getCallerMethod())
            : obj.getCallerMethod() != null) return false;
        if (this.callerType != null ? !this.callerType.equals(obj.getCallerType())
            : obj.getCallerType() != null) return false;
        if (this.calleeClass != null ? !this.calleeClass.equals(obj.getCalleeClass())
            : obj.getCalleeClass() != null) return false;
        if (this.calleeMethod != null ? !this.calleeMethod.equals(obj.getCalleeMethod())
            : obj.getCalleeMethod() != null) return false;
        if (this.calleeType != null ? !this.calleeType.equals(obj.getCalleeType())
            : obj.getCalleeType() != null) return false;
        // Primitive values are compared directly with !=.
        if (this.maxDepth != obj.getMaxDepth()) return false;
        if (this.detectCycle != obj.getDetectCycle()) return false;
        if (this.dataSource != null ? !this.dataSource.equals(obj.getDataSource())
            : obj.getDataSource() != null) return false;
        if (this.depth != obj.getDepth()) return false;
        if (this.isUnlimitedLevel != obj.getIsUnlimitedLevel()) return false;
        return true;
    }
    /**
     * Default serialization writes all instance fields, including the flag fields. The static
     * property map is not part of the stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
