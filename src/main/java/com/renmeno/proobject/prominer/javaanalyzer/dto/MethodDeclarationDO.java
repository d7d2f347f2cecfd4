/*
 * Keeps six nullable String values, declaringClass, returnType, methodName, LOC, rendezvous and
 * hasRcallReturn, as a framework data object. Each value has nullable, invalidation and modified
 * flags: its setter raises the modified flag, and the invalidation flag changes only through its
 * own setter. Callers reach the values by typed accessors or by name through get and set, which
 * switch on the same six keys that fieldPropertyMap lists. clone copies the values through the
 * setters, so the copy reports every field as modified. equals compares values only, and
 * serialization writes the values and the flags.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class has the same simple name as the annotation, so its superclass is named with the full
 * package path.
 */
@DataObject
public class MethodDeclarationDO extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * getDtoLogicalName returns this name, which is the same as the class name.
     */
    private static final String DTO_LOGICAL_NAME = "MethodDeclarationDO";

    /**
     * If this value changes, objects serialized with the old value can no longer be read back.
     */
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName(){
        return DTO_LOGICAL_NAME;
    }

    private String        declaringClass       = null;

    /**
     * Nothing shown ever sets this to false, so each isNullable method in this class returns true.
     */
    private boolean       declaringClass_nullable = true;

    public boolean isNullableDeclaringClass() {
        return declaringClass_nullable;
    }

    /**
     * The caller controls this flag through setInvalidationDeclaringClass; clone does not copy it.
     */
    private boolean       declaringClass_invalidation     = false;

    public void setInvalidationDeclaringClass(boolean invalidation) {
        this.declaringClass_invalidation = invalidation;
    }

    public boolean isInvalidationDeclaringClass() {
        return declaringClass_invalidation;
    }

    /**
     * Stays true from the first setDeclaringClass call until unModifiedDeclaringClass, even if the
     * value was later set back to what it was.
     */
    private boolean       declaringClass_modified     = false;

    public boolean isModifiedDeclaringClass() {
        return declaringClass_modified;
    }

    public void unModifiedDeclaringClass() {
        this.declaringClass_modified = false;
    }

    public String getDeclaringClass(){
        return this.declaringClass;
    }

    /**
     * Falls back to the inherited EMPTY_STRING when the value is null, so callers never see null
     * from this read.
     */
    public String getNvlDeclaringClass(){
        if(getDeclaringClass() == null) return EMPTY_STRING;
        return getDeclaringClass();
    }

    /**
     * Stores the argument unchanged in both branches, null included, and then marks the field
     * modified.
     */
    public void setDeclaringClass(String _declaringClass) {
        if(_declaringClass == null)
            this.declaringClass = null;
        else
            this.declaringClass = _declaringClass;

        declaringClass_modified = true;
    }

    private String        returnType       = null;

    private boolean       returnType_nullable = true;

    public boolean isNullableReturnType() {
        return returnType_nullable;
    }

    private boolean       returnType_invalidation     = false;

    public void setInvalidationReturnType(boolean invalidation) {
        this.returnType_invalidation = invalidation;
    }

    public boolean isInvalidationReturnType() {
        return returnType_invalidation;
    }

    private boolean       returnType_modified     = false;

    public boolean isModifiedReturnType() {
        return returnType_modified;
    }

    public void unModifiedReturnType() {
        this.returnType_modified = false;
    }

    public String getReturnType(){
        return this.returnType;
    }

    public String getNvlReturnType(){
        if(getReturnType() == null) return EMPTY_STRING;
        return getReturnType();
    }

    public void setReturnType(String _returnType) {
        if(_returnType == null)
            this.returnType = null;
        else
            this.returnType = _returnType;

        returnType_modified = true;
    }

    private String        methodName       = null;

    private boolean       methodName_nullable = true;

    public boolean isNullableMethodName() {
        return methodName_nullable;
    }

    private boolean       methodName_invalidation     = false;

    public void setInvalidationMethodName(boolean invalidation) {
        this.methodName_invalidation = invalidation;
    }

    public boolean isInvalidationMethodName() {
        return methodName_invalidation;
    }

    private boolean       methodName_modified     = false;

    public boolean isModifiedMethodName() {
        return methodName_modified;
    }

    public void unModifiedMethodName() {
        this.methodName_modified = false;
    }

    public String getMethodName(){
        return this.methodName;
    }

    public String getNvlMethodName(){
        if(getMethodName() == null) return EMPTY_STRING;
        return getMethodName();
    }

    public void setMethodName(String _methodName) {
        if(_methodName == null)
            this.methodName = null;
        else
            this.methodName = _methodName;

        methodName_modified = true;
    }

    /**
     * LOC uses the same value-and-flags layout as the other fields. Its all-uppercase name is also
     * the exact key used by get, set, toString and fieldPropertyMap, so get("loc") throws
     * FieldNotFoundException.
     */
    private String        LOC       = null;

    private boolean       LOC_nullable = true;

    public boolean isNullableLOC() {
        return LOC_nullable;
    }

    private boolean       LOC_invalidation     = false;

    public void setInvalidationLOC(boolean invalidation) {
        this.LOC_invalidation = invalidation;
    }

    public boolean isInvalidationLOC() {
        return LOC_invalidation;
    }

    private boolean       LOC_modified     = false;

    public boolean isModifiedLOC() {
        return LOC_modified;
    }

    public void unModifiedLOC() {
        this.LOC_modified = false;
    }

    public String getLOC(){
        return this.LOC;
    }

    public String getNvlLOC(){
        if(getLOC() == null) return EMPTY_STRING;
        return getLOC();
    }

    public void setLOC(String _LOC) {
        if(_LOC == null)
            this.LOC = null;
        else
            this.LOC = _LOC;

        LOC_modified = true;
    }

    private String        rendezvous       = null;

    private boolean       rendezvous_nullable = true;

    public boolean isNullableRendezvous() {
        return rendezvous_nullable;
    }

    private boolean       rendezvous_invalidation     = false;

    public void setInvalidationRendezvous(boolean invalidation) {
        this.rendezvous_invalidation = invalidation;
    }

    public boolean isInvalidationRendezvous() {
        return rendezvous_invalidation;
    }

    private boolean       rendezvous_modified     = false;

    public boolean isModifiedRendezvous() {
        return rendezvous_modified;
    }

    public void unModifiedRendezvous() {
        this.rendezvous_modified = false;
    }

    public String getRendezvous(){
        return this.rendezvous;
    }

    public String getNvlRendezvous(){
        if(getRendezvous() == null) return EMPTY_STRING;
        return getRendezvous();
    }

    public void setRendezvous(String _rendezvous) {
        if(_rendezvous == null)
            this.rendezvous = null;
        else
            this.rendezvous = _rendezvous;

        rendezvous_modified = true;
    }

    /**
     * Stored as text like every other value here, so set must be given a String for it.
     */
    private String        hasRcallReturn       = null;

    private boolean       hasRcallReturn_nullable = true;

    public boolean isNullableHasRcallReturn() {
        return hasRcallReturn_nullable;
    }

    private boolean       hasRcallReturn_invalidation     = false;

    public void setInvalidationHasRcallReturn(boolean invalidation) {
        this.hasRcallReturn_invalidation = invalidation;
    }

    public boolean isInvalidationHasRcallReturn() {
        return hasRcallReturn_invalidation;
    }

    private boolean       hasRcallReturn_modified     = false;

    public boolean isModifiedHasRcallReturn() {
        return hasRcallReturn_modified;
    }

    public void unModifiedHasRcallReturn() {
        this.hasRcallReturn_modified = false;
    }

    public String getHasRcallReturn(){
        return this.hasRcallReturn;
    }

    public String getNvlHasRcallReturn(){
        if(getHasRcallReturn() == null) return EMPTY_STRING;
        return getHasRcallReturn();
    }

    public void setHasRcallReturn(String _hasRcallReturn) {
        if(_hasRcallReturn == null)
            this.hasRcallReturn = null;
        else
            this.hasRcallReturn = _hasRcallReturn;

        hasRcallReturn_modified = true;
    }

    /**
     * Returns a new instance filled through clone(DataObject); on the copy all six modified flags
     * read true and all invalidation flags read false.
     */
    public Object clone(){
        MethodDeclarationDO copyObj = new MethodDeclarationDO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _methodDeclarationDO){
        // Returning early for the same object keeps its modified flags from all being raised by
        // self-assignment.
        if(this == _methodDeclarationDO) return;
        // A DataObject of any other subclass fails this cast with ClassCastException, and nothing
        // is copied.
        MethodDeclarationDO __methodDeclarationDO = (MethodDeclarationDO)_methodDeclarationDO;

        setDeclaringClass(__methodDeclarationDO.getDeclaringClass());

        setReturnType(__methodDeclarationDO.getReturnType());

        setMethodName(__methodDeclarationDO.getMethodName());

        setLOC(__methodDeclarationDO.getLOC());

        setRendezvous(__methodDeclarationDO.getRendezvous());

        setHasRcallReturn(__methodDeclarationDO.getHasRcallReturn());

    }

    /**
     * Lists the six values in declaration order as "name : value" lines; null values appear as
     * null, and the flags are left out.
     */
    public String toString(){
        StringBuilder buffer = new StringBuilder();

        buffer.append("declaringClass : ").append(declaringClass).append("\n");

        buffer.append("returnType : ").append(returnType).append("\n");

        buffer.append("methodName : ").append(methodName).append("\n");

        buffer.append("LOC : ").append(LOC).append("\n");

        buffer.append("rendezvous : ").append(rendezvous).append("\n");

        buffer.append("hasRcallReturn : ").append(hasRcallReturn).append("\n");

        return buffer.toString();
    }

    /**
     * This one static map serves every instance, and its insertion order follows the order of the
     * fields.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(6);

    static {
        fieldPropertyMap.put("declaringClass", FieldPropertyFactory.getFieldProperty("declaringClass", 66, 30, -1, null, null));

        fieldPropertyMap.put("returnType", FieldPropertyFactory.getFieldProperty("returnType", 66, 30, -1, null, null));

        fieldPropertyMap.put("methodName", FieldPropertyFactory.getFieldProperty("methodName", 66, 30, -1, null, null));

        // The entries differ only in the third argument: 13 for LOC, 200 for rendezvous, 5 for
        // hasRcallReturn and 30 for the rest.
        fieldPropertyMap.put("LOC", FieldPropertyFactory.getFieldProperty("LOC", 66, 13, -1, null, null));

        fieldPropertyMap.put("rendezvous", FieldPropertyFactory.getFieldProperty("rendezvous", 66, 200, -1, null, null));

        fieldPropertyMap.put("hasRcallReturn", FieldPropertyFactory.getFieldProperty("hasRcallReturn", 66, 5, -1, null, null));

    }

    /**
     * Hands out the shared static map directly, the same object that getFieldPropertyMapByStatic
     * returns.
     */
    public Map<String, FieldProperty> getFieldPropertyMap(){
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }

    /**
     * Names must match exactly. get("methodName") returns getMethodName(), an unknown name reaches
     * FieldNotFoundException, and a null name throws NullPointerException from the switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException{
        switch(fieldName){
            case "declaringClass" : return getDeclaringClass();
            case "returnType" : return getReturnType();
            case "methodName" : return getMethodName();
            case "LOC" : return getLOC();
            case "rendezvous" : return getRendezvous();
            case "hasRcallReturn" : return getHasRcallReturn();
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * The String cast runs before the setter, so a wrongly typed arg throws ClassCastException
     * without changing anything, while null stores null and marks the field modified.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{
        switch(fieldName){
            case "declaringClass" : setDeclaringClass((String)arg);break;
            case "returnType" : setReturnType((String)arg);break;
            case "methodName" : setMethodName((String)arg);break;
            case "LOC" : setLOC((String)arg);break;
            case "rendezvous" : setRendezvous((String)arg);break;
            case "hasRcallReturn" : setHasRcallReturn((String)arg);break;
            default :
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * This is an overload taking MethodDeclarationDO, not an override of equals(Object). Two
     * objects are equal when all six values match null-safely, whatever their flags. Passing null
     * throws NullPointerException.
     */
    public boolean equals(MethodDeclarationDO obj){
        if(obj == this) return true;

        if(!((declaringClass==null?obj.getDeclaringClass()==null:declaringClass.equals(obj.getDeclaringClass()))        )) return false;

        if(!((returnType==null?obj.getReturnType()==null:returnType.equals(obj.getReturnType()))        )) return false;

        if(!((methodName==null?obj.getMethodName()==null:methodName.equals(obj.getMethodName()))        )) return false;

        if(!((LOC==null?obj.getLOC()==null:LOC.equals(obj.getLOC()))        )) return false;

        if(!((rendezvous==null?obj.getRendezvous()==null:rendezvous.equals(obj.getRendezvous()))        )) return false;

        if(!((hasRcallReturn==null?obj.getHasRcallReturn()==null:hasRcallReturn.equals(obj.getHasRcallReturn()))        )) return false;

        return true;
    }

    /**
     * Serialization calls this hook, which writes the default field set, so the values and all
     * three kinds of flags go into the stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
