package com.renmeno.proobject.commonbo.util.db.ent;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.Serializable;

/**
 * <pre>
 * VO가 DB의 스키마에서 규정한 컬럼 형태의 1:1 매핑 형태를 가지지 않는 동적으로 변하는 데이터를 가지고 있도록 작성한 것이
 * GeneralVO 클래스이다. GeneralVO에 대한 객체 생성은 다중 생성자를 이용해서 간단히 가능하다.
 * </pre>
 *
 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO
 * @see com.renmeno.proobject.commonbo.util.db.ent.GeneralVL
 */
public class GeneralVO extends AbstractVO implements BusinessObject, Serializable {
    /** VO 기본 생성자 */
    public GeneralVO() {
        super();
    }

    /**
     * VO 생성자(주어진 크기만큼 필드를 추가함.)
     *
     * @param size VO 사용 컬럼 수
     */
    public GeneralVO(int size) {
        // The no-argument super keeps iOrgSize at 0, so every field added below lives in lstData.
        super();
        // The size entries added here have "" names and types until setFieldInfo or set(String,
        // Object) fills them in.
        resizeField(size);
    }

    /**
     * VO 생성자
     *
     * @param piSize VO 사용 컬럼 수
     * @param psFieldName VO 사용 컬럼 명칭
     * @param pbyteDataType VO 사용 데이터 타입
     * @param piPrimaryKey VO 사용 PK 컬럼 정보
     */
    public GeneralVO(int piSize, String[] psFieldName, byte[] pbyteDataType, int[] piPrimaryKey) {
        super(piSize, psFieldName, pbyteDataType, piPrimaryKey);
    }

    /**
     * VO필드에 접근할때 사용하는 함수입니다.
     *
     * @param piIdx Field Index
     */
    public Object get(int piIdx) {
        // For index iOrgSize or above, _get reads lstData directly.
        return _get(piIdx);
    }

    /**
     * Primary Key 여부를 반환합니다. 항상 false입니다.
     *
     * @param index 체크할 필드의 index
     */
    public boolean isPrimaryKey(int index) {
        // Always false, even when PK indices were passed to the constructor. getPKSize and
        // toArrayByPk still use that array.
        return false;
    }

    /**
     * VO필드에 값을 설정할때 사용하는 함수입니다.
     *
     * @param piIdx Field Index
     * @param poValue 데이터
     */
    public void set(int piIdx, Object poValue) {
        // _set only replaces a slot that already exists. New fields are added through set(String,
        // Object).
        _set(piIdx, poValue);
    }

    /**
     * 새 GeneralVL을 생성합니다.
     */
    public AbstractVL tempVL() {
        return new GeneralVL();
    }

    /**
     * 새 GeneralVO를 생성합니다.
     */
    public AbstractVO tempVO() {
        return new GeneralVO();
    }

    /**
     * @param cloneCount 생성할 VO 배열 크기
     */
    public AbstractVO[] newVO(int cloneCount) {
        // The array slots are null until the caller fills them.
        return new GeneralVO[cloneCount];
    }
}
