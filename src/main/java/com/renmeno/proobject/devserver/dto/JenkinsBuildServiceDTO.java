/*
 * Carries eleven String fields and one nested ResourcesUpdateForHotDeployServiceDTO, and records
 * which of them have been written. Every setter stores its value and raises both a per-field
 * modified flag and the object-wide isModified flag. clearAllIsModified lowers all of those flags,
 * and getIsModifiedField reports the raised ones by name. Framework code can reach the same fields
 * by name through get and set, which fall back to CommDTO for unknown names, and through the
 * static fieldPropertyMap, which holds CommDTO's metadata followed by this class's twelve entries.
 * clone, equals, hashCode and toString first delegate to CommDTO and then handle the same twelve
 * fields.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each field has a private _modified flag that feeds the shared isModified flag, plus _nullable
 * and _invalidation flags that only their own accessors read; clone, equals, hashCode,
 * clearAllIsModified and getIsModifiedField never touch the last two.
 */
@DataObject
public class JenkinsBuildServiceDTO extends CommDTO
{
	/**
	 * Returns the fixed DTO_LOGICAL_NAME constant, so every instance reports the same name
	 * whatever its field contents.
	 */
	@Override
    public String getDtoLogicalName()
    {
        return JenkinsBuildServiceDTO.DTO_LOGICAL_NAME;
    }

	/**
	 * Object-wide dirty flag: every setter in the class sets it to true, and only
	 * clearAllIsModified resets it. The per-field unModified methods leave it alone, so it can
	 * stay true after every individual flag has been cleared.
	 */
	private boolean isModified = false;
	private static final String DTO_LOGICAL_NAME = "JenkinsBuildServiceDTO";
	/**
	 * Java serialization compares this value when reading a stream; a mismatch with the value
	 * recorded in the stream makes deserialization fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Starts as null. getJenkinsServerIp returns it as stored, while getNvlJenkinsServerIp
     * substitutes the inherited EMPTY_STRING when it is null.
     */
    private String jenkinsServerIp = null;
    /**
     * Private and assigned nowhere else in the class, so isNullableJenkinsServerIp always returns
     * true; the same holds for every other _nullable flag below.
     */
    private boolean jenkinsServerIp_nullable = true;
    public boolean isNullableJenkinsServerIp() {
        return jenkinsServerIp_nullable;
    }
    /**
     * Only stored and reported back. clone does not copy it, so a clone starts with false, and
     * clearAllIsModified, equals and hashCode ignore it.
     */
    private boolean jenkinsServerIp_invalidation = false;
    public void setInvalidationJenkinsServerIp(boolean invalidation) {
        this.jenkinsServerIp_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsServerIp() {
        return this.jenkinsServerIp_invalidation;
    }
    /**
     * Raised by setJenkinsServerIp and lowered by unModifiedJenkinsServerIp or clearAllIsModified;
     * getIsModifiedField reads it to decide whether to list "jenkinsServerIp".
     */
    private boolean jenkinsServerIp_modified = false;
    public boolean isModifiedJenkinsServerIp() {
        return this.jenkinsServerIp_modified;
    }
    /**
     * Lowers only this field's flag; isModified() still returns true if any setter has run since
     * the last clearAllIsModified.
     */
    public void unModifiedJenkinsServerIp() {
        this.jenkinsServerIp_modified = false;
    }
    public String getJenkinsServerIp() {
        return this.jenkinsServerIp;
    }
    /**
     * Lets callers that cannot handle null get EMPTY_STRING instead; any assigned value is
     * returned unchanged.
     */
    public String getNvlJenkinsServerIp() {
        if (getJenkinsServerIp() == null) {
            return EMPTY_STRING;
        }
        return getJenkinsServerIp();
    }
    /**
     * Both branches store the argument as given, so null stays null. The flags are raised even
     * when the new value equals the old one: calling setJenkinsServerIp with the current value
     * still makes getIsModifiedField list jenkinsServerIp.
     */
    public void setJenkinsServerIp(String jenkinsServerIp) {
        if (jenkinsServerIp == null) {
            this.jenkinsServerIp = null;
        } else {
            this.jenkinsServerIp = jenkinsServerIp;
        }
        this.jenkinsServerIp_modified = true;
        this.isModified = true;
    }

    /**
     * Like jenkinsServerIp, the port is held as a String rather than a number; nothing here parses
     * it or checks its range, so any text, including null, is accepted.
     */
    private String jenkinsServerPort = null;
    private boolean jenkinsServerPort_nullable = true;
    public boolean isNullableJenkinsServerPort() {
        return jenkinsServerPort_nullable;
    }
    private boolean jenkinsServerPort_invalidation = false;
    public void setInvalidationJenkinsServerPort(boolean invalidation) {
        this.jenkinsServerPort_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsServerPort() {
        return this.jenkinsServerPort_invalidation;
    }
    private boolean jenkinsServerPort_modified = false;
    public boolean isModifiedJenkinsServerPort() {
        return this.jenkinsServerPort_modified;
    }
    public void unModifiedJenkinsServerPort() {
        this.jenkinsServerPort_modified = false;
    }
    public String getJenkinsServerPort() {
        return this.jenkinsServerPort;
    }
    public String getNvlJenkinsServerPort() {
        if (getJenkinsServerPort() == null) {
            return EMPTY_STRING;
        }
        return getJenkinsServerPort();
    }
    public void setJenkinsServerPort(String jenkinsServerPort) {
        if (jenkinsServerPort == null) {
            this.jenkinsServerPort = null;
        } else {
            this.jenkinsServerPort = jenkinsServerPort;
        }
        this.jenkinsServerPort_modified = true;
        this.isModified = true;
    }

    private String deployId = null;
    private boolean deployId_nullable = true;
    public boolean isNullableDeployId() {
        return deployId_nullable;
    }
    private boolean deployId_invalidation = false;
    public void setInvalidationDeployId(boolean invalidation) {
        this.deployId_invalidation = invalidation;
    }
    public boolean isInvalidationDeployId() {
        return this.deployId_invalidation;
    }
    private boolean deployId_modified = false;
    public boolean isModifiedDeployId() {
        return this.deployId_modified;
    }
    public void unModifiedDeployId() {
        this.deployId_modified = false;
    }
    public String getDeployId() {
        return this.deployId;
    }
    public String getNvlDeployId() {
        if (getDeployId() == null) {
            return EMPTY_STRING;
        }
        return getDeployId();
    }
    public void setDeployId(String deployId) {
        if (deployId == null) {
            this.deployId = null;
        } else {
            this.deployId = deployId;
        }
        this.deployId_modified = true;
        this.isModified = true;
    }

    private String jenkinsJobName = null;
    private boolean jenkinsJobName_nullable = true;
    public boolean isNullableJenkinsJobName() {
        return jenkinsJobName_nullable;
    }
    private boolean jenkinsJobName_invalidation = false;
    public void setInvalidationJenkinsJobName(boolean invalidation) {
        this.jenkinsJobName_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsJobName() {
        return this.jenkinsJobName_invalidation;
    }
    private boolean jenkinsJobName_modified = false;
    public boolean isModifiedJenkinsJobName() {
        return this.jenkinsJobName_modified;
    }
    public void unModifiedJenkinsJobName() {
        this.jenkinsJobName_modified = false;
    }
    public String getJenkinsJobName() {
        return this.jenkinsJobName;
    }
    public String getNvlJenkinsJobName() {
        if (getJenkinsJobName() == null) {
            return EMPTY_STRING;
        }
        return getJenkinsJobName();
    }
    public void setJenkinsJobName(String jenkinsJobName) {
        if (jenkinsJobName == null) {
            this.jenkinsJobName = null;
        } else {
            this.jenkinsJobName = jenkinsJobName;
        }
        this.jenkinsJobName_modified = true;
        this.isModified = true;
    }

    /**
     * Build numbers are Strings too, so equals compares them as text: "7" and "07" count as
     * different values.
     */
    private String lastBuildNumber = null;
    private boolean lastBuildNumber_nullable = true;
    public boolean isNullableLastBuildNumber() {
        return lastBuildNumber_nullable;
    }
    private boolean lastBuildNumber_invalidation = false;
    public void setInvalidationLastBuildNumber(boolean invalidation) {
        this.lastBuildNumber_invalidation = invalidation;
    }
    public boolean isInvalidationLastBuildNumber() {
        return this.lastBuildNumber_invalidation;
    }
    private boolean lastBuildNumber_modified = false;
    public boolean isModifiedLastBuildNumber() {
        return this.lastBuildNumber_modified;
    }
    public void unModifiedLastBuildNumber() {
        this.lastBuildNumber_modified = false;
    }
    public String getLastBuildNumber() {
        return this.lastBuildNumber;
    }
    public String getNvlLastBuildNumber() {
        if (getLastBuildNumber() == null) {
            return EMPTY_STRING;
        }
        return getLastBuildNumber();
    }
    public void setLastBuildNumber(String lastBuildNumber) {
        if (lastBuildNumber == null) {
            this.lastBuildNumber = null;
        } else {
            this.lastBuildNumber = lastBuildNumber;
        }
        this.lastBuildNumber_modified = true;
        this.isModified = true;
    }

    /**
     * Follows the same rules as lastBuildNumber; no method in this class relates the current and
     * last build numbers to each other.
     */
    private String currentBuildNumber = null;
    private boolean currentBuildNumber_nullable = true;
    public boolean isNullableCurrentBuildNumber() {
        return currentBuildNumber_nullable;
    }
    private boolean currentBuildNumber_invalidation = false;
    public void setInvalidationCurrentBuildNumber(boolean invalidation) {
        this.currentBuildNumber_invalidation = invalidation;
    }
    public boolean isInvalidationCurrentBuildNumber() {
        return this.currentBuildNumber_invalidation;
    }
    private boolean currentBuildNumber_modified = false;
    public boolean isModifiedCurrentBuildNumber() {
        return this.currentBuildNumber_modified;
    }
    public void unModifiedCurrentBuildNumber() {
        this.currentBuildNumber_modified = false;
    }
    public String getCurrentBuildNumber() {
        return this.currentBuildNumber;
    }
    public String getNvlCurrentBuildNumber() {
        if (getCurrentBuildNumber() == null) {
            return EMPTY_STRING;
        }
        return getCurrentBuildNumber();
    }
    public void setCurrentBuildNumber(String currentBuildNumber) {
        if (currentBuildNumber == null) {
            this.currentBuildNumber = null;
        } else {
            this.currentBuildNumber = currentBuildNumber;
        }
        this.currentBuildNumber_modified = true;
        this.isModified = true;
    }

    private String scmCommitVersion = null;
    private boolean scmCommitVersion_nullable = true;
    public boolean isNullableScmCommitVersion() {
        return scmCommitVersion_nullable;
    }
    private boolean scmCommitVersion_invalidation = false;
    public void setInvalidationScmCommitVersion(boolean invalidation) {
        this.scmCommitVersion_invalidation = invalidation;
    }
    public boolean isInvalidationScmCommitVersion() {
        return this.scmCommitVersion_invalidation;
    }
    private boolean scmCommitVersion_modified = false;
    public boolean isModifiedScmCommitVersion() {
        return this.scmCommitVersion_modified;
    }
    public void unModifiedScmCommitVersion() {
        this.scmCommitVersion_modified = false;
    }
    public String getScmCommitVersion() {
        return this.scmCommitVersion;
    }
    public String getNvlScmCommitVersion() {
        if (getScmCommitVersion() == null) {
            return EMPTY_STRING;
        }
        return getScmCommitVersion();
    }
    public void setScmCommitVersion(String scmCommitVersion) {
        if (scmCommitVersion == null) {
            this.scmCommitVersion = null;
        } else {
            this.scmCommitVersion = scmCommitVersion;
        }
        this.scmCommitVersion_modified = true;
        this.isModified = true;
    }

    /**
     * Token values are stored like every other field, so they take part in equals and hashCode and
     * are written out in full by toString.
     */
    private String jenkinsBuildToken = null;
    private boolean jenkinsBuildToken_nullable = true;
    public boolean isNullableJenkinsBuildToken() {
        return jenkinsBuildToken_nullable;
    }
    private boolean jenkinsBuildToken_invalidation = false;
    public void setInvalidationJenkinsBuildToken(boolean invalidation) {
        this.jenkinsBuildToken_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsBuildToken() {
        return this.jenkinsBuildToken_invalidation;
    }
    private boolean jenkinsBuildToken_modified = false;
    public boolean isModifiedJenkinsBuildToken() {
        return this.jenkinsBuildToken_modified;
    }
    public void unModifiedJenkinsBuildToken() {
        this.jenkinsBuildToken_modified = false;
    }
    public String getJenkinsBuildToken() {
        return this.jenkinsBuildToken;
    }
    public String getNvlJenkinsBuildToken() {
        if (getJenkinsBuildToken() == null) {
            return EMPTY_STRING;
        }
        return getJenkinsBuildToken();
    }
    public void setJenkinsBuildToken(String jenkinsBuildToken) {
        if (jenkinsBuildToken == null) {
            this.jenkinsBuildToken = null;
        } else {
            this.jenkinsBuildToken = jenkinsBuildToken;
        }
        this.jenkinsBuildToken_modified = true;
        this.isModified = true;
    }

    private String jenkinsUserApiToken = null;
    private boolean jenkinsUserApiToken_nullable = true;
    public boolean isNullableJenkinsUserApiToken() {
        return jenkinsUserApiToken_nullable;
    }
    private boolean jenkinsUserApiToken_invalidation = false;
    public void setInvalidationJenkinsUserApiToken(boolean invalidation) {
        this.jenkinsUserApiToken_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsUserApiToken() {
        return this.jenkinsUserApiToken_invalidation;
    }
    private boolean jenkinsUserApiToken_modified = false;
    public boolean isModifiedJenkinsUserApiToken() {
        return this.jenkinsUserApiToken_modified;
    }
    public void unModifiedJenkinsUserApiToken() {
        this.jenkinsUserApiToken_modified = false;
    }
    public String getJenkinsUserApiToken() {
        return this.jenkinsUserApiToken;
    }
    public String getNvlJenkinsUserApiToken() {
        if (getJenkinsUserApiToken() == null) {
            return EMPTY_STRING;
        }
        return getJenkinsUserApiToken();
    }
    public void setJenkinsUserApiToken(String jenkinsUserApiToken) {
        if (jenkinsUserApiToken == null) {
            this.jenkinsUserApiToken = null;
        } else {
            this.jenkinsUserApiToken = jenkinsUserApiToken;
        }
        this.jenkinsUserApiToken_modified = true;
        this.isModified = true;
    }

    /**
     * The URI is kept as plain text; setting it does no URI parsing or format check.
     */
    private String jenkinsUri = null;
    private boolean jenkinsUri_nullable = true;
    public boolean isNullableJenkinsUri() {
        return jenkinsUri_nullable;
    }
    private boolean jenkinsUri_invalidation = false;
    public void setInvalidationJenkinsUri(boolean invalidation) {
        this.jenkinsUri_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsUri() {
        return this.jenkinsUri_invalidation;
    }
    private boolean jenkinsUri_modified = false;
    public boolean isModifiedJenkinsUri() {
        return this.jenkinsUri_modified;
    }
    public void unModifiedJenkinsUri() {
        this.jenkinsUri_modified = false;
    }
    public String getJenkinsUri() {
        return this.jenkinsUri;
    }
    public String getNvlJenkinsUri() {
        if (getJenkinsUri() == null) {
            return EMPTY_STRING;
        }
        return getJenkinsUri();
    }
    public void setJenkinsUri(String jenkinsUri) {
        if (jenkinsUri == null) {
            this.jenkinsUri = null;
        } else {
            this.jenkinsUri = jenkinsUri;
        }
        this.jenkinsUri_modified = true;
        this.isModified = true;
    }

    private String jenkinsId = null;
    private boolean jenkinsId_nullable = true;
    public boolean isNullableJenkinsId() {
        return jenkinsId_nullable;
    }
    private boolean jenkinsId_invalidation = false;
    public void setInvalidationJenkinsId(boolean invalidation) {
        this.jenkinsId_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsId() {
        return this.jenkinsId_invalidation;
    }
    private boolean jenkinsId_modified = false;
    public boolean isModifiedJenkinsId() {
        return this.jenkinsId_modified;
    }
    public void unModifiedJenkinsId() {
        this.jenkinsId_modified = false;
    }
    public String getJenkinsId() {
        return this.jenkinsId;
    }
    public String getNvlJenkinsId() {
        if (getJenkinsId() == null) {
            return EMPTY_STRING;
        }
        return getJenkinsId();
    }
    public void setJenkinsId(String jenkinsId) {
        if (jenkinsId == null) {
            this.jenkinsId = null;
        } else {
            this.jenkinsId = jenkinsId;
        }
        this.jenkinsId_modified = true;
        this.isModified = true;
    }

    /**
     * Never null: it starts as a fresh instance, and setResourcesUpdateForHotDeployDTO replaces a
     * null argument with a new one. That is why equals, hashCode and clone call it without null
     * checks.
     */
    private ResourcesUpdateForHotDeployServiceDTO ResourcesUpdateForHotDeployDTO = new ResourcesUpdateForHotDeployServiceDTO();
    /**
     * Like the other _invalidation flags, it is only stored and reported; clone does not copy it.
     */
    private boolean ResourcesUpdateForHotDeployDTO_invalidation = false;
    public void setInvalidationResourcesUpdateForHotDeployDTO(boolean invalidation) {
        this.ResourcesUpdateForHotDeployDTO_invalidation = invalidation;
    }
    public boolean isInvalidationResourcesUpdateForHotDeployDTO() {
        return this.ResourcesUpdateForHotDeployDTO_invalidation;
    }
    /**
     * Raised only when the nested object is replaced through setResourcesUpdateForHotDeployDTO,
     * not when the nested object's own contents change.
     */
    private boolean ResourcesUpdateForHotDeployDTO_modified = false;
    /**
     * Returns true if this object replaced the nested DTO or if the nested DTO itself reports
     * isModified(). Changes made inside the nested object therefore show up here, even though they
     * raise neither this object's flag nor its isModified field.
     */
    public boolean isModifiedResourcesUpdateForHotDeployDTO() {
    	if(this.ResourcesUpdateForHotDeployDTO_modified) {
    		return true;
    	}
    	if(this.ResourcesUpdateForHotDeployDTO.isModified()) {
    		return true;
    	}
    	return false;
    }
    /**
     * Clears only the replacement flag. If the nested DTO still reports isModified(),
     * isModifiedResourcesUpdateForHotDeployDTO keeps returning true.
     */
    public void unModifiedResourcesUpdateForHotDeployDTO() {
        this.ResourcesUpdateForHotDeployDTO_modified = false;
    }
    /**
     * Returns the live nested instance, not a copy, so changes made through it alter this object's
     * state without going through any of its setters.
     */
    public ResourcesUpdateForHotDeployServiceDTO getResourcesUpdateForHotDeployDTO() {
        return this.ResourcesUpdateForHotDeployDTO;
    }
    /**
     * A null argument installs a new empty ResourcesUpdateForHotDeployServiceDTO instead of
     * storing null. Otherwise the passed instance is kept by reference, so the caller and this
     * object share it.
     */
    public void setResourcesUpdateForHotDeployDTO(ResourcesUpdateForHotDeployServiceDTO ResourcesUpdateForHotDeployDTO) {
        if (ResourcesUpdateForHotDeployDTO == null) {
            this.ResourcesUpdateForHotDeployDTO = new ResourcesUpdateForHotDeployServiceDTO();
        } else {
            this.ResourcesUpdateForHotDeployDTO = ResourcesUpdateForHotDeployDTO;
        }
        this.ResourcesUpdateForHotDeployDTO_modified = true;
        this.isModified = true;
    }

    // clearAllIsModified
    @Override
    public void clearAllIsModified() {
        // Resets all twelve per-field flags and the object flag. The nested DTO's own flags are
        // not cleared, so isModifiedResourcesUpdateForHotDeployDTO can still return true
        // afterwards.
        this.jenkinsServerIp_modified = false;
        this.jenkinsServerPort_modified = false;
        this.deployId_modified = false;
        this.jenkinsJobName_modified = false;
        this.lastBuildNumber_modified = false;
        this.currentBuildNumber_modified = false;
        this.scmCommitVersion_modified = false;
        this.jenkinsBuildToken_modified = false;
        this.jenkinsUserApiToken_modified = false;
        this.jenkinsUri_modified = false;
        this.jenkinsId_modified = false;
        this.ResourcesUpdateForHotDeployDTO_modified = false;
        this.isModified = false;
    }

    // getIsModifiedField
    @Override
    public List<String> getIsModifiedField() {
        // Builds a new list in fixed declaration order from the per-field flags alone; after
        // setDeployId and setJenkinsId, for example, it returns [deployId, jenkinsId]. Changes
        // inside the nested DTO are not listed unless its setter was called here, and inherited
        // CommDTO fields are never included.
        List<String> modifiedFields = new ArrayList<String>();
        if (this.jenkinsServerIp_modified) {
            modifiedFields.add("jenkinsServerIp");
        }
        if (this.jenkinsServerPort_modified) {
            modifiedFields.add("jenkinsServerPort");
        }
        if (this.deployId_modified) {
            modifiedFields.add("deployId");
        }
        if (this.jenkinsJobName_modified) {
            modifiedFields.add("jenkinsJobName");
        }
        if (this.lastBuildNumber_modified) {
            modifiedFields.add("lastBuildNumber");
        }
        if (this.currentBuildNumber_modified) {
            modifiedFields.add("currentBuildNumber");
        }
        if (this.scmCommitVersion_modified) {
            modifiedFields.add("scmCommitVersion");
        }
        if (this.jenkinsBuildToken_modified) {
            modifiedFields.add("jenkinsBuildToken");
        }
        if (this.jenkinsUserApiToken_modified) {
            modifiedFields.add("jenkinsUserApiToken");
        }
        if (this.jenkinsUri_modified) {
            modifiedFields.add("jenkinsUri");
        }
        if (this.jenkinsId_modified) {
            modifiedFields.add("jenkinsId");
        }
        if (this.ResourcesUpdateForHotDeployDTO_modified) {
            modifiedFields.add("ResourcesUpdateForHotDeployDTO");
        }
        return modifiedFields;
    }

    // isModified
    @Override
    public boolean isModified() {
        // Returns the aggregate flag only; unlike isModifiedResourcesUpdateForHotDeployDTO, it
        // does not consult the nested DTO.
        return this.isModified;
    }
// clone
    @Override
    public Object clone() {
        // Creates a new instance and fills it through clone(DataObject). Because that copy runs
        // through the setters, the result has all twelve field flags and isModified set, even when
        // this object had none set.
        JenkinsBuildServiceDTO copyObj = new JenkinsBuildServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

	/**
	 * Copies another instance into this one. The identity check skips copying onto itself, which
	 * would otherwise rerun every setter and mark every field modified. The cast throws
	 * ClassCastException for any other DataObject type. String values are shared by reference,
	 * since Strings are immutable, while the nested DTO is cloned so the two objects do not share
	 * it.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _jenkinsBuildServiceDTO) {
        if (this == _jenkinsBuildServiceDTO) {
            return;
        }
        JenkinsBuildServiceDTO __jenkinsBuildServiceDTO = (JenkinsBuildServiceDTO) _jenkinsBuildServiceDTO;
        // Parent state is copied before the twelve setters run, so the flag changes made by the
        // setters come last and are what the copy ends up with.
        super.clone(__jenkinsBuildServiceDTO);
        this.setJenkinsServerIp(__jenkinsBuildServiceDTO.getJenkinsServerIp());
        this.setJenkinsServerPort(__jenkinsBuildServiceDTO.getJenkinsServerPort());
        this.setDeployId(__jenkinsBuildServiceDTO.getDeployId());
        this.setJenkinsJobName(__jenkinsBuildServiceDTO.getJenkinsJobName());
        this.setLastBuildNumber(__jenkinsBuildServiceDTO.getLastBuildNumber());
        this.setCurrentBuildNumber(__jenkinsBuildServiceDTO.getCurrentBuildNumber());
        this.setScmCommitVersion(__jenkinsBuildServiceDTO.getScmCommitVersion());
        this.setJenkinsBuildToken(__jenkinsBuildServiceDTO.getJenkinsBuildToken());
        this.setJenkinsUserApiToken(__jenkinsBuildServiceDTO.getJenkinsUserApiToken());
        this.setJenkinsUri(__jenkinsBuildServiceDTO.getJenkinsUri());
        this.setJenkinsId(__jenkinsBuildServiceDTO.getJenkinsId());
        // The source's nested object is never null, so clone() always has a receiver here. The
        // cast relies on that clone returning a ResourcesUpdateForHotDeployServiceDTO.
        this.setResourcesUpdateForHotDeployDTO((ResourcesUpdateForHotDeployServiceDTO)__jenkinsBuildServiceDTO.getResourcesUpdateForHotDeployDTO().clone());
    }

    // toString
    @Override
    public String toString() {
        // Produces CommDTO's text followed by one "name : value" line per field in declaration
        // order. A null field prints as the text null, and the nested DTO prints through its own
        // toString.
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("jenkinsServerIp : ").append(jenkinsServerIp).append("\n");
        buffer.append("jenkinsServerPort : ").append(jenkinsServerPort).append("\n");
        buffer.append("deployId : ").append(deployId).append("\n");
        buffer.append("jenkinsJobName : ").append(jenkinsJobName).append("\n");
        buffer.append("lastBuildNumber : ").append(lastBuildNumber).append("\n");
        buffer.append("currentBuildNumber : ").append(currentBuildNumber).append("\n");
        buffer.append("scmCommitVersion : ").append(scmCommitVersion).append("\n");
        buffer.append("jenkinsBuildToken : ").append(jenkinsBuildToken).append("\n");
        buffer.append("jenkinsUserApiToken : ").append(jenkinsUserApiToken).append("\n");
        buffer.append("jenkinsUri : ").append(jenkinsUri).append("\n");
        buffer.append("jenkinsId : ").append(jenkinsId).append("\n");
        buffer.append("ResourcesUpdateForHotDeployDTO : ").append(ResourcesUpdateForHotDeployDTO).append("\n");
        return buffer.toString();
    }

    // fieldPropertyMap
    private static final Map<String, FieldProperty> parentfieldPropertyMap =
    				CommDTO.getFieldPropertyMapByStatic();
    /**
     * Initial capacity is the parent's entry count plus one for each of the twelve entries added
     * below. Static initializers run in textual order, so this line needs parentfieldPropertyMap
     * to be declared and filled above it.
     */
    private static final Map< String, FieldProperty > fieldPropertyMap = new LinkedHashMap< String, FieldProperty >((parentfieldPropertyMap.size()+12));
    static {
	    // SuperDTO Field를 추가한다.
	    fieldPropertyMap.putAll(parentfieldPropertyMap);
	    // Parent entries go in first and LinkedHashMap keeps insertion order, so iteration yields
	    // CommDTO's fields and then these in declaration order; a key equal to a parent key would
	    // replace the parent's entry. Each key also appears as the name argument and matches the
	    // names used by get, set and getIsModifiedField.
	    fieldPropertyMap.put("jenkinsServerIp", FieldPropertyFactory.getFieldProperty("jenkinsServerIp","","","",false,false,false,66,16,-1,null,null));
	    fieldPropertyMap.put("jenkinsServerPort", FieldPropertyFactory.getFieldProperty("jenkinsServerPort","","","",false,false,false,66,8,-1,null,null));
	    fieldPropertyMap.put("deployId", FieldPropertyFactory.getFieldProperty("deployId","","","",false,false,false,66,128,-1,null,null));
	    fieldPropertyMap.put("jenkinsJobName", FieldPropertyFactory.getFieldProperty("jenkinsJobName","","","",false,false,false,66,512,-1,null,null));
	    fieldPropertyMap.put("lastBuildNumber", FieldPropertyFactory.getFieldProperty("lastBuildNumber","","","",false,false,false,66,512,-1,null,null));
	    fieldPropertyMap.put("currentBuildNumber", FieldPropertyFactory.getFieldProperty("currentBuildNumber","","","",false,false,false,66,512,-1,null,null));
	    fieldPropertyMap.put("scmCommitVersion", FieldPropertyFactory.getFieldProperty("scmCommitVersion","","","",false,false,false,66,256,-1,null,null));
	    fieldPropertyMap.put("jenkinsBuildToken", FieldPropertyFactory.getFieldProperty("jenkinsBuildToken","","","",false,false,false,66,1024,-1,null,null));
	    fieldPropertyMap.put("jenkinsUserApiToken", FieldPropertyFactory.getFieldProperty("jenkinsUserApiToken","","","",false,false,false,66,1024,-1,null,null));
	    fieldPropertyMap.put("jenkinsUri", FieldPropertyFactory.getFieldProperty("jenkinsUri","","","",false,false,false,66,1024,-1,null,null));
	    fieldPropertyMap.put("jenkinsId", FieldPropertyFactory.getFieldProperty("jenkinsId","","","",false,false,false,66,256,-1,null,null));
		// This entry differs from the String entries in its type and size arguments, and it is the
		// only one whose last argument is a fully qualified class name instead of null.
		fieldPropertyMap.put("ResourcesUpdateForHotDeployDTO", FieldPropertyFactory.getFieldProperty("ResourcesUpdateForHotDeployDTO","","","",false,false,false,2,-1,-1,null,"com.renmeno.proobject.devserver.dto.ResourcesUpdateForHotDeployServiceDTO"));
    }
    /**
     * Returns the one static map shared by all instances, not a copy, so any change a caller makes
     * to it is seen by every JenkinsBuildServiceDTO.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
	/**
	 * Gives access to the same map without an instance, the same way this class reads
	 * CommDTO.getFieldPropertyMapByStatic for its parent entries.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

	// get - value by field name
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Names are matched exactly and case-sensitively; any other name, including CommDTO's
        // fields, goes to super.get, which declares FieldNotFoundException. A null fieldName makes
        // the String switch throw NullPointerException before any case is tried.
        switch ( fieldName ) {
            case "jenkinsServerIp":
                return getJenkinsServerIp();
            case "jenkinsServerPort":
                return getJenkinsServerPort();
            case "deployId":
                return getDeployId();
            case "jenkinsJobName":
                return getJenkinsJobName();
            case "lastBuildNumber":
                return getLastBuildNumber();
            case "currentBuildNumber":
                return getCurrentBuildNumber();
            case "scmCommitVersion":
                return getScmCommitVersion();
            case "jenkinsBuildToken":
                return getJenkinsBuildToken();
            case "jenkinsUserApiToken":
                return getJenkinsUserApiToken();
            case "jenkinsUri":
                return getJenkinsUri();
            case "jenkinsId":
                return getJenkinsId();
            case "ResourcesUpdateForHotDeployDTO":
                return getResourcesUpdateForHotDeployDTO();
            default:
                return super.get(fieldName);
        }
    }

    // set - value by field name
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
       // Each case casts the argument and calls the typed setter, so the flags are raised exactly
       // as with a direct call. A value of the wrong type throws ClassCastException. A null value
       // passes the cast, and for ResourcesUpdateForHotDeployDTO it becomes a new empty nested
       // DTO.
       switch ( fieldName ) {
            case "jenkinsServerIp":
                setJenkinsServerIp((String)arg);
                break;
            case "jenkinsServerPort":
                setJenkinsServerPort((String)arg);
                break;
            case "deployId":
                setDeployId((String)arg);
                break;
            case "jenkinsJobName":
                setJenkinsJobName((String)arg);
                break;
            case "lastBuildNumber":
                setLastBuildNumber((String)arg);
                break;
            case "currentBuildNumber":
                setCurrentBuildNumber((String)arg);
                break;
            case "scmCommitVersion":
                setScmCommitVersion((String)arg);
                break;
            case "jenkinsBuildToken":
                setJenkinsBuildToken((String)arg);
                break;
            case "jenkinsUserApiToken":
                setJenkinsUserApiToken((String)arg);
                break;
            case "jenkinsUri":
                setJenkinsUri((String)arg);
                break;
            case "jenkinsId":
                setJenkinsId((String)arg);
                break;
            case "ResourcesUpdateForHotDeployDTO":
                setResourcesUpdateForHotDeployDTO((ResourcesUpdateForHotDeployServiceDTO)arg);
                break;
            default:
                super.set(fieldName, arg);
                break;
        }
    }

	// equals
    @Override
	public boolean equals(Object obj) {
		// Equality covers CommDTO state and all twelve values but none of the modified,
		// invalidation or nullable flags, so two objects holding the same values compare equal
		// whatever their flags.
		if (obj == this) {
			return true;
		} else if (!(obj instanceof JenkinsBuildServiceDTO)) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		JenkinsBuildServiceDTO _JenkinsBuildServiceDTO = (JenkinsBuildServiceDTO) obj;
        // Null-safe comparison: if this side is null, the other side must also be null; otherwise
        // String.equals decides, so null against "8080" is unequal in either order.
        if ( this.jenkinsServerIp != null ? !this.jenkinsServerIp.equals(_JenkinsBuildServiceDTO.getJenkinsServerIp()) : _JenkinsBuildServiceDTO.getJenkinsServerIp() != null  ) {
            return false;
        }
        if ( this.jenkinsServerPort != null ? !this.jenkinsServerPort.equals(_JenkinsBuildServiceDTO.getJenkinsServerPort()) : _JenkinsBuildServiceDTO.getJenkinsServerPort() != null  ) {
            return false;
        }
        if ( this.deployId != null ? !this.deployId.equals(_JenkinsBuildServiceDTO.getDeployId()) : _JenkinsBuildServiceDTO.getDeployId() != null  ) {
            return false;
        }
        if ( this.jenkinsJobName != null ? !this.jenkinsJobName.equals(_JenkinsBuildServiceDTO.getJenkinsJobName()) : _JenkinsBuildServiceDTO.getJenkinsJobName() != null  ) {
            return false;
        }
        if ( this.lastBuildNumber != null ? !this.lastBuildNumber.equals(_JenkinsBuildServiceDTO.getLastBuildNumber()) : _JenkinsBuildServiceDTO.getLastBuildNumber() != null  ) {
            return false;
        }
        if ( this.currentBuildNumber != null ? !this.currentBuildNumber.equals(_JenkinsBuildServiceDTO.getCurrentBuildNumber()) : _JenkinsBuildServiceDTO.getCurrentBuildNumber() != null  ) {
            return false;
        }
        if ( this.scmCommitVersion != null ? !this.scmCommitVersion.equals(_JenkinsBuildServiceDTO.getScmCommitVersion()) : _JenkinsBuildServiceDTO.getScmCommitVersion() != null  ) {
            return false;
        }
        if ( this.jenkinsBuildToken != null ? !this.jenkinsBuildToken.equals(_JenkinsBuildServiceDTO.getJenkinsBuildToken()) : _JenkinsBuildServiceDTO.getJenkinsBuildToken() != null  ) {
            return false;
        }
        if ( this.jenkinsUserApiToken != null ? !this.jenkinsUserApiToken.equals(_JenkinsBuildServiceDTO.getJenkinsUserApiToken()) : _JenkinsBuildServiceDTO.getJenkinsUserApiToken() != null  ) {
            return false;
        }
        if ( this.jenkinsUri != null ? !this.jenkinsUri.equals(_JenkinsBuildServiceDTO.getJenkinsUri()) : _JenkinsBuildServiceDTO.getJenkinsUri() != null  ) {
            return false;
        }
        if ( this.jenkinsId != null ? !this.jenkinsId.equals(_JenkinsBuildServiceDTO.getJenkinsId()) : _JenkinsBuildServiceDTO.getJenkinsId() != null  ) {
            return false;
        }
        // The nested DTOs are compared with their own equals. Both sides are never null, so no
        // null check is needed.
        if ( !this.getResourcesUpdateForHotDeployDTO().equals(_JenkinsBuildServiceDTO.getResourcesUpdateForHotDeployDTO()) ) {
            return false;
        }
		return true;
	}

    // hashCode
    @Override
	public int hashCode() {
		// Mixes the parent hash and each field with the multiply-by-31 scheme, in the same field
		// order as equals, so equal objects hash equally; a null String adds 0. Starting from 1
		// with a parent hash h, the first step gives 31 + h, and each later step is 31 times the
		// running value plus the field's hash, with int overflow wrapping silently.
		final int prime = 31;
		int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + (jenkinsServerIp == null ? 0 : jenkinsServerIp.hashCode());
        result = prime * result + (jenkinsServerPort == null ? 0 : jenkinsServerPort.hashCode());
        result = prime * result + (deployId == null ? 0 : deployId.hashCode());
        result = prime * result + (jenkinsJobName == null ? 0 : jenkinsJobName.hashCode());
        result = prime * result + (lastBuildNumber == null ? 0 : lastBuildNumber.hashCode());
        result = prime * result + (currentBuildNumber == null ? 0 : currentBuildNumber.hashCode());
        result = prime * result + (scmCommitVersion == null ? 0 : scmCommitVersion.hashCode());
        result = prime * result + (jenkinsBuildToken == null ? 0 : jenkinsBuildToken.hashCode());
        result = prime * result + (jenkinsUserApiToken == null ? 0 : jenkinsUserApiToken.hashCode());
        result = prime * result + (jenkinsUri == null ? 0 : jenkinsUri.hashCode());
        result = prime * result + (jenkinsId == null ? 0 : jenkinsId.hashCode());
        // The nested DTO is never null, so its hashCode is called directly.
        result = prime * result + (this.ResourcesUpdateForHotDeployDTO.hashCode()) ;
		return result;
	}

    /**
     * Java serialization calls a private writeObject through reflection, hence the unused-warning
     * suppression. defaultWriteObject writes the instance fields, flags included, but not the
     * static field map.
     */
    @SuppressWarnings("unused")
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
