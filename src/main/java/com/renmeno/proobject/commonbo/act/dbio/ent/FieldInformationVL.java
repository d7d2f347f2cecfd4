package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * ClassName : FieldInformationVL <br>
 * 화면ID로 부터 Method Name을 추출해서 해당 Method의 parameter 끝까지 아래처럼 field정보를 VL형태로 추출함
 * 
 * | METHOD_NAME    | FIELD_NAME | FIELD_TYPE | TYPE        | PARAMETER      |
 * | execQueryAdmReqStatusInfo | reqList    | reqList    | ArrayList|  PARAMETER   |
 * | execQueryAdmReqStatusInfo | reqName    | reqName    | String   |  PARAMETER    |
 * | execQueryAdmReqStatusInfo | dummy21    | reqList    | VO, Unknown   |           |
 * | execQueryAdmReqStatusInfo | dummy25    | integer    | int      |   PARAMETER      |
 */
public class FieldInformationVL extends AbstractVL implements	BusinessObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * Public no-argument constructor; tempVL() below relies on it to build an empty list of the
	 * same type.
	 */
	public FieldInformationVL() {
	}

	/**
	 * This method is used to get a FieldInformationVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		// Row factory: each call returns a fresh FieldInformationVO, one row per field as in the
		// table above.
		return new FieldInformationVO();
	}
	/**
	 * This method is used to get a FieldInformationVL instance.
	 * 
	 * @return tempVO AbstractVL
	 */
	public AbstractVL tempVL() {
		return new FieldInformationVL();
	}

	/**
	 * This method is used to get array of FieldInformationVL.
	 * 
	 * @param iSize int
	 * @return FieldInformationVL[] abstractVL
	 */
	public AbstractVL[] newVL(int iSize) {
		// All slots start as null; a negative iSize throws NegativeArraySizeException.
		return new FieldInformationVL[iSize];
	}}
