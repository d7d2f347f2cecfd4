/*
 * Holds one sequencer record of three fields: a string id and long range and sequence values. The
 * fields can be reached through typed getters and setters or through name-based get and set. Every
 * setter raises a per-field modified flag and an object-wide isModified flag, which
 * getIsModifiedField reports and clearAllIsModified and clear reset. A null id is stored as
 * EMPTY_STRING, and a null or empty range or sequence is stored as 0. Field metadata sits in one
 * static insertion-ordered map shared by all instances.
 */
package com.renmeno.proobject.engine.system.dto.sequencer;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
* access file data objects
*/
@DataObject
public class FileSequencerDto extends com.renmeno.proobject.model.dataobject.DataObject {

  private static final long serialVersionUID = 1L;

  private final static String DTO_LOGICAL_NAME ="FileSequencerDto";

  @Override
  public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
  }

  /**
   * Object-wide change flag, set by every setter and cleared by clearAllIsModified, which clear
   * also calls; being transient, it reads back as false after deserialization.
   */
  private transient boolean isModified = false;

	/**
	 * Starts as EMPTY_STRING, and setId stores EMPTY_STRING in place of null.
	 */
	private String id = EMPTY_STRING;

	private transient boolean id_nullable = false;

	public boolean isNullableId() {
		return id_nullable;
	}

	/**
	 * invalidation flag
	 */
	private transient boolean id_invalidation = false;

	/** @set 
	* invalidation
	* @param */

	public void setInvalidationId(boolean invalidation) {
		this.id_invalidation = invalidation;
	}

	/** @get 
	* invalidation
	* @return */

	public boolean isInvalidationId() {
		return id_invalidation;
	}

	/**
	 * Modification flag
	 * Sets as true when setting the value
	 */
	private transient boolean id_modified = false;

	/** @get 
	* is Modified
	* @return */

	public boolean isModifiedId() {
		return id_modified;
	}

	/**
	* isModifiedReset
	*/

	public void unModifiedId() {
		this.id_modified = false;
	}

	/**
	* get id
	* @return */

	public String getId() {
		return id;
	}

	/**
	 * Falls back to EMPTY_STRING when getId returns null.
	 */
	public String getNvlId() {
		if(getId() == null) {
			return EMPTY_STRING;
		} else {
			return getId();
		}
	}

	/** @set 
	* id
	* @param */

	public void setId(String id) {
		// Null input becomes EMPTY_STRING, so a later getId returns that and not null.
		if(id == null) {
			this.id = EMPTY_STRING;
		} else {
			this.id = id;
		}
		// Marks the field modified even when the value is unchanged; for example, setId(getId())
		// still adds id to getIsModifiedField.
		this.id_modified = true;
		this.isModified = true;
	}

	private long range = 0;

	private transient boolean range_nullable = false;

	public boolean isNullableRange() {
		return range_nullable;
	}

	/**
	 * invalidation flag
	 */
	private transient boolean range_invalidation = false;

	/** @set 
	* invalidation
	* @param */

	public void setInvalidationRange(boolean invalidation) {
		this.range_invalidation = invalidation;
	}

	/** @get 
	* invalidation
	* @return */

	public boolean isInvalidationRange() {
		return range_invalidation;
	}

	/**
	 * Modification flag
	 * Sets as true when setting the value
	 */
	private transient boolean range_modified = false;

	/** @get 
	* is Modified
	* @return */

	public boolean isModifiedRange() {
		return range_modified;
	}

	/**
	* isModifiedReset
	*/

	public void unModifiedRange() {
		this.range_modified = false;
	}

	/**
	* get range
	* @return */

	public long getRange() {
		return range;
	}

	/** @set 
	* range
	* @param */

	public void setRange(long range) {
		// Primitive overload: stores the value as given and flags range modified.
		this.range = range;
		this.range_modified = true;
		this.isModified = true;
	}

	/** @set 
	* range
	* @param */

	public void setRange(Long range) {
		// A null Long is stored as 0, so a stored 0 cannot be told apart from a null that was set.
		if(range == null) {
			this.range = 0;
		} else {
			this.range = range.longValue();
		}
		this.range_modified = true;
		this.isModified = true;
	}

  /** @set 
  * range
  * @param */

  public void setRange(String range) {
    // Null or empty text gives 0; other text goes through Long.parseLong, which throws
    // NumberFormatException on input like "12a" before the field or either flag is touched.
    if(range == null || range.length() == 0) {
      this.range= 0;
    } else {
      this.range = Long.parseLong(range);
    }
    this.range_modified = true;
    this.isModified = true;
  }

	private long sequence = 0;

	private transient boolean sequence_nullable = false;

	public boolean isNullableSequence() {
		return sequence_nullable;
	}

	/**
	 * invalidation flag
	 */
	private transient boolean sequence_invalidation = false;

	/** @set 
	* invalidation
	* @param */

	public void setInvalidationSequence(boolean invalidation) {
		this.sequence_invalidation = invalidation;
	}

	/** @get 
	* invalidation
	* @return */

	public boolean isInvalidationSequence() {
		return sequence_invalidation;
	}

	/**
	 * Modification flag
	 * Sets as true when setting the value
	 */
	private transient boolean sequence_modified = false;

	/** @get 
	* is Modified
	* @return */

	public boolean isModifiedSequence() {
		return sequence_modified;
	}

	/**
	* isModifiedReset
	*/

	public void unModifiedSequence() {
		this.sequence_modified = false;
	}

	/**
	* get sequence
	* @return */

	public long getSequence() {
		return sequence;
	}

	/** @set 
	* sequence
	* @param */

	public void setSequence(long sequence) {
		this.sequence = sequence;
		this.sequence_modified = true;
		this.isModified = true;
	}

	/** @set 
	* sequence
	* @param */

	public void setSequence(Long sequence) {
		// Same null-to-0 rule as setRange(Long).
		if(sequence == null) {
			this.sequence = 0;
		} else {
			this.sequence = sequence.longValue();
		}
		this.sequence_modified = true;
		this.isModified = true;
	}

  /** @set 
  * sequence
  * @param */

  public void setSequence(String sequence) {
    // Same parsing rule as setRange(String); a parse failure leaves sequence and its flags as they
    // were.
    if(sequence == null || sequence.length() == 0) {
      this.sequence= 0;
    } else {
      this.sequence = Long.parseLong(sequence);
    }
    this.sequence_modified = true;
    this.isModified = true;
  }

  /**
	 * isModified
	 */

	@Override
	public void clearAllIsModified() {
		id_modified = false;
		range_modified = false;
		sequence_modified = false;
		this.isModified = false;
	}

	/** @get 
	* isModifiedFields
	* @return */

	@Override
	public List<String> getIsModifiedField() {
		// Names come out in the fixed order id, range, sequence, not the order they were set;
		// after setSequence then setId the result is [id, sequence].
		List<String> modifiedFields = new ArrayList<String>();
		if(id_modified) modifiedFields.add("id");
		if(range_modified) modifiedFields.add("range");
		if(sequence_modified) modifiedFields.add("sequence");
		return modifiedFields;
	}

	/** @get 
	* isModified
	* @return */

	@Override
	public boolean isModified() {
		return isModified;
	}

  @Override
	public Object clone() {
    // Copies through clone(DataObject), which calls the setters, so the copy starts with every
    // modified flag set and every invalidation flag false.
    FileSequencerDto copyObj = new FileSequencerDto();
    copyObj.clone(this);
    return copyObj;
  }

  /**
   * Copies the field values of the given object into this one
   */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject src) {
    // Copying onto itself is skipped; src must be a FileSequencerDto, otherwise the cast throws
    // ClassCastException.
    if(this == src) return;
		FileSequencerDto obj = (FileSequencerDto)src;
		setId(obj.getId());
		setRange(obj.getRange());
		setSequence(obj.getSequence());
  }

  @Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("id : ").append(id).append("\n");
		buffer.append("range : ").append(range).append("\n");
		buffer.append("sequence : ").append(sequence).append("\n");
		return buffer.toString();
	}

  /**
   * One map shared by all instances and returned directly by both accessors; LinkedHashMap keeps
   * the id, range, sequence insertion order.
   */
  private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
  static {
		fieldPropertyMap.put("id", FieldProperty.builder()
			.setPhysicalName("id")
			.setLogicalName("id")
			.setType(66)
			.setLength(1000)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("range", FieldProperty.builder()
			.setPhysicalName("range")
			.setLogicalName("range")
			.setType(131)
			.setLength(1000)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("sequence", FieldProperty.builder()
			.setPhysicalName("sequence")
			.setLogicalName("sequence")
			.setType(131)
			.setLength(1000)
			.setDecimal(-1)
			.build());
  }

  @Override
  public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }

  @Override
  public Object get(String fieldName) throws FieldNotFoundException {
		// Unknown names throw FieldNotFoundException, and a null fieldName makes the String switch
		// throw NullPointerException.
		switch(fieldName) {
			case "id":
				return getId();
			case "range":
				// range and sequence come back boxed as Long.
				return getRange();
			case "sequence":
				return getSequence();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// arg must be a String for id and a Long or null for range and sequence; another type such
		// as Integer throws ClassCastException.
		switch(fieldName) {
			case "id":
				setId((String)arg);
				break;
			case "range":
				setRange((Long)arg);
				break;
			case "sequence":
				setSequence((Long)arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
        
   	FileSequencerDto other = (FileSequencerDto) obj;
      // Equality uses only the three values; the modified and invalidation flags are ignored.
      if (id == null) {
         if (other.getId() != null)
            return false;
      } else if (!id.equals(other.getId()))
         return false;
      // Longs are compared by value; range 5 equals range 5 whatever the flags say.
      if (range != other.getRange()) 
         return false;
      if (sequence != other.getSequence()) 
         return false;
      
      return true;
   }

	@Override
	public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Hashes the same three fields equals compares, folding each long's high and low 32 bits
      // together, so equal objects get equal hashes.
      result = prime * result + (id == null ? 0 : id.hashCode());
      result = prime * result + (int) (range ^ (range >>> 32));
      result = prime * result + (int) (sequence ^ (sequence >>> 32));
      return result;
   }

   @Override
	public void clear() {
    // Restores the defaults a new object starts with, then clears every modified flag so
    // isModified returns false.
    id = EMPTY_STRING;
    range = 0;
    sequence = 0;
    clearAllIsModified();
   }

	/**
	 * Uses default serialization only; the transient flags are not written and come back false.
	 */
	private void writeObject(ObjectOutputStream stream)
    throws IOException {
    stream.defaultWriteObject();
  }
}
