/*
 * Holds one record of seventeen String attributes as a data object, each carrying its value plus
 * nullable, invalidation and modified flags. Every setter turns null into EMPTY_STRING and raises
 * both that field's modified flag and the object-wide isModified flag; clearAllIsModified resets
 * them, and getIsModifiedField reports which fields are flagged. The name-keyed get and set
 * dispatch to the typed accessors, so generic callers get the same null handling and change
 * tracking as direct callers. A static ordered map pairs each field name with a FieldProperty
 * built once at class load. clone copies through the setters, so a copy starts with every field
 * marked modified.
 */
package com.renmeno.proobject.manager.dev.rsc.meta.dto;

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
 * All seventeen String fields follow one pattern. A new field needs its value, three flags and
 * accessors, plus entries in clearAllIsModified, getIsModifiedField, clone, toString,
 * fieldPropertyMap, get, set and equals; any of those methods without an entry will skip it.
 */
@DataObject
public class MetaDto extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Returns the fixed name held in DTO_LOGICAL_NAME, the same for every instance.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private final static String DTO_LOGICAL_NAME = "MetaDto";
	/**
	 * Changing this value makes streams written by earlier MetaDto serialization fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/************************************************************
	 * 논리 명 : LOGICAL_NAME
	 * 물리 명 : LOGICAL_NAME
	 ***********************************************************/

	private boolean isModified = false;
	/**
	 * LOGICAL_NAME and every other value field start as EMPTY_STRING rather than null. The
	 * object-wide isModified flag declared just above is set by every setter but cleared only by
	 * clearAllIsModified.
	 */
	private String LOGICAL_NAME = MetaDto.EMPTY_STRING;
	/**
	 * No method in this class assigns any of the _nullable flags, so every isNullable accessor
	 * reports its initial false.
	 */
	private boolean LOGICAL_NAME_nullable = false;

	public boolean isNullableLOGICAL_NAME() {
		return LOGICAL_NAME_nullable;
	}

	/**
	 * Invalidation flags are only stored and returned. clone, clearAllIsModified, equals and
	 * toString ignore them, so an object made by clone() starts with all of them false.
	 */
	private boolean LOGICAL_NAME_invalidation = false;

	/**
	 * Sets the flag to exactly the argument and touches neither LOGICAL_NAME_modified nor
	 * isModified.
	 */
	public void setInvalidationLOGICAL_NAME(boolean _invalidation) {
		LOGICAL_NAME_invalidation = _invalidation;
	}

	public boolean isInvalidationLOGICAL_NAME() {
		return LOGICAL_NAME_invalidation;
	}

	private boolean LOGICAL_NAME_modified = false;

	/**
	 * The flag becomes true on any setter call, even when the new value equals the old one;
	 * calling setLOGICAL_NAME twice with the same text still leaves it true.
	 */
	public boolean isModifiedLOGICAL_NAME() {
		return LOGICAL_NAME_modified;
	}

	/**
	 * Clears only this field's flag, not the object-wide one. For example, setLOGICAL_NAME("x")
	 * followed by unModifiedLOGICAL_NAME() makes getIsModifiedField() return an empty list while
	 * isModified() still returns true.
	 */
	public void unModifiedLOGICAL_NAME() {
		LOGICAL_NAME_modified = false;
	}

	/**
	 * Returns the stored reference, which is EMPTY_STRING on a fresh object and after null was
	 * passed to the setter.
	 */
	public String getLOGICAL_NAME() {
		return LOGICAL_NAME;
	}

	/**
	 * Returns EMPTY_STRING in place of null and the stored value otherwise. The field is read
	 * through the getter, so an override of getLOGICAL_NAME would change this result as well.
	 */
	public String getNvlLOGICAL_NAME() {
		if (getLOGICAL_NAME() == null) {
			return EMPTY_STRING;
		} else {
			return getLOGICAL_NAME();
		}
	}

	/**
	 * Null input is folded to EMPTY_STRING, so afterwards a caller cannot tell set(null) from
	 * set(EMPTY_STRING). Both flags are raised after the value is stored, with no check of the
	 * argument's length or content.
	 */
	public void setLOGICAL_NAME(String arg) {
		if (arg == null) {
			this.LOGICAL_NAME = EMPTY_STRING;
		} else {
			this.LOGICAL_NAME = arg;
		}
		LOGICAL_NAME_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : PHYSICAL_NAME
	 * 물리 명 : PHYSICAL_NAME
	 ***********************************************************/

	private String PHYSICAL_NAME = MetaDto.EMPTY_STRING;
	private boolean PHYSICAL_NAME_nullable = false;

	public boolean isNullablePHYSICAL_NAME() {
		return PHYSICAL_NAME_nullable;
	}

	private boolean PHYSICAL_NAME_invalidation = false;

	public void setInvalidationPHYSICAL_NAME(boolean _invalidation) {
		PHYSICAL_NAME_invalidation = _invalidation;
	}

	public boolean isInvalidationPHYSICAL_NAME() {
		return PHYSICAL_NAME_invalidation;
	}

	private boolean PHYSICAL_NAME_modified = false;

	public boolean isModifiedPHYSICAL_NAME() {
		return PHYSICAL_NAME_modified;
	}

	public void unModifiedPHYSICAL_NAME() {
		PHYSICAL_NAME_modified = false;
	}

	public String getPHYSICAL_NAME() {
		return PHYSICAL_NAME;
	}

	public String getNvlPHYSICAL_NAME() {
		if (getPHYSICAL_NAME() == null) {
			return EMPTY_STRING;
		} else {
			return getPHYSICAL_NAME();
		}
	}

	/**
	 * Like every setter, this marks the field and the object modified even when arg equals the
	 * current value, so getIsModifiedField reflects setter calls rather than actual changes of
	 * content.
	 */
	public void setPHYSICAL_NAME(String arg) {
		if (arg == null) {
			this.PHYSICAL_NAME = EMPTY_STRING;
		} else {
			this.PHYSICAL_NAME = arg;
		}
		PHYSICAL_NAME_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : RESOURCE_ID
	 * 물리 명 : RESOURCE_ID
	 ***********************************************************/

	private String RESOURCE_ID = MetaDto.EMPTY_STRING;
	private boolean RESOURCE_ID_nullable = false;

	public boolean isNullableRESOURCE_ID() {
		return RESOURCE_ID_nullable;
	}

	private boolean RESOURCE_ID_invalidation = false;

	public void setInvalidationRESOURCE_ID(boolean _invalidation) {
		RESOURCE_ID_invalidation = _invalidation;
	}

	public boolean isInvalidationRESOURCE_ID() {
		return RESOURCE_ID_invalidation;
	}

	private boolean RESOURCE_ID_modified = false;

	public boolean isModifiedRESOURCE_ID() {
		return RESOURCE_ID_modified;
	}

	public void unModifiedRESOURCE_ID() {
		RESOURCE_ID_modified = false;
	}

	public String getRESOURCE_ID() {
		return RESOURCE_ID;
	}

	public String getNvlRESOURCE_ID() {
		if (getRESOURCE_ID() == null) {
			return EMPTY_STRING;
		} else {
			return getRESOURCE_ID();
		}
	}

	/**
	 * Stored as given, with no trimming or format check. clone and the name-keyed set both route
	 * through here, so anything added to this setter also applies to them.
	 */
	public void setRESOURCE_ID(String arg) {
		if (arg == null) {
			this.RESOURCE_ID = EMPTY_STRING;
		} else {
			this.RESOURCE_ID = arg;
		}
		RESOURCE_ID_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : RESOURCE_GROUP
	 * 물리 명 : RESOURCE_GROUP
	 ***********************************************************/

	private String RESOURCE_GROUP = MetaDto.EMPTY_STRING;
	private boolean RESOURCE_GROUP_nullable = false;

	public boolean isNullableRESOURCE_GROUP() {
		return RESOURCE_GROUP_nullable;
	}

	private boolean RESOURCE_GROUP_invalidation = false;

	public void setInvalidationRESOURCE_GROUP(boolean _invalidation) {
		RESOURCE_GROUP_invalidation = _invalidation;
	}

	public boolean isInvalidationRESOURCE_GROUP() {
		return RESOURCE_GROUP_invalidation;
	}

	private boolean RESOURCE_GROUP_modified = false;

	public boolean isModifiedRESOURCE_GROUP() {
		return RESOURCE_GROUP_modified;
	}

	public void unModifiedRESOURCE_GROUP() {
		RESOURCE_GROUP_modified = false;
	}

	public String getRESOURCE_GROUP() {
		return RESOURCE_GROUP;
	}

	public String getNvlRESOURCE_GROUP() {
		if (getRESOURCE_GROUP() == null) {
			return EMPTY_STRING;
		} else {
			return getRESOURCE_GROUP();
		}
	}

	/**
	 * Takes fourth place in getIsModifiedField, toString, clone and the property map, matching its
	 * declaration position.
	 */
	public void setRESOURCE_GROUP(String arg) {
		if (arg == null) {
			this.RESOURCE_GROUP = EMPTY_STRING;
		} else {
			this.RESOURCE_GROUP = arg;
		}
		RESOURCE_GROUP_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : COMMENTS
	 * 물리 명 : COMMENTS
	 ***********************************************************/

	private String COMMENTS = MetaDto.EMPTY_STRING;
	private boolean COMMENTS_nullable = false;

	public boolean isNullableCOMMENTS() {
		return COMMENTS_nullable;
	}

	private boolean COMMENTS_invalidation = false;

	public void setInvalidationCOMMENTS(boolean _invalidation) {
		COMMENTS_invalidation = _invalidation;
	}

	public boolean isInvalidationCOMMENTS() {
		return COMMENTS_invalidation;
	}

	private boolean COMMENTS_modified = false;

	public boolean isModifiedCOMMENTS() {
		return COMMENTS_modified;
	}

	public void unModifiedCOMMENTS() {
		COMMENTS_modified = false;
	}

	public String getCOMMENTS() {
		return COMMENTS;
	}

	public String getNvlCOMMENTS() {
		if (getCOMMENTS() == null) {
			return EMPTY_STRING;
		} else {
			return getCOMMENTS();
		}
	}

	/**
	 * No length limit is enforced here; the setter does not consult the FieldProperty registered
	 * for this field in fieldPropertyMap.
	 */
	public void setCOMMENTS(String arg) {
		if (arg == null) {
			this.COMMENTS = EMPTY_STRING;
		} else {
			this.COMMENTS = arg;
		}
		COMMENTS_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : LENGTH
	 * 물리 명 : LENGTH
	 ***********************************************************/

	private String LENGTH = MetaDto.EMPTY_STRING;
	private boolean LENGTH_nullable = false;

	public boolean isNullableLENGTH() {
		return LENGTH_nullable;
	}

	private boolean LENGTH_invalidation = false;

	public void setInvalidationLENGTH(boolean _invalidation) {
		LENGTH_invalidation = _invalidation;
	}

	public boolean isInvalidationLENGTH() {
		return LENGTH_invalidation;
	}

	private boolean LENGTH_modified = false;

	public boolean isModifiedLENGTH() {
		return LENGTH_modified;
	}

	public void unModifiedLENGTH() {
		LENGTH_modified = false;
	}

	public String getLENGTH() {
		return LENGTH;
	}

	public String getNvlLENGTH() {
		if (getLENGTH() == null) {
			return EMPTY_STRING;
		} else {
			return getLENGTH();
		}
	}

	/**
	 * LENGTH is kept as text with no parsing, so any string is accepted and "12" and "012" count
	 * as different values in equals.
	 */
	public void setLENGTH(String arg) {
		if (arg == null) {
			this.LENGTH = EMPTY_STRING;
		} else {
			this.LENGTH = arg;
		}
		LENGTH_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : FIELD_TYPE
	 * 물리 명 : FIELD_TYPE
	 ***********************************************************/

	private String FIELD_TYPE = MetaDto.EMPTY_STRING;
	private boolean FIELD_TYPE_nullable = false;

	public boolean isNullableFIELD_TYPE() {
		return FIELD_TYPE_nullable;
	}

	private boolean FIELD_TYPE_invalidation = false;

	public void setInvalidationFIELD_TYPE(boolean _invalidation) {
		FIELD_TYPE_invalidation = _invalidation;
	}

	public boolean isInvalidationFIELD_TYPE() {
		return FIELD_TYPE_invalidation;
	}

	private boolean FIELD_TYPE_modified = false;

	public boolean isModifiedFIELD_TYPE() {
		return FIELD_TYPE_modified;
	}

	public void unModifiedFIELD_TYPE() {
		FIELD_TYPE_modified = false;
	}

	public String getFIELD_TYPE() {
		return FIELD_TYPE;
	}

	public String getNvlFIELD_TYPE() {
		if (getFIELD_TYPE() == null) {
			return EMPTY_STRING;
		} else {
			return getFIELD_TYPE();
		}
	}

	/**
	 * Any string is accepted; the class keeps no list of allowed values for this field.
	 */
	public void setFIELD_TYPE(String arg) {
		if (arg == null) {
			this.FIELD_TYPE = EMPTY_STRING;
		} else {
			this.FIELD_TYPE = arg;
		}
		FIELD_TYPE_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : META_TYPE
	 * 물리 명 : META_TYPE
	 ***********************************************************/

	private String META_TYPE = MetaDto.EMPTY_STRING;
	private boolean META_TYPE_nullable = false;

	public boolean isNullableMETA_TYPE() {
		return META_TYPE_nullable;
	}

	private boolean META_TYPE_invalidation = false;

	public void setInvalidationMETA_TYPE(boolean _invalidation) {
		META_TYPE_invalidation = _invalidation;
	}

	public boolean isInvalidationMETA_TYPE() {
		return META_TYPE_invalidation;
	}

	private boolean META_TYPE_modified = false;

	public boolean isModifiedMETA_TYPE() {
		return META_TYPE_modified;
	}

	public void unModifiedMETA_TYPE() {
		META_TYPE_modified = false;
	}

	public String getMETA_TYPE() {
		return META_TYPE;
	}

	public String getNvlMETA_TYPE() {
		if (getMETA_TYPE() == null) {
			return EMPTY_STRING;
		} else {
			return getMETA_TYPE();
		}
	}

	public void setMETA_TYPE(String arg) {
		if (arg == null) {
			this.META_TYPE = EMPTY_STRING;
		} else {
			this.META_TYPE = arg;
		}
		META_TYPE_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : SCHEMA
	 * 물리 명 : SCHEMA
	 ***********************************************************/

	private String SCHEMA = MetaDto.EMPTY_STRING;
	private boolean SCHEMA_nullable = false;

	public boolean isNullableSCHEMA() {
		return SCHEMA_nullable;
	}

	private boolean SCHEMA_invalidation = false;

	public void setInvalidationSCHEMA(boolean _invalidation) {
		SCHEMA_invalidation = _invalidation;
	}

	public boolean isInvalidationSCHEMA() {
		return SCHEMA_invalidation;
	}

	private boolean SCHEMA_modified = false;

	public boolean isModifiedSCHEMA() {
		return SCHEMA_modified;
	}

	public void unModifiedSCHEMA() {
		SCHEMA_modified = false;
	}

	public String getSCHEMA() {
		return SCHEMA;
	}

	public String getNvlSCHEMA() {
		if (getSCHEMA() == null) {
			return EMPTY_STRING;
		} else {
			return getSCHEMA();
		}
	}

	/**
	 * SCHEMA, TABLE_NAME and COLUMN_NAME are independent fields; setting one never updates or
	 * checks the others.
	 */
	public void setSCHEMA(String arg) {
		if (arg == null) {
			this.SCHEMA = EMPTY_STRING;
		} else {
			this.SCHEMA = arg;
		}
		SCHEMA_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : TABLE_NAME
	 * 물리 명 : TABLE_NAME
	 ***********************************************************/

	private String TABLE_NAME = MetaDto.EMPTY_STRING;
	private boolean TABLE_NAME_nullable = false;

	public boolean isNullableTABLE_NAME() {
		return TABLE_NAME_nullable;
	}

	private boolean TABLE_NAME_invalidation = false;

	public void setInvalidationTABLE_NAME(boolean _invalidation) {
		TABLE_NAME_invalidation = _invalidation;
	}

	public boolean isInvalidationTABLE_NAME() {
		return TABLE_NAME_invalidation;
	}

	private boolean TABLE_NAME_modified = false;

	public boolean isModifiedTABLE_NAME() {
		return TABLE_NAME_modified;
	}

	public void unModifiedTABLE_NAME() {
		TABLE_NAME_modified = false;
	}

	public String getTABLE_NAME() {
		return TABLE_NAME;
	}

	public String getNvlTABLE_NAME() {
		if (getTABLE_NAME() == null) {
			return EMPTY_STRING;
		} else {
			return getTABLE_NAME();
		}
	}

	public void setTABLE_NAME(String arg) {
		if (arg == null) {
			this.TABLE_NAME = EMPTY_STRING;
		} else {
			this.TABLE_NAME = arg;
		}
		TABLE_NAME_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : COLUMN_NAME
	 * 물리 명 : COLUMN_NAME
	 ***********************************************************/

	private String COLUMN_NAME = MetaDto.EMPTY_STRING;
	private boolean COLUMN_NAME_nullable = false;

	public boolean isNullableCOLUMN_NAME() {
		return COLUMN_NAME_nullable;
	}

	private boolean COLUMN_NAME_invalidation = false;

	public void setInvalidationCOLUMN_NAME(boolean _invalidation) {
		COLUMN_NAME_invalidation = _invalidation;
	}

	public boolean isInvalidationCOLUMN_NAME() {
		return COLUMN_NAME_invalidation;
	}

	private boolean COLUMN_NAME_modified = false;

	public boolean isModifiedCOLUMN_NAME() {
		return COLUMN_NAME_modified;
	}

	public void unModifiedCOLUMN_NAME() {
		COLUMN_NAME_modified = false;
	}

	public String getCOLUMN_NAME() {
		return COLUMN_NAME;
	}

	public String getNvlCOLUMN_NAME() {
		if (getCOLUMN_NAME() == null) {
			return EMPTY_STRING;
		} else {
			return getCOLUMN_NAME();
		}
	}

	public void setCOLUMN_NAME(String arg) {
		if (arg == null) {
			this.COLUMN_NAME = EMPTY_STRING;
		} else {
			this.COLUMN_NAME = arg;
		}
		COLUMN_NAME_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : DB_TYPE
	 * 물리 명 : DB_TYPE
	 ***********************************************************/

	private String DB_TYPE = MetaDto.EMPTY_STRING;
	private boolean DB_TYPE_nullable = false;

	public boolean isNullableDB_TYPE() {
		return DB_TYPE_nullable;
	}

	private boolean DB_TYPE_invalidation = false;

	public void setInvalidationDB_TYPE(boolean _invalidation) {
		DB_TYPE_invalidation = _invalidation;
	}

	public boolean isInvalidationDB_TYPE() {
		return DB_TYPE_invalidation;
	}

	private boolean DB_TYPE_modified = false;

	public boolean isModifiedDB_TYPE() {
		return DB_TYPE_modified;
	}

	public void unModifiedDB_TYPE() {
		DB_TYPE_modified = false;
	}

	public String getDB_TYPE() {
		return DB_TYPE;
	}

	public String getNvlDB_TYPE() {
		if (getDB_TYPE() == null) {
			return EMPTY_STRING;
		} else {
			return getDB_TYPE();
		}
	}

	public void setDB_TYPE(String arg) {
		if (arg == null) {
			this.DB_TYPE = EMPTY_STRING;
		} else {
			this.DB_TYPE = arg;
		}
		DB_TYPE_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : MASKING
	 * 물리 명 : MASKING
	 ***********************************************************/

	private String MASKING = MetaDto.EMPTY_STRING;
	private boolean MASKING_nullable = false;

	public boolean isNullableMASKING() {
		return MASKING_nullable;
	}

	private boolean MASKING_invalidation = false;

	public void setInvalidationMASKING(boolean _invalidation) {
		MASKING_invalidation = _invalidation;
	}

	public boolean isInvalidationMASKING() {
		return MASKING_invalidation;
	}

	private boolean MASKING_modified = false;

	public boolean isModifiedMASKING() {
		return MASKING_modified;
	}

	public void unModifiedMASKING() {
		MASKING_modified = false;
	}

	public String getMASKING() {
		return MASKING;
	}

	public String getNvlMASKING() {
		if (getMASKING() == null) {
			return EMPTY_STRING;
		} else {
			return getMASKING();
		}
	}

	public void setMASKING(String arg) {
		if (arg == null) {
			this.MASKING = EMPTY_STRING;
		} else {
			this.MASKING = arg;
		}
		MASKING_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : MASKING_RANGE
	 * 물리 명 : MASKING_RANGE
	 ***********************************************************/

	private String MASKING_RANGE = MetaDto.EMPTY_STRING;
	private boolean MASKING_RANGE_nullable = false;

	public boolean isNullableMASKING_RANGE() {
		return MASKING_RANGE_nullable;
	}

	private boolean MASKING_RANGE_invalidation = false;

	public void setInvalidationMASKING_RANGE(boolean _invalidation) {
		MASKING_RANGE_invalidation = _invalidation;
	}

	public boolean isInvalidationMASKING_RANGE() {
		return MASKING_RANGE_invalidation;
	}

	private boolean MASKING_RANGE_modified = false;

	public boolean isModifiedMASKING_RANGE() {
		return MASKING_RANGE_modified;
	}

	public void unModifiedMASKING_RANGE() {
		MASKING_RANGE_modified = false;
	}

	public String getMASKING_RANGE() {
		return MASKING_RANGE;
	}

	public String getNvlMASKING_RANGE() {
		if (getMASKING_RANGE() == null) {
			return EMPTY_STRING;
		} else {
			return getMASKING_RANGE();
		}
	}

	/**
	 * MASKING_RANGE is stored independently of MASKING; nothing here requires one to be set when
	 * the other is, or checks the two against each other.
	 */
	public void setMASKING_RANGE(String arg) {
		if (arg == null) {
			this.MASKING_RANGE = EMPTY_STRING;
		} else {
			this.MASKING_RANGE = arg;
		}
		MASKING_RANGE_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : ENCRYPT
	 * 물리 명 : ENCRYPT
	 ***********************************************************/

	private String ENCRYPT = MetaDto.EMPTY_STRING;
	private boolean ENCRYPT_nullable = false;

	public boolean isNullableENCRYPT() {
		return ENCRYPT_nullable;
	}

	private boolean ENCRYPT_invalidation = false;

	public void setInvalidationENCRYPT(boolean _invalidation) {
		ENCRYPT_invalidation = _invalidation;
	}

	public boolean isInvalidationENCRYPT() {
		return ENCRYPT_invalidation;
	}

	private boolean ENCRYPT_modified = false;

	public boolean isModifiedENCRYPT() {
		return ENCRYPT_modified;
	}

	public void unModifiedENCRYPT() {
		ENCRYPT_modified = false;
	}

	public String getENCRYPT() {
		return ENCRYPT;
	}

	public String getNvlENCRYPT() {
		if (getENCRYPT() == null) {
			return EMPTY_STRING;
		} else {
			return getENCRYPT();
		}
	}

	/**
	 * Stored exactly as passed, like the other fields; the class applies no transformation to this
	 * value.
	 */
	public void setENCRYPT(String arg) {
		if (arg == null) {
			this.ENCRYPT = EMPTY_STRING;
		} else {
			this.ENCRYPT = arg;
		}
		ENCRYPT_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : IS_KEY
	 * 물리 명 : IS_KEY
	 ***********************************************************/

	private String IS_KEY = MetaDto.EMPTY_STRING;
	private boolean IS_KEY_nullable = false;

	public boolean isNullableIS_KEY() {
		return IS_KEY_nullable;
	}

	private boolean IS_KEY_invalidation = false;

	public void setInvalidationIS_KEY(boolean _invalidation) {
		IS_KEY_invalidation = _invalidation;
	}

	public boolean isInvalidationIS_KEY() {
		return IS_KEY_invalidation;
	}

	private boolean IS_KEY_modified = false;

	public boolean isModifiedIS_KEY() {
		return IS_KEY_modified;
	}

	public void unModifiedIS_KEY() {
		IS_KEY_modified = false;
	}

	public String getIS_KEY() {
		return IS_KEY;
	}

	public String getNvlIS_KEY() {
		if (getIS_KEY() == null) {
			return EMPTY_STRING;
		} else {
			return getIS_KEY();
		}
	}

	/**
	 * IS_KEY is free text, and equals uses String.equals, so values differing only in letter case,
	 * such as "Y" and "y", are unequal.
	 */
	public void setIS_KEY(String arg) {
		if (arg == null) {
			this.IS_KEY = EMPTY_STRING;
		} else {
			this.IS_KEY = arg;
		}
		IS_KEY_modified = true;
		isModified = true;
	}

	/************************************************************
	 * 논리 명 : DECIMAL_SIZE
	 * 물리 명 : DECIMAL_SIZE
	 ***********************************************************/

	private String DECIMAL_SIZE = MetaDto.EMPTY_STRING;
	private boolean DECIMAL_SIZE_nullable = false;

	public boolean isNullableDECIMAL_SIZE() {
		return DECIMAL_SIZE_nullable;
	}

	private boolean DECIMAL_SIZE_invalidation = false;

	public void setInvalidationDECIMAL_SIZE(boolean _invalidation) {
		DECIMAL_SIZE_invalidation = _invalidation;
	}

	public boolean isInvalidationDECIMAL_SIZE() {
		return DECIMAL_SIZE_invalidation;
	}

	private boolean DECIMAL_SIZE_modified = false;

	public boolean isModifiedDECIMAL_SIZE() {
		return DECIMAL_SIZE_modified;
	}

	public void unModifiedDECIMAL_SIZE() {
		DECIMAL_SIZE_modified = false;
	}

	public String getDECIMAL_SIZE() {
		return DECIMAL_SIZE;
	}

	public String getNvlDECIMAL_SIZE() {
		if (getDECIMAL_SIZE() == null) {
			return EMPTY_STRING;
		} else {
			return getDECIMAL_SIZE();
		}
	}

	/**
	 * As with LENGTH, the value is kept as text, so equals compares it character by character and
	 * "2" and "2.0" differ.
	 */
	public void setDECIMAL_SIZE(String arg) {
		if (arg == null) {
			this.DECIMAL_SIZE = EMPTY_STRING;
		} else {
			this.DECIMAL_SIZE = arg;
		}
		DECIMAL_SIZE_modified = true;
		isModified = true;
	}

	/**
	 * Resets all seventeen per-field flags together. Afterwards getIsModifiedField returns an
	 * empty list and isModified returns false, while values and invalidation flags are left
	 * unchanged.
	 */
	public void clearAllIsModified() {
		this.LOGICAL_NAME_modified = false;
		this.PHYSICAL_NAME_modified = false;
		this.RESOURCE_ID_modified = false;
		this.RESOURCE_GROUP_modified = false;
		this.COMMENTS_modified = false;
		this.LENGTH_modified = false;
		this.FIELD_TYPE_modified = false;
		this.META_TYPE_modified = false;
		this.SCHEMA_modified = false;
		this.TABLE_NAME_modified = false;
		this.COLUMN_NAME_modified = false;
		this.DB_TYPE_modified = false;
		this.MASKING_modified = false;
		this.MASKING_RANGE_modified = false;
		this.ENCRYPT_modified = false;
		this.IS_KEY_modified = false;
		this.DECIMAL_SIZE_modified = false;

		// This is the only place the object-wide flag returns to false; the per-field unModified
		// methods leave it set.
		this.isModified = false;
	}

	/**
	 * Builds a fresh list on each call, in declaration order rather than the order of setting. For
	 * example, setCOMMENTS then setLOGICAL_NAME yields [LOGICAL_NAME, COMMENTS]. The names match
	 * the keys of fieldPropertyMap and the cases of get and set.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (this.LOGICAL_NAME_modified) {
			modifiedFields.add("LOGICAL_NAME");
		}
		if (this.PHYSICAL_NAME_modified) {
			modifiedFields.add("PHYSICAL_NAME");
		}
		if (this.RESOURCE_ID_modified) {
			modifiedFields.add("RESOURCE_ID");
		}
		if (this.RESOURCE_GROUP_modified) {
			modifiedFields.add("RESOURCE_GROUP");
		}
		if (this.COMMENTS_modified) {
			modifiedFields.add("COMMENTS");
		}
		if (this.LENGTH_modified) {
			modifiedFields.add("LENGTH");
		}
		if (this.FIELD_TYPE_modified) {
			modifiedFields.add("FIELD_TYPE");
		}
		if (this.META_TYPE_modified) {
			modifiedFields.add("META_TYPE");
		}
		if (this.SCHEMA_modified) {
			modifiedFields.add("SCHEMA");
		}
		if (this.TABLE_NAME_modified) {
			modifiedFields.add("TABLE_NAME");
		}
		if (this.COLUMN_NAME_modified) {
			modifiedFields.add("COLUMN_NAME");
		}
		if (this.DB_TYPE_modified) {
			modifiedFields.add("DB_TYPE");
		}
		if (this.MASKING_modified) {
			modifiedFields.add("MASKING");
		}
		if (this.MASKING_RANGE_modified) {
			modifiedFields.add("MASKING_RANGE");
		}
		if (this.ENCRYPT_modified) {
			modifiedFields.add("ENCRYPT");
		}
		if (this.IS_KEY_modified) {
			modifiedFields.add("IS_KEY");
		}
		if (this.DECIMAL_SIZE_modified) {
			modifiedFields.add("DECIMAL_SIZE");
		}

		return modifiedFields;
	}

	/**
	 * True after any setter call since the last clearAllIsModified, even if every per-field flag
	 * was later cleared with unModified methods.
	 */
	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * Creates a new MetaDto and fills it through clone(DataObject). Because that copies through
	 * the setters, the copy reports isModified true and all seventeen fields as modified, whatever
	 * the source's flags were.
	 */
	public Object clone() {
		MetaDto copyObj = new MetaDto();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _other) {
		// Copying from itself is skipped, so clone(this) leaves the modified flags untouched
		// instead of marking every field.
		if (this == _other) {
			return;
		}
		// _other must be a MetaDto. Any other DataObject subtype fails this cast with
		// ClassCastException before any field changes, and a null _other passes the cast but fails
		// with NullPointerException at the first getter.
		MetaDto metaDto = (MetaDto) _other;

		// Each value passes through its setter, so nulls in the source become EMPTY_STRING here.
		// Strings are immutable, so sharing the references does not tie the two objects together.
		setLOGICAL_NAME(metaDto.getLOGICAL_NAME());
		setPHYSICAL_NAME(metaDto.getPHYSICAL_NAME());
		setRESOURCE_ID(metaDto.getRESOURCE_ID());
		setRESOURCE_GROUP(metaDto.getRESOURCE_GROUP());
		setCOMMENTS(metaDto.getCOMMENTS());
		setLENGTH(metaDto.getLENGTH());
		setFIELD_TYPE(metaDto.getFIELD_TYPE());
		setMETA_TYPE(metaDto.getMETA_TYPE());
		setSCHEMA(metaDto.getSCHEMA());
		setTABLE_NAME(metaDto.getTABLE_NAME());
		setCOLUMN_NAME(metaDto.getCOLUMN_NAME());
		setDB_TYPE(metaDto.getDB_TYPE());
		setMASKING(metaDto.getMASKING());
		setMASKING_RANGE(metaDto.getMASKING_RANGE());
		setENCRYPT(metaDto.getENCRYPT());
		setIS_KEY(metaDto.getIS_KEY());
		setDECIMAL_SIZE(metaDto.getDECIMAL_SIZE());
	}

	/**
	 * Produces one "NAME : value" line per field in declaration order, each ending in a newline
	 * including the last; no flags are shown.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("LOGICAL_NAME : " + LOGICAL_NAME).append("\n");
		buffer.append("PHYSICAL_NAME : " + PHYSICAL_NAME).append("\n");
		buffer.append("RESOURCE_ID : " + RESOURCE_ID).append("\n");
		buffer.append("RESOURCE_GROUP : " + RESOURCE_GROUP).append("\n");
		buffer.append("COMMENTS : " + COMMENTS).append("\n");
		buffer.append("LENGTH : " + LENGTH).append("\n");
		buffer.append("FIELD_TYPE : " + FIELD_TYPE).append("\n");
		buffer.append("META_TYPE : " + META_TYPE).append("\n");
		buffer.append("SCHEMA : " + SCHEMA).append("\n");
		buffer.append("TABLE_NAME : " + TABLE_NAME).append("\n");
		buffer.append("COLUMN_NAME : " + COLUMN_NAME).append("\n");
		buffer.append("DB_TYPE : " + DB_TYPE).append("\n");
		buffer.append("MASKING : " + MASKING).append("\n");
		buffer.append("MASKING_RANGE : " + MASKING_RANGE).append("\n");
		buffer.append("ENCRYPT : " + ENCRYPT).append("\n");
		buffer.append("IS_KEY : " + IS_KEY).append("\n");
		buffer.append("DECIMAL_SIZE : " + DECIMAL_SIZE).append("\n");
		return buffer.toString();
	}

	/**
	 * Shared by every instance and filled once in the static block below. LinkedHashMap keeps
	 * insertion order, so iteration follows the field declaration order; 17 is the number of
	 * entries it receives.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap =
			new LinkedHashMap<String, FieldProperty>(17);
	static {
		// Every field is registered with the same numeric arguments and two nulls. The key and the
		// name passed to the factory must match the names used by get, set and getIsModifiedField.
		fieldPropertyMap.put("LOGICAL_NAME",
				FieldPropertyFactory.getFieldProperty("LOGICAL_NAME",
						66, 100, -1, null, null));
		fieldPropertyMap.put("PHYSICAL_NAME",
				FieldPropertyFactory.getFieldProperty("PHYSICAL_NAME",
						66, 100, -1, null, null));
		fieldPropertyMap.put("RESOURCE_ID",
				FieldPropertyFactory.getFieldProperty("RESOURCE_ID",
						66, 100, -1, null, null));
		fieldPropertyMap.put("RESOURCE_GROUP",
				FieldPropertyFactory.getFieldProperty("RESOURCE_GROUP",
						66, 100, -1, null, null));
		fieldPropertyMap.put("COMMENTS",
				FieldPropertyFactory.getFieldProperty("COMMENTS",
						66, 100, -1, null, null));
		fieldPropertyMap.put("LENGTH",
				FieldPropertyFactory.getFieldProperty("LENGTH", 66,
						100, -1, null, null));
		fieldPropertyMap.put("FIELD_TYPE",
				FieldPropertyFactory.getFieldProperty("FIELD_TYPE",
						66, 100, -1, null, null));
		fieldPropertyMap.put("META_TYPE",
				FieldPropertyFactory.getFieldProperty("META_TYPE",
						66, 100, -1, null, null));
		fieldPropertyMap.put("SCHEMA",
				FieldPropertyFactory.getFieldProperty("SCHEMA", 66,
						100, -1, null, null));
		fieldPropertyMap.put("TABLE_NAME",
				FieldPropertyFactory.getFieldProperty("TABLE_NAME",
						66, 100, -1, null, null));
		fieldPropertyMap.put("COLUMN_NAME",
				FieldPropertyFactory.getFieldProperty("COLUMN_NAME",
						66, 100, -1, null, null));
		fieldPropertyMap.put("DB_TYPE",
				FieldPropertyFactory.getFieldProperty("DB_TYPE",
						66, 100, -1, null, null));
		fieldPropertyMap.put("MASKING",
				FieldPropertyFactory.getFieldProperty("MASKING",
						66, 100, -1, null, null));
		fieldPropertyMap.put("MASKING_RANGE",
				FieldPropertyFactory.getFieldProperty("MASKING_RANGE",
						66, 100, -1, null, null));
		fieldPropertyMap.put("ENCRYPT",
				FieldPropertyFactory.getFieldProperty("ENCRYPT",
						66, 100, -1, null, null));
		fieldPropertyMap.put("IS_KEY",
				FieldPropertyFactory.getFieldProperty("IS_KEY", 66,
						100, -1, null, null));
		fieldPropertyMap.put("DECIMAL_SIZE",
				FieldPropertyFactory.getFieldProperty("DECIMAL_SIZE",
						66, 100, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, not a copy, so a change made through one instance's
	 * result is seen by all instances and by getFieldPropertyMapByStatic.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Gives static access to the same map, usable without creating an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Names are matched exactly and case-sensitively, so "logical_name" throws
	 * FieldNotFoundException, and a null fieldName throws NullPointerException from the String
	 * switch. Each value is a String returned as Object.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "LOGICAL_NAME":
			return getLOGICAL_NAME();
		case "PHYSICAL_NAME":
			return getPHYSICAL_NAME();
		case "RESOURCE_ID":
			return getRESOURCE_ID();
		case "RESOURCE_GROUP":
			return getRESOURCE_GROUP();
		case "COMMENTS":
			return getCOMMENTS();
		case "LENGTH":
			return getLENGTH();
		case "FIELD_TYPE":
			return getFIELD_TYPE();
		case "META_TYPE":
			return getMETA_TYPE();
		case "SCHEMA":
			return getSCHEMA();
		case "TABLE_NAME":
			return getTABLE_NAME();
		case "COLUMN_NAME":
			return getCOLUMN_NAME();
		case "DB_TYPE":
			return getDB_TYPE();
		case "MASKING":
			return getMASKING();
		case "MASKING_RANGE":
			return getMASKING_RANGE();
		case "ENCRYPT":
			return getENCRYPT();
		case "IS_KEY":
			return getIS_KEY();
		case "DECIMAL_SIZE":
			return getDECIMAL_SIZE();
		default:
			// Any name outside the seventeen cases above ends here, and the exception carries the
			// requested name.
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Name-keyed entry point that calls the typed setter, so null handling and the modified flags
	 * behave exactly as for direct calls.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "LOGICAL_NAME":
			// arg must be a String or null. Null passes the cast and is stored as EMPTY_STRING,
			// while an Integer 12 given for LENGTH throws ClassCastException and leaves the value
			// and flags unchanged.
			setLOGICAL_NAME((String) arg);
			break;
		case "PHYSICAL_NAME":
			setPHYSICAL_NAME((String) arg);
			break;
		case "RESOURCE_ID":
			setRESOURCE_ID((String) arg);
			break;
		case "RESOURCE_GROUP":
			setRESOURCE_GROUP((String) arg);
			break;
		case "COMMENTS":
			setCOMMENTS((String) arg);
			break;
		case "LENGTH":
			setLENGTH((String) arg);
			break;
		case "FIELD_TYPE":
			setFIELD_TYPE((String) arg);
			break;
		case "META_TYPE":
			setMETA_TYPE((String) arg);
			break;
		case "SCHEMA":
			setSCHEMA((String) arg);
			break;
		case "TABLE_NAME":
			setTABLE_NAME((String) arg);
			break;
		case "COLUMN_NAME":
			setCOLUMN_NAME((String) arg);
			break;
		case "DB_TYPE":
			setDB_TYPE((String) arg);
			break;
		case "MASKING":
			setMASKING((String) arg);
			break;
		case "MASKING_RANGE":
			setMASKING_RANGE((String) arg);
			break;
		case "ENCRYPT":
			setENCRYPT((String) arg);
			break;
		case "IS_KEY":
			setIS_KEY((String) arg);
			break;
		case "DECIMAL_SIZE":
			setDECIMAL_SIZE((String) arg);
			break;
		default:
			// Unknown names throw before any field or flag is touched.
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Takes a MetaDto parameter, so it overloads rather than overrides Object.equals(Object); a
	 * call through an Object-typed reference, as collections make, does not reach this method.
	 */
	public boolean equals(MetaDto obj) {
		if (obj == this) {
			return true;
		}

		// Each field is compared null-safely. obj must not be null, since its getters are called.
		// Flags are not compared, so an object made by clone() equals its source even though their
		// modified flags differ.
		if (LOGICAL_NAME == null ? (obj.getLOGICAL_NAME() != null)
				: !LOGICAL_NAME.equals(obj.getLOGICAL_NAME()))
			return false;
		if (PHYSICAL_NAME == null ? (obj.getPHYSICAL_NAME() != null)
				: !PHYSICAL_NAME.equals(obj.getPHYSICAL_NAME()))
			return false;
		if (RESOURCE_ID == null ? (obj.getRESOURCE_ID() != null)
				: !RESOURCE_ID.equals(obj.getRESOURCE_ID()))
			return false;
		if (RESOURCE_GROUP == null ? (obj.getRESOURCE_GROUP() != null)
				: !RESOURCE_GROUP.equals(obj.getRESOURCE_GROUP()))
			return false;
		if (COMMENTS == null ? (obj.getCOMMENTS() != null)
				: !COMMENTS.equals(obj.getCOMMENTS()))
			return false;
		if (LENGTH == null ? (obj.getLENGTH() != null)
				: !LENGTH.equals(obj.getLENGTH()))
			return false;
		if (FIELD_TYPE == null ? (obj.getFIELD_TYPE() != null)
				: !FIELD_TYPE.equals(obj.getFIELD_TYPE()))
			return false;
		if (META_TYPE == null ? (obj.getMETA_TYPE() != null)
				: !META_TYPE.equals(obj.getMETA_TYPE()))
			return false;
		if (SCHEMA == null ? (obj.getSCHEMA() != null)
				: !SCHEMA.equals(obj.getSCHEMA()))
			return false;
		if (TABLE_NAME == null ? (obj.getTABLE_NAME() != null)
				: !TABLE_NAME.equals(obj.getTABLE_NAME()))
			return false;
		if (COLUMN_NAME == null ? (obj.getCOLUMN_NAME() != null)
				: !COLUMN_NAME.equals(obj.getCOLUMN_NAME()))
			return false;
		if (DB_TYPE == null ? (obj.getDB_TYPE() != null)
				: !DB_TYPE.equals(obj.getDB_TYPE()))
			return false;
		if (MASKING == null ? (obj.getMASKING() != null)
				: !MASKING.equals(obj.getMASKING()))
			return false;
		if (MASKING_RANGE == null ? (obj.getMASKING_RANGE() != null)
				: !MASKING_RANGE.equals(obj.getMASKING_RANGE()))
			return false;
		if (ENCRYPT == null ? (obj.getENCRYPT() != null)
				: !ENCRYPT.equals(obj.getENCRYPT()))
			return false;
		if (IS_KEY == null ? (obj.getIS_KEY() != null)
				: !IS_KEY.equals(obj.getIS_KEY()))
			return false;
		if (DECIMAL_SIZE == null ? (obj.getDECIMAL_SIZE() != null)
				: !DECIMAL_SIZE.equals(obj.getDECIMAL_SIZE()))
			return false;

		// Reached only when all seventeen values match.
		return true;
	}

	/**
	 * Delegates to default serialization, so every non-static field is written, including the
	 * value strings and all flags; the static fieldPropertyMap is not part of the stream.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}
}
