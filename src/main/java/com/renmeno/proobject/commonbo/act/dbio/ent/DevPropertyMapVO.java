/*
 * Holds one row that maps a source name to up to ten target names, stored as eleven String columns
 * with SOURCE_NAME as the only key. Constants 0..10 index the parallel arrays sFieldName,
 * byteFieldType and sIsPrimaryKey and the get/set switches. The constructor registers the size,
 * names, type codes and key index with AbstractVO. get and set reach the typed accessors by index
 * and pass other indexes to the inherited _get/_set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevPropertyMapVO
    extends AbstractVO
    implements BusinessObject
{
    /**
     * Fixed serial version, so a serialized instance can be read back only while this value stays
     * unchanged.
     */
    private static final long serialVersionUID = -7146998727999192847L;

    /**
     * SOURCE_NAME is column 0 and TARGET_NAME_n is column n+1, so TARGET_NAME_9 is column 10.
     * Every array and switch below uses that offset.
     */
    public static final int SOURCE_NAME   = 0;
    public static final int TARGET_NAME_0 = 1;
    public static final int TARGET_NAME_1 = 2;
    public static final int TARGET_NAME_2 = 3;
    public static final int TARGET_NAME_3 = 4;
    public static final int TARGET_NAME_4 = 5;
    public static final int TARGET_NAME_5 = 6;
    public static final int TARGET_NAME_6 = 7;
    public static final int TARGET_NAME_7 = 8;
    public static final int TARGET_NAME_8 = 9;
    public static final int TARGET_NAME_9 = 10;

    /**
     * Must match the eleven index constants and the lengths of sFieldName and byteFieldType passed
     * to the superclass.
     */
    public static final int iSize = 11;

    public  static final String [] sFieldName = { "SOURCE_NAME", "TARGET_NAME_0", "TARGET_NAME_1",
                                                  "TARGET_NAME_2","TARGET_NAME_3","TARGET_NAME_4",
                                                  "TARGET_NAME_5","TARGET_NAME_6","TARGET_NAME_7",
                                                  "TARGET_NAME_8","TARGET_NAME_9"};

    /**
     * Single-column key given as an index, not a name.
     */
    public  static final int    [] iPrimaryKey  = { SOURCE_NAME };

    /**
     * Every one of the eleven columns carries type code 11. The codes are only handed to the
     * superclass constructor.
     */
    public  static final byte   [] byteFieldType = { 11,  11,  11,
                                                     11,  11,  11,
                                                     11,  11,  11,
                                                     11,  11};

    /**
     * Twelve flags: "y" for column 0, "n" for columns 1..10, and a trailing empty string at index
     * 11, which isPrimaryKey reports as false.
     */
    public  static final String [] sIsPrimaryKey = { "y", "n", "n", "n", "n", "n", "n", "n",
                                                     "n", "n", "n", "" };

    /**
     * All columns start null and stay null until a named setter or set assigns them.
     */
    private String sourceName   = null;
    private String targetName0  = null;
    private String targetName1  = null;
    private String targetName2  = null;
    private String targetName3  = null;
    private String targetName4  = null;
    private String targetName5  = null;
    private String targetName6  = null;
    private String targetName7  = null;
    private String targetName8  = null;
    private String targetName9  = null;

    /**
     * Registers the column layout with AbstractVO before any value is stored.
     */
    public DevPropertyMapVO()
    {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO()
    {
        return new DevPropertyMapVO();
    }

    public AbstractVL tempVL()
    {
        return new DevPropertyMapVL();
    }

    /**
     * Returns true only for index 0. An index outside 0..11 throws ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey(int piIdx)
    {
        return sIsPrimaryKey[piIdx].equals("y") ? true : false;
    }

    /**
     * The named setters store the argument as given, null included.
     */
    public void setSourceName(String pSourceName)
    {
        this.sourceName = pSourceName;
    }

    public void setTargetName0(String pTargetName0)
    {
        this.targetName0 = pTargetName0;
    }

    public void setTargetName1(String pTargetName1)
    {
        this.targetName1 = pTargetName1;
    }

    public void setTargetName2(String pTargetName2)
    {
        this.targetName2 = pTargetName2;
    }

    public void setTargetName3(String pTargetName3)
    {
        this.targetName3 = pTargetName3;
    }

    public void setTargetName4(String pTargetName4)
    {
        this.targetName4 = pTargetName4;
    }

    public void setTargetName5(String pTargetName5)
    {
        this.targetName5 = pTargetName5;
    }

    public void setTargetName6(String pTargetName6)
    {
        this.targetName6 = pTargetName6;
    }

    public void setTargetName7(String pTargetName7)
    {
        this.targetName7 = pTargetName7;
    }

    public void setTargetName8(String pTargetName8)
    {
        this.targetName8 = pTargetName8;
    }

    public void setTargetName9(String pTargetName9)
    {
        this.targetName9 = pTargetName9;
    }

    public String getSourceName()
    {
        return this.sourceName;
    }

    public String getTargetName0()
    {
        return this.targetName0;
    }

    public String getTargetName1()
    {
        return this.targetName1;
    }

    public String getTargetName2()
    {
        return this.targetName2;
    }

    public String getTargetName3()
    {
        return this.targetName3;
    }

    public String getTargetName4()
    {
        return this.targetName4;
    }

    public String getTargetName5()
    {
        return this.targetName5;
    }

    public String getTargetName6()
    {
        return this.targetName6;
    }

    public String getTargetName7()
    {
        return this.targetName7;
    }

    public String getTargetName8()
    {
        return this.targetName8;
    }

    public String getTargetName9()
    {
        return this.targetName9;
    }

    /**
     * For example, get(3) returns getTargetName2(), following the n+1 offset. Indexes outside
     * 0..10 go to _get.
     */
    public Object get(int piIdx)
    {
        switch ( piIdx )
        {
            case SOURCE_NAME  : return getSourceName();
            case TARGET_NAME_0: return getTargetName0();
            case TARGET_NAME_1: return getTargetName1();
            case TARGET_NAME_2: return getTargetName2();
            case TARGET_NAME_3: return getTargetName3();
            case TARGET_NAME_4: return getTargetName4();
            case TARGET_NAME_5: return getTargetName5();
            case TARGET_NAME_6: return getTargetName6();
            case TARGET_NAME_7: return getTargetName7();
            case TARGET_NAME_8: return getTargetName8();
            case TARGET_NAME_9: return getTargetName9();

            default: return _get(piIdx);
        }
    }

    /**
     * There is no null check here, so set(i, null) clears columns 0..10. A value that is not a
     * String throws ClassCastException.
     */
    public void set(int piIdx, Object poValue)
    {
        switch ( piIdx )
        {
            case SOURCE_NAME  : setSourceName((String)poValue);  break;
            case TARGET_NAME_0: setTargetName0((String)poValue); break;
            case TARGET_NAME_1: setTargetName1((String)poValue); break;
            case TARGET_NAME_2: setTargetName2((String)poValue); break;
            case TARGET_NAME_3: setTargetName3((String)poValue); break;
            case TARGET_NAME_4: setTargetName4((String)poValue); break;
            case TARGET_NAME_5: setTargetName5((String)poValue); break;
            case TARGET_NAME_6: setTargetName6((String)poValue); break;
            case TARGET_NAME_7: setTargetName7((String)poValue); break;
            case TARGET_NAME_8: setTargetName8((String)poValue); break;
            case TARGET_NAME_9: setTargetName9((String)poValue); break;
            default: _set(piIdx, poValue); break;
        }
    }

    /**
     * Allocates cloneCount null slots typed as DevPropertyMapVO[]; callers must fill them with
     * instances. A negative count throws NegativeArraySizeException.
     */
    public AbstractVO [] newVO(int cloneCount)
    {
        return (new DevPropertyMapVO[cloneCount]);
    }
}
