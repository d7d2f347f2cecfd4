package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.util.regex.Pattern;

/**
 * <pre>
 * 
 * 시스템 Assist DAS
 * </pre>
 */
public class AssistDAS {
	
	/** SQLPkg */
	private static String sSqlPkg = PkgResource.getSQLPkg("commonbo");
	
	/** IN 절 값 목록 형식 (숫자 또는 따옴표 문자열 리터럴의 콤마 구분 목록) */
	private static final String IN_VALUE = "(?:'(?:[^'\\\\]|'')*'|-?[0-9]+(?:\\.[0-9]+)?)";
	/**
	 * Accepts one or more comma-separated values, each either a single-quoted literal or a number
	 * with optional sign and decimals. For example "1, 'A', -2.5" and "'O''Brien'" match, while ""
	 * and "1,,2" do not.
	 */
	private static final Pattern IN_LIST_PATTERN = Pattern.compile("\\s*" + IN_VALUE + "\\s*(?:,\\s*" + IN_VALUE + "\\s*)*");
	
	/**
	 * IN 절 값 목록 형식 확인
	 * 
	 * @param sList
	 * @return String
	 */
	private static String checkInList(String sList) {
		// The list is spliced into the SQL as raw text, so null or any text outside the pattern is
		// rejected. Input that passes is returned unchanged.
		if(sList == null || !IN_LIST_PATTERN.matcher(sList).matches()) {
			throw new IllegalArgumentException("Invalid RESOURCE_ID list");
		}
		return sList;
	}
	
	/**
	 * 배포이력목록 조회
	 * 
	 * @param paramVo
	 * @return ResourceNodeVL
	 * @throws Exception
	 */
	public static ResourceNodeVL selectPublishHistoryList(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);	//바인드 처리용 MAP 설정
		String sSql = SQLResource.load(sSqlPkg + "selectPublishHistoryList");

		return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}
	
	/**
	 * 배포자원목록 조회
	 * 
	 * @param paramVo
	 * @return ResourceNodeVL
	 * @throws Exception
	 */
	public static ResourceNodeVL selectPublishResourceList(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);	//바인드 처리용 MAP 설정
		String sSql = SQLResource.load(sSqlPkg + "selectPublishResourceList");

		return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}
	
	/**
	 * 전체 배포자원목록 조회
	 * 
	 * @param paramVo
	 * @return ResourceNodeVL
	 * @throws Exception
	 */
	public static ResourceNodeVL selectPublishResourceAllList(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);	//바인드 처리용 MAP 설정
		String sSql = SQLResource.load(sSqlPkg + "selectPublishResourceAllList");

		return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}
	
	/**
	 * CRUD(UD) 자원별 실행 이력 목록 조회
	 * 
	 * @param paramVo
	 * @return ResourceNodeVL
	 * @throws Exception
	 */	
	public static ResourceNodeVL selectCrudOperationList(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);	//바인드 처리용 MAP 설정
		String sSql = SQLResource.load(sSqlPkg + "selectCrudOperationList");
		
		return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}
	
	/**
	 * CRUD(UD) 자원별 실행 TABLE 목록 조회
	 * 
	 * @param paramVo
	 * @return ResourceNodeVL
	 * @throws Exception
	 */	
	public static ResourceNodeVL selectCrudTableList(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);	//바인드 처리용 MAP 설정
		String sSql = SQLResource.load(sSqlPkg + "selectCrudTableList");
		
		return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}
	
	/**
	 * CRUD 매트릭스 조회
	 * 
	 * @param paramVo
	 * @return ResourceNodeVL
	 * @throws Exception
	 */	
	public static ResourceNodeVL selectCrudMatrix(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);	//바인드 처리용 MAP 설정
		// The query text must contain the ::resourceId placeholder, and both branches below
		// replace it.
		String sSql = SQLResource.load(sSqlPkg + "selectCrudMatrix");
		
		// RESOURCE ID LIST
		if(CommUtil.isNull(paramVo.get("RESOURCE_ID")).equals("")) {
			// With no RESOURCE_ID the placeholder becomes an always-true condition, so the WHERE
			// clause stays valid and no rows are filtered out.
			sSql = CommUtil.replaceAll(sSql, "::resourceId", "1 = 1");
		}
		else {
			// RESOURCE_ID is inserted as literal SQL rather than bound, which is why it goes
			// through checkInList first.
			sSql = CommUtil.replaceAll(sSql, "::resourceId", "RESOURCE_ID IN (" + checkInList(String.valueOf(paramVo.get("RESOURCE_ID"))) + ")");			
		}
		
		return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}
	
}
