/*
 * Holds thirteen nullable String values for a build-trigger request and tracks which of them have
 * been written since the last reset. Every typed setter stores its argument and raises two flags:
 * a per-field modified flag and the object-wide isModified flag. getIsModifiedField, isModified
 * and clearAllIsModified read or reset those flags and always combine them with the CommDTO
 * parent's own state. The name-based get and set methods dispatch on the same thirteen names that
 * the static fieldPropertyMap registers after the parent's entries. clone, equals, hashCode,
 * toString and clear each handle the parent's part through super and then walk the fields in that
 * same declaration order.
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
public class JenkinsBuildTrigerServiceDto extends CommDTO
{
    /**
     * Returned unchanged by getDtoLogicalName; the text equals the simple class name.
     */
    private static final String DTO_LOGICAL_NAME = "JenkinsBuildTrigerServiceDto";

    private static final long serialVersionUID = 1L;

    /**
     * Returns the same constant for every instance, whatever the field values or flags hold.
     */
    @Override
    public String getDtoLogicalName()
    {
        return DTO_LOGICAL_NAME;
    }

    /* change ·¹ÄÚµå nullable °ü¸®¸¦ À§ÇØ */
    private transient boolean isModified = false;

    /**
     * ÇÊµå¸í : jenkinsServerIp ÇÊµå¼³¸í : Jenkins Server IP ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String jenkinsServerIp                  = null;
    /** jenkinsServerIp Null check */
    private transient boolean jenkinsServerIp_nullable         = true;
    /**
     * The _nullable flag starts true and no method in this class changes it, so this getter
     * returns true for an instance built by the constructor.
     */
    public boolean isNullableJenkinsServerIp() {
        return this.jenkinsServerIp_nullable;
    }
    /** jenkinsServerIp Null or "" check */
    private transient boolean jenkinsServerIp_invalidation   = false;
    /**
     * Stores whatever the caller passes. The flag is kept apart from the value and from the
     * modified flag, and neither clear nor clearAllIsModified resets it.
     */
    public void setInvalidationJenkinsServerIp(boolean invalidation) {
        this.jenkinsServerIp_invalidation = invalidation;
    }
    /**
     * Reports only what setInvalidationJenkinsServerIp last stored, defaulting to false; it does
     * not look at the current value.
     */
    public boolean isInvalidationJenkinsServerIp() {
        return this.jenkinsServerIp_invalidation;
    }
    /** jenkinsServerIp Modified check */
    private transient boolean jenkinsServerIp_modified         = false;
    /**
     * True after any call to setJenkinsServerIp, including a call with null or with the value
     * already held. It stays true until unModifiedJenkinsServerIp, clearAllIsModified or clear
     * resets it.
     */
    public boolean isModifiedJenkinsServerIp() {
        return jenkinsServerIp_modified;
    }
    /**
     * Resets only this field's flag and leaves the object-wide isModified flag set. As a result,
     * isModified() can still return true while getIsModifiedField no longer lists jenkinsServerIp.
     */
    public void unModifiedJenkinsServerIp() {
        this.jenkinsServerIp_modified = false;
    }
    public String getJenkinsServerIp() {
        return jenkinsServerIp;
    }
    /**
     * Returns the inherited EMPTY_STRING in place of null and otherwise the stored value, so
     * callers never receive null from it. A stored empty string is returned as is, so null and
     * empty look the same through this method.
     */
    public String getNvlJenkinsServerIp() {
        if(this.getJenkinsServerIp() == null) {
            return EMPTY_STRING;
        }
        return this.getJenkinsServerIp();
    }

    /**
     * Both branches store the argument, so null stays null and is not converted. The two flags are
     * raised on every call, and getIsModifiedField and isModified rely on this to report the field
     * as written.
     */
    public void setJenkinsServerIp(String jenkinsServerIp) {
        if(jenkinsServerIp == null) {
            this.jenkinsServerIp = null;
        } else {
            this.jenkinsServerIp = jenkinsServerIp;
        }
        this.jenkinsServerIp_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : jenkinsServerPort ÇÊµå¼³¸í : Jenkins Port ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String jenkinsServerPort                  = null;
    /** jenkinsServerPort Null check */
    private transient boolean jenkinsServerPort_nullable         = true;
    public boolean isNullableJenkinsServerPort() {
        return this.jenkinsServerPort_nullable;
    }
    /** jenkinsServerPort Null or "" check */
    private transient boolean jenkinsServerPort_invalidation   = false;
    public void setInvalidationJenkinsServerPort(boolean invalidation) {
        this.jenkinsServerPort_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsServerPort() {
        return this.jenkinsServerPort_invalidation;
    }
    /** jenkinsServerPort Modified check */
    private transient boolean jenkinsServerPort_modified         = false;
    public boolean isModifiedJenkinsServerPort() {
        return jenkinsServerPort_modified;
    }
    public void unModifiedJenkinsServerPort() {
        this.jenkinsServerPort_modified = false;
    }
    public String getJenkinsServerPort() {
        return jenkinsServerPort;
    }
    /**
     * Same null-to-empty rule as the other getNvl methods, so an unset port reads as empty text
     * rather than as any default port.
     */
    public String getNvlJenkinsServerPort() {
        if(this.getJenkinsServerPort() == null) {
            return EMPTY_STRING;
        }
        return this.getJenkinsServerPort();
    }

    /**
     * Stores the port as text: "8080" stays the string "8080". Nothing here checks that it is
     * numeric or fits the length of 8 recorded for it in fieldPropertyMap.
     */
    public void setJenkinsServerPort(String jenkinsServerPort) {
        if(jenkinsServerPort == null) {
            this.jenkinsServerPort = null;
        } else {
            this.jenkinsServerPort = jenkinsServerPort;
        }
        this.jenkinsServerPort_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : deployId ÇÊµå¼³¸í : ¹è¿ÀID ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String deployId                  = null;
    /** deployId Null check */
    private transient boolean deployId_nullable         = true;
    public boolean isNullableDeployId() {
        return this.deployId_nullable;
    }
    /** deployId Null or "" check */
    private transient boolean deployId_invalidation   = false;
    /**
     * The deployId invalidation flag is set only by callers; this class never derives it from
     * whether deployId is null or empty.
     */
    public void setInvalidationDeployId(boolean invalidation) {
        this.deployId_invalidation = invalidation;
    }
    public boolean isInvalidationDeployId() {
        return this.deployId_invalidation;
    }
    /** deployId Modified check */
    private transient boolean deployId_modified         = false;
    public boolean isModifiedDeployId() {
        return deployId_modified;
    }
    public void unModifiedDeployId() {
        this.deployId_modified = false;
    }
    public String getDeployId() {
        return deployId;
    }
    public String getNvlDeployId() {
        if(this.getDeployId() == null) {
            return EMPTY_STRING;
        }
        return this.getDeployId();
    }

    /**
     * Marks the field modified even when the new value equals the old one, so a repeated write or
     * a copy still shows up in getIsModifiedField.
     */
    public void setDeployId(String deployId) {
        if(deployId == null) {
            this.deployId = null;
        } else {
            this.deployId = deployId;
        }
        this.deployId_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : jenkinsJobName ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String jenkinsJobName                  = null;
    /** jenkinsJobName Null check */
    private transient boolean jenkinsJobName_nullable         = true;
    public boolean isNullableJenkinsJobName() {
        return this.jenkinsJobName_nullable;
    }
    /** jenkinsJobName Null or "" check */
    private transient boolean jenkinsJobName_invalidation   = false;
    public void setInvalidationJenkinsJobName(boolean invalidation) {
        this.jenkinsJobName_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsJobName() {
        return this.jenkinsJobName_invalidation;
    }
    /** jenkinsJobName Modified check */
    private transient boolean jenkinsJobName_modified         = false;
    public boolean isModifiedJenkinsJobName() {
        return jenkinsJobName_modified;
    }
    /**
     * Clearing this single flag removes jenkinsJobName from getIsModifiedField without affecting
     * the other fields' flags.
     */
    public void unModifiedJenkinsJobName() {
        this.jenkinsJobName_modified = false;
    }
    public String getJenkinsJobName() {
        return jenkinsJobName;
    }
    public String getNvlJenkinsJobName() {
        if(this.getJenkinsJobName() == null) {
            return EMPTY_STRING;
        }
        return this.getJenkinsJobName();
    }

    /**
     * The length recorded for this field in fieldPropertyMap is 512; the value is stored here
     * without trimming or any length check.
     */
    public void setJenkinsJobName(String jenkinsJobName) {
        if(jenkinsJobName == null) {
            this.jenkinsJobName = null;
        } else {
            this.jenkinsJobName = jenkinsJobName;
        }
        this.jenkinsJobName_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : jenkinsProjectName ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String jenkinsProjectName                  = null;
    /** jenkinsProjectName Null check */
    private transient boolean jenkinsProjectName_nullable         = true;
    public boolean isNullableJenkinsProjectName() {
        return this.jenkinsProjectName_nullable;
    }
    /** jenkinsProjectName Null or "" check */
    private transient boolean jenkinsProjectName_invalidation   = false;
    public void setInvalidationJenkinsProjectName(boolean invalidation) {
        this.jenkinsProjectName_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsProjectName() {
        return this.jenkinsProjectName_invalidation;
    }
    /** jenkinsProjectName Modified check */
    private transient boolean jenkinsProjectName_modified         = false;
    public boolean isModifiedJenkinsProjectName() {
        return jenkinsProjectName_modified;
    }
    public void unModifiedJenkinsProjectName() {
        this.jenkinsProjectName_modified = false;
    }
    public String getJenkinsProjectName() {
        return jenkinsProjectName;
    }
    /**
     * An unset project name and an empty one both come back as empty text here, although equals
     * and hashCode still tell them apart.
     */
    public String getNvlJenkinsProjectName() {
        if(this.getJenkinsProjectName() == null) {
            return EMPTY_STRING;
        }
        return this.getJenkinsProjectName();
    }

    /**
     * An empty string is stored as given and counts as a write, distinct from null in equals and
     * hashCode.
     */
    public void setJenkinsProjectName(String jenkinsProjectName) {
        if(jenkinsProjectName == null) {
            this.jenkinsProjectName = null;
        } else {
            this.jenkinsProjectName = jenkinsProjectName;
        }
        this.jenkinsProjectName_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : lastBuildNumber ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String lastBuildNumber                  = null;
    /** lastBuildNumber Null check */
    private transient boolean lastBuildNumber_nullable         = true;
    public boolean isNullableLastBuildNumber() {
        return this.lastBuildNumber_nullable;
    }
    /** lastBuildNumber Null or "" check */
    private transient boolean lastBuildNumber_invalidation   = false;
    public void setInvalidationLastBuildNumber(boolean invalidation) {
        this.lastBuildNumber_invalidation = invalidation;
    }
    public boolean isInvalidationLastBuildNumber() {
        return this.lastBuildNumber_invalidation;
    }
    /** lastBuildNumber Modified check */
    private transient boolean lastBuildNumber_modified         = false;
    public boolean isModifiedLastBuildNumber() {
        return lastBuildNumber_modified;
    }
    public void unModifiedLastBuildNumber() {
        this.lastBuildNumber_modified = false;
    }
    public String getLastBuildNumber() {
        return lastBuildNumber;
    }
    public String getNvlLastBuildNumber() {
        if(this.getLastBuildNumber() == null) {
            return EMPTY_STRING;
        }
        return this.getLastBuildNumber();
    }

    /**
     * Build numbers are kept as text, so comparing two of them with String.compareTo orders "10"
     * before "9" unless the caller parses them first.
     */
    public void setLastBuildNumber(String lastBuildNumber) {
        if(lastBuildNumber == null) {
            this.lastBuildNumber = null;
        } else {
            this.lastBuildNumber = lastBuildNumber;
        }
        this.lastBuildNumber_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : currentBuildNumber ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String currentBuildNumber                  = null;
    /** currentBuildNumber Null check */
    private transient boolean currentBuildNumber_nullable         = true;
    public boolean isNullableCurrentBuildNumber() {
        return this.currentBuildNumber_nullable;
    }
    /** currentBuildNumber Null or "" check */
    private transient boolean currentBuildNumber_invalidation   = false;
    public void setInvalidationCurrentBuildNumber(boolean invalidation) {
        this.currentBuildNumber_invalidation = invalidation;
    }
    public boolean isInvalidationCurrentBuildNumber() {
        return this.currentBuildNumber_invalidation;
    }
    /** currentBuildNumber Modified check */
    private transient boolean currentBuildNumber_modified         = false;
    public boolean isModifiedCurrentBuildNumber() {
        return currentBuildNumber_modified;
    }
    public void unModifiedCurrentBuildNumber() {
        this.currentBuildNumber_modified = false;
    }
    public String getCurrentBuildNumber() {
        return currentBuildNumber;
    }
    public String getNvlCurrentBuildNumber() {
        if(this.getCurrentBuildNumber() == null) {
            return EMPTY_STRING;
        }
        return this.getCurrentBuildNumber();
    }

    /**
     * Written independently of lastBuildNumber; nothing in this class keeps the two numbers in any
     * relation to each other.
     */
    public void setCurrentBuildNumber(String currentBuildNumber) {
        if(currentBuildNumber == null) {
            this.currentBuildNumber = null;
        } else {
            this.currentBuildNumber = currentBuildNumber;
        }
        this.currentBuildNumber_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : scmCommitVersion ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String scmCommitVersion                  = null;
    /** scmCommitVersion Null check */
    private transient boolean scmCommitVersion_nullable         = true;
    public boolean isNullableScmCommitVersion() {
        return this.scmCommitVersion_nullable;
    }
    /** scmCommitVersion Null or "" check */
    private transient boolean scmCommitVersion_invalidation   = false;
    public void setInvalidationScmCommitVersion(boolean invalidation) {
        this.scmCommitVersion_invalidation = invalidation;
    }
    public boolean isInvalidationScmCommitVersion() {
        return this.scmCommitVersion_invalidation;
    }
    /** scmCommitVersion Modified check */
    private transient boolean scmCommitVersion_modified         = false;
    public boolean isModifiedScmCommitVersion() {
        return scmCommitVersion_modified;
    }
    public void unModifiedScmCommitVersion() {
        this.scmCommitVersion_modified = false;
    }
    public String getScmCommitVersion() {
        return scmCommitVersion;
    }
    public String getNvlScmCommitVersion() {
        if(this.getScmCommitVersion() == null) {
            return EMPTY_STRING;
        }
        return this.getScmCommitVersion();
    }

    /**
     * Recorded with length 256 in the field map; stored exactly as given, with no format check on
     * the commit value.
     */
    public void setScmCommitVersion(String scmCommitVersion) {
        if(scmCommitVersion == null) {
            this.scmCommitVersion = null;
        } else {
            this.scmCommitVersion = scmCommitVersion;
        }
        this.scmCommitVersion_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : jenkinsBuildToken ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String jenkinsBuildToken                  = null;
    /** jenkinsBuildToken Null check */
    private transient boolean jenkinsBuildToken_nullable         = true;
    public boolean isNullableJenkinsBuildToken() {
        return this.jenkinsBuildToken_nullable;
    }
    /** jenkinsBuildToken Null or "" check */
    private transient boolean jenkinsBuildToken_invalidation   = false;
    public void setInvalidationJenkinsBuildToken(boolean invalidation) {
        this.jenkinsBuildToken_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsBuildToken() {
        return this.jenkinsBuildToken_invalidation;
    }
    /** jenkinsBuildToken Modified check */
    private transient boolean jenkinsBuildToken_modified         = false;
    public boolean isModifiedJenkinsBuildToken() {
        return jenkinsBuildToken_modified;
    }
    public void unModifiedJenkinsBuildToken() {
        this.jenkinsBuildToken_modified = false;
    }
    public String getJenkinsBuildToken() {
        return jenkinsBuildToken;
    }
    public String getNvlJenkinsBuildToken() {
        if(this.getJenkinsBuildToken() == null) {
            return EMPTY_STRING;
        }
        return this.getJenkinsBuildToken();
    }

    /**
     * The token sits in a non-transient String field, so it takes part in default serialization,
     * toString output, equals and hashCode like every other value.
     */
    public void setJenkinsBuildToken(String jenkinsBuildToken) {
        if(jenkinsBuildToken == null) {
            this.jenkinsBuildToken = null;
        } else {
            this.jenkinsBuildToken = jenkinsBuildToken;
        }
        this.jenkinsBuildToken_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : jenkinsUserApiToken ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String jenkinsUserApiToken                  = null;
    /** jenkinsUserApiToken Null check */
    private transient boolean jenkinsUserApiToken_nullable         = true;
    public boolean isNullableJenkinsUserApiToken() {
        return this.jenkinsUserApiToken_nullable;
    }
    /** jenkinsUserApiToken Null or "" check */
    private transient boolean jenkinsUserApiToken_invalidation   = false;
    public void setInvalidationJenkinsUserApiToken(boolean invalidation) {
        this.jenkinsUserApiToken_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsUserApiToken() {
        return this.jenkinsUserApiToken_invalidation;
    }
    /** jenkinsUserApiToken Modified check */
    private transient boolean jenkinsUserApiToken_modified         = false;
    public boolean isModifiedJenkinsUserApiToken() {
        return jenkinsUserApiToken_modified;
    }
    public void unModifiedJenkinsUserApiToken() {
        this.jenkinsUserApiToken_modified = false;
    }
    public String getJenkinsUserApiToken() {
        return jenkinsUserApiToken;
    }
    public String getNvlJenkinsUserApiToken() {
        if(this.getJenkinsUserApiToken() == null) {
            return EMPTY_STRING;
        }
        return this.getJenkinsUserApiToken();
    }

    /**
     * Set independently of jenkinsBuildToken, with its own flags and its own 1024-length map
     * entry; clone copies both tokens.
     */
    public void setJenkinsUserApiToken(String jenkinsUserApiToken) {
        if(jenkinsUserApiToken == null) {
            this.jenkinsUserApiToken = null;
        } else {
            this.jenkinsUserApiToken = jenkinsUserApiToken;
        }
        this.jenkinsUserApiToken_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : jenkinsUri ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String jenkinsUri                  = null;
    /** jenkinsUri Null check */
    private transient boolean jenkinsUri_nullable         = true;
    public boolean isNullableJenkinsUri() {
        return this.jenkinsUri_nullable;
    }
    /** jenkinsUri Null or "" check */
    private transient boolean jenkinsUri_invalidation   = false;
    public void setInvalidationJenkinsUri(boolean invalidation) {
        this.jenkinsUri_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsUri() {
        return this.jenkinsUri_invalidation;
    }
    /** jenkinsUri Modified check */
    private transient boolean jenkinsUri_modified         = false;
    public boolean isModifiedJenkinsUri() {
        return jenkinsUri_modified;
    }
    public void unModifiedJenkinsUri() {
        this.jenkinsUri_modified = false;
    }
    public String getJenkinsUri() {
        return jenkinsUri;
    }
    public String getNvlJenkinsUri() {
        if(this.getJenkinsUri() == null) {
            return EMPTY_STRING;
        }
        return this.getJenkinsUri();
    }

    /**
     * No parsing or normalisation happens here, so two URIs that differ only by a trailing slash
     * are unequal under equals.
     */
    public void setJenkinsUri(String jenkinsUri) {
        if(jenkinsUri == null) {
            this.jenkinsUri = null;
        } else {
            this.jenkinsUri = jenkinsUri;
        }
        this.jenkinsUri_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : jenkinsId ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String jenkinsId                  = null;
    /** jenkinsId Null check */
    private transient boolean jenkinsId_nullable         = true;
    public boolean isNullableJenkinsId() {
        return this.jenkinsId_nullable;
    }
    /** jenkinsId Null or "" check */
    private transient boolean jenkinsId_invalidation   = false;
    public void setInvalidationJenkinsId(boolean invalidation) {
        this.jenkinsId_invalidation = invalidation;
    }
    public boolean isInvalidationJenkinsId() {
        return this.jenkinsId_invalidation;
    }
    /** jenkinsId Modified check */
    private transient boolean jenkinsId_modified         = false;
    public boolean isModifiedJenkinsId() {
        return jenkinsId_modified;
    }
    public void unModifiedJenkinsId() {
        this.jenkinsId_modified = false;
    }
    public String getJenkinsId() {
        return jenkinsId;
    }
    public String getNvlJenkinsId() {
        if(this.getJenkinsId() == null) {
            return EMPTY_STRING;
        }
        return this.getJenkinsId();
    }

    /**
     * Kept separate from deployId, with its own flags and map entry; the recorded lengths are 256
     * for jenkinsId and 128 for deployId.
     */
    public void setJenkinsId(String jenkinsId) {
        if(jenkinsId == null) {
            this.jenkinsId = null;
        } else {
            this.jenkinsId = jenkinsId;
        }
        this.jenkinsId_modified = true;
        isModified = true;
    }

    /**
     * ÇÊµå¸í : buildType ÇÊµå¼³¸í : ÇÊµåÅ¸ÀÔ : Text ÇÊµåÅ¸ÀÔ»ó¼¼ :
     */
    private String buildType                  = null;
    /** buildType Null check */
    private transient boolean buildType_nullable         = true;
    public boolean isNullableBuildType() {
        return this.buildType_nullable;
    }
    /** buildType Null or "" check */
    private transient boolean buildType_invalidation   = false;
    public void setInvalidationBuildType(boolean invalidation) {
        this.buildType_invalidation = invalidation;
    }
    public boolean isInvalidationBuildType() {
        return this.buildType_invalidation;
    }
    /** buildType Modified check */
    private transient boolean buildType_modified         = false;
    public boolean isModifiedBuildType() {
        return buildType_modified;
    }
    public void unModifiedBuildType() {
        this.buildType_modified = false;
    }
    public String getBuildType() {
        return buildType;
    }
    public String getNvlBuildType() {
        if(this.getBuildType() == null) {
            return EMPTY_STRING;
        }
        return this.getBuildType();
    }

    /**
     * buildType comes last in every ordering the class uses. A new field needs its own entry in
     * clearAllIsModified, getIsModifiedField, clone, toString, the static map, get, set, equals,
     * hashCode and clear to behave like the others.
     */
    public void setBuildType(String buildType) {
        if(buildType == null) {
            this.buildType = null;
        } else {
            this.buildType = buildType;
        }
        this.buildType_modified = true;
        isModified = true;
    }

    /**
     * objectÀÇ ¸ðµç Modified¸¦ ÃÊ±âÈ­ÇÑ´Ù.
     */
    @Override
    public void clearAllIsModified()
    {
        // Parent flags are reset first, then the thirteen per-field flags and finally the
        // object-wide flag. After this call, isModified() depends only on what the parent reports.
        super.clearAllIsModified();
        jenkinsServerIp_modified = false;
        jenkinsServerPort_modified = false;
        deployId_modified = false;
        jenkinsJobName_modified = false;
        jenkinsProjectName_modified = false;
        lastBuildNumber_modified = false;
        currentBuildNumber_modified = false;
        scmCommitVersion_modified = false;
        jenkinsBuildToken_modified = false;
        jenkinsUserApiToken_modified = false;
        jenkinsUri_modified = false;
        jenkinsId_modified = false;
        buildType_modified = false;
        // Only this method, and clear through it, resets the object-wide flag; the per-field
        // unModified methods leave it set.
        isModified = false;
    }

    /**
     * modified field¸¦ ¸®½ºÆ® ÇüÅÂ·Î °¡Á®¿Â´Ù.
     *
     * @return modified°¡ ÆäÀÌÁö°¡ List Çü½ÄÀ¸·Î ÀÌ¾îÁø´Ù.
     */
    @Override
    public List<String> getIsModifiedField()
    {
        // modified field list
        List<String> modifiedFields = new ArrayList<String>();
        // The parent's list is fetched twice, once for the null test and once to copy it. A null
        // result from the parent is simply skipped, and the child names are still collected.
        if (super.getIsModifiedField() != null)
        {
            modifiedFields.addAll(super.getIsModifiedField());
        }

        // Names are appended in declaration order after the parent's names. For example, after
        // setDeployId and then setJenkinsServerIp, the list reads jenkinsServerIp before deployId,
        // not in call order.
        if (jenkinsServerIp_modified)
        {
            modifiedFields.add("jenkinsServerIp");
        }
        if (jenkinsServerPort_modified)
        {
            modifiedFields.add("jenkinsServerPort");
        }
        if (deployId_modified)
        {
            modifiedFields.add("deployId");
        }
        if (jenkinsJobName_modified)
        {
            modifiedFields.add("jenkinsJobName");
        }
        if (jenkinsProjectName_modified)
        {
            modifiedFields.add("jenkinsProjectName");
        }
        if (lastBuildNumber_modified)
        {
            modifiedFields.add("lastBuildNumber");
        }
        if (currentBuildNumber_modified)
        {
            modifiedFields.add("currentBuildNumber");
        }
        if (scmCommitVersion_modified)
        {
            modifiedFields.add("scmCommitVersion");
        }
        if (jenkinsBuildToken_modified)
        {
            modifiedFields.add("jenkinsBuildToken");
        }
        if (jenkinsUserApiToken_modified)
        {
            modifiedFields.add("jenkinsUserApiToken");
        }
        if (jenkinsUri_modified)
        {
            modifiedFields.add("jenkinsUri");
        }
        if (jenkinsId_modified)
        {
            modifiedFields.add("jenkinsId");
        }
        if (buildType_modified)
        {
            modifiedFields.add("buildType");
        }
        // A new ArrayList is built on every call, so a caller that changes the returned list does
        // not touch any flag.
        return modifiedFields;
    }
    /**
     * object°¡ ¼öÁ¤µÇ¾ú´ÂÁö º¸¿©ÁØ´Ù.
     *
     *
     * @return ¼öÁ¤µÈ°æ¿ì¿¡´Â true, ¼öÁ¤µÇÁö¾ÊÀº°æ¿ì¿¡´Â false
     */
    @Override
    public boolean isModified()
    {
        /*
         * Dto¸¦ »ý¼º°ú µ¿½Ã¿¡ Copyµî re-attachÀÎ °æ¿ìµî ¸ðµçField°úÀÇ Áßº¹´Ü°è¸¦ ¹Ù·Î ½Ãµµ ÇÏ±â´«¹®¿¡ superÀÇ Modified check¸¦ ¹«Á¶°Ç ½ÇÇà
         * ±×¹®¿¡ ÇÑ¹ø ¼öÁ¤µÈ ÀÌ·ÂÀÌ ÀÌÈÄ¿¡´Â ²ø¸®´Â ÇöÀûÀ» ÃÊ·¡ÇÒ ¼ö ÀÖÀ¸¹Ç·Î parent´Â isModified()¸¦ Ãß°¡
         */
        if(super.isModified())
        {
            // The parent's answer is checked first, so a change recorded only in CommDTO makes
            // this return true even when none of the thirteen setters has run.
            return true;
        }
        // Otherwise the object-wide flag decides. Every typed setter sets it, and so does
        // clone(DataObject) through them; it is cleared only through clearAllIsModified.
        return this.isModified;
    }
    /**
     * ÀÚ½ÅÀ» º¹»ç ÇÔ
     */
    @Override
    public Object clone()
    {
        // A new instance is created and filled through clone(DataObject), so the copy holds the
        // same String references. Because the filling goes through setters, all thirteen modified
        // flags and isModified are true on the result.
        JenkinsBuildTrigerServiceDto copyObj = new JenkinsBuildTrigerServiceDto();
        copyObj.clone(this);

        return copyObj;
    }

    /**
     * Ä«ÇÇÇÑ´Ù.
     *
     * @param _jenkinsBuildTrigerServiceDto
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _jenkinsBuildTrigerServiceDto)
    {
        // Copying onto itself returns at once, leaving values and flags untouched.
        if (this == _jenkinsBuildTrigerServiceDto)
        {
            return;
        }
        // The cast throws ClassCastException when the argument is another DataObject type; a null
        // argument passes the cast unchanged.
        JenkinsBuildTrigerServiceDto __jenkinsBuildTrigerServiceDto = (JenkinsBuildTrigerServiceDto)_jenkinsBuildTrigerServiceDto;
        // Parent fields are copied before the child fields.
        super.clone(__jenkinsBuildTrigerServiceDto);

        // Copying goes through the setters, not the fields, so every copied field is marked
        // modified even when its value is null. The invalidation flags of the source are not
        // copied.
        this.setJenkinsServerIp(__jenkinsBuildTrigerServiceDto.getJenkinsServerIp());
        this.setJenkinsServerPort(__jenkinsBuildTrigerServiceDto.getJenkinsServerPort());
        this.setDeployId(__jenkinsBuildTrigerServiceDto.getDeployId());
        this.setJenkinsJobName(__jenkinsBuildTrigerServiceDto.getJenkinsJobName());
        this.setJenkinsProjectName(__jenkinsBuildTrigerServiceDto.getJenkinsProjectName());
        this.setLastBuildNumber(__jenkinsBuildTrigerServiceDto.getLastBuildNumber());
        this.setCurrentBuildNumber(__jenkinsBuildTrigerServiceDto.getCurrentBuildNumber());
        this.setScmCommitVersion(__jenkinsBuildTrigerServiceDto.getScmCommitVersion());
        this.setJenkinsBuildToken(__jenkinsBuildTrigerServiceDto.getJenkinsBuildToken());
        this.setJenkinsUserApiToken(__jenkinsBuildTrigerServiceDto.getJenkinsUserApiToken());
        this.setJenkinsUri(__jenkinsBuildTrigerServiceDto.getJenkinsUri());
        this.setJenkinsId(__jenkinsBuildTrigerServiceDto.getJenkinsId());
        this.setBuildType(__jenkinsBuildTrigerServiceDto.getBuildType());
    }
    /**
     * Dto¸¦ È­¸é¿¡ Ãâ·ÂÇÔ
     *
     * @return ¼¼ºÎÀÇ Á¤ÀÇ³»¿ëÀ» ¹®ÀÚ¿­·Î ¹ÝÈ¯
     */
    @Override
    public String toString()
    {
        // The parent's text comes first, then one "name : value" line per field in declaration
        // order. A null value prints as the word null, and both token fields are written out as
        // stored.
        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());
        buffer.append("jenkinsServerIp : ").append(jenkinsServerIp).append("\n");
        buffer.append("jenkinsServerPort : ").append(jenkinsServerPort).append("\n");
        buffer.append("deployId : ").append(deployId).append("\n");
        buffer.append("jenkinsJobName : ").append(jenkinsJobName).append("\n");
        buffer.append("jenkinsProjectName : ").append(jenkinsProjectName).append("\n");
        buffer.append("lastBuildNumber : ").append(lastBuildNumber).append("\n");
        buffer.append("currentBuildNumber : ").append(currentBuildNumber).append("\n");
        buffer.append("scmCommitVersion : ").append(scmCommitVersion).append("\n");
        buffer.append("jenkinsBuildToken : ").append(jenkinsBuildToken).append("\n");
        buffer.append("jenkinsUserApiToken : ").append(jenkinsUserApiToken).append("\n");
        buffer.append("jenkinsUri : ").append(jenkinsUri).append("\n");
        buffer.append("jenkinsId : ").append(jenkinsId).append("\n");
        buffer.append("buildType : ").append(buildType).append("\n");

        return buffer.toString();
    }

    //Field List
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * The initial capacity is the parent's entry count plus the thirteen added below. As a
     * LinkedHashMap it iterates in insertion order.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+13);

    static {
        // Parent entries are copied first, so iteration lists them ahead of this class's fields.
        // If the parent already held one of these names, the put below would replace its value but
        // keep the earlier position.
        fieldPropertyMap.putAll(parentfieldPropertyMap);

        /* 13개 컬럼 */
        fieldPropertyMap.put("jenkinsServerIp",                  FieldProperty.builder().setPhysicalName("jenkinsServerIp").setLogicalName("jenkinsServerIp").setType(66).setLength(16).setDecimal(-1).build());
        // Each entry uses the field name as both physical and logical name, type code 66 and
        // decimal -1. Only the length differs between entries, here 8 for the port.
        fieldPropertyMap.put("jenkinsServerPort",                  FieldProperty.builder().setPhysicalName("jenkinsServerPort").setLogicalName("jenkinsServerPort").setType(66).setLength(8).setDecimal(-1).build());
        fieldPropertyMap.put("deployId",                  FieldProperty.builder().setPhysicalName("deployId").setLogicalName("deployId").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("jenkinsJobName",                  FieldProperty.builder().setPhysicalName("jenkinsJobName").setLogicalName("jenkinsJobName").setType(66).setLength(512).setDecimal(-1).build());
        fieldPropertyMap.put("jenkinsProjectName",                  FieldProperty.builder().setPhysicalName("jenkinsProjectName").setLogicalName("jenkinsProjectName").setType(66).setLength(512).setDecimal(-1).build());
        fieldPropertyMap.put("lastBuildNumber",                  FieldProperty.builder().setPhysicalName("lastBuildNumber").setLogicalName("lastBuildNumber").setType(66).setLength(512).setDecimal(-1).build());
        fieldPropertyMap.put("currentBuildNumber",                  FieldProperty.builder().setPhysicalName("currentBuildNumber").setLogicalName("currentBuildNumber").setType(66).setLength(512).setDecimal(-1).build());
        fieldPropertyMap.put("scmCommitVersion",                  FieldProperty.builder().setPhysicalName("scmCommitVersion").setLogicalName("scmCommitVersion").setType(66).setLength(256).setDecimal(-1).build());
        // The 1024-length entries are the two tokens and the URI; none of the setters compares a
        // value against these lengths.
        fieldPropertyMap.put("jenkinsBuildToken",                  FieldProperty.builder().setPhysicalName("jenkinsBuildToken").setLogicalName("jenkinsBuildToken").setType(66).setLength(1024).setDecimal(-1).build());
        fieldPropertyMap.put("jenkinsUserApiToken",                  FieldProperty.builder().setPhysicalName("jenkinsUserApiToken").setLogicalName("jenkinsUserApiToken").setType(66).setLength(1024).setDecimal(-1).build());
        fieldPropertyMap.put("jenkinsUri",                  FieldProperty.builder().setPhysicalName("jenkinsUri").setLogicalName("jenkinsUri").setType(66).setLength(1024).setDecimal(-1).build());
        fieldPropertyMap.put("jenkinsId",                  FieldProperty.builder().setPhysicalName("jenkinsId").setLogicalName("jenkinsId").setType(66).setLength(256).setDecimal(-1).build());
        // At 15, buildType is shorter than every field except the port's 8.
        fieldPropertyMap.put("buildType",                  FieldProperty.builder().setPhysicalName("buildType").setLogicalName("buildType").setType(66).setLength(15).setDecimal(-1).build());


    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap()
    {
        // Every instance returns the same static map object, so an entry changed through it is
        // seen by all instances and by getFieldPropertyMapByStatic.
        return fieldPropertyMap;
    }

    /**
     * Static counterpart usable without an instance, read the same way this class reads
     * CommDTO.getFieldPropertyMapByStatic() for its parent entries.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }

    /* Field value ±â´É, property¸¦ ≈ÎÇÑ µ¿Àû ¼±ÅÃ */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException
    {
        // A switch on a String compares with equals, so names are case-sensitive, and a null
        // fieldName throws NullPointerException before any case is tried.
        switch(fieldName)
        {
            // Each case returns the raw value, not the getNvl form, so an unset field comes back
            // as null.
            case "jenkinsServerIp":
                return this.getJenkinsServerIp();

            case "jenkinsServerPort":
                return this.getJenkinsServerPort();

            case "deployId":
                return this.getDeployId();

            case "jenkinsJobName":
                return this.getJenkinsJobName();

            case "jenkinsProjectName":
                return this.getJenkinsProjectName();

            case "lastBuildNumber":
                return this.getLastBuildNumber();

            case "currentBuildNumber":
                return this.getCurrentBuildNumber();

            case "scmCommitVersion":
                return this.getScmCommitVersion();

            case "jenkinsBuildToken":
                return this.getJenkinsBuildToken();

            case "jenkinsUserApiToken":
                return this.getJenkinsUserApiToken();

            case "jenkinsUri":
                return this.getJenkinsUri();

            case "jenkinsId":
                return this.getJenkinsId();

            case "buildType":
                return this.getBuildType();

            default:
                // Names not among the thirteen go to the parent, which either returns a value or
                // throws FieldNotFoundException.
                return super.get(fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException
    {
        // Dispatch mirrors get. Each case casts arg to String, so a non-String argument throws
        // ClassCastException, while null passes the cast and is stored as null.
        switch(fieldName)
        {
            case "jenkinsServerIp":
                // Going through the typed setter means a name-based write raises the same modified
                // flags as a direct call.
                this.setJenkinsServerIp((String) arg);
                break;

            case "jenkinsServerPort":
                this.setJenkinsServerPort((String) arg);
                break;

            case "deployId":
                this.setDeployId((String) arg);
                break;

            case "jenkinsJobName":
                this.setJenkinsJobName((String) arg);
                break;

            case "jenkinsProjectName":
                this.setJenkinsProjectName((String) arg);
                break;

            case "lastBuildNumber":
                this.setLastBuildNumber((String) arg);
                break;

            case "currentBuildNumber":
                this.setCurrentBuildNumber((String) arg);
                break;

            case "scmCommitVersion":
                this.setScmCommitVersion((String) arg);
                break;

            case "jenkinsBuildToken":
                this.setJenkinsBuildToken((String) arg);
                break;

            case "jenkinsUserApiToken":
                this.setJenkinsUserApiToken((String) arg);
                break;

            case "jenkinsUri":
                this.setJenkinsUri((String) arg);
                break;

            case "jenkinsId":
                this.setJenkinsId((String) arg);
                break;

            case "buildType":
                this.setBuildType((String) arg);
                break;

            default:
                // Unknown names are passed to the parent unchanged, together with the argument.
                super.set(fieldName, arg);
                break;
        }
    }

    /**
     * °´Ã¼ÀÇ µ¿µî¼º
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if(obj == null)
        {
            return false;
        }

        //nullNotifierµµ °°´Ù¸é ÀÚ±âÀÚ½Å
        if(!(obj instanceof JenkinsBuildTrigerServiceDto))
        {
            // instanceof also accepts subclasses, so a subclass instance reaches the field
            // comparison below.
            return false;
        }

        // Parent state is compared before any child field, so a parent mismatch returns false
        // without reading the thirteen values.
        if (!super.equals(obj))
            return false;
        // This object's fields are read directly, but the other object's are read through its
        // getters. Each pair must be both null or equal by String.equals, and the first difference
        // returns false.
        JenkinsBuildTrigerServiceDto _JenkinsBuildTrigerServiceDto = (JenkinsBuildTrigerServiceDto) obj;
        if (jenkinsServerIp == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getJenkinsServerIp() != null)
                return false;
        }
        else if (!jenkinsServerIp.equals(_JenkinsBuildTrigerServiceDto.getJenkinsServerIp()))
            return false;
        if (jenkinsServerPort == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getJenkinsServerPort() != null)
                return false;
        }
        else if (!jenkinsServerPort.equals(_JenkinsBuildTrigerServiceDto.getJenkinsServerPort()))
            return false;
        if (deployId == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getDeployId() != null)
                return false;
        }
        else if (!deployId.equals(_JenkinsBuildTrigerServiceDto.getDeployId()))
            return false;
        if (jenkinsJobName == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getJenkinsJobName() != null)
                return false;
        }
        else if (!jenkinsJobName.equals(_JenkinsBuildTrigerServiceDto.getJenkinsJobName()))
            return false;
        if (jenkinsProjectName == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getJenkinsProjectName() != null)
                return false;
        }
        else if (!jenkinsProjectName.equals(_JenkinsBuildTrigerServiceDto.getJenkinsProjectName()))
            return false;
        if (lastBuildNumber == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getLastBuildNumber() != null)
                return false;
        }
        else if (!lastBuildNumber.equals(_JenkinsBuildTrigerServiceDto.getLastBuildNumber()))
            return false;
        if (currentBuildNumber == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getCurrentBuildNumber() != null)
                return false;
        }
        else if (!currentBuildNumber.equals(_JenkinsBuildTrigerServiceDto.getCurrentBuildNumber()))
            return false;
        if (scmCommitVersion == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getScmCommitVersion() != null)
                return false;
        }
        else if (!scmCommitVersion.equals(_JenkinsBuildTrigerServiceDto.getScmCommitVersion()))
            return false;
        if (jenkinsBuildToken == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getJenkinsBuildToken() != null)
                return false;
        }
        else if (!jenkinsBuildToken.equals(_JenkinsBuildTrigerServiceDto.getJenkinsBuildToken()))
            return false;
        if (jenkinsUserApiToken == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getJenkinsUserApiToken() != null)
                return false;
        }
        else if (!jenkinsUserApiToken.equals(_JenkinsBuildTrigerServiceDto.getJenkinsUserApiToken()))
            return false;
        if (jenkinsUri == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getJenkinsUri() != null)
                return false;
        }
        else if (!jenkinsUri.equals(_JenkinsBuildTrigerServiceDto.getJenkinsUri()))
            return false;
        if (jenkinsId == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getJenkinsId() != null)
                return false;
        }
        else if (!jenkinsId.equals(_JenkinsBuildTrigerServiceDto.getJenkinsId()))
            return false;
        if (buildType == null)
        {
            if (_JenkinsBuildTrigerServiceDto.getBuildType() != null)
                return false;
        }
        else if (!buildType.equals(_JenkinsBuildTrigerServiceDto.getBuildType()))
            return false;
        // None of this class's flags take part: two objects with equal values but different
        // modified or invalidation history compare equal.
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The parent hash is folded in first, then each field in the order equals compares them,
        // so equal objects give equal hashes, and a null field adds 0. For example, with every
        // field null and a parent hash h, the result is (31 + h) multiplied by 31 thirteen times,
        // wrapping on int overflow.
        result = prime * result + super.hashCode();
        result = prime * result + ((jenkinsServerIp == null) ? 0 : jenkinsServerIp.hashCode());
        result = prime * result + ((jenkinsServerPort == null) ? 0 : jenkinsServerPort.hashCode());
        result = prime * result + ((deployId == null) ? 0 : deployId.hashCode());
        result = prime * result + ((jenkinsJobName == null) ? 0 : jenkinsJobName.hashCode());
        result = prime * result + ((jenkinsProjectName == null) ? 0 : jenkinsProjectName.hashCode());
        result = prime * result + ((lastBuildNumber == null) ? 0 : lastBuildNumber.hashCode());
        result = prime * result + ((currentBuildNumber == null) ? 0 : currentBuildNumber.hashCode());
        result = prime * result + ((scmCommitVersion == null) ? 0 : scmCommitVersion.hashCode());
        result = prime * result + ((jenkinsBuildToken == null) ? 0 : jenkinsBuildToken.hashCode());
        result = prime * result + ((jenkinsUserApiToken == null) ? 0 : jenkinsUserApiToken.hashCode());
        result = prime * result + ((jenkinsUri == null) ? 0 : jenkinsUri.hashCode());
        result = prime * result + ((jenkinsId == null) ? 0 : jenkinsId.hashCode());
        result = prime * result + ((buildType == null) ? 0 : buildType.hashCode());
        return result;
    }

    /**
     * ÃÊ±âÈ­
     */
    @Override
    public void clear()
    {
        // Fields are assigned directly, not through the setters, so nulling them raises no
        // modified flag.
        jenkinsServerIp                        = null;
        jenkinsServerPort                        = null;
        deployId                        = null;
        jenkinsJobName                        = null;
        jenkinsProjectName                        = null;
        lastBuildNumber                        = null;
        currentBuildNumber                        = null;
        scmCommitVersion                        = null;
        jenkinsBuildToken                        = null;
        jenkinsUserApiToken                        = null;
        jenkinsUri                        = null;
        jenkinsId                        = null;
        buildType                        = null;
        // The parent is cleared after the child fields, and clearAllIsModified runs last, so every
        // modified flag of this class ends false. The invalidation flags keep their values.
        super.clear();
        clearAllIsModified();
    }
    /**
     * Delegates to default serialization only, so the transient modified, invalidation and
     * nullable flags and the object-wide isModified are not written. Only the non-transient fields
     * go into the stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        stream.defaultWriteObject();
    }
}
