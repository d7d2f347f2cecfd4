package com.renmeno.proobject.master.dto;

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
  * <b>개요</b> : 노드 정보 GDV DTO
  *      
  * 
  * <b>상세</b> :
  * <ul>
  * <li>필드별 변경 여부, 무효화 여부, Null 허용 여부를 관리한다.
  * </ul>
 */ 

@DataObject
public class NodeInfoGdvDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	
  
  /**
	 *  serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	private static final String DTO_LOGICAL_NAME = "NodeInfoGdvDTO";
	
	/**
	 * Returns the fixed name "NodeInfoGdvDTO", the same for every instance.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/* ********************************************************************************* */
	/* IsModify start                                                                            */
	/* ********************************************************************************* */
	/**
	  * 전체 Field중에서 하나라도 값 Modify 여부
	  */
	private transient boolean isModified = false;
	
	/* ********************************************************************************* */
	/* node_id start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : node_id
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String node_id = null;
	/**
	 * Never changed anywhere in this class; only its getter reads it. Every field is nullable
	 * except success_gdv.
	 */
	private transient boolean node_id_nullable = true;

	/**
	 * Field node_id의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableNode_id() {
	  return node_id_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationNode_id. Setters, clearAllIsModified, clone, equals and
   * hashCode all ignore it.
   */
  private transient boolean node_id_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationNode_id(boolean invalidation) {
	this.node_id_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationNode_id() {
	return this.node_id_invalidation;
  }
	
	/**
	 * Set true on every setNode_id call, even when the new value equals the old one. Cleared by
	 * unModifiedNode_id or clearAllIsModified.
	 */
	private transient boolean node_id_modified = false;
	/**
	 * Field node_id이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedNode_id() {
	  return node_id_modified;
	}
	
	/**
	 * Field node_id의 ModifiedFlag Reset
	 */
	public void unModifiedNode_id() {
	  // Clears only this field's flag; isModified stays true. After this, isModified() can still
	  // report a change while getIsModifiedField() omits this field.
	  this.node_id_modified = false;
	}
	
			  
	/**
	 * Field node_id의 값을 반환
	 * @return <code>String</code> node_id 
	 */
	public String getNode_id() {
	  return node_id;
	}
  
  /**
    * Field node_id nvl operation
    * @return String
   */
  public String getNvlNode_id() {
    // Null is mapped to EMPTY_STRING for the caller only; the stored value stays null.
    if ( this.getNode_id() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getNode_id();
    }
  }
	
	/**
	 * Field node_id에 값을 설정
	 * @param node_id <code>String</code> 
	 */
	public void setNode_id(String node_id) {
	  // Both branches store the argument unchanged, so null stays null for this nullable field.
	  if(node_id == null) {	  
		this.node_id = null;
	  } else {
		this.node_id = node_id;
	  }
	  
	  // The flags are set after the value on every call, including for null and unchanged values.
	  this.node_id_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* node_id         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* node_name start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : node_name
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String node_name = null;
	private transient boolean node_name_nullable = true;

	/**
	 * Field node_name의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableNode_name() {
	  return node_name_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationNode_name; clone and clearAllIsModified leave it as is.
   */
  private transient boolean node_name_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationNode_name(boolean invalidation) {
	this.node_name_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationNode_name() {
	return this.node_name_invalidation;
  }
	
	private transient boolean node_name_modified = false;
	/**
	 * Field node_name이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedNode_name() {
	  return node_name_modified;
	}
	
	/**
	 * Field node_name의 ModifiedFlag Reset
	 */
	public void unModifiedNode_name() {
	  this.node_name_modified = false;
	}
	
			  
	/**
	 * Field node_name의 값을 반환
	 * @return <code>String</code> node_name 
	 */
	public String getNode_name() {
	  return node_name;
	}
  
  /**
    * Field node_name nvl operation
    * @return String
   */
  public String getNvlNode_name() {
    // Null is mapped to EMPTY_STRING for the caller only; the field keeps null.
    if ( this.getNode_name() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getNode_name();
    }
  }
	
	/**
	 * Field node_name에 값을 설정
	 * @param node_name <code>String</code> 
	 */
	public void setNode_name(String node_name) {
	  if(node_name == null) {	  
		this.node_name = null;
	  } else {
		this.node_name = node_name;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.node_name_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* node_name         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* host start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : host
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String host = null;
	private transient boolean host_nullable = true;

	/**
	 * Field host의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableHost() {
	  return host_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationHost; clone and clearAllIsModified leave it as is.
   */
  private transient boolean host_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationHost(boolean invalidation) {
	this.host_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationHost() {
	return this.host_invalidation;
  }
	
	private transient boolean host_modified = false;
	/**
	 * Field host이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedHost() {
	  return host_modified;
	}
	
	/**
	 * Field host의 ModifiedFlag Reset
	 */
	public void unModifiedHost() {
	  this.host_modified = false;
	}
	
			  
	/**
	 * Field host의 값을 반환
	 * @return <code>String</code> host 
	 */
	public String getHost() {
	  return host;
	}
  
  /**
    * Field host nvl operation
    * @return String
   */
  public String getNvlHost() {
    // Null is mapped to EMPTY_STRING for the caller only; the field keeps null.
    if ( this.getHost() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getHost();
    }
  }
	
	/**
	 * Field host에 값을 설정
	 * @param host <code>String</code> 
	 */
	public void setHost(String host) {
	  if(host == null) {	  
		this.host = null;
	  } else {
		this.host = host;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.host_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* host         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* port start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : port
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String port = null;
	private transient boolean port_nullable = true;

	/**
	 * Field port의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullablePort() {
	  return port_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationPort; clone and clearAllIsModified leave it as is.
   */
  private transient boolean port_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationPort(boolean invalidation) {
	this.port_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationPort() {
	return this.port_invalidation;
  }
	
	private transient boolean port_modified = false;
	/**
	 * Field port이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedPort() {
	  return port_modified;
	}
	
	/**
	 * Field port의 ModifiedFlag Reset
	 */
	public void unModifiedPort() {
	  this.port_modified = false;
	}
	
			  
	/**
	 * Field port의 값을 반환
	 * @return <code>String</code> port 
	 */
	public String getPort() {
	  return port;
	}
  
  /**
    * Field port nvl operation
    * @return String
   */
  public String getNvlPort() {
    // port is held as a String, so this returns EMPTY_STRING rather than a number when it is
    // unset.
    if ( this.getPort() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getPort();
    }
  }
	
	/**
	 * Field port에 값을 설정
	 * @param port <code>String</code> 
	 */
	public void setPort(String port) {
	  if(port == null) {	  
		this.port = null;
	  } else {
		this.port = port;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.port_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* port         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* file_port start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : file_port
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String file_port = null;
	private transient boolean file_port_nullable = true;

	/**
	 * Field file_port의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableFile_port() {
	  return file_port_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationFile_port; clone and clearAllIsModified leave it as is.
   */
  private transient boolean file_port_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationFile_port(boolean invalidation) {
	this.file_port_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationFile_port() {
	return this.file_port_invalidation;
  }
	
	private transient boolean file_port_modified = false;
	/**
	 * Field file_port이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedFile_port() {
	  return file_port_modified;
	}
	
	/**
	 * Field file_port의 ModifiedFlag Reset
	 */
	public void unModifiedFile_port() {
	  this.file_port_modified = false;
	}
	
			  
	/**
	 * Field file_port의 값을 반환
	 * @return <code>String</code> file_port 
	 */
	public String getFile_port() {
	  return file_port;
	}
  
  /**
    * Field file_port nvl operation
    * @return String
   */
  public String getNvlFile_port() {
    // file_port is held as a String, so this returns EMPTY_STRING rather than a number when it is
    // unset.
    if ( this.getFile_port() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getFile_port();
    }
  }
	
	/**
	 * Field file_port에 값을 설정
	 * @param file_port <code>String</code> 
	 */
	public void setFile_port(String file_port) {
	  if(file_port == null) {	  
		this.file_port = null;
	  } else {
		this.file_port = file_port;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.file_port_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* file_port         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* tcp_port start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : tcp_port
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String tcp_port = null;
	private transient boolean tcp_port_nullable = true;

	/**
	 * Field tcp_port의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableTcp_port() {
	  return tcp_port_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationTcp_port; clone and clearAllIsModified leave it as is.
   */
  private transient boolean tcp_port_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationTcp_port(boolean invalidation) {
	this.tcp_port_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationTcp_port() {
	return this.tcp_port_invalidation;
  }
	
	private transient boolean tcp_port_modified = false;
	/**
	 * Field tcp_port이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedTcp_port() {
	  return tcp_port_modified;
	}
	
	/**
	 * Field tcp_port의 ModifiedFlag Reset
	 */
	public void unModifiedTcp_port() {
	  this.tcp_port_modified = false;
	}
	
			  
	/**
	 * Field tcp_port의 값을 반환
	 * @return <code>String</code> tcp_port 
	 */
	public String getTcp_port() {
	  return tcp_port;
	}
  
  /**
    * Field tcp_port nvl operation
    * @return String
   */
  public String getNvlTcp_port() {
    // tcp_port is held as a String, so this returns EMPTY_STRING rather than a number when it is
    // unset.
    if ( this.getTcp_port() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getTcp_port();
    }
  }
	
	/**
	 * Field tcp_port에 값을 설정
	 * @param tcp_port <code>String</code> 
	 */
	public void setTcp_port(String tcp_port) {
	  if(tcp_port == null) {	  
		this.tcp_port = null;
	  } else {
		this.tcp_port = tcp_port;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.tcp_port_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* tcp_port         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* status start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : status
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String status = null;
	private transient boolean status_nullable = true;

	/**
	 * Field status의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableStatus() {
	  return status_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationStatus; clone and clearAllIsModified leave it as is.
   */
  private transient boolean status_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationStatus(boolean invalidation) {
	this.status_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationStatus() {
	return this.status_invalidation;
  }
	
	private transient boolean status_modified = false;
	/**
	 * Field status이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedStatus() {
	  return status_modified;
	}
	
	/**
	 * Field status의 ModifiedFlag Reset
	 */
	public void unModifiedStatus() {
	  this.status_modified = false;
	}
	
			  
	/**
	 * Field status의 값을 반환
	 * @return <code>String</code> status 
	 */
	public String getStatus() {
	  return status;
	}
  
  /**
    * Field status nvl operation
    * @return String
   */
  public String getNvlStatus() {
    if ( this.getStatus() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getStatus();
    }
  }
	
	/**
	 * Field status에 값을 설정
	 * @param status <code>String</code> 
	 */
	public void setStatus(String status) {
	  if(status == null) {	  
		this.status = null;
	  } else {
		this.status = status;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.status_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* status         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* update_time start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : update_time
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String update_time = null;
	private transient boolean update_time_nullable = true;

	/**
	 * Field update_time의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableUpdate_time() {
	  return update_time_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationUpdate_time; clone and clearAllIsModified leave it as is.
   */
  private transient boolean update_time_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationUpdate_time(boolean invalidation) {
	this.update_time_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationUpdate_time() {
	return this.update_time_invalidation;
  }
	
	private transient boolean update_time_modified = false;
	/**
	 * Field update_time이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedUpdate_time() {
	  return update_time_modified;
	}
	
	/**
	 * Field update_time의 ModifiedFlag Reset
	 */
	public void unModifiedUpdate_time() {
	  this.update_time_modified = false;
	}
	
			  
	/**
	 * Field update_time의 값을 반환
	 * @return <code>String</code> update_time 
	 */
	public String getUpdate_time() {
	  return update_time;
	}
  
  /**
    * Field update_time nvl operation
    * @return String
   */
  public String getNvlUpdate_time() {
    // update_time is held as a String and is not parsed, so the value is returned in whatever text
    // form was stored.
    if ( this.getUpdate_time() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getUpdate_time();
    }
  }
	
	/**
	 * Field update_time에 값을 설정
	 * @param update_time <code>String</code> 
	 */
	public void setUpdate_time(String update_time) {
	  if(update_time == null) {	  
		this.update_time = null;
	  } else {
		this.update_time = update_time;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.update_time_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* update_time         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* description start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : description
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String description = null;
	private transient boolean description_nullable = true;

	/**
	 * Field description의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableDescription() {
	  return description_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationDescription; clone and clearAllIsModified leave it as is.
   */
  private transient boolean description_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationDescription(boolean invalidation) {
	this.description_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationDescription() {
	return this.description_invalidation;
  }
	
	private transient boolean description_modified = false;
	/**
	 * Field description이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedDescription() {
	  return description_modified;
	}
	
	/**
	 * Field description의 ModifiedFlag Reset
	 */
	public void unModifiedDescription() {
	  this.description_modified = false;
	}
	
			  
	/**
	 * Field description의 값을 반환
	 * @return <code>String</code> description 
	 */
	public String getDescription() {
	  return description;
	}
  
  /**
    * Field description nvl operation
    * @return String
   */
  public String getNvlDescription() {
    if ( this.getDescription() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getDescription();
    }
  }
	
	/**
	 * Field description에 값을 설정
	 * @param description <code>String</code> 
	 */
	public void setDescription(String description) {
	  if(description == null) {	  
		this.description = null;
	  } else {
		this.description = description;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.description_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* description         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* success_gdv start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : success_gdv
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Not Nullable
	 */
	  
	private String success_gdv = EMPTY_STRING;
	/**
	 * The only field that is not nullable. The initializer and setSuccess_gdv both keep null out
	 * of it.
	 */
	private transient boolean success_gdv_nullable = false;

	/**
	 * Field success_gdv의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableSuccess_gdv() {
	  return success_gdv_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationSuccess_gdv; clone and clearAllIsModified leave it as is.
   */
  private transient boolean success_gdv_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationSuccess_gdv(boolean invalidation) {
	this.success_gdv_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationSuccess_gdv() {
	return this.success_gdv_invalidation;
  }
	
	private transient boolean success_gdv_modified = false;
	/**
	 * Field success_gdv이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedSuccess_gdv() {
	  return success_gdv_modified;
	}
	
	/**
	 * Field success_gdv의 ModifiedFlag Reset
	 */
	public void unModifiedSuccess_gdv() {
	  this.success_gdv_modified = false;
	}
	
			  
	/**
	 * Field success_gdv의 값을 반환
	 * @return <code>String</code> success_gdv 
	 */
	public String getSuccess_gdv() {
	  return success_gdv;
	}
  
  /**
    * Field success_gdv nvl operation
    * @return String
   */
  public String getNvlSuccess_gdv() {
    // The initializer and the setter never store null here, so this normally returns the field as
    // it is.
    if ( this.getSuccess_gdv() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getSuccess_gdv();
    }
  }
	
	/**
	 * Field success_gdv에 값을 설정, null이면 빈 문자열로 설정
	 * @param success_gdv <code>String</code> 
	 */
	public void setSuccess_gdv(String success_gdv) {
	  // Unlike every other setter, null is stored as EMPTY_STRING here, so this setter never
	  // leaves success_gdv null. This keeps the field in line with success_gdv_nullable being
	  // false and with its initial value.
	  if(success_gdv == null) {	  
		this.success_gdv = EMPTY_STRING;
	  } else {
		this.success_gdv = success_gdv;
	  }
	  
	  // Marked modified even when null was replaced by EMPTY_STRING above.
	  this.success_gdv_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* success_gdv         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* node_is_ssl start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : node_is_ssl
	 * Field DataType Number : 66
	 * Field Length          : 128
	 * Field Nullable        : Nullable
	 */
	  
	private String node_is_ssl = null;
	private transient boolean node_is_ssl_nullable = true;

	/**
	 * Field node_is_ssl의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableNode_is_ssl() {
	  return node_is_ssl_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationNode_is_ssl; clone and clearAllIsModified leave it as is.
   */
  private transient boolean node_is_ssl_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationNode_is_ssl(boolean invalidation) {
	this.node_is_ssl_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationNode_is_ssl() {
	return this.node_is_ssl_invalidation;
  }
	
	private transient boolean node_is_ssl_modified = false;
	/**
	 * Field node_is_ssl이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedNode_is_ssl() {
	  return node_is_ssl_modified;
	}
	
	/**
	 * Field node_is_ssl의 ModifiedFlag Reset
	 */
	public void unModifiedNode_is_ssl() {
	  this.node_is_ssl_modified = false;
	}
	
			  
	/**
	 * Field node_is_ssl의 값을 반환
	 * @return <code>String</code> node_is_ssl 
	 */
	public String getNode_is_ssl() {
	  return node_is_ssl;
	}
  
  /**
    * Field node_is_ssl nvl operation
    * @return String
   */
  public String getNvlNode_is_ssl() {
    // node_is_ssl is held as a String, so this returns EMPTY_STRING rather than a boolean when it
    // is unset.
    if ( this.getNode_is_ssl() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getNode_is_ssl();
    }
  }
	
	/**
	 * Field node_is_ssl에 값을 설정
	 * @param node_is_ssl <code>String</code> 
	 */
	public void setNode_is_ssl(String node_is_ssl) {
	  if(node_is_ssl == null) {	  
		this.node_is_ssl = null;
	  } else {
		this.node_is_ssl = node_is_ssl;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.node_is_ssl_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* node_is_ssl         end                                                                       */
	/* ********************************************************************************* */	
	  
	  /* ********************************************************************************* */
	/* node_type start                                                                    */
	/* ********************************************************************************* */
	
	/*
	 * Field Name            : node_type
	 * Field DataType Number : 66
	 * Field Length          : 32
	 * Field Nullable        : Nullable
	 */
	  
	private String node_type = null;
	private transient boolean node_type_nullable = true;

	/**
	 * Field node_type의 Null 허용 여부 조사, null 허용이면 True 반환
	 * @return <code>boolean</code> 
	 */
	public boolean isNullableNode_type() {
	  return node_type_nullable;
	}
	
	
  /**
   * Changed only by setInvalidationNode_type; clone and clearAllIsModified leave it as is.
   */
  private transient boolean node_type_invalidation = false; /* 무효화 여부 표시 */
  
  /** 
  * 해당 필드를 무효화 시키기 위한 method
  */
  public void setInvalidationNode_type(boolean invalidation) {
	this.node_type_invalidation = invalidation;
  }
  
  /**
  * 해당 필드가 무효화 되었는지 검사하기 위한 method
  * @return value 무효화 varible의 값
  */
  public boolean isInvalidationNode_type() {
	return this.node_type_invalidation;
  }
	
	private transient boolean node_type_modified = false;
	/**
	 * Field node_type이 변경된 여부 조사
	 * @return <code>boolean</code> 
	 */
	public boolean isModifiedNode_type() {
	  return node_type_modified;
	}
	
	/**
	 * Field node_type의 ModifiedFlag Reset
	 */
	public void unModifiedNode_type() {
	  this.node_type_modified = false;
	}
	
			  
	/**
	 * Field node_type의 값을 반환
	 * @return <code>String</code> node_type 
	 */
	public String getNode_type() {
	  return node_type;
	}
  
  /**
    * Field node_type nvl operation
    * @return String
   */
  public String getNvlNode_type() {
    if ( this.getNode_type() == null ) {
      return EMPTY_STRING;
    } else {
      return this.getNode_type();
    }
  }
	
	/**
	 * Field node_type에 값을 설정
	 * @param node_type <code>String</code> 
	 */
	public void setNode_type(String node_type) {
	  if(node_type == null) {	  
		this.node_type = null;
	  } else {
		this.node_type = node_type;
	  }
	  
	  // Marked on every call, even for null or an unchanged value.
	  this.node_type_modified = true;
	  this.isModified = true;
	}
	
	/* ********************************************************************************* */
	/* node_type         end                                                                       */
	/* ********************************************************************************* */	
	  
	
	
	/* ********************************************************************************* */
	/* public method definitions start                                                                   */
	/* ********************************************************************************* */
	  
	/**
	 * 모든 Field의 IsModify 변수 값을 초기화 한다.
	 */
	public void clearAllIsModified(){
		 // Resets every per-field modified flag. Invalidation and nullable flags are left as they
		 // are.
		 node_id_modified = false;
		 node_name_modified = false;
		 host_modified = false;
		 port_modified = false;
		 file_port_modified = false;
		 tcp_port_modified = false;
		 status_modified = false;
		 update_time_modified = false;
		 description_modified = false;
		 success_gdv_modified = false;
		 node_is_ssl_modified = false;
		 node_type_modified = false;

		 // isModified is cleared only here. The per-field unModified methods leave it set.
		 this.isModified = false;
	}  
	
	/**
	 * IsModified가 true인 필드 정보 만들기
	 * @return List
	 */
	public List<String> getIsModifiedField(){
		// A new list on each call, in declaration order. It is empty when no setter has run since
		// the last clear.
		List<String> modifiedFields = new ArrayList<String>();
		
		if(this.node_id_modified)
		  modifiedFields.add("node_id");
		if(this.node_name_modified)
		  modifiedFields.add("node_name");
		if(this.host_modified)
		  modifiedFields.add("host");
		if(this.port_modified)
		  modifiedFields.add("port");
		if(this.file_port_modified)
		  modifiedFields.add("file_port");
		if(this.tcp_port_modified)
		  modifiedFields.add("tcp_port");
		if(this.status_modified)
		  modifiedFields.add("status");
		if(this.update_time_modified)
		  modifiedFields.add("update_time");
		if(this.description_modified)
		  modifiedFields.add("description");
		if(this.success_gdv_modified)
		  modifiedFields.add("success_gdv");
		if(this.node_is_ssl_modified)
		  modifiedFields.add("node_is_ssl");
		if(this.node_type_modified)
		  modifiedFields.add("node_type");
		
		return modifiedFields;
	}
	
	/**
	 * DTO 또는 필드의 값이 변경되었는지 조사
	 * @return boolean
	 */
	public boolean isModified(){
		// Turns true on any setter call, including those made through set or clone. It stays true
		// until clearAllIsModified.
		return this.isModified;
	}
 
	
	/**
	 * 파라미터에 지정된 DataObject 값을 현재 인스턴스로 복제한다. 
	 * @param _nodeInfoGdvDTO	<code>DataObject</code> 복제원본
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeInfoGdvDTO) {
	
	  // Copying onto itself returns early, so this object's modified flags stay as they were.
	  if( this == _nodeInfoGdvDTO ) {
		return;
	  }
	  
	  // A source of another DataObject type fails here with ClassCastException before any field is
	  // written. A null source passes the cast and fails with NullPointerException at the first
	  // getter, also before any write.
	  NodeInfoGdvDTO __nodeInfoGdvDTO = (NodeInfoGdvDTO) _nodeInfoGdvDTO;
	  
	  
	  // Each value is copied through its setter, so every modified flag and isModified become true
	  // even where the value did not change. Invalidation flags are not copied. Strings are
	  // immutable, so sharing the references keeps the two objects independent.
	  setNode_id(__nodeInfoGdvDTO.getNode_id());
	  setNode_name(__nodeInfoGdvDTO.getNode_name());
	  setHost(__nodeInfoGdvDTO.getHost());
	  setPort(__nodeInfoGdvDTO.getPort());
	  setFile_port(__nodeInfoGdvDTO.getFile_port());
	  setTcp_port(__nodeInfoGdvDTO.getTcp_port());
	  setStatus(__nodeInfoGdvDTO.getStatus());
	  setUpdate_time(__nodeInfoGdvDTO.getUpdate_time());
	  setDescription(__nodeInfoGdvDTO.getDescription());
	  setSuccess_gdv(__nodeInfoGdvDTO.getSuccess_gdv());
	  setNode_is_ssl(__nodeInfoGdvDTO.getNode_is_ssl());
	  setNode_type(__nodeInfoGdvDTO.getNode_type());
	
	}
	
	@Override
	public Object clone(){
      // Builds a fresh instance and fills it through clone(DataObject) rather than a
      // field-by-field memory copy.
      NodeInfoGdvDTO copyObj = new NodeInfoGdvDTO();
      // The copy goes through the setters, so the returned object has all twelve modified flags
      // and isModified set to true, even for null fields, while its invalidation flags keep their
      // defaults. Call clearAllIsModified on the copy if it should start unmodified.
      copyObj.clone(this);
      
      return copyObj;
    }
 
 
	@Override
	public String toString(){
	  // Null fields print as the text "null". Each field gets one "name : value" line ending in a
	  // newline.
	  StringBuilder buffer = new StringBuilder();
	  
	  buffer.append("node_id" + " : " + node_id  + "\n");
	  buffer.append("node_name" + " : " + node_name  + "\n");
	  buffer.append("host" + " : " + host  + "\n");
	  buffer.append("port" + " : " + port  + "\n");
	  buffer.append("file_port" + " : " + file_port  + "\n");
	  buffer.append("tcp_port" + " : " + tcp_port  + "\n");
	  buffer.append("status" + " : " + status  + "\n");
	  buffer.append("update_time" + " : " + update_time  + "\n");
	  buffer.append("description" + " : " + description  + "\n");
	  buffer.append("success_gdv" + " : " + success_gdv  + "\n");
	  buffer.append("node_is_ssl" + " : " + node_is_ssl  + "\n");
	  buffer.append("node_type" + " : " + node_type  + "\n");
	  
	  return buffer.toString();
	}

	/**
	 * Insertion order is kept, so iteration follows declaration order, the same order used by
	 * getIsModifiedField and toString. An initial capacity of 12 rounds up to a 16-slot table with
	 * threshold 16 × 0.75 = 12, so the twelve entries fit without a resize.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(12);
	static {
		// Keys must stay identical to the case labels in get and set and to the names in
		// getIsModifiedField. Physical and logical names are both the field name itself.
		fieldPropertyMap.put("node_id", FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("node_name", FieldProperty.builder().setPhysicalName("node_name").setLogicalName("node_name")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("host", FieldProperty.builder().setPhysicalName("host").setLogicalName("host")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("port", FieldProperty.builder().setPhysicalName("port").setLogicalName("port")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("file_port", FieldProperty.builder().setPhysicalName("file_port").setLogicalName("file_port")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("tcp_port", FieldProperty.builder().setPhysicalName("tcp_port").setLogicalName("tcp_port")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("status", FieldProperty.builder().setPhysicalName("status").setLogicalName("status")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("update_time", FieldProperty.builder().setPhysicalName("update_time").setLogicalName("update_time")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("description", FieldProperty.builder().setPhysicalName("description").setLogicalName("description")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("success_gdv", FieldProperty.builder().setPhysicalName("success_gdv").setLogicalName("success_gdv")
				.setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("node_is_ssl", FieldProperty.builder().setPhysicalName("node_is_ssl").setLogicalName("node_is_ssl")
				.setType(66).setLength(128).setDecimal(-1).build());
		// node_type is the only field declared with length 32; all others use 128, matching the
		// field header comments.
		fieldPropertyMap.put("node_type", FieldProperty.builder().setPhysicalName("node_type").setLogicalName("node_type")
				.setType(66).setLength(32).setDecimal(-1).build());
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, not a copy, so a change made through it is seen by
		// every instance and by getFieldPropertyMapByStatic.
		return NodeInfoGdvDTO.fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		// Same map instance as getFieldPropertyMap, reachable without an object.
		return NodeInfoGdvDTO.fieldPropertyMap;
	}
	  
	public Object get(String fieldName) throws FieldNotFoundException {
	    // A null fieldName throws NullPointerException from the String switch; an unknown name
	    // throws FieldNotFoundException. Returned values are the raw fields, so null is not mapped
	    // to EMPTY_STRING here.
	    switch(fieldName) { 
	      case "node_id":
	        return getNode_id();
	      
	      case "node_name":
	        return getNode_name();
	      
	      case "host":
	        return getHost();
	      
	      case "port":
	        return getPort();
	      
	      case "file_port":
	        return getFile_port();
	      
	      case "tcp_port":
	        return getTcp_port();
	      
	      case "status":
	        return getStatus();
	      
	      case "update_time":
	        return getUpdate_time();
	      
	      case "description":
	        return getDescription();
	      
	      case "success_gdv":
	        return getSuccess_gdv();
	      
	      case "node_is_ssl":
	        return getNode_is_ssl();
	      
	      case "node_type":
	        return getNode_type();
	      
	    default:
	      throw new FieldNotFoundException(fieldName);
	    }
	  }
	  
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
	    // The cast runs before the setter, so a non-String arg throws ClassCastException and
	    // nothing changes. A null arg passes the cast and follows that setter's null rule, which
	    // gives EMPTY_STRING for success_gdv. A successful call marks the field modified, just
	    // like a direct setter call.
	    switch(fieldName) { 
	      case "node_id":
	        setNode_id((String) arg);
	        break;
	        
	      case "node_name":
	        setNode_name((String) arg);
	        break;
	        
	      case "host":
	        setHost((String) arg);
	        break;
	        
	      case "port":
	        setPort((String) arg);
	        break;
	        
	      case "file_port":
	        setFile_port((String) arg);
	        break;
	        
	      case "tcp_port":
	        setTcp_port((String) arg);
	        break;
	        
	      case "status":
	        setStatus((String) arg);
	        break;
	        
	      case "update_time":
	        setUpdate_time((String) arg);
	        break;
	        
	      case "description":
	        setDescription((String) arg);
	        break;
	        
	      case "success_gdv":
	        setSuccess_gdv((String) arg);
	        break;
	        
	      case "node_is_ssl":
	        setNode_is_ssl((String) arg);
	        break;
	        
	      case "node_type":
	        setNode_type((String) arg);
	        break;
	        
	    default:
	      throw new FieldNotFoundException(fieldName);
	    }
	  }
	  
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// This compares classes rather than using instanceof, so an instance of a subclass is
		// never equal to an instance of this class.
		if (getClass() != obj.getClass()) return false;
		// Only the twelve values are compared. Modified, invalidation and nullable flags do not
		// affect equality.
		NodeInfoGdvDTO _NodeInfoGdvDTO = (NodeInfoGdvDTO) obj;
		/////////////////////////////////////////
		/////// NODE_ID ///////////////////
		/////////////////////////////////////////
		if (node_id == null) {
			// This reads the other object through its getter and this object through its field; in
			// this class both read the same stored value.
			if (_NodeInfoGdvDTO.getNode_id() != null) return false;
		} else if (!node_id.equals(_NodeInfoGdvDTO.getNode_id())) return false;
		/////////////////////////////////////////
		/////// NODE_NAME ///////////////////
		/////////////////////////////////////////
		if (node_name == null) {
			if (_NodeInfoGdvDTO.getNode_name() != null) return false;
		} else if (!node_name.equals(_NodeInfoGdvDTO.getNode_name())) return false;
		/////////////////////////////////////////
		/////// HOST ///////////////////
		/////////////////////////////////////////
		if (host == null) {
			if (_NodeInfoGdvDTO.getHost() != null) return false;
		} else if (!host.equals(_NodeInfoGdvDTO.getHost())) return false;
		/////////////////////////////////////////
		/////// PORT ///////////////////
		/////////////////////////////////////////
		if (port == null) {
			if (_NodeInfoGdvDTO.getPort() != null) return false;
		} else if (!port.equals(_NodeInfoGdvDTO.getPort())) return false;
		/////////////////////////////////////////
		/////// FILE_PORT ///////////////////
		/////////////////////////////////////////
		if (file_port == null) {
			if (_NodeInfoGdvDTO.getFile_port() != null) return false;
		} else if (!file_port.equals(_NodeInfoGdvDTO.getFile_port())) return false;
		/////////////////////////////////////////
		/////// TCP_PORT ///////////////////
		/////////////////////////////////////////
		if (tcp_port == null) {
			if (_NodeInfoGdvDTO.getTcp_port() != null) return false;
		} else if (!tcp_port.equals(_NodeInfoGdvDTO.getTcp_port())) return false;
		/////////////////////////////////////////
		/////// STATUS ///////////////////
		/////////////////////////////////////////
		if (status == null) {
			if (_NodeInfoGdvDTO.getStatus() != null) return false;
		} else if (!status.equals(_NodeInfoGdvDTO.getStatus())) return false;
		/////////////////////////////////////////
		/////// UPDATE_TIME ///////////////////
		/////////////////////////////////////////
		if (update_time == null) {
			if (_NodeInfoGdvDTO.getUpdate_time() != null) return false;
		} else if (!update_time.equals(_NodeInfoGdvDTO.getUpdate_time())) return false;
		/////////////////////////////////////////
		/////// DESCRIPTION ///////////////////
		/////////////////////////////////////////
		if (description == null) {
			if (_NodeInfoGdvDTO.getDescription() != null) return false;
		} else if (!description.equals(_NodeInfoGdvDTO.getDescription())) return false;
		/////////////////////////////////////////
		/////// SUCCESS_GDV ///////////////////
		/////////////////////////////////////////
		if (success_gdv == null) {
			if (_NodeInfoGdvDTO.getSuccess_gdv() != null) return false;
		} else if (!success_gdv.equals(_NodeInfoGdvDTO.getSuccess_gdv())) return false;
		/////////////////////////////////////////
		/////// NODE_IS_SSL ///////////////////
		/////////////////////////////////////////
		if (node_is_ssl == null) {
			if (_NodeInfoGdvDTO.getNode_is_ssl() != null) return false;
		} else if (!node_is_ssl.equals(_NodeInfoGdvDTO.getNode_is_ssl())) return false;
		/////////////////////////////////////////
		/////// NODE_TYPE ///////////////////
		/////////////////////////////////////////
		if (node_type == null) {
			if (_NodeInfoGdvDTO.getNode_type() != null) return false;
		} else if (!node_type.equals(_NodeInfoGdvDTO.getNode_type())) return false;
		// Reached only when all twelve values match, with two nulls counting as a match.
		return true;
	}
	
	@Override
	public int hashCode() {
		// Folds the same twelve values that equals compares, so equal objects hash equally.
		// node_id is added first and ends up weighted by 31^11, while node_type is added last with
		// weight 1. int overflow wraps silently.
		final int prime = 31;
		int result = 1;
		/////////////////////////////
		//////////// NODE_ID ///////////////
		/////////////////////////////
		result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
		/////////////////////////////
		//////////// NODE_NAME ///////////////
		/////////////////////////////
		result = prime * result + ((node_name == null) ? 0 : node_name.hashCode());
		/////////////////////////////
		//////////// HOST ///////////////
		/////////////////////////////
		result = prime * result + ((host == null) ? 0 : host.hashCode());
		/////////////////////////////
		//////////// PORT ///////////////
		/////////////////////////////
		result = prime * result + ((port == null) ? 0 : port.hashCode());
		/////////////////////////////
		//////////// FILE_PORT ///////////////
		/////////////////////////////
		result = prime * result + ((file_port == null) ? 0 : file_port.hashCode());
		/////////////////////////////
		//////////// TCP_PORT ///////////////
		/////////////////////////////
		result = prime * result + ((tcp_port == null) ? 0 : tcp_port.hashCode());
		/////////////////////////////
		//////////// STATUS ///////////////
		/////////////////////////////
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		/////////////////////////////
		//////////// UPDATE_TIME ///////////////
		/////////////////////////////
		result = prime * result + ((update_time == null) ? 0 : update_time.hashCode());
		/////////////////////////////
		//////////// DESCRIPTION ///////////////
		/////////////////////////////
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		/////////////////////////////
		//////////// SUCCESS_GDV ///////////////
		/////////////////////////////
		result = prime * result + ((success_gdv == null) ? 0 : success_gdv.hashCode());
		/////////////////////////////
		//////////// NODE_IS_SSL ///////////////
		/////////////////////////////
		result = prime * result + ((node_is_ssl == null) ? 0 : node_is_ssl.hashCode());
		/////////////////////////////
		//////////// NODE_TYPE ///////////////
		/////////////////////////////
		result = prime * result + ((node_type == null) ? 0 : node_type.hashCode());
		return result;
	}

	/**
	 * 객체 직렬화를 위한 메소드
	 * 
	 * @param stream
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException{
		// Only non-transient state is written, which means the twelve field values. The modified,
		// invalidation and nullable flags and isModified are all transient, so a deserialized
		// object does not carry them over from the sender.
		stream.defaultWriteObject();
	}
}
