package com.renmeno.proobject.commonbo.util.db.ent;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * AbstractVL이라는 클래스 이름 답게 이 클래스는 AbstractVO 타입의 다른 BO를 취급하는 클래스입니다. 클래스 설계의 주 목적은 PoServiceProxy를 통해
 * 넘어오거나 혹은 호출된 서버가 요청 서버로 반환할 때 AbstractVO 타입의 여러 BO를 전송하기 위함이지만 특수한 경우에는 AbstractVO가 아닌 다른
 * 데이터도 저장이 가능합니다. AbstractVL을 상속하는 클래스를 따로 만들어야 하며, tempVO()와 tempVL()을 구현해야 합니다.
 *
 * @see com.renmeno.proobject.commonbo.util.db.ent.GeneralVL
 */

public abstract class AbstractVL extends ArrayList<Object> implements BusinessObject, Serializable {

    /** Serial Version UID. */
    private static final long serialVersionUID = -1409819816987381401L;

    /**
     * 해당 위치에 있는 BO를 반환합니다. AbstractVO가 아닌 다른 데이터를 저장한 경우엔 VL에서 꺼낸 다음 해당 타입으로 Casting해서 사용합니다.
     */
    public Object getItem(int piIdx) {
        return get(piIdx);
    }

    /**
     * 해당 위치에 있는 BO 내의 해당 위치의 데이터값을 반환합니다.
     *
     * @param indexVo 객체 내부 위치
     * @param itemIndex VO 내의 데이터 위치
     * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#print(int)
     */
    public Object getValue(int indexVo, int itemIndex) {
        // The cast fails with ClassCastException when the item is not an AbstractVO; a null item
        // gives "" instead of null.
        AbstractVO vo = (AbstractVO) get(indexVo);
        if (vo == null) return "";
        return vo.print(itemIndex);
    }

    /**
     * 해당 위치에 있는 BO 내의 해당 필드명이 가진 데이터 값을 반환합니다. AbstractVO가 아닌 다른 데이터를 가졌을 경우엔 getItem()으로
     * 데이터를 받은 다음 필요에 따라 직접 형변환을 해줍니다.
     *
     * @param indexVo 객체 내부 위치
     * @param itemKey VO의 필드명(컬럼명)
     * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#print(String)
     */
    public Object getValue(int indexVo, String itemKey) {
        AbstractVO vo = (AbstractVO) get(indexVo);
        if (vo == null) return "";
        return vo.print(itemKey);
    }

    /**
     * 위의 로직과 동일하나 필드명에 해당하는 Item값만 String으로 출력합니다.
     *
     * @param indexVo 객체 내부 위치
     * @param itemKey VO의 필드명(컬럼명)
     * @param format 출력 형식
     * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#print(String, String)
     */
    public Object getValue(int indexVo, String itemKey, String format) {
        AbstractVO vo = (AbstractVO) get(indexVo);
        if (vo == null) return "";
        return vo.print(itemKey, format);
    }

    /**
     * @param pvlTarget
     */
    public void copyVL(AbstractVL pvlTarget) {
        if (pvlTarget == null) pvlTarget = tempVL();
        // Items are appended after whatever the target already holds. The same object references
        // are shared, so the VOs themselves are not cloned.
        pvlTarget.addAll(this);
    }

    /**
     * VL의 데이터를 보기좋게 출력합니다. 각 아이템의 toString()을 호출합니다.
     */
    public String toString() {
        StringBuilder sbBuff = new StringBuilder("\n" + this.getClass().getName() + "\n");
        for (int i = 0; i < size(); i++) {
            // Each item is shown through its own toString(). A null item prints as "null", which
            // comes from string concatenation.
            sbBuff.append("\n " + i + "item value :" + getItem(i) + "\n");
        }
        return sbBuff.toString();
    }

    /**
     * VL에 저장될 VO 클래스를 반환합니다. (상속 필요)
     *
     * @return 해당 클래스를 return
     */
    public abstract AbstractVO tempVO();

    /**
     * Implementations return a new, empty VL of the concrete type. copyVL calls this when it is
     * given a null target.
     */
    public abstract AbstractVL tempVL();

    /**
     * Every slot of the returned array is null until the caller fills it.
     */
    public abstract AbstractVL[] newVL(int count);
}
