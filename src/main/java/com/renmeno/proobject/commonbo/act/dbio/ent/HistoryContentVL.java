package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Class Name : HistoryContentVL  <p/>
 */
public class HistoryContentVL extends AbstractVL implements BusinessObject{

    private static final long serialVersionUID = 3794577251533745773L;

    /**
     * Public no-argument constructor; tempVL() below relies on it to build an empty list of the
     * same type.
     */
    public HistoryContentVL() {
	}

	/**
	 * This method is used to get a HistoryContentVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		// Row factory: each call returns a fresh HistoryContentVO.
		return new HistoryContentVO();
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
	 * This method is used to get array of HistoryContentVL.
	 * 
	 * @param iSize int
	 * @return HistoryContentVL[] abstractVL
	 */
	public AbstractVL[] newVL(int iSize) {
		// All slots start as null; a negative iSize throws NegativeArraySizeException.
		return new HistoryContentVL[iSize];
	}	
}
