/*
 * Row object for a three-column record, RESOURCE_ID, PHYSICAL_NAME and LOGICAL_NAME, with each
 * value held as a String. The static column tables are handed to the AbstractVO constructor, and
 * get and set turn a column index into the matching typed getter or setter. The index constants,
 * the positions in sFieldName and the switch cases must therefore stay aligned. Indexes outside 0
 * to 2 are handed to the base class's _get and _set. tempVO, tempVL and newVO let generic code
 * create fresh rows, lists and arrays of this type.
 */
package com.renmeno.proobject.testserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class AppServiceGroupVO extends AbstractVO implements BusinessObject  {

    private static final long serialVersionUID = 1L;

    //1. comment  : fieldIndex
    public final static int RESOURCE_ID=0;
    public final static int PHYSICAL_NAME=1;
    public final static int LOGICAL_NAME=2;
    //2. comment  : fieldSize
    public final static int iSize=3;
    //3. comment  : fieldName
    public static final String[] sFieldName={
        "RESOURCE_ID",//0
        "PHYSICAL_NAME",//1
        "LOGICAL_NAME"//2
    };
    //4. comment  : primary key
    public static final int[] iPrimaryKey = { 0 };

    //5. comment  : fieldType
    public static final byte[] byteFieldType = { 
    		11,
    		11,
    		11};

    //6. comment  : isPrimaryKey
    public static final String[] sIsPrimaryKey={"n","n","n",""};


    private String resourceId = null;
    private String physicalName = null;
    private String logicalName = null;

    public AppServiceGroupVO(){
        // Passes the column count, the column names, one type code per column in sFieldName order,
        // and the primary-key positions, so the base class knows the layout; iPrimaryKey marks
        // column 0.
        super(iSize, sFieldName, byteFieldType,  iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return new AppServiceGroupVO();
    }

    public AbstractVL tempVL() {
        return new AppServiceGroupVL();
    }

    public boolean isPrimaryKey(int iIdx) {
        // Returns true only when the entry is exactly "y"; index 3 reads the trailing empty entry
        // and returns false, and an index of 4 or more throws ArrayIndexOutOfBoundsException.
        return sIsPrimaryKey[iIdx].equals("y");
    }



    /**
     * column  Getter. (AppServiceGroupVO)
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * column  Setter. (AppServiceGroupVO)
     */
    public void setResourceId( String resourceId) {
        this.resourceId=resourceId ;
    }

    /**
     * column  Getter. (AppServiceGroupVO)
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * column  Setter. (AppServiceGroupVO)
     */
    public void setPhysicalName( String physicalName) {
        this.physicalName=physicalName ;
    }

    /**
     * column  Getter. (AppServiceGroupVO)
     */
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * column  Setter. (AppServiceGroupVO)
     */
    public void setLogicalName( String logicalName) {
        this.logicalName=logicalName ;
    }



    public Object get(int iIndex) {
        switch (iIndex)
        {
        case 0:
            return getResourceId();
        case 1:
            return getPhysicalName();
        case 2:
            return getLogicalName();
        default:
            return _get(iIndex);
        }
    }

    public void set( int iIndex, Object value ) {
        switch (iIndex)
        {
          case 0:
          		// The cast throws ClassCastException if value is not a String, while null passes
          		// through and clears the column; the other two cases behave the same way.
          		setResourceId((String)value);
              break;
          case 1:
          		setPhysicalName((String)value);
              break;
          case 2:
          		setLogicalName((String)value);
              break;
          default:
          	_set(iIndex, value);
        }

    }    
    public AbstractVO[] newVO(int i) {
        // Typed array for code that fills results by position; its elements start as null.
        return new AppServiceGroupVO[i];
    }

}
