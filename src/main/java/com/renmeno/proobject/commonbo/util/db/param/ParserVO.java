/*
 * Rewrites the named labels of SQL using the fields of a map-bind AbstractVO, and returns the
 * values to bind as an array in placeholder order. Each field's ::name label is replaced by a
 * literal, and each :name label becomes a #{nnnn} marker whose number points into alValues. Any
 * leftover ::word is replaced by an empty literal. A final scan turns the markers into ? and
 * collects the matching values, in SQL text order, into the returned array.
 */
package com.renmeno.proobject.commonbo.util.db.param;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * VO 에 있는 멤버 이름과 다른 이름을 SQL 에서 사용하는 경우 VO 의 값과 이름을 매칭해 주기 위한 Business Object<br>
 * SQL 에 1. ::이름 형태로 사용된 곳은 멤버 변수를 검색해서 매칭되는 이름의 값으로 대체<br>
 * 2. :이름 형태로 사용된 곳은 멤버 변수를 KEY 로 설정해서 Parameter 의 위치에 해당되는 순서대로 대입된다.
 */
public class ParserVO implements BusinessObject, CommVar {

	static ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * 값을 매칭한다. <br>
	 * SQL 에 1. ::이름 형태로 사용된 곳은 멤버 변수를 검색해서 매칭되는 이름의 값으로 대체<br>
	 * 2. :이름 형태로 사용된 곳은 멤버 변수를 KEY 로 설정해서 Parameter 의 위치에 해당되는 순서대로 대입된다.
	 * 
	 * @param psbOrgSQL
	 *            DB Agent SQL
	 * @param poParam
	 *            설정될 Parameter
	 * @return
	 * @throws SQLException
	 */
	public static Object parse(StringBuilder psbOrgSQL, Object poParam) throws SQLException {

		// A VO that is not map-bind is returned unchanged and the SQL is not touched, so
		// DBParamMgr then binds it by field position.
		if (!((AbstractVO) poParam).isMapBind()) {
			return poParam;
		}

		AbstractVO voParam = (AbstractVO) poParam;

		ArrayList<Object> alValues = new ArrayList<Object>();

		// 넘어온 데이터 타입은 VO
		ArrayList<Object> alRetParam = new ArrayList<Object>();

		int iIndex = 0;
		int iCount = 0;
		int iCount1 = 0;
		String sKeyStr = "";
		String replaceStr = "";

		int dataType;

		String sOrgSQL = psbOrgSQL.toString();
		String fieldName;

		logger.finest("*************************************");
		logger.finest(new StringBuilder("parseValueInfo : \n").append(voParam.toString()).toString());
		logger.finest("*************************************");

		for (int i = 0; i < voParam.size(); i++) {
			fieldName = voParam.getFieldName(i);

			// ::name is processed before :name because :name is a substring of ::name, and
			// replacing :name first would break the double-colon label.
			sKeyStr = new StringBuilder("::").append(CommUtil.toMethodName(fieldName)).toString(); // ::이름 을 검색
			iIndex = sOrgSQL.indexOf(sKeyStr);

			dataType = voParam.getDataType(i);

			logger.finest(new StringBuilder(String.valueOf(fieldName)).append("'s data type :").append(dataType).toString());
			if (iIndex != -1) {
				if (voParam.get(i) != null) {
					// 데이터 타입이 0, 11, 15 이거나 값이 숫자/논리형이 아닌 경우 '' 로 감싼다. (작은따옴표는 이스케이프)
					if (0 == dataType || 11 == dataType || 15 == dataType
							|| !(voParam.get(i) instanceof Number || voParam.get(i) instanceof Boolean)) {
						replaceStr = new StringBuilder("'").append(voParam.get(i).toString().replace("'", "''")).append("'").toString();
					} else
						replaceStr = new StringBuilder().append(voParam.get(i).toString()).toString();
				} else
					replaceStr = "''";
				sOrgSQL = CommUtil.replaceAllByRE(sOrgSQL, sKeyStr, replaceStr);
				iCount1++;
			}

			sKeyStr = new StringBuilder(":").append(CommUtil.toMethodName(voParam.getFieldName(i))).toString(); // :이름 을 검색
			iIndex = sOrgSQL.indexOf(sKeyStr);
			// Only matched fields are added to alValues, and iCount counts matches, so the marker
			// number is always the index of that field's value in alValues.
			if (iIndex != -1) {
				alValues.add(voParam.get(i));
				sOrgSQL = CommUtil.replaceAllByRE(sOrgSQL, sKeyStr,
												  new StringBuilder("#{").append(CommUtil.lPadZero(iCount, 4)).append("}").toString());
				iCount++;
			}
		}
		/* sql statement 에서 '::'로 표시되는 변수를 공백처리 한다. */
		int startIndex = 0, endIndex;
		// Any ::word left without a matching field becomes ''; for example, x = ::foo_1 and
		// becomes x = '' and. A word runs over letters, digits and underscores.
		while ((startIndex = sOrgSQL.indexOf("::")) >= 0) {
			endIndex = startIndex + 2;
			while (endIndex < sOrgSQL.length()
					&& (Character.isLetterOrDigit(sOrgSQL.charAt(endIndex)) || sOrgSQL.charAt(endIndex) == '_')) {
				endIndex++;
			}
			sOrgSQL = new StringBuilder(sOrgSQL.substring(0, startIndex)).append("''").append(sOrgSQL.substring(endIndex)).toString();
		}

		// The SQL is still written back in this case, because the :: cleanup above may have
		// changed it.
		if (iCount == 0 && iCount1 == 0) { // 라벨이 없는 경우 그냥 정상적으로 리턴
			psbOrgSQL.setLength(0);
			psbOrgSQL.append(sOrgSQL);
			return alRetParam.toArray();
		}

		sKeyStr = "#{";
		iIndex = sOrgSQL.indexOf(sKeyStr);
		psbOrgSQL.setLength(0);
		while (iIndex != -1) {
			// Each marker's four digits select the value, and a field whose :name label appears
			// twice is bound twice.
			iCount = Integer.parseInt(sOrgSQL.substring(iIndex + 2, iIndex + 6));
			psbOrgSQL.append(sOrgSQL.substring(0, iIndex)); // #{nnnn} 앞의 스트링까지 append
			psbOrgSQL.append("?");
			sOrgSQL = sOrgSQL.substring(iIndex + 7); // #{nnnn} 뒤의 스트링을 추출

			iIndex = sOrgSQL.indexOf(sKeyStr);
			alRetParam.add(alValues.get(iCount));
		}
		psbOrgSQL.append(sOrgSQL); // 나머지 string append
		return alRetParam.toArray(); // 컬렉션을 배열로 변환
	}
}
