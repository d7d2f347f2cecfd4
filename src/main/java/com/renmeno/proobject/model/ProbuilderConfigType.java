package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding reads and writes the fields directly, so getter and setter names play no part in the XML
 * mapping. The empty propOrder makes the content unordered, like an xs:all group, so child
 * elements may appear in any order. Every field stays null when its element is absent from the
 * input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "probuilderConfigType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {

})
public class ProbuilderConfigType {

    // Only the hyphenated element names are given explicitly. A field with no name in @XmlElement
    // binds to an element spelled exactly like the field, such as proMapperConfig or
    // useClearQuest. Renaming one of those fields changes the XML it reads and writes.
    @XmlElement(name = "default-dto-names")
    protected DefaultDtoNames defaultDtoNames;
    @XmlElement(name = "dto-field-types")
    protected DtoFieldTypes dtoFieldTypes;
    // realType and allPropertyFromServer are kept as raw strings. Nothing here parses or checks
    // their content.
    @XmlElement(name = "real-type")
    protected String realType;
    @XmlElement(name = "all-property-from-server")
    protected String allPropertyFromServer;
    // Nested config objects are not created on demand. getProMapperConfig, getAllowedDbioMethods,
    // getItemProviders, getPropertySearch and getRestrictionConfig return null when their element
    // is missing, so callers must check before reading through them.
    protected ProMapperConfigType proMapperConfig;
    // defaultValue only affects the XML side; the field is not initialised to it. When the element
    // is absent, the is-getter below returns null rather than false. The same holds for every
    // Boolean field here that carries a defaultValue.
    @XmlElement(defaultValue = "false")
    protected Boolean useClearQuest;
    // propertyDupCheckCondition is a free string. No accepted values are checked here.
    protected String propertyDupCheckCondition;
    protected AllowedDbioMethodsType allowedDbioMethods;
    protected ItemProvidersType itemProviders;
    protected PropertySearchType propertySearch;
    @XmlElement(name = "restriction-config")
    protected RestrictionConfigType restrictionConfig;
    @XmlElement(name = "generate-memory-calculate", defaultValue = "false")
    protected Boolean generateMemoryCalculate;
    @XmlElement(defaultValue = "false")
    protected Boolean propertySearchFromDB;
    @XmlElement(defaultValue = "false")
    protected Boolean disableResourceAutoDownload;
    @XmlElement(defaultValue = "false")
    protected Boolean selectDeployNodeOption;
    @XmlElement(defaultValue = "false")
    protected Boolean forceResourceNamingRule;
    @XmlElement(defaultValue = "false")
    protected Boolean useAutoSetInOutDtoInSONewWizard;
    // This is the only flag whose declared default is true. A caller that treats null as false
    // reads the opposite of that default when the element is missing.
    @XmlElement(defaultValue = "true")
    protected Boolean declareServiceInOutMemberVariable;
    // The field name is bound as spelled, so the element in the XML must carry exactly the same
    // spelling.
    @XmlElement(defaultValue = "false")
    protected Boolean initMemberDofVaraible;
    // A free string, like propertyDupCheckCondition. No accepted values are checked here.
    protected String bizMethodCallModuleNamingDisplayOption;
    @XmlElement(defaultValue = "false")
    protected Boolean saveResourceUserInfo;
    /**
     * Gets the value of the defaultDtoNames property.
     *
     * @return possible object is
     * {@link DefaultDtoNames }
     */
    public DefaultDtoNames getDefaultDtoNames() {
        return this.defaultDtoNames;
    }

    /**
     * Sets the value of the defaultDtoNames property.
     *
     * @param value allowed object is
     *              {@link DefaultDtoNames }
     */
    public void setDefaultDtoNames(final DefaultDtoNames value) {
        this.defaultDtoNames = value;
    }

    /**
     * Gets the value of the dtoFieldTypes property.
     *
     * @return possible object is
     * {@link DtoFieldTypes }
     */
    public DtoFieldTypes getDtoFieldTypes() {
        return this.dtoFieldTypes;
    }

    /**
     * Sets the value of the dtoFieldTypes property.
     *
     * @param value allowed object is
     *              {@link DtoFieldTypes }
     */
    public void setDtoFieldTypes(final DtoFieldTypes value) {
        this.dtoFieldTypes = value;
    }

    /**
     * Gets the value of the realType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRealType() {
        return this.realType;
    }

    /**
     * Sets the value of the realType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRealType(final String value) {
        this.realType = value;
    }

    /**
     * Gets the value of the allPropertyFromServer property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAllPropertyFromServer() {
        return this.allPropertyFromServer;
    }

    /**
     * Sets the value of the allPropertyFromServer property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAllPropertyFromServer(final String value) {
        this.allPropertyFromServer = value;
    }

    /**
     * Gets the value of the proMapperConfig property.
     *
     * @return possible object is
     * {@link ProMapperConfigType }
     */
    public ProMapperConfigType getProMapperConfig() {
        return this.proMapperConfig;
    }

    /**
     * Sets the value of the proMapperConfig property.
     *
     * @param value allowed object is
     *              {@link ProMapperConfigType }
     */
    public void setProMapperConfig(final ProMapperConfigType value) {
        this.proMapperConfig = value;
    }

    /**
     * Gets the value of the useClearQuest property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isUseClearQuest() {
        // Returns the wrapper as stored, which may be null. Unboxing it directly in a condition
        // throws NullPointerException when the element was absent, and the same applies to every
        // Boolean is-getter in this class.
        return this.useClearQuest;
    }

    /**
     * Sets the value of the useClearQuest property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setUseClearQuest(final Boolean value) {
        // Passing null clears the flag, and the element is then left out on the next marshal.
        this.useClearQuest = value;
    }

    /**
     * Gets the value of the propertyDupCheckCondition property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPropertyDupCheckCondition() {
        return this.propertyDupCheckCondition;
    }

    /**
     * Sets the value of the propertyDupCheckCondition property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPropertyDupCheckCondition(final String value) {
        this.propertyDupCheckCondition = value;
    }

    /**
     * Gets the value of the allowedDbioMethods property.
     *
     * @return possible object is
     * {@link AllowedDbioMethodsType }
     */
    public AllowedDbioMethodsType getAllowedDbioMethods() {
        return this.allowedDbioMethods;
    }

    /**
     * Sets the value of the allowedDbioMethods property.
     *
     * @param value allowed object is
     *              {@link AllowedDbioMethodsType }
     */
    public void setAllowedDbioMethods(final AllowedDbioMethodsType value) {
        this.allowedDbioMethods = value;
    }

    /**
     * Gets the value of the itemProviders property.
     *
     * @return possible object is
     * {@link ItemProvidersType }
     */
    public ItemProvidersType getItemProviders() {
        return this.itemProviders;
    }

    /**
     * Sets the value of the itemProviders property.
     *
     * @param value allowed object is
     *              {@link ItemProvidersType }
     */
    public void setItemProviders(final ItemProvidersType value) {
        this.itemProviders = value;
    }

    /**
     * Gets the value of the propertySearch property.
     *
     * @return possible object is
     * {@link PropertySearchType }
     */
    public PropertySearchType getPropertySearch() {
        return this.propertySearch;
    }

    /**
     * Sets the value of the propertySearch property.
     *
     * @param value allowed object is
     *              {@link PropertySearchType }
     */
    public void setPropertySearch(final PropertySearchType value) {
        this.propertySearch = value;
    }

    /**
     * Gets the value of the restrictionConfig property.
     *
     * @return possible object is
     * {@link RestrictionConfigType }
     */
    public RestrictionConfigType getRestrictionConfig() {
        return this.restrictionConfig;
    }

    /**
     * Sets the value of the restrictionConfig property.
     *
     * @param value allowed object is
     *              {@link RestrictionConfigType }
     */
    public void setRestrictionConfig(final RestrictionConfigType value) {
        this.restrictionConfig = value;
    }

    /**
     * Gets the value of the generateMemoryCalculate property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isGenerateMemoryCalculate() {
        return this.generateMemoryCalculate;
    }

    /**
     * Sets the value of the generateMemoryCalculate property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setGenerateMemoryCalculate(final Boolean value) {
        this.generateMemoryCalculate = value;
    }

    /**
     * Gets the value of the propertySearchFromDB property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isPropertySearchFromDB() {
        return this.propertySearchFromDB;
    }

    /**
     * Sets the value of the propertySearchFromDB property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setPropertySearchFromDB(final Boolean value) {
        this.propertySearchFromDB = value;
    }

    /**
     * Gets the value of the disableResourceAutoDownload property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isDisableResourceAutoDownload() {
        return this.disableResourceAutoDownload;
    }

    /**
     * Sets the value of the disableResourceAutoDownload property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setDisableResourceAutoDownload(final Boolean value) {
        this.disableResourceAutoDownload = value;
    }

    /**
     * Gets the value of the selectDeployNodeOption property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isSelectDeployNodeOption() {
        return this.selectDeployNodeOption;
    }

    /**
     * Sets the value of the selectDeployNodeOption property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSelectDeployNodeOption(final Boolean value) {
        this.selectDeployNodeOption = value;
    }

    /**
     * Gets the value of the forceResourceNamingRule property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isForceResourceNamingRule() {
        return this.forceResourceNamingRule;
    }

    /**
     * Sets the value of the forceResourceNamingRule property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setForceResourceNamingRule(final Boolean value) {
        this.forceResourceNamingRule = value;
    }

    /**
     * Gets the value of the useAutoSetInOutDtoInSONewWizard property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isUseAutoSetInOutDtoInSONewWizard() {
        return this.useAutoSetInOutDtoInSONewWizard;
    }

    /**
     * Sets the value of the useAutoSetInOutDtoInSONewWizard property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setUseAutoSetInOutDtoInSONewWizard(final Boolean value) {
        this.useAutoSetInOutDtoInSONewWizard = value;
    }

    /**
     * Gets the value of the declareServiceInOutMemberVariable property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isDeclareServiceInOutMemberVariable() {
        // May be null even though the declared default is true. Decide explicitly how null is read
        // before branching on it.
        return this.declareServiceInOutMemberVariable;
    }

    /**
     * Sets the value of the declareServiceInOutMemberVariable property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setDeclareServiceInOutMemberVariable(final Boolean value) {
        this.declareServiceInOutMemberVariable = value;
    }

    /**
     * Gets the value of the initMemberDofVaraible property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isInitMemberDofVaraible() {
        return this.initMemberDofVaraible;
    }

    /**
     * Sets the value of the initMemberDofVaraible property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setInitMemberDofVaraible(final Boolean value) {
        this.initMemberDofVaraible = value;
    }

    /**
     * Gets the value of the bizMethodCallModuleNamingDisplayOption property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBizMethodCallModuleNamingDisplayOption() {
        return this.bizMethodCallModuleNamingDisplayOption;
    }

    /**
     * Sets the value of the bizMethodCallModuleNamingDisplayOption property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBizMethodCallModuleNamingDisplayOption(final String value) {
        this.bizMethodCallModuleNamingDisplayOption = value;
    }

    /**
     * Gets the value of the saveResourceUserInfo property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isSaveResourceUserInfo() {
        return this.saveResourceUserInfo;
    }

    /**
     * Sets the value of the saveResourceUserInfo property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSaveResourceUserInfo(final Boolean value) {
        this.saveResourceUserInfo = value;
    }

}
