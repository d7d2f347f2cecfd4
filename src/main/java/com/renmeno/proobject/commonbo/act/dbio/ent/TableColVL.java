/*
 * Collects TableColVO rows in its own list. add appends them in call order, and getContents
 * returns that same live list rather than a copy. The factory methods produce an empty TableColVO,
 * an empty TableColVL, or a TableColVL[] of null slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.util.ArrayList;
import java.util.List;

// DB Table 정보를 전송하는 VL
public class TableColVL extends AbstractVL implements BusinessObject {
	/**
	 * Raw list that accepts duplicates and null rows alike.
	 */
	private List tableColVL = new ArrayList();

	private static final long serialVersionUID = -4410340163570084217L;

	public void add(TableColVO vo) {
		tableColVL.add(vo);
	}

	public List getContents() {
		return tableColVL;
	}

	public AbstractVO tempVO() {
		return new TableColVO();
	}

	public AbstractVL tempVL() {
		return new TableColVL();
	}

	public AbstractVL[] newVL(int count) {
		return new TableColVL[count];
	}

}
