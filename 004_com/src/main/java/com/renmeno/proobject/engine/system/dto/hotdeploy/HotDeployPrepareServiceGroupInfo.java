/*
 * Holds the data for one hot-deploy preparation step as a framework data object: two optional
 * numbers (buildVersion, deployRevision), an int count, a configuration path, and three string
 * lists. Every field has a modified flag and an invalidation flag, and the path and the lists also
 * have a nullable flag. Each value setter, add, index setter and remove method raises the field's
 * modified flag and the object-wide isModified flag; clearAllIsModified lowers them all. Field
 * access works by name through get/set, and field metadata comes from one static ordered map.
 * clone, equals, hashCode and toString all work over the same seven values.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
* <pre>
*  ProObjectEngine
*     com.renmeno.proobject.engine.system.dto.hotdeploy
*       |_ HotDeployPrepareServiceGroupInfo.java
* </pre>
*
* <br/>
* description : HotDeployPrepareServiceGroupInfo Object Model<br/>
*/

@DataObject
public class HotDeployPrepareServiceGroupInfo extends com.renmeno.proobject.model.dataobject.DataObject {
  /**
   * This is the four-character string "null", not a null reference. getDtoLogicalName returns it,
   * and the static block passes it as the first argument of every field property.
   */
  private static final String DTO_LOGICAL_NAME = "null";
  @Override
  public String getDtoLogicalName(){
    return DTO_LOGICAL_NAME;
  }

  /**
   * Fixed at 1L, so streams written through writeObject are checked against this value when they
   * are read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Object-wide flag. Value setters, index setters, adds and removes raise it. Create and fill
   * methods raise only the field flag. Only clearAllIsModified lowers it; unModifiedX and clearX
   * leave it set.
   */
  private boolean isModified = false;

  /**
   * Optional build version that starts as null. getNvlBuildVersion turns that null into ZERO_LONG
   * for callers that cannot handle null.
   */
  private Long buildVersion = null;
  /**
   * Stays true here and for deployRevision, and false for applicationConfigPath and the three
   * lists. No shown method changes any nullable flag.
   */
  private boolean buildVersion_nullable = true;
  public boolean isNullableBuildVersion(){
    return buildVersion_nullable;
  }
  /**
   * Only stored and read back through its own pair of methods. clone, equals, hashCode and
   * clearAllIsModified do not touch it.
   */
  private boolean buildVersion_invalidation = false;
  public void setInvalidationBuildVersion( boolean invalidation ){
    buildVersion_invalidation = invalidation;
  }
  public boolean isInvalidationBuildVersion(){
    return buildVersion_invalidation;
  }
  /**
   * Field-level modified flag. getIsModifiedField reports it under the name "buildVersion".
   * unModifiedBuildVersion lowers only this flag, not isModified.
   */
  private boolean buildVersion_modified = false;
  public boolean isModifiedBuildVersion(){
    return buildVersion_modified;
  }
  public void unModifiedBuildVersion(){
    this.buildVersion_modified = false;
  }
  public Long getBuildVersion(){
    return buildVersion;
  }
  /**
   * On a fresh object this returns ZERO_LONG while getBuildVersion returns null. Once a value is
   * set, both return the same Long.
   */
  public Long getNvlBuildVersion(){
    if( this.getBuildVersion() == null ){ 
      return com.renmeno.proobject.model.dataobject.DataObject.ZERO_LONG; 
    }else{
      return this.getBuildVersion();
    }
  }
  /**
   * Both branches store the argument unchanged, so passing null clears the value. The flags are
   * raised even when the new value equals the old one.
   */
  public void setBuildVersion( Long buildVersion ){
    if( buildVersion == null ){
      this.buildVersion = null;
    }else{
        this.buildVersion = buildVersion;
    }
    
    this.buildVersion_modified = true;
    this.isModified = true;
  }

  /**
   * Primitive overload; it boxes the value, so setBuildVersion(5L) stores 5 and marks the field
   * and the object modified.
   */
  public void setBuildVersion( long buildVersion ) {
    this.buildVersion = new Long( buildVersion );
    
    this.buildVersion_modified = true;
    this.isModified = true;
  }

  /**
   * Null or "" clear the value. Other text is parsed as a decimal long, so "42" stores 42. Text
   * such as "4x" throws NumberFormatException at the parse, before either flag is raised.
   */
  public void setBuildVersion( String buildVersion ){
    if( buildVersion == null || buildVersion.length() == 0 ){
      this.buildVersion = null;
    }else{
      this.buildVersion = new Long( buildVersion );    
    }
    this.buildVersion_modified = true;
    this.isModified = true;
  }

  /**
   * Optional deploy revision; it follows the same pattern as buildVersion but uses Integer and
   * ZERO_INTEGER.
   */
  private Integer deployRevision = null;
  private boolean deployRevision_nullable = true;
  public boolean isNullableDeployRevision(){
    return deployRevision_nullable;
  }
  private boolean deployRevision_invalidation = false;
  public void setInvalidationDeployRevision( boolean invalidation ){
    deployRevision_invalidation = invalidation;
  }
  public boolean isInvalidationDeployRevision(){
    return deployRevision_invalidation;
  }
  private boolean deployRevision_modified = false;
  public boolean isModifiedDeployRevision(){
    return deployRevision_modified;
  }
  public void unModifiedDeployRevision(){
    this.deployRevision_modified = false;
  }
  public Integer getDeployRevision(){
    return deployRevision;
  }
  /**
   * Turns a null revision into ZERO_INTEGER, so a fresh object reports zero here and null from
   * getDeployRevision.
   */
  public Integer getNvlDeployRevision(){
    if( this.getDeployRevision() == null ){ 
      return com.renmeno.proobject.model.dataobject.DataObject.ZERO_INTEGER; 
    }else{
      return this.getDeployRevision();
    }
  }
  /**
   * A null argument clears the value. The flags are raised whatever value is given.
   */
  public void setDeployRevision( Integer deployRevision ){
    if( deployRevision == null ){
      this.deployRevision = null;
    }else{
        this.deployRevision = deployRevision;
    }
    
    this.deployRevision_modified = true;
    this.isModified = true;
  }

  /**
   * Boxes the primitive; setDeployRevision(3) stores 3.
   */
  public void setDeployRevision( int deployRevision ) {
    this.deployRevision = new Integer( deployRevision );
    
    this.deployRevision_modified = true;
    this.isModified = true;
  }

  /**
   * "7" stores 7, and "" or null clear the value. "x" or an out-of-range value such as
   * "3000000000" throws NumberFormatException, and the flags stay unchanged.
   */
  public void setDeployRevision( String deployRevision ){
    if( deployRevision == null || deployRevision.length() == 0 ){
      this.deployRevision = null;
    }else{
      this.deployRevision = new Integer( deployRevision );    
    }
    this.deployRevision_modified = true;
    this.isModified = true;
  }

  /**
   * Primitive count that starts at 0 and has no nullable flag. Null or empty inputs to its setters
   * become 0, not null.
   */
  private int count;
  private boolean count_invalidation = false;
  public void setInvalidationCount( boolean invalidation ){
    count_invalidation = invalidation;
  }
  public boolean isInvalidationCount(){
    return count_invalidation;
  }
  private boolean count_modified = false;
  public boolean isModifiedCount(){
    return count_modified;
  }
  public void unModifiedCount(){
    this.count_modified = false;
  }
  public int getCount(){
    return count;
  }
  public void setCount( int count ){
    this.count = count;
    this.count_modified = true;
    this.isModified = true;
  }
  /**
   * A null Integer becomes 0. set("count", null) goes through this overload and so stores 0.
   */
  public void setCount( Integer count ){
    if( count == null ){
      this.count = 0;
    }else{
        this.count = count.intValue();
    }
    
    this.count_modified = true;
    this.isModified = true;
  }

  /**
   * Parsed with Integer.parseInt: "12" gives 12, and null or "" give 0. "3000000000" overflows int
   * and throws NumberFormatException before the flags change.
   */
  public void setCount( String count ){
    if( count == null || count.length() == 0 ){
      this.count = 0;
    }else{
      this.count = Integer.parseInt( count );    
    }
    this.count_modified = true;
    this.isModified = true;
  }

  /**
   * Starts as EMPTY_STRING and is marked not nullable. The setter also replaces null with
   * EMPTY_STRING.
   */
  private String applicationConfigPath = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
  private boolean applicationConfigPath_nullable = false;
  public boolean isNullableApplicationConfigPath(){
    return applicationConfigPath_nullable;
  }
  private boolean applicationConfigPath_invalidation = false;
  public void setInvalidationApplicationConfigPath( boolean invalidation ){
    applicationConfigPath_invalidation = invalidation;
  }
  public boolean isInvalidationApplicationConfigPath(){
    return applicationConfigPath_invalidation;
  }
  private boolean applicationConfigPath_modified = false;
  public boolean isModifiedApplicationConfigPath(){
    return applicationConfigPath_modified;
  }
  public void unModifiedApplicationConfigPath(){
    this.applicationConfigPath_modified = false;
  }
  public String getApplicationConfigPath(){
    return applicationConfigPath;
  }
  /**
   * The initial value and the setter both avoid null, so through the shown methods this returns
   * the same string as getApplicationConfigPath.
   */
  public String getNvlApplicationConfigPath(){
    if( this.getApplicationConfigPath() == null ){ 
      return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; 
    }else{
      return this.getApplicationConfigPath();
    }
  }
  /**
   * A null path becomes EMPTY_STRING instead of being stored as null.
   */
  public void setApplicationConfigPath( String applicationConfigPath ){
    if( applicationConfigPath == null ){
      this.applicationConfigPath = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      
    }else{
      this.applicationConfigPath = applicationConfigPath;
      
    }
    this.applicationConfigPath_modified = true;
    this.isModified = true;
  }

  /**
   * Created once and never reassigned in this class. getServiceGroupList hands out this live list,
   * so changes made through it bypass both modified flags.
   */
  private com.renmeno.proobject.model.dataobject.StringArrayList serviceGroup = new com.renmeno.proobject.model.dataobject.StringArrayList();
  public com.renmeno.proobject.model.dataobject.StringArrayList getServiceGroupList(){ return serviceGroup; }
  private boolean serviceGroup_nullable = false;
  public boolean isNullableServiceGroup(){
    return serviceGroup_nullable;
  }
  private boolean serviceGroup_invalidation = false;
  public void setInvalidationServiceGroup( boolean invalidation ){
    serviceGroup_invalidation = invalidation;
  }
  public boolean isInvalidationServiceGroup(){
    return serviceGroup_invalidation;
  }
  private boolean serviceGroup_modified = false;
  public boolean isModifiedServiceGroup(){
    return serviceGroup_modified;
  }
  public void unModifiedServiceGroup(){
    this.serviceGroup_modified = false;
  }
  /**
   * Empties the list and lowers only this field's flag, leaving isModified as it was. clone calls
   * it before copying so old elements are not kept.
   */
  public void clearServiceGroup(){
    serviceGroup.clear();
    this.serviceGroup_modified = false;
  }
  public void ensureCapacityServiceGroup( int minCapacity ){
    serviceGroup.ensureCapacity( minCapacity );
  }
  /**
   * Passes the size to the list's create method and raises only the field flag, not isModified.
   */
  public void createServiceGroup( int _size ){
    serviceGroup.create( _size );
    this.serviceGroup_modified = true;
  }
  /**
   * Pads the list with empty strings so that _index becomes valid. With size 2,
   * fillServiceGroup(4) adds "" at indices 2, 3 and 4, giving size 5. If the list is already long
   * enough, nothing is added and the flag is left alone. It returns this, so
   * setServiceGroup(_index, value) can follow in the same chain.
   */
  public HotDeployPrepareServiceGroupInfo fillServiceGroup( int _index ){
    ensureCapacityServiceGroup( _index + 1 );
    for( int i=sizeServiceGroup(); i<(_index+1); i++ ){
      this.serviceGroup.add( i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
      this.serviceGroup_modified = true;
    }
    return this;
  }
  public int sizeServiceGroup(){
    return serviceGroup.size();
  }
  /**
   * The whole list as an array, from the list's toArray. get("serviceGroup") returns this array.
   */
  public String[] getServiceGroup(){
    return serviceGroup.toArray();
  }
  /**
   * The list element is cast to String. getNvlServiceGroup wraps this call and replaces a null
   * element with EMPTY_STRING.
   */
  public String getServiceGroup( int _index ){
    return( String )serviceGroup.get( _index );
  }
  public String getNvlServiceGroup( int _index ){
    if( this.getServiceGroup( _index ) == null ){
      return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; 
    }else{
      return this.getServiceGroup( _index );
    }
  }

  /**
   * Clears the list first. A null array therefore leaves it empty and returns before any flag is
   * raised. Null elements become EMPTY_STRING, so {"a", null} is stored as ["a", ""].
   */
  public void setServiceGroup( String[] serviceGroup ){
    this.serviceGroup.clear();
    if( serviceGroup == null ){
      return;
    }
    this.serviceGroup.ensureCapacity( serviceGroup.length );
    int n = serviceGroup.length;
    for( int i=0; i<n; i++ ){
      if( serviceGroup[i] ==null ){
        this.serviceGroup.add( com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
      }else{  
        this.serviceGroup.add( serviceGroup[i] );
      }
    }
    this.serviceGroup_modified = true;
    this.isModified = true;
  }
  /**
   * Replaces the element at _index, turning null into EMPTY_STRING. Use fillServiceGroup first
   * when _index may be past the current end.
   */
  public void setServiceGroup( int _index, String serviceGroup ){
    if( serviceGroup ==null ){
      this.serviceGroup.set( _index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.serviceGroup.set( _index, serviceGroup );
    }
    this.serviceGroup_modified = true;
    this.isModified = true;
  }
  /**
   * Inserts at _index and shifts later elements up by one. clone uses this with _index equal to
   * the current size, which appends.
   */
  public void addServiceGroup( int _index, String serviceGroup ){
    if( serviceGroup ==null ){
      this.serviceGroup.add( _index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.serviceGroup.add( _index, serviceGroup );
    }
    this.serviceGroup_modified = true;
    this.isModified = true;
  }
  /**
   * Appends at the end, storing EMPTY_STRING for a null argument.
   */
  public void addServiceGroup( String serviceGroup ){
    if( serviceGroup ==null ){  
      this.serviceGroup.add( com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.serviceGroup.add( serviceGroup );
    }
    this.serviceGroup_modified = true;
    this.isModified = true;
  }
  /**
   * The flags are raised before the removal call, so they are set whatever the call does. The
   * removed element is returned as a String.
   */
  public String removeServiceGroup( int _index ){
    this.serviceGroup_modified = true;
    this.isModified = true;
    return( String )this.serviceGroup.remove( _index );
  }

  /**
   * Second string list, with the same methods and null handling as serviceGroup. Its field
   * property also passes "count".
   */
  private com.renmeno.proobject.model.dataobject.StringArrayList serviceGroupBinaryPath = new com.renmeno.proobject.model.dataobject.StringArrayList();
  public com.renmeno.proobject.model.dataobject.StringArrayList getServiceGroupBinaryPathList(){ return serviceGroupBinaryPath; }
  private boolean serviceGroupBinaryPath_nullable = false;
  public boolean isNullableServiceGroupBinaryPath(){
    return serviceGroupBinaryPath_nullable;
  }
  private boolean serviceGroupBinaryPath_invalidation = false;
  public void setInvalidationServiceGroupBinaryPath( boolean invalidation ){
    serviceGroupBinaryPath_invalidation = invalidation;
  }
  public boolean isInvalidationServiceGroupBinaryPath(){
    return serviceGroupBinaryPath_invalidation;
  }
  private boolean serviceGroupBinaryPath_modified = false;
  public boolean isModifiedServiceGroupBinaryPath(){
    return serviceGroupBinaryPath_modified;
  }
  public void unModifiedServiceGroupBinaryPath(){
    this.serviceGroupBinaryPath_modified = false;
  }
  /**
   * Empties this list and lowers only its own flag; isModified keeps its value.
   */
  public void clearServiceGroupBinaryPath(){
    serviceGroupBinaryPath.clear();
    this.serviceGroupBinaryPath_modified = false;
  }
  public void ensureCapacityServiceGroupBinaryPath( int minCapacity ){
    serviceGroupBinaryPath.ensureCapacity( minCapacity );
  }
  public void createServiceGroupBinaryPath( int _size ){
    serviceGroupBinaryPath.create( _size );
    this.serviceGroupBinaryPath_modified = true;
  }
  /**
   * Appends empty strings until _index exists. With size 0, fillServiceGroupBinaryPath(1) adds two
   * entries. The method returns this for chaining.
   */
  public HotDeployPrepareServiceGroupInfo fillServiceGroupBinaryPath( int _index ){
    ensureCapacityServiceGroupBinaryPath( _index + 1 );
    for( int i=sizeServiceGroupBinaryPath(); i<(_index+1); i++ ){
      this.serviceGroupBinaryPath.add( i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
      this.serviceGroupBinaryPath_modified = true;
    }
    return this;
  }
  public int sizeServiceGroupBinaryPath(){
    return serviceGroupBinaryPath.size();
  }
  public String[] getServiceGroupBinaryPath(){
    return serviceGroupBinaryPath.toArray();
  }
  public String getServiceGroupBinaryPath( int _index ){
    return( String )serviceGroupBinaryPath.get( _index );
  }
  public String getNvlServiceGroupBinaryPath( int _index ){
    if( this.getServiceGroupBinaryPath( _index ) == null ){
      return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; 
    }else{
      return this.getServiceGroupBinaryPath( _index );
    }
  }

  /**
   * Replaces the whole list. A null array just empties it and leaves the flags as they were; null
   * elements are stored as EMPTY_STRING.
   */
  public void setServiceGroupBinaryPath( String[] serviceGroupBinaryPath ){
    this.serviceGroupBinaryPath.clear();
    if( serviceGroupBinaryPath == null ){
      return;
    }
    this.serviceGroupBinaryPath.ensureCapacity( serviceGroupBinaryPath.length );
    int n = serviceGroupBinaryPath.length;
    for( int i=0; i<n; i++ ){
      if( serviceGroupBinaryPath[i] ==null ){
        this.serviceGroupBinaryPath.add( com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
      }else{  
        this.serviceGroupBinaryPath.add( serviceGroupBinaryPath[i] );
      }
    }
    this.serviceGroupBinaryPath_modified = true;
    this.isModified = true;
  }
  public void setServiceGroupBinaryPath( int _index, String serviceGroupBinaryPath ){
    if( serviceGroupBinaryPath ==null ){
      this.serviceGroupBinaryPath.set( _index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.serviceGroupBinaryPath.set( _index, serviceGroupBinaryPath );
    }
    this.serviceGroupBinaryPath_modified = true;
    this.isModified = true;
  }
  public void addServiceGroupBinaryPath( int _index, String serviceGroupBinaryPath ){
    if( serviceGroupBinaryPath ==null ){
      this.serviceGroupBinaryPath.add( _index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.serviceGroupBinaryPath.add( _index, serviceGroupBinaryPath );
    }
    this.serviceGroupBinaryPath_modified = true;
    this.isModified = true;
  }
  public void addServiceGroupBinaryPath( String serviceGroupBinaryPath ){
    if( serviceGroupBinaryPath ==null ){  
      this.serviceGroupBinaryPath.add( com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.serviceGroupBinaryPath.add( serviceGroupBinaryPath );
    }
    this.serviceGroupBinaryPath_modified = true;
    this.isModified = true;
  }
  /**
   * Raises both flags, then removes and returns the element at _index.
   */
  public String removeServiceGroupBinaryPath( int _index ){
    this.serviceGroupBinaryPath_modified = true;
    this.isModified = true;
    return( String )this.serviceGroupBinaryPath.remove( _index );
  }

  /**
   * Third string list, handled like the other two. equals, hashCode and toString treat it last.
   */
  private com.renmeno.proobject.model.dataobject.StringArrayList dtoBinaryPath = new com.renmeno.proobject.model.dataobject.StringArrayList();
  public com.renmeno.proobject.model.dataobject.StringArrayList getDtoBinaryPathList(){ return dtoBinaryPath; }
  private boolean dtoBinaryPath_nullable = false;
  public boolean isNullableDtoBinaryPath(){
    return dtoBinaryPath_nullable;
  }
  private boolean dtoBinaryPath_invalidation = false;
  public void setInvalidationDtoBinaryPath( boolean invalidation ){
    dtoBinaryPath_invalidation = invalidation;
  }
  public boolean isInvalidationDtoBinaryPath(){
    return dtoBinaryPath_invalidation;
  }
  private boolean dtoBinaryPath_modified = false;
  public boolean isModifiedDtoBinaryPath(){
    return dtoBinaryPath_modified;
  }
  public void unModifiedDtoBinaryPath(){
    this.dtoBinaryPath_modified = false;
  }
  /**
   * The list becomes empty and its field flag false. isModified is not reset here.
   */
  public void clearDtoBinaryPath(){
    dtoBinaryPath.clear();
    this.dtoBinaryPath_modified = false;
  }
  public void ensureCapacityDtoBinaryPath( int minCapacity ){
    dtoBinaryPath.ensureCapacity( minCapacity );
  }
  public void createDtoBinaryPath( int _size ){
    dtoBinaryPath.create( _size );
    this.dtoBinaryPath_modified = true;
  }
  /**
   * Same padding rule: size 3 and fillDtoBinaryPath(2) adds nothing and leaves the flag unchanged.
   */
  public HotDeployPrepareServiceGroupInfo fillDtoBinaryPath( int _index ){
    ensureCapacityDtoBinaryPath( _index + 1 );
    for( int i=sizeDtoBinaryPath(); i<(_index+1); i++ ){
      this.dtoBinaryPath.add( i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
      this.dtoBinaryPath_modified = true;
    }
    return this;
  }
  public int sizeDtoBinaryPath(){
    return dtoBinaryPath.size();
  }
  public String[] getDtoBinaryPath(){
    return dtoBinaryPath.toArray();
  }
  public String getDtoBinaryPath( int _index ){
    return( String )dtoBinaryPath.get( _index );
  }
  public String getNvlDtoBinaryPath( int _index ){
    if( this.getDtoBinaryPath( _index ) == null ){
      return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; 
    }else{
      return this.getDtoBinaryPath( _index );
    }
  }

  /**
   * Clears first and copies element by element, mapping null to EMPTY_STRING. {null} becomes [""].
   */
  public void setDtoBinaryPath( String[] dtoBinaryPath ){
    this.dtoBinaryPath.clear();
    if( dtoBinaryPath == null ){
      return;
    }
    this.dtoBinaryPath.ensureCapacity( dtoBinaryPath.length );
    int n = dtoBinaryPath.length;
    for( int i=0; i<n; i++ ){
      if( dtoBinaryPath[i] ==null ){
        this.dtoBinaryPath.add( com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
      }else{  
        this.dtoBinaryPath.add( dtoBinaryPath[i] );
      }
    }
    this.dtoBinaryPath_modified = true;
    this.isModified = true;
  }
  public void setDtoBinaryPath( int _index, String dtoBinaryPath ){
    if( dtoBinaryPath ==null ){
      this.dtoBinaryPath.set( _index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.dtoBinaryPath.set( _index, dtoBinaryPath );
    }
    this.dtoBinaryPath_modified = true;
    this.isModified = true;
  }
  public void addDtoBinaryPath( int _index, String dtoBinaryPath ){
    if( dtoBinaryPath ==null ){
      this.dtoBinaryPath.add( _index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.dtoBinaryPath.add( _index, dtoBinaryPath );
    }
    this.dtoBinaryPath_modified = true;
    this.isModified = true;
  }
  public void addDtoBinaryPath( String dtoBinaryPath ){
    if( dtoBinaryPath ==null ){  
      this.dtoBinaryPath.add( com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING );
    }else{
      this.dtoBinaryPath.add( dtoBinaryPath );
    }
    this.dtoBinaryPath_modified = true;
    this.isModified = true;
  }
  /**
   * Flags are raised before the removal, and the removed element is returned.
   */
  public String removeDtoBinaryPath( int _index ){
    this.dtoBinaryPath_modified = true;
    this.isModified = true;
    return( String )this.dtoBinaryPath.remove( _index );
  }

  /**
   * Lowers all seven field flags and the object flag. The invalidation flags are left untouched.
   */
  public void clearAllIsModified(){
    buildVersion_modified = false;
    deployRevision_modified = false;
    count_modified = false;
    applicationConfigPath_modified = false;
    serviceGroup_modified = false;
    serviceGroupBinaryPath_modified = false;
    dtoBinaryPath_modified = false;
    isModified = false;
  }

  /**
   * Names are listed in declaration order. On a fresh object, after setCount(3) and
   * addDtoBinaryPath("p"), the result is ["count", "dtoBinaryPath"].
   */
  public java.util.List<String> getIsModifiedField() {
    java.util.List<String> modifiedFields = new java.util.ArrayList<String>();

    if(buildVersion_modified){
      modifiedFields.add("buildVersion");
    }
    if(deployRevision_modified){
      modifiedFields.add("deployRevision");
    }
    if(count_modified){
      modifiedFields.add("count");
    }
    if(applicationConfigPath_modified){
      modifiedFields.add("applicationConfigPath");
    }
    if(serviceGroup_modified){
      modifiedFields.add("serviceGroup");
    }
    if(serviceGroupBinaryPath_modified){
      modifiedFields.add("serviceGroupBinaryPath");
    }
    if(dtoBinaryPath_modified){
      modifiedFields.add("dtoBinaryPath");
    }
    return modifiedFields;
  }

  /**
   * True after any value setter, index setter, add or remove, until clearAllIsModified runs.
   */
  public boolean isModified(){
    return isModified;
  }

  /**
   * Builds a new instance and fills it through clone(DataObject), so the copy's flags come from
   * its setters, not from this object.
   */
  public Object clone(){
    HotDeployPrepareServiceGroupInfo copyObj = new HotDeployPrepareServiceGroupInfo();
    copyObj.clone( this );
    return copyObj;
  }

  /**
   * Copying onto itself returns at once. Any argument that is not a
   * HotDeployPrepareServiceGroupInfo throws ClassCastException at the cast. The invalidation flags
   * are not copied.
   */
  public void clone( com.renmeno.proobject.model.dataobject.DataObject _hotDeployPrepareServiceGroupInfo ){
    if( this == _hotDeployPrepareServiceGroupInfo ){
      return;
    }
    HotDeployPrepareServiceGroupInfo __hotDeployPrepareServiceGroupInfo = ( HotDeployPrepareServiceGroupInfo )_hotDeployPrepareServiceGroupInfo;
  	// getBuildVersion returns a Long, so the Long overload is chosen and a null source stays null.
  	// The copy's field flag and isModified become true even if the source's were false.
  	this.setBuildVersion( __hotDeployPrepareServiceGroupInfo.getBuildVersion() );
  	this.setDeployRevision( __hotDeployPrepareServiceGroupInfo.getDeployRevision() );
  	// getCount returns int, so the primitive overload runs and the copy's count flag is raised.
  	this.setCount( __hotDeployPrepareServiceGroupInfo.getCount() );
  	this.setApplicationConfigPath( __hotDeployPrepareServiceGroupInfo.getApplicationConfigPath() );
  	// After the clear, each add uses an index equal to the current size, so source order is kept.
  	// An empty source list leaves this flag false, because only adds raise it.
  	this.clearServiceGroup();
    for( int index=0; index<__hotDeployPrepareServiceGroupInfo.sizeServiceGroup(); index++ ){
  	  this.addServiceGroup( index, __hotDeployPrepareServiceGroupInfo.getServiceGroup( index ) );
  	}
  	this.clearServiceGroupBinaryPath();
    for( int index=0; index<__hotDeployPrepareServiceGroupInfo.sizeServiceGroupBinaryPath(); index++ ){
  	  this.addServiceGroupBinaryPath( index, __hotDeployPrepareServiceGroupInfo.getServiceGroupBinaryPath( index ) );
  	}
  	this.clearDtoBinaryPath();
    for( int index=0; index<__hotDeployPrepareServiceGroupInfo.sizeDtoBinaryPath(); index++ ){
  	  this.addDtoBinaryPath( index, __hotDeployPrepareServiceGroupInfo.getDtoBinaryPath( index ) );
  	}
  }

  /**
   * One line per field. Null numbers print as "null", and a list with "a" and "b" prints as
   * "serviceGroup [(0) : a (1) : b ]".
   */
  public String toString(){
    StringBuilder buffer = new StringBuilder();
    buffer.append( "buildVersion : " );
    buffer.append( buildVersion );
    buffer.append( "\n" );
    buffer.append( "deployRevision : " );
    buffer.append( deployRevision );
    buffer.append( "\n" );
    buffer.append( "count : " );
    buffer.append( count );
    buffer.append( "\n" );
    buffer.append( "applicationConfigPath : " );
    buffer.append( applicationConfigPath );
    buffer.append( "\n" );
    buffer.append( "serviceGroup [" );
    for( int index=0; index<this.sizeServiceGroup(); index++ ){
      buffer.append( "(" ).append( index ).append( ") : " ).append( this.getServiceGroup( index ) ).append( " " );
    }
    buffer.append( "]" );
    buffer.append( "\n" );
    buffer.append( "serviceGroupBinaryPath [" );
    for( int index=0; index<this.sizeServiceGroupBinaryPath(); index++ ){
      buffer.append( "(" ).append( index ).append( ") : " ).append( this.getServiceGroupBinaryPath( index ) ).append( " " );
    }
    buffer.append( "]" );
    buffer.append( "\n" );
    buffer.append( "dtoBinaryPath [" );
    for( int index=0; index<this.sizeDtoBinaryPath(); index++ ){
      buffer.append( "(" ).append( index ).append( ") : " ).append( this.getDtoBinaryPath( index ) ).append( " " );
    }
    buffer.append( "]" );
    buffer.append( "\n" );
    return buffer.toString();
  }

  /**
   * A LinkedHashMap keeps the seven entries in insertion order. The map is static, so every
   * instance shares it.
   */
  private final static Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap   = new  LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>( 7 );
  static{
  	// Each entry passes DTO_LOGICAL_NAME and the listed numbers to
  	// FieldPropertyFactory.getFieldProperty. The three list entries pass "count" where the scalar
  	// entries pass null; "count" is the key of the count entry.
  	fieldPropertyMap.put("buildVersion", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME,163,8,-1,null,null));
  	fieldPropertyMap.put("deployRevision", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME,162,4,-1,null,null));
  	fieldPropertyMap.put("count", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME,130,4,-1,null,null));
  	fieldPropertyMap.put("applicationConfigPath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME,66,2048,-1,null,null));
  	fieldPropertyMap.put("serviceGroup", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME,66,64,-1,"count",null));
  	fieldPropertyMap.put("serviceGroupBinaryPath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME,66,256,-1,"count",null));
  	fieldPropertyMap.put("dtoBinaryPath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME,66,256,-1,"count",null));}

  /**
   * Returns the shared static map itself, the same object getFieldPropertyMapByStatic returns, so
   * a change through either affects all instances.
   */
  @Override
  public Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  public static Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic(){
    return fieldPropertyMap;
  }

  /**
   * Switching on a null fieldName throws NullPointerException, and an unknown name throws
   * FieldNotFoundException. count comes back boxed as an Integer, and the lists come back as
   * arrays from their toArray.
   */
  public Object get( String fieldName ) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
  	switch( fieldName ){
  		case "buildVersion":
  			return getBuildVersion();
  		case "deployRevision":
  			return getDeployRevision();
  		case "count":
  			return getCount();
  		case "applicationConfigPath":
  			return getApplicationConfigPath();
  		case "serviceGroup":
  			return getServiceGroup();
  		case "serviceGroupBinaryPath":
  			return getServiceGroupBinaryPath();
  		case "dtoBinaryPath":
  			return getDtoBinaryPath();
    	default:
        	throw new com.renmeno.proobject.model.exception.FieldNotFoundException( fieldName );
  	}
  }

  /**
   * arg is cast to the field's type, so a mismatch such as a Long for "count" throws
   * ClassCastException. A null for "count" stores 0, and a null for a list empties it without
   * raising flags.
   */
  public void set( String fieldName, Object arg ) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
  	switch( fieldName ){
  		case "buildVersion":
  			setBuildVersion((Long) arg );
  			break;
  		case "deployRevision":
  			setDeployRevision((Integer) arg );
  			break;
  		case "count":
  			setCount((Integer) arg );
  			break;
  		case "applicationConfigPath":
  			setApplicationConfigPath((String) arg );
  			break;
  		case "serviceGroup":
  			setServiceGroup((String[]) arg );
  			break;
  		case "serviceGroupBinaryPath":
  			setServiceGroupBinaryPath((String[]) arg );
  			break;
  		case "dtoBinaryPath":
  			setDtoBinaryPath((String[]) arg );
  			break;
    	default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException( fieldName );
  	}
  }

  /**
   * Compares only the seven values; the modified, invalidation and nullable flags are ignored. Two
   * objects with equal data but different flags are therefore equal.
   */
  public boolean equals( Object o ){
    if(o==this){
      return true;
    }
    if(!(o instanceof HotDeployPrepareServiceGroupInfo)){
      return false;
    }
    HotDeployPrepareServiceGroupInfo _HotDeployPrepareServiceGroupInfo = ( HotDeployPrepareServiceGroupInfo )o;
    if( this.buildVersion == null ){
      if( _HotDeployPrepareServiceGroupInfo.getBuildVersion() != null ){
        return false;
      }
    }else{
      if( !this.buildVersion.equals( _HotDeployPrepareServiceGroupInfo.getBuildVersion() ) ){
        return false;
      }
    }
    if( this.deployRevision == null ){
      if( _HotDeployPrepareServiceGroupInfo.getDeployRevision() != null ){
        return false;
      }
    }else{
      if( !this.deployRevision.equals( _HotDeployPrepareServiceGroupInfo.getDeployRevision() ) ){
        return false;
      }
    }
      // count is a primitive, so it is compared with != rather than equals.
      if( this.count != _HotDeployPrepareServiceGroupInfo.getCount() ){
        return false;
      }
    if( this.applicationConfigPath == null ){
      if( _HotDeployPrepareServiceGroupInfo.getApplicationConfigPath() != null ){
        return false;
      }
    }else{
      if( !this.applicationConfigPath.equals( _HotDeployPrepareServiceGroupInfo.getApplicationConfigPath() ) ){
        return false;
      }
    }
    // The list fields are never null in the shown code, so the else branch runs and equality of
    // the lists is decided by StringArrayList.equals.
    if( this.serviceGroup == null ){
      if( _HotDeployPrepareServiceGroupInfo.getServiceGroupList() != null ){
        return false;
      }
    }else{
      if( !this.serviceGroup.equals( _HotDeployPrepareServiceGroupInfo.getServiceGroupList() ) ){
        return false;
      }
    }
    if( this.serviceGroupBinaryPath == null ){
      if( _HotDeployPrepareServiceGroupInfo.getServiceGroupBinaryPathList() != null ){
        return false;
      }
    }else{
      if( !this.serviceGroupBinaryPath.equals( _HotDeployPrepareServiceGroupInfo.getServiceGroupBinaryPathList() ) ){
        return false;
      }
    }
    if( this.dtoBinaryPath == null ){
      if( _HotDeployPrepareServiceGroupInfo.getDtoBinaryPathList() != null ){
        return false;
      }
    }else{
      if( !this.dtoBinaryPath.equals( _HotDeployPrepareServiceGroupInfo.getDtoBinaryPathList() ) ){
        return false;
      }
    }
      return true;
  }

  /**
   * Combines the same seven values that equals compares, using the multiplier 31 and starting from
   * 1, so equal objects get equal hashes. The lists are hashed without a null check, since they
   * are never null here.
   */
  public int hashCode(){
    final int prime = 31;
    int result = 1;
  	result = prime * result + ( ( this.buildVersion == null) ? 0 : this.buildVersion.hashCode() );
  	result = prime * result + ( ( this.deployRevision == null) ? 0 : this.deployRevision.hashCode() );
  	result = prime * result + this.count;
  	result = prime * result + ( ( this.applicationConfigPath == null) ? 0 : this.applicationConfigPath.hashCode() );
  	result = prime * result + this.serviceGroup.hashCode();
  	result = prime * result + this.serviceGroupBinaryPath.hashCode();
  	result = prime * result + this.dtoBinaryPath.hashCode();
    return result;
  }

  /**
   * Only default serialization: every non-static, non-transient field is written, including the
   * lists and all the modified, invalidation and nullable flags.
   */
  private void writeObject( java.io.ObjectOutputStream stream ) throws IOException{
    stream.defaultWriteObject();
  }

  
}
