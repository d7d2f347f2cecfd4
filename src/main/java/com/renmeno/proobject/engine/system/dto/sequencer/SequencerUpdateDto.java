/*
 * Data object that carries the type, id, datasource and range of a sequencer update request. It
 * has no field table: access by name returns null and set ignores its arguments, so callers use
 * the typed getters and setters.
 */
package com.renmeno.proobject.engine.system.dto.sequencer;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

/**
* input of SequencerUpdateService: which buffer of which sequence to refill, or the booting load
*/
public class SequencerUpdateDto extends DataObject{

  private static final long serialVersionUID = 1L;

  /**
   * The request kinds, named type like the field that holds one.
   */
  public static enum type{
    BOOTING,
    REQUEST_FIRST_BUFFER,
    REQUEST_SECOND_BUFFER
  }

  private type type;

  private String id;

  private String datasource;

  /**
   * Zero until setRange is called.
   */
  private long range;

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
    // Field lookup by name is not supported and always returns null.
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
    // No field table is kept for this object.
    return null;
  }

  public type getType() {
    return type;
  }

  public void setType(type type) {
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getDatasource() {
    return datasource;
  }

  public void setDatasource(String datasource) {
    this.datasource = datasource;
  }

  public long getRange() {
    return range;
  }

  public void setRange(long range) {
    this.range = range;
  }

}
