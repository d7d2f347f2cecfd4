/*
 * Holds a retry payload of two byte sequences, input and header, plus a service name string, and
 * tracks which of them have been changed. Each mutator of a field raises that field's own modified
 * flag and, for most setters and adders, the object-wide isModified flag as well;
 * getIsModifiedField and clearAllIsModified read and reset these together. Generic access by field
 * name goes through get and set, which map "inputData", "headerData" and "serviceName" to the
 * typed accessors, and the static fieldPropertyMap describes the same three fields in the same
 * order. Copying, equality and hashing all cover exactly these three values and ignore the flags.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.ByteArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ReTryDto extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "ReTryDto";
    private static final long serialVersionUID = 1L;
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    } 

    
    /**
     * Object-wide change flag; it is raised by set, add and remove calls but not by clear, create
     * or fill, which touch only the per-field flag.
     */
    private boolean isModified = false;
 

    // inputData field
    private ByteArrayList inputData = new ByteArrayList();
    public ByteArrayList getInputDataList() {
        return this.inputData;
    }
    
    /**
     * Stored and returned only; nothing else in this class reads it, and clone does not copy it.
     */
    private boolean inputData_invalidation = false;
    public void setInvalidationInputData(boolean invalidation){
        this.inputData_invalidation = invalidation;
    }
    
    public boolean isInvalidationInputData(){
        return this.inputData_invalidation;
    }
    
    private boolean inputData_modified = false;
    public boolean isModifiedInputData() {
        return this.inputData_modified;
    }
    public void unModifiedInputData() {
        this.inputData_modified = false;
    }

    /**
     * Empties the bytes and resets the field flag, but leaves isModified as it was.
     */
    public void clearInputData() {
        inputData.clear();
        inputData_modified = false;
    }

    public void ensureCapacityInputData(int minCapacity) {
        inputData.ensureCapacity(minCapacity);
    }

    /**
     * Raises only the field flag, not isModified.
     */
    public void createInputData(int _size) {
        inputData.create(_size);
        inputData_modified = true;
    }

    /**
     * Pads with zero bytes until position _index exists: with size 2, fillInputData(4) adds zeros
     * at 2, 3 and 4 for a size of 5; if the size is already past _index nothing is added and no
     * flag changes. Returns this so calls can be chained.
     */
    public ReTryDto fillInputData(int _index){
        ensureCapacityInputData(_index + 1);
        for(int i=sizeInputData(); i< _index+1; i++){
            inputData.add(i, (byte)0);
            inputData_modified = true;
        }
        return this;
    }

    public int sizeInputData() {
        return inputData.size();
    }
    public byte[] getInputData() {
        return inputData.toArray();
    }
    public byte getInputData(int _index) {
        return inputData.get(_index);
    }


    /**
     * Always clears first, so a null argument leaves the field empty without marking it modified.
     */
    public void setInputData(byte[] inputData) {
        this.inputData.clear();
        if(inputData == null)
            return;
        this.inputData.addAll(inputData);
        this.inputData_modified = true;
        this.isModified = true;
    }
    public void setInputData(int _index, byte inputData) {
        this.inputData.set(_index, inputData);
        this.inputData_modified = true;
        this.isModified = true;
    }

    /**
     * Null elements are stored as zero, so {1, null, 3} becomes the bytes 1, 0, 3.
     */
    public void setInputData(Byte[] inputData) {
        this.inputData.clear();
        if(inputData == null)
            return;
        this.inputData.ensureCapacity(inputData.length);
        for (int i = 0, n = inputData.length; i < n; i++) {
            if (inputData[i] == null)
                this.inputData.add((byte) 0);
            else
                this.inputData.add(inputData[i]);
        }
        this.inputData_modified = true;
        this.isModified = true;
    }
    /**
     * A null value writes a zero byte at _index rather than skipping the position.
     */
    public void setInputData(int _index, Byte inputData) {
        if (inputData == null)
            this.inputData.set(_index, (byte) 0);
        else
            this.inputData.set(_index, inputData);
        this.inputData_modified = true;
        this.isModified = true;
    }





    /**
     * Inserts rather than overwrites, shifting later bytes one place; a null becomes a zero byte.
     */
    public void addInputData(int _index, Byte inputData) {
        if (inputData == null)
            this.inputData.add(_index, (byte) 0);
        else
            this.inputData.add(_index, inputData);

        this.inputData_modified = true;
        this.isModified = true;
    }
    public void addInputData(Byte inputData) {
        if (inputData == null)
            this.inputData.add((byte) 0);
        else
            this.inputData.add(inputData);
        this.inputData_modified = true;
        this.isModified = true;
    }
    public void addInputData(int _index, byte inputData) {
        this.inputData.add(_index, inputData);
        this.inputData_modified = true;
        this.isModified = true;
    }
    public void addInputData(byte inputData) {
        this.inputData.add(inputData);
        this.inputData_modified = true;
        this.isModified = true;
    }




    /**
     * Flags are raised before the byte is removed and returned.
     */
    public byte removeInputData(int _index) {
        this.inputData_modified = true;
        this.isModified = true;
        return inputData.remove(_index);
    }


    // headerData field
    private ByteArrayList headerData = new ByteArrayList();
    /**
     * The header field repeats the input field's accessors one for one; changes to either pattern
     * should be made to both.
     */
    public ByteArrayList getHeaderDataList() {
        return this.headerData;
    }
    
    private boolean headerData_invalidation = false;
    public void setInvalidationHeaderData(boolean invalidation){
        this.headerData_invalidation = invalidation;
    }
    
    public boolean isInvalidationHeaderData(){
        return this.headerData_invalidation;
    }
    
    private boolean headerData_modified = false;
    public boolean isModifiedHeaderData() {
        return this.headerData_modified;
    }
    public void unModifiedHeaderData() {
        this.headerData_modified = false;
    }

    public void clearHeaderData() {
        headerData.clear();
        headerData_modified = false;
    }

    public void ensureCapacityHeaderData(int minCapacity) {
        headerData.ensureCapacity(minCapacity);
    }

    public void createHeaderData(int _size) {
        headerData.create(_size);
        headerData_modified = true;
    }

    /**
     * Same zero padding as fillInputData, touching only the header flag.
     */
    public ReTryDto fillHeaderData(int _index){
        ensureCapacityHeaderData(_index + 1);
        for(int i=sizeHeaderData(); i< _index+1; i++){
            headerData.add(i, (byte)0);
            headerData_modified = true;
        }
        return this;
    }

    public int sizeHeaderData() {
        return headerData.size();
    }
    public byte[] getHeaderData() {
        return headerData.toArray();
    }
    public byte getHeaderData(int _index) {
        return headerData.get(_index);
    }


    /**
     * Null clears the header and returns without raising any flag.
     */
    public void setHeaderData(byte[] headerData) {
        this.headerData.clear();
        if(headerData == null)
            return;
        this.headerData.addAll(headerData);
        this.headerData_modified = true;
        this.isModified = true;
    }
    public void setHeaderData(int _index, byte headerData) {
        this.headerData.set(_index, headerData);
        this.headerData_modified = true;
        this.isModified = true;
    }

    public void setHeaderData(Byte[] headerData) {
        this.headerData.clear();
        if(headerData == null)
            return;
        this.headerData.ensureCapacity(headerData.length);
        for (int i = 0, n = headerData.length; i < n; i++) {
            if (headerData[i] == null)
                this.headerData.add((byte) 0);
            else
                this.headerData.add(headerData[i]);
        }
        this.headerData_modified = true;
        this.isModified = true;
    }
    public void setHeaderData(int _index, Byte headerData) {
        if (headerData == null)
            this.headerData.set(_index, (byte) 0);
        else
            this.headerData.set(_index, headerData);
        this.headerData_modified = true;
        this.isModified = true;
    }





    public void addHeaderData(int _index, Byte headerData) {
        if (headerData == null)
            this.headerData.add(_index, (byte) 0);
        else
            this.headerData.add(_index, headerData);

        this.headerData_modified = true;
        this.isModified = true;
    }
    public void addHeaderData(Byte headerData) {
        if (headerData == null)
            this.headerData.add((byte) 0);
        else
            this.headerData.add(headerData);
        this.headerData_modified = true;
        this.isModified = true;
    }
    public void addHeaderData(int _index, byte headerData) {
        this.headerData.add(_index, headerData);
        this.headerData_modified = true;
        this.isModified = true;
    }
    public void addHeaderData(byte headerData) {
        this.headerData.add(headerData);
        this.headerData_modified = true;
        this.isModified = true;
    }




    public byte removeHeaderData(int _index) {
        this.headerData_modified = true;
        this.isModified = true;
        return headerData.remove(_index);
    }


    // serviceName field
    private String serviceName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    /**
     * Never changed in this class, so isNullableServiceName always returns false.
     */
    private boolean serviceName_nullable = false;

    public boolean isNullableServiceName() {
        return serviceName_nullable;
    }
    
    private boolean serviceName_invalidation = false;
    public void setInvalidationServiceName(boolean invalidation){
        this.serviceName_invalidation = invalidation;
    }
    
    public boolean isInvalidationServiceName(){
        return this.serviceName_invalidation;
    }
    
    private boolean serviceName_modified = false;
    public boolean isModifiedServiceName() {
        return this.serviceName_modified;
    }
    public void unModifiedServiceName() {
        this.serviceName_modified = false;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * Since the setter and initializer replace null with EMPTY_STRING, this normally returns the
     * stored value unchanged.
     */
    public String getNvlServiceName() {
        if (getServiceName() == null) {
        	return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            return getServiceName();
        }
    }

    /**
     * Null is stored as EMPTY_STRING so getServiceName keeps returning a non-null value; both
     * flags are raised either way.
     */
    public void setServiceName(String serviceName) {
        if (serviceName == null) {
            this.serviceName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.serviceName = serviceName;
        }
        this.serviceName_modified = true;
        this.isModified = true;
    }

    


    /**
     * Builds an empty instance and fills it through clone(DataObject), so the copy has every
     * field's modified flag raised by the add and set calls.
     */
    public Object clone() {
        ReTryDto copyObj = new ReTryDto();
        copyObj.clone(this);
        return copyObj;
    }


    public void clone(com.renmeno.proobject.model.dataobject.DataObject _reTryDto) {

        // Returning early on a self copy matters: the clear calls below would otherwise empty the
        // source before its bytes were read.
        if (this == _reTryDto) {
            return;
        }

        // The cast throws ClassCastException if a different DataObject subtype is passed.
        ReTryDto __reTryDto = (ReTryDto) _reTryDto;

        // Bytes are copied one at a time into the cleared list, so the copy owns its own list and
        // later edits to either object do not affect the other.
        clearInputData();
        for (int index = 0; index < __reTryDto.sizeInputData(); index++) {
            addInputData(index, __reTryDto.getInputData(index));
        }

        clearHeaderData();
        for (int index = 0; index < __reTryDto.sizeHeaderData(); index++) {
            addHeaderData(index, __reTryDto.getHeaderData(index));
        }

        // Goes through the setter, so a null name would arrive as EMPTY_STRING and the service
        // name flag is raised.
        setServiceName( __reTryDto.getServiceName());

    }


    /**
     * Bytes are printed as signed decimal numbers, each with its position, for example "(0) : -1
     * ".
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("inputData [");
        for (int index = 0; index < sizeInputData(); index++) {
            buffer.append("(").append(index).append(") : ").append(getInputData(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        buffer.append("headerData [");
        for (int index = 0; index < sizeHeaderData(); index++) {
            buffer.append("(").append(index).append(") : ").append(getHeaderData(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("serviceName : ").append(serviceName).append("\n");


        return buffer.toString();
    }
    
    
	
    /**
     * Insertion order is kept so the map lists inputData, headerData and serviceName in
     * declaration order.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
    static{
        fieldPropertyMap.put("inputData", FieldPropertyFactory.getFieldProperty("inputData", "", "", "", false, false, false, 34, 1000, -1, "1000", null)); //$NON-NLS-1$
        fieldPropertyMap.put("headerData", FieldPropertyFactory.getFieldProperty("headerData", "", "", "", false, false, false, 34, 1000, -1, "1000", null)); //$NON-NLS-1$
        fieldPropertyMap.put("serviceName", FieldPropertyFactory.getFieldProperty("serviceName", "", "", "", false, false, false, 66, 1000, -1, null, null)); //$NON-NLS-1$
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap(){
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    /**
     * Byte fields come back as new arrays from toArray; an unknown name falls out of the switch to
     * FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "inputData":
            return getInputData();
        case "headerData":
            return getHeaderData();
        case "serviceName":
            return getServiceName();
        }
        throw new FieldNotFoundException(fieldName);
    }
    
    /**
     * The byte fields expect a byte[] argument; any other type fails the cast with
     * ClassCastException, and a Byte[] will not reach the boxed overloads.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) { 
        case "inputData":
            setInputData((byte[]) arg);
            return;
        case "headerData":
            setHeaderData((byte[]) arg);
            return;
        case "serviceName":
            setServiceName((java.lang.String) arg);
            return;
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Names come back in a fixed order (inputData, headerData, serviceName) and the list is empty
     * when nothing has been changed.
     */
    public List<String> getIsModifiedField() {
    	List<String> modifiedFields = new ArrayList<String>();
        if(inputData_modified == true) modifiedFields.add("inputData"); 
        if(headerData_modified == true) modifiedFields.add("headerData"); 
        if(serviceName_modified == true) modifiedFields.add("serviceName"); 
        return modifiedFields;
        
    }
    
    /**
     * Resets all per-field flags and isModified together; the invalidation flags are left alone.
     */
    public void clearAllIsModified() {
        inputData_modified = false;
        headerData_modified = false;
        serviceName_modified = false;
    	isModified = false;
    }

    public boolean isModified() {
        return this.isModified;
    }
    

    
    
    @Override
    public boolean equals(Object obj) {
    	if(obj == this) return true;
        if(obj instanceof ReTryDto == false ) return false;
        ReTryDto _ReTryDto = (ReTryDto) obj;
        if(inputData.equals(_ReTryDto.getInputDataList()) == false) return false;
        if(headerData.equals(_ReTryDto.getHeaderDataList()) == false) return false;
        // A null serviceName matches only another null; otherwise plain String equality decides.
        if(serviceName != null ? serviceName.equals(_ReTryDto.getServiceName()) == false : _ReTryDto.getServiceName() != null) return false;
        return true;
    }
    
    /**
     * Uses the same three values as equals, so objects equal by equals produce the same hash; the
     * flags are left out of both.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + inputData.hashCode();
        result = prime * result + headerData.hashCode();
        result = prime * result + ((serviceName == null) ? 0 : serviceName.hashCode());
    	return result;
    }
    
    /**
     * Only default serialization is performed, writing the non-transient fields including the
     * flags.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
