/*
 * Holds one record of six values, namely four strings (globalDeployVersion, decision, targetNode,
 * nodeId) and two ints (versionNumber, successGdv), each with transient nullable, invalidation and
 * modified flags. Every setter stores its value and raises both that field's modified flag and the
 * object-wide isModified flag. clearAllIsModified, clear and the per-field unModified methods
 * lower these flags, and getIsModifiedField reports which fields were set. A static LinkedHashMap
 * shared by all instances gives FieldProperty metadata per field, and get and set dispatch on the
 * same physical names, throwing FieldNotFoundException for any other name.
 */
package com.renmeno.proobject.devserver.dto;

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
public class GdvManagerDTO extends com.renmeno.proobject.model.dataobject.DataObject
{
	/**
	 * dto logical name
	 */
	private final static String DTO_LOGICAL_NAME = "GdvManagerDTO";
	@Override
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}
	/** long type serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** Whether this dto has received any fields. */
	private transient boolean isModified = false;

	/**
	 * Types : STRING <br>
	 * Varchar Length : 32
	 */
	private String globalDeployVersion = null;
	/**
	 * Nullable flags are fixed where they are declared: true for the string fields and false for
	 * the int fields, and nothing in this class changes them.
	 */
	private transient boolean globalDeployVersion_nullable = true;

	public boolean isNullableGlobalDeployVersion()
	{
		return globalDeployVersion_nullable;
	}

	/**
	 * The invalidation flag is only stored and returned here, and clone and clear leave it as it
	 * is.
	 */
	private transient boolean globalDeployVersion_invalidation = false;

	public void setInvalidationGlobalDeployVersion(boolean invalidation)
	{
		this.globalDeployVersion_invalidation = invalidation;
	}

	public boolean isInvalidationGlobalDeployVersion()
	{
		return this.globalDeployVersion_invalidation;
	}

	/**
	 * Raised by every setter call, even when the new value equals the old one or is null.
	 */
	private transient boolean globalDeployVersion_modified = false;

	public boolean isModifiedGlobalDeployVersion()
	{
		return globalDeployVersion_modified;
	}

	public void unModifiedGlobalDeployVersion()
	{
		this.globalDeployVersion_modified = false;
	}

	/**
	 * Looks up the shared static map by the literal key, so the key must match an entry in the
	 * static block or null comes back.
	 */
	public FieldProperty getGlobalDeployVersionFieldProperty()
	{
		return fieldPropertyMap.get("globalDeployVersion");
	}

	public String getGlobalDeployVersion()
	{
		return globalDeployVersion;
	}

	/**
	 * Substitutes the inherited EMPTY_STRING for null, so callers get no null from this getter.
	 */
	public String getNvlGlobalDeployVersion()
	{
		if (this.getGlobalDeployVersion() == null)
		{
			return EMPTY_STRING;
		} else
		{
			return getGlobalDeployVersion();
		}
	}

	/**
	 * Storing null still counts as a modification and raises both flags.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion)
	{
		if (globalDeployVersion == null)
		{
			this.globalDeployVersion = null;
		} else
		{
			this.globalDeployVersion = globalDeployVersion;
		}
		globalDeployVersion_modified = true;
		isModified = true;
	}

	/**
	 * Types : INTEGER <br>
	 * Number Length : 5
	 */
	private int versionNumber = 0;
	private transient boolean versionNumber_nullable = false;

	public boolean isNullableVersionNumber()
	{
		return versionNumber_nullable;
	}

	private transient boolean versionNumber_invalidation = false;

	public void setInvalidationVersionNumber(boolean invalidation)
	{
		this.versionNumber_invalidation = invalidation;
	}

	public boolean isInvalidationVersionNumber()
	{
		return this.versionNumber_invalidation;
	}

	private transient boolean versionNumber_modified = false;

	public boolean isModifiedVersionNumber()
	{
		return versionNumber_modified;
	}

	public void unModifiedVersionNumber()
	{
		this.versionNumber_modified = false;
	}

	public FieldProperty getVersionNumberFieldProperty()
	{
		return fieldPropertyMap.get("versionNumber");
	}

	public int getVersionNumber()
	{
		return versionNumber;
	}

	public void setVersionNumber(int versionNumber)
	{
		this.versionNumber = versionNumber;
		versionNumber_modified = true;
		isModified = true;
	}

	/**
	 * A null Integer stores 0, so afterwards the field cannot be told apart from an explicit 0;
	 * set("versionNumber", ...) always goes through this overload.
	 */
	public void setVersionNumber(Integer versionNumber)
	{
		if (versionNumber == null)
		{
			this.versionNumber = 0;
		} else
		{
			this.versionNumber = versionNumber;
		}
		versionNumber_modified = true;
		isModified = true;
	}

	/**
	 * Null or "" stores 0; otherwise Integer.parseInt runs, which accepts "-7" or "+7" but throws
	 * NumberFormatException for "1.5" or " 7". Because it throws before the assignment and flag
	 * updates, a failed parse leaves the object unchanged.
	 */
	public void setVersionNumber(String versionNumber)
	{
		if (versionNumber == null || versionNumber.length() == 0)
		{
			this.versionNumber = 0;
		} else
		{
			this.versionNumber = Integer.parseInt(versionNumber);
		}
		versionNumber_modified = true;
		isModified = true;
	}

	/**
	 * Types : STRING <br>
	 * Varchar Length : 32
	 */
	private String decision = null;
	private transient boolean decision_nullable = true;

	public boolean isNullableDecision()
	{
		return decision_nullable;
	}

	private transient boolean decision_invalidation = false;

	public void setInvalidationDecision(boolean invalidation)
	{
		this.decision_invalidation = invalidation;
	}

	public boolean isInvalidationDecision()
	{
		return this.decision_invalidation;
	}

	private transient boolean decision_modified = false;

	public boolean isModifiedDecision()
	{
		return decision_modified;
	}

	public void unModifiedDecision()
	{
		this.decision_modified = false;
	}

	public FieldProperty getDecisionFieldProperty()
	{
		return fieldPropertyMap.get("decision");
	}

	public String getDecision()
	{
		return decision;
	}

	public String getNvlDecision()
	{
		if (this.getDecision() == null)
		{
			return EMPTY_STRING;
		} else
		{
			return getDecision();
		}
	}

	public void setDecision(String decision)
	{
		if (decision == null)
		{
			this.decision = null;
		} else
		{
			this.decision = decision;
		}
		decision_modified = true;
		isModified = true;
	}

	/**
	 * Types : STRING <br>
	 * Varchar Length : 512
	 */
	private String targetNode = null;
	private transient boolean targetNode_nullable = true;

	public boolean isNullableTargetNode()
	{
		return targetNode_nullable;
	}

	private transient boolean targetNode_invalidation = false;

	public void setInvalidationTargetNode(boolean invalidation)
	{
		this.targetNode_invalidation = invalidation;
	}

	public boolean isInvalidationTargetNode()
	{
		return this.targetNode_invalidation;
	}

	private transient boolean targetNode_modified = false;

	public boolean isModifiedTargetNode()
	{
		return targetNode_modified;
	}

	public void unModifiedTargetNode()
	{
		this.targetNode_modified = false;
	}

	public FieldProperty getTargetNodeFieldProperty()
	{
		return fieldPropertyMap.get("targetNode");
	}

	public String getTargetNode()
	{
		return targetNode;
	}

	public String getNvlTargetNode()
	{
		if (this.getTargetNode() == null)
		{
			return EMPTY_STRING;
		} else
		{
			return getTargetNode();
		}
	}

	public void setTargetNode(String targetNode)
	{
		if (targetNode == null)
		{
			this.targetNode = null;
		} else
		{
			this.targetNode = targetNode;
		}
		targetNode_modified = true;
		isModified = true;
	}

	/**
	 * Types : INTEGER <br>
	 * Number Length : 5
	 */
	private int successGdv = 0;
	private transient boolean successGdv_nullable = false;

	public boolean isNullableSuccessGdv()
	{
		return successGdv_nullable;
	}

	private transient boolean successGdv_invalidation = false;

	public void setInvalidationSuccessGdv(boolean invalidation)
	{
		this.successGdv_invalidation = invalidation;
	}

	public boolean isInvalidationSuccessGdv()
	{
		return this.successGdv_invalidation;
	}

	private transient boolean successGdv_modified = false;

	public boolean isModifiedSuccessGdv()
	{
		return successGdv_modified;
	}

	public void unModifiedSuccessGdv()
	{
		this.successGdv_modified = false;
	}

	public FieldProperty getSuccessGdvFieldProperty()
	{
		return fieldPropertyMap.get("successGdv");
	}

	public int getSuccessGdv()
	{
		return successGdv;
	}

	public void setSuccessGdv(int successGdv)
	{
		this.successGdv = successGdv;
		successGdv_modified = true;
		isModified = true;
	}

	/**
	 * Same rule as the versionNumber overload: a null Integer stores 0 and is still marked as
	 * modified.
	 */
	public void setSuccessGdv(Integer successGdv)
	{
		if (successGdv == null)
		{
			this.successGdv = 0;
		} else
		{
			this.successGdv = successGdv;
		}
		successGdv_modified = true;
		isModified = true;
	}

	/**
	 * An empty or null string stores 0. Text that does not parse throws before any state changes.
	 */
	public void setSuccessGdv(String successGdv)
	{
		if (successGdv == null || successGdv.length() == 0)
		{
			this.successGdv = 0;
		} else
		{
			this.successGdv = Integer.parseInt(successGdv);
		}
		successGdv_modified = true;
		isModified = true;
	}

	/**
	 * Types : STRING <br>
	 * Varchar Length : 128
	 */
	private String nodeId = null;
	private transient boolean nodeId_nullable = true;

	public boolean isNullableNodeId()
	{
		return nodeId_nullable;
	}

	private transient boolean nodeId_invalidation = false;

	public void setInvalidationNodeId(boolean invalidation)
	{
		this.nodeId_invalidation = invalidation;
	}

	public boolean isInvalidationNodeId()
	{
		return this.nodeId_invalidation;
	}

	private transient boolean nodeId_modified = false;

	public boolean isModifiedNodeId()
	{
		return nodeId_modified;
	}

	public void unModifiedNodeId()
	{
		this.nodeId_modified = false;
	}

	public FieldProperty getNodeIdFieldProperty()
	{
		return fieldPropertyMap.get("nodeId");
	}

	public String getNodeId()
	{
		return nodeId;
	}

	public String getNvlNodeId()
	{
		if (this.getNodeId() == null)
		{
			return EMPTY_STRING;
		} else
		{
			return getNodeId();
		}
	}

	public void setNodeId(String nodeId)
	{
		if (nodeId == null)
		{
			this.nodeId = null;
		} else
		{
			this.nodeId = nodeId;
		}
		nodeId_modified = true;
		isModified = true;
	}

	/**
	 * Lowers every modified flag but keeps the field values, unlike clear, which also resets them.
	 */
	public void clearAllIsModified()
	{
		globalDeployVersion_modified = false;
		versionNumber_modified = false;
		decision_modified = false;
		targetNode_modified = false;
		successGdv_modified = false;
		nodeId_modified = false;
		isModified = false;
	}

	/**
	 * Names come out in declaration order; for example, on a fresh object, setNodeId(null)
	 * followed by setDecision("x") gives [decision, nodeId].
	 */
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();
		if (globalDeployVersion_modified)
		{
			modifiedFields.add("globalDeployVersion");
		}
		if (versionNumber_modified)
		{
			modifiedFields.add("versionNumber");
		}
		if (decision_modified)
		{
			modifiedFields.add("decision");
		}
		if (targetNode_modified)
		{
			modifiedFields.add("targetNode");
		}
		if (successGdv_modified)
		{
			modifiedFields.add("successGdv");
		}
		if (nodeId_modified)
		{
			modifiedFields.add("nodeId");
		}
		return modifiedFields;
	}

	public boolean isModified()
	{
		return this.isModified;
	}

	/**
	 * The copy is filled through the setters, so every field on it reads as modified whatever the
	 * source's flags were, and its invalidation flags stay false.
	 */
	@Override
	public Object clone()
	{
		GdvManagerDTO copyObj = new GdvManagerDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * A different DataObject subclass throws ClassCastException at the cast. Cloning an object
	 * into itself returns early, so no flags are raised.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject arg)
	{
		if (this == arg)
		{
			return;
		}
		GdvManagerDTO other = (GdvManagerDTO) arg;
		this.setGlobalDeployVersion(other.getGlobalDeployVersion());
		this.setVersionNumber(other.getVersionNumber());
		this.setDecision(other.getDecision());
		this.setTargetNode(other.getTargetNode());
		this.setSuccessGdv(other.getSuccessGdv());
		this.setNodeId(other.getNodeId());
	}

	/**
	 * Null string fields print as the text null, and each field takes one line.
	 */
	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("globalDeployVersion : ").append(this.globalDeployVersion).append("\n");
		buffer.append("versionNumber : ").append(this.versionNumber).append("\n");
		buffer.append("decision : ").append(this.decision).append("\n");
		buffer.append("targetNode : ").append(this.targetNode).append("\n");
		buffer.append("successGdv : ").append(this.successGdv).append("\n");
		buffer.append("nodeId : ").append(this.nodeId).append("\n");
		return buffer.toString();
	}

	/**
	 * Entries go in in declaration order, which the LinkedHashMap keeps. String fields use type
	 * code 66 and int fields 130, with lengths matching the field comments.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(6);
	static
	{
		fieldPropertyMap.put("globalDeployVersion", FieldProperty.builder().setPhysicalName("globalDeployVersion").setLogicalName("globalDeployVersion").setType(66).setLength(32).setDecimal(-1).build());
		fieldPropertyMap.put("versionNumber", FieldProperty.builder().setPhysicalName("versionNumber").setLogicalName("versionNumber").setType(130).setLength(5).setDecimal(-1).build());
		fieldPropertyMap.put("decision", FieldProperty.builder().setPhysicalName("decision").setLogicalName("decision").setType(66).setLength(32).setDecimal(-1).build());
		fieldPropertyMap.put("targetNode", FieldProperty.builder().setPhysicalName("targetNode").setLogicalName("targetNode").setType(66).setLength(512).setDecimal(-1).build());
		fieldPropertyMap.put("successGdv", FieldProperty.builder().setPhysicalName("successGdv").setLogicalName("successGdv").setType(130).setLength(5).setDecimal(-1).build());
		fieldPropertyMap.put("nodeId", FieldProperty.builder().setPhysicalName("nodeId").setLogicalName("nodeId").setType(66).setLength(128).setDecimal(-1).build());
	}
	/**
	 * Both accessors return the same static map instance, not a copy.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	/**
	 * Gets a field value by its physical name.
	 * @param fieldName - physical field name
	 * @throws FieldNotFoundException
	 */
	public Object get(String fieldName) throws FieldNotFoundException
	{
		// The int fields come back boxed as Integer.
		switch (fieldName)
		{
		case "globalDeployVersion":
			return getGlobalDeployVersion();
		case "versionNumber":
			return getVersionNumber();
		case "decision":
			return getDecision();
		case "targetNode":
			return getTargetNode();
		case "successGdv":
			return getSuccessGdv();
		case "nodeId":
			return getNodeId();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Sets a field value by its physical name.
	 * @param fieldName - physical field name
	 * @throws FieldNotFoundException
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		// The value must match the field's Java type: a String passed for versionNumber or
		// successGdv fails the Integer cast with ClassCastException, and a null passes the cast
		// and stores 0.
		switch (fieldName)
		{
		case "globalDeployVersion":
			setGlobalDeployVersion((String) arg);
			break;
		case "versionNumber":
			setVersionNumber((Integer) arg);
			break;
		case "decision":
			setDecision((String) arg);
			break;
		case "targetNode":
			setTargetNode((String) arg);
			break;
		case "successGdv":
			setSuccessGdv((Integer) arg);
			break;
		case "nodeId":
			setNodeId((String) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Indicates whether some other object is equal to this one.
	 *
	 * @param obj
	 *            the reference object with which to compare.
	 */
	@Override
	public boolean equals(Object obj)
	{

		// Only the six values are compared; all flags are ignored. The getClass check means a
		// subclass instance never equals a GdvManagerDTO.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GdvManagerDTO other = (GdvManagerDTO) obj;
		if (globalDeployVersion == null)
		{
			if (other.getGlobalDeployVersion() != null)
				return false;
		} else if (!globalDeployVersion.equals(other.getGlobalDeployVersion()))
			return false;

		if (versionNumber != other.getVersionNumber())
			return false;
		if (decision == null)
		{
			if (other.getDecision() != null)
				return false;
		} else if (!decision.equals(other.getDecision()))
			return false;

		if (targetNode == null)
		{
			if (other.getTargetNode() != null)
				return false;
		} else if (!targetNode.equals(other.getTargetNode()))
			return false;

		if (successGdv != other.getSuccessGdv())
			return false;
		if (nodeId == null)
		{
			if (other.getNodeId() != null)
				return false;
		} else if (!nodeId.equals(other.getNodeId()))
			return false;

		return true;
	}

	/**
	 * Returns a hash code value for the object.
	 *
	 */
	@Override
	public int hashCode()
	{
		// Null strings add 0 and the ints are added as they are. An object with all values null or
		// 0 folds 1 through six steps of multiplying by 31, giving 31^6 = 887503681.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((globalDeployVersion == null) ? 0 : globalDeployVersion.hashCode());
		result = prime * result + (versionNumber);
		result = prime * result + ((decision == null) ? 0 : decision.hashCode());
		result = prime * result + ((targetNode == null) ? 0 : targetNode.hashCode());
		result = prime * result + (successGdv);
		result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());
		return result;
	}

	/**
	 * Resets the values to their declared defaults and lowers the modified flags, but leaves the
	 * nullable and invalidation flags as they are.
	 */
	public void clear()
	{
		globalDeployVersion = null;
		versionNumber = 0;
		decision = null;
		targetNode = null;
		successGdv = 0;
		nodeId = null;
		clearAllIsModified();
	}

	/**
	 * Uses default serialization, so the transient flags are not written to the stream and only
	 * the six values are.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		stream.defaultWriteObject();
	}
}
