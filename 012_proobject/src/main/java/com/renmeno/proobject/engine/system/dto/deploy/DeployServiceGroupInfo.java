/*
 * Holds one service group's deployment entry: a serviceGroup string, two optional Integer path
 * indexes, and four growable lists of int path indexes, each backed by an IntArrayList. Every
 * field has a modified flag that its mutators raise and that its unModified and clear methods
 * lower, plus an invalidation flag that only its own setter changes. Name-based access goes
 * through get and set, whose switch cases use the same seven keys as the static fieldPropertyMap,
 * so a new field needs an entry in all three as well as in clone, toString and equals. The Integer
 * and String overloads map null or empty input to null for the scalar indexes and to 0 for list
 * elements.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.IntArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclass of the model DataObject base class, whose EMPTY_STRING and ZERO_INTEGER constants
 * supply the defaults used by the setters and the Nvl getters below.
 */
@DataObject
public class DeployServiceGroupInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Fixed logical name handed out by getDtoLogicalName; it is the same for every instance and
	 * matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "DeployServiceGroupInfo";
	/**
	 * Explicit stream version id; Java serialization checks it on read, so changing it makes
	 * instances written earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the static constant, not anything derived from the instance's field values.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Starts as the base class's EMPTY_STRING rather than null, and setServiceGroup keeps it there
	 * on null input, so the field is non-null unless set through the field directly.
	 */
	private String serviceGroup           = EMPTY_STRING;
	/**
	 * Fixed at false by its initializer; no method in this class changes it, so
	 * isNullableServiceGroup always reports false.
	 */
	private boolean serviceGroup_nullable = false;
	public  boolean isNullableServiceGroup() {
		return this.serviceGroup_nullable;
	}

	/**
	 * Invalidation flag for serviceGroup; only its own setter changes it, and clone, equals and
	 * the modified-tracking methods leave it out, while writeObject serializes it with the other
	 * fields.
	 */
	private boolean serviceGroup_invalidation = false;
	public  void    setInvalidationServiceGroup(boolean invalidation) {
	    this.serviceGroup_invalidation = invalidation;
	}
	public  boolean isInvalidationServiceGroup() {
	    return this.serviceGroup_invalidation;
	}

	/**
	 * Raised by setServiceGroup, which clone and set(String, Object) also call, and lowered only
	 * by unModifiedServiceGroup.
	 */
	private boolean serviceGroup_modified = false;
	public  boolean isModifiedServiceGroup() {
	    return this.serviceGroup_modified;
	}

	public  void    unModifiedServiceGroup() {
	    this.serviceGroup_modified = false;
	}

	public String getServiceGroup() {
		return this.serviceGroup;
	}

	/**
	 * Falls back to EMPTY_STRING when the stored value is null; because setServiceGroup never
	 * stores null, this normally returns the stored string unchanged.
	 */
	public String getNvlServiceGroup() {
		if (this.getServiceGroup() == null) {
			return EMPTY_STRING;
		} else {
			return this.getServiceGroup();
		}
	}

	/**
	 * A null argument is stored as EMPTY_STRING, so getServiceGroup returns non-null afterwards;
	 * the modified flag is raised even when the new value equals the old one.
	 */
	public void setServiceGroup(String serviceGroup) {
	    if ( serviceGroup == null ) 
	        this.serviceGroup =  EMPTY_STRING;
	    else
	        this.serviceGroup =  serviceGroup;

		this.serviceGroup_modified = true;
	}

	/**
	 * Unlike serviceGroup this starts as null, and null is kept as a distinct unset state; callers
	 * who need a number read it through getNvlServiceGroupConfigPathIndex.
	 */
	private Integer serviceGroupConfigPathIndex = null;
	/**
	 * Fixed at true by its initializer; nothing in this class changes it.
	 */
	private boolean serviceGroupConfigPathIndex_nullable = true;
	public  boolean isNullableServiceGroupConfigPathIndex() {
		return this.serviceGroupConfigPathIndex_nullable;
	}

	private boolean serviceGroupConfigPathIndex_invalidation = false;
	public  void    setInvalidationServiceGroupConfigPathIndex(boolean invalidation) {
	    this.serviceGroupConfigPathIndex_invalidation = invalidation;
	}
	public  boolean isInvalidationServiceGroupConfigPathIndex() {
	    return this.serviceGroupConfigPathIndex_invalidation;
	}

	/**
	 * Raised by each of the three setter overloads below and lowered only by
	 * unModifiedServiceGroupConfigPathIndex.
	 */
	private boolean serviceGroupConfigPathIndex_modified = false;
	public  boolean isModifiedServiceGroupConfigPathIndex() {
	    return this.serviceGroupConfigPathIndex_modified;
	}

	public  void    unModifiedServiceGroupConfigPathIndex() {
	    this.serviceGroupConfigPathIndex_modified = false;
	}

	public Integer getServiceGroupConfigPathIndex() {
		return this.serviceGroupConfigPathIndex;
	}

	/**
	 * Maps an unset index to ZERO_INTEGER: a fresh instance returns ZERO_INTEGER here while
	 * getServiceGroupConfigPathIndex returns null.
	 */
	public Integer getNvlServiceGroupConfigPathIndex() {
		if (this.getServiceGroupConfigPathIndex() == null) {
			return ZERO_INTEGER;
		} else {
			return this.getServiceGroupConfigPathIndex();
		}
	}

	/**
	 * Stores the argument as given, null included; this is the overload that set(String, Object)
	 * and clone reach, since both pass an Integer.
	 */
	public void setServiceGroupConfigPathIndex(Integer serviceGroupConfigPathIndex) {
	    if ( serviceGroupConfigPathIndex == null ) 
	        this.serviceGroupConfigPathIndex =  null;
	    else
	        this.serviceGroupConfigPathIndex =  serviceGroupConfigPathIndex;

		this.serviceGroupConfigPathIndex_modified = true;
	}

	/**
	 * Boxes the primitive with new Integer, so after this overload the field is non-null.
	 */
	public void setServiceGroupConfigPathIndex(int serviceGroupConfigPathIndex) {
		this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
		this.serviceGroupConfigPathIndex_modified = true;
	}

	/**
	 * Null or empty text clears the field to null; other text is parsed by new Integer(String), so
	 * "12" stores 12, while "1a" or "3.0" throws NumberFormatException before the field or the
	 * flag changes.
	 */
	public void setServiceGroupConfigPathIndex(String serviceGroupConfigPathIndex) {
	    if ( serviceGroupConfigPathIndex == null || serviceGroupConfigPathIndex.length() == 0 ) 
	        this.serviceGroupConfigPathIndex =  null;
	    else
		this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
		// Sits outside the unbraced if/else, so it runs after both the cleared and the parsed
		// branch.
		this.serviceGroupConfigPathIndex_modified = true;
	}

	/**
	 * Mirrors serviceGroupConfigPathIndex: null by default, null allowed, and its nullable flag
	 * fixed at true.
	 */
	private Integer serviceGroupParameterPathIndex = null;
	private boolean serviceGroupParameterPathIndex_nullable = true;
	public  boolean isNullableServiceGroupParameterPathIndex() {
		return this.serviceGroupParameterPathIndex_nullable;
	}

	private boolean serviceGroupParameterPathIndex_invalidation = false;
	public  void    setInvalidationServiceGroupParameterPathIndex(boolean invalidation) {
	    this.serviceGroupParameterPathIndex_invalidation = invalidation;
	}
	public  boolean isInvalidationServiceGroupParameterPathIndex() {
	    return this.serviceGroupParameterPathIndex_invalidation;
	}

	/**
	 * Raised by the Integer, int and String setters and lowered only by
	 * unModifiedServiceGroupParameterPathIndex.
	 */
	private boolean serviceGroupParameterPathIndex_modified = false;
	public  boolean isModifiedServiceGroupParameterPathIndex() {
	    return this.serviceGroupParameterPathIndex_modified;
	}

	public  void    unModifiedServiceGroupParameterPathIndex() {
	    this.serviceGroupParameterPathIndex_modified = false;
	}

	public Integer getServiceGroupParameterPathIndex() {
		return this.serviceGroupParameterPathIndex;
	}

	/**
	 * Returns ZERO_INTEGER for a null index, so through this getter a stored 0 and an unset index
	 * look the same; use the plain getter to tell them apart.
	 */
	public Integer getNvlServiceGroupParameterPathIndex() {
		if (this.getServiceGroupParameterPathIndex() == null) {
			return ZERO_INTEGER;
		} else {
			return this.getServiceGroupParameterPathIndex();
		}
	}

	/**
	 * Stores the Integer as given, null meaning unset; clone copies the source value through this
	 * overload.
	 */
	public void setServiceGroupParameterPathIndex(Integer serviceGroupParameterPathIndex) {
	    if ( serviceGroupParameterPathIndex == null ) 
	        this.serviceGroupParameterPathIndex =  null;
	    else
	        this.serviceGroupParameterPathIndex =  serviceGroupParameterPathIndex;

		this.serviceGroupParameterPathIndex_modified = true;
	}

	/**
	 * Primitive overload; the boxed value is never null, so this cannot clear the index.
	 */
	public void setServiceGroupParameterPathIndex(int serviceGroupParameterPathIndex) {
		this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
		this.serviceGroupParameterPathIndex_modified = true;
	}

	/**
	 * Same parsing rule as the String setter for the config index: "" or null clears to null, "7"
	 * stores 7, and malformed text throws NumberFormatException with the field and flag unchanged.
	 */
	public void setServiceGroupParameterPathIndex(String serviceGroupParameterPathIndex) {
	    if ( serviceGroupParameterPathIndex == null || serviceGroupParameterPathIndex.length() == 0 ) 
	        this.serviceGroupParameterPathIndex =  null;
	    else
		this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
		// Runs for both branches of the unbraced if/else above.
		this.serviceGroupParameterPathIndex_modified = true;
	}

	/**
	 * Growable primitive int list, empty at construction; public callers reach it only through
	 * int[] conversions and per-index methods, and the list object itself only through the private
	 * getter below.
	 */
	private IntArrayList serviceGroupBinaryPathIndex = new IntArrayList();
	/**
	 * Private accessor so equals can read another instance's list object directly.
	 */
	private IntArrayList getServiceGroupBinaryPathIndexList() { return this.serviceGroupBinaryPathIndex; }
	private boolean serviceGroupBinaryPathIndex_invalidation = false;
	public  void    setInvalidationServiceGroupBinaryPathIndex(boolean invalidation) {
	    this.serviceGroupBinaryPathIndex_invalidation = invalidation;
	}
	public  boolean isInvalidationServiceGroupBinaryPathIndex() {
	    return this.serviceGroupBinaryPathIndex_invalidation;
	}

	private boolean serviceGroupBinaryPathIndex_modified = false;
	public  boolean isModifiedServiceGroupBinaryPathIndex() {
	    return this.serviceGroupBinaryPathIndex_modified;
	}

	public  void    unModifiedServiceGroupBinaryPathIndex() {
	    this.serviceGroupBinaryPathIndex_modified = false;
	}

	/**
	 * Empties the list and lowers the modified flag, so a clear on its own is not reported as a
	 * change; clone relies on this before re-adding the source's entries.
	 */
	public void clearServiceGroupBinaryPathIndex() {
		this.serviceGroupBinaryPathIndex.clear();
		this.serviceGroupBinaryPathIndex_modified = false;
	}

	/**
	 * Delegates to IntArrayList.ensureCapacity; it neither changes the size nor touches the
	 * modified flag.
	 */
	public void ensureCapacityServiceGroupBinaryPathIndex(int   minCapacity) {
        this.serviceGroupBinaryPathIndex.ensureCapacity(minCapacity);
    }

	/**
	 * Delegates to IntArrayList.create with the given size and raises the flag; the effect on
	 * existing entries is whatever create does.
	 */
	public void createServiceGroupBinaryPathIndex(int   _size) {
        this.serviceGroupBinaryPathIndex.create(_size);
        this.serviceGroupBinaryPathIndex_modified = true;
    }

	/**
	 * Pads with zeros until _index is a valid position: with size 2, fill(4) adds 0 at positions
	 * 2, 3 and 4 for a size of 5, while fill(1) adds nothing and leaves the flag alone. Returns
	 * this so calls can be chained, e.g. fill(3) followed by a set at 3.
	 */
	public DeployServiceGroupInfo fillServiceGroupBinaryPathIndex(int   _index) {
        // Reserves room for _index+1 entries, the size the loop below ends at.
        this.ensureCapacityServiceGroupBinaryPathIndex(_index+1);
        // Starts at the current size, so existing entries are kept; a negative _index makes the
        // loop run zero times.
        for (int i = this.sizeServiceGroupBinaryPathIndex(); i < _index+1; i++) {
            this.serviceGroupBinaryPathIndex.add(i, 0);
            this.serviceGroupBinaryPathIndex_modified = true;
        }
        return this;
    }
    public int sizeServiceGroupBinaryPathIndex() {
        return this.serviceGroupBinaryPathIndex.size();
    }

	/**
	 * Whole-list read through toArray; get(String) returns this int[] form for the field.
	 */
	public int[] getServiceGroupBinaryPathIndex() {
        return this.serviceGroupBinaryPathIndex.toArray();
    }

    /**
     * Single-entry read; an index outside the list is handled by IntArrayList.get.
     */
    public int getServiceGroupBinaryPathIndex(int _index) {
        return this.serviceGroupBinaryPathIndex.get(_index);
    }

	/**
	 * Replaces the whole list. The inner list is cleared directly rather than through
	 * clearServiceGroupBinaryPathIndex, so for a null array the list ends empty and the flag keeps
	 * its previous value, while an empty array still raises it.
	 */
	public void setServiceGroupBinaryPathIndex(int[] serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.clear(); 
        if(serviceGroupBinaryPathIndex == null) return;
        this.serviceGroupBinaryPathIndex.addAll(serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
	}

	/**
	 * Writes one position through IntArrayList.set; when _index may lie past the end,
	 * fillServiceGroupBinaryPathIndex can pad the list first.
	 */
	public void setServiceGroupBinaryPathIndex(int _index, int serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.set(_index, serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
    }
	/**
	 * Null elements become 0, so {4, null, 9} stores 4, 0, 9; capacity is reserved for the array
	 * length before the appends.
	 */
	public void setServiceGroupBinaryPathIndex(Integer[] serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.clear(); 
        if(serviceGroupBinaryPathIndex == null) return;
        this.serviceGroupBinaryPathIndex.ensureCapacity(serviceGroupBinaryPathIndex.length);
        int n = serviceGroupBinaryPathIndex.length;
        for (int i = 0; i < n; i++) {
            if ( serviceGroupBinaryPathIndex[i] == null ) {
                this.serviceGroupBinaryPathIndex.add(0);
            } else {
                this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex[i].intValue());
            }
        }
        this.serviceGroupBinaryPathIndex_modified = true;
	}
	/**
	 * Elements go through Integer.parseInt with null or empty text giving 0, so {"5", "", null}
	 * stores 5, 0, 0. A malformed element throws NumberFormatException after the list was cleared
	 * and partly refilled, and in that case the flag is not raised.
	 */
	public void setServiceGroupBinaryPathIndex(String[] serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.clear(); 
        if(serviceGroupBinaryPathIndex == null) return;
        this.serviceGroupBinaryPathIndex.ensureCapacity(serviceGroupBinaryPathIndex.length);
        int n = serviceGroupBinaryPathIndex.length;
        for (int i = 0; i < n; i++) {
            if ( serviceGroupBinaryPathIndex[i] == null || serviceGroupBinaryPathIndex[i].length() == 0 ) {
                this.serviceGroupBinaryPathIndex.add(0);
            } else {
                this.serviceGroupBinaryPathIndex.add(Integer.parseInt(serviceGroupBinaryPathIndex[i]));
            }
        }
        this.serviceGroupBinaryPathIndex_modified = true;
	}
	/**
	 * A null Integer writes 0 at _index; it does not remove the entry.
	 */
	public void setServiceGroupBinaryPathIndex(int _index, Integer serviceGroupBinaryPathIndex) {
        if ( serviceGroupBinaryPathIndex == null ) {
            this.serviceGroupBinaryPathIndex.set(_index, 0);
        } else {
            this.serviceGroupBinaryPathIndex.set(_index, serviceGroupBinaryPathIndex.intValue());
        }
        this.serviceGroupBinaryPathIndex_modified = true;
    }
    /**
     * Empty or null text writes 0; other text is parsed with Integer.parseInt, e.g. "-3" writes
     * -3.
     */
    public void setServiceGroupBinaryPathIndex(int _index, String serviceGroupBinaryPathIndex) {
        if ( serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0 ) {
            this.serviceGroupBinaryPathIndex.set(_index, 0);
        } else {
            this.serviceGroupBinaryPathIndex.set(_index, Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
    }

    /**
     * Positional insert through add(_index, value), with a null Integer inserted as 0.
     */
    public void addServiceGroupBinaryPathIndex(int _index, Integer serviceGroupBinaryPathIndex) {
        if ( serviceGroupBinaryPathIndex == null ) {
            this.serviceGroupBinaryPathIndex.add(_index, 0);
        } else {
            this.serviceGroupBinaryPathIndex.add(_index, serviceGroupBinaryPathIndex.intValue());
        }
        this.serviceGroupBinaryPathIndex_modified = true;
    }
    /**
     * Positional insert of parsed text; null or empty inserts 0, and a parse failure throws before
     * the flag is raised.
     */
    public void addServiceGroupBinaryPathIndex(int _index, String serviceGroupBinaryPathIndex) {
        if ( serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0 ) {
            this.serviceGroupBinaryPathIndex.add(_index, 0);
        } else {
            this.serviceGroupBinaryPathIndex.add(_index, Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
    }
    /**
     * Appends at the end; null appends 0, keeping the list dense.
     */
    public void addServiceGroupBinaryPathIndex(Integer serviceGroupBinaryPathIndex) {
        if ( serviceGroupBinaryPathIndex == null ) {
            this.serviceGroupBinaryPathIndex.add(0);
        } else {
            this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex.intValue());
        }
        this.serviceGroupBinaryPathIndex_modified = true;
    }
    /**
     * Appends parsed text, "8" giving 8 and "" giving 0.
     */
    public void addServiceGroupBinaryPathIndex(String serviceGroupBinaryPathIndex) {
        if ( serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0 ) {
            this.serviceGroupBinaryPathIndex.add(0);
        } else {
            this.serviceGroupBinaryPathIndex.add(Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
    }
    /**
     * Primitive positional insert; clone uses this with _index equal to the current size, which
     * appends.
     */
    public void addServiceGroupBinaryPathIndex(int _index, int serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.add(_index, serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
    }
    public void addServiceGroupBinaryPathIndex(int serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
    }
    /**
     * Raises the flag before removing, so it stays raised even when the removal throws; returns
     * what IntArrayList.remove yields for that position.
     */
    public int removeServiceGroupBinaryPathIndex(int _index) {
        this.serviceGroupBinaryPathIndex_modified = true;
        return this.serviceGroupBinaryPathIndex.remove(_index);
    }

	/**
	 * Second index list with the same API and rules as serviceGroupBinaryPathIndex, tracked by its
	 * own modified and invalidation flags.
	 */
	private IntArrayList asyncServiceGroupBinaryPathIndex = new IntArrayList();
	/**
	 * Private so that only equals uses the raw list of another instance.
	 */
	private IntArrayList getAsyncServiceGroupBinaryPathIndexList() { return this.asyncServiceGroupBinaryPathIndex; }
	private boolean asyncServiceGroupBinaryPathIndex_invalidation = false;
	public  void    setInvalidationAsyncServiceGroupBinaryPathIndex(boolean invalidation) {
	    this.asyncServiceGroupBinaryPathIndex_invalidation = invalidation;
	}
	public  boolean isInvalidationAsyncServiceGroupBinaryPathIndex() {
	    return this.asyncServiceGroupBinaryPathIndex_invalidation;
	}

	private boolean asyncServiceGroupBinaryPathIndex_modified = false;
	public  boolean isModifiedAsyncServiceGroupBinaryPathIndex() {
	    return this.asyncServiceGroupBinaryPathIndex_modified;
	}

	public  void    unModifiedAsyncServiceGroupBinaryPathIndex() {
	    this.asyncServiceGroupBinaryPathIndex_modified = false;
	}

	/**
	 * Clearing lowers this list's modified flag; the other lists and their flags are untouched.
	 */
	public void clearAsyncServiceGroupBinaryPathIndex() {
		this.asyncServiceGroupBinaryPathIndex.clear();
		this.asyncServiceGroupBinaryPathIndex_modified = false;
	}

	public void ensureCapacityAsyncServiceGroupBinaryPathIndex(int   minCapacity) {
        this.asyncServiceGroupBinaryPathIndex.ensureCapacity(minCapacity);
    }

	public void createAsyncServiceGroupBinaryPathIndex(int   _size) {
        this.asyncServiceGroupBinaryPathIndex.create(_size);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }

	/**
	 * Zero-pads up to and including _index: an empty list with fill(0) gets a single 0, and
	 * fill(2) then adds 0 at 1 and 2. The flag is raised only when at least one zero is added.
	 */
	public DeployServiceGroupInfo fillAsyncServiceGroupBinaryPathIndex(int   _index) {
        this.ensureCapacityAsyncServiceGroupBinaryPathIndex(_index+1);
        for (int i = this.sizeAsyncServiceGroupBinaryPathIndex(); i < _index+1; i++) {
            this.asyncServiceGroupBinaryPathIndex.add(i, 0);
            this.asyncServiceGroupBinaryPathIndex_modified = true;
        }
        return this;
    }
    public int sizeAsyncServiceGroupBinaryPathIndex() {
        return this.asyncServiceGroupBinaryPathIndex.size();
    }

	public int[] getAsyncServiceGroupBinaryPathIndex() {
        return this.asyncServiceGroupBinaryPathIndex.toArray();
    }

    public int getAsyncServiceGroupBinaryPathIndex(int _index) {
        return this.asyncServiceGroupBinaryPathIndex.get(_index);
    }

	/**
	 * Full replacement from an int[]; a null array leaves the list empty and the flag as it was.
	 */
	public void setAsyncServiceGroupBinaryPathIndex(int[] asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.clear(); 
        if(asyncServiceGroupBinaryPathIndex == null) return;
        this.asyncServiceGroupBinaryPathIndex.addAll(asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
	}

	public void setAsyncServiceGroupBinaryPathIndex(int _index, int asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.set(_index, asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
	/**
	 * Null elements are stored as 0, e.g. {null, 2} becomes 0, 2.
	 */
	public void setAsyncServiceGroupBinaryPathIndex(Integer[] asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.clear(); 
        if(asyncServiceGroupBinaryPathIndex == null) return;
        this.asyncServiceGroupBinaryPathIndex.ensureCapacity(asyncServiceGroupBinaryPathIndex.length);
        int n = asyncServiceGroupBinaryPathIndex.length;
        for (int i = 0; i < n; i++) {
            if ( asyncServiceGroupBinaryPathIndex[i] == null ) {
                this.asyncServiceGroupBinaryPathIndex.add(0);
            } else {
                this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex[i].intValue());
            }
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
	}
	/**
	 * Parses each element; {"", "11"} becomes 0, 11, and malformed text throws with the list left
	 * partly refilled.
	 */
	public void setAsyncServiceGroupBinaryPathIndex(String[] asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.clear(); 
        if(asyncServiceGroupBinaryPathIndex == null) return;
        this.asyncServiceGroupBinaryPathIndex.ensureCapacity(asyncServiceGroupBinaryPathIndex.length);
        int n = asyncServiceGroupBinaryPathIndex.length;
        for (int i = 0; i < n; i++) {
            if ( asyncServiceGroupBinaryPathIndex[i] == null || asyncServiceGroupBinaryPathIndex[i].length() == 0 ) {
                this.asyncServiceGroupBinaryPathIndex.add(0);
            } else {
                this.asyncServiceGroupBinaryPathIndex.add(Integer.parseInt(asyncServiceGroupBinaryPathIndex[i]));
            }
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
	}
	/**
	 * Overwrites one position, writing 0 for a null Integer.
	 */
	public void setAsyncServiceGroupBinaryPathIndex(int _index, Integer asyncServiceGroupBinaryPathIndex) {
        if ( asyncServiceGroupBinaryPathIndex == null ) {
            this.asyncServiceGroupBinaryPathIndex.set(_index, 0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.set(_index, asyncServiceGroupBinaryPathIndex.intValue());
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
    public void setAsyncServiceGroupBinaryPathIndex(int _index, String asyncServiceGroupBinaryPathIndex) {
        if ( asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0 ) {
            this.asyncServiceGroupBinaryPathIndex.set(_index, 0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.set(_index, Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(int _index, Integer asyncServiceGroupBinaryPathIndex) {
        if ( asyncServiceGroupBinaryPathIndex == null ) {
            this.asyncServiceGroupBinaryPathIndex.add(_index, 0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.add(_index, asyncServiceGroupBinaryPathIndex.intValue());
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(int _index, String asyncServiceGroupBinaryPathIndex) {
        if ( asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0 ) {
            this.asyncServiceGroupBinaryPathIndex.add(_index, 0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.add(_index, Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(Integer asyncServiceGroupBinaryPathIndex) {
        if ( asyncServiceGroupBinaryPathIndex == null ) {
            this.asyncServiceGroupBinaryPathIndex.add(0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex.intValue());
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(String asyncServiceGroupBinaryPathIndex) {
        if ( asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0 ) {
            this.asyncServiceGroupBinaryPathIndex.add(0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.add(Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(int _index, int asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.add(_index, asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(int asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
    /**
     * The flag is set first, so it is raised even if the removal fails.
     */
    public int removeAsyncServiceGroupBinaryPathIndex(int _index) {
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        return this.asyncServiceGroupBinaryPathIndex.remove(_index);
    }

	/**
	 * Third index list, same API and rules as the two above, with separate flags.
	 */
	private IntArrayList logicalDoBinaryPathIndex = new IntArrayList();
	/**
	 * Read by equals on the other instance; not exposed publicly.
	 */
	private IntArrayList getLogicalDoBinaryPathIndexList() { return this.logicalDoBinaryPathIndex; }
	private boolean logicalDoBinaryPathIndex_invalidation = false;
	public  void    setInvalidationLogicalDoBinaryPathIndex(boolean invalidation) {
	    this.logicalDoBinaryPathIndex_invalidation = invalidation;
	}
	public  boolean isInvalidationLogicalDoBinaryPathIndex() {
	    return this.logicalDoBinaryPathIndex_invalidation;
	}

	private boolean logicalDoBinaryPathIndex_modified = false;
	public  boolean isModifiedLogicalDoBinaryPathIndex() {
	    return this.logicalDoBinaryPathIndex_modified;
	}

	public  void    unModifiedLogicalDoBinaryPathIndex() {
	    this.logicalDoBinaryPathIndex_modified = false;
	}

	/**
	 * Clears the list and lowers its modified flag, so a cleared list reads as unmodified until
	 * the next add or set.
	 */
	public void clearLogicalDoBinaryPathIndex() {
		this.logicalDoBinaryPathIndex.clear();
		this.logicalDoBinaryPathIndex_modified = false;
	}

	public void ensureCapacityLogicalDoBinaryPathIndex(int   minCapacity) {
        this.logicalDoBinaryPathIndex.ensureCapacity(minCapacity);
    }

	public void createLogicalDoBinaryPathIndex(int   _size) {
        this.logicalDoBinaryPathIndex.create(_size);
        this.logicalDoBinaryPathIndex_modified = true;
    }

	/**
	 * Pads with zeros so _index can be set afterwards: with size 1, fill(3) adds zeros at 1, 2 and
	 * 3, giving size 4.
	 */
	public DeployServiceGroupInfo fillLogicalDoBinaryPathIndex(int   _index) {
        this.ensureCapacityLogicalDoBinaryPathIndex(_index+1);
        for (int i = this.sizeLogicalDoBinaryPathIndex(); i < _index+1; i++) {
            this.logicalDoBinaryPathIndex.add(i, 0);
            this.logicalDoBinaryPathIndex_modified = true;
        }
        return this;
    }
    public int sizeLogicalDoBinaryPathIndex() {
        return this.logicalDoBinaryPathIndex.size();
    }

	public int[] getLogicalDoBinaryPathIndex() {
        return this.logicalDoBinaryPathIndex.toArray();
    }

    public int getLogicalDoBinaryPathIndex(int _index) {
        return this.logicalDoBinaryPathIndex.get(_index);
    }

	/**
	 * Full replacement; a null array empties the list and leaves the flag as it was, while a
	 * non-null array, even an empty one, raises it.
	 */
	public void setLogicalDoBinaryPathIndex(int[] logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.clear(); 
        if(logicalDoBinaryPathIndex == null) return;
        this.logicalDoBinaryPathIndex.addAll(logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
	}

	public void setLogicalDoBinaryPathIndex(int _index, int logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.set(_index, logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
    }
	public void setLogicalDoBinaryPathIndex(Integer[] logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.clear(); 
        if(logicalDoBinaryPathIndex == null) return;
        this.logicalDoBinaryPathIndex.ensureCapacity(logicalDoBinaryPathIndex.length);
        int n = logicalDoBinaryPathIndex.length;
        for (int i = 0; i < n; i++) {
            if ( logicalDoBinaryPathIndex[i] == null ) {
                this.logicalDoBinaryPathIndex.add(0);
            } else {
                this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex[i].intValue());
            }
        }
        this.logicalDoBinaryPathIndex_modified = true;
	}
	/**
	 * Parses each element with Integer.parseInt; null or empty text stores 0, so {"1", null}
	 * becomes 1, 0.
	 */
	public void setLogicalDoBinaryPathIndex(String[] logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.clear(); 
        if(logicalDoBinaryPathIndex == null) return;
        this.logicalDoBinaryPathIndex.ensureCapacity(logicalDoBinaryPathIndex.length);
        int n = logicalDoBinaryPathIndex.length;
        for (int i = 0; i < n; i++) {
            if ( logicalDoBinaryPathIndex[i] == null || logicalDoBinaryPathIndex[i].length() == 0 ) {
                this.logicalDoBinaryPathIndex.add(0);
            } else {
                this.logicalDoBinaryPathIndex.add(Integer.parseInt(logicalDoBinaryPathIndex[i]));
            }
        }
        this.logicalDoBinaryPathIndex_modified = true;
	}
	public void setLogicalDoBinaryPathIndex(int _index, Integer logicalDoBinaryPathIndex) {
        if ( logicalDoBinaryPathIndex == null ) {
            this.logicalDoBinaryPathIndex.set(_index, 0);
        } else {
            this.logicalDoBinaryPathIndex.set(_index, logicalDoBinaryPathIndex.intValue());
        }
        this.logicalDoBinaryPathIndex_modified = true;
    }
    /**
     * Text overwrite at _index; empty or null text writes 0.
     */
    public void setLogicalDoBinaryPathIndex(int _index, String logicalDoBinaryPathIndex) {
        if ( logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0 ) {
            this.logicalDoBinaryPathIndex.set(_index, 0);
        } else {
            this.logicalDoBinaryPathIndex.set(_index, Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
    }

    public void addLogicalDoBinaryPathIndex(int _index, Integer logicalDoBinaryPathIndex) {
        if ( logicalDoBinaryPathIndex == null ) {
            this.logicalDoBinaryPathIndex.add(_index, 0);
        } else {
            this.logicalDoBinaryPathIndex.add(_index, logicalDoBinaryPathIndex.intValue());
        }
        this.logicalDoBinaryPathIndex_modified = true;
    }
    public void addLogicalDoBinaryPathIndex(int _index, String logicalDoBinaryPathIndex) {
        if ( logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0 ) {
            this.logicalDoBinaryPathIndex.add(_index, 0);
        } else {
            this.logicalDoBinaryPathIndex.add(_index, Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
    }
    public void addLogicalDoBinaryPathIndex(Integer logicalDoBinaryPathIndex) {
        if ( logicalDoBinaryPathIndex == null ) {
            this.logicalDoBinaryPathIndex.add(0);
        } else {
            this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex.intValue());
        }
        this.logicalDoBinaryPathIndex_modified = true;
    }
    public void addLogicalDoBinaryPathIndex(String logicalDoBinaryPathIndex) {
        if ( logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0 ) {
            this.logicalDoBinaryPathIndex.add(0);
        } else {
            this.logicalDoBinaryPathIndex.add(Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
    }
    public void addLogicalDoBinaryPathIndex(int _index, int logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.add(_index, logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
    }
    public void addLogicalDoBinaryPathIndex(int logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
    }
    /**
     * Flag raised before the removal, so it stays raised even if the removal throws.
     */
    public int removeLogicalDoBinaryPathIndex(int _index) {
        this.logicalDoBinaryPathIndex_modified = true;
        return this.logicalDoBinaryPathIndex.remove(_index);
    }

	/**
	 * Fourth index list, same API and rules as the other three lists, with its own flags.
	 */
	private IntArrayList userLibraryBinaryPathIndex = new IntArrayList();
	/**
	 * Private list access used by equals.
	 */
	private IntArrayList getUserLibraryBinaryPathIndexList() { return this.userLibraryBinaryPathIndex; }
	private boolean userLibraryBinaryPathIndex_invalidation = false;
	public  void    setInvalidationUserLibraryBinaryPathIndex(boolean invalidation) {
	    this.userLibraryBinaryPathIndex_invalidation = invalidation;
	}
	public  boolean isInvalidationUserLibraryBinaryPathIndex() {
	    return this.userLibraryBinaryPathIndex_invalidation;
	}

	private boolean userLibraryBinaryPathIndex_modified = false;
	public  boolean isModifiedUserLibraryBinaryPathIndex() {
	    return this.userLibraryBinaryPathIndex_modified;
	}

	public  void    unModifiedUserLibraryBinaryPathIndex() {
	    this.userLibraryBinaryPathIndex_modified = false;
	}

	/**
	 * Empties the list and lowers its flag; clone calls this before copying entries.
	 */
	public void clearUserLibraryBinaryPathIndex() {
		this.userLibraryBinaryPathIndex.clear();
		this.userLibraryBinaryPathIndex_modified = false;
	}

	public void ensureCapacityUserLibraryBinaryPathIndex(int   minCapacity) {
        this.userLibraryBinaryPathIndex.ensureCapacity(minCapacity);
    }

	public void createUserLibraryBinaryPathIndex(int   _size) {
        this.userLibraryBinaryPathIndex.create(_size);
        this.userLibraryBinaryPathIndex_modified = true;
    }

	/**
	 * Zero-fills positions from the current size through _index, e.g. size 0 and fill(1) gives 0,
	 * 0; returns this for chaining.
	 */
	public DeployServiceGroupInfo fillUserLibraryBinaryPathIndex(int   _index) {
        this.ensureCapacityUserLibraryBinaryPathIndex(_index+1);
        for (int i = this.sizeUserLibraryBinaryPathIndex(); i < _index+1; i++) {
            this.userLibraryBinaryPathIndex.add(i, 0);
            this.userLibraryBinaryPathIndex_modified = true;
        }
        return this;
    }
    public int sizeUserLibraryBinaryPathIndex() {
        return this.userLibraryBinaryPathIndex.size();
    }

	public int[] getUserLibraryBinaryPathIndex() {
        return this.userLibraryBinaryPathIndex.toArray();
    }

    public int getUserLibraryBinaryPathIndex(int _index) {
        return this.userLibraryBinaryPathIndex.get(_index);
    }

	/**
	 * Replaces the contents from an int[]; null leaves the list empty with the flag unchanged.
	 */
	public void setUserLibraryBinaryPathIndex(int[] userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.clear(); 
        if(userLibraryBinaryPathIndex == null) return;
        this.userLibraryBinaryPathIndex.addAll(userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
	}

	public void setUserLibraryBinaryPathIndex(int _index, int userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.set(_index, userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
    }
	/**
	 * Converts boxed values with null as 0, so {null, null} stores two zeros.
	 */
	public void setUserLibraryBinaryPathIndex(Integer[] userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.clear(); 
        if(userLibraryBinaryPathIndex == null) return;
        this.userLibraryBinaryPathIndex.ensureCapacity(userLibraryBinaryPathIndex.length);
        int n = userLibraryBinaryPathIndex.length;
        for (int i = 0; i < n; i++) {
            if ( userLibraryBinaryPathIndex[i] == null ) {
                this.userLibraryBinaryPathIndex.add(0);
            } else {
                this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex[i].intValue());
            }
        }
        this.userLibraryBinaryPathIndex_modified = true;
	}
	public void setUserLibraryBinaryPathIndex(String[] userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.clear(); 
        if(userLibraryBinaryPathIndex == null) return;
        this.userLibraryBinaryPathIndex.ensureCapacity(userLibraryBinaryPathIndex.length);
        int n = userLibraryBinaryPathIndex.length;
        for (int i = 0; i < n; i++) {
            if ( userLibraryBinaryPathIndex[i] == null || userLibraryBinaryPathIndex[i].length() == 0 ) {
                this.userLibraryBinaryPathIndex.add(0);
            } else {
                this.userLibraryBinaryPathIndex.add(Integer.parseInt(userLibraryBinaryPathIndex[i]));
            }
        }
        this.userLibraryBinaryPathIndex_modified = true;
	}
	/**
	 * Writes 0 for a null Integer at _index.
	 */
	public void setUserLibraryBinaryPathIndex(int _index, Integer userLibraryBinaryPathIndex) {
        if ( userLibraryBinaryPathIndex == null ) {
            this.userLibraryBinaryPathIndex.set(_index, 0);
        } else {
            this.userLibraryBinaryPathIndex.set(_index, userLibraryBinaryPathIndex.intValue());
        }
        this.userLibraryBinaryPathIndex_modified = true;
    }
    public void setUserLibraryBinaryPathIndex(int _index, String userLibraryBinaryPathIndex) {
        if ( userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0 ) {
            this.userLibraryBinaryPathIndex.set(_index, 0);
        } else {
            this.userLibraryBinaryPathIndex.set(_index, Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
    }

    public void addUserLibraryBinaryPathIndex(int _index, Integer userLibraryBinaryPathIndex) {
        if ( userLibraryBinaryPathIndex == null ) {
            this.userLibraryBinaryPathIndex.add(_index, 0);
        } else {
            this.userLibraryBinaryPathIndex.add(_index, userLibraryBinaryPathIndex.intValue());
        }
        this.userLibraryBinaryPathIndex_modified = true;
    }
    public void addUserLibraryBinaryPathIndex(int _index, String userLibraryBinaryPathIndex) {
        if ( userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0 ) {
            this.userLibraryBinaryPathIndex.add(_index, 0);
        } else {
            this.userLibraryBinaryPathIndex.add(_index, Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
    }
    public void addUserLibraryBinaryPathIndex(Integer userLibraryBinaryPathIndex) {
        if ( userLibraryBinaryPathIndex == null ) {
            this.userLibraryBinaryPathIndex.add(0);
        } else {
            this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex.intValue());
        }
        this.userLibraryBinaryPathIndex_modified = true;
    }
    public void addUserLibraryBinaryPathIndex(String userLibraryBinaryPathIndex) {
        if ( userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0 ) {
            this.userLibraryBinaryPathIndex.add(0);
        } else {
            this.userLibraryBinaryPathIndex.add(Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
    }
    public void addUserLibraryBinaryPathIndex(int _index, int userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.add(_index, userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
    }
    public void addUserLibraryBinaryPathIndex(int userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
    }
    /**
     * Marks the list modified before removing, so the flag ends raised even if the removal throws.
     */
    public int removeUserLibraryBinaryPathIndex(int _index) {
        this.userLibraryBinaryPathIndex_modified = true;
        return this.userLibraryBinaryPathIndex.remove(_index);
    }

	/**
	 * Builds a fresh instance and copies into it through clone(DataObject); the copy's modified
	 * flags come from the setters that copy runs, not from this object's flags, and its
	 * invalidation flags stay false.
	 */
	@Override
    public Object clone() {
        DeployServiceGroupInfo copyObj = new DeployServiceGroupInfo();
		copyObj.clone(this);
        return copyObj;
    }

	/**
	 * Copies another instance's values into this one. Passing this returns at once; an argument of
	 * another DataObject subclass fails the cast with ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployServiceGroupInfo) {
		if (this == _deployServiceGroupInfo ) return;
		DeployServiceGroupInfo __deployServiceGroupInfo = (DeployServiceGroupInfo)_deployServiceGroupInfo;
        // Scalars are copied through their setters, which raise all three scalar modified flags
        // even when a copied value is null.
        this.setServiceGroup(__deployServiceGroupInfo.getServiceGroup());
		this.setServiceGroupConfigPathIndex(__deployServiceGroupInfo.getServiceGroupConfigPathIndex());
		this.setServiceGroupParameterPathIndex(__deployServiceGroupInfo.getServiceGroupParameterPathIndex());
		// Each list is cleared first, which lowers its flag, then refilled by appending at
		// positions 0 to n-1; the flag ends raised only when the source list had entries, so
		// copying an empty list leaves it lowered.
		this.clearServiceGroupBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeServiceGroupBinaryPathIndex(); index++) {
            this.addServiceGroupBinaryPathIndex(index, __deployServiceGroupInfo.getServiceGroupBinaryPathIndex(index));
        }
		this.clearAsyncServiceGroupBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeAsyncServiceGroupBinaryPathIndex(); index++) {
            this.addAsyncServiceGroupBinaryPathIndex(index, __deployServiceGroupInfo.getAsyncServiceGroupBinaryPathIndex(index));
        }
		this.clearLogicalDoBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeLogicalDoBinaryPathIndex(); index++) {
            this.addLogicalDoBinaryPathIndex(index, __deployServiceGroupInfo.getLogicalDoBinaryPathIndex(index));
        }
		this.clearUserLibraryBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeUserLibraryBinaryPathIndex(); index++) {
            this.addUserLibraryBinaryPathIndex(index, __deployServiceGroupInfo.getUserLibraryBinaryPathIndex(index));
        }
	}

	@Override
    public String toString() {
	    // Prints each scalar on its own line, then one line per list with entries written as
	    // name(i) : value followed by a space; an empty list yields a blank line. For
	    // serviceGroupBinaryPathIndex holding 3 and 7 the line reads
	    // serviceGroupBinaryPathIndex(0) : 3 serviceGroupBinaryPathIndex(1) : 7.
	    StringBuilder buffer = new StringBuilder();
		// Reads the fields directly rather than the Nvl getters, so an unset index prints as null.
		buffer.append("serviceGroup : ").append(this.serviceGroup).append("\n");
		buffer.append("serviceGroupConfigPathIndex : ").append(this.serviceGroupConfigPathIndex).append("\n");
		buffer.append("serviceGroupParameterPathIndex : ").append(this.serviceGroupParameterPathIndex).append("\n");
	    for (int index = 0; index < this.sizeServiceGroupBinaryPathIndex(); index++) {
            buffer.append("serviceGroupBinaryPathIndex(").append(index).append(") : ").append(this.getServiceGroupBinaryPathIndex(index)).append(" ");
	    }
		buffer.append("\n");
	    for (int index = 0; index < this.sizeAsyncServiceGroupBinaryPathIndex(); index++) {
            buffer.append("asyncServiceGroupBinaryPathIndex(").append(index).append(") : ").append(this.getAsyncServiceGroupBinaryPathIndex(index)).append(" ");
	    }
		buffer.append("\n");
	    for (int index = 0; index < this.sizeLogicalDoBinaryPathIndex(); index++) {
            buffer.append("logicalDoBinaryPathIndex(").append(index).append(") : ").append(this.getLogicalDoBinaryPathIndex(index)).append(" ");
	    }
		buffer.append("\n");
	    for (int index = 0; index < this.sizeUserLibraryBinaryPathIndex(); index++) {
            buffer.append("userLibraryBinaryPathIndex(").append(index).append(") : ").append(this.getUserLibraryBinaryPathIndex(index)).append(" ");
	    }
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Static and shared by every instance: one FieldProperty per field, keyed by the same names
	 * the get and set switches use, with LinkedHashMap keeping iteration in declaration order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(7);
	static {
		// The arguments are passed to FieldPropertyFactory as given; the four list fields share
		// one argument set, which differs from that of the two Integer fields and that of
		// serviceGroup.
		fieldPropertyMap.put("serviceGroup", FieldPropertyFactory.getFieldProperty("serviceGroup", 66, 64, -1, null, null));
		fieldPropertyMap.put("serviceGroupConfigPathIndex", FieldPropertyFactory.getFieldProperty("serviceGroupConfigPathIndex", 162, 4, -1, null, null));
		fieldPropertyMap.put("serviceGroupParameterPathIndex", FieldPropertyFactory.getFieldProperty("serviceGroupParameterPathIndex", 162, 4, -1, null, null));
		fieldPropertyMap.put("serviceGroupBinaryPathIndex", FieldPropertyFactory.getFieldProperty("serviceGroupBinaryPathIndex", 130, 4, -1, "2", null));
		fieldPropertyMap.put("asyncServiceGroupBinaryPathIndex", FieldPropertyFactory.getFieldProperty("asyncServiceGroupBinaryPathIndex", 130, 4, -1, "2", null));
		fieldPropertyMap.put("logicalDoBinaryPathIndex", FieldPropertyFactory.getFieldProperty("logicalDoBinaryPathIndex", 130, 4, -1, "2", null));
		fieldPropertyMap.put("userLibraryBinaryPathIndex", FieldPropertyFactory.getFieldProperty("userLibraryBinaryPathIndex", 130, 4, -1, "2", null));
	}

	/**
	 * The instance and static accessors return the same map object, not a copy, so a caller that
	 * changes it changes what every instance reports.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Name-based read: list fields come back as int[] from the whole-list getters, scalar indexes
	 * as Integer that may be null, and a name outside the seven keys throws
	 * FieldNotFoundException.
	 */
	@Override
public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "serviceGroup" : 
                return getServiceGroup();
            case "serviceGroupConfigPathIndex" : 
                return getServiceGroupConfigPathIndex();
            case "serviceGroupParameterPathIndex" : 
                return getServiceGroupParameterPathIndex();
            case "serviceGroupBinaryPathIndex" : 
                return getServiceGroupBinaryPathIndex();
            case "asyncServiceGroupBinaryPathIndex" : 
                return getAsyncServiceGroupBinaryPathIndex();
            case "logicalDoBinaryPathIndex" : 
                return getLogicalDoBinaryPathIndex();
            case "userLibraryBinaryPathIndex" : 
                return getUserLibraryBinaryPathIndex();
            default: 
                throw new FieldNotFoundException(fieldName);
        }
	}

	/**
	 * Name-based write: arg is cast to the type of the plain setter, String for serviceGroup,
	 * Integer for the two indexes and int[] for the lists, so text such as "12" for an index
	 * throws ClassCastException. A null arg clears a list without raising its flag but stores null
	 * in an index field.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
    	    case "serviceGroup" : 
                setServiceGroup((String)arg); break;
    	    case "serviceGroupConfigPathIndex" : 
                setServiceGroupConfigPathIndex((Integer)arg); break;
    	    case "serviceGroupParameterPathIndex" : 
                setServiceGroupParameterPathIndex((Integer)arg); break;
    	    case "serviceGroupBinaryPathIndex" : 
                setServiceGroupBinaryPathIndex((int[])(int[])arg); break;
    	    case "asyncServiceGroupBinaryPathIndex" : 
                setAsyncServiceGroupBinaryPathIndex((int[])(int[])arg); break;
    	    case "logicalDoBinaryPathIndex" : 
                setLogicalDoBinaryPathIndex((int[])(int[])arg); break;
    	    case "userLibraryBinaryPathIndex" : 
                setUserLibraryBinaryPathIndex((int[])(int[])arg); break;
            default: 
                throw new FieldNotFoundException(fieldName);
        }
	}

	/**
	 * Overloads rather than overrides Object.equals, so code holding an Object reference, such as
	 * hash-based collections, uses the inherited method. Compares values only, ignoring modified
	 * and invalidation flags; obj must not be null, because its getters are called.
	 */
	public boolean equals(DeployServiceGroupInfo obj) {
		if (obj == this) return true;
		// Null-aware comparison: fields match when both are null or when equals holds.
		if ( ((this.serviceGroup != null) ? !this.serviceGroup.equals(obj.getServiceGroup()) : obj.getServiceGroup() != null) ) {
		    return false;
		}
		if ( ((this.serviceGroupConfigPathIndex != null) ? !this.serviceGroupConfigPathIndex.equals(obj.getServiceGroupConfigPathIndex()) : obj.getServiceGroupConfigPathIndex() != null) ) {
		    return false;
		}
		if ( ((this.serviceGroupParameterPathIndex != null) ? !this.serviceGroupParameterPathIndex.equals(obj.getServiceGroupParameterPathIndex()) : obj.getServiceGroupParameterPathIndex() != null) ) {
		    return false;
		}
		// Lists are compared through IntArrayList.equals, reading the other instance's lists
		// through its private getters.
		if ( ! this.serviceGroupBinaryPathIndex.equals(obj.getServiceGroupBinaryPathIndexList()) ) {
		    return false;
		}
		if ( ! this.asyncServiceGroupBinaryPathIndex.equals(obj.getAsyncServiceGroupBinaryPathIndexList()) ) {
		    return false;
		}
		if ( ! this.logicalDoBinaryPathIndex.equals(obj.getLogicalDoBinaryPathIndexList()) ) {
		    return false;
		}
		if ( ! this.userLibraryBinaryPathIndex.equals(obj.getUserLibraryBinaryPathIndexList()) ) {
		    return false;
		}
		return true;
	}	

	/**
	 * Java serialization hook; defaultWriteObject writes every non-static, non-transient field, so
	 * the modified and invalidation flags are written along with the values, while the static
	 * fieldPropertyMap is not.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
	    stream.defaultWriteObject();
	}

}
