/*
 * Defines a data object with five string fields (service name, input, input message class, output
 * and output message class) plus the generic plumbing its DataObject base expects. That plumbing
 * covers lookup and update by field name, copying, printing, comparison and a static ordered table
 * of field properties. Field-name access goes through get and set, which dispatch on the hash code
 * of the name. The property table is shared by every instance. MockObjectRegisterInfoMsgJson turns
 * these objects to and from JSON.
 */
package com.renmeno.proobject.engine.system.dto.test;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class MockObjectRegisterInfo extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * Fixed name returned by getDtoLogicalName, the same for every instance.
     */
    private static final String DTO_LOGICAL_NAME = "MockObjectRegisterInfo";

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    /***********************************************************************
     * Attribute
     ***********************************************************************/

    private String serviceName; /* 66 256 -1 */

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    private String input; /* 66 256 -1 */

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    private String inputMsgClass; /* 66 256 -1 */

    public String getInputMsgClass() {
        return inputMsgClass;
    }

    public void setInputMsgClass(String inputMsgClass) {
        this.inputMsgClass = inputMsgClass;
    }

    private String output; /* 66 256 -1 */

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    private String outputMsgClass; /* 66 256 -1 */

    public String getOutputMsgClass() {
        return outputMsgClass;
    }

    public void setOutputMsgClass(String outputMsgClass) {
        this.outputMsgClass = outputMsgClass;
    }

    /***********************************************************************
     * Constructor
     ***********************************************************************/
    public MockObjectRegisterInfo() {
        // Starts every field at the inherited EMPTY_STRING constant rather than null; only a
        // setter, set or clone can later put null in.
        this.serviceName = EMPTY_STRING;
        this.input = EMPTY_STRING;
        this.inputMsgClass = EMPTY_STRING;
        this.output = EMPTY_STRING;
        this.outputMsgClass = EMPTY_STRING;

    }

    /***********************************************************************
     * clone & clone
     ***********************************************************************/
    @Override
    /** clone Method */
    public Object clone() {
        // Builds a fresh instance and fills it through clone(DataObject). String values are
        // immutable, so sharing the references keeps the copy independent of this object.
        MockObjectRegisterInfo copyObj = new MockObjectRegisterInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * 
     * clone Method
     *
     * @param _mockObjectRegisterInfo
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _mockObjectRegisterInfo) {
        // Copying onto itself would change nothing, so it returns at once.
        if (this == _mockObjectRegisterInfo) {
            return;
        }

        // The argument must be a MockObjectRegisterInfo, or the cast throws ClassCastException. A
        // null argument passes the cast and then fails with NullPointerException on the first
        // getter.
        MockObjectRegisterInfo __mockObjectRegisterInfo = (MockObjectRegisterInfo) _mockObjectRegisterInfo;
        setServiceName(__mockObjectRegisterInfo.getServiceName());
        setInput(__mockObjectRegisterInfo.getInput());
        setInputMsgClass(__mockObjectRegisterInfo.getInputMsgClass());
        setOutput(__mockObjectRegisterInfo.getOutput());
        setOutputMsgClass(__mockObjectRegisterInfo.getOutputMsgClass());
    }

    /***********************************************************************
     * toString
     ***********************************************************************/
    @Override
    public String toString() {
        // Emits one "name : value" line per field in declaration order. For serviceName "svc" the
        // first line is "serviceName : svc" followed by a newline, and a null field prints as
        // null.
        StringBuilder buffer = new StringBuilder();

        buffer.append("serviceName : ").append(serviceName).append("\n");
        buffer.append("input : ").append(input).append("\n");
        buffer.append("inputMsgClass : ").append(inputMsgClass).append("\n");
        buffer.append("output : ").append(output).append("\n");
        buffer.append("outputMsgClass : ").append(outputMsgClass).append("\n");

        return buffer.toString();

    }

    /***********************************************************************
     * FieldPropMap
     ***********************************************************************/
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);
    static {
        // LinkedHashMap keeps insertion order, so iteration yields serviceName, input,
        // inputMsgClass, output, outputMsgClass. Each entry is built by FieldPropertyFactory with
        // the same arguments apart from the name, matching the notes beside each field.
        fieldPropertyMap.put("serviceName", FieldPropertyFactory.getFieldProperty("serviceName",
                66, 256, -1, null, null));
        fieldPropertyMap.put("input", FieldPropertyFactory.getFieldProperty("input", 66, 256,
                -1, null, null));
        fieldPropertyMap.put("inputMsgClass", FieldPropertyFactory.getFieldProperty("inputMsgClass",
                66, 256, -1, null, null));
        fieldPropertyMap.put("output", FieldPropertyFactory.getFieldProperty("output", 66, 256,
                -1, null, null));
        fieldPropertyMap.put("outputMsgClass", FieldPropertyFactory.getFieldProperty("outputMsgClass",
                66, 256, -1, null, null));
    }

    @Override
    /** getFieldPropertyMap Method */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the single static map itself, not a copy, so this method and
        // getFieldPropertyMapByStatic hand every caller the same mutable instance.
        return fieldPropertyMap;
    }

    /** getFieldPropertyMap Method */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /***********************************************************************
     * getValue by fieldName
     ***********************************************************************/
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Calls hashCode on the name, so a null name throws NullPointerException. Each constant
        // selects one getter, and a name matching none falls out of the switch to the throw below.
        switch (fieldName.hashCode()) {
            case -1928572192:
                return getServiceName();
            case 100358090:
                return getInput();
            case -796857247:
                return getInputMsgClass();
            case -1005512447:
                return getOutput();
            case 469337752:
                return getOutputMsgClass();
        }
        throw new FieldNotFoundException(fieldName);
    }

    /***********************************************************************
     * setValue by fieldName
     ***********************************************************************/
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // Uses the same hash-code dispatch as get. arg is cast to String, so a non-String value
        // throws ClassCastException while null is stored as null; an unmatched name throws from
        // the default branch.
        switch (fieldName.hashCode()) {
            case -1928572192:
                this.setServiceName((String) arg);
                break;
            case 100358090:
                this.setInput((String) arg);
                break;
            case -796857247:
                this.setInputMsgClass((String) arg);
                break;
            case -1005512447:
                this.setOutput((String) arg);
                break;
            case 469337752:
                this.setOutputMsgClass((String) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /***********************************************************************
     * compare by fieldName
     ***********************************************************************/
    public boolean equals(MockObjectRegisterInfo obj) {
        // Takes MockObjectRegisterInfo, so it overloads rather than overrides Object.equals; calls
        // resolved to equals(Object), such as those made by collections, do not reach it. obj must
        // be non-null, since every field check calls a getter on it.
        if (obj == this) {
            return true;
        }

        // Null-aware comparison, repeated for each field: two nulls match, one null against a
        // value does not, and otherwise String.equals decides. For example, serviceName "a"
        // against null returns false here.
        if (this.serviceName != null ? !this.serviceName.equals(obj.getServiceName()) : obj.getServiceName() != null)
            return false;

        if (this.input != null ? !this.input.equals(obj.getInput()) : obj.getInput() != null)
            return false;

        if (this.inputMsgClass != null ? !this.inputMsgClass.equals(obj.getInputMsgClass())
                : obj.getInputMsgClass() != null)
            return false;

        if (this.output != null ? !this.output.equals(obj.getOutput()) : obj.getOutput() != null)
            return false;

        if (this.outputMsgClass != null ? !this.outputMsgClass.equals(obj.getOutputMsgClass())
                : obj.getOutputMsgClass() != null)
            return false;

        return true;
    }

    /***********************************************************************
     * instance Method
     ***********************************************************************/

    private void writeObject(ObjectOutputStream stream) throws IOException {

        // Serialization
        stream.defaultWriteObject();
    }
}
