package com.renmeno.proobject.commonbo.util.db.ent;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.Serializable;

/**
 * VL 형태로 구현한 클래스 입니다.
 *
 *
 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVL
 * @see com.renmeno.proobject.commonbo.util.db.ent.GeneralVO
 * @see com.renmeno.proobject.commonbo.util.db.ent.GeneralMapVO
 */
public class GeneralVL extends AbstractVL implements BusinessObject, Serializable {

    /** Serial Version UID. */
    private static final long serialVersionUID = -8200789061921561787L;

    /**
     * VL이 담을 데이터의 종류 상수. TYPE_MAP : VL이 MapVO를 담을 경우 TYPE_VO : VL이 VO를 담을
     * 경우 TYPE_LIST : VL이 ArrayList를 담을 경우 TYPE_ARRAY : VL이 배열을 담을 경우
     */
    public static int TYPE_MAP = 0, TYPE_VO = 1, TYPE_LIST = 2, TYPE_ARRAY = 3;

    /** VL에 저장할 데이터 종류 (기본값은 TYPE_VO에 해당하는 1) */
    private int iContentsType = 1;

    /** Default Constructor. */
    public GeneralVL() {}

    /**
     * 입력할 데이터의 타입을 설정하여 생성.
     *
     * @param piDataType 데이터의 타입
     */
    public GeneralVL(int piDataType) {
        // Any int is accepted. The type code is only stored and does not limit what add() will
        // take.
        iContentsType = piDataType;
    }

    /**
     * VL이 담을 데이터의 종류 정보를 돌려줍니다.
     *
     * @return VL이 담을 데이터의 종류 정보
     * @see #setDataType(int)
     */
    public int getDataType() {
        return iContentsType;
    }

    /**
     * VL이 담을 데이터의 종류 정보를 설정합니다.
     *
     * @see #getDataType()
     *
     * @param piDataType VL이 담을 데이터의 종류
     */
    public void setDataType(int piDataType) {
        // Changing the type does not touch items that are already held.
        iContentsType = piDataType;
    }

    /**
     * 주어진 데이터 종류로 새 VL을 생성합니다.
     *
     * @return GeneralVL 클래스를 반환합니다.
     */
    public AbstractVL tempVL(int piDataType) {
        // The no-argument tempVL(), which copyVL uses, always produces the default TYPE_VO list.
        return new GeneralVL(piDataType);
    }

    /**
     * 새 VL을 생성합니다.
     */
    public AbstractVL tempVL() {
        return new GeneralVL();
    }

    /**
     * 새 VO를 생성합니다.
     *
     * @return GeneralVO를 반환합니다.
     */
    public AbstractVO tempVO() {
        // The new VO comes from the no-argument constructor, so it starts with no fields and
        // iOrgSize 0.
        return new GeneralVO();
    }

    /**
     * VL형태 Array를 생성합니다.
     *
     * @param count VL배열크기
     */
    public AbstractVL[] newVL(int count) {
        // The slots are null. Callers create each VL themselves.
        return new GeneralVL[count];
    }
}
