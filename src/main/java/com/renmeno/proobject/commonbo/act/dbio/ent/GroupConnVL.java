package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Name: GroupConnVL Table과 연결되는 VO에 대한 VL
 */
public class GroupConnVL extends AbstractVL implements BusinessObject {

    private static final long serialVersionUID = 6199617571700430500L;
    
    /**
     * get, add and size all read and write this list. An index outside 0..size()-1 makes get throw
     * IndexOutOfBoundsException.
     */
    private List<GroupConnVO> list = new ArrayList<GroupConnVO>();
    
    public GroupConnVO get(int index) {
        return list.get(index);
    }
	public void add(GroupConnVO value) {
		list.add(value);
    }
	public int size() {
	    return list.size();
	}

	public GroupConnVL() {
	}

	/**
	 * This method is used to get a GroupConnVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		// Row factory: each call returns a fresh GroupConnVO.
		return new GroupConnVO();
	}
	/**
	 * This method is used to get a GroupConnVL instance.
	 * 
	 * @return tempVO AbstractVL
	 */
	public AbstractVL tempVL() {
		return new GroupConnVL();
	}

	/**
	 * This method is used to get array of GroupConnVL.
	 * 
	 * @param iSize int
	 * @return GroupConnVL[] abstractVL
	 */
	public AbstractVL[] newVL(int iSize) {
		// All slots start as null; a negative iSize throws NegativeArraySizeException.
		return new GroupConnVL[iSize];
	}
	
}
