/*
 * Carries the builder's mapper settings as one JAXB-bound object. With field access and no
 * explicit names, every instance field becomes a child element named exactly after the field,
 * including those declared further down among the accessors. The empty propOrder lets those
 * elements appear in any order. Most settings are String or Boolean wrappers, so an element
 * missing from the XML leaves null, and the accessors return the stored reference without
 * defaulting or validation. Only databasePoolCase is marked required, and only
 * propertySyncUsingMetaId is a primitive with a false default.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * .mapper 파일에 들어가는 Config 정보를 정의하는 Class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "proMapperConfigType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {
})
public class ProMapperConfigType {
    
    /**
     * 입력 DTO Logical Suffix
     */
    protected String inLogicalSuffix;
    
    /**
     * 입력 DTO Physical Suffix
     */
    protected String inPhysicalSuffix;
    
    /**
     * 출력 DTO Logical Suffix
     */
    protected String outLogicalSuffix;
    
    /**
     * 출력 DTO Physical Suffix
     */
    protected String outPhysicalSuffix;
    
    /**
     * Mapping DTO Logical Suffix
     */
    protected String mapLogicalSuffix;
    
    /**
     * Mapping DTO Physical Suffix
     */
    protected String mapPhysicalSuffix;
    
    /**
     * 전문 Logical Suffix
     */
    protected String messageLogicalSuffix;
    
    /**
     * 전문 Delimiter Logical Suffix
     */
    protected String messageLogicalSuffixDel;
    
    /**
     * 전문 Fixed Field Logical Suffix
     */
    protected String messageLogicalSuffixFld;
    
    /**
     * 전문 Name Value pair Logical Suffix
     */
    protected String messageLogicalSuffixNv;
    
    /**
     * 전문 Variable Field Logical Suffix
     */
    protected String messageLogicalSuffixVo;
    
    /**
     * 전문 XML Logical Suffix
     */
    protected String messageLogicalSuffixXml;

    /**
     * 전문 JSON Logical Suffix
     */
    protected String messageLogicalSuffixJSON;
    
    /**
     * 전문 Physical Suffix
     */
    protected String messagePhysicalSuffix;
    
    /**
     * 전문 Delimiter Physical Suffix
     */
    protected String messagePhysicalSuffixDel;
    
    /**
     * 전문 Fixed Field Physical Suffix
     */
    protected String messagePhysicalSuffixFld;
    
    /**
     * 전문 Name Value pair Physical Suffix
     */
    protected String messagePhysicalSuffixNv;
    
    /**
     * 전문 Variable Field Physical Suffix
     */
    protected String messagePhysicalSuffixVo;
    
    /**
     * 전문 XML Physical Suffix
     */
    protected String messagePhysicalSuffixXml;

    /**
     * 전문 JSON Physical Suffix
     */
    protected String messagePhysicalSuffixJSON;
    
    /**
     * 전문 Field 논리명을 기본으로 하여 매핑 DTO 이름 생성 여부에 대한 설정 
     */
    protected Boolean applyDefaultMapName;
    
    /**
     * Map File 생성 Wizard를 거치지 않고 바로 Map File 생성 여부에 대한 설정
     */
    protected Boolean applySkipMapNewWizard;
    
    /**
     * 매핑 클래스 패키지명
     */
    protected String mapPackageName;
    
    /**
     * 선택 모듈 계층 개수
     */
    protected String mappingModuleNameCount;
    
    /**
     * 상위 모듈 계층 개수
     */
    protected String parentModuleNameCount;
    
    /**
     * map 리소스의 메타 정보 생성여부
     */
    protected Boolean generateMapResourceMeta;
    
    /**
     * 매핑 프로그램 작성 시 source의 길이값을 target 분할 하여 할당할 때 Build 오류 옵션 여부
     */
    protected Boolean applyErrorForAssignLength;
    
    /**
     * map file에서 custom field 사용 여부 
     */
    protected Boolean useCustomField;
    
    /**
     * property map 사용 여부
     */
    protected Boolean usePropertyMap;
    
    /**
     * property 클론방법
     */
    protected String cloneOption;
    
    /**
     * propertytype list
     */
    protected String fieldTypeList;
    
    /**
     * property의 fieldType 수정 가능 여부 설정
     */
    protected Boolean applyCanModifyFieldType;
    
    /**
     * property의 fieldLength 수정 가능 여부 설정
     */
    protected Boolean applyCanModifyFieldLength;
    
    /**
     * RuleType For Structure_Field
     */
    protected Boolean applyNullFieldLengthOfStructure;
    
    /**
     * property 검사 생략 여부
     */
    protected Boolean applyNotCheckProperty;


    /**
     * dto string field의 기본값
     */
    protected String defaultValueOfStringField;


    /**
     * pair dto field 기본값
     */
    protected PairDtoFieldsType pairDtoField;

    /**
     * json,xml 전문을 구성하는 각각의 field에 대한 attribute 값 설정 
     * 
     */
    protected String fieldDtoAttributeSetting;


    /**
     * 전문 필드의 attribute에서 dto,legacy 선언시 사용할 나머지 attribute 설정을 지원(문자열 리스트를 표기)
     * 
     */
    protected String fieldMsgAttributeSetting;


    /**
     * DTO 바인딩 정보를 전달하며 messageAttr,payloadType, version 값이 설정됨
     */
    protected MessageAttrType messageAttr;


    /**
     * json array 보장에 대한 설정으로 messageAttr setting시 사용
     * 
     */
    protected Boolean jsonMsgArraySizeCheck;


    /**
     * 검색순 정렬시 사용될 옵션
     * 
     */
    protected String searchFieldOption;

    /**
     * 검색 시 최소 필드 개수
     * 
     */
    protected String searchMinCount;

    /**
     * getter/setter 불러오기에 대한 설정
     * 
     */
    protected Boolean applyFieldAttribute;


    /**
     * getter/setter 불러오기 설정시 사용할 fieldInfo 값 설정
     * 
     */
    protected String attributeFieldInfo;

    /**
     * 전문 필드의 제한 조건을 지정할 수 있는 방법을 제공
     * 
     */
    protected String fieldControlList;

    /**
     * site project name
     * 
     */
    protected String siteProjectName;

    /**
     * meta id를 이용한 property 동기화 여부
     * 
     */
    @XmlElement(defaultValue="false")
    protected boolean propertySyncUsingMetaId ;

    /**
     * dto 중복 property 이름 제약 정규식
     **/
    protected String dtoDuplicatePropertyNamingConstraintRegex;



    // The suffix accessors through setMessagePhysicalSuffixJSON come in pairs that only return or
    // replace the field; a null suffix is passed on as is, so callers must handle it themselves.
    public String getInLogicalSuffix() {
        return inLogicalSuffix;
    }
    
    public void setInLogicalSuffix(String value) {
        this.inLogicalSuffix = value;
    }
    
    public String getInPhysicalSuffix() {
        return inPhysicalSuffix;
    }
    
    public void setInPhysicalSuffix(String value) {
        this.inPhysicalSuffix = value;
    }
    
    public String getOutLogicalSuffix() {
        return outLogicalSuffix;
    }
    
    public void setOutLogicalSuffix(String value) {
        this.outLogicalSuffix = value;
    }
    
    public String getOutPhysicalSuffix() {
        return outPhysicalSuffix;
    }
    
    public void setOutPhysicalSuffix(String value) {
        this.outPhysicalSuffix = value;
    }
    
    public String getMapLogicalSuffix() {
        return mapLogicalSuffix;
    }
    
    public void setMapLogicalSuffix(String value) {
        this.mapLogicalSuffix = value;
    }
    
    public String getMapPhysicalSuffix() {
        return mapPhysicalSuffix;
    }
    
    public void setMapPhysicalSuffix(String value) {
        this.mapPhysicalSuffix = value;
    }
    
    // The message suffixes split into a general one and one per format (Del, Fld, Nv, Vo, Xml,
    // JSON), each stored separately with no fallback: reading a format suffix that is unset
    // returns null, never the general suffix.
    public String getMessageLogicalSuffix() {
        return messageLogicalSuffix;
    }
    
    public void setMessageLogicalSuffix(String value) {
        this.messageLogicalSuffix = value;
    }
    
    public String getMessageLogicalSuffixDel() {
        return messageLogicalSuffixDel;
    }
    
    public void setMessageLogicalSuffixDel(String value) {
        this.messageLogicalSuffixDel = value;
    }
    
    public String getMessageLogicalSuffixFld() {
        return messageLogicalSuffixFld;
    }
    
    public void setMessageLogicalSuffixFld(String value) {
        this.messageLogicalSuffixFld = value;
    }
    
    public String getMessageLogicalSuffixNv() {
        return messageLogicalSuffixNv;
    }
    
    public void setMessageLogicalSuffixNv(String value) {
        this.messageLogicalSuffixNv = value;
    }
    
    public String getMessageLogicalSuffixVo() {
        return messageLogicalSuffixVo;
    }
    
    public void setMessageLogicalSuffixVo(String value) {
        this.messageLogicalSuffixVo = value;
    }
    
    public String getMessageLogicalSuffixXml() {
        return messageLogicalSuffixXml;
    }
    
    public void setMessageLogicalSuffixXml(String value) {
        this.messageLogicalSuffixXml = value;
    }

    // The element name follows the field exactly, and JAXB matches names case-sensitively, so the
    // XML must spell it messageLogicalSuffixJSON with the capital letters.
    public String getMessageLogicalSuffixJSON() {
        return messageLogicalSuffixJSON;
    }

    public void setMessageLogicalSuffixJSON(String value) {
        this.messageLogicalSuffixJSON = value;
    }
    
    public String getMessagePhysicalSuffix() {
        return messagePhysicalSuffix;
    }
    
    public void setMessagePhysicalSuffix(String value) {
        this.messagePhysicalSuffix = value;
    }
    
    public String getMessagePhysicalSuffixDel() {
        return messagePhysicalSuffixDel;
    }
    
    public void setMessagePhysicalSuffixDel(String value) {
        this.messagePhysicalSuffixDel = value;
    }
    
    public String getMessagePhysicalSuffixFld() {
        return messagePhysicalSuffixFld;
    }
    
    public void setMessagePhysicalSuffixFld(String value) {
        this.messagePhysicalSuffixFld = value;
    }
    
    public String getMessagePhysicalSuffixNv() {
        return messagePhysicalSuffixNv;
    }
    
    public void setMessagePhysicalSuffixNv(String value) {
        this.messagePhysicalSuffixNv = value;
    }
    
    public String getMessagePhysicalSuffixVo() {
        return messagePhysicalSuffixVo;
    }
    
    public void setMessagePhysicalSuffixVo(String value) {
        this.messagePhysicalSuffixVo = value;
    }
    
    public String getMessagePhysicalSuffixXml() {
        return messagePhysicalSuffixXml;
    }
    
    public void setMessagePhysicalSuffixXml(String value) {
        this.messagePhysicalSuffixXml = value;
    }

    public String getMessagePhysicalSuffixJSON() {
        return messagePhysicalSuffixJSON;
    }

    public void setMessagePhysicalSuffixJSON(String value) {
        this.messagePhysicalSuffixJSON = value;
    }
    
    // Boolean accessors named is... return the wrapper and yield null when the element is absent;
    // unboxing that straight into a boolean throws NullPointerException, so check for null or
    // compare with Boolean.TRUE.
    public Boolean isApplyDefaultMapName() {
        return applyDefaultMapName;
    }
    
    public void setApplyDefaultMapName(Boolean value) {
        this.applyDefaultMapName = value;
    }
    
    public Boolean isApplySkipMapNewWizard() {
        return applySkipMapNewWizard;
    }
    
    public void setApplySkipMapNewWizard(Boolean value) {
        this.applySkipMapNewWizard = value;
    }
    
    public String getMapPackageName() {
        return mapPackageName;
    }
    
    public void setMapPackageName(String value) {
        this.mapPackageName = value;
    }
    
    // Both module counts are held as text rather than numbers; turning them into integers and
    // rejecting non-numeric or negative values is left to the caller.
    public String getMappingModuleNameCount() {
        return mappingModuleNameCount;
    }
    
    public void setMappingModuleNameCount(String value) {
        this.mappingModuleNameCount = value;
    }
    
    public String getParentModuleNameCount() {
        return parentModuleNameCount;
    }
    
    public void setParentModuleNameCount(String value) {
        this.parentModuleNameCount = value;
    }
    
    public Boolean isGenerateMapResourceMeta() {
        return generateMapResourceMeta;
    }
    
    public void setGenerateMapResourceMeta(Boolean value) {
        this.generateMapResourceMeta = value;
    }
    
    public Boolean isApplyErrorForAssignLength() {
        return applyErrorForAssignLength;
    }
    
    public void setApplyErrorForAssignLength(Boolean value) {
        this.applyErrorForAssignLength = value;
    }
    
    public Boolean isUseCustomField() {
        return useCustomField;
    }
    
    public void setUseCustomField(Boolean value) {
        this.useCustomField = value;
    }
    
    public Boolean isUsePropertyMap() {
        return usePropertyMap;
    }
    
    public void setUsePropertyMap(Boolean value) {
        this.usePropertyMap = value;
    }
    
    // cloneOption and fieldTypeList are single strings; this class neither splits fieldTypeList
    // into entries nor checks cloneOption against any set of allowed values.
    public String getCloneOption() {
        return cloneOption;
    }
    
    public void setCloneOption(String value) {
        this.cloneOption = value;
    }
    
    public String getFieldTypeList() {
        return fieldTypeList;
    }
    
    public void setFieldTypeList(String value) {
        this.fieldTypeList = value;
    }
    
    // The two modify permissions are independent flags: one being TRUE says nothing about the
    // other, and either may be null.
    public Boolean isApplyCanModifyFieldType() {
        return applyCanModifyFieldType;
    }
    
    public void setApplyCanModifyFieldType(Boolean value) {
        this.applyCanModifyFieldType = value;
    }
    
    public Boolean isApplyCanModifyFieldLength() {
        return applyCanModifyFieldLength;
    }
    
    public void setApplyCanModifyFieldLength(Boolean value) {
        this.applyCanModifyFieldLength = value;
    }
    
    public Boolean isApplyNullFieldLengthOfStructure() {
        return applyNullFieldLengthOfStructure;
    }
    
    public void setApplyNullFieldLengthOfStructure(Boolean value) {
        this.applyNullFieldLengthOfStructure = value;
    }
    
    public Boolean isApplyNotCheckProperty() {
        return applyNotCheckProperty;
    }
    
    public void setApplyNotCheckProperty(Boolean value) {
        this.applyNotCheckProperty = value;
    }

    // A missing element leaves this null rather than any default text, so callers supply their own
    // fallback.
    public String getDefaultValueOfStringField() {
        return defaultValueOfStringField;
    }

    public void setDefaultValueOfStringField(String value) {
        this.defaultValueOfStringField = value;
    }

    // Unlike PairDtoFieldsType's list getter, this getter creates nothing, so it returns null when
    // no pairDtoField element was present; check it before calling getPairDtoField() on the
    // result.
    public PairDtoFieldsType getPairDtoField() {
        return pairDtoField;
    }

    public void setPairDtoField(PairDtoFieldsType value) {
        this.pairDtoField = value;
    }

    // Returned as one raw string; any splitting into per-field attribute entries happens outside
    // this class.
    public String getFieldDtoAttributeSetting() {
        return fieldDtoAttributeSetting;
    }

    public void setFieldDtoAttributeSetting(String value) {
        this.fieldDtoAttributeSetting = value;
    }

    // These settings are declared among the accessors, but under field access they are bound just
    // like the fields at the top of the class, each as an element named after its field.
    protected Boolean disableDatabaseDrop;

    public Boolean isDisableDatabaseDrop() {
        return disableDatabaseDrop;
    }

    public void setDisableDatabaseDrop(Boolean value) {
        this.disableDatabaseDrop = value;
    }

    protected Boolean defaultNullable;

    public Boolean isDefaultNullable() {
        return defaultNullable;
    }

    public void setDefaultNullable(Boolean value) {
        this.defaultNullable = value;
    }

    protected Boolean ruleDtoSrcGen;

    public Boolean isRuleDtoSrcGen() {
        return ruleDtoSrcGen;
    }

    public void setRuleDtoSrcGen(Boolean value) {
        this.ruleDtoSrcGen = value;
    }

    protected Boolean applyCamelCaseColumn;

    public Boolean isApplyCamelCaseColumn() {
        return applyCamelCaseColumn;
    }

    public void setApplyCamelCaseColumn(Boolean value) {
        this.applyCamelCaseColumn = value;
    }

    // required only affects a schema generated from this class; without schema validation on the
    // unmarshaller, a document lacking the element still loads and leaves the field null.
    // @XmlSchemaType maps the value as xs:string text.
    @XmlElement(required = true)

    @XmlSchemaType(name = "string")
    protected DatabasePoolCaseType databasePoolCase;

    public DatabasePoolCaseType getDatabasePoolCase() {
        return databasePoolCase;
    }

    public void setDatabasePoolCase(DatabasePoolCaseType value) {
        this.databasePoolCase = value;
    }

    // Separate from applyCanModifyFieldType and applyCanModifyFieldLength; nothing here ties the
    // three flags together.
    protected Boolean applyCanModifyNullableOfStringField;

    public Boolean isApplyCanModifyNullableOfStringField() {
        return applyCanModifyNullableOfStringField;
    }

    public void setApplyCanModifyNullableOfStringField(Boolean value) {
        this.applyCanModifyNullableOfStringField = value;
    }

    protected Boolean forceStrLengthToMsgLength;

    public Boolean isForceStrLengthToMsgLength() {
        return forceStrLengthToMsgLength;
    }

    public void setForceStrLengthToMsgLength(Boolean value) {
        this.forceStrLengthToMsgLength = value;
    }


    // Stored exactly as bound, with no length check, so a value of several characters is kept
    // unchanged.
    protected String defaultDelimiter;

    public String getDefaultDelimiter() {
        return defaultDelimiter;
    }

    public void setDefaultDelimiter(String value) {
        this.defaultDelimiter = value;
    }

    // The whole list is held as one string; splitting it into separate formats is up to the
    // caller.
    protected String dateTypeFormatList;


    public String getDateTypeFormatList() {
        return this.dateTypeFormatList;
    }

    // The parameter shadows the field, so the this. prefix is what makes the assignment reach the
    // field; the later setters that reuse field names rely on the same prefix.
    public void setDateTypeFormatList(String dateTypeFormatList) {
        this.dateTypeFormatList = dateTypeFormatList;
    }


    public String getFieldMsgAttributeSetting() {
        return fieldMsgAttributeSetting;
    }

    public void setFieldMsgAttributeSetting(String fieldMsgAttributeSetting) {
        this.fieldMsgAttributeSetting = fieldMsgAttributeSetting;
    }

    // Returns the stored MessageAttrType reference itself, so changes made through it alter this
    // configuration; null when the element is absent.
    public MessageAttrType getMessageAttr() {
        return messageAttr;
    }

    public void setMessageAttr(MessageAttrType messageAttr) {
        this.messageAttr = messageAttr;
    }


    // Stored independently of messageAttr; setting one does not change or check the other.
    public Boolean isJsonMsgArraySizeCheck() {
        return jsonMsgArraySizeCheck;
    }

    public void setJsonMsgArraySizeCheck(Boolean value) {
        this.jsonMsgArraySizeCheck = value;
    }

    public String getSearchFieldOption() {
        return searchFieldOption;
    }

    public void setSearchFieldOption(String value) {
        this.searchFieldOption = value;
    }

    // Kept as text; nothing here converts it or checks that it is a non-negative count.
    public String getSearchMinCount() {
        return searchMinCount;
    }

    public void setSearchMinCount(String value) {
        this.searchMinCount = value;
    }


    // applyFieldAttribute and attributeFieldInfo are separate fields: attributeFieldInfo stays
    // stored even when the flag is null or FALSE, so callers decide whether to read it.
    public Boolean isApplyFieldAttribute() {
        return applyFieldAttribute;
    }

    public void setApplyFieldAttribute(Boolean value) {
        this.applyFieldAttribute = value;
    }

    public String getAttributeFieldInfo() {
        return attributeFieldInfo;
    }

    public void setAttributeFieldInfo(String value) {
        this.attributeFieldInfo = value;
    }


    public String getFieldControlList() {
        return fieldControlList;
    }

    public void setFieldControlList(String value) {
        this.fieldControlList = value;
    }

    public String getSiteProjectName() {
        return siteProjectName;
    }

    public void setSiteProjectName(String siteProjectName) {
        this.siteProjectName = siteProjectName;
    }

    // The only primitive flag, so it never returns null: an absent element leaves Java's default
    // false, and the declared defaultValue of false also appears in a generated schema.
    public boolean isPropertySyncUsingMetaId() {
        return propertySyncUsingMetaId;
    }

    public void setPropertySyncUsingMetaId(boolean propertySyncUsingMetaId) {
        this.propertySyncUsingMetaId = propertySyncUsingMetaId;
    }

    // Held as a raw pattern string that is never compiled here, so an invalid expression only
    // fails where a caller compiles it.
    public String getDtoDuplicatePropertyNamingConstraintRegex() {
        return dtoDuplicatePropertyNamingConstraintRegex;
    }

    public void setDtoDuplicatePropertyNamingConstraintRegex(String value) {
        this.dtoDuplicatePropertyNamingConstraintRegex = value;
    }

}
