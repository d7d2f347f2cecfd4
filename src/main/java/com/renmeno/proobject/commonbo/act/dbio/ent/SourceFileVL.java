/*
 * List of SourceFileVO that can turn itself into bytes through SystemUtil.serialize and be rebuilt
 * from those bytes by its byte-array constructor. The two form a round trip for storing a whole
 * file set as one binary value.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.Serializable;
import java.util.ArrayList;

public class SourceFileVL extends ArrayList<SourceFileVO> implements Serializable, BusinessObject 	{

	private static final long serialVersionUID = -4216519320620078926L;
	
	public SourceFileVL()	{super();	}	
	/**
	 * A null or empty input gives an empty list. Otherwise the bytes must deserialize to a
	 * SourceFileVL, or the cast throws ClassCastException. A null result leaves the list empty,
	 * and a list that is found has its items copied in.
	 */
	public SourceFileVL(byte[] poBinary)	{
		super(1);
		if(poBinary == null || poBinary.length == 0) return;
		
		SourceFileVL resultVl = (SourceFileVL) SystemUtil.deserialize(poBinary);
		if(resultVl != null) addAll(resultVl);
		
		return;
	}

	public SourceFileVO getItem(int piIdx)	{ return get(piIdx);	}
	public byte[]	getBytes()	{ return SystemUtil.serialize(this);	}
}
