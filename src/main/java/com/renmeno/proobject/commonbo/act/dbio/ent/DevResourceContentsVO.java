/*
 * Holds one row of a four-column record keyed by RESOURCE_ID, whose other columns carry byte
 * arrays. CONTENT is kept in one of two forms: setContent stores gzip bytes as given and wraps any
 * other bytes in a SourceFileVL. getContent returns whichever form is held, and getContentVL
 * unzips on demand. get and set route column indices to these accessors for the AbstractVO base.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.zip.GZIPUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.IOException;

public class DevResourceContentsVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = -7820070528460774392L;

	public static final int RESOURCE_ID    = 0;
    public static final int META           = 1;
    public static final int CONTENT        = 2;
    public static final int SO_EXECUTOR    = 3;

    public static final int     iSize = 4;
    public static final String[] sFieldName = {
    	"RESOURCE_ID",
    	"META",
    	"CONTENT",
    	"SO_EXECUTOR"
    	};
    public static final int[] iPrimaryKey = {0};
    public static final byte[] byteFieldType = {
    	11,
    	26,
    	26,
    	26
    };
	public static final String[] sIsPrimaryKey = {
		"y", "n", "n", "n",
		""
	} ;

    private String resourceId;
    private byte[] meta;
    /**
     * At most one of contentVL and zippedContent is non-null at any time. The constructor,
     * setContent and setContentVL each clear the other field whenever they set one.
     */
    private SourceFileVL contentVL;
    private byte[] zippedContent;
    private byte[] soExecutor;

    public DevResourceContentsVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);

        this.resourceId = null;
        this.meta = null;
        this.contentVL = null;
        this.zippedContent = null;
        this.soExecutor = null;
	}

    public AbstractVO tempVO()
    {
        return new DevResourceContentsVO();
	}

	public AbstractVL tempVL()
	{
		return new DevResourceContentsVL();
	}

	public boolean isPrimaryKey(int piIdx)
	{
		return sIsPrimaryKey[piIdx].equals("y") ;
	}

    public void setResourceId(String pResourceId) {
        this.resourceId = pResourceId;
    }

    public void setMeta(byte[] pMeta) {
        this.meta = pMeta;
    }

    /**
     * Chooses the storage form from the bytes themselves. Null clears both fields. Bytes that
     * GZIPUtil.isGZIP accepts are kept compressed as given. Any other bytes are turned into a
     * SourceFileVL at once.
     */
    public void setContent(byte[] pContent)
    {
    	if (pContent == null)
    	{
    		this.zippedContent = null;
    		this.contentVL = null;
    	}
    	else if(GZIPUtil.isGZIP(pContent))
    	{
    		this.zippedContent = pContent;
    		this.contentVL = null;
    	}
    	else
    	{
    		this.zippedContent = null;
    		this.contentVL = new SourceFileVL(pContent);
    	}
    }

    /**
     * Clearing zippedContent keeps the one-form rule, so a later getContentVL returns this list
     * instead of unzipping older bytes.
     */
    public void setContentVL(SourceFileVL pContentVL) {
        this.zippedContent = null;
        this.contentVL = pContentVL;
    }

    public void setSoExecutor(byte[] soExecutor) {
		this.soExecutor = soExecutor;
	}

    public String getResourceId() {
        return this.resourceId;
    }

    public byte[] getMeta() {
        return this.meta;
    }

    /**
     * Returns the list's bytes when a list is held, otherwise the stored compressed bytes or null.
     * Callers may therefore get either gzip or plain bytes, depending on how the content was set.
     */
    public byte[] getContent()
    {
    	return (this.contentVL == null) ? this.zippedContent : this.contentVL.getBytes();
    }

    /**
     * When compressed bytes are held, this unzips them and builds a new SourceFileVL on each call,
     * with no caching. If unzipping throws IOException it falls back to contentVL, which the
     * one-form rule makes null at that point.
     */
    public SourceFileVL getContentVL()
    {
    	if (this.zippedContent != null)
    	{
    		byte[] pContent;
			try
			{
				pContent = GZIPUtil.ungzipByteArray(this.zippedContent);
	    		return new SourceFileVL(pContent);
			}
			catch (IOException e)
			{
				return this.contentVL;
			}
    	}
    	else
    	{
    		return this.contentVL;
    	}
    }

    public byte[] getSoExecutor() {
		return soExecutor;
	}

	public Object get(int piIdx)
    {
        switch (piIdx)
        {
            case RESOURCE_ID: return getResourceId();
            case META: return getMeta();
            // Goes through getContent, so CONTENT yields the compressed bytes when the row was
            // filled with gzip data.
            case CONTENT: return getContent();
            case SO_EXECUTOR: return getSoExecutor();
            default : return _get(piIdx);
        }
    }

    public void set(int piIdx, Object poValue)
    {
        switch (piIdx)
        {
            case RESOURCE_ID : setResourceId((String)poValue); break;
            case META : setMeta((byte[])poValue); break;
            case CONTENT : setContent((byte[])poValue); break;
            case SO_EXECUTOR : setSoExecutor((byte[])poValue); break;
            default : _set(piIdx, poValue);
        }
    }

    public AbstractVO[] newVO(int cloneCount)
	{
		return new DevResourceContentsVO[cloneCount];
	}
}
