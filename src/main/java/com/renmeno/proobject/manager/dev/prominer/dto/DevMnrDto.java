/*
 * Holds one record of thirty string values, and tracks three flags for each one: a modified flag,
 * an invalidation flag and a fixed nullability flag. A record-wide modified flag sits on top of
 * these. Every setter stores its value and raises both that field's flag and the record-wide flag.
 * clearAllIsModified lowers all of them, and getIsModifiedField reports the raised ones in
 * declaration order. Name-based get and set switches route to the typed accessors, and a static
 * ordered map describes each field by the same names. clone copies values through the setters,
 * while equals and hashCode look only at the thirty values.
 */
package com.renmeno.proobject.manager.dev.prominer.dto;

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
 * EMPTY_STRING, used as the default and the null substitute for most fields, is not declared in
 * this class, so it is inherited from the superclass chain. The class overrides the superclass's
 * clone, get, set, equals and hashCode with versions that list all thirty fields by hand, so
 * adding a field means editing every one of those lists.
 */
@DataObject
public class DevMnrDto extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Every instance returns this same constant from getDtoLogicalName, whatever values it holds;
     * it matches the simple class name.
     */
    private final static String DTO_LOGICAL_NAME = "DevMnrDto";
    /**
     * Fixed at 1 so the serialized form is identified by this number rather than a computed one;
     * writeObject near the end writes the fields with default serialization.
     */
    private static final long serialVersionUID = 1L;
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    /**
     * Record-wide dirty flag. Each of the thirty setters raises it, and only clearAllIsModified
     * lowers it. The per-field unModified methods leave it raised, so after unModifiedClass0 alone
     * isModified() may still be true.
     */
    private boolean isModified = false;
    /**
     * class0 is the only value field that starts as null, and setClass0 is the only setter that
     * keeps a null argument as null.
     */
    private String class0 = null; 
    /**
     * class0 is the only field with nullability true. The flag is private and has no setter, so it
     * keeps this value for the life of the object.
     */
    private boolean class0_nullable = true; 
    public boolean isNullableClass0() { return class0_nullable; }
    /**
     * The invalidation flag is stored and read only through this pair of methods.
     * clearAllIsModified leaves it alone, clone does not copy it, and equals, hashCode and
     * toString ignore it.
     */
    private boolean class0_invalidation = false;
    public void setInvalidationClass0(boolean invalidation) { this.class0_invalidation = invalidation; } 
    public boolean isInvalidationClass0() { return class0_invalidation; } 
    /**
     * Raised by setClass0, by set("class0", ...) and by clone(source), and lowered by
     * unModifiedClass0 or clearAllIsModified.
     */
    private boolean class0_modified = false;
    public boolean isModifiedClass0(){ return class0_modified; }
    /**
     * Lowers only this field's flag, so "class0" drops out of getIsModifiedField while the
     * record-wide isModified flag keeps its value.
     */
    public void unModifiedClass0(){ this.class0_modified = false; }
    public String getClass0(){ return class0; }
    /**
     * Since class0 really can hold null, this is where the fallback takes effect: a fresh object
     * returns EMPTY_STRING here, while getClass0 returns null.
     */
    public String getNvlClass0(){ 
		if(this.getClass0() == null) return EMPTY_STRING;
     	else return this.getClass0(); 
    }
    /**
     * Both branches store the argument unchanged, so passing null keeps class0 null. There is no
     * comparison with the old value: on a fresh object, setClass0(null) leaves class0 null but
     * still adds "class0" to getIsModifiedField and makes isModified() true.
     */
    public void setClass0(String class0){
		if(class0 == null) this.class0 = null;
		else this.class0 = class0;
  		this.class0_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Unlike class0, this starts as EMPTY_STRING and the setter swaps null for EMPTY_STRING, so
     * nothing in this class puts null here.
     */
    private String parent_class = EMPTY_STRING; 
    /**
     * Always false for this field and every field after it. No method writes it, so
     * isNullableParent_class has a constant result.
     */
    private boolean parent_class_nullable = false; 
    public boolean isNullableParent_class() { return parent_class_nullable; }
    /**
     * Kept apart from the modified flag. A caller may mark this field invalid without changing its
     * value, and clearing modifications does not clear this mark.
     */
    private boolean parent_class_invalidation = false;
    public void setInvalidationParent_class(boolean invalidation) { this.parent_class_invalidation = invalidation; } 
    public boolean isInvalidationParent_class() { return parent_class_invalidation; } 
    private boolean parent_class_modified = false;
    public boolean isModifiedParent_class(){ return parent_class_modified; }
    /**
     * Lowers only parent_class_modified. isModified() keeps reporting true until
     * clearAllIsModified runs, even if every per-field flag has been lowered one by one.
     */
    public void unModifiedParent_class(){ this.parent_class_modified = false; }
    public String getParent_class(){ return parent_class; }
    /**
     * Returns the getter's value unless it is null. The initializer and setter both store
     * EMPTY_STRING instead of null, so in practice this matches getParent_class.
     */
    public String getNvlParent_class(){ 
		if(this.getParent_class() == null) return EMPTY_STRING;
     	else return this.getParent_class(); 
    }
    /**
     * A null argument becomes EMPTY_STRING, so setParent_class(null) followed by getParent_class()
     * returns EMPTY_STRING. The field and record flags are raised either way.
     */
    public void setParent_class(String parent_class){
		if(parent_class == null) this.parent_class = EMPTY_STRING;
		else this.parent_class = parent_class;
  		this.parent_class_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Third value field. It follows the parent_class rules for defaults and nulls, and its
     * fieldPropertyMap entry has 255 in the varying numeric slot, like the first two fields.
     */
    private String impl_interfaces = EMPTY_STRING; 
    private boolean impl_interfaces_nullable = false; 
    public boolean isNullableImpl_interfaces() { return impl_interfaces_nullable; }
    private boolean impl_interfaces_invalidation = false;
    public void setInvalidationImpl_interfaces(boolean invalidation) { this.impl_interfaces_invalidation = invalidation; } 
    public boolean isInvalidationImpl_interfaces() { return impl_interfaces_invalidation; } 
    private boolean impl_interfaces_modified = false;
    public boolean isModifiedImpl_interfaces(){ return impl_interfaces_modified; }
    public void unModifiedImpl_interfaces(){ this.impl_interfaces_modified = false; }
    public String getImpl_interfaces(){ return impl_interfaces; }
    public String getNvlImpl_interfaces(){ 
		if(this.getImpl_interfaces() == null) return EMPTY_STRING;
     	else return this.getImpl_interfaces(); 
    }
    /**
     * Stores the argument, or EMPTY_STRING for null, and then raises impl_interfaces_modified and
     * isModified in that order. Neither flag depends on whether the value actually changed.
     */
    public void setImpl_interfaces(String impl_interfaces){
		if(impl_interfaces == null) this.impl_interfaces = EMPTY_STRING;
		else this.impl_interfaces = impl_interfaces;
  		this.impl_interfaces_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Fourth value field. Its fieldPropertyMap entry has 200 in the varying numeric slot, so its
     * entry differs from the first three only by name and that number.
     */
    private String dof_name = EMPTY_STRING; 
    private boolean dof_name_nullable = false; 
    public boolean isNullableDof_name() { return dof_name_nullable; }
    private boolean dof_name_invalidation = false;
    public void setInvalidationDof_name(boolean invalidation) { this.dof_name_invalidation = invalidation; } 
    public boolean isInvalidationDof_name() { return dof_name_invalidation; } 
    private boolean dof_name_modified = false;
    public boolean isModifiedDof_name(){ return dof_name_modified; }
    public void unModifiedDof_name(){ this.dof_name_modified = false; }
    public String getDof_name(){ return dof_name; }
    public String getNvlDof_name(){ 
		if(this.getDof_name() == null) return EMPTY_STRING;
     	else return this.getDof_name(); 
    }
    /**
     * Same pattern as the other non-class0 setters. Even when the incoming value equals the
     * current one, the call marks the field modified, and a later getIsModifiedField lists
     * "dof_name".
     */
    public void setDof_name(String dof_name){
		if(dof_name == null) this.dof_name = EMPTY_STRING;
		else this.dof_name = dof_name;
  		this.dof_name_modified = true; 
  		this.isModified = true;
  	}

    /**
     * The map entry for query_tables has 1000 in the varying slot. The same value appears for
     * method_name, caller_method, callee_method and declaring_method.
     */
    private String query_tables = EMPTY_STRING; 
    private boolean query_tables_nullable = false; 
    public boolean isNullableQuery_tables() { return query_tables_nullable; }
    private boolean query_tables_invalidation = false;
    public void setInvalidationQuery_tables(boolean invalidation) { this.query_tables_invalidation = invalidation; } 
    public boolean isInvalidationQuery_tables() { return query_tables_invalidation; } 
    private boolean query_tables_modified = false;
    public boolean isModifiedQuery_tables(){ return query_tables_modified; }
    public void unModifiedQuery_tables(){ this.query_tables_modified = false; }
    public String getQuery_tables(){ return query_tables; }
    /**
     * Null fallback for query_tables. For this field the getter's value is already EMPTY_STRING
     * whenever no text has been stored.
     */
    public String getNvlQuery_tables(){ 
		if(this.getQuery_tables() == null) return EMPTY_STRING;
     	else return this.getQuery_tables(); 
    }
    public void setQuery_tables(String query_tables){
		if(query_tables == null) this.query_tables = EMPTY_STRING;
		else this.query_tables = query_tables;
  		this.query_tables_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Sixth field in every ordered listing: the flag list, toString, the property map, equals and
     * hashCode all place do_name after query_tables.
     */
    private String do_name = EMPTY_STRING; 
    private boolean do_name_nullable = false; 
    public boolean isNullableDo_name() { return do_name_nullable; }
    private boolean do_name_invalidation = false;
    public void setInvalidationDo_name(boolean invalidation) { this.do_name_invalidation = invalidation; } 
    public boolean isInvalidationDo_name() { return do_name_invalidation; } 
    private boolean do_name_modified = false;
    public boolean isModifiedDo_name(){ return do_name_modified; }
    public void unModifiedDo_name(){ this.do_name_modified = false; }
    public String getDo_name(){ return do_name; }
    public String getNvlDo_name(){ 
		if(this.getDo_name() == null) return EMPTY_STRING;
     	else return this.getDo_name(); 
    }
    /**
     * set("do_name", x) reaches this method after casting x to String, so the name-based path gets
     * the same null substitution and flag raising as a direct call.
     */
    public void setDo_name(String do_name){
		if(do_name == null) this.do_name = EMPTY_STRING;
		else this.do_name = do_name;
  		this.do_name_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Seventh value field. Its fieldPropertyMap entry uses 200, and get/set use the key
     * "declaring_class", which must stay identical to the name listed in getIsModifiedField.
     */
    private String declaring_class = EMPTY_STRING; 
    private boolean declaring_class_nullable = false; 
    public boolean isNullableDeclaring_class() { return declaring_class_nullable; }
    private boolean declaring_class_invalidation = false;
    public void setInvalidationDeclaring_class(boolean invalidation) { this.declaring_class_invalidation = invalidation; } 
    public boolean isInvalidationDeclaring_class() { return declaring_class_invalidation; } 
    private boolean declaring_class_modified = false;
    public boolean isModifiedDeclaring_class(){ return declaring_class_modified; }
    public void unModifiedDeclaring_class(){ this.declaring_class_modified = false; }
    public String getDeclaring_class(){ return declaring_class; }
    public String getNvlDeclaring_class(){ 
		if(this.getDeclaring_class() == null) return EMPTY_STRING;
     	else return this.getDeclaring_class(); 
    }
    /**
     * Null becomes EMPTY_STRING here, so two objects set with null and with EMPTY_STRING
     * respectively compare equal in equals() and hash alike.
     */
    public void setDeclaring_class(String declaring_class){
		if(declaring_class == null) this.declaring_class = EMPTY_STRING;
		else this.declaring_class = declaring_class;
  		this.declaring_class_modified = true; 
  		this.isModified = true;
  	}

    /**
     * declared_type default and null handling match the other non-nullable fields; the map entry
     * uses 200.
     */
    private String declared_type = EMPTY_STRING; 
    private boolean declared_type_nullable = false; 
    public boolean isNullableDeclared_type() { return declared_type_nullable; }
    private boolean declared_type_invalidation = false;
    public void setInvalidationDeclared_type(boolean invalidation) { this.declared_type_invalidation = invalidation; } 
    public boolean isInvalidationDeclared_type() { return declared_type_invalidation; } 
    private boolean declared_type_modified = false;
    public boolean isModifiedDeclared_type(){ return declared_type_modified; }
    public void unModifiedDeclared_type(){ this.declared_type_modified = false; }
    public String getDeclared_type(){ return declared_type; }
    public String getNvlDeclared_type(){ 
		if(this.getDeclared_type() == null) return EMPTY_STRING;
     	else return this.getDeclared_type(); 
    }
    /**
     * Because clone(source) calls this setter, a copied object always has declared_type_modified
     * raised, even if the source's flag was lowered.
     */
    public void setDeclared_type(String declared_type){
		if(declared_type == null) this.declared_type = EMPTY_STRING;
		else this.declared_type = declared_type;
  		this.declared_type_modified = true; 
  		this.isModified = true;
  	}

    /**
     * field_name and field_type are the two fields whose map entries carry 100 in the varying
     * numeric slot; callDepth is the only other one.
     */
    private String field_name = EMPTY_STRING; 
    private boolean field_name_nullable = false; 
    public boolean isNullableField_name() { return field_name_nullable; }
    private boolean field_name_invalidation = false;
    public void setInvalidationField_name(boolean invalidation) { this.field_name_invalidation = invalidation; } 
    public boolean isInvalidationField_name() { return field_name_invalidation; } 
    private boolean field_name_modified = false;
    public boolean isModifiedField_name(){ return field_name_modified; }
    public void unModifiedField_name(){ this.field_name_modified = false; }
    public String getField_name(){ return field_name; }
    public String getNvlField_name(){ 
		if(this.getField_name() == null) return EMPTY_STRING;
     	else return this.getField_name(); 
    }
    /**
     * Writes field_name, then the two flags. A caller that wants a clean state after loading
     * values must call clearAllIsModified afterwards, not before.
     */
    public void setField_name(String field_name){
		if(field_name == null) this.field_name = EMPTY_STRING;
		else this.field_name = field_name;
  		this.field_name_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Tenth value field, with the same default and nullability rules as its neighbours. toString
     * prints it as "field_type : " followed by the value.
     */
    private String field_type = EMPTY_STRING; 
    private boolean field_type_nullable = false; 
    public boolean isNullableField_type() { return field_type_nullable; }
    private boolean field_type_invalidation = false;
    public void setInvalidationField_type(boolean invalidation) { this.field_type_invalidation = invalidation; } 
    public boolean isInvalidationField_type() { return field_type_invalidation; } 
    private boolean field_type_modified = false;
    public boolean isModifiedField_type(){ return field_type_modified; }
    public void unModifiedField_type(){ this.field_type_modified = false; }
    public String getField_type(){ return field_type; }
    public String getNvlField_type(){ 
		if(this.getField_type() == null) return EMPTY_STRING;
     	else return this.getField_type(); 
    }
    /**
     * The null check only decides what is stored; the flags are raised unconditionally after it.
     */
    public void setField_type(String field_type){
		if(field_type == null) this.field_type = EMPTY_STRING;
		else this.field_type = field_type;
  		this.field_type_modified = true; 
  		this.isModified = true;
  	}

    /**
     * datasource_name and loc are the two fields whose map entries carry 30 in the varying numeric
     * slot.
     */
    private String datasource_name = EMPTY_STRING; 
    private boolean datasource_name_nullable = false; 
    public boolean isNullableDatasource_name() { return datasource_name_nullable; }
    private boolean datasource_name_invalidation = false;
    public void setInvalidationDatasource_name(boolean invalidation) { this.datasource_name_invalidation = invalidation; } 
    public boolean isInvalidationDatasource_name() { return datasource_name_invalidation; } 
    private boolean datasource_name_modified = false;
    public boolean isModifiedDatasource_name(){ return datasource_name_modified; }
    public void unModifiedDatasource_name(){ this.datasource_name_modified = false; }
    public String getDatasource_name(){ return datasource_name; }
    public String getNvlDatasource_name(){ 
		if(this.getDatasource_name() == null) return EMPTY_STRING;
     	else return this.getDatasource_name(); 
    }
    /**
     * Like every setter here, this neither trims nor checks length; the text is stored exactly as
     * given, apart from null.
     */
    public void setDatasource_name(String datasource_name){
		if(datasource_name == null) this.datasource_name = EMPTY_STRING;
		else this.datasource_name = datasource_name;
  		this.datasource_name_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Typed as String despite its yes-or-no style name. set casts its argument with (String), so
     * set("is_injection", Boolean.TRUE) throws ClassCastException rather than converting. Its map
     * entry carries 5 in the varying slot.
     */
    private String is_injection = EMPTY_STRING; 
    private boolean is_injection_nullable = false; 
    public boolean isNullableIs_injection() { return is_injection_nullable; }
    private boolean is_injection_invalidation = false;
    public void setInvalidationIs_injection(boolean invalidation) { this.is_injection_invalidation = invalidation; } 
    public boolean isInvalidationIs_injection() { return is_injection_invalidation; } 
    private boolean is_injection_modified = false;
    public boolean isModifiedIs_injection(){ return is_injection_modified; }
    public void unModifiedIs_injection(){ this.is_injection_modified = false; }
    public String getIs_injection(){ return is_injection; }
    /**
     * Comparisons against this value must be made on the stored text, since there is no boolean
     * view of it in this class.
     */
    public String getNvlIs_injection(){ 
		if(this.getIs_injection() == null) return EMPTY_STRING;
     	else return this.getIs_injection(); 
    }
    public void setIs_injection(String is_injection){
		if(is_injection == null) this.is_injection = EMPTY_STRING;
		else this.is_injection = is_injection;
  		this.is_injection_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Thirteenth value field; the map entry uses 200, and get("return_type") returns this field
     * through getReturn_type.
     */
    private String return_type = EMPTY_STRING; 
    private boolean return_type_nullable = false; 
    public boolean isNullableReturn_type() { return return_type_nullable; }
    private boolean return_type_invalidation = false;
    public void setInvalidationReturn_type(boolean invalidation) { this.return_type_invalidation = invalidation; } 
    public boolean isInvalidationReturn_type() { return return_type_invalidation; } 
    private boolean return_type_modified = false;
    public boolean isModifiedReturn_type(){ return return_type_modified; }
    public void unModifiedReturn_type(){ this.return_type_modified = false; }
    public String getReturn_type(){ return return_type; }
    public String getNvlReturn_type(){ 
		if(this.getReturn_type() == null) return EMPTY_STRING;
     	else return this.getReturn_type(); 
    }
    /**
     * Stores EMPTY_STRING for null. After this call, isModifiedReturn_type() and isModified() both
     * return true until one of the clearing methods runs.
     */
    public void setReturn_type(String return_type){
		if(return_type == null) this.return_type = EMPTY_STRING;
		else this.return_type = return_type;
  		this.return_type_modified = true; 
  		this.isModified = true;
  	}

    /**
     * method_name has 1000 in its map entry's varying slot, the same value as query_tables.
     */
    private String method_name = EMPTY_STRING; 
    private boolean method_name_nullable = false; 
    public boolean isNullableMethod_name() { return method_name_nullable; }
    private boolean method_name_invalidation = false;
    public void setInvalidationMethod_name(boolean invalidation) { this.method_name_invalidation = invalidation; } 
    public boolean isInvalidationMethod_name() { return method_name_invalidation; } 
    private boolean method_name_modified = false;
    public boolean isModifiedMethod_name(){ return method_name_modified; }
    public void unModifiedMethod_name(){ this.method_name_modified = false; }
    public String getMethod_name(){ return method_name; }
    public String getNvlMethod_name(){ 
		if(this.getMethod_name() == null) return EMPTY_STRING;
     	else return this.getMethod_name(); 
    }
    /**
     * The name-based set("method_name", ...) and clone(source) both pass through here, so all
     * three write paths share the same null rule.
     */
    public void setMethod_name(String method_name){
		if(method_name == null) this.method_name = EMPTY_STRING;
		else this.method_name = method_name;
  		this.method_name_modified = true; 
  		this.isModified = true;
  	}

    /**
     * loc is a String, so set("loc", 42) with an Integer throws ClassCastException in set before
     * this field is touched. Its map entry shares 30 with datasource_name.
     */
    private String loc = EMPTY_STRING; 
    private boolean loc_nullable = false; 
    public boolean isNullableLoc() { return loc_nullable; }
    private boolean loc_invalidation = false;
    public void setInvalidationLoc(boolean invalidation) { this.loc_invalidation = invalidation; } 
    public boolean isInvalidationLoc() { return loc_invalidation; } 
    private boolean loc_modified = false;
    public boolean isModifiedLoc(){ return loc_modified; }
    public void unModifiedLoc(){ this.loc_modified = false; }
    public String getLoc(){ return loc; }
    public String getNvlLoc(){ 
		if(this.getLoc() == null) return EMPTY_STRING;
     	else return this.getLoc(); 
    }
    /**
     * Null maps to EMPTY_STRING. Calling setLoc and then setClass0 still yields ["class0", "loc"]
     * from getIsModifiedField, because the list follows declaration order, not call order.
     */
    public void setLoc(String loc){
		if(loc == null) this.loc = EMPTY_STRING;
		else this.loc = loc;
  		this.loc_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Sixteenth value field, printed by toString between loc and has_rcall_return; the map entry
     * uses 200.
     */
    private String rendezvous = EMPTY_STRING; 
    private boolean rendezvous_nullable = false; 
    public boolean isNullableRendezvous() { return rendezvous_nullable; }
    private boolean rendezvous_invalidation = false;
    public void setInvalidationRendezvous(boolean invalidation) { this.rendezvous_invalidation = invalidation; } 
    public boolean isInvalidationRendezvous() { return rendezvous_invalidation; } 
    private boolean rendezvous_modified = false;
    public boolean isModifiedRendezvous(){ return rendezvous_modified; }
    public void unModifiedRendezvous(){ this.rendezvous_modified = false; }
    public String getRendezvous(){ return rendezvous; }
    public String getNvlRendezvous(){ 
		if(this.getRendezvous() == null) return EMPTY_STRING;
     	else return this.getRendezvous(); 
    }
    /**
     * Updates rendezvous and raises its flag. Lowering that flag afterwards with
     * unModifiedRendezvous does not lower isModified.
     */
    public void setRendezvous(String rendezvous){
		if(rendezvous == null) this.rendezvous = EMPTY_STRING;
		else this.rendezvous = rendezvous;
  		this.rendezvous_modified = true; 
  		this.isModified = true;
  	}

    /**
     * A yes-or-no style name held as text, like is_injection and is_svc_name_called. These three
     * are the only fields whose map entries carry 5 in the varying slot.
     */
    private String has_rcall_return = EMPTY_STRING; 
    private boolean has_rcall_return_nullable = false; 
    public boolean isNullableHas_rcall_return() { return has_rcall_return_nullable; }
    private boolean has_rcall_return_invalidation = false;
    public void setInvalidationHas_rcall_return(boolean invalidation) { this.has_rcall_return_invalidation = invalidation; } 
    public boolean isInvalidationHas_rcall_return() { return has_rcall_return_invalidation; } 
    private boolean has_rcall_return_modified = false;
    public boolean isModifiedHas_rcall_return(){ return has_rcall_return_modified; }
    public void unModifiedHas_rcall_return(){ this.has_rcall_return_modified = false; }
    public String getHas_rcall_return(){ return has_rcall_return; }
    public String getNvlHas_rcall_return(){ 
		if(this.getHas_rcall_return() == null) return EMPTY_STRING;
     	else return this.getHas_rcall_return(); 
    }
    /**
     * Accepts any text, not just a fixed set of words. Only null is rewritten, and it becomes
     * EMPTY_STRING.
     */
    public void setHas_rcall_return(String has_rcall_return){
		if(has_rcall_return == null) this.has_rcall_return = EMPTY_STRING;
		else this.has_rcall_return = has_rcall_return;
  		this.has_rcall_return_modified = true; 
  		this.isModified = true;
  	}

    /**
     * The first of six caller/callee fields, declared back to back. They are listed in the same
     * order in every method below.
     */
    private String caller_class = EMPTY_STRING; 
    private boolean caller_class_nullable = false; 
    public boolean isNullableCaller_class() { return caller_class_nullable; }
    private boolean caller_class_invalidation = false;
    public void setInvalidationCaller_class(boolean invalidation) { this.caller_class_invalidation = invalidation; } 
    public boolean isInvalidationCaller_class() { return caller_class_invalidation; } 
    private boolean caller_class_modified = false;
    public boolean isModifiedCaller_class(){ return caller_class_modified; }
    public void unModifiedCaller_class(){ this.caller_class_modified = false; }
    public String getCaller_class(){ return caller_class; }
    public String getNvlCaller_class(){ 
		if(this.getCaller_class() == null) return EMPTY_STRING;
     	else return this.getCaller_class(); 
    }
    /**
     * Through clone(source), the copy's caller_class comes from getCaller_class on the source,
     * then passes through this null rule.
     */
    public void setCaller_class(String caller_class){
		if(caller_class == null) this.caller_class = EMPTY_STRING;
		else this.caller_class = caller_class;
  		this.caller_class_modified = true; 
  		this.isModified = true;
  	}

    /**
     * caller_method has 1000 in its map entry's varying slot, matching callee_method, so the
     * caller and callee method entries differ only by name.
     */
    private String caller_method = EMPTY_STRING; 
    private boolean caller_method_nullable = false; 
    public boolean isNullableCaller_method() { return caller_method_nullable; }
    private boolean caller_method_invalidation = false;
    public void setInvalidationCaller_method(boolean invalidation) { this.caller_method_invalidation = invalidation; } 
    public boolean isInvalidationCaller_method() { return caller_method_invalidation; } 
    private boolean caller_method_modified = false;
    public boolean isModifiedCaller_method(){ return caller_method_modified; }
    public void unModifiedCaller_method(){ this.caller_method_modified = false; }
    public String getCaller_method(){ return caller_method; }
    public String getNvlCaller_method(){ 
		if(this.getCaller_method() == null) return EMPTY_STRING;
     	else return this.getCaller_method(); 
    }
    /**
     * Raises caller_method_modified, so getIsModifiedField adds "caller_method" between
     * "caller_class" and "caller_type".
     */
    public void setCaller_method(String caller_method){
		if(caller_method == null) this.caller_method = EMPTY_STRING;
		else this.caller_method = caller_method;
  		this.caller_method_modified = true; 
  		this.isModified = true;
  	}

    /**
     * The map entry uses 200; caller_type's default and nullability match caller_class.
     */
    private String caller_type = EMPTY_STRING; 
    private boolean caller_type_nullable = false; 
    public boolean isNullableCaller_type() { return caller_type_nullable; }
    private boolean caller_type_invalidation = false;
    public void setInvalidationCaller_type(boolean invalidation) { this.caller_type_invalidation = invalidation; } 
    public boolean isInvalidationCaller_type() { return caller_type_invalidation; } 
    private boolean caller_type_modified = false;
    public boolean isModifiedCaller_type(){ return caller_type_modified; }
    public void unModifiedCaller_type(){ this.caller_type_modified = false; }
    public String getCaller_type(){ return caller_type; }
    public String getNvlCaller_type(){ 
		if(this.getCaller_type() == null) return EMPTY_STRING;
     	else return this.getCaller_type(); 
    }
    /**
     * As with the other setters, a repeated identical call is not a no-op for tracking: the flags
     * are raised again.
     */
    public void setCaller_type(String caller_type){
		if(caller_type == null) this.caller_type = EMPTY_STRING;
		else this.caller_type = caller_type;
  		this.caller_type_modified = true; 
  		this.isModified = true;
  	}

    /**
     * The callee group mirrors the caller group field for field, with 200, 1000 and 200 in the
     * varying map slot for class, method and type.
     */
    private String callee_class = EMPTY_STRING; 
    private boolean callee_class_nullable = false; 
    public boolean isNullableCallee_class() { return callee_class_nullable; }
    private boolean callee_class_invalidation = false;
    public void setInvalidationCallee_class(boolean invalidation) { this.callee_class_invalidation = invalidation; } 
    public boolean isInvalidationCallee_class() { return callee_class_invalidation; } 
    private boolean callee_class_modified = false;
    public boolean isModifiedCallee_class(){ return callee_class_modified; }
    public void unModifiedCallee_class(){ this.callee_class_modified = false; }
    public String getCallee_class(){ return callee_class; }
    public String getNvlCallee_class(){ 
		if(this.getCallee_class() == null) return EMPTY_STRING;
     	else return this.getCallee_class(); 
    }
    /**
     * Null becomes EMPTY_STRING, so equals() cannot tell a null-set callee_class from an empty-set
     * one.
     */
    public void setCallee_class(String callee_class){
		if(callee_class == null) this.callee_class = EMPTY_STRING;
		else this.callee_class = callee_class;
  		this.callee_class_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Twenty-second value field; get("callee_method") returns it through getCallee_method.
     */
    private String callee_method = EMPTY_STRING; 
    private boolean callee_method_nullable = false; 
    public boolean isNullableCallee_method() { return callee_method_nullable; }
    private boolean callee_method_invalidation = false;
    public void setInvalidationCallee_method(boolean invalidation) { this.callee_method_invalidation = invalidation; } 
    public boolean isInvalidationCallee_method() { return callee_method_invalidation; } 
    private boolean callee_method_modified = false;
    public boolean isModifiedCallee_method(){ return callee_method_modified; }
    public void unModifiedCallee_method(){ this.callee_method_modified = false; }
    public String getCallee_method(){ return callee_method; }
    public String getNvlCallee_method(){ 
		if(this.getCallee_method() == null) return EMPTY_STRING;
     	else return this.getCallee_method(); 
    }
    /**
     * Stores the value and raises callee_method_modified and isModified.
     */
    public void setCallee_method(String callee_method){
		if(callee_method == null) this.callee_method = EMPTY_STRING;
		else this.callee_method = callee_method;
  		this.callee_method_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Last of the caller/callee fields; the map entry uses 200.
     */
    private String callee_type = EMPTY_STRING; 
    private boolean callee_type_nullable = false; 
    public boolean isNullableCallee_type() { return callee_type_nullable; }
    private boolean callee_type_invalidation = false;
    public void setInvalidationCallee_type(boolean invalidation) { this.callee_type_invalidation = invalidation; } 
    public boolean isInvalidationCallee_type() { return callee_type_invalidation; } 
    private boolean callee_type_modified = false;
    public boolean isModifiedCallee_type(){ return callee_type_modified; }
    public void unModifiedCallee_type(){ this.callee_type_modified = false; }
    public String getCallee_type(){ return callee_type; }
    public String getNvlCallee_type(){ 
		if(this.getCallee_type() == null) return EMPTY_STRING;
     	else return this.getCallee_type(); 
    }
    /**
     * Writes callee_type. Any name-based write through set("callee_type", ...) lands here after
     * the String cast.
     */
    public void setCallee_type(String callee_type){
		if(callee_type == null) this.callee_type = EMPTY_STRING;
		else this.callee_type = callee_type;
  		this.callee_type_modified = true; 
  		this.isModified = true;
  	}

    /**
     * svc_call_method uses 200 in its map entry. It is a separate field from is_svc_name_called,
     * which follows it.
     */
    private String svc_call_method = EMPTY_STRING; 
    private boolean svc_call_method_nullable = false; 
    public boolean isNullableSvc_call_method() { return svc_call_method_nullable; }
    private boolean svc_call_method_invalidation = false;
    public void setInvalidationSvc_call_method(boolean invalidation) { this.svc_call_method_invalidation = invalidation; } 
    public boolean isInvalidationSvc_call_method() { return svc_call_method_invalidation; } 
    private boolean svc_call_method_modified = false;
    public boolean isModifiedSvc_call_method(){ return svc_call_method_modified; }
    public void unModifiedSvc_call_method(){ this.svc_call_method_modified = false; }
    public String getSvc_call_method(){ return svc_call_method; }
    public String getNvlSvc_call_method(){ 
		if(this.getSvc_call_method() == null) return EMPTY_STRING;
     	else return this.getSvc_call_method(); 
    }
    /**
     * Same null substitution as the neighbouring setters. Nothing here links this value to
     * is_svc_name_called.
     */
    public void setSvc_call_method(String svc_call_method){
		if(svc_call_method == null) this.svc_call_method = EMPTY_STRING;
		else this.svc_call_method = svc_call_method;
  		this.svc_call_method_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Text, not boolean, despite the name; its map entry carries 5, like the other two flag-style
     * fields.
     */
    private String is_svc_name_called = EMPTY_STRING; 
    private boolean is_svc_name_called_nullable = false; 
    public boolean isNullableIs_svc_name_called() { return is_svc_name_called_nullable; }
    private boolean is_svc_name_called_invalidation = false;
    public void setInvalidationIs_svc_name_called(boolean invalidation) { this.is_svc_name_called_invalidation = invalidation; } 
    public boolean isInvalidationIs_svc_name_called() { return is_svc_name_called_invalidation; } 
    private boolean is_svc_name_called_modified = false;
    public boolean isModifiedIs_svc_name_called(){ return is_svc_name_called_modified; }
    public void unModifiedIs_svc_name_called(){ this.is_svc_name_called_modified = false; }
    public String getIs_svc_name_called(){ return is_svc_name_called; }
    public String getNvlIs_svc_name_called(){ 
		if(this.getIs_svc_name_called() == null) return EMPTY_STRING;
     	else return this.getIs_svc_name_called(); 
    }
    /**
     * Any string is stored as given. A Boolean passed through set fails at the cast before
     * reaching this method.
     */
    public void setIs_svc_name_called(String is_svc_name_called){
		if(is_svc_name_called == null) this.is_svc_name_called = EMPTY_STRING;
		else this.is_svc_name_called = is_svc_name_called;
  		this.is_svc_name_called_modified = true; 
  		this.isModified = true;
  	}

    /**
     * method_modifier has 200 in its map entry; it is printed by toString just before
     * declaring_method.
     */
    private String method_modifier = EMPTY_STRING; 
    private boolean method_modifier_nullable = false; 
    public boolean isNullableMethod_modifier() { return method_modifier_nullable; }
    private boolean method_modifier_invalidation = false;
    public void setInvalidationMethod_modifier(boolean invalidation) { this.method_modifier_invalidation = invalidation; } 
    public boolean isInvalidationMethod_modifier() { return method_modifier_invalidation; } 
    private boolean method_modifier_modified = false;
    public boolean isModifiedMethod_modifier(){ return method_modifier_modified; }
    public void unModifiedMethod_modifier(){ this.method_modifier_modified = false; }
    public String getMethod_modifier(){ return method_modifier; }
    public String getNvlMethod_modifier(){ 
		if(this.getMethod_modifier() == null) return EMPTY_STRING;
     	else return this.getMethod_modifier(); 
    }
    /**
     * Raises method_modifier_modified. Only unModifiedMethod_modifier or clearAllIsModified lowers
     * it again.
     */
    public void setMethod_modifier(String method_modifier){
		if(method_modifier == null) this.method_modifier = EMPTY_STRING;
		else this.method_modifier = method_modifier;
  		this.method_modifier_modified = true; 
  		this.isModified = true;
  	}

    /**
     * declaring_method shares 1000 in its map entry with the other method-name fields.
     */
    private String declaring_method = EMPTY_STRING; 
    private boolean declaring_method_nullable = false; 
    public boolean isNullableDeclaring_method() { return declaring_method_nullable; }
    private boolean declaring_method_invalidation = false;
    public void setInvalidationDeclaring_method(boolean invalidation) { this.declaring_method_invalidation = invalidation; } 
    public boolean isInvalidationDeclaring_method() { return declaring_method_invalidation; } 
    private boolean declaring_method_modified = false;
    public boolean isModifiedDeclaring_method(){ return declaring_method_modified; }
    public void unModifiedDeclaring_method(){ this.declaring_method_modified = false; }
    public String getDeclaring_method(){ return declaring_method; }
    public String getNvlDeclaring_method(){ 
		if(this.getDeclaring_method() == null) return EMPTY_STRING;
     	else return this.getDeclaring_method(); 
    }
    /**
     * Twenty-seventh setter called by clone(source); its flag ends up raised on the copy, like all
     * the others.
     */
    public void setDeclaring_method(String declaring_method){
		if(declaring_method == null) this.declaring_method = EMPTY_STRING;
		else this.declaring_method = declaring_method;
  		this.declaring_method_modified = true; 
  		this.isModified = true;
  	}

    /**
     * variable_name and variable_type both use 200 in their map entries and sit together in every
     * ordered listing.
     */
    private String variable_name = EMPTY_STRING; 
    private boolean variable_name_nullable = false; 
    public boolean isNullableVariable_name() { return variable_name_nullable; }
    private boolean variable_name_invalidation = false;
    public void setInvalidationVariable_name(boolean invalidation) { this.variable_name_invalidation = invalidation; } 
    public boolean isInvalidationVariable_name() { return variable_name_invalidation; } 
    private boolean variable_name_modified = false;
    public boolean isModifiedVariable_name(){ return variable_name_modified; }
    public void unModifiedVariable_name(){ this.variable_name_modified = false; }
    public String getVariable_name(){ return variable_name; }
    public String getNvlVariable_name(){ 
		if(this.getVariable_name() == null) return EMPTY_STRING;
     	else return this.getVariable_name(); 
    }
    /**
     * Null becomes EMPTY_STRING; the flag pair is raised afterwards.
     */
    public void setVariable_name(String variable_name){
		if(variable_name == null) this.variable_name = EMPTY_STRING;
		else this.variable_name = variable_name;
  		this.variable_name_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Twenty-ninth value field, read by get("variable_type") through getVariable_type.
     */
    private String variable_type = EMPTY_STRING; 
    private boolean variable_type_nullable = false; 
    public boolean isNullableVariable_type() { return variable_type_nullable; }
    private boolean variable_type_invalidation = false;
    public void setInvalidationVariable_type(boolean invalidation) { this.variable_type_invalidation = invalidation; } 
    public boolean isInvalidationVariable_type() { return variable_type_invalidation; } 
    private boolean variable_type_modified = false;
    public boolean isModifiedVariable_type(){ return variable_type_modified; }
    public void unModifiedVariable_type(){ this.variable_type_modified = false; }
    public String getVariable_type(){ return variable_type; }
    public String getNvlVariable_type(){ 
		if(this.getVariable_type() == null) return EMPTY_STRING;
     	else return this.getVariable_type(); 
    }
    /**
     * Writes variable_type and raises its flag and the record flag.
     */
    public void setVariable_type(String variable_type){
		if(variable_type == null) this.variable_type = EMPTY_STRING;
		else this.variable_type = variable_type;
  		this.variable_type_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Declared last and listed last everywhere. Although the name suggests a number, it is stored
     * as a String, so set("callDepth", 3) throws ClassCastException; callers must pass text such
     * as "3". Its map entry carries 100.
     */
    private String callDepth = EMPTY_STRING; 
    private boolean callDepth_nullable = false; 
    public boolean isNullableCallDepth() { return callDepth_nullable; }
    private boolean callDepth_invalidation = false;
    public void setInvalidationCallDepth(boolean invalidation) { this.callDepth_invalidation = invalidation; } 
    public boolean isInvalidationCallDepth() { return callDepth_invalidation; } 
    private boolean callDepth_modified = false;
    public boolean isModifiedCallDepth(){ return callDepth_modified; }
    public void unModifiedCallDepth(){ this.callDepth_modified = false; }
    public String getCallDepth(){ return callDepth; }
    public String getNvlCallDepth(){ 
		if(this.getCallDepth() == null) return EMPTY_STRING;
     	else return this.getCallDepth(); 
    }
    /**
     * Stores the text, or EMPTY_STRING for null; no numeric parsing or range check is done here.
     */
    public void setCallDepth(String callDepth){
		if(callDepth == null) this.callDepth = EMPTY_STRING;
		else this.callDepth = callDepth;
  		this.callDepth_modified = true; 
  		this.isModified = true;
  	}

    /**
     * Resets change tracking without touching values. All thirty per-field modified flags and the
     * record-wide flag are lowered, while invalidation flags and stored strings stay as they are.
     * Call it after loading values, because the setters raise the flags again.
     */
    public void clearAllIsModified() { 
        this.class0_modified = false; 
        this.parent_class_modified = false; 
        this.impl_interfaces_modified = false; 
        this.dof_name_modified = false; 
        this.query_tables_modified = false; 
        this.do_name_modified = false; 
        this.declaring_class_modified = false; 
        this.declared_type_modified = false; 
        this.field_name_modified = false; 
        this.field_type_modified = false; 
        this.datasource_name_modified = false; 
        this.is_injection_modified = false; 
        this.return_type_modified = false; 
        this.method_name_modified = false; 
        this.loc_modified = false; 
        this.rendezvous_modified = false; 
        this.has_rcall_return_modified = false; 
        this.caller_class_modified = false; 
        this.caller_method_modified = false; 
        this.caller_type_modified = false; 
        this.callee_class_modified = false; 
        this.callee_method_modified = false; 
        this.callee_type_modified = false; 
        this.svc_call_method_modified = false; 
        this.is_svc_name_called_modified = false; 
        this.method_modifier_modified = false; 
        this.declaring_method_modified = false; 
        this.variable_name_modified = false; 
        this.variable_type_modified = false; 
        this.callDepth_modified = false; 
        // The only statement in the class that lowers the record-wide flag. Skipping it would
        // leave isModified() true after a full reset.
        this.isModified = false;
    }

    /**
     * Builds a new ArrayList on each call, so callers may change the result freely. Names appear
     * in declaration order whatever order the setters ran in, and the list is empty when no
     * per-field flag is raised.
     */
    public List<String> getIsModifiedField() { 
		List<String> modifiedFields = new ArrayList<String>();
        // Each name added here must match the key used in get, set and fieldPropertyMap, so the
        // returned names can be passed straight back to get.
        if( this.class0_modified ) modifiedFields.add("class0");
        if( this.parent_class_modified ) modifiedFields.add("parent_class");
        if( this.impl_interfaces_modified ) modifiedFields.add("impl_interfaces");
        if( this.dof_name_modified ) modifiedFields.add("dof_name");
        if( this.query_tables_modified ) modifiedFields.add("query_tables");
        if( this.do_name_modified ) modifiedFields.add("do_name");
        if( this.declaring_class_modified ) modifiedFields.add("declaring_class");
        if( this.declared_type_modified ) modifiedFields.add("declared_type");
        if( this.field_name_modified ) modifiedFields.add("field_name");
        if( this.field_type_modified ) modifiedFields.add("field_type");
        if( this.datasource_name_modified ) modifiedFields.add("datasource_name");
        if( this.is_injection_modified ) modifiedFields.add("is_injection");
        if( this.return_type_modified ) modifiedFields.add("return_type");
        if( this.method_name_modified ) modifiedFields.add("method_name");
        if( this.loc_modified ) modifiedFields.add("loc");
        if( this.rendezvous_modified ) modifiedFields.add("rendezvous");
        if( this.has_rcall_return_modified ) modifiedFields.add("has_rcall_return");
        if( this.caller_class_modified ) modifiedFields.add("caller_class");
        if( this.caller_method_modified ) modifiedFields.add("caller_method");
        if( this.caller_type_modified ) modifiedFields.add("caller_type");
        if( this.callee_class_modified ) modifiedFields.add("callee_class");
        if( this.callee_method_modified ) modifiedFields.add("callee_method");
        if( this.callee_type_modified ) modifiedFields.add("callee_type");
        if( this.svc_call_method_modified ) modifiedFields.add("svc_call_method");
        if( this.is_svc_name_called_modified ) modifiedFields.add("is_svc_name_called");
        if( this.method_modifier_modified ) modifiedFields.add("method_modifier");
        if( this.declaring_method_modified ) modifiedFields.add("declaring_method");
        if( this.variable_name_modified ) modifiedFields.add("variable_name");
        if( this.variable_type_modified ) modifiedFields.add("variable_type");
        // With every per-field flag raised, the list holds all thirty names, ending with
        // "callDepth".
        if( this.callDepth_modified ) modifiedFields.add("callDepth");
		return modifiedFields;
    }
	/**
	 * Reports the record-wide flag, which can disagree with getIsModifiedField. After setLoc("x")
	 * and then unModifiedLoc(), this returns true while the list is empty.
	 */
	public boolean isModified(){ return isModified; }

    /**
     * Builds a fresh instance and fills it with clone(source) instead of using Object.clone, so
     * the copy's flags come from running the setters, not from the source.
     */
    public Object clone() {
		com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto copyObj = new com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto();
		// The copy starts with its initializer defaults, and each field is then overwritten from
		// this object.
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Copies all thirty values from source into this object through the public setters. As a
	 * result, every modified flag and isModified end up raised on the target, whatever the
	 * source's flags were. The target's invalidation flags keep their own values.
	 */
	public void clone( com.renmeno.proobject.model.dataobject.DataObject source ) {
		// Copying onto itself would raise every flag without changing any value, so returning
		// early keeps the flags as they were.
		if( this == source ) return;
		// A source of any other DataObject type throws ClassCastException here. A null source
		// passes the cast and then fails with NullPointerException at the first getter call below.
		com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto dto = (com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto)source;
		// setClass0 keeps null, so a source with null class0 gives a copy with null class0. Every
		// other field that reaches its setter as null is stored as EMPTY_STRING.
		this.setClass0(dto.getClass0());
		this.setParent_class(dto.getParent_class());
		this.setImpl_interfaces(dto.getImpl_interfaces());
		this.setDof_name(dto.getDof_name());
		this.setQuery_tables(dto.getQuery_tables());
		this.setDo_name(dto.getDo_name());
		this.setDeclaring_class(dto.getDeclaring_class());
		this.setDeclared_type(dto.getDeclared_type());
		this.setField_name(dto.getField_name());
		this.setField_type(dto.getField_type());
		this.setDatasource_name(dto.getDatasource_name());
		this.setIs_injection(dto.getIs_injection());
		this.setReturn_type(dto.getReturn_type());
		this.setMethod_name(dto.getMethod_name());
		this.setLoc(dto.getLoc());
		this.setRendezvous(dto.getRendezvous());
		this.setHas_rcall_return(dto.getHas_rcall_return());
		this.setCaller_class(dto.getCaller_class());
		this.setCaller_method(dto.getCaller_method());
		this.setCaller_type(dto.getCaller_type());
		this.setCallee_class(dto.getCallee_class());
		this.setCallee_method(dto.getCallee_method());
		this.setCallee_type(dto.getCallee_type());
		this.setSvc_call_method(dto.getSvc_call_method());
		this.setIs_svc_name_called(dto.getIs_svc_name_called());
		this.setMethod_modifier(dto.getMethod_modifier());
		this.setDeclaring_method(dto.getDeclaring_method());
		this.setVariable_name(dto.getVariable_name());
		this.setVariable_type(dto.getVariable_type());
		// Last copy step. From here the target's getIsModifiedField returns all thirty names.
		this.setCallDepth(dto.getCallDepth());
	}

    /**
     * Prints one "name : value" line per field, each ending with a newline, in declaration order.
     * A null value is printed as the text null by StringBuilder, so a fresh object's first line is
     * "class0 : null".
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("class0").append(" : ").append(this.class0).append("\n");
        buffer.append("parent_class").append(" : ").append(this.parent_class).append("\n");
        buffer.append("impl_interfaces").append(" : ").append(this.impl_interfaces).append("\n");
        buffer.append("dof_name").append(" : ").append(this.dof_name).append("\n");
        buffer.append("query_tables").append(" : ").append(this.query_tables).append("\n");
        buffer.append("do_name").append(" : ").append(this.do_name).append("\n");
        buffer.append("declaring_class").append(" : ").append(this.declaring_class).append("\n");
        buffer.append("declared_type").append(" : ").append(this.declared_type).append("\n");
        buffer.append("field_name").append(" : ").append(this.field_name).append("\n");
        buffer.append("field_type").append(" : ").append(this.field_type).append("\n");
        buffer.append("datasource_name").append(" : ").append(this.datasource_name).append("\n");
        buffer.append("is_injection").append(" : ").append(this.is_injection).append("\n");
        buffer.append("return_type").append(" : ").append(this.return_type).append("\n");
        buffer.append("method_name").append(" : ").append(this.method_name).append("\n");
        buffer.append("loc").append(" : ").append(this.loc).append("\n");
        buffer.append("rendezvous").append(" : ").append(this.rendezvous).append("\n");
        buffer.append("has_rcall_return").append(" : ").append(this.has_rcall_return).append("\n");
        buffer.append("caller_class").append(" : ").append(this.caller_class).append("\n");
        buffer.append("caller_method").append(" : ").append(this.caller_method).append("\n");
        buffer.append("caller_type").append(" : ").append(this.caller_type).append("\n");
        buffer.append("callee_class").append(" : ").append(this.callee_class).append("\n");
        buffer.append("callee_method").append(" : ").append(this.callee_method).append("\n");
        buffer.append("callee_type").append(" : ").append(this.callee_type).append("\n");
        buffer.append("svc_call_method").append(" : ").append(this.svc_call_method).append("\n");
        buffer.append("is_svc_name_called").append(" : ").append(this.is_svc_name_called).append("\n");
        buffer.append("method_modifier").append(" : ").append(this.method_modifier).append("\n");
        buffer.append("declaring_method").append(" : ").append(this.declaring_method).append("\n");
        buffer.append("variable_name").append(" : ").append(this.variable_name).append("\n");
        buffer.append("variable_type").append(" : ").append(this.variable_type).append("\n");
        buffer.append("callDepth").append(" : ").append(this.callDepth).append("\n");
        return buffer.toString();
    }

	/**
	 * Static and shared by all instances. LinkedHashMap keeps insertion order, so iteration
	 * follows declaration order. The 30 is only a starting capacity, not a limit on entries.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(30);
	static {
		// Each entry is keyed by the field name, which is also passed as the factory's first
		// argument. Across all thirty entries the other arguments are the same except for the one
		// numeric slot that varies.
		fieldPropertyMap.put("class0",FieldPropertyFactory.getFieldProperty("class0","","","",false,false,false,66,255,-1,null,null));
		fieldPropertyMap.put("parent_class",FieldPropertyFactory.getFieldProperty("parent_class","","","",false,false,false,66,255,-1,null,null));
		fieldPropertyMap.put("impl_interfaces",FieldPropertyFactory.getFieldProperty("impl_interfaces","","","",false,false,false,66,255,-1,null,null));
		fieldPropertyMap.put("dof_name",FieldPropertyFactory.getFieldProperty("dof_name","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("query_tables",FieldPropertyFactory.getFieldProperty("query_tables","","","",false,false,false,66,1000,-1,null,null));
		fieldPropertyMap.put("do_name",FieldPropertyFactory.getFieldProperty("do_name","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("declaring_class",FieldPropertyFactory.getFieldProperty("declaring_class","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("declared_type",FieldPropertyFactory.getFieldProperty("declared_type","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("field_name",FieldPropertyFactory.getFieldProperty("field_name","","","",false,false,false,66,100,-1,null,null));
		fieldPropertyMap.put("field_type",FieldPropertyFactory.getFieldProperty("field_type","","","",false,false,false,66,100,-1,null,null));
		fieldPropertyMap.put("datasource_name",FieldPropertyFactory.getFieldProperty("datasource_name","","","",false,false,false,66,30,-1,null,null));
		fieldPropertyMap.put("is_injection",FieldPropertyFactory.getFieldProperty("is_injection","","","",false,false,false,66,5,-1,null,null));
		fieldPropertyMap.put("return_type",FieldPropertyFactory.getFieldProperty("return_type","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("method_name",FieldPropertyFactory.getFieldProperty("method_name","","","",false,false,false,66,1000,-1,null,null));
		fieldPropertyMap.put("loc",FieldPropertyFactory.getFieldProperty("loc","","","",false,false,false,66,30,-1,null,null));
		fieldPropertyMap.put("rendezvous",FieldPropertyFactory.getFieldProperty("rendezvous","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("has_rcall_return",FieldPropertyFactory.getFieldProperty("has_rcall_return","","","",false,false,false,66,5,-1,null,null));
		fieldPropertyMap.put("caller_class",FieldPropertyFactory.getFieldProperty("caller_class","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("caller_method",FieldPropertyFactory.getFieldProperty("caller_method","","","",false,false,false,66,1000,-1,null,null));
		fieldPropertyMap.put("caller_type",FieldPropertyFactory.getFieldProperty("caller_type","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("callee_class",FieldPropertyFactory.getFieldProperty("callee_class","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("callee_method",FieldPropertyFactory.getFieldProperty("callee_method","","","",false,false,false,66,1000,-1,null,null));
		fieldPropertyMap.put("callee_type",FieldPropertyFactory.getFieldProperty("callee_type","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("svc_call_method",FieldPropertyFactory.getFieldProperty("svc_call_method","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("is_svc_name_called",FieldPropertyFactory.getFieldProperty("is_svc_name_called","","","",false,false,false,66,5,-1,null,null));
		fieldPropertyMap.put("method_modifier",FieldPropertyFactory.getFieldProperty("method_modifier","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("declaring_method",FieldPropertyFactory.getFieldProperty("declaring_method","","","",false,false,false,66,1000,-1,null,null));
		fieldPropertyMap.put("variable_name",FieldPropertyFactory.getFieldProperty("variable_name","","","",false,false,false,66,200,-1,null,null));
		fieldPropertyMap.put("variable_type",FieldPropertyFactory.getFieldProperty("variable_type","","","",false,false,false,66,200,-1,null,null));
		// The last entry, callDepth. A new field needs a matching entry here as well as cases in
		// get and set.
		fieldPropertyMap.put("callDepth",FieldPropertyFactory.getFieldProperty("callDepth","","","",false,false,false,66,100,-1,null,null));
	} 
	/**
	 * Returns the static map itself, not a copy, so a put through this result is seen by every
	 * instance and by getFieldPropertyMapByStatic.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
	/**
	 * The same map object as getFieldPropertyMap, reachable without an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    /**
     * Looks up a value by its exact, case-sensitive field name and returns the raw stored value,
     * so get("class0") can return null. A null fieldName makes the switch itself throw
     * NullPointerException, before the FieldNotFoundException path.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch( fieldName ) {
			case "class0": return getClass0();
			case "parent_class": return getParent_class();
			case "impl_interfaces": return getImpl_interfaces();
			case "dof_name": return getDof_name();
			case "query_tables": return getQuery_tables();
			case "do_name": return getDo_name();
			case "declaring_class": return getDeclaring_class();
			case "declared_type": return getDeclared_type();
			case "field_name": return getField_name();
			case "field_type": return getField_type();
			case "datasource_name": return getDatasource_name();
			case "is_injection": return getIs_injection();
			case "return_type": return getReturn_type();
			case "method_name": return getMethod_name();
			case "loc": return getLoc();
			case "rendezvous": return getRendezvous();
			case "has_rcall_return": return getHas_rcall_return();
			case "caller_class": return getCaller_class();
			case "caller_method": return getCaller_method();
			case "caller_type": return getCaller_type();
			case "callee_class": return getCallee_class();
			case "callee_method": return getCallee_method();
			case "callee_type": return getCallee_type();
			case "svc_call_method": return getSvc_call_method();
			case "is_svc_name_called": return getIs_svc_name_called();
			case "method_modifier": return getMethod_modifier();
			case "declaring_method": return getDeclaring_method();
			case "variable_name": return getVariable_name();
			case "variable_type": return getVariable_type();
			case "callDepth": return getCallDepth();
        }
        // Reached only when no case matches, for example get("Class0") or get("callDepth ").
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Writes by name through the typed setter, so null substitution and flag raising behave
     * exactly as with a direct call. Each case casts arg to String: a null arg passes the cast,
     * and any non-String object throws ClassCastException. For example, set("loc", null) stores
     * EMPTY_STRING and marks loc modified.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch( fieldName ) {
			// For class0 a null arg stays null, the one case where set can store null.
			case "class0": setClass0((String)arg); return;
			case "parent_class": setParent_class((String)arg); return;
			case "impl_interfaces": setImpl_interfaces((String)arg); return;
			case "dof_name": setDof_name((String)arg); return;
			case "query_tables": setQuery_tables((String)arg); return;
			case "do_name": setDo_name((String)arg); return;
			case "declaring_class": setDeclaring_class((String)arg); return;
			case "declared_type": setDeclared_type((String)arg); return;
			case "field_name": setField_name((String)arg); return;
			case "field_type": setField_type((String)arg); return;
			case "datasource_name": setDatasource_name((String)arg); return;
			case "is_injection": setIs_injection((String)arg); return;
			case "return_type": setReturn_type((String)arg); return;
			case "method_name": setMethod_name((String)arg); return;
			case "loc": setLoc((String)arg); return;
			case "rendezvous": setRendezvous((String)arg); return;
			case "has_rcall_return": setHas_rcall_return((String)arg); return;
			case "caller_class": setCaller_class((String)arg); return;
			case "caller_method": setCaller_method((String)arg); return;
			case "caller_type": setCaller_type((String)arg); return;
			case "callee_class": setCallee_class((String)arg); return;
			case "callee_method": setCallee_method((String)arg); return;
			case "callee_type": setCallee_type((String)arg); return;
			case "svc_call_method": setSvc_call_method((String)arg); return;
			case "is_svc_name_called": setIs_svc_name_called((String)arg); return;
			case "method_modifier": setMethod_modifier((String)arg); return;
			case "declaring_method": setDeclaring_method((String)arg); return;
			case "variable_name": setVariable_name((String)arg); return;
			case "variable_type": setVariable_type((String)arg); return;
			case "callDepth": setCallDepth((String)arg); return;
        }
        // Unknown names throw, and because the check comes first, no flag has been raised when
        // that happens.
        throw new FieldNotFoundException(fieldName);
    }

	/**
	 * Compares only the thirty values; modified, invalidation and nullability flags play no part.
	 * A clone and its source are therefore equal even though the clone has every flag raised. The
	 * instanceof test also accepts subclass instances.
	 */
	@Override
	public boolean equals(Object obj) {
		if( obj == this ) {
			return true;
		}
		if( !(obj instanceof DevMnrDto) ) {
			return false;
		}
		DevMnrDto other = (DevMnrDto)obj;
		// The ternary makes null equal only to null. Here class0 is read directly, while the other
		// object's value is read through its getter.
		if (this.class0 != null ? !this.class0.equals(other.getClass0()) : other.getClass0() != null) {
			return false;
		}
		if (this.parent_class != null ? !this.parent_class.equals(other.getParent_class()) : other.getParent_class() != null) {
			return false;
		}
		if (this.impl_interfaces != null ? !this.impl_interfaces.equals(other.getImpl_interfaces()) : other.getImpl_interfaces() != null) {
			return false;
		}
		if (this.dof_name != null ? !this.dof_name.equals(other.getDof_name()) : other.getDof_name() != null) {
			return false;
		}
		if (this.query_tables != null ? !this.query_tables.equals(other.getQuery_tables()) : other.getQuery_tables() != null) {
			return false;
		}
		if (this.do_name != null ? !this.do_name.equals(other.getDo_name()) : other.getDo_name() != null) {
			return false;
		}
		if (this.declaring_class != null ? !this.declaring_class.equals(other.getDeclaring_class()) : other.getDeclaring_class() != null) {
			return false;
		}
		if (this.declared_type != null ? !this.declared_type.equals(other.getDeclared_type()) : other.getDeclared_type() != null) {
			return false;
		}
		if (this.field_name != null ? !this.field_name.equals(other.getField_name()) : other.getField_name() != null) {
			return false;
		}
		if (this.field_type != null ? !this.field_type.equals(other.getField_type()) : other.getField_type() != null) {
			return false;
		}
		if (this.datasource_name != null ? !this.datasource_name.equals(other.getDatasource_name()) : other.getDatasource_name() != null) {
			return false;
		}
		if (this.is_injection != null ? !this.is_injection.equals(other.getIs_injection()) : other.getIs_injection() != null) {
			return false;
		}
		if (this.return_type != null ? !this.return_type.equals(other.getReturn_type()) : other.getReturn_type() != null) {
			return false;
		}
		if (this.method_name != null ? !this.method_name.equals(other.getMethod_name()) : other.getMethod_name() != null) {
			return false;
		}
		if (this.loc != null ? !this.loc.equals(other.getLoc()) : other.getLoc() != null) {
			return false;
		}
		if (this.rendezvous != null ? !this.rendezvous.equals(other.getRendezvous()) : other.getRendezvous() != null) {
			return false;
		}
		if (this.has_rcall_return != null ? !this.has_rcall_return.equals(other.getHas_rcall_return()) : other.getHas_rcall_return() != null) {
			return false;
		}
		if (this.caller_class != null ? !this.caller_class.equals(other.getCaller_class()) : other.getCaller_class() != null) {
			return false;
		}
		if (this.caller_method != null ? !this.caller_method.equals(other.getCaller_method()) : other.getCaller_method() != null) {
			return false;
		}
		if (this.caller_type != null ? !this.caller_type.equals(other.getCaller_type()) : other.getCaller_type() != null) {
			return false;
		}
		if (this.callee_class != null ? !this.callee_class.equals(other.getCallee_class()) : other.getCallee_class() != null) {
			return false;
		}
		if (this.callee_method != null ? !this.callee_method.equals(other.getCallee_method()) : other.getCallee_method() != null) {
			return false;
		}
		if (this.callee_type != null ? !this.callee_type.equals(other.getCallee_type()) : other.getCallee_type() != null) {
			return false;
		}
		if (this.svc_call_method != null ? !this.svc_call_method.equals(other.getSvc_call_method()) : other.getSvc_call_method() != null) {
			return false;
		}
		if (this.is_svc_name_called != null ? !this.is_svc_name_called.equals(other.getIs_svc_name_called()) : other.getIs_svc_name_called() != null) {
			return false;
		}
		if (this.method_modifier != null ? !this.method_modifier.equals(other.getMethod_modifier()) : other.getMethod_modifier() != null) {
			return false;
		}
		if (this.declaring_method != null ? !this.declaring_method.equals(other.getDeclaring_method()) : other.getDeclaring_method() != null) {
			return false;
		}
		if (this.variable_name != null ? !this.variable_name.equals(other.getVariable_name()) : other.getVariable_name() != null) {
			return false;
		}
		if (this.variable_type != null ? !this.variable_type.equals(other.getVariable_type()) : other.getVariable_type() != null) {
			return false;
		}
		if (this.callDepth != null ? !this.callDepth.equals(other.getCallDepth()) : other.getCallDepth() != null) {
			return false;
		}
		// Reached only when all thirty comparisons match.
		return true;
	}

	/**
	 * Folds the same thirty fields that equals compares, in the same order, so equal objects get
	 * equal hashes. Flags do not affect the result.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null class0 adds 0, so a fresh object's result after this step is 31 * 1 + 0 = 31.
		result = prime * result + (class0 == null ? 0 : class0.hashCode());
		// Continuing that example, this step gives 31 * 31 + parent_class.hashCode(), that is 961
		// plus that hash. Over thirty steps, int arithmetic wraps silently.
		result = prime * result + (parent_class == null ? 0 : parent_class.hashCode());
		result = prime * result + (impl_interfaces == null ? 0 : impl_interfaces.hashCode());
		result = prime * result + (dof_name == null ? 0 : dof_name.hashCode());
		result = prime * result + (query_tables == null ? 0 : query_tables.hashCode());
		result = prime * result + (do_name == null ? 0 : do_name.hashCode());
		result = prime * result + (declaring_class == null ? 0 : declaring_class.hashCode());
		result = prime * result + (declared_type == null ? 0 : declared_type.hashCode());
		result = prime * result + (field_name == null ? 0 : field_name.hashCode());
		result = prime * result + (field_type == null ? 0 : field_type.hashCode());
		result = prime * result + (datasource_name == null ? 0 : datasource_name.hashCode());
		result = prime * result + (is_injection == null ? 0 : is_injection.hashCode());
		result = prime * result + (return_type == null ? 0 : return_type.hashCode());
		result = prime * result + (method_name == null ? 0 : method_name.hashCode());
		result = prime * result + (loc == null ? 0 : loc.hashCode());
		result = prime * result + (rendezvous == null ? 0 : rendezvous.hashCode());
		result = prime * result + (has_rcall_return == null ? 0 : has_rcall_return.hashCode());
		result = prime * result + (caller_class == null ? 0 : caller_class.hashCode());
		result = prime * result + (caller_method == null ? 0 : caller_method.hashCode());
		result = prime * result + (caller_type == null ? 0 : caller_type.hashCode());
		result = prime * result + (callee_class == null ? 0 : callee_class.hashCode());
		result = prime * result + (callee_method == null ? 0 : callee_method.hashCode());
		result = prime * result + (callee_type == null ? 0 : callee_type.hashCode());
		result = prime * result + (svc_call_method == null ? 0 : svc_call_method.hashCode());
		result = prime * result + (is_svc_name_called == null ? 0 : is_svc_name_called.hashCode());
		result = prime * result + (method_modifier == null ? 0 : method_modifier.hashCode());
		result = prime * result + (declaring_method == null ? 0 : declaring_method.hashCode());
		result = prime * result + (variable_name == null ? 0 : variable_name.hashCode());
		result = prime * result + (variable_type == null ? 0 : variable_type.hashCode());
		result = prime * result + (callDepth == null ? 0 : callDepth.hashCode());
		return result;
	}
    /**
     * Custom hook that only calls defaultWriteObject. All instance fields are written, the flags
     * included; the static fieldPropertyMap is not part of the stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
