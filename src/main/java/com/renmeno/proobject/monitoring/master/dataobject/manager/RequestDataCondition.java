/*
 * Holds seven boolean request switches and a list of ActiveTopNCondition elements, and records
 * which of them have changed since the last reset. Each value setter stores its value and raises
 * two flags: one for that field and the object-wide isModified. clearAllIsModified lowers both
 * kinds and also resets the list elements. The get and set methods look up a field by its name,
 * using the same names as the fieldPropertyMap keys, so generic code can read and write fields
 * without the typed accessors. clone, equals, hashCode and toString walk the fields in one fixed
 * order: the scalars, with the list second.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
 * Every flag field below is transient, so modified, nullable and invalidation markers are left out
 * of serialization and read back as false; only the value fields travel.
 */
@DataObject
public class RequestDataCondition extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "RequestDataCondition";

	/**
	 * Returns a constant equal to the simple class name, whatever the instance holds.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
    /**
     * Object-wide change marker. Every value setter and every whole-list setter, insert and remove
     * raises it. Only clearAllIsModified lowers it, so the unModifiedX methods never reset it.
     */
    private transient boolean isModified = false;
    private boolean averageResponseTime = false;
    private transient boolean averageResponseTime_nullable = false;

	public boolean isNullableAverageResponseTime() {
		return averageResponseTime_nullable;
	}
    /**
     * Set and read only through its own accessor pair; no other method here reads it, and neither
     * clear nor clearAllIsModified resets it.
     */
    private transient boolean averageResponseTime_invalidation = false; 

	public void setInvalidationAverageResponseTime(boolean invalidation) {
		this.averageResponseTime_invalidation = invalidation;
	}

	public boolean isInvalidationAverageResponseTime() {
		return averageResponseTime_invalidation;
	}
    
    /**
     * Raised by both setters of this field, including calls routed through
     * set("averageResponseTime", ...) and clone; lowered by unModifiedAverageResponseTime or
     * clearAllIsModified.
     */
    private transient boolean averageResponseTime_modified = false; 
	public boolean isModifiedAverageResponseTime() {
		return averageResponseTime_modified;
	}	
    
    /**
     * Lowers only this field's flag; isModified() can still return true after every per-field flag
     * has been reset this way.
     */
    public void unModifiedAverageResponseTime() {
        averageResponseTime_modified = false;
    }
    
   
	public boolean getAverageResponseTime() {
		return this.averageResponseTime;
	}
	
	/**
	 * 
	 * AverageResponseTime 간격으로 평균응답시간, APM 에이전트 활성 그리고 JVM 자원 사용량을 가져온다. (Default:false)
	 */

	public void setAverageResponseTime(boolean averageResponseTime) {
        // The flags are raised even when the new value equals the old one, so setting false over
        // false still counts as a change.
        this.averageResponseTime = averageResponseTime; 
        averageResponseTime_modified = true;
        isModified = true;
	}
	/**
	 * 
	 * AverageResponseTime 간격으로 평균응답시간, APM 에이전트 활성 그리고 JVM 자원 사용량을 가져온다. (Default:false)
	 */
	public void setAverageResponseTime(Boolean averageResponseTime) {
		// A null argument stores false, the same value as the default, and still marks the field
		// modified; set("averageResponseTime", null) arrives here through its Boolean cast.
		if (averageResponseTime == null) {
			 this.averageResponseTime = false; 
		} else {
			this.averageResponseTime = averageResponseTime.booleanValue();
		}
        averageResponseTime_modified = true;
        isModified = true;
	}
    /**
     * The starting capacity of 10 equals the setArray("10") entry in fieldPropertyMap, but it is
     * not a limit: the list grows past 10 on further adds.
     */
    private List<ActiveTopNCondition> activeTopNArray = new ArrayList<ActiveTopNCondition>(10);
	/**
	 * Returns the held list itself, not a copy, so adds or removes made through it raise no
	 * modified flag here.
	 */
	public List<ActiveTopNCondition> getActiveTopNArrayList() {
		return activeTopNArray;
	}
    private transient boolean activeTopNArray_nullable = false;

	public boolean isNullableActiveTopNArray() {
		return activeTopNArray_nullable;
	}
    private transient boolean activeTopNArray_invalidation = false; 

	public void setInvalidationActiveTopNArray(boolean invalidation) {
		this.activeTopNArray_invalidation = invalidation;
	}

	public boolean isInvalidationActiveTopNArray() {
		return activeTopNArray_invalidation;
	}
    
    private transient boolean activeTopNArray_modified = false; 
	/**
	 * Also reports changes made inside elements. For example, if clearAllIsModified has run and
	 * one element later reports isModified() as true, this returns true even though
	 * activeTopNArray_modified is false.
	 */
	public boolean isModifiedActiveTopNArray() {
		if (activeTopNArray_modified) {
            return true;
		} else {
			for (int index = 0; index < sizeActiveTopNArray(); index++) {
				if (getActiveTopNArray(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}	
    
    /**
     * Element-level flags are untouched, so isModifiedActiveTopNArray can still return true right
     * after this call.
     */
    public void unModifiedActiveTopNArray() {
        activeTopNArray_modified = false;
    }
    
        
	/**
	 * Empties the list in place, keeping the same list object, so a reference taken from
	 * getActiveTopNArrayList also sees it empty. It lowers the list flag but leaves isModified as
	 * it was.
	 */
	public void clearActiveTopNArray() {
		if (activeTopNArray != null) {
			activeTopNArray.clear();
		}
		activeTopNArray_modified = false;
	}	
	/**
	 * The cast relies on the field always holding an ArrayList, which every assignment in this
	 * class (initializer, this method, clear) provides.
	 */
	public void ensureCapacityActiveTopNArray(int minCapacity) {
		if (activeTopNArray == null) {
			activeTopNArray = new ArrayList<ActiveTopNCondition>(minCapacity);
		} else {
			((ArrayList<ActiveTopNCondition>) activeTopNArray).ensureCapacity(minCapacity);
		}
	}
	/**
	 * Pads the list with default elements until its size reaches _size, and never shrinks it. For
	 * example, size 3 and _size 5 adds elements at indices 3 and 4; a _size of 3 or less adds
	 * nothing and leaves the flag alone. isModified is not raised.
	 */
	public void createActiveTopNArray(int _size) {
			((ArrayList<ActiveTopNCondition>)activeTopNArray).ensureCapacity(_size);
			 for (int i = activeTopNArray.size(); i < _size; i++) {
				 activeTopNArray.add(new ActiveTopNCondition()); 
				 activeTopNArray_modified = true;
			 }
	}	
	/**
	 * Makes _index a valid position by appending default elements, and returns this for chaining.
	 * For example, size 2 and _index 4 appends at indices 2, 3 and 4, giving size 5; existing
	 * elements are kept.
	 */
	public RequestDataCondition fillActiveTopNArray(int _index) {
		ensureCapacityActiveTopNArray(_index + 1);
		for (int i = sizeActiveTopNArray(); i < _index + 1; i++) {
			activeTopNArray.add(i, new ActiveTopNCondition());
			activeTopNArray_modified = true;
		}
		return this;
	}
	/**
	 * Gives 0 for a null list, so the loops that count on this method skip a missing list instead
	 * of failing.
	 */
	public int sizeActiveTopNArray() {
		if (this.activeTopNArray == null) {
			return 0;
		}
		return this.activeTopNArray.size();
	}	
	/**
	 * Builds a new array on each call: replacing an array slot leaves the list as it was, while
	 * changing an element changes the same object the list holds.
	 */
	public ActiveTopNCondition[] getActiveTopNArray() {
		if (activeTopNArray == null) {
			return null;
		}
		return activeTopNArray.toArray(new ActiveTopNCondition[activeTopNArray.size()]); 
	}
	public ActiveTopNCondition getActiveTopNArray(int _index) {
		// ArrayList.get throws IndexOutOfBoundsException outside 0..size-1; fillActiveTopNArray
		// can extend the list first.
		return this.activeTopNArray.get(_index);
	}
	public void setActiveTopNArray(List<ActiveTopNCondition> activeTopNArray) {
		// The argument may be this very list, for example one taken from getActiveTopNArrayList.
		// Clearing below would then empty the source too and leave nothing to copy, so it is
		// copied into a new list first.
		if (activeTopNArray == this.activeTopNArray) {
			activeTopNArray = new ArrayList<ActiveTopNCondition>(activeTopNArray);
		}
		this.activeTopNArray.clear();		
		// The clear runs before this check, so a null argument leaves the list empty and returns
		// without raising any modified flag.
		if (activeTopNArray == null) {
			return;
		}
		ensureCapacityActiveTopNArray(activeTopNArray.size());
		int n = activeTopNArray.size();
		for (int i = 0; i < n; i++) {
			// A null entry becomes a fresh default element, so the list gets no nulls from here;
			// other entries are stored by reference, not copied.
			if (activeTopNArray.get(i) == null) {
				this.activeTopNArray.add(new ActiveTopNCondition());
			} else {
				this.activeTopNArray.add(activeTopNArray.get(i));
			}
		}
		
		// The flags are raised once, after every entry is copied.
		activeTopNArray_modified = true;
		isModified = true;
	}
	public void setActiveTopNArray(ActiveTopNCondition[] activeTopNArray) {
		// Behaves like the List overload; an array can never be the held list, so no copy is taken
		// before clearing.
		this.activeTopNArray.clear();
		if (activeTopNArray == null) {
			return;
		}
		ensureCapacityActiveTopNArray(activeTopNArray.length);
		int n = activeTopNArray.length;
		for (int i = 0; i < n; i++) {
			if (activeTopNArray[i] == null) {
				this.activeTopNArray.add(new ActiveTopNCondition());
			} else {
				this.activeTopNArray.add(activeTopNArray[i]);
			}
		}
         	
        activeTopNArray_modified = true;
        isModified = true;
	}
	public void setActiveTopNArray(int _index, ActiveTopNCondition activeTopNArray) {
		// Replaces the element at _index, which must lie in 0..size-1; null is swapped for a
		// default element.
		if (activeTopNArray == null) {
			this.activeTopNArray.set(_index, new ActiveTopNCondition());
		} else {
			this.activeTopNArray.set(_index, activeTopNArray);
		}
        activeTopNArray_modified = true;
        isModified = true;
	}
	public void addActiveTopNArray(int _index, ActiveTopNCondition activeTopNArray) {
		// Inserts at _index and moves later elements up by one; _index may equal the size, which
		// appends.
		if (activeTopNArray == null) {
			this.activeTopNArray.add(_index, new ActiveTopNCondition());
		} else {
			this.activeTopNArray.add(_index, activeTopNArray);
		}
        activeTopNArray_modified = true;
        isModified = true;
	}

	public void addActiveTopNArray(ActiveTopNCondition activeTopNArray) {
		// Appends to the end; null becomes a default element.
		if (activeTopNArray == null) {
			this.activeTopNArray.add(new ActiveTopNCondition());
		} else {
			this.activeTopNArray.add(activeTopNArray);
		}		
         	
        activeTopNArray_modified = true;
        isModified = true;
		
	}
	public ActiveTopNCondition removeActiveTopNArray(int _index) {
        // Later elements shift down by one; the removed element is returned.
        activeTopNArray_modified = true;
        isModified = true;
		return activeTopNArray.remove(_index);
	}
    /**
     * Same value, flag and setter pattern as averageResponseTime; the default false is also what a
     * null Boolean stores.
     */
    private boolean activeService = false;
    private transient boolean activeService_nullable = false;

	public boolean isNullableActiveService() {
		return activeService_nullable;
	}
    private transient boolean activeService_invalidation = false; 

	public void setInvalidationActiveService(boolean invalidation) {
		this.activeService_invalidation = invalidation;
	}

	public boolean isInvalidationActiveService() {
		return activeService_invalidation;
	}
    
    private transient boolean activeService_modified = false; 
	public boolean isModifiedActiveService() {
		return activeService_modified;
	}	
    
    public void unModifiedActiveService() {
        activeService_modified = false;
    }
    
   
	/**
	 * Reads the primitive field, so it never returns null, even after a null was passed to the
	 * boxed setter.
	 */
	public boolean getActiveService() {
		return this.activeService;
	}
	
	/**
	 * 
	 * AverageResponseTime 간격으로 활성중인 서비스 (APM Agent) 기동 여부를 가져온다. (Default:false)
	 */

	public void setActiveService(boolean activeService) {
        this.activeService = activeService; 
        activeService_modified = true;
        isModified = true;
	}
	/**
	 * 
	 * AverageResponseTime 간격으로 활성중인 서비스 (APM Agent) 기동 여부를 가져온다. (Default:false)
	 */
	public void setActiveService(Boolean activeService) {
		if (activeService == null) {
			 this.activeService = false; 
		} else {
			this.activeService = activeService.booleanValue();
		}
        activeService_modified = true;
        isModified = true;
	}
    /**
     * Same value and flag pattern; set("tps", arg) goes through the boxed overload below.
     */
    private boolean tps = false;
    private transient boolean tps_nullable = false;

	public boolean isNullableTps() {
		return tps_nullable;
	}
    private transient boolean tps_invalidation = false; 

	public void setInvalidationTps(boolean invalidation) {
		this.tps_invalidation = invalidation;
	}

	public boolean isInvalidationTps() {
		return tps_invalidation;
	}
    
    private transient boolean tps_modified = false; 
	public boolean isModifiedTps() {
		return tps_modified;
	}	
    
    public void unModifiedTps() {
        tps_modified = false;
    }
    
   
	public boolean getTps() {
		return this.tps;
	}
	
	/**
	 * 
	 * AverageResponseTime 간격으로Transaction Per Second를 가져온다. (Default:false)
	 */

	public void setTps(boolean tps) {
        this.tps = tps; 
        tps_modified = true;
        isModified = true;
	}
	/**
	 * 
	 * AverageResponseTime 간격으로Transaction Per Second를 가져온다. (Default:false)
	 */
	public void setTps(Boolean tps) {
		if (tps == null) {
			 this.tps = false; 
		} else {
			this.tps = tps.booleanValue();
		}
        tps_modified = true;
        isModified = true;
	}
    /**
     * Same value and flag pattern; equals and hashCode compare this field directly.
     */
    private boolean jvmMemoryUsage = false;
    private transient boolean jvmMemoryUsage_nullable = false;

	public boolean isNullableJvmMemoryUsage() {
		return jvmMemoryUsage_nullable;
	}
    private transient boolean jvmMemoryUsage_invalidation = false; 

	public void setInvalidationJvmMemoryUsage(boolean invalidation) {
		this.jvmMemoryUsage_invalidation = invalidation;
	}

	public boolean isInvalidationJvmMemoryUsage() {
		return jvmMemoryUsage_invalidation;
	}
    
    private transient boolean jvmMemoryUsage_modified = false; 
	public boolean isModifiedJvmMemoryUsage() {
		return jvmMemoryUsage_modified;
	}	
    
    public void unModifiedJvmMemoryUsage() {
        jvmMemoryUsage_modified = false;
    }
    
   
	public boolean getJvmMemoryUsage() {
		return this.jvmMemoryUsage;
	}
	
	/**
	 * 
	 * AverageResponseTime 간격으로 JVM 메모리 사용량을 가져온다. (Default:false)
	 */

	public void setJvmMemoryUsage(boolean jvmMemoryUsage) {
        this.jvmMemoryUsage = jvmMemoryUsage; 
        jvmMemoryUsage_modified = true;
        isModified = true;
	}
	/**
	 * 
	 * AverageResponseTime 간격으로 JVM 메모리 사용량을 가져온다. (Default:false)
	 */
	public void setJvmMemoryUsage(Boolean jvmMemoryUsage) {
		if (jvmMemoryUsage == null) {
			 this.jvmMemoryUsage = false; 
		} else {
			this.jvmMemoryUsage = jvmMemoryUsage.booleanValue();
		}
        jvmMemoryUsage_modified = true;
        isModified = true;
	}
    /**
     * Same value and flag pattern as the other switches.
     */
    private boolean jvmCpuUsage = false;
    private transient boolean jvmCpuUsage_nullable = false;

	public boolean isNullableJvmCpuUsage() {
		return jvmCpuUsage_nullable;
	}
    private transient boolean jvmCpuUsage_invalidation = false; 

	public void setInvalidationJvmCpuUsage(boolean invalidation) {
		this.jvmCpuUsage_invalidation = invalidation;
	}

	public boolean isInvalidationJvmCpuUsage() {
		return jvmCpuUsage_invalidation;
	}
    
    private transient boolean jvmCpuUsage_modified = false; 
	public boolean isModifiedJvmCpuUsage() {
		return jvmCpuUsage_modified;
	}	
    
    public void unModifiedJvmCpuUsage() {
        jvmCpuUsage_modified = false;
    }
    
   
	public boolean getJvmCpuUsage() {
		return this.jvmCpuUsage;
	}
	
	/**
	 * 
	 * AverageResponseTime 간격으로 JVM CPU 사용량을 가져온다. (Default:false)
	 */

	public void setJvmCpuUsage(boolean jvmCpuUsage) {
        this.jvmCpuUsage = jvmCpuUsage; 
        jvmCpuUsage_modified = true;
        isModified = true;
	}
	/**
	 * 
	 * AverageResponseTime 간격으로 JVM CPU 사용량을 가져온다. (Default:false)
	 */
	public void setJvmCpuUsage(Boolean jvmCpuUsage) {
		if (jvmCpuUsage == null) {
			 this.jvmCpuUsage = false; 
		} else {
			this.jvmCpuUsage = jvmCpuUsage.booleanValue();
		}
        jvmCpuUsage_modified = true;
        isModified = true;
	}
    /**
     * Same value and flag pattern as the other switches.
     */
    private boolean jvmHeapSize = false;
    private transient boolean jvmHeapSize_nullable = false;

	public boolean isNullableJvmHeapSize() {
		return jvmHeapSize_nullable;
	}
    private transient boolean jvmHeapSize_invalidation = false; 

	public void setInvalidationJvmHeapSize(boolean invalidation) {
		this.jvmHeapSize_invalidation = invalidation;
	}

	public boolean isInvalidationJvmHeapSize() {
		return jvmHeapSize_invalidation;
	}
    
    private transient boolean jvmHeapSize_modified = false; 
	public boolean isModifiedJvmHeapSize() {
		return jvmHeapSize_modified;
	}	
    
    public void unModifiedJvmHeapSize() {
        jvmHeapSize_modified = false;
    }
    
   
	public boolean getJvmHeapSize() {
		return this.jvmHeapSize;
	}
	
	/**
	 * 
	 * AverageResponseTime 간격으로 JVM HeapSize를 가져온다. (Default:false)
	 */

	public void setJvmHeapSize(boolean jvmHeapSize) {
        this.jvmHeapSize = jvmHeapSize; 
        jvmHeapSize_modified = true;
        isModified = true;
	}
	/**
	 * 
	 * AverageResponseTime 간격으로 JVM HeapSize를 가져온다. (Default:false)
	 */
	public void setJvmHeapSize(Boolean jvmHeapSize) {
		if (jvmHeapSize == null) {
			 this.jvmHeapSize = false; 
		} else {
			this.jvmHeapSize = jvmHeapSize.booleanValue();
		}
        jvmHeapSize_modified = true;
        isModified = true;
	}
    /**
     * Last field in every fixed order: clone, toString, get/set, getIsModifiedField and
     * fieldPropertyMap.
     */
    private boolean queue = false;
    private transient boolean queue_nullable = false;

	public boolean isNullableQueue() {
		return queue_nullable;
	}
    private transient boolean queue_invalidation = false; 

	public void setInvalidationQueue(boolean invalidation) {
		this.queue_invalidation = invalidation;
	}

	public boolean isInvalidationQueue() {
		return queue_invalidation;
	}
    
    private transient boolean queue_modified = false; 
	public boolean isModifiedQueue() {
		return queue_modified;
	}	
    
    public void unModifiedQueue() {
        queue_modified = false;
    }
    
   
	public boolean getQueue() {
		return this.queue;
	}
	
	/**
	 * 
	 * AverageResponseTime 간격으로 대기큐 크기를 가져온다. (Default:false)
	 */

	public void setQueue(boolean queue) {
        this.queue = queue; 
        queue_modified = true;
        isModified = true;
	}
	/**
	 * 
	 * AverageResponseTime 간격으로 대기큐 크기를 가져온다. (Default:false)
	 */
	public void setQueue(Boolean queue) {
		if (queue == null) {
			 this.queue = false; 
		} else {
			this.queue = queue.booleanValue();
		}
        queue_modified = true;
        isModified = true;
	}

	
	/**
	 * Lowers every per-field flag and isModified, and calls each element's clearAllIsModified so
	 * isModifiedActiveTopNArray returns false afterwards. The null check covers nulls placed
	 * through the live list. Invalidation flags keep their values.
	 */
	public void clearAllIsModified() {
		averageResponseTime_modified = false;
		activeTopNArray_modified = false;
		for (int index = 0; index < sizeActiveTopNArray(); index++) {
			if (getActiveTopNArray(index) != null) {
				getActiveTopNArray(index).clearAllIsModified();
			}
		}

		activeService_modified = false;
		tps_modified = false;
		jvmMemoryUsage_modified = false;
		jvmCpuUsage_modified = false;
		jvmHeapSize_modified = false;
		queue_modified = false;
		isModified = false;		
	}

	/**
	 * Names come out in declaration order, the same as the fieldPropertyMap keys. For example,
	 * after setTps(true) and setQueue(false) on a reset object, the result is ["tps", "queue"].
	 * The list entry uses only the list flag, not element changes.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
	    if (averageResponseTime_modified) {
	    	modifiedFields.add("averageResponseTime");
        }
	    if (activeTopNArray_modified) {
	    	modifiedFields.add("activeTopNArray");
        }
	    if (activeService_modified) {
	    	modifiedFields.add("activeService");
        }
	    if (tps_modified) {
	    	modifiedFields.add("tps");
        }
	    if (jvmMemoryUsage_modified) {
	    	modifiedFields.add("jvmMemoryUsage");
        }
	    if (jvmCpuUsage_modified) {
	    	modifiedFields.add("jvmCpuUsage");
        }
	    if (jvmHeapSize_modified) {
	    	modifiedFields.add("jvmHeapSize");
        }
	    if (queue_modified) {
	    	modifiedFields.add("queue");
        }
		return modifiedFields;
	}

	/**
	 * Returns only the object flag and does not look at elements, so a change made inside an
	 * element alone leaves this false.
	 */
	public boolean isModified() {
		return isModified;
	}
	
	@Override
	public Object clone() {
		// The copy is filled through setters, so every scalar flag and isModified end up true in
		// the copy. The list flag is true only when the source has at least one element, because
		// clearActiveTopNArray lowers it first.
		RequestDataCondition copyObj = new RequestDataCondition();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _requestDataCondition) {
		// Copying from itself would empty its own list at clearActiveTopNArray before the loop
		// could read it, so the method returns at once. Any other argument type fails at the cast
		// with ClassCastException.
		if (this == _requestDataCondition) {
			return;
		}

		RequestDataCondition __requestDataCondition = (RequestDataCondition)_requestDataCondition;

		setAverageResponseTime(__requestDataCondition.getAverageResponseTime()); 
		// Clearing first makes the loop replace the list rather than append to it; each element is
		// copied through its own clone.
		clearActiveTopNArray();
		for (int index = 0; index < __requestDataCondition.sizeActiveTopNArray(); index++) {
			addActiveTopNArray(index, (ActiveTopNCondition)(__requestDataCondition.getActiveTopNArray(index).clone()));
		}
		setActiveService(__requestDataCondition.getActiveService()); 
		setTps(__requestDataCondition.getTps()); 
		setJvmMemoryUsage(__requestDataCondition.getJvmMemoryUsage()); 
		setJvmCpuUsage(__requestDataCondition.getJvmCpuUsage()); 
		setJvmHeapSize(__requestDataCondition.getJvmHeapSize()); 
		setQueue(__requestDataCondition.getQueue()); 
	}

	@Override
	public String toString() {
		// Writes one "name : value" line per switch and puts the list on a single line. For
		// example, two elements give "activeTopNArray [(0) : a (1) : b ]", where each element
		// appears through its toString.
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("averageResponseTime : ").append(averageResponseTime).append("\n");
		{
			buffer.append("activeTopNArray ");
			buffer.append("[");
			for (int index = 0; index < sizeActiveTopNArray(); index++) {
				buffer.append("(").append(index).append(") : ");
				buffer.append(getActiveTopNArray(index)).append(" ");
			}
			buffer.append("]");
		}
		buffer.append("\n");
		buffer.append("activeService : ").append(activeService).append("\n");
		buffer.append("tps : ").append(tps).append("\n");
		buffer.append("jvmMemoryUsage : ").append(jvmMemoryUsage).append("\n");
		buffer.append("jvmCpuUsage : ").append(jvmCpuUsage).append("\n");
		buffer.append("jvmHeapSize : ").append(jvmHeapSize).append("\n");
		buffer.append("queue : ").append(queue).append("\n");

		return buffer.toString();
	}
	/**
	 * The LinkedHashMap keeps insertion order, which matches the order used by get, set and
	 * getIsModifiedField. The map is static, so all instances share it, and both getters return
	 * this same mutable map.
	 */
	private final static Map< String, FieldProperty > fieldPropertyMap = 
			new LinkedHashMap< String, FieldProperty >(8);

	static {
		fieldPropertyMap.put("averageResponseTime", FieldProperty.builder()
			.setPhysicalName("averageResponseTime")
			.setLogicalName("averageResponseTime")
			.setType(33)
			.setLength(100).setDecimal(-1)
			.build());
		// Unlike the scalar entries, this one sets no length; it sets the array size "10" and the
		// element class name as its reference.
		fieldPropertyMap.put("activeTopNArray", FieldProperty.builder()
			.setPhysicalName("activeTopNArray")
			.setLogicalName("activeTopNArray")
			.setType(2)
			.setDecimal(-1)
			.setArray("10")
			.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveTopNCondition")
			.build());
		fieldPropertyMap.put("activeService", FieldProperty.builder()
			.setPhysicalName("activeService")
			.setLogicalName("activeService")
			.setType(33)
			.setLength(100).setDecimal(-1)
			.build());
		fieldPropertyMap.put("tps", FieldProperty.builder()
			.setPhysicalName("tps")
			.setLogicalName("tps")
			.setType(33)
			.setLength(100).setDecimal(-1)
			.build());
		fieldPropertyMap.put("jvmMemoryUsage", FieldProperty.builder()
			.setPhysicalName("jvmMemoryUsage")
			.setLogicalName("jvmMemoryUsage")
			.setType(33)
			.setLength(100).setDecimal(-1)
			.build());
		fieldPropertyMap.put("jvmCpuUsage", FieldProperty.builder()
			.setPhysicalName("jvmCpuUsage")
			.setLogicalName("jvmCpuUsage")
			.setType(33)
			.setLength(100).setDecimal(-1)
			.build());
		fieldPropertyMap.put("jvmHeapSize", FieldProperty.builder()
			.setPhysicalName("jvmHeapSize")
			.setLogicalName("jvmHeapSize")
			.setType(33)
			.setLength(100).setDecimal(-1)
			.build());
		fieldPropertyMap.put("queue", FieldProperty.builder()
			.setPhysicalName("queue")
			.setLogicalName("queue")
			.setType(33)
			.setLength(100).setDecimal(-1)
			.build());
	}

	public Map< String, FieldProperty > getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map< String, FieldProperty > getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		// Switching on a null String throws NullPointerException before any case runs; an unknown
		// name throws FieldNotFoundException.
		switch(fieldName) {
			case "averageResponseTime":
				return getAverageResponseTime();
			case "activeTopNArray":
				// Gives the live list, not the array form, so the caller can change the held
				// elements.
				return getActiveTopNArrayList();
			case "activeService":
				return getActiveService();
			case "tps":
				return getTps();
			case "jvmMemoryUsage":
				return getJvmMemoryUsage();
			case "jvmCpuUsage":
				return getJvmCpuUsage();
			case "jvmHeapSize":
				return getJvmHeapSize();
			case "queue":
				return getQueue();
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// A scalar value must be a Boolean or null; any other type throws ClassCastException, and
		// null stores false. The list cast is unchecked, so the element type is not verified here,
		// and null empties the list without raising flags.
		switch(fieldName) {
			case "averageResponseTime":
				setAverageResponseTime((Boolean)arg);
				break;
			case "activeTopNArray":
				setActiveTopNArray((List<ActiveTopNCondition>)arg);
				break;
			case "activeService":
				setActiveService((Boolean)arg);
				break;
			case "tps":
				setTps((Boolean)arg);
				break;
			case "jvmMemoryUsage":
				setJvmMemoryUsage((Boolean)arg);
				break;
			case "jvmCpuUsage":
				setJvmCpuUsage((Boolean)arg);
				break;
			case "jvmHeapSize":
				setJvmHeapSize((Boolean)arg);
				break;
			case "queue":
				setQueue((Boolean)arg);
				break;
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so a subclass instance never equals a
		// RequestDataCondition.
		if (getClass() != obj.getClass()) {
			return false;
		}
		RequestDataCondition _RequestDataCondition = (RequestDataCondition)obj;

		if (averageResponseTime != _RequestDataCondition.getAverageResponseTime()) {
			return false;
		}
		
		// A null list on this side equals only a null list on the other.
		if (activeTopNArray == null && _RequestDataCondition.getActiveTopNArrayList() != null) {
			return false;
		}
		
		if (sizeActiveTopNArray() != _RequestDataCondition.sizeActiveTopNArray()) {
			return false;
		}
		
		int n = sizeActiveTopNArray();
		for (int i = 0; i < n; i++) {
			// Elements are compared pairwise in order through their equals; every modified,
			// nullable and invalidation flag is ignored.
			if (!getActiveTopNArray(i).equals(_RequestDataCondition.getActiveTopNArray(i))) {
				return false;
			}
		}
		if (activeService != _RequestDataCondition.getActiveService()) {
			return false;
		}
		
		if (tps != _RequestDataCondition.getTps()) {
			return false;
		}
		
		if (jvmMemoryUsage != _RequestDataCondition.getJvmMemoryUsage()) {
			return false;
		}
		
		if (jvmCpuUsage != _RequestDataCondition.getJvmCpuUsage()) {
			return false;
		}
		
		if (jvmHeapSize != _RequestDataCondition.getJvmHeapSize()) {
			return false;
		}
		
		if (queue != _RequestDataCondition.getQueue()) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Mixes the seven switches and the list's own hash into a base-31 sum. For all-false
		// switches and an empty list, the result goes 1 → 31 → 962 before the last six boolean
		// steps; flags never take part.
		final int prime = 31;
		int result = 1;
		result = prime * result + (averageResponseTime ? 1 : 0);
		result = prime * result + ((activeTopNArray == null) ? 0 : activeTopNArray.hashCode());
		result = prime * result + (activeService ? 1 : 0);
		result = prime * result + (tps ? 1 : 0);
		result = prime * result + (jvmMemoryUsage ? 1 : 0);
		result = prime * result + (jvmCpuUsage ? 1 : 0);
		result = prime * result + (jvmHeapSize ? 1 : 0);
		result = prime * result + (queue ? 1 : 0);
		return result;
	}

	@Override
	public void clear() {
		averageResponseTime = false;
		// A new list replaces the old one, so a list taken earlier from getActiveTopNArrayList
		// keeps its elements and no longer belongs to this object.
		activeTopNArray = new ArrayList<ActiveTopNCondition>(10);
		activeService = false;
		tps = false;
		jvmMemoryUsage = false;
		jvmCpuUsage = false;
		jvmHeapSize = false;
		queue = false;

		// The list is now empty, so this clears only this object's flags; elements of the old list
		// keep their own. Invalidation flags also stay as they were.
		clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes this class's non-transient fields (the seven switches and the list); on reading,
		// every transient flag comes back false.
		stream.defaultWriteObject();
	}
	
}
