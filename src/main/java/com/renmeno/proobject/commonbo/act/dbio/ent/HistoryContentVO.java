package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.zip.GZIPUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.IOException;

/**
 * Class Name : HistoryContentVO  <p/>
 *
 * Release()에 대한 VO  <p/>
 *
 */
public class HistoryContentVO extends AbstractVO implements BusinessObject{

    private static final long serialVersionUID = 6430212112314136780L;

    // AUTO GENERATION

	/**
	 * This is ordinal no. of field VERSION_ID
	 */
	public static final int VERSION_ID = 0;

	/**
	 * This is ordinal no. of field RESOURCE_ID
	 */
	public static final int RESOURCE_ID = 1;

	/**
	 * This is ordinal no. of field META
	 */
	public static final int META = 2;

	/**
	 * This is ordinal no. of field CONTENT
	 */
	public static final int CONTENT = 3;

	/**
	 * This is field Size
	 */
	public static final int iSize = 4;

	/**
	 * This array contains field names with DB field names which are contain as
	 * their real lengths.
	 */
	public static final String[] sFieldName = { "VERSION_ID", "RESOURCE_ID","META", "CONTENT" };

	/**
	 * set indexes of primary key components
	 */
	public static final int[] iPrimaryKey = { 0 };

	/**
	 * This array contains the DB type codes of the fields.
	 */
	public static final byte[] byteFieldType = { 11, 11, 26, 26};
	                                             

	/**
	 * This is an array tells which field is a key
	 */
	public static final String[] sIsPrimaryKey = { "y", "n", "n", "n"};
	// AUTO-GENERATION-END

	private String versionId = null;
	private String resourceId = null;
	/**
	 * The meta array is stored and returned as the same reference, with no copy.
	 */
	private byte[] meta       = null;
	// content kept either unpacked in contentVL or as gzip bytes in zippedContent
	private SourceFileVL contentVL = null;
	private byte[] zippedContent = null;

	/**
	 * This Public Constructor passes basic informations to AbstracVO.
	 */
	public HistoryContentVO() {
		// iPrimaryKey {0} makes VERSION_ID the only key column.
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	/**
	 * This method is used to get a HistoryContentVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		return new HistoryContentVO();
	}
	
	/**
	 * This method is used to create array of HistoryContentVO.
	 * 
	 * @param iSize
	 *            int
	 * @return HistoryContentVO[] abstractVO
	 */
	public AbstractVO[] newVO(int iSize) {
		return new HistoryContentVO[iSize];
	}	

	/**
	 * This method is used to get a HistoryContentVL instance.
	 * 
	 * @return tempVO AbstractVL
	 */
	public AbstractVL tempVL() {
		return new HistoryContentVL();
	}

	/**
	 * This method return true for key field.
	 * 
	 * @param iIdx
	 *            int
	 * @return boolean
	 */
	public boolean isPrimaryKey(int iIdx) {
		return (sIsPrimaryKey[iIdx].equals("y") ? true : false);
	}

	/**
     * @param versionId the versionId to set
     */
    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    /**
     * @param pMeta the meta to set
     */
    public void setMeta(byte[] pMeta) {
        this.meta = pMeta;
    }

    /**
     * @param pContent the content to set, gzip bytes or plain bytes
     */
    public void setContent(byte[] pContent) {
        // null clears both forms. Bytes that GZIPUtil.isGZIP recognises are kept compressed as
        // given. Anything else is wrapped in a new SourceFileVL, and any stored gzip bytes are
        // dropped.
        if ( pContent == null ) {
            this.zippedContent = null;
            this.contentVL = null;
        } else if ( GZIPUtil.isGZIP(pContent) ) {
            this.zippedContent = pContent;
            this.contentVL = null;
        } else {
            this.zippedContent = null;
            this.contentVL = new SourceFileVL(pContent);
        }
    }    

    /**
     * @param pContentVL the contentVL to set
     */
    public void setContentVL(SourceFileVL pContentVL) {
        // This drops any stored gzip bytes, since getContentVL() prefers zippedContent whenever it
        // is non-null.
        this.zippedContent = null;
        this.contentVL = pContentVL;
    }    
    
    /**
     * @return the meta
     */
    public byte[] getMeta() {
        return this.meta;
    }    	

    /**
     * @return the content
     */
    public byte[] getContent() {
        byte[] resultBytes;
        // The unpacked form wins: if contentVL is set, its bytes are returned, otherwise the gzip
        // bytes, which may be null. The result is plain or gzip depending on how the content was
        // set.
        if ( null != this.contentVL ) {
            resultBytes = this.contentVL.getBytes();
        } else {
            resultBytes = this.zippedContent;
        }
        
        return resultBytes;
    }    
    
	/**
     * @return the contentVL
     */
    public SourceFileVL getContentVL() {
        SourceFileVL sfVl;
        // The gzip bytes are decompressed on every call into a new SourceFileVL. Changes made to
        // that returned list are not stored back in this object.
        if ( this.zippedContent != null ) {
            try {
                byte[] pContent = GZIPUtil.ungzipByteArray(this.zippedContent);
                sfVl = new SourceFileVL(pContent);
            } catch (IOException e) {
                // If decompression fails, this falls back to contentVL, which may be null.
                sfVl = this.contentVL;
            }
        } else {
            sfVl = this.contentVL;
        }
        return sfVl;
    }
    

	/**
	 * This method returns the field value corresponding to the
	 * field-ordinal-no.
	 * @param iIdx int
	 * @return Object
	 */
	public Object get(int iIdx) {
		switch (iIdx) {
			case VERSION_ID:
				return getVersionId();
			case RESOURCE_ID:
				return getResourceId();
			case META:
				return getMeta();
			// CONTENT is returned in whichever form getContent() yields, plain or gzip.
			case CONTENT:
				return getContent();
			default:
				return _get(iIdx);
		}
	}
    /**
     * Method getter for Return the resourceId attribute.
     * 
     */
    public String getResourceId() {
        return this.resourceId;
    }

    /**
     * Method setter for Set the resourceId attribute.
     * 
     */
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Method getter for Return the versionId attribute.
     * 
     */
    public String getVersionId() {
        return this.versionId;
    }

	/**
	 * This method sets the value to its corresponding field.
	 * 
	 * @param iIdx
	 *            int
	 * @param oVal
	 *            Object
	 */
	public void set(int iIdx, Object oVal) {
		// The ids are cast to String and META and CONTENT to byte[], so other types throw
		// ClassCastException. CONTENT goes through setContent(), so the gzip check applies.
		switch (iIdx) {
			case VERSION_ID:
				setVersionId((String)oVal);
				break;
			case RESOURCE_ID:
				setResourceId((String)oVal);
				break;
			case META:
				setMeta ( (byte[]) oVal);
				break;
			case CONTENT:
				setContent ( (byte[]) oVal);
				break;
			default:
				_set(iIdx, oVal);
				break;
		}
	}	
}
