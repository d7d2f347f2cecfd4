/*
 * Holds one configuration row both as typed fields and as positional columns. The index constants,
 * names, type codes and key are handed to AbstractVO at construction, and get and set translate a
 * column index into the matching accessor. Four columns are strings, while CONTENTS holds a
 * SourceFileVL object rather than text.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Row object of a dev configuration (DEV_CFG_CONT), keyed on CONFIG_GROUP and CONFIG_NAME; its contents are the files read from FILE_CONTENT.
 */
public class ConfigVO extends AbstractVO implements BusinessObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Column indexes. Each must match its position in sFieldName and byteFieldType, and the get
     * and set switches depend on these values.
     */
    public static final int CONFIG_GROUP = 0;
    public static final int CONFIG_NAME  = 1;
    public static final int USE_YN       = 2;
    public static final int DESCRIPTION  = 3;
    public static final int CONTENTS     = 4;

    /**
     * Column count, which must equal the lengths of sFieldName and byteFieldType.
     */
    public static final int iSize = 5;

    public static final String [] sFieldName = {"CONFIG_GROUP", "CONFIG_NAME", "USE_YN", "DESCRIPTION", "CONTENTS"};
    /**
     * Composite key: a row is identified by group and name together.
     */
    public static final int [] iPrimaryKey = {CONFIG_GROUP, CONFIG_NAME};
    /**
     * One type code per column, in index order; CONTENTS has a code different from the four string
     * columns.
     */
    public static final byte [] byteFieldType = {11, 11, 11, 11, 28};

    private String configGroup = null;
    private String configName = null;
    private String useYn = null;
    private String description = null;
    private SourceFileVL contents = null;

    public ConfigVO()
    {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    /**
     * Returns a fresh empty row of the same class, for code that holds only an AbstractVO
     * reference.
     */
    public AbstractVO tempVO()
    {
        return new ConfigVO();
    }

    /**
     * ConfigVL is a plain list, not an AbstractVL, so there is no VL of this row type.
     */
    public AbstractVL tempVL()
    {
        return null;
    }

    /**
     * Scans iPrimaryKey linearly; the result is true only for CONFIG_GROUP (0) and CONFIG_NAME
     * (1).
     */
    public boolean isPrimaryKey(int piIdx)
    {
        for (int i = 0; i < iPrimaryKey.length; i++)
            if (iPrimaryKey[i] == piIdx) return true;
        return false;
    }

    public void setConfigGroup(String pConfigGroup)
    {
        this.configGroup = pConfigGroup;
    }

    public String getConfigGroup()
    {
        return this.configGroup;
    }

    public void setConfigName(String pConfigName)
    {
        this.configName = pConfigName;
    }

    public String getConfigName()
    {
        return this.configName;
    }

    public void setUseYn(String pUseYn)
    {
        this.useYn = pUseYn;
    }

    public String getUseYn()
    {
        return this.useYn;
    }

    public void setDescription(String pDescription)
    {
        this.description = pDescription;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setContents(SourceFileVL pContents)
    {
        this.contents = pContents;
    }

    public SourceFileVL getContents()
    {
        return this.contents;
    }

    public Object get(int piIdx)
    {
        switch ( piIdx )
        {
            case CONFIG_GROUP : return getConfigGroup();
            case CONFIG_NAME  : return getConfigName();
            case USE_YN       : return getUseYn();
            case DESCRIPTION  : return getDescription();
            case CONTENTS     : return getContents();
            // Any index outside 0 to 4 goes to the inherited _get.
            default           : return _get(piIdx);
        }
    }

    public void set(int piIdx, Object poValue)
    {
        switch ( piIdx )
        {
            // String columns store toString of whatever value is passed and keep null as null; for
            // example, Integer 5 is stored as "5".
            case CONFIG_GROUP : setConfigGroup(poValue == null ? null : poValue.toString()); break;
            case CONFIG_NAME  : setConfigName(poValue == null ? null : poValue.toString()); break;
            case USE_YN       : setUseYn(poValue == null ? null : poValue.toString()); break;
            case DESCRIPTION  : setDescription(poValue == null ? null : poValue.toString()); break;
            // A value that is not a SourceFileVL throws ClassCastException here and leaves
            // contents unchanged.
            case CONTENTS     : setContents((SourceFileVL)poValue); break;
            default           : _set(piIdx, poValue); break;
        }
    }

    public AbstractVO [] newVO(int cloneCount)
    {
        // Returns an array of cloneCount null slots; no rows are created, and a negative count
        // throws NegativeArraySizeException.
        return (new ConfigVO[cloneCount]);
    }
}
