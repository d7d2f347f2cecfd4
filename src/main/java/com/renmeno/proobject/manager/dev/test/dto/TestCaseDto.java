/*
 * Holds one test-case record as twenty string fields on top of the fields of ProManagerCommDto,
 * and tracks which of them have been written since the last reset. Each setter turns a null
 * argument into EMPTY_STRING and raises both a per-field flag and the object-wide isModified flag.
 * clearAllIsModified lowers those flags, and getIsModifiedField lists the raised ones by field
 * name. Generic code reaches fields by name through get and set, whose case labels match the keys
 * of the static fieldPropertyMap; names not handled here fall through to the parent. clone,
 * equals, hashCode and toString handle the parent's state before the twenty fields, in declaration
 * order.
 */
package com.renmeno.proobject.manager.dev.test.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances start with every value field at EMPTY_STRING and every flag false. Only the
 * non-transient state survives Java serialization, and every flag declared here is transient.
 */
@DataObject
public class TestCaseDto extends ProManagerCommDto {
    /**
     * Returned by getDtoLogicalName. It is a literal rather than the class name read at run time,
     * so renaming the class leaves it unchanged.
     */
    private static final String DTO_LOGICAL_NAME = "TestCaseDto";
    /**
     * Java compares this value during deserialization and rejects a stream written with a
     * different value by throwing InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Overrides the parent's hook with the constant above, so every instance reports the same
     * name.
     */
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide dirty flag. Every setter in this class sets it, clearAllIsModified resets it,
     * and isModified() combines it with the parent's state. The per-field unModified methods do
     * not touch it, so isModified() keeps returning true after each written field has been
     * unmodified one by one, until clearAllIsModified runs.
     */
    private transient boolean isModified = false;

    /**
     * Starts as EMPTY_STRING rather than null, and fieldPropertyMap registers it with length 64.
     * Every field then repeats the same set of members: a nullable flag with a query, an
     * invalidation flag with a setter and getter, a modified flag with a query and a reset, and a
     * getter, an Nvl getter and a setter.
     */
    private String testcase_id = EMPTY_STRING;
    /**
     * Private, initialised to false and never assigned in this class, so isNullableTestcase_id
     * returns false for every instance; the same holds for each *_nullable flag below.
     */
    private transient boolean testcase_id_nullable = false;
    public boolean isNullableTestcase_id(){return testcase_id_nullable;}
    /**
     * Only stored and returned by its two accessors. clone, equals, hashCode, toString and
     * clearAllIsModified leave it out, so it is neither copied, compared nor reset.
     */
    private transient boolean testcase_id_invalidation = false;
    public void setInvalidationTestcase_id(boolean invalidation){testcase_id_invalidation = invalidation;}
    public boolean isInvalidationTestcase_id(){return testcase_id_invalidation;}
    /**
     * Raised by setTestcase_id and by set("testcase_id", ...). It is lowered by
     * unModifiedTestcase_id or clearAllIsModified, and getIsModifiedField reports it as the name
     * testcase_id.
     */
    private transient boolean testcase_id_modified = false;
    public boolean isModifiedTestcase_id(){return testcase_id_modified;}
    /**
     * Lowers only this field's flag and leaves the object-wide isModified as it is.
     */
    public void unModifiedTestcase_id(){testcase_id_modified = false;}
    public String getTestcase_id() {
        return testcase_id;
    }
    /**
     * Reads through the getter rather than the field, so it still returns EMPTY_STRING in place of
     * null if a subclass overrides getTestcase_id to return null.
     */
    public String getNvlTestcase_id() {
        if (getTestcase_id() == null) return EMPTY_STRING;
        return getTestcase_id();
    }
    /**
     * A null argument is replaced by EMPTY_STRING instead of being stored. The new value is not
     * compared with the old one, so calling setTestcase_id("a") twice still marks the field
     * modified both times.
     */
    public void setTestcase_id(String testcase_id) {
        if (testcase_id == null) {
            this.testcase_id = EMPTY_STRING;
        } else {
            this.testcase_id = testcase_id;
        }
        // Both flags are raised after the value is stored, on every call, including calls made by
        // clone and by set.
        testcase_id_modified = true;
        isModified = true;
    }
    /**
     * Same member pattern as testcase_id. Its map entry has length 128, double the 64 used for the
     * id fields.
     */
    private String testcase_name = EMPTY_STRING;
    private transient boolean testcase_name_nullable = false;
    public boolean isNullableTestcase_name(){return testcase_name_nullable;}
    private transient boolean testcase_name_invalidation = false;
    public void setInvalidationTestcase_name(boolean invalidation){testcase_name_invalidation = invalidation;}
    public boolean isInvalidationTestcase_name(){return testcase_name_invalidation;}
    private transient boolean testcase_name_modified = false;
    public boolean isModifiedTestcase_name(){return testcase_name_modified;}
    public void unModifiedTestcase_name(){testcase_name_modified = false;}
    public String getTestcase_name() {
        return testcase_name;
    }
    public String getNvlTestcase_name() {
        if (getTestcase_name() == null) return EMPTY_STRING;
        return getTestcase_name();
    }
    public void setTestcase_name(String testcase_name) {
        if (testcase_name == null) {
            this.testcase_name = EMPTY_STRING;
        } else {
            this.testcase_name = testcase_name;
        }
        testcase_name_modified = true;
        isModified = true;
    }
    /**
     * Registered with length 64, like each of the five *_id fields in this class.
     */
    private String node_id = EMPTY_STRING;
    private transient boolean node_id_nullable = false;
    public boolean isNullableNode_id(){return node_id_nullable;}
    private transient boolean node_id_invalidation = false;
    public void setInvalidationNode_id(boolean invalidation){node_id_invalidation = invalidation;}
    public boolean isInvalidationNode_id(){return node_id_invalidation;}
    private transient boolean node_id_modified = false;
    public boolean isModifiedNode_id(){return node_id_modified;}
    public void unModifiedNode_id(){node_id_modified = false;}
    public String getNode_id() {
        return node_id;
    }
    public String getNvlNode_id() {
        if (getNode_id() == null) return EMPTY_STRING;
        return getNode_id();
    }
    public void setNode_id(String node_id) {
        if (node_id == null) {
            this.node_id = EMPTY_STRING;
        } else {
            this.node_id = node_id;
        }
        node_id_modified = true;
        isModified = true;
    }
    /**
     * Registered with length 128. A setter call changes only this field and its own flag besides
     * the object-wide flag.
     */
    private String node_name = EMPTY_STRING;
    private transient boolean node_name_nullable = false;
    public boolean isNullableNode_name(){return node_name_nullable;}
    private transient boolean node_name_invalidation = false;
    public void setInvalidationNode_name(boolean invalidation){node_name_invalidation = invalidation;}
    public boolean isInvalidationNode_name(){return node_name_invalidation;}
    private transient boolean node_name_modified = false;
    public boolean isModifiedNode_name(){return node_name_modified;}
    public void unModifiedNode_name(){node_name_modified = false;}
    public String getNode_name() {
        return node_name;
    }
    public String getNvlNode_name() {
        if (getNode_name() == null) return EMPTY_STRING;
        return getNode_name();
    }
    public void setNode_name(String node_name) {
        if (node_name == null) {
            this.node_name = EMPTY_STRING;
        } else {
            this.node_name = node_name;
        }
        node_name_modified = true;
        isModified = true;
    }
    /**
     * Id field with map length 64. No code here links it to application_name; each is set
     * independently.
     */
    private String app_resource_id = EMPTY_STRING;
    private transient boolean app_resource_id_nullable = false;
    public boolean isNullableApp_resource_id(){return app_resource_id_nullable;}
    private transient boolean app_resource_id_invalidation = false;
    public void setInvalidationApp_resource_id(boolean invalidation){app_resource_id_invalidation = invalidation;}
    public boolean isInvalidationApp_resource_id(){return app_resource_id_invalidation;}
    private transient boolean app_resource_id_modified = false;
    public boolean isModifiedApp_resource_id(){return app_resource_id_modified;}
    public void unModifiedApp_resource_id(){app_resource_id_modified = false;}
    public String getApp_resource_id() {
        return app_resource_id;
    }
    public String getNvlApp_resource_id() {
        if (getApp_resource_id() == null) return EMPTY_STRING;
        return getApp_resource_id();
    }
    public void setApp_resource_id(String app_resource_id) {
        if (app_resource_id == null) {
            this.app_resource_id = EMPTY_STRING;
        } else {
            this.app_resource_id = app_resource_id;
        }
        app_resource_id_modified = true;
        isModified = true;
    }
    /**
     * Name field with map length 128, set and flagged on its own.
     */
    private String application_name = EMPTY_STRING;
    private transient boolean application_name_nullable = false;
    public boolean isNullableApplication_name(){return application_name_nullable;}
    private transient boolean application_name_invalidation = false;
    public void setInvalidationApplication_name(boolean invalidation){application_name_invalidation = invalidation;}
    public boolean isInvalidationApplication_name(){return application_name_invalidation;}
    private transient boolean application_name_modified = false;
    public boolean isModifiedApplication_name(){return application_name_modified;}
    public void unModifiedApplication_name(){application_name_modified = false;}
    public String getApplication_name() {
        return application_name;
    }
    public String getNvlApplication_name() {
        if (getApplication_name() == null) return EMPTY_STRING;
        return getApplication_name();
    }
    public void setApplication_name(String application_name) {
        if (application_name == null) {
            this.application_name = EMPTY_STRING;
        } else {
            this.application_name = application_name;
        }
        application_name_modified = true;
        isModified = true;
    }
    /**
     * Id field with map length 64. Setting it does not touch service_group_name.
     */
    private String sg_resource_id = EMPTY_STRING;
    private transient boolean sg_resource_id_nullable = false;
    public boolean isNullableSg_resource_id(){return sg_resource_id_nullable;}
    private transient boolean sg_resource_id_invalidation = false;
    public void setInvalidationSg_resource_id(boolean invalidation){sg_resource_id_invalidation = invalidation;}
    public boolean isInvalidationSg_resource_id(){return sg_resource_id_invalidation;}
    private transient boolean sg_resource_id_modified = false;
    public boolean isModifiedSg_resource_id(){return sg_resource_id_modified;}
    public void unModifiedSg_resource_id(){sg_resource_id_modified = false;}
    public String getSg_resource_id() {
        return sg_resource_id;
    }
    public String getNvlSg_resource_id() {
        if (getSg_resource_id() == null) return EMPTY_STRING;
        return getSg_resource_id();
    }
    public void setSg_resource_id(String sg_resource_id) {
        if (sg_resource_id == null) {
            this.sg_resource_id = EMPTY_STRING;
        } else {
            this.sg_resource_id = sg_resource_id;
        }
        sg_resource_id_modified = true;
        isModified = true;
    }
    /**
     * Name field with map length 128.
     */
    private String service_group_name = EMPTY_STRING;
    private transient boolean service_group_name_nullable = false;
    public boolean isNullableService_group_name(){return service_group_name_nullable;}
    private transient boolean service_group_name_invalidation = false;
    public void setInvalidationService_group_name(boolean invalidation){service_group_name_invalidation = invalidation;}
    public boolean isInvalidationService_group_name(){return service_group_name_invalidation;}
    private transient boolean service_group_name_modified = false;
    public boolean isModifiedService_group_name(){return service_group_name_modified;}
    public void unModifiedService_group_name(){service_group_name_modified = false;}
    public String getService_group_name() {
        return service_group_name;
    }
    public String getNvlService_group_name() {
        if (getService_group_name() == null) return EMPTY_STRING;
        return getService_group_name();
    }
    public void setService_group_name(String service_group_name) {
        if (service_group_name == null) {
            this.service_group_name = EMPTY_STRING;
        } else {
            this.service_group_name = service_group_name;
        }
        service_group_name_modified = true;
        isModified = true;
    }
    /**
     * Id field with map length 64, reachable by name as "resource_id" in get and set.
     */
    private String resource_id = EMPTY_STRING;
    private transient boolean resource_id_nullable = false;
    public boolean isNullableResource_id(){return resource_id_nullable;}
    private transient boolean resource_id_invalidation = false;
    public void setInvalidationResource_id(boolean invalidation){resource_id_invalidation = invalidation;}
    public boolean isInvalidationResource_id(){return resource_id_invalidation;}
    private transient boolean resource_id_modified = false;
    public boolean isModifiedResource_id(){return resource_id_modified;}
    public void unModifiedResource_id(){resource_id_modified = false;}
    public String getResource_id() {
        return resource_id;
    }
    public String getNvlResource_id() {
        if (getResource_id() == null) return EMPTY_STRING;
        return getResource_id();
    }
    public void setResource_id(String resource_id) {
        if (resource_id == null) {
            this.resource_id = EMPTY_STRING;
        } else {
            this.resource_id = resource_id;
        }
        resource_id_modified = true;
        isModified = true;
    }
    /**
     * An ordinary value field stored under the key physical_name with length 128. It is separate
     * from the physical names passed to setPhysicalName when fieldPropertyMap is built.
     */
    private String physical_name = EMPTY_STRING;
    private transient boolean physical_name_nullable = false;
    public boolean isNullablePhysical_name(){return physical_name_nullable;}
    private transient boolean physical_name_invalidation = false;
    public void setInvalidationPhysical_name(boolean invalidation){physical_name_invalidation = invalidation;}
    public boolean isInvalidationPhysical_name(){return physical_name_invalidation;}
    private transient boolean physical_name_modified = false;
    public boolean isModifiedPhysical_name(){return physical_name_modified;}
    public void unModifiedPhysical_name(){physical_name_modified = false;}
    public String getPhysical_name() {
        return physical_name;
    }
    public String getNvlPhysical_name() {
        if (getPhysical_name() == null) return EMPTY_STRING;
        return getPhysical_name();
    }
    public void setPhysical_name(String physical_name) {
        if (physical_name == null) {
            this.physical_name = EMPTY_STRING;
        } else {
            this.physical_name = physical_name;
        }
        physical_name_modified = true;
        isModified = true;
    }
    /**
     * Name field with map length 128. Like header_dto_name and super_dto_name, it stores only
     * text; nothing in this class resolves it to a type.
     */
    private String input_dto_name = EMPTY_STRING;
    private transient boolean input_dto_name_nullable = false;
    public boolean isNullableInput_dto_name(){return input_dto_name_nullable;}
    private transient boolean input_dto_name_invalidation = false;
    public void setInvalidationInput_dto_name(boolean invalidation){input_dto_name_invalidation = invalidation;}
    public boolean isInvalidationInput_dto_name(){return input_dto_name_invalidation;}
    private transient boolean input_dto_name_modified = false;
    public boolean isModifiedInput_dto_name(){return input_dto_name_modified;}
    public void unModifiedInput_dto_name(){input_dto_name_modified = false;}
    public String getInput_dto_name() {
        return input_dto_name;
    }
    public String getNvlInput_dto_name() {
        if (getInput_dto_name() == null) return EMPTY_STRING;
        return getInput_dto_name();
    }
    public void setInput_dto_name(String input_dto_name) {
        if (input_dto_name == null) {
            this.input_dto_name = EMPTY_STRING;
        } else {
            this.input_dto_name = input_dto_name;
        }
        input_dto_name_modified = true;
        isModified = true;
    }
    /**
     * Held as a string, not a date type. The map gives it length 32, and nothing in this class
     * parses it or checks its format.
     */
    private String create_time = EMPTY_STRING;
    private transient boolean create_time_nullable = false;
    public boolean isNullableCreate_time(){return create_time_nullable;}
    private transient boolean create_time_invalidation = false;
    public void setInvalidationCreate_time(boolean invalidation){create_time_invalidation = invalidation;}
    public boolean isInvalidationCreate_time(){return create_time_invalidation;}
    private transient boolean create_time_modified = false;
    public boolean isModifiedCreate_time(){return create_time_modified;}
    public void unModifiedCreate_time(){create_time_modified = false;}
    public String getCreate_time() {
        return create_time;
    }
    public String getNvlCreate_time() {
        if (getCreate_time() == null) return EMPTY_STRING;
        return getCreate_time();
    }
    public void setCreate_time(String create_time) {
        if (create_time == null) {
            this.create_time = EMPTY_STRING;
        } else {
            this.create_time = create_time;
        }
        create_time_modified = true;
        isModified = true;
    }
    /**
     * Same string form and length 32 as create_time. Setting it does not update create_time or any
     * other field.
     */
    private String update_time = EMPTY_STRING;
    private transient boolean update_time_nullable = false;
    public boolean isNullableUpdate_time(){return update_time_nullable;}
    private transient boolean update_time_invalidation = false;
    public void setInvalidationUpdate_time(boolean invalidation){update_time_invalidation = invalidation;}
    public boolean isInvalidationUpdate_time(){return update_time_invalidation;}
    private transient boolean update_time_modified = false;
    public boolean isModifiedUpdate_time(){return update_time_modified;}
    public void unModifiedUpdate_time(){update_time_modified = false;}
    public String getUpdate_time() {
        return update_time;
    }
    public String getNvlUpdate_time() {
        if (getUpdate_time() == null) return EMPTY_STRING;
        return getUpdate_time();
    }
    public void setUpdate_time(String update_time) {
        if (update_time == null) {
            this.update_time = EMPTY_STRING;
        } else {
            this.update_time = update_time;
        }
        update_time_modified = true;
        isModified = true;
    }
    /**
     * Name field with map length 128, set and flagged like the others.
     */
    private String creator = EMPTY_STRING;
    private transient boolean creator_nullable = false;
    public boolean isNullableCreator(){return creator_nullable;}
    private transient boolean creator_invalidation = false;
    public void setInvalidationCreator(boolean invalidation){creator_invalidation = invalidation;}
    public boolean isInvalidationCreator(){return creator_invalidation;}
    private transient boolean creator_modified = false;
    public boolean isModifiedCreator(){return creator_modified;}
    public void unModifiedCreator(){creator_modified = false;}
    public String getCreator() {
        return creator;
    }
    public String getNvlCreator() {
        if (getCreator() == null) return EMPTY_STRING;
        return getCreator();
    }
    public void setCreator(String creator) {
        if (creator == null) {
            this.creator = EMPTY_STRING;
        } else {
            this.creator = creator;
        }
        creator_modified = true;
        isModified = true;
    }
    /**
     * Name field with map length 128.
     */
    private String header_dto_name = EMPTY_STRING;
    private transient boolean header_dto_name_nullable = false;
    public boolean isNullableHeader_dto_name(){return header_dto_name_nullable;}
    private transient boolean header_dto_name_invalidation = false;
    public void setInvalidationHeader_dto_name(boolean invalidation){header_dto_name_invalidation = invalidation;}
    public boolean isInvalidationHeader_dto_name(){return header_dto_name_invalidation;}
    private transient boolean header_dto_name_modified = false;
    public boolean isModifiedHeader_dto_name(){return header_dto_name_modified;}
    public void unModifiedHeader_dto_name(){header_dto_name_modified = false;}
    public String getHeader_dto_name() {
        return header_dto_name;
    }
    public String getNvlHeader_dto_name() {
        if (getHeader_dto_name() == null) return EMPTY_STRING;
        return getHeader_dto_name();
    }
    public void setHeader_dto_name(String header_dto_name) {
        if (header_dto_name == null) {
            this.header_dto_name = EMPTY_STRING;
        } else {
            this.header_dto_name = header_dto_name;
        }
        header_dto_name_modified = true;
        isModified = true;
    }
    /**
     * One of the three fields with the largest registered length, 4000. The setter applies no
     * length check of its own, so a longer string is stored as given.
     */
    private String input_data = EMPTY_STRING;
    private transient boolean input_data_nullable = false;
    public boolean isNullableInput_data(){return input_data_nullable;}
    private transient boolean input_data_invalidation = false;
    public void setInvalidationInput_data(boolean invalidation){input_data_invalidation = invalidation;}
    public boolean isInvalidationInput_data(){return input_data_invalidation;}
    private transient boolean input_data_modified = false;
    public boolean isModifiedInput_data(){return input_data_modified;}
    public void unModifiedInput_data(){input_data_modified = false;}
    public String getInput_data() {
        return input_data;
    }
    public String getNvlInput_data() {
        if (getInput_data() == null) return EMPTY_STRING;
        return getInput_data();
    }
    public void setInput_data(String input_data) {
        if (input_data == null) {
            this.input_data = EMPTY_STRING;
        } else {
            this.input_data = input_data;
        }
        input_data_modified = true;
        isModified = true;
    }
    /**
     * Length 4000 in the map, like input_data and header_data. It is compared, hashed and printed
     * in full like any other field.
     */
    private String output_data = EMPTY_STRING;
    private transient boolean output_data_nullable = false;
    public boolean isNullableOutput_data(){return output_data_nullable;}
    private transient boolean output_data_invalidation = false;
    public void setInvalidationOutput_data(boolean invalidation){output_data_invalidation = invalidation;}
    public boolean isInvalidationOutput_data(){return output_data_invalidation;}
    private transient boolean output_data_modified = false;
    public boolean isModifiedOutput_data(){return output_data_modified;}
    public void unModifiedOutput_data(){output_data_modified = false;}
    public String getOutput_data() {
        return output_data;
    }
    public String getNvlOutput_data() {
        if (getOutput_data() == null) return EMPTY_STRING;
        return getOutput_data();
    }
    public void setOutput_data(String output_data) {
        if (output_data == null) {
            this.output_data = EMPTY_STRING;
        } else {
            this.output_data = output_data;
        }
        output_data_modified = true;
        isModified = true;
    }
    /**
     * Length 4000 in the map. It is separate from header_dto_name, and setting one does not affect
     * the other.
     */
    private String header_data = EMPTY_STRING;
    private transient boolean header_data_nullable = false;
    public boolean isNullableHeader_data(){return header_data_nullable;}
    private transient boolean header_data_invalidation = false;
    public void setInvalidationHeader_data(boolean invalidation){header_data_invalidation = invalidation;}
    public boolean isInvalidationHeader_data(){return header_data_invalidation;}
    private transient boolean header_data_modified = false;
    public boolean isModifiedHeader_data(){return header_data_modified;}
    public void unModifiedHeader_data(){header_data_modified = false;}
    public String getHeader_data() {
        return header_data;
    }
    public String getNvlHeader_data() {
        if (getHeader_data() == null) return EMPTY_STRING;
        return getHeader_data();
    }
    public void setHeader_data(String header_data) {
        if (header_data == null) {
            this.header_data = EMPTY_STRING;
        } else {
            this.header_data = header_data;
        }
        header_data_modified = true;
        isModified = true;
    }
    /**
     * Name field with map length 128.
     */
    private String service_name = EMPTY_STRING;
    private transient boolean service_name_nullable = false;
    public boolean isNullableService_name(){return service_name_nullable;}
    private transient boolean service_name_invalidation = false;
    public void setInvalidationService_name(boolean invalidation){service_name_invalidation = invalidation;}
    public boolean isInvalidationService_name(){return service_name_invalidation;}
    private transient boolean service_name_modified = false;
    public boolean isModifiedService_name(){return service_name_modified;}
    public void unModifiedService_name(){service_name_modified = false;}
    public String getService_name() {
        return service_name;
    }
    public String getNvlService_name() {
        if (getService_name() == null) return EMPTY_STRING;
        return getService_name();
    }
    public void setService_name(String service_name) {
        if (service_name == null) {
            this.service_name = EMPTY_STRING;
        } else {
            this.service_name = service_name;
        }
        service_name_modified = true;
        isModified = true;
    }
    /**
     * Last field. It also comes last in clearAllIsModified, getIsModifiedField, clone, toString,
     * the static map, get, set, equals and hashCode, so a new field has to be added to each of
     * these places to be tracked, copied, compared and reachable by name.
     */
    private String super_dto_name = EMPTY_STRING;
    private transient boolean super_dto_name_nullable = false;
    public boolean isNullableSuper_dto_name(){return super_dto_name_nullable;}
    private transient boolean super_dto_name_invalidation = false;
    public void setInvalidationSuper_dto_name(boolean invalidation){super_dto_name_invalidation = invalidation;}
    public boolean isInvalidationSuper_dto_name(){return super_dto_name_invalidation;}
    private transient boolean super_dto_name_modified = false;
    public boolean isModifiedSuper_dto_name(){return super_dto_name_modified;}
    public void unModifiedSuper_dto_name(){super_dto_name_modified = false;}
    public String getSuper_dto_name() {
        return super_dto_name;
    }
    public String getNvlSuper_dto_name() {
        if (getSuper_dto_name() == null) return EMPTY_STRING;
        return getSuper_dto_name();
    }
    public void setSuper_dto_name(String super_dto_name) {
        if (super_dto_name == null) {
            this.super_dto_name = EMPTY_STRING;
        } else {
            this.super_dto_name = super_dto_name;
        }
        super_dto_name_modified = true;
        isModified = true;
    }

    /**
     * Resets the parent's flags first, then every per-field flag, then the object-wide flag.
     * Afterwards getIsModifiedField lists none of this class's names, and isModified() depends
     * only on the parent. Invalidation flags are left unchanged.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();

        testcase_id_modified = false;
        testcase_name_modified = false;
        node_id_modified = false;
        node_name_modified = false;
        app_resource_id_modified = false;
        application_name_modified = false;
        sg_resource_id_modified = false;
        service_group_name_modified = false;
        resource_id_modified = false;
        physical_name_modified = false;
        input_dto_name_modified = false;
        create_time_modified = false;
        update_time_modified = false;
        creator_modified = false;
        header_dto_name_modified = false;
        input_data_modified = false;
        output_data_modified = false;
        header_data_modified = false;
        service_name_modified = false;
        super_dto_name_modified = false;

        isModified = false;
    }
    /**
     * Builds a new list on each call, so a caller may change the returned list without affecting
     * any flag.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<>();

        // Parent names come first, then this class's names in declaration order.
        if (super.getIsModifiedField() != null) modifiedFields.addAll(super.getIsModifiedField());

        // Example: on a fresh object after setNode_id("n1") and setCreator("c"), the checks below
        // append node_id and then creator after whatever the parent listed. A copy made by clone()
        // would list all twenty names.
        if (testcase_id_modified) modifiedFields.add("testcase_id");
        if (testcase_name_modified) modifiedFields.add("testcase_name");
        if (node_id_modified) modifiedFields.add("node_id");
        if (node_name_modified) modifiedFields.add("node_name");
        if (app_resource_id_modified) modifiedFields.add("app_resource_id");
        if (application_name_modified) modifiedFields.add("application_name");
        if (sg_resource_id_modified) modifiedFields.add("sg_resource_id");
        if (service_group_name_modified) modifiedFields.add("service_group_name");
        if (resource_id_modified) modifiedFields.add("resource_id");
        if (physical_name_modified) modifiedFields.add("physical_name");
        if (input_dto_name_modified) modifiedFields.add("input_dto_name");
        if (create_time_modified) modifiedFields.add("create_time");
        if (update_time_modified) modifiedFields.add("update_time");
        if (creator_modified) modifiedFields.add("creator");
        if (header_dto_name_modified) modifiedFields.add("header_dto_name");
        if (input_data_modified) modifiedFields.add("input_data");
        if (output_data_modified) modifiedFields.add("output_data");
        if (header_data_modified) modifiedFields.add("header_data");
        if (service_name_modified) modifiedFields.add("service_name");
        if (super_dto_name_modified) modifiedFields.add("super_dto_name");

        return modifiedFields;
    }
    /**
     * Returns true as soon as the parent reports a change; only then does this class's own flag
     * decide.
     */
    @Override
    public boolean isModified() {
        if (super.isModified()) {
            return true;
        }
        return isModified;
    }
    /**
     * Builds a fresh instance and fills it through clone(DataObject), so every field goes through
     * its setter. The copy therefore comes back with every per-field flag and isModified raised,
     * even if the source had just been cleared. Call clearAllIsModified on the copy if it has to
     * start clean.
     */
    public Object clone() {
        TestCaseDto copyObj = new TestCaseDto();
        copyObj.clone(this);
        return copyObj;
    }
    /**
     * Copies the argument's state into this instance. With the same instance as argument it
     * returns at once. An argument that is not a TestCaseDto fails the cast with
     * ClassCastException before anything is copied.
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _testCaseDto){
        if (this == _testCaseDto) return;
        TestCaseDto __testCaseDto = (TestCaseDto) _testCaseDto;

        // Runs before the field copies, so the parent's state is copied first, in the same order
        // that equals and hashCode consult it.
        super.clone(__testCaseDto);

        // Each value passes through its setter, which turns a null from the source into
        // EMPTY_STRING and raises that field's modified flag. The source's modified and
        // invalidation flags are not copied.
        setTestcase_id(__testCaseDto.getTestcase_id());
        setTestcase_name(__testCaseDto.getTestcase_name());
        setNode_id(__testCaseDto.getNode_id());
        setNode_name(__testCaseDto.getNode_name());
        setApp_resource_id(__testCaseDto.getApp_resource_id());
        setApplication_name(__testCaseDto.getApplication_name());
        setSg_resource_id(__testCaseDto.getSg_resource_id());
        setService_group_name(__testCaseDto.getService_group_name());
        setResource_id(__testCaseDto.getResource_id());
        setPhysical_name(__testCaseDto.getPhysical_name());
        setInput_dto_name(__testCaseDto.getInput_dto_name());
        setCreate_time(__testCaseDto.getCreate_time());
        setUpdate_time(__testCaseDto.getUpdate_time());
        setCreator(__testCaseDto.getCreator());
        setHeader_dto_name(__testCaseDto.getHeader_dto_name());
        setInput_data(__testCaseDto.getInput_data());
        setOutput_data(__testCaseDto.getOutput_data());
        setHeader_data(__testCaseDto.getHeader_data());
        setService_name(__testCaseDto.getService_name());
        setSuper_dto_name(__testCaseDto.getSuper_dto_name());
    }
    /**
     * Starts with the parent's text, then appends one "name : value" line per field, each ending
     * in a newline. For example, testcase_id holding t1 adds the line testcase_id : t1. Values are
     * appended in full, so the three 4000-length data fields can make the text long.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("testcase_id : ").append(testcase_id).append("\n");
        buffer.append("testcase_name : ").append(testcase_name).append("\n");
        buffer.append("node_id : ").append(node_id).append("\n");
        buffer.append("node_name : ").append(node_name).append("\n");
        buffer.append("app_resource_id : ").append(app_resource_id).append("\n");
        buffer.append("application_name : ").append(application_name).append("\n");
        buffer.append("sg_resource_id : ").append(sg_resource_id).append("\n");
        buffer.append("service_group_name : ").append(service_group_name).append("\n");
        buffer.append("resource_id : ").append(resource_id).append("\n");
        buffer.append("physical_name : ").append(physical_name).append("\n");
        buffer.append("input_dto_name : ").append(input_dto_name).append("\n");
        buffer.append("create_time : ").append(create_time).append("\n");
        buffer.append("update_time : ").append(update_time).append("\n");
        buffer.append("creator : ").append(creator).append("\n");
        buffer.append("header_dto_name : ").append(header_dto_name).append("\n");
        buffer.append("input_data : ").append(input_data).append("\n");
        buffer.append("output_data : ").append(output_data).append("\n");
        buffer.append("header_data : ").append(header_data).append("\n");
        buffer.append("service_name : ").append(service_name).append("\n");
        buffer.append("super_dto_name : ").append(super_dto_name).append("\n");
        return buffer.toString();
    }

    /**
     * Static initialisers run in source order, and both the next declaration and the static block
     * read this one, so it has to stay declared first.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    /**
     * Sized for the parent's entries plus the twenty added below. LinkedHashMap keeps insertion
     * order, so iteration yields the parent's fields first and then these in declaration order.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size()+20);
    static{
        // Copied first. An entry added below under a key the parent already uses replaces the
        // parent's property in this map only; putAll copied the entries, so the parent's map stays
        // as it was.
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // Each key is the same string as the property's physical and logical name and as the
        // matching case label in get and set. All twenty entries share type 66 and decimal -1 and
        // differ only in length: 64 for the five id fields, 32 for the two time fields, 4000 for
        // the three data fields and 128 for the other ten.
        fieldPropertyMap.put("testcase_id", FieldProperty.builder().setPhysicalName("testcase_id").setLogicalName("testcase_id").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put("testcase_name", FieldProperty.builder().setPhysicalName("testcase_name").setLogicalName("testcase_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("node_id", FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put("node_name", FieldProperty.builder().setPhysicalName("node_name").setLogicalName("node_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("app_resource_id", FieldProperty.builder().setPhysicalName("app_resource_id").setLogicalName("app_resource_id").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put("application_name", FieldProperty.builder().setPhysicalName("application_name").setLogicalName("application_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("sg_resource_id", FieldProperty.builder().setPhysicalName("sg_resource_id").setLogicalName("sg_resource_id").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put("service_group_name", FieldProperty.builder().setPhysicalName("service_group_name").setLogicalName("service_group_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("resource_id", FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put("physical_name", FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("input_dto_name", FieldProperty.builder().setPhysicalName("input_dto_name").setLogicalName("input_dto_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("create_time", FieldProperty.builder().setPhysicalName("create_time").setLogicalName("create_time").setType(66).setLength(32).setDecimal(-1).build());
        fieldPropertyMap.put("update_time", FieldProperty.builder().setPhysicalName("update_time").setLogicalName("update_time").setType(66).setLength(32).setDecimal(-1).build());
        fieldPropertyMap.put("creator", FieldProperty.builder().setPhysicalName("creator").setLogicalName("creator").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("header_dto_name", FieldProperty.builder().setPhysicalName("header_dto_name").setLogicalName("header_dto_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("input_data", FieldProperty.builder().setPhysicalName("input_data").setLogicalName("input_data").setType(66).setLength(4000).setDecimal(-1).build());
        fieldPropertyMap.put("output_data", FieldProperty.builder().setPhysicalName("output_data").setLogicalName("output_data").setType(66).setLength(4000).setDecimal(-1).build());
        fieldPropertyMap.put("header_data", FieldProperty.builder().setPhysicalName("header_data").setLogicalName("header_data").setType(66).setLength(4000).setDecimal(-1).build());
        fieldPropertyMap.put("service_name", FieldProperty.builder().setPhysicalName("service_name").setLogicalName("service_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("super_dto_name", FieldProperty.builder().setPhysicalName("super_dto_name").setLogicalName("super_dto_name").setType(66).setLength(128).setDecimal(-1).build());
    }
    /**
     * Every instance returns the same class-wide map object, not a copy.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    /**
     * Gives code without an instance this class's map, in the same way this class reads
     * ProManagerCommDto.getFieldPropertyMapByStatic. The map is returned directly, so a put
     * through either accessor is seen by every instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Maps a field name to its getter. Names must match exactly, so "Testcase_id" is not found
     * here and goes to the parent. A null name throws NullPointerException at the switch, because
     * a switch on a String calls hashCode on it.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "testcase_id":
                return getTestcase_id();
            case "testcase_name":
                return getTestcase_name();
            case "node_id":
                return getNode_id();
            case "node_name":
                return getNode_name();
            case "app_resource_id":
                return getApp_resource_id();
            case "application_name":
                return getApplication_name();
            case "sg_resource_id":
                return getSg_resource_id();
            case "service_group_name":
                return getService_group_name();
            case "resource_id":
                return getResource_id();
            case "physical_name":
                return getPhysical_name();
            case "input_dto_name":
                return getInput_dto_name();
            case "create_time":
                return getCreate_time();
            case "update_time":
                return getUpdate_time();
            case "creator":
                return getCreator();
            case "header_dto_name":
                return getHeader_dto_name();
            case "input_data":
                return getInput_data();
            case "output_data":
                return getOutput_data();
            case "header_data":
                return getHeader_data();
            case "service_name":
                return getService_name();
            case "super_dto_name":
                return getSuper_dto_name();
            // Every name not listed above, including the parent's own fields, is resolved by the
            // parent.
            default:
                return super.get(fieldName);
        }
    }

    /**
     * Casts the value to String before calling the setter. A non-String argument such as an
     * Integer throws ClassCastException and leaves the field and its flags unchanged. A null
     * argument passes the cast and the setter stores EMPTY_STRING. Writing through set raises the
     * same flags as calling the setter directly.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "testcase_id":
                setTestcase_id((String) arg);
                return;
            case "testcase_name":
                setTestcase_name((String) arg);
                return;
            case "node_id":
                setNode_id((String) arg);
                return;
            case "node_name":
                setNode_name((String) arg);
                return;
            case "app_resource_id":
                setApp_resource_id((String) arg);
                return;
            case "application_name":
                setApplication_name((String) arg);
                return;
            case "sg_resource_id":
                setSg_resource_id((String) arg);
                return;
            case "service_group_name":
                setService_group_name((String) arg);
                return;
            case "resource_id":
                setResource_id((String) arg);
                return;
            case "physical_name":
                setPhysical_name((String) arg);
                return;
            case "input_dto_name":
                setInput_dto_name((String) arg);
                return;
            case "create_time":
                setCreate_time((String) arg);
                return;
            case "update_time":
                setUpdate_time((String) arg);
                return;
            case "creator":
                setCreator((String) arg);
                return;
            case "header_dto_name":
                setHeader_dto_name((String) arg);
                return;
            case "input_data":
                setInput_data((String) arg);
                return;
            case "output_data":
                setOutput_data((String) arg);
                return;
            case "header_data":
                setHeader_data((String) arg);
                return;
            case "service_name":
                setService_name((String) arg);
                return;
            case "super_dto_name":
                setSuper_dto_name((String) arg);
                return;
            // Unknown names and the parent's fields are handed to the parent's set, with the value
            // not cast.
            default:
                super.set(fieldName, arg);
        }
    }

    /**
     * Compares values only. The modified, nullable and invalidation flags take no part, so two
     * objects with the same values but different flags are equal as far as this class's fields go.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof also accepts subclasses of TestCaseDto. A subclass instance with the same
        // values passes this check.
        if (!(obj instanceof TestCaseDto))
            return false;
        // Parent state is compared before any field of this class, so a mismatch there returns
        // false without reading the fields below.
        if (!super.equals(obj))
            return false;
        TestCaseDto _TestCaseDto = (TestCaseDto) obj;

        // Each block reads this object's field directly but the other object's value through its
        // getter. If the other object is a subclass that overrides a getter, the overridden value
        // is the one compared.
        if (testcase_id == null) {
            if (_TestCaseDto.getTestcase_id() != null)
                return false;
        } else if (!testcase_id.equals(_TestCaseDto.getTestcase_id()))
            return false;
        if (testcase_name == null) {
            if (_TestCaseDto.getTestcase_name() != null)
                return false;
        } else if (!testcase_name.equals(_TestCaseDto.getTestcase_name()))
            return false;
        if (node_id == null) {
            if (_TestCaseDto.getNode_id() != null)
                return false;
        } else if (!node_id.equals(_TestCaseDto.getNode_id()))
            return false;
        if (node_name == null) {
            if (_TestCaseDto.getNode_name() != null)
                return false;
        } else if (!node_name.equals(_TestCaseDto.getNode_name()))
            return false;
        if (app_resource_id == null) {
            if (_TestCaseDto.getApp_resource_id() != null)
                return false;
        } else if (!app_resource_id.equals(_TestCaseDto.getApp_resource_id()))
            return false;
        if (application_name == null) {
            if (_TestCaseDto.getApplication_name() != null)
                return false;
        } else if (!application_name.equals(_TestCaseDto.getApplication_name()))
            return false;
        if (sg_resource_id == null) {
            if (_TestCaseDto.getSg_resource_id() != null)
                return false;
        } else if (!sg_resource_id.equals(_TestCaseDto.getSg_resource_id()))
            return false;
        if (service_group_name == null) {
            if (_TestCaseDto.getService_group_name() != null)
                return false;
        } else if (!service_group_name.equals(_TestCaseDto.getService_group_name()))
            return false;
        if (resource_id == null) {
            if (_TestCaseDto.getResource_id() != null)
                return false;
        } else if (!resource_id.equals(_TestCaseDto.getResource_id()))
            return false;
        if (physical_name == null) {
            if (_TestCaseDto.getPhysical_name() != null)
                return false;
        } else if (!physical_name.equals(_TestCaseDto.getPhysical_name()))
            return false;
        if (input_dto_name == null) {
            if (_TestCaseDto.getInput_dto_name() != null)
                return false;
        } else if (!input_dto_name.equals(_TestCaseDto.getInput_dto_name()))
            return false;
        if (create_time == null) {
            if (_TestCaseDto.getCreate_time() != null)
                return false;
        } else if (!create_time.equals(_TestCaseDto.getCreate_time()))
            return false;
        if (update_time == null) {
            if (_TestCaseDto.getUpdate_time() != null)
                return false;
        } else if (!update_time.equals(_TestCaseDto.getUpdate_time()))
            return false;
        if (creator == null) {
            if (_TestCaseDto.getCreator() != null)
                return false;
        } else if (!creator.equals(_TestCaseDto.getCreator()))
            return false;
        if (header_dto_name == null) {
            if (_TestCaseDto.getHeader_dto_name() != null)
                return false;
        } else if (!header_dto_name.equals(_TestCaseDto.getHeader_dto_name()))
            return false;
        if (input_data == null) {
            if (_TestCaseDto.getInput_data() != null)
                return false;
        } else if (!input_data.equals(_TestCaseDto.getInput_data()))
            return false;
        if (output_data == null) {
            if (_TestCaseDto.getOutput_data() != null)
                return false;
        } else if (!output_data.equals(_TestCaseDto.getOutput_data()))
            return false;
        if (header_data == null) {
            if (_TestCaseDto.getHeader_data() != null)
                return false;
        } else if (!header_data.equals(_TestCaseDto.getHeader_data()))
            return false;
        if (service_name == null) {
            if (_TestCaseDto.getService_name() != null)
                return false;
        } else if (!service_name.equals(_TestCaseDto.getService_name()))
            return false;
        if (super_dto_name == null) {
            if (_TestCaseDto.getSuper_dto_name() != null)
                return false;
        } else if (!super_dto_name.equals(_TestCaseDto.getSuper_dto_name()))
            return false;
        return true;
    }

    /**
     * Uses the multiply-by-31 scheme over the same parent state and fields that equals compares,
     * so equal objects get equal hashes as long as the parent keeps that rule. The arithmetic is
     * int and wraps on overflow. Any setter call can change the result, so an instance changed
     * after being used as a HashMap key or HashSet element may no longer be found there.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: if super.hashCode() were 5, result becomes 31 * 1 + 5 = 36, and the next line
        // makes it 31 * 36 = 1116 plus the hash of testcase_id.
        result = prime * result + super.hashCode();

        result = prime * result + ((testcase_id == null) ? 0 : testcase_id.hashCode());
        result = prime * result + ((testcase_name == null) ? 0 : testcase_name.hashCode());
        result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
        result = prime * result + ((node_name == null) ? 0 : node_name.hashCode());
        result = prime * result + ((app_resource_id == null) ? 0 : app_resource_id.hashCode());
        result = prime * result + ((application_name == null) ? 0 : application_name.hashCode());
        result = prime * result + ((sg_resource_id == null) ? 0 : sg_resource_id.hashCode());
        result = prime * result + ((service_group_name == null) ? 0 : service_group_name.hashCode());
        result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
        result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
        result = prime * result + ((input_dto_name == null) ? 0 : input_dto_name.hashCode());
        result = prime * result + ((create_time == null) ? 0 : create_time.hashCode());
        result = prime * result + ((update_time == null) ? 0 : update_time.hashCode());
        result = prime * result + ((creator == null) ? 0 : creator.hashCode());
        result = prime * result + ((header_dto_name == null) ? 0 : header_dto_name.hashCode());
        result = prime * result + ((input_data == null) ? 0 : input_data.hashCode());
        result = prime * result + ((output_data == null) ? 0 : output_data.hashCode());
        result = prime * result + ((header_data == null) ? 0 : header_data.hashCode());
        result = prime * result + ((service_name == null) ? 0 : service_name.hashCode());
        result = prime * result + ((super_dto_name == null) ? 0 : super_dto_name.hashCode());
        return result;
    }


    /**
     * Java serialization calls this private hook. defaultWriteObject writes the non-static,
     * non-transient fields declared here, which are the twenty values. Every flag is transient, so
     * a deserialized copy starts with all of them false and isModified() reflects only the parent.
     * The static map is not written; it is built again when the class is loaded.
     */
    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        stream.defaultWriteObject();
    }
}
