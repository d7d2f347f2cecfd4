/*
 * Carries a map of Sequence objects keyed by String together with a type value of UPDATE or LOAD.
 * The map and the type are read and replaced through getSequence, setSequence, getType and
 * setType.
 */
package com.renmeno.proobject.engine.system.dto.sequencer;

import com.renmeno.proobject.engine.sequencer.Sequence;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.HashMap;
import java.util.Map;

/**
* access file data objects
*/
public class FileSequencerServiceDto extends DataObject{

  private static final long serialVersionUID = 1L;

  /**
   * Held by reference: setSequence keeps the caller's map, so later changes to that map show
   * through getSequence.
   */
  private HashMap<String, Sequence> sequence;

  /**
   * The enum named type and the field named type share a name; Java keeps them apart because one
   * is a type and the other a variable.
   */
  public static enum type{
    UPDATE,
    LOAD
  }

  /**
   * Null until setType is called.
   */
  private type type;

  public HashMap<String, Sequence> getSequence() {
    return sequence;
  }

  public void setSequence(HashMap<String, Sequence> sequence) {
    this.sequence = sequence;
  }

  /*
   * (non-Javadoc)
   * @see com.renmeno.proobject.model.dataobject.DataObject#clone()
   */
  @Override
  public Object clone() {
    return null;
  }

  /*
   * (non-Javadoc)
   * @see com.renmeno.proobject.model.dataobject.DataObject#get(java.lang.String)
   */
  @Override
  public <T> T get(String fieldName) throws FieldNotFoundException {
    return null;
  }

  /*
   * (non-Javadoc)
   * @see com.renmeno.proobject.model.dataobject.DataObject#set(java.lang.String, java.lang.Object)
   */
  @Override
  public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {
    
  }

  /*
   * (non-Javadoc)
   * @see com.renmeno.proobject.model.dataobject.DataObject#getFieldPropertyMap()
   */
  @Override
  public Map getFieldPropertyMap() {
    return null;
  }

  public type getType() {
    return type;
  }

  public void setType(type type) {
    this.type = type;
  }

}
