package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by JAXB through its fields, not its getters, so renaming or retyping a field changes the
 * XML mapping. The empty propOrder places no order on the child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "probuilderConfigType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {

})
public class ProbuilderConfigType {

    // Annotated fields use the hyphenated or named element given here. Fields with no name, such
    // as proMapperConfig, bind under their own field name, so renaming the field also renames the
    // XML element.
    @XmlElement(name = "default-dto-names")
    protected DefaultDtoNames defaultDtoNames;
    @XmlElement(name = "dto-field-types")
    protected DtoFieldTypes dtoFieldTypes;
    @XmlElement(name = "real-type")
    protected String realType;
    @XmlElement(name = "all-property-from-server")
    protected String allPropertyFromServer;
    // No annotation, so this binds to an element named exactly "proMapperConfig". The same holds
    // for the other bare fields below.
    protected ProMapperConfigType proMapperConfig;
    // No field in this class has an initialiser, so a flag stays null until it is read or set,
    // whatever defaultValue says.
    @XmlElement(defaultValue = "false")
    protected Boolean useClearQuest;
    // Stored as given, with no trimming, parsing or validation in this class.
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
    // This is the only flag declared with a true default. A caller that reads null as false will
    // disagree with that declaration when the element is absent.
    @XmlElement(defaultValue = "true")
    protected Boolean declareServiceInOutMemberVariable;

    /**
     * Gets the value of the defaultDtoNames property.
     * 
     * @return possible object is {@link DefaultDtoNames }
     * 
     */
    public DefaultDtoNames getDefaultDtoNames() {
        // Returns null when the element was absent. It is never created on demand, unlike the list
        // in TestDataSrcType.
        return defaultDtoNames;
    }

    /**
     * Sets the value of the defaultDtoNames property.
     * 
     * @param value
     *            allowed object is {@link DefaultDtoNames }
     * 
     */
    public void setDefaultDtoNames(DefaultDtoNames value) {
        // Accepts null. JAXB then leaves the element out when marshalling.
        this.defaultDtoNames = value;
    }

    /**
     * Gets the value of the dtoFieldTypes property.
     * 
     * @return possible object is {@link DtoFieldTypes }
     * 
     */
    public DtoFieldTypes getDtoFieldTypes() {
        return dtoFieldTypes;
    }

    /**
     * Sets the value of the dtoFieldTypes property.
     * 
     * @param value
     *            allowed object is {@link DtoFieldTypes }
     * 
     */
    public void setDtoFieldTypes(DtoFieldTypes value) {
        this.dtoFieldTypes = value;
    }

    /**
     * Gets the value of the realType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRealType() {
        return realType;
    }

    /**
     * Sets the value of the realType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRealType(String value) {
        this.realType = value;
    }

    /**
     * Gets the value of the allPropertyFromServer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAllPropertyFromServer() {
        return allPropertyFromServer;
    }

    /**
     * Sets the value of the allPropertyFromServer property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAllPropertyFromServer(String value) {
        // Held as free text rather than a Boolean, so unmarshalling does not reject any value
        // here.
        this.allPropertyFromServer = value;
    }

    /**
     * Gets the value of the proMapperConfig property.
     * 
     * @return possible object is {@link ProMapperConfigType }
     * 
     */
    public ProMapperConfigType getProMapperConfig() {
        return proMapperConfig;
    }

    /**
     * Sets the value of the proMapperConfig property.
     * 
     * @param value
     *            allowed object is {@link ProMapperConfigType }
     * 
     */
    public void setProMapperConfig(ProMapperConfigType value) {
        this.proMapperConfig = value;
    }

    /**
     * Gets the value of the useClearQuest property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isUseClearQuest() {
        // Returns the Boolean wrapper, which may be null. Unboxing it straight into a boolean
        // throws NullPointerException.
        return useClearQuest;
    }

    /**
     * Sets the value of the useClearQuest property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUseClearQuest(Boolean value) {
        // Passing null clears the flag, so the element is omitted on output instead of written as
        // false.
        this.useClearQuest = value;
    }

    /**
     * Gets the value of the propertyDupCheckCondition property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPropertyDupCheckCondition() {
        return propertyDupCheckCondition;
    }

    /**
     * Sets the value of the propertyDupCheckCondition property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPropertyDupCheckCondition(String value) {
        this.propertyDupCheckCondition = value;
    }

    /**
     * Gets the value of the allowedDbioMethods property.
     * 
     * @return possible object is {@link AllowedDbioMethodsType }
     * 
     */
    public AllowedDbioMethodsType getAllowedDbioMethods() {
        return allowedDbioMethods;
    }

    /**
     * Sets the value of the allowedDbioMethods property.
     * 
     * @param value
     *            allowed object is {@link AllowedDbioMethodsType }
     * 
     */
    public void setAllowedDbioMethods(
            AllowedDbioMethodsType value) {
        this.allowedDbioMethods = value;
    }

    /**
     * Gets the value of the itemProviders property.
     * 
     * @return possible object is {@link ItemProvidersType }
     * 
     */
    public ItemProvidersType getItemProviders() {
        return itemProviders;
    }

    /**
     * Sets the value of the itemProviders property.
     * 
     * @param value
     *            allowed object is {@link ItemProvidersType }
     * 
     */
    public void setItemProviders(ItemProvidersType value) {
        this.itemProviders = value;
    }

    /**
     * Gets the value of the propertySearch property.
     * 
     * @return possible object is {@link PropertySearchType }
     * 
     */
    public PropertySearchType getPropertySearch() {
        return propertySearch;
    }

    /**
     * Sets the value of the propertySearch property.
     * 
     * @param value
     *            allowed object is {@link PropertySearchType }
     * 
     */
    public void setPropertySearch(PropertySearchType value) {
        this.propertySearch = value;
    }

    /**
     * Gets the value of the restrictionConfig property.
     * 
     * @return possible object is {@link RestrictionConfigType }
     * 
     */
    public RestrictionConfigType getRestrictionConfig() {
        return restrictionConfig;
    }

    /**
     * Sets the value of the restrictionConfig property.
     * 
     * @param value
     *            allowed object is {@link RestrictionConfigType }
     * 
     */
    public void setRestrictionConfig(RestrictionConfigType value) {
        this.restrictionConfig = value;
    }

    /**
     * Gets the value of the generateMemoryCalculate property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isGenerateMemoryCalculate() {
        // The same null rule applies to every Boolean getter in this class. Check for null before
        // unboxing.
        return generateMemoryCalculate;
    }

    /**
     * Sets the value of the generateMemoryCalculate property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setGenerateMemoryCalculate(Boolean value) {
        this.generateMemoryCalculate = value;
    }

    /**
     * Gets the value of the propertySearchFromDB property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isPropertySearchFromDB() {
        return propertySearchFromDB;
    }

    /**
     * Sets the value of the propertySearchFromDB property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setPropertySearchFromDB(Boolean value) {
        this.propertySearchFromDB = value;
    }

    /**
     * Gets the value of the disableResourceAutoDownload property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDisableResourceAutoDownload() {
        return disableResourceAutoDownload;
    }

    /**
     * Sets the value of the disableResourceAutoDownload property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setDisableResourceAutoDownload(
            Boolean value) {
        this.disableResourceAutoDownload = value;
    }

    /**
     * Gets the value of the selectDeployNodeOption property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSelectDeployNodeOption() {
        return selectDeployNodeOption;
    }

    /**
     * Sets the value of the selectDeployNodeOption property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSelectDeployNodeOption(Boolean value) {
        this.selectDeployNodeOption = value;
    }

    /**
     * Gets the value of the forceResourceNamingRule property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isForceResourceNamingRule() {
        return forceResourceNamingRule;
    }

    /**
     * Sets the value of the forceResourceNamingRule property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setForceResourceNamingRule(Boolean value) {
        this.forceResourceNamingRule = value;
    }

    /**
     * Gets the value of the useAutoSetInOutDtoInSONewWizard property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isUseAutoSetInOutDtoInSONewWizard() {
        return useAutoSetInOutDtoInSONewWizard;
    }

    /**
     * Sets the value of the useAutoSetInOutDtoInSONewWizard property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUseAutoSetInOutDtoInSONewWizard(
            Boolean value) {
        this.useAutoSetInOutDtoInSONewWizard = value;
    }

    /**
     * Gets the value of the declareServiceInOutMemberVariable property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDeclareServiceInOutMemberVariable() {
        // Returns null, not true, when the element is missing, despite the declared default of
        // true.
        return declareServiceInOutMemberVariable;
    }

    /**
     * Sets the value of the declareServiceInOutMemberVariable property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setDeclareServiceInOutMemberVariable(
            Boolean value) {
        this.declareServiceInOutMemberVariable = value;
    }

}
