/*
 * Holds one stored source version: two string key fields, a metadata byte array and the content.
 * The content is kept in one of two forms, raw gzip bytes or a SourceFileVL built from plain
 * bytes, and each setter leaves at most one of them non-null. getContent returns whichever form is
 * held as bytes, while getContentVL unpacks gzip bytes into a new SourceFileVL on each call. get
 * and set route index 3 through these content methods, so reads and writes by index follow the
 * same rules.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.zip.GZIPUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.IOException;

public class DevHistoryContentsVO extends AbstractVO implements BusinessObject
/* 
 * 소스의 수정정보를 관리하기 위한 ProObject<br>
===========================================================
 */
{
	private static final long serialVersionUID = -527043577607612464L;

	/**
	 * Column indices; VERSION_ID and RESOURCE_ID together form the key.
	 */
	public static final int VERSION_ID = 0;
	public static final int RESOURCE_ID = 1;
	public static final int META = 2;
	public static final int CONTENT = 3;

	public static final int iSize = 4;
	public static final String[] sFieldName = { "VERSION_ID", "RESOURCE_ID", "META", "CONTENT" };

	public static final int iPrimaryKey[];
	static {
		iPrimaryKey = new int[2];
		iPrimaryKey[0] = VERSION_ID;
		iPrimaryKey[1] = RESOURCE_ID;
	}
	/**
	 * Type codes per column; META and CONTENT share one code and are read and written as byte[] by
	 * get and set.
	 */
	public static final byte byteFieldType[] = {
		11, 11, 26, 26 };
	
	// y인 필드가 primary key이다.
	public static final String sIsPrimaryKey[] = { "y", "y", "n", "n", ""};

	/* ======================================================= */
	private String versionId = null;
	private String resourceId = null;
	private byte[] meta = null;
	
	/**
	 * Content as a SourceFileVL; non-null only when plain bytes or a non-null SourceFileVL were
	 * set last.
	 */
	private SourceFileVL contentVL = null;
	
	/**
	 * Content as still-compressed gzip bytes; non-null only when the last setContent call received
	 * gzip data.
	 */
	private byte[] zippedContent = null;
	/* ------------------------------------------------------- */

	public DevHistoryContentsVO()
	/* ------------------------------------------------------- */
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO()
	/* ------------------------------------------------------- */
	{
		return new DevHistoryContentsVO();
	}
	public AbstractVL tempVL()
	/* ------------------------------------------------------- */
	{
		return new DevHistoryContentsVL();
	}

	public boolean isPrimaryKey(int piIdx)
	/* ------------------------------------------------------- */
	{
		return sIsPrimaryKey[piIdx].equals("y");
	}

	public void setVersionId(String pVersionId)
	/* ------------------------------------------------------- */
	{
		this.versionId = pVersionId;
	}
	
	public void setResourceId(String pResourceId)
	/* ------------------------------------------------------- */
	{
		this.resourceId = pResourceId;
	}
	
	public void setMeta(byte[] pMeta)
	/* ------------------------------------------------------- */
	{
		this.meta = pMeta;
	}
	
	/**
	 * Sorts incoming bytes by form: null clears both holders, gzip data is kept as is without
	 * unpacking, and anything else is wrapped in a new SourceFileVL. In every branch the other
	 * holder is set to null.
	 */
	public void setContent(byte[] pContent)
	/* ------------------------------------------------------- */
	{
		if(pContent == null)
		{
			this.zippedContent = null;
			this.contentVL = null;
		}
		else if (GZIPUtil.isGZIP(pContent))
		{
			//자기 자신이 zip형태이면
			this.zippedContent = pContent;
			this.contentVL = null;
		}
		else
		{
			//자기 자신이 zip형태가 아니면...
			this.zippedContent = null;
			this.contentVL = new SourceFileVL(pContent);
		}
		
	}
	
	/**
	 * Replaces the content with an already built SourceFileVL and drops any gzip bytes; passing
	 * null clears the content entirely.
	 */
	public void setContentVL(SourceFileVL pContentVL)
	{
		this.zippedContent = null;
		this.contentVL = pContentVL;
	}
	
	public String getVersionId()
	/* ------------------------------------------------------- */
	{
		return this.versionId;
	}
	
	public String getResourceId()
	/* ------------------------------------------------------- */
	{
		return this.resourceId;
	}

	public byte[] getMeta()
	/* ------------------------------------------------------- */
	{
		return this.meta;
	}
	
	/**
	 * Prefers the SourceFileVL when one is held and otherwise returns zippedContent, so the result
	 * may be compressed bytes, plain bytes or null.
	 */
	public byte[] getContent()
	/* ------------------------------------------------------- */
	{
		//자신이 가진 content를 돌려
		return (this.contentVL==null)? this.zippedContent : this.contentVL.getBytes();
	}
	
	/**
	 * Each call made while gzip bytes are held unpacks them into a fresh SourceFileVL and leaves
	 * zippedContent untouched, so repeated calls repeat the work and return different objects.
	 */
	public SourceFileVL getContentVL()
	/* ------------------------------------------------------- */
	{
		//zip으로 되어 있을 경우 해제하여 돌려
		if(this.zippedContent != null)
		{
			try
			{
				// If unpacking throws IOException, the catch returns contentVL, which the setters
				// keep null whenever zippedContent is set, so the caller gets null.
				byte[] pContent = GZIPUtil.ungzipByteArray(this.zippedContent);
				return new SourceFileVL(pContent);
			}
			catch(IOException ie)
			{
				//ungzip하다가 문제가 생기면 그냥 예전방식대로 리턴
				return this.contentVL;
			}
			
		}

		return this.contentVL;
	}
	
	/**
	 * Index 3 goes through getContent, so a read by index may give gzip bytes rather than the
	 * parsed form.
	 */
	public Object get(int piIdx)
	/* ------------------------------------------------------- */
	{
		switch(piIdx)
		{
			case VERSION_ID:
				return getVersionId();
			case RESOURCE_ID:
				return getResourceId();
			case META:
				return getMeta();
			case CONTENT:
				return getContent();
		}
		return _get(piIdx);
	}

	/**
	 * Index 3 goes through setContent, so gzip detection applies to writes by index too; a value
	 * for index 2 or 3 that is not a byte[] throws ClassCastException.
	 */
	public void set(int piIdx, Object poValue)
	/* ------------------------------------------------------- */ 
	{
		switch(piIdx)
		{
			case VERSION_ID:
				setVersionId((String)poValue);
				return;
			case RESOURCE_ID:
				setResourceId((String)poValue);
				return;
			case META:
				setMeta((byte[])poValue);
				return;
			case CONTENT:
				setContent((byte[])poValue);
				return;
		}
		_set(piIdx, poValue);
	}

	public AbstractVO[] newVO(int cloneCount)
	/* ------------------------------------------------------- */
	{
		return new DevHistoryContentsVO[cloneCount];
	}
}
