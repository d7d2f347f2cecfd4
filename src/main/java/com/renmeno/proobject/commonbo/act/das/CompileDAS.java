package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

public class CompileDAS {
	/** SQLPkg */
	private static String sSqlPkg = PkgResource.getSQLPkg("wassvr");
	
	/**
	 * 컴파일 소스 파일정보 등록
	 * 
	 * @param paramVo
	 * @return
	 * @throws Exception
	 */
	public static int insertCompileSourceFile(AbstractVO paramVo) throws Exception {		
		// Map binding is switched on before the statement runs, as in the other DAS classes.
		paramVo.setMapBind(true);
		String sSql = SQLResource.load(sSqlPkg + "insertCompileSourceFile");

		// Returns the int result of GeneralDAO.insert unchanged.
		return new GeneralDAO().insert(sSql, paramVo);
	}

	/**
	 * 컴파일 에러 파일정보 수정
	 * 
	 * @param paramVo
	 * @return
	 * @throws Exception
	 */
	public static int updateCompileSourceErrorFile(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);
		String sSql = SQLResource.load(sSqlPkg + "updateCompileSourceErrorFile");

		return new GeneralDAO().update(sSql, paramVo);
	}

	/**
	 * 컴파일 XML 파일정보 수정
	 * 
	 * @param paramVo
	 * @return
	 * @throws Exception
	 */
	public static int updateCompileSourceXMLFile(AbstractVO paramVo) throws Exception {		
		paramVo.setMapBind(true);
		String sSql = SQLResource.load(sSqlPkg + "updateCompileSourceXMLFile");

		return new GeneralDAO().update(sSql, paramVo);
	}
}
