/*
 * Holds one batch job parameter record: two nullable numbers (a Long and an Integer), an int
 * count, a configuration path string and three string lists. Each field has its own modified flag,
 * a fixed nullable flag and a settable invalidation flag. Every setter normalizes its input and
 * marks its field modified. The generic entry points get, set, clear, clone, the map converters
 * and nextDto all go through those same setters, so flag tracking matches direct calls. A static,
 * ordered field-property map describes each field to the mapper engine, and hash-keyed switches
 * dispatch by field name.
 */
package com.renmeno.proobject.batch.dataobject.sample;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

/**
 * EMPTY_STRING, ZERO_LONG and ZERO_INTEGER are used below but not declared in this class, so they
 * are inherited.
 */
public class JobParameterSample  extends com.renmeno.proobject.model.dataobject.DataObject 
{

	private static final java.lang.String DTO_LOGICAL_NAME = "JobParameterSample";

	/**
	 * Returns the same constant logical name for every instance.
	 */
	public java.lang.String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;

	/**
	 * Null by default; unlike count this field can hold null, which getNvlBuildVersion maps to
	 * ZERO_LONG.
	 */
	private java.lang.Long buildVersion = null;
	/**
	 * Constant true: nothing in this class changes it, and it only reports that buildVersion
	 * accepts null.
	 */
	private boolean buildVersion_nullable =true;
	
	public boolean isNullableBuildVersion() {
		return buildVersion_nullable;
	}
	
	/**
	 * Stored and returned, but nothing else in this class reads it; clear(), clone and
	 * set_Modified leave it untouched.
	 */
	private boolean buildVersion_invalidation = false;
	
	public  void    setInvalidationBuildVersion(boolean invalidation) {
		buildVersion_invalidation = invalidation;
	}

	public boolean isInvalidationBuildVersion( ) {
				return buildVersion_invalidation;
	}	
	
	
	/**
	 * Set to true by every setter, even when the new value equals the old one; getIsModifiedField
	 * and isModified read it.
	 */
	private boolean buildVersion_modified = false;

	public boolean isModifiedBuildVersion( ) {
		return buildVersion_modified;
	}	
	
	public void unModifiedBuildVersion( ) {
		this.buildVersion_modified =  false;
	}
	public java.lang.Long getBuildVersion( ) {
		
		return buildVersion;
	}
	
	/**
	 * Null-safe read: returns ZERO_LONG in place of null, otherwise the stored value, so
	 * arithmetic callers need no null check.
	 */
	public java.lang.Long getNvlBuildVersion( ) {
		if(getBuildVersion() == null)
			return ZERO_LONG;
		return getBuildVersion();
	}
	
	/**
	 * A null argument stores null rather than a default, since this field is nullable; either
	 * branch marks the field modified.
	 */
	public void setBuildVersion(java.lang.Long buildVersion) {
		if (buildVersion==null) {
			this.buildVersion =  null;
		}
		else {
						this.buildVersion = buildVersion;
		}
		this.buildVersion_modified =  true;
	}

	/**
	 * Primitive overload, chosen by nextDto because ResultSet.getLong returns long; it can never
	 * store null.
	 */
	public void setBuildVersion(long buildVersion) {
		this.buildVersion = new Long(buildVersion);
		this.buildVersion_modified =  true;
	}
	
	/**
	 * Null or zero-length text stores null; other text is parsed as a decimal long, so "42" stores
	 * 42L. Non-numeric text such as "4x" throws NumberFormatException before the flag line,
	 * leaving the flag as it was.
	 */
	public void setBuildVersion(java.lang.String buildVersion) {
		if (buildVersion==null || buildVersion.length() == 0) {
			this.buildVersion = null;
		}
		else {
						this.buildVersion = new Long(buildVersion);
		}
		this.buildVersion_modified =  true;
	}
	
	
	/**
	 * Integer twin of buildVersion, with the same null, nvl and flag rules and ZERO_INTEGER as the
	 * nvl default.
	 */
	private java.lang.Integer deployRevision = null;
	private boolean deployRevision_nullable =true;
	
	public boolean isNullableDeployRevision() {
		return deployRevision_nullable;
	}
	
	private boolean deployRevision_invalidation = false;
	
	public  void    setInvalidationDeployRevision(boolean invalidation) {
		deployRevision_invalidation = invalidation;
	}

	public boolean isInvalidationDeployRevision( ) {
				return deployRevision_invalidation;
	}	
	
	
	private boolean deployRevision_modified = false;

	public boolean isModifiedDeployRevision( ) {
		return deployRevision_modified;
	}	
	
	public void unModifiedDeployRevision( ) {
		this.deployRevision_modified =  false;
	}
	public java.lang.Integer getDeployRevision( ) {
		
		return deployRevision;
	}
	
	public java.lang.Integer getNvlDeployRevision( ) {
		if(getDeployRevision() == null)
			return ZERO_INTEGER;
		return getDeployRevision();
	}
	
	public void setDeployRevision(java.lang.Integer deployRevision) {
		if (deployRevision==null) {
			this.deployRevision =  null;
		}
		else {
						this.deployRevision = deployRevision;
		}
		this.deployRevision_modified =  true;
	}

	public void setDeployRevision(int deployRevision) {
		this.deployRevision = new Integer(deployRevision);
		this.deployRevision_modified =  true;
	}
	
	/**
	 * Empty text means null; "7" stores 7. Text that is not numeric or is outside int range throws
	 * NumberFormatException with the flag unchanged.
	 */
	public void setDeployRevision(java.lang.String deployRevision) {
		if (deployRevision==null || deployRevision.length() == 0) {
			this.deployRevision = null;
		}
		else {
						this.deployRevision = new Integer(deployRevision);
		}
		this.deployRevision_modified =  true;
	}
	
	
	/**
	 * Primitive, so it starts at 0 and has no nullable flag or nvl getter; every null or empty
	 * input to its setters becomes 0. Its name is also the fifth argument of the three list field
	 * properties.
	 */
	private int count;
	private boolean count_invalidation = false;

	public  void    setInvalidationCount(boolean invalidation) {
		count_invalidation = invalidation;
	}

	public boolean isInvalidationCount( ) {
				return count_invalidation;
	}	
	
	
	private boolean count_modified = false;

	public boolean isModifiedCount( ) {
		return count_modified;
	}	
	
	public void unModifiedCount( ) {
		this.count_modified =  false;
	}
	public int getCount( ) {
		
		return count;
	}
	
	
	public void setCount(int count) {
				this.count = count;
				this.count_modified =  true;
	}
	/**
	 * Null maps to 0, so set("count", null) and clear() both leave count at 0 instead of failing
	 * on unboxing.
	 */
	public void setCount(java.lang.Integer count) {
		if (count==null) {
			this.count = 0;
		}
		else {
						this.count = count;
		}
		this.count_modified =  true;
	}
	
	/**
	 * Empty text also maps to 0; otherwise Integer.parseInt runs, so "12" gives 12 and "-3" gives
	 * -3, while "1.5" throws NumberFormatException with the flag unchanged.
	 */
	public void setCount(java.lang.String count) {
		if (count==null || count.length() == 0) {
			this.count = 0;
		}
		else {
						this.count = Integer.parseInt(count);
		}
		this.count_modified =  true;
	}
	
	
	/**
	 * Starts as EMPTY_STRING and is declared not nullable; the setter stores EMPTY_STRING in place
	 * of null.
	 */
	private java.lang.String applicationConfigPath = EMPTY_STRING;
	private boolean applicationConfigPath_nullable =false;
	
	public boolean isNullableApplicationConfigPath() {
		return applicationConfigPath_nullable;
	}
	
	private boolean applicationConfigPath_invalidation = false;
	
	public  void    setInvalidationApplicationConfigPath(boolean invalidation) {
		applicationConfigPath_invalidation = invalidation;
	}

	public boolean isInvalidationApplicationConfigPath( ) {
				return applicationConfigPath_invalidation;
	}	
	
	
	private boolean applicationConfigPath_modified = false;

	public boolean isModifiedApplicationConfigPath( ) {
		return applicationConfigPath_modified;
	}	
	
	public void unModifiedApplicationConfigPath( ) {
		this.applicationConfigPath_modified =  false;
	}
	public java.lang.String getApplicationConfigPath( ) {
		
		return applicationConfigPath;
	}
	
	public java.lang.String getNvlApplicationConfigPath( ) {
		if(getApplicationConfigPath() == null)
			return EMPTY_STRING;
		return getApplicationConfigPath();
	}
	
	public void setApplicationConfigPath(java.lang.String applicationConfigPath) {
		if (applicationConfigPath==null) {
			this.applicationConfigPath =  EMPTY_STRING;
		}
		else {
						this.applicationConfigPath = applicationConfigPath;
		}
		this.applicationConfigPath_modified =  true;
	}
	
	
	/**
	 * Live backing list for serviceGroup. The array setter, index setter, add methods and fill
	 * method all store EMPTY_STRING instead of a null element.
	 */
	private StringArrayList serviceGroup = new StringArrayList();;
	private boolean serviceGroup_nullable =false;
	
	public boolean isNullableServiceGroup() {
		return serviceGroup_nullable;
	}
	
	private boolean serviceGroup_invalidation = false;
	
	public  void    setInvalidationServiceGroup(boolean invalidation) {
		serviceGroup_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroup( ) {
				return serviceGroup_invalidation;
	}	
	/**
	 * Private access to the list object itself, used by equals to compare another instance's list
	 * without converting it to an array.
	 */
	private StringArrayList getServiceGroupList( ) {
		return serviceGroup;
	}
	
	
	private boolean serviceGroup_modified = false;

	public boolean isModifiedServiceGroup( ) {
		return serviceGroup_modified;
	}	
	
	public void unModifiedServiceGroup( ) {
		this.serviceGroup_modified =  false;
	}
	
	/**
	 * Empties the list and resets the modified flag to false, whereas add, set, remove, fill and
	 * create set it to true. clone relies on this reset and re-marks the flag only when the source
	 * list has elements.
	 */
	public void clearServiceGroup( ) {
		this.serviceGroup.clear( );
		this.serviceGroup_modified =  false;
	}
	/**
	 * Only reserves room; it neither changes the size nor marks the field modified.
	 */
	public void ensureCapacityServiceGroup(int minCapacity) {
		this.serviceGroup.ensureCapacity(minCapacity);
	}
	
	/**
	 * What create puts in the list is decided by StringArrayList; this method adds only the
	 * modified mark.
	 */
	public void createServiceGroup(int _size ) {
		this.serviceGroup.create(_size);
		this.serviceGroup_modified =  true;
	}

	/**
	 * Pads the list with EMPTY_STRING until index _index exists, and returns this for chaining.
	 * The start bound is read once: with size 2 and _index 4 the loop adds at 2, 3 and 4, giving
	 * size 5. If _index is already below the size, nothing is added and the flag is left as it
	 * was.
	 */
	public JobParameterSample fillServiceGroup(int _index ) {
		ensureCapacityServiceGroup(_index+1);

		for ( int i = sizeServiceGroup(); i < _index+1; i++ ) {
			this.serviceGroup.add( i , EMPTY_STRING );
			this.serviceGroup_modified =  true;
		}
		return this;
	
	}

	public int sizeServiceGroup( ) {
				return this.serviceGroup.size( );
	}

	/**
	 * Returns the array form from toArray; get(fieldName) uses this for list fields.
	 */
	public java.lang.String [] getServiceGroup( ) {
		return this.serviceGroup.toArray( );
	}

	public java.lang.String getServiceGroup(int _index) {
		return this.serviceGroup.get ( _index ) ;
	}
	/**
	 * Reads the element twice and returns EMPTY_STRING if it is null.
	 */
	public java.lang.String getNvlServiceGroup(int _index) {
		if(getServiceGroup(_index) == null)
			return EMPTY_STRING;
		return getServiceGroup(_index);
	}
	
	/**
	 * Replaces the whole list: it clears first, then copies each element, turning null elements
	 * into EMPTY_STRING, so {"a", null} becomes ["a", EMPTY_STRING]. A null array leaves the list
	 * empty but returns before the flag line, so the modified flag keeps its earlier value;
	 * clear() uses this path.
	 */
	public void setServiceGroup(java.lang.String [] serviceGroup) {
		this.serviceGroup.clear( );
		if(serviceGroup == null) return ;
			
		this.serviceGroup.ensureCapacity(serviceGroup.length);	
		int n = serviceGroup.length;

		for (int i = 0; i < n; i++) {
			if (serviceGroup[i]==null) {
				this.serviceGroup.add(EMPTY_STRING);
			} else {
				this.serviceGroup.add(serviceGroup[i]);
			}
		}

		this.serviceGroup_modified =  true;
	}


	/**
	 * Overwrites a position and turns null into EMPTY_STRING; fillServiceGroup can pad the list up
	 * to that index beforehand.
	 */
	public void setServiceGroup(int _index, java.lang.String serviceGroup) {
		if (serviceGroup==null) {
			this.serviceGroup.set(_index, EMPTY_STRING);
		} else {
			this.serviceGroup.set(_index, serviceGroup);
		}
		this.serviceGroup_modified =  true;
	}

	/**
	 * Inserts at _index, which clone uses to rebuild the list in order starting from an empty
	 * list; null becomes EMPTY_STRING.
	 */
	public void addServiceGroup(int _index, java.lang.String serviceGroup) {
		if (serviceGroup==null) {
			this.serviceGroup.add(_index, EMPTY_STRING);
		}else{
			this.serviceGroup.add(_index, serviceGroup);
		}
		this.serviceGroup_modified =  true;
	}
	
	/**
	 * Appends at the end; nextDto calls this once per row, so reading three rows appends three
	 * entries.
	 */
	public void addServiceGroup(java.lang.String serviceGroup) {
		if (serviceGroup==null) {
			this.serviceGroup.add(EMPTY_STRING);
		}else{
			this.serviceGroup.add(serviceGroup);
		}
		this.serviceGroup_modified =  true;
	}
	
	/**
	 * The flag is set before the removal, so it is already true if remove fails on a bad index;
	 * the removed value is returned.
	 */
	public java.lang.String removeServiceGroup(int _index) {
		this.serviceGroup_modified =  true;	
		return this.serviceGroup.remove( _index);				
	}
	
	/**
	 * Second string list, with the same methods and rules as serviceGroup: null elements become
	 * EMPTY_STRING, the clear method resets the flag, and the other mutators set it.
	 */
	private StringArrayList serviceGroupBinaryPath = new StringArrayList();;
	private boolean serviceGroupBinaryPath_nullable =false;
	
	public boolean isNullableServiceGroupBinaryPath() {
		return serviceGroupBinaryPath_nullable;
	}
	
	private boolean serviceGroupBinaryPath_invalidation = false;
	
	public  void    setInvalidationServiceGroupBinaryPath(boolean invalidation) {
		serviceGroupBinaryPath_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroupBinaryPath( ) {
				return serviceGroupBinaryPath_invalidation;
	}	
	private StringArrayList getServiceGroupBinaryPathList( ) {
		return serviceGroupBinaryPath;
	}
	
	
	private boolean serviceGroupBinaryPath_modified = false;

	public boolean isModifiedServiceGroupBinaryPath( ) {
		return serviceGroupBinaryPath_modified;
	}	
	
	public void unModifiedServiceGroupBinaryPath( ) {
		this.serviceGroupBinaryPath_modified =  false;
	}
	
	/**
	 * Resets the flag as well, which clone needs before it rebuilds the list.
	 */
	public void clearServiceGroupBinaryPath( ) {
		this.serviceGroupBinaryPath.clear( );
		this.serviceGroupBinaryPath_modified =  false;
	}
	public void ensureCapacityServiceGroupBinaryPath(int minCapacity) {
		this.serviceGroupBinaryPath.ensureCapacity(minCapacity);
	}
	
	public void createServiceGroupBinaryPath(int _size ) {
		this.serviceGroupBinaryPath.create(_size);
		this.serviceGroupBinaryPath_modified =  true;
	}

	/**
	 * Same padding as fillServiceGroup: from size 0 with _index 1 it adds two EMPTY_STRING
	 * entries.
	 */
	public JobParameterSample fillServiceGroupBinaryPath(int _index ) {
		ensureCapacityServiceGroupBinaryPath(_index+1);

		for ( int i = sizeServiceGroupBinaryPath(); i < _index+1; i++ ) {
			this.serviceGroupBinaryPath.add( i , EMPTY_STRING );
			this.serviceGroupBinaryPath_modified =  true;
		}
		return this;
	
	}

	public int sizeServiceGroupBinaryPath( ) {
				return this.serviceGroupBinaryPath.size( );
	}

	public java.lang.String [] getServiceGroupBinaryPath( ) {
		return this.serviceGroupBinaryPath.toArray( );
	}

	public java.lang.String getServiceGroupBinaryPath(int _index) {
		return this.serviceGroupBinaryPath.get ( _index ) ;
	}
	public java.lang.String getNvlServiceGroupBinaryPath(int _index) {
		if(getServiceGroupBinaryPath(_index) == null)
			return EMPTY_STRING;
		return getServiceGroupBinaryPath(_index);
	}
	
	/**
	 * A null array empties the list and leaves the flag untouched; otherwise each null element
	 * becomes EMPTY_STRING.
	 */
	public void setServiceGroupBinaryPath(java.lang.String [] serviceGroupBinaryPath) {
		this.serviceGroupBinaryPath.clear( );
		if(serviceGroupBinaryPath == null) return ;
			
		this.serviceGroupBinaryPath.ensureCapacity(serviceGroupBinaryPath.length);	
		int n = serviceGroupBinaryPath.length;

		for (int i = 0; i < n; i++) {
			if (serviceGroupBinaryPath[i]==null) {
				this.serviceGroupBinaryPath.add(EMPTY_STRING);
			} else {
				this.serviceGroupBinaryPath.add(serviceGroupBinaryPath[i]);
			}
		}

		this.serviceGroupBinaryPath_modified =  true;
	}


	public void setServiceGroupBinaryPath(int _index, java.lang.String serviceGroupBinaryPath) {
		if (serviceGroupBinaryPath==null) {
			this.serviceGroupBinaryPath.set(_index, EMPTY_STRING);
		} else {
			this.serviceGroupBinaryPath.set(_index, serviceGroupBinaryPath);
		}
		this.serviceGroupBinaryPath_modified =  true;
	}

	public void addServiceGroupBinaryPath(int _index, java.lang.String serviceGroupBinaryPath) {
		if (serviceGroupBinaryPath==null) {
			this.serviceGroupBinaryPath.add(_index, EMPTY_STRING);
		}else{
			this.serviceGroupBinaryPath.add(_index, serviceGroupBinaryPath);
		}
		this.serviceGroupBinaryPath_modified =  true;
	}
	
	public void addServiceGroupBinaryPath(java.lang.String serviceGroupBinaryPath) {
		if (serviceGroupBinaryPath==null) {
			this.serviceGroupBinaryPath.add(EMPTY_STRING);
		}else{
			this.serviceGroupBinaryPath.add(serviceGroupBinaryPath);
		}
		this.serviceGroupBinaryPath_modified =  true;
	}
	
	public java.lang.String removeServiceGroupBinaryPath(int _index) {
		this.serviceGroupBinaryPath_modified =  true;	
		return this.serviceGroupBinaryPath.remove( _index);				
	}
	
	/**
	 * Third string list, handled exactly like serviceGroupBinaryPath and described with the same
	 * field-property arguments.
	 */
	private StringArrayList dtoBinaryPath = new StringArrayList();;
	private boolean dtoBinaryPath_nullable =false;
	
	public boolean isNullableDtoBinaryPath() {
		return dtoBinaryPath_nullable;
	}
	
	private boolean dtoBinaryPath_invalidation = false;
	
	public  void    setInvalidationDtoBinaryPath(boolean invalidation) {
		dtoBinaryPath_invalidation = invalidation;
	}

	public boolean isInvalidationDtoBinaryPath( ) {
				return dtoBinaryPath_invalidation;
	}	
	private StringArrayList getDtoBinaryPathList( ) {
		return dtoBinaryPath;
	}
	
	
	private boolean dtoBinaryPath_modified = false;

	public boolean isModifiedDtoBinaryPath( ) {
		return dtoBinaryPath_modified;
	}	
	
	public void unModifiedDtoBinaryPath( ) {
		this.dtoBinaryPath_modified =  false;
	}
	
	public void clearDtoBinaryPath( ) {
		this.dtoBinaryPath.clear( );
		this.dtoBinaryPath_modified =  false;
	}
	public void ensureCapacityDtoBinaryPath(int minCapacity) {
		this.dtoBinaryPath.ensureCapacity(minCapacity);
	}
	
	public void createDtoBinaryPath(int _size ) {
		this.dtoBinaryPath.create(_size);
		this.dtoBinaryPath_modified =  true;
	}

	/**
	 * Pads with EMPTY_STRING through _index; entries already present are left as they are.
	 */
	public JobParameterSample fillDtoBinaryPath(int _index ) {
		ensureCapacityDtoBinaryPath(_index+1);

		for ( int i = sizeDtoBinaryPath(); i < _index+1; i++ ) {
			this.dtoBinaryPath.add( i , EMPTY_STRING );
			this.dtoBinaryPath_modified =  true;
		}
		return this;
	
	}

	public int sizeDtoBinaryPath( ) {
				return this.dtoBinaryPath.size( );
	}

	public java.lang.String [] getDtoBinaryPath( ) {
		return this.dtoBinaryPath.toArray( );
	}

	public java.lang.String getDtoBinaryPath(int _index) {
		return this.dtoBinaryPath.get ( _index ) ;
	}
	public java.lang.String getNvlDtoBinaryPath(int _index) {
		if(getDtoBinaryPath(_index) == null)
			return EMPTY_STRING;
		return getDtoBinaryPath(_index);
	}
	
	/**
	 * Same replace-all rules as setServiceGroup, including the early return on null that keeps the
	 * flag unchanged.
	 */
	public void setDtoBinaryPath(java.lang.String [] dtoBinaryPath) {
		this.dtoBinaryPath.clear( );
		if(dtoBinaryPath == null) return ;
			
		this.dtoBinaryPath.ensureCapacity(dtoBinaryPath.length);	
		int n = dtoBinaryPath.length;

		for (int i = 0; i < n; i++) {
			if (dtoBinaryPath[i]==null) {
				this.dtoBinaryPath.add(EMPTY_STRING);
			} else {
				this.dtoBinaryPath.add(dtoBinaryPath[i]);
			}
		}

		this.dtoBinaryPath_modified =  true;
	}


	public void setDtoBinaryPath(int _index, java.lang.String dtoBinaryPath) {
		if (dtoBinaryPath==null) {
			this.dtoBinaryPath.set(_index, EMPTY_STRING);
		} else {
			this.dtoBinaryPath.set(_index, dtoBinaryPath);
		}
		this.dtoBinaryPath_modified =  true;
	}

	public void addDtoBinaryPath(int _index, java.lang.String dtoBinaryPath) {
		if (dtoBinaryPath==null) {
			this.dtoBinaryPath.add(_index, EMPTY_STRING);
		}else{
			this.dtoBinaryPath.add(_index, dtoBinaryPath);
		}
		this.dtoBinaryPath_modified =  true;
	}
	
	public void addDtoBinaryPath(java.lang.String dtoBinaryPath) {
		if (dtoBinaryPath==null) {
			this.dtoBinaryPath.add(EMPTY_STRING);
		}else{
			this.dtoBinaryPath.add(dtoBinaryPath);
		}
		this.dtoBinaryPath_modified =  true;
	}
	
	public java.lang.String removeDtoBinaryPath(int _index) {
		this.dtoBinaryPath_modified =  true;	
		return this.dtoBinaryPath.remove( _index);				
	}
	
	/**
	 * Creates an empty instance and copies this one into it through clone(DataObject), so the
	 * copy's flags come from the setters, not from this object's flags.
	 */
	public Object clone(){
		JobParameterSample copyObj = new JobParameterSample();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies every value field from the argument through the setters; a non-JobParameterSample
	 * argument throws ClassCastException. The self check matters: without it, clearing this
	 * object's lists would empty the source before the copy loops read it. Afterwards the four
	 * scalar flags are always true, while each list flag is true only if the source list had an
	 * element. Invalidation flags are not copied.
	 */
	public void clone( DataObject _jobParameterSample){
		if (this==_jobParameterSample) return;
		JobParameterSample __jobParameterSample = (JobParameterSample)_jobParameterSample;
		
			this.setBuildVersion(__jobParameterSample.getBuildVersion());
		
			this.setDeployRevision(__jobParameterSample.getDeployRevision());
		
			// getCount returns int, so the primitive setCount overload is used here.
			this.setCount(__jobParameterSample.getCount());
		
			this.setApplicationConfigPath(__jobParameterSample.getApplicationConfigPath());
		
		// Clearing and then inserting by index keeps the source order and drops the target's old
		// entries.
		this.clearServiceGroup();
		for ( int index =0; index <__jobParameterSample.sizeServiceGroup(); index++ ) {
			this.addServiceGroup(index,__jobParameterSample.getServiceGroup(index));
		}
		
		this.clearServiceGroupBinaryPath();
		for ( int index =0; index <__jobParameterSample.sizeServiceGroupBinaryPath(); index++ ) {
			this.addServiceGroupBinaryPath(index,__jobParameterSample.getServiceGroupBinaryPath(index));
		}
		
		this.clearDtoBinaryPath();
		for ( int index =0; index <__jobParameterSample.sizeDtoBinaryPath(); index++ ) {
			this.addDtoBinaryPath(index,__jobParameterSample.getDtoBinaryPath(index));
		}
	}

	/**
	 * Prints the scalar fields one per line, then each list on its own line as "name(i) : value "
	 * entries; an empty list gives a blank line. Flags are not printed.
	 */
	public String toString( ) {
		StringBuilder buffer = new StringBuilder( );
		buffer.append("buildVersion : ").append(this.buildVersion).append("\n");
		buffer.append("deployRevision : ").append(this.deployRevision).append("\n");
		buffer.append("count : ").append(this.count).append("\n");
		buffer.append("applicationConfigPath : ").append(this.applicationConfigPath).append("\n");
			
			for ( int index =0; index <sizeServiceGroup(); index++ ) {
					buffer.append("serviceGroup(").append(index).append(") : ").append(getServiceGroup(index)).append(" ");
			}
			buffer.append("\n");
			
			for ( int index =0; index <sizeServiceGroupBinaryPath(); index++ ) {
					buffer.append("serviceGroupBinaryPath(").append(index).append(") : ").append(getServiceGroupBinaryPath(index)).append(" ");
			}
			buffer.append("\n");
			
			for ( int index =0; index <sizeDtoBinaryPath(); index++ ) {
					buffer.append("dtoBinaryPath(").append(index).append(") : ").append(getDtoBinaryPath(index)).append(" ");
			}
			buffer.append("\n");
			
		return buffer.toString( );
	}


	/**
	 * One shared, insertion-ordered map for all instances, keyed by field name and filled once by
	 * the static block below with seven entries.
	 */
	private final static java.util.Map fieldPropertyMap = new java.util.LinkedHashMap(7);
	static {
										
		// Insertion order fixes the map's iteration order: the four scalars first, then the three
		// lists.
		fieldPropertyMap.put(
			"buildVersion",
														createFieldPropertyBuildVersion()
		);
		
															
		fieldPropertyMap.put(
			"deployRevision",
														createFieldPropertyDeployRevision()
		);
		
															
		fieldPropertyMap.put(
			"count",
														createFieldPropertyCount()
		);
		
															
		fieldPropertyMap.put(
			"applicationConfigPath",
														createFieldPropertyApplicationConfigPath()
		);
		
												
		fieldPropertyMap.put(
			"serviceGroup",
									createFieldPropertyServiceGroup()
		);
			
												
		fieldPropertyMap.put(
			"serviceGroupBinaryPath",
									createFieldPropertyServiceGroupBinaryPath()
		);
			
												
		fieldPropertyMap.put(
			"dtoBinaryPath",
									createFieldPropertyDtoBinaryPath()
		);
			
	}
	/**
	 * Builds the mapper description for buildVersion; the numeric arguments go to
	 * FieldPropertyFactory unchanged, and their meaning is defined there.
	 */
	private static  com.renmeno.promapper.engine.dto.record.common.FieldProperty createFieldPropertyBuildVersion() {
		return FieldPropertyFactory.getFieldProperty(
			"buildVersion",
			163,
			8,
			-1,
					null, 
					null
		);
	}
	
	
	private static  com.renmeno.promapper.engine.dto.record.common.FieldProperty createFieldPropertyDeployRevision() {
		return FieldPropertyFactory.getFieldProperty(
			"deployRevision",
			162,
			4,
			-1,
					null, 
					null
		);
	}
	
	
	private static  com.renmeno.promapper.engine.dto.record.common.FieldProperty createFieldPropertyCount() {
		return FieldPropertyFactory.getFieldProperty(
			"count",
			130,
			4,
			-1,
					null, 
					null
		);
	}
	
	
	private static  com.renmeno.promapper.engine.dto.record.common.FieldProperty createFieldPropertyApplicationConfigPath() {
		return FieldPropertyFactory.getFieldProperty(
			"applicationConfigPath",
			66,
			2048,
			-1,
					null, 
					null
		);
	}
	
	/**
	 * Unlike the scalar properties, the three list properties pass "count" instead of null as the
	 * fifth argument, naming the count field.
	 */
	private static  com.renmeno.promapper.engine.dto.record.common.FieldProperty createFieldPropertyServiceGroup() {
		return FieldPropertyFactory.getFieldProperty(
			"serviceGroup",
			66,
			64,
			-1,
			"count",
			null
		);
	}
	
	/**
	 * Same arguments as dtoBinaryPath apart from the field name.
	 */
	private static  com.renmeno.promapper.engine.dto.record.common.FieldProperty createFieldPropertyServiceGroupBinaryPath() {
		return FieldPropertyFactory.getFieldProperty(
			"serviceGroupBinaryPath",
			66,
			256,
			-1,
			"count",
			null
		);
	}
	
	private static  com.renmeno.promapper.engine.dto.record.common.FieldProperty createFieldPropertyDtoBinaryPath() {
		return FieldPropertyFactory.getFieldProperty(
			"dtoBinaryPath",
			66,
			256,
			-1,
			"count",
			null
		);
	}

	/**
	 * Both accessors return the static map object itself, not a copy, so any change made through
	 * it is seen by every instance.
	 */
	public java.util.Map getFieldPropertyMap() { return fieldPropertyMap; }
	public static java.util.Map getFieldPropertyMapByStatic() { return fieldPropertyMap; }


		/**
		 * Dispatches on String.hashCode of the name. Only the three list names are recognized,
		 * each wrapped around its live list field; scalar and unknown names throw
		 * FieldNotFoundException. A null fieldName throws NullPointerException at hashCode.
		 */
		public Object getAbstractArrayList(java.lang.String fieldName)throws FieldNotFoundException {
				
		switch (fieldName.hashCode()) {
			case 	-14939088 : //serviceGroupBinaryPath
				return new AbstractDataObjectList(serviceGroupBinaryPath);
			case 	337848522 : //serviceGroup
				return new AbstractDataObjectList(serviceGroup);
			case 	2032980741 : //dtoBinaryPath
				return new AbstractDataObjectList(dtoBinaryPath);
			default :
			 	throw new FieldNotFoundException(fieldName);
		}
		
	}

	/**
	 * Same hash dispatch for reads: count is boxed to Integer, lists are returned as arrays from
	 * toArray, and an unknown name returns null instead of throwing.
	 */
	public Object get(java.lang.String fieldName) {
		switch (fieldName.hashCode())
		{
			case 	94851343 : //count
				return new java.lang.Integer(this.getCount());
			case 	-911706486 : //buildVersion
				return this.getBuildVersion();
			case 	1996994018 : //deployRevision
				return this.getDeployRevision();
			case 	-2030475273 : //applicationConfigPath
				return this.getApplicationConfigPath();
			case 	-14939088 : //serviceGroupBinaryPath
				return this.getServiceGroupBinaryPath();
			case 	337848522 : //serviceGroup
				return this.getServiceGroup();
			case 	2032980741 : //dtoBinaryPath
				return this.getDtoBinaryPath();
			default :
			 	return null;
		}
	}

	/**
	 * Writes go through the typed setters, so flags and null rules match direct calls. arg must
	 * have the field's exact boxed or array type, or the cast throws ClassCastException; an
	 * Integer passed for buildVersion fails, for example. A null arg passes the cast and selects
	 * the object overloads, so count becomes 0 and buildVersion null. Unknown names are silently
	 * ignored.
	 */
	public void set( java.lang.String fieldName , Object arg ) {
		switch (fieldName.hashCode())
		{
			case 	94851343 : //count
				this.setCount((Integer)arg);
				break;
			case 	-911706486 : //buildVersion
				this.setBuildVersion((Long)arg);
				break;
			case 	1996994018 : //deployRevision
				this.setDeployRevision((Integer)arg);
				break;
			case 	-2030475273 : //applicationConfigPath
				this.setApplicationConfigPath((String)arg);
				break;
			case 	-14939088 : //serviceGroupBinaryPath
				this.setServiceGroupBinaryPath((String[])arg);
				break;
			case 	337848522 : //serviceGroup
				this.setServiceGroup((String[])arg);
				break;
			case 	2032980741 : //dtoBinaryPath
				this.setDtoBinaryPath((String[])arg);
				break;
		}
	}
	/**
	 * The null cast to each type selects the object overloads: buildVersion and deployRevision
	 * become null, count 0, applicationConfigPath EMPTY_STRING, and the array setters empty each
	 * list. Because those setters mark fields modified, all flags are reset last; invalidation
	 * flags are not touched.
	 */
	public void clear() {
		java.lang.Object	temp	=	null;	

		
		this.setBuildVersion((Long)temp);
		
		this.setDeployRevision((Integer)temp);
		
		this.setCount((Integer)temp);
		
		this.setApplicationConfigPath((String)temp);
		
		this.setServiceGroup((String[])temp);
		
		this.setServiceGroupBinaryPath((String[])temp);
		
		this.setDtoBinaryPath((String[])temp);
		
        // Must stay after the setters, which would otherwise leave the scalar flags true.
        clearAllIsModified();
	}
	
	public void clearAllIsModified(){
    	this.buildVersion_modified = false;
    	
    	this.deployRevision_modified = false;
    	
    	this.count_modified = false;
    	
    	this.applicationConfigPath_modified = false;
    	
    	this.serviceGroup_modified = false;
    	
    	this.serviceGroupBinaryPath_modified = false;
    	
    	this.dtoBinaryPath_modified = false;
    	
	}
	
	/**
	 * Sets all seven modified flags to the same value; true marks the whole record dirty without
	 * changing any data.
	 */
	public void set_Modified(boolean modified) {
		this.buildVersion_modified = modified;
		
		this.deployRevision_modified = modified;
		
		this.count_modified = modified;
		
		this.applicationConfigPath_modified = modified;
		
		this.serviceGroup_modified = modified;
		
		this.serviceGroupBinaryPath_modified = modified;
		
		this.dtoBinaryPath_modified = modified;
		
	}
	/**
	 * Names come back in declaration order: after setCount(3) and addDtoBinaryPath("x") on a fresh
	 * object, the list is ["count", "dtoBinaryPath"].
	 */
	public java.util.List getIsModifiedField()
	{
		java.util.List fieldList =  new java.util.ArrayList();
		
		if ( this.buildVersion_modified ) {
			fieldList.add("buildVersion");
		}
		
		if ( this.deployRevision_modified ) {
			fieldList.add("deployRevision");
		}
		
		if ( this.count_modified ) {
			fieldList.add("count");
		}
		
		if ( this.applicationConfigPath_modified ) {
			fieldList.add("applicationConfigPath");
		}
		
		if ( this.serviceGroup_modified ) {
			fieldList.add("serviceGroup");
		}
		
		if ( this.serviceGroupBinaryPath_modified ) {
			fieldList.add("serviceGroupBinaryPath");
		}
		
		if ( this.dtoBinaryPath_modified ) {
			fieldList.add("dtoBinaryPath");
		}
		
		return fieldList;
	}	
	
	/**
	 * True as soon as any one of the seven modified flags is set, checked in declaration order.
	 */
	public boolean isModified() {
		
		if ( this.buildVersion_modified ) {
			return true;
		}
		
		if ( this.deployRevision_modified ) {
			return true;
		}
		
		if ( this.count_modified ) {
			return true;
		}
		
		if ( this.applicationConfigPath_modified ) {
			return true;
		}
		
		if ( this.serviceGroup_modified ) {
			return true;
		}
		
		if ( this.serviceGroupBinaryPath_modified ) {
			return true;
		}
		
		if ( this.dtoBinaryPath_modified ) {
			return true;
		}
		
		return false;
	}
	/**
	 * Copies the current row of dtoRs into jobParameterSample, not into this, for each field whose
	 * name is a key of columnSet; the caller must already have positioned the cursor. Scalars are
	 * overwritten but lists are appended to. After three rows, the scalars hold the last row's
	 * values and each selected list has gained three entries.
	 */
	public void nextDto( java.util.Map columnSet, JobParameterSample jobParameterSample, java.sql.ResultSet dtoRs ) throws java.sql.SQLException {


			if( columnSet.containsKey("buildVersion")) {
					// getLong returns 0 for SQL NULL and the primitive overload stores it, so a
					// null column becomes 0 here, not null; getInt below behaves the same way.
					jobParameterSample.setBuildVersion(dtoRs.getLong("buildVersion"));
			}

			if( columnSet.containsKey("deployRevision")) {
					jobParameterSample.setDeployRevision(dtoRs.getInt("deployRevision"));
			}

			if( columnSet.containsKey("count")) {
					jobParameterSample.setCount(dtoRs.getInt("count"));
			}

			if( columnSet.containsKey("applicationConfigPath")) {
					jobParameterSample.setApplicationConfigPath(dtoRs.getString("applicationConfigPath"));
			}

			if( columnSet.containsKey("serviceGroup")) {
					// getString returns null for SQL NULL, and addServiceGroup then stores
					// EMPTY_STRING.
					jobParameterSample.addServiceGroup(dtoRs.getString("serviceGroup"));
			}

			if( columnSet.containsKey("serviceGroupBinaryPath")) {
					jobParameterSample.addServiceGroupBinaryPath(dtoRs.getString("serviceGroupBinaryPath"));
			}

			if( columnSet.containsKey("dtoBinaryPath")) {
					jobParameterSample.addDtoBinaryPath(dtoRs.getString("dtoBinaryPath"));
			}

	}
	/**
	 * Keys are the field names; lists are converted by toList and count is boxed. toLogicalMap
	 * builds the same content.
	 */
	public java.util.Map toPhysicalMap( ) {
		java.util.Map		retPhysicalMap	=	new	java.util.HashMap( );

		retPhysicalMap.put("buildVersion", buildVersion);
		retPhysicalMap.put("deployRevision", deployRevision);
		retPhysicalMap.put("count", new Integer(count));
		retPhysicalMap.put("applicationConfigPath", applicationConfigPath);
		retPhysicalMap.put("serviceGroup", serviceGroup.toList());
		retPhysicalMap.put("serviceGroupBinaryPath", serviceGroupBinaryPath.toList());
		retPhysicalMap.put("dtoBinaryPath", dtoBinaryPath.toList());

		return	retPhysicalMap;
	}	

	/**
	 * Expects the shape toPhysicalMap produces. Missing scalar keys give null, which the setters
	 * turn into null, 0 or EMPTY_STRING. A missing list key throws NullPointerException at
	 * toArray, and non-String list elements throw ArrayStoreException.
	 */
	public void fromPhysicalMap( java.util.Map map ) {
		setBuildVersion((Long)map.get("buildVersion"));
		setDeployRevision((Integer)map.get("deployRevision"));
		setCount((Integer)map.get("count"));
		setApplicationConfigPath((String)map.get("applicationConfigPath"));
		setServiceGroup((String[])((java.util.List)map.get("serviceGroup")).toArray(new String[0]));
		setServiceGroupBinaryPath((String[])((java.util.List)map.get("serviceGroupBinaryPath")).toArray(new String[0]));
		setDtoBinaryPath((String[])((java.util.List)map.get("dtoBinaryPath")).toArray(new String[0]));

	}	
	public java.util.Map toLogicalMap( ) {
		java.util.Map		retLogicalMap	=	new	java.util.HashMap( );

		retLogicalMap.put("buildVersion", buildVersion);
		retLogicalMap.put("deployRevision", deployRevision);
		retLogicalMap.put("count", new Integer(count));
		retLogicalMap.put("applicationConfigPath", applicationConfigPath);
		retLogicalMap.put("serviceGroup", serviceGroup.toList());
		retLogicalMap.put("serviceGroupBinaryPath", serviceGroupBinaryPath.toList());
		retLogicalMap.put("dtoBinaryPath", dtoBinaryPath.toList());

		return	retLogicalMap;
	}	
	/**
	 * Same conversion and the same null rules as fromPhysicalMap.
	 */
	public void fromLogicalMap( java.util.Map map ) {

		setBuildVersion((Long)map.get("buildVersion"));
		setDeployRevision((Integer)map.get("deployRevision"));
		setCount((Integer)map.get("count"));
		setApplicationConfigPath((String)map.get("applicationConfigPath"));
		setServiceGroup((String[])((java.util.List)map.get("serviceGroup")).toArray(new String[0]));
		setServiceGroupBinaryPath((String[])((java.util.List)map.get("serviceGroupBinaryPath")).toArray(new String[0]));
		setDtoBinaryPath((String[])((java.util.List)map.get("dtoBinaryPath")).toArray(new String[0]));

	}	
	/**
	 * Overloads rather than overrides Object.equals, so calls made through an Object reference,
	 * including those from collections, use the inherited version. It compares values null-safely
	 * and the lists through StringArrayList.equals; modified, nullable and invalidation flags are
	 * ignored.
	 */
	public boolean equals( JobParameterSample obj ) {
		if(obj==this) return true;

		if(this.buildVersion!=null?!this.buildVersion.equals(obj.getBuildVersion()):obj.getBuildVersion()!=null) return false;

		if(this.deployRevision!=null?!this.deployRevision.equals(obj.getDeployRevision()):obj.getDeployRevision()!=null) return false;

		if(this.count!=obj.getCount()) return false;
		if(this.applicationConfigPath!=null?!this.applicationConfigPath.equals(obj.getApplicationConfigPath()):obj.getApplicationConfigPath()!=null) return false;

		if(!this.serviceGroup.equals(obj.getServiceGroupList())) return false;

		if(!this.serviceGroupBinaryPath.equals(obj.getServiceGroupBinaryPathList())) return false;

		if(!this.dtoBinaryPath.equals(obj.getDtoBinaryPathList())) return false;

		return true;
	}

  /**
   * Writes the default serialized form, so every instance field, flags included, is saved; the
   * static field-property map is not part of it.
   */
  private void writeObject(java.io.ObjectOutputStream oos)
  throws java.io.IOException {
            oos.defaultWriteObject();

  }


}
