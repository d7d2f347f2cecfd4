package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Class Name : HistoryInfoVL  <p/>
 */
public class HistoryInfoVL extends AbstractVL implements BusinessObject{

    private static final long serialVersionUID = -1391415437065269517L;

    /**
     * Public no-argument constructor; tempVL() below relies on it to build an empty list of the
     * same type.
     */
    public HistoryInfoVL() {
	}

	/**
	 * This method is used to get a HistoryInfoVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		// Row factory: each call returns a fresh HistoryInfoVO.
		return new HistoryInfoVO();
	}
	/**
	 * This method is used to get a HistoryInfoVL instance.
	 * 
	 * @return tempVO AbstractVL
	 */
	public AbstractVL tempVL() {
		return new HistoryInfoVL();
	}

	/**
	 * This method is used to get array of HistoryInfoVL.
	 * 
	 * @param iSize int
	 * @return HistoryInfoVL[] abstractVL
	 */
	public AbstractVL[] newVL(int iSize) {
		// All slots start as null; a negative iSize throws NegativeArraySizeException.
		return new HistoryInfoVL[iSize];
	}	
}
