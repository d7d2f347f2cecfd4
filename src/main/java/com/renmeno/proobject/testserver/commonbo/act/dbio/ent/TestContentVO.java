/*
 * Row object for a six-column resource record with four String columns and two binary columns,
 * CONTENT and META. Generic code reaches the columns through get and set by index, and these route
 * to the typed accessors. CONTENT is held in one of two forms: raw gzip bytes in zippedContent, or
 * a SourceFileVL built from plain bytes. setContent and setContentVL keep at most one of the two
 * non-null. getContent returns whichever form is held, while getContentVL decompresses the gzip
 * form each time it is called.
 */
package com.renmeno.proobject.testserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.zip.GZIPUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.IOException;

public class TestContentVO extends AbstractVO implements BusinessObject  {

    private static final long serialVersionUID = 6430212112314136780L;

    //1. comment  : fieldIndex
    public final static int RESOURCE_ID=0;
    public final static int PHYSICAL_NAME=1;
    public final static int RESOURCE_TYPE=2;
    public final static int RESOURCE_PATH=3;
    public final static int CONTENT=4;
    public final static int META=5;
    //2. comment  : fieldSize
    public final static int iSize=6;
    //3. comment  : fieldName
    public static final String[] sFieldName={
        "RESOURCE_ID",//0
        "PHYSICAL_NAME",//1
        "RESOURCE_TYPE",//2
        "RESOURCE_PATH",//3
        "CONTENT",//4
        "META"//5
    };
    //4. comment  : primary key
    public static final int[] iPrimaryKey = { 0 };

    //5. comment  : fieldType
    public static final byte[] byteFieldType = {
            11, 
    		11,
    		11,
    		11,
    		26,
    		26};

    //6. comment  : isPrimaryKey
    public static final String[] sIsPrimaryKey={"y","n","n","n","n","n"};


    private String resourceId = null;
    private String physicalName = null;
    private String resourceType = null;
    private String resourcePath = null;
    private byte[] meta = null;
    /**
     * contentVL and zippedContent are two alternative stores for CONTENT; each setter clears one
     * when it fills the other, and getContentVL relies on this.
     */
    private SourceFileVL contentVL = null;
	private byte[] zippedContent = null;

    
    public TestContentVO(){
        super(iSize, sFieldName, byteFieldType,  iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return new TestContentVO();
    }

    public AbstractVL tempVL() {
        return new TestContentVL();
    }

    public boolean isPrimaryKey(int iIdx) {
        // Reads sIsPrimaryKey, so only index 0 (RESOURCE_ID) returns true, and an index of 6 or
        // more throws ArrayIndexOutOfBoundsException.
        return sIsPrimaryKey[iIdx].equals("y");
    }

    public void setMeta(final byte[] pMeta) {
    	this.meta = pMeta; 
    }
    
    /**
     * Gzipped content is kept as is; plain content is wrapped in a SourceFileVL.
     */
    public void setContent(final byte[] pContent) {
	    // A null argument clears both stores, so getContent and getContentVL then both return
	    // null.
	    if(pContent == null) {
	    	this.zippedContent = null;
	    	this.contentVL = null;
	    } else if (GZIPUtil.isGZIP(pContent)) {
			// Bytes that GZIPUtil.isGZIP accepts are kept compressed and unchanged, and
			// decompression waits until getContentVL is called.
			this.zippedContent = pContent;
			this.contentVL = null;
		} else {
			this.zippedContent = null;
		    // Any other bytes are taken as plain content and wrapped, with the gzip store cleared.
		    this.contentVL = new SourceFileVL(pContent); 
		}
	}

    /**
     * zippedContent is cleared, so getContentVL returns this value.
     */
    public void setContentVL(SourceFileVL pContentVL) {
    	this.zippedContent = null;
    	this.contentVL = pContentVL; 
    }

    public byte[] getMeta() {
		return meta;
	}

	public byte[] getContent() {
	    	// Prefers the bytes of the SourceFileVL; otherwise it returns the stored gzip bytes
	    	// still compressed, so callers get plain or compressed data depending on which setter
	    	// ran.
	    	return contentVL == null ? zippedContent : contentVL.getBytes();
	    }

	public SourceFileVL getContentVL() {
	    	if(zippedContent != null) {
				try {
					// Each call decompresses again and returns a new SourceFileVL, and the result
					// is not cached in contentVL.
					byte[] pContent = GZIPUtil.ungzipByteArray(zippedContent);
					return new SourceFileVL(pContent);
				} catch (IOException e) {
					// On a decompression failure it falls back to contentVL, which is null
					// whenever zippedContent is set, so the caller receives null.
					return contentVL;
				}
	    	} 

	    	return contentVL;
	    }


    /**
     * column  Getter. (TestContentVO)
     */
    public Object get(int iIndex) {
        switch (iIndex)
        {
        case 0:
            return getResourceId();
        case 1:
            return getPhysicalName();
        case 2:
            return getResourceType();
        case 3:
            return getResourcePath();
        case 4:
            return getContent();
        case 5:
            return getMeta();
        default:
            return _get(iIndex);
        }
    }

    /**
     * column  Getter. (TestContentVO)
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * column  Setter. (TestContentVO)
     */
    public void setResourceId( String resourceId) {
        this.resourceId=resourceId ;
    }

    /**
     * column  Getter. (TestContentVO)
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * column  Setter. (TestContentVO)
     */
    public void setPhysicalName( String physicalName) {
        this.physicalName=physicalName ;
    }

    /**
     * column  Getter. (TestContentVO)
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * column  Setter. (TestContentVO)
     */
    public void setResourceType( String resourceType) {
        this.resourceType=resourceType ;
    }

    /**
     * column  Getter. (TestContentVO)
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * column  Setter. (TestContentVO)
     */
    public void setResourcePath( String resourcePath) {
        this.resourcePath=resourcePath ;
    }

    

    /**
     * column  Setter. (TestContentVO)
     */
    public void set(int iIndex,Object oValue ) {
        switch (iIndex)
        {
          case 0:
          		setResourceId((String)oValue);
              break;
          case 1:
          		setPhysicalName((String)oValue);
              break;
          case 2:
          		setResourceType((String)oValue);
              break;
          case 3:
          		setResourcePath((String)oValue);
              break;
          case 4:
        	  	// Routes through setContent so that bytes read into the row are sorted into gzip
        	  	// or plain form; a value that is not a byte[] throws ClassCastException.
        	  	setContent((byte[])oValue);
              break;
          case 5:
        	  	setMeta((byte[])oValue);
              break;
          default:
        	  _set(iIndex, oValue); 
        }

    }    
    public AbstractVO[] newVO(int i) {
        // Typed array for generic result handling; its elements start as null.
        return new TestContentVO[i];
    }

	
}
