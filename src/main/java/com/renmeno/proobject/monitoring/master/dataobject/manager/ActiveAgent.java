/*
 * Holds one agent record with five fields: agentName, ip, port, registerTime and utc. Every setter
 * stores its value after normalizing null according to the field's type, then raises both that
 * field's modified flag and an object-wide isModified flag. clearAllIsModified resets these flags,
 * and getIsModifiedField lists the raised ones. Access by name goes through get and set, alongside
 * a static, insertion-ordered map of field properties built once when the class loads. Every flag
 * is transient, so Java serialization carries only the five values.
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

@DataObject
public class ActiveAgent extends com.renmeno.proobject.model.dataobject.DataObject   {
	/**
	 * Serial Version ID
	 */
    private static final long serialVersionUID = 1L;
	/**
	 * Data Transfer Object Name.
	 */
	private static final String DTO_LOGICAL_NAME = "ActiveAgent";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Determines if the DTO has been modified.
	 */
	private transient boolean isModified = false;

	/**
	 *  agentName (string)
	 * */
  	private String agentName = EMPTY_STRING;
	/**
	 * Fixed at false: setAgentName turns null into EMPTY_STRING, so through the setters agentName
	 * is never null.
	 */
	private transient boolean agentName_nullable = false;

	public boolean isNullableAgentName() {
		return agentName_nullable;
	}

	/**
	 * The invalidation flags are only stored and returned here; no logic in this class reads them.
	 */
	private transient boolean agentName_invalidation = false;

	public void setInvalidationAgentName(boolean invalidation) {
		this.agentName_invalidation = invalidation;
	}

	public boolean isInvalidationAgentName() {
		return agentName_invalidation;
	}

	private transient boolean agentName_modified = false;

	public boolean isModifiedAgentName() {
		return agentName_modified;
	}

	public void unModifiedAgentName() {
		this.agentName_modified = false;
	}

	public String getAgentName() {
		return agentName;
	}

	public String getNvlAgentName() {
		if (getAgentName() == null) {
			return EMPTY_STRING;
		}
		return getAgentName();
	}

	public void setAgentName(String agentName) {
		if (agentName == null) {
			this.agentName = EMPTY_STRING;
		} else {
			this.agentName = agentName;
		}
		this.agentName_modified = true;
			this.isModified = true;
	}

	/**
	 *  ip (string)
	 * */
  	private String ip = null;
	/**
	 * Unlike agentName, ip keeps null, because both branches of setIp assign the argument as
	 * given.
	 */
	private transient boolean ip_nullable = true;

	public boolean isNullableIp() {
		return ip_nullable;
	}

	private transient boolean ip_invalidation = false;

	public void setInvalidationIp(boolean invalidation) {
		this.ip_invalidation = invalidation;
	}

	public boolean isInvalidationIp() {
		return ip_invalidation;
	}

	private transient boolean ip_modified = false;

	public boolean isModifiedIp() {
		return ip_modified;
	}

	public void unModifiedIp() {
		this.ip_modified = false;
	}

	public String getIp() {
		return ip;
	}

	/**
	 * Gives callers a non-null string: a null ip comes back as EMPTY_STRING.
	 */
	public String getNvlIp() {
		if (getIp() == null) {
			return EMPTY_STRING;
		}
		return getIp();
	}

	public void setIp(String ip) {
		if (ip == null) {
			this.ip = null;
		} else {
			this.ip = ip;
		}
		this.ip_modified = true;
			this.isModified = true;
	}

	/**
	 *  port (g_short)
	 * */
  	private short port;
	/**
	 * port is a primitive short with no nullable flag; the Short and String setters map null to 0.
	 */
	private transient boolean port_invalidation = false;

	public void setInvalidationPort(boolean invalidation) {
		this.port_invalidation = invalidation;
	}

	public boolean isInvalidationPort() {
		return port_invalidation;
	}

	private transient boolean port_modified = false;

	public boolean isModifiedPort() {
		return port_modified;
	}

	public void unModifiedPort() {
		this.port_modified = false;
	}

	public short getPort() {
		return port;
	}

	public void setPort(short port) {
		this.port = port;
		this.port_modified = true;
			this.isModified = true;
	}
	public void setPort(Short port) {
		if (port == null) {
			this.port = 0;
		} else {
			this.port = port;
		}
		this.port_modified = true;
			this.isModified = true;
	}
	/**
	 * Short.parseShort accepts only -32768..32767, so "8080" stores 8080 while "70000" or ""
	 * throws NumberFormatException.
	 */
	public void setPort(String port) {
		if (port == null) {
			this.port = 0;
		} else {
		this.port = Short.parseShort(port);
		}
		this.port_modified = true;
			this.isModified = true;
	}

	/**
	 *  registerTime (g_long)
	 * */
  	private long registerTime;
	private transient boolean registerTime_invalidation = false;

	public void setInvalidationRegisterTime(boolean invalidation) {
		this.registerTime_invalidation = invalidation;
	}

	public boolean isInvalidationRegisterTime() {
		return registerTime_invalidation;
	}

	private transient boolean registerTime_modified = false;

	public boolean isModifiedRegisterTime() {
		return registerTime_modified;
	}

	public void unModifiedRegisterTime() {
		this.registerTime_modified = false;
	}

	public long getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(long registerTime) {
		this.registerTime = registerTime;
		this.registerTime_modified = true;
			this.isModified = true;
	}
	public void setRegisterTime(Long registerTime) {
		if (registerTime == null) {
			this.registerTime = 0L;
		} else {
			this.registerTime = registerTime;
		}
		this.registerTime_modified = true;
			this.isModified = true;
	}
	/**
	 * Both null and "" store 0; other text goes to Long.parseLong, so "abc" throws
	 * NumberFormatException.
	 */
	public void setRegisterTime(String registerTime) {
		if (registerTime == null || registerTime.length() == 0) {
			this.registerTime = 0;
		} else {
		this.registerTime = Long.parseLong(registerTime);
		}
		this.registerTime_modified = true;
			this.isModified = true;
	}

	/**
	 *  utc (g_short)
	 * */
  	private Short utc = null;
	/**
	 * utc is a boxed Short, so it can stay null, and getUtc can return null.
	 */
	private transient boolean utc_nullable = true;

	public boolean isNullableUtc() {
		return utc_nullable;
	}

	private transient boolean utc_invalidation = false;

	public void setInvalidationUtc(boolean invalidation) {
		this.utc_invalidation = invalidation;
	}

	public boolean isInvalidationUtc() {
		return utc_invalidation;
	}

	private transient boolean utc_modified = false;

	public boolean isModifiedUtc() {
		return utc_modified;
	}

	public void unModifiedUtc() {
		this.utc_modified = false;
	}

	public Short getUtc() {
		return utc;
	}

	/**
	 * A null utc comes back as ZERO_SHORT instead.
	 */
	public Short getNvlUtc() {
		if (getUtc() == null) {
			return ZERO_SHORT;
		}
		return getUtc();
	}

	public void setUtc(Short utc) {
		if (utc == null) {
			this.utc = null;
		} else {
			this.utc = utc;
		}
		this.utc_modified = true;
			this.isModified = true;
	}
	public void setUtc(short utc) {
		this.utc = new Short(utc);
		this.utc_modified = true;
			this.isModified = true;
	}
	/**
	 * An empty or null string clears utc to null; other text is parsed like Short.parseShort, so
	 * "x" throws NumberFormatException.
	 */
	public void setUtc(String utc) {
		if (utc == null || utc.length() == 0) {
			this.utc = null;
		} else {
		this.utc = new Short(utc);
		}
		this.utc_modified = true;
			this.isModified = true;
	}

	/**
	 * Resets all five field flags together with isModified; the single-field unModified methods
	 * leave isModified untouched.
	 */
	public void clearAllIsModified() {
		agentName_modified = false;
		ip_modified = false;
		port_modified = false;
		registerTime_modified = false;
		utc_modified = false;
		isModified = false;
	}

	/**
	 * Names come out in declaration order, whatever order the setters ran in; for example, setUtc
	 * followed by setIp gives [ip, utc].
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		if (agentName_modified) {
			modifiedFields.add("agentName");
		}
		if (ip_modified) {
			modifiedFields.add("ip");
		}
		if (port_modified) {
			modifiedFields.add("port");
		}
		if (registerTime_modified) {
			modifiedFields.add("registerTime");
		}
		if (utc_modified) {
			modifiedFields.add("utc");
		}
		return modifiedFields;
	}

	/**
	 * This flag can stay true while getIsModifiedField returns an empty list, once every field was
	 * cleared through its unModified method.
	 */
	public boolean isModified() {
		return isModified;
	}

	@Override
	public  Object clone() {
		ActiveAgent copyObj = new ActiveAgent();
		// The copy is filled through setters, so every modified flag on it starts true;
		// invalidation flags are not copied.
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copying onto itself is skipped; any other type fails the cast with ClassCastException.
	 */
	public  void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		if (this == dataObject) {
			return ;
		}
		ActiveAgent activeAgent = (ActiveAgent) dataObject;
		setAgentName(activeAgent.getAgentName());
		setIp(activeAgent.getIp());
		// getPort returns a primitive, which selects setPort(short), while getUtc returns a Short,
		// which selects setUtc(Short) and keeps a null as null.
		setPort(activeAgent.getPort());
		setRegisterTime(activeAgent.getRegisterTime());
		setUtc(activeAgent.getUtc());
	}

	@Override
	public String toString() {
		// A null ip or utc prints as "null".
		StringBuilder buffer = new StringBuilder();
		buffer.append("agentName : ").append(agentName).append("\n");
		buffer.append("ip : ").append(ip).append("\n");
		buffer.append("port : ").append(port).append("\n");
		buffer.append("registerTime : ").append(registerTime).append("\n");
		buffer.append("utc : ").append(utc).append("\n");
		return buffer.toString();
	}

	/**
	 * Number of fields in the Field Property Map.
	 */
	private static final int DTO_MAP_SIZE = 5;

	/**
	 * For storing field properties
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(DTO_MAP_SIZE);

	// For storing field properties
	static {
        // Each builder takes a field name, a type code, a length and a decimal of -1; the
        // LinkedHashMap keeps the insertion order agentName, ip, port, registerTime, utc when
        // iterated.
        FieldProperty fieldProperty;
		fieldProperty = new FieldProperty.FieldPropertyBuilder("agentName", 66)
				.setLength(100)
				.setDecimal(-1).build();
		fieldPropertyMap.put("agentName", fieldProperty);
		fieldProperty = new FieldProperty.FieldPropertyBuilder("ip", 66)
				.setLength(11)
				.setDecimal(-1).build();
		fieldPropertyMap.put("ip", fieldProperty);
		fieldProperty = new FieldProperty.FieldPropertyBuilder("port", 129)
				.setLength(5)
				.setDecimal(-1).build();
		fieldPropertyMap.put("port", fieldProperty);
		fieldProperty = new FieldProperty.FieldPropertyBuilder("registerTime", 131)
				.setLength(20)
				.setDecimal(-1).build();
		fieldPropertyMap.put("registerTime", fieldProperty);
		fieldProperty = new FieldProperty.FieldPropertyBuilder("utc", 161)
				.setLength(5)
				.setDecimal(-1).build();
		fieldPropertyMap.put("utc", fieldProperty);

	}

	/**
	 * Get the field properties map.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, so changes made through it are seen by every
		// ActiveAgent.
		return fieldPropertyMap;
	}

	/**
	 * Get the field properties map statically.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/*
	 * DTO의 필드값 반환
	 */
	@Override
	public Object get(String fieldName) throws  FieldNotFoundException {
		// port and registerTime are autoboxed to Short and Long; an unknown name falls out of the
		// switch and throws FieldNotFoundException, and a null name throws NullPointerException
		// from the string switch.
		switch(fieldName) {
		case "agentName" :
			return getAgentName();
		case "ip" :
			return getIp();
		case "port" :
			return getPort();
		case "registerTime" :
			return getRegisterTime();
		case "utc" :
			return getUtc();
		}
      	throw new FieldNotFoundException(fieldName);
	}
	/**
	 * DTO의 필드값 설정
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// arg is cast to each field's boxed type, so set("port", 8080) throws ClassCastException
		// because 8080 is an Integer; a null arg stores EMPTY_STRING, null, 0, 0L and null
		// respectively.
		switch (fieldName) {
        case "agentName":
            this.setAgentName((String) arg);
            break;
        case "ip":
            this.setIp((String) arg);
            break;
        case "port":
            this.setPort((Short) arg);
            break;
        case "registerTime":
            this.setRegisterTime((Long) arg);
            break;
        case "utc":
            this.setUtc((Short) arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the five values against the other object's getters; the modified and
        // invalidation flags play no part.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActiveAgent)) {
            return false;
        }
        ActiveAgent other = (ActiveAgent)obj;
        if (this.agentName == null) {
            if (other.getAgentName() != null) {
                return false;
            }
        } else if (!this.agentName.equals(other.getAgentName())) {
            return false;
        }
        if (this.ip == null) {
            if (other.getIp() != null) {
                return false;
            }
        } else if (!this.ip.equals(other.getIp())) {
            return false;
        }
        // Primitive fields compare by value, so two defaults of 0 count as equal.
        if (this.port != other.getPort()) {
            return false;
        }
        if (this.registerTime != other.getRegisterTime()) {
            return false;
        }
        if (this.utc == null) {
            if (other.getUtc() != null) {
                return false;
            }
        } else if (!this.utc.equals(other.getUtc())) {
            return false;
        }
        return true;
    }


    /**
     * Hashes the same five fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + ((this.agentName == null) ? 0 : this.agentName.hashCode());
        result = prime * result + ((this.ip == null) ? 0 : this.ip.hashCode());
        result = prime * result + this.port;
        // Folds the 64-bit time into an int by XORing its high and low halves; for example, 1L<<32
        // gives 1.
        result = prime * result + (int)(this.registerTime ^ this.registerTime >>> 32L);
        result = prime * result + ((this.utc == null) ? 0 : this.utc.hashCode());
        return result;
    }
    /**
     * Only default serialization runs, so after deserialization every transient flag reads false.
     */
    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        stream.defaultWriteObject();
    }
}
