package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.proobject.core.DataObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object for one attachment, holding a file name and its contents as strings. Each field
 * tracks its own modified flag, and one more flag covers the whole object.
 */
@DataObject
public class AttatchFile extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final long serialVersionUID = 1L;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * This is the four-letter text "null", not a null reference.
     */
    private  static  final String DTO_LOGICAL_NAME = "null";

    /**
     * Like every flag here it is transient, so all flags read false after deserialization.
     */
    private transient boolean isModified = false;
    /**
     * FILENAME
     */
    private String filename = null;
    private transient boolean filename_nullable = false;
    public boolean isNullableFilename() {
        return filename_nullable;
    }

    private transient boolean filename_invalidation = false;
    public void setInvalidationFilename(boolean __value) {
        this.filename_invalidation = __value;
    }
    public boolean isInvalidationFilename() {
        return filename_invalidation;
    }

    private transient boolean filename_modified = false;
    /**
     * 필드 값의 변경 여부를 검사한다.
     *
     * @return 필드 값의 변경 여부를 반환한다.
     */
    public boolean isModifiedFilename() {
        return filename_modified;
    }

    /**
     * 필드 값의 변경 여부를 모두 해지한다.
     */
    public void unModifiedFilename() {
        // Clears only this field's flag. isModified() stays true until clearAllIsModified() or
        // clear() runs.
        filename_modified = false;
    }

    /**
     * {@code filename}의 값을 얻는다.
     *
     * @return {@code filename}의 값
     */
    public String getFilename() {
        return filename;
    }

    /**
     * {@code filename} 필드의 값을 반환한다. 만일 {@code filename} 필드의 값이 {@code null}일 경우 빈 문자열(empty string)을 반환한다.
     *
     * @return 반환되는 스트링 {@code filename}필드의 값이 {@code null}인 경우 빈 문자열(empty string)이 반환된다.
     */
    public String getNvlFilename() {
        if(this.getFilename() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return this.getFilename();
    }

    /**
     * {@code filename}의 값을 설정한다
     *
     * @param filename {@code filename}에 설정될 값
     */
    public void setFilename(String filename) {
        if(filename == null) {
            this.filename = null;
        }
        else {
            this.filename = filename;
        }
        // Set even when the value is null or unchanged, so any call marks the field modified.
        this.filename_modified = true;
        isModified = true;
    }

    /**
     * CONTENTS
     */
    private String contents = null;
    private transient boolean contents_nullable = false;
    public boolean isNullableContents() {
        return contents_nullable;
    }

    private transient boolean contents_invalidation = false;
    public void setInvalidationContents(boolean __value) {
        this.contents_invalidation = __value;
    }
    public boolean isInvalidationContents() {
        return contents_invalidation;
    }

    private transient boolean contents_modified = false;
    /**
     * 필드 값의 변경 여부를 검사한다.
     *
     * @return 필드 값의 변경 여부를 반환한다.
     */
    public boolean isModifiedContents() {
        return contents_modified;
    }

    /**
     * 필드 값의 변경 여부를 모두 해지한다.
     */
    public void unModifiedContents() {
        // As with filename, isModified() is not reset here.
        contents_modified = false;
    }

    /**
     * {@code contents}의 값을 얻는다.
     *
     * @return {@code contents}의 값
     */
    public String getContents() {
        return contents;
    }

    /**
     * {@code contents} 필드의 값을 반환한다. 만일 {@code contents} 필드의 값이 {@code null}일 경우 빈 문자열(empty string)을 반환한다.
     *
     * @return 반환되는 스트링 {@code contents}필드의 값이 {@code null}인 경우 빈 문자열(empty string)이 반환된다.
     */
    public String getNvlContents() {
        if(this.getContents() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return this.getContents();
    }

    /**
     * {@code contents}의 값을 설정한다
     *
     * @param contents {@code contents}에 설정될 값
     */
    public void setContents(String contents) {
        if(contents == null) {
            this.contents = null;
        }
        else {
            this.contents = contents;
        }
        this.contents_modified = true;
        isModified = true;
    }

    /**
     * DataObject 내 필드의 변경 내역 정보들을 모두 해지한다.
     *
     * @see #isModified()
     */
    @Override
    public void clearAllIsModified() {
        filename_modified = false;
        contents_modified = false;
        isModified = false;
    }

    /**
     * DataObject 내 변경된 필드 명 리스트를 반환한다.
     *
     * @return 변경된 필드 명 리스트
     */
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if(filename_modified) {
            modifiedFields.add("filename");
        }
        if(contents_modified) {
            modifiedFields.add("contents");
        }
        return modifiedFields;
    }

    /**
     * DataObject 내의 필드의 변경 여부를 확인한다.
     *
     * @return 변경여부
     */
    @Override
    public boolean isModified() {
        return isModified;
    }

    @Override
    public Object clone() {
        AttatchFile copyObj = new AttatchFile();
        // Copies through the setters, so the copy reports both fields and itself as modified.
        // Nullable and invalidation flags are not copied.
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _attatchFile) {
        // Cloning onto itself changes nothing, so the flags keep their values.
        if(this == _attatchFile) {
            return;
        }
        // Throws ClassCastException when given any other DataObject type.
        AttatchFile __attatchFile = (AttatchFile)_attatchFile;
        this.setFilename(__attatchFile.getFilename());
        this.setContents(__attatchFile.getContents());
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // contents is printed in full, and its declared length is 8192.
        buffer.append("filename : ").append(filename).append("\n");
        buffer.append("contents : ").append(contents).append("\n");
        return buffer.toString();
    }

    /**
     * Insertion order fixes the field order as filename, then contents. One static map is returned
     * to every caller, so a change to it affects all instances.
     */
    private static final java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap =
            new java.util.LinkedHashMap<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(2);

    static {
        fieldPropertyMap.put("filename", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("filename").setLogicalName("filename").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put("contents", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("contents").setLogicalName("contents").setType(66).setLength(8192).setDecimal(-1).build());
    }

    /**
     * 필드 정보를 반환한다.
     *
     * @return 필드 정보
     */
    @Override
    public java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * 필드 명에 해당하는 값을 반환한다.
     *
     * @param fieldName 필드 명
     * @return 필드 값
     */
    @Override
    public Object get(java.lang.String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        // Names must match exactly. Any other name throws FieldNotFoundException.
        switch(fieldName) {
            case "filename":
                return getFilename();
            case "contents":
                return getContents();
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * 필드 명에 해당하는 값을 설정한다.
     *
     * @param fieldName 필드 명
     * @param arg 설정할 값
     */
    @Override
    public void set(java.lang.String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
            case "filename":
                // A non-String argument throws ClassCastException. Null is accepted and still
                // marks the field modified.
                setFilename((String)arg);
                break;
            case "contents":
                setContents((String)arg);
                break;
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null) return false;
        if(getClass() != obj.getClass()) return false;
        AttatchFile _AttatchFile = (AttatchFile) obj;

        // Equality and hashCode use only the two values and ignore all flags, so two objects can
        // be equal while differing in modified state.
        if(filename == null) {
            if(_AttatchFile.getFilename() != null) return false;
        } else if (!filename.equals(_AttatchFile.getFilename())) return false;
        if(contents == null) {
            if(_AttatchFile.getContents() != null) return false;
        } else if (!contents.equals(_AttatchFile.getContents())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((filename == null) ? 0 : filename.hashCode());
        result = prime * result + ((contents == null) ? 0 : contents.hashCode());
        return result;
    }

    @Override
    public void clear() {
        // Nullable and invalidation flags keep their values.
        this.filename = null;
        this.contents = null;
        this.clearAllIsModified();
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        s.defaultWriteObject();
    }
}
