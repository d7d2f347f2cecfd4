/*
 * Static query helpers for the test server, each following the same three steps: switch the
 * argument VO to map binding, load a named SQL statement through SQLResource, and run it with a
 * new GeneralDAO through a ResultMgr parser built from a blank result object. The type of that
 * blank object sets what the select yields, and the method casts to that type. The result is a
 * single TestContentVO, RscInfoVO or AppServiceGroupVO, or an RscInfoVL list. Errors from loading
 * or running the statement propagate to the caller as Exception.
 */
package com.renmeno.proobject.testserver.commonbo.util.db.das;

import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.testserver.commonbo.act.dbio.ent.AppServiceGroupVO;
import com.renmeno.proobject.testserver.commonbo.act.dbio.ent.RscInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.testserver.commonbo.act.dbio.ent.TestContentVO;

public class TestDAS implements BusinessObject {

public static TestContentVO selectXmlFile(AbstractVO aVO) throws Exception {
    // setMapBind(true) is applied to the caller's own object before the statement runs.
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectXmlFile");
    // The cast matches the type of the template given to getParser; pairing a template with a
    // different cast type would throw ClassCastException.
    return (TestContentVO)new GeneralDAO().select(ResultMgr.getParser(new TestContentVO()), sSql, aVO);
}

public static TestContentVO selectJavaFile(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectJavaFile");
    return (TestContentVO)new GeneralDAO().select(ResultMgr.getParser(new TestContentVO()), sSql, aVO);
}
/**
 * Same pattern with an RscInfoVO template, returning one resource-info row.
 */
public static RscInfoVO selectSoMetaPath(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectSoMetaPath");
    return (RscInfoVO)new GeneralDAO().select(ResultMgr.getParser(new RscInfoVO()), sSql, aVO);
}
public static RscInfoVO selectDtoMetaPath(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectDtoMetaPath");
    return (RscInfoVO)new GeneralDAO().select(ResultMgr.getParser(new RscInfoVO()), sSql, aVO);
}
/**
 * An RscInfoVL template is passed here instead of a single row, and the result is cast to the list
 * type RscInfoVL.
 */
public static RscInfoVL selectApp(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectApp");
    return (RscInfoVL)new GeneralDAO().select(ResultMgr.getParser(new RscInfoVL()), sSql, aVO);
}
public static RscInfoVL selectSg(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectSg");
    return (RscInfoVL)new GeneralDAO().select(ResultMgr.getParser(new RscInfoVL()), sSql, aVO);
}
/**
 * The three methods returning AppServiceGroupVO differ only in their statement key, and each
 * result carries RESOURCE_ID, PHYSICAL_NAME and LOGICAL_NAME.
 */
public static AppServiceGroupVO selectAppWithId(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectAppWithId");
    return (AppServiceGroupVO)new GeneralDAO().select(ResultMgr.getParser(new AppServiceGroupVO()), sSql, aVO);
}
public static AppServiceGroupVO selectAppWithName(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectAppWithName");
    return (AppServiceGroupVO)new GeneralDAO().select(ResultMgr.getParser(new AppServiceGroupVO()), sSql, aVO);
}
public static AppServiceGroupVO selectSgWithName(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectSgWithName");
    return (AppServiceGroupVO)new GeneralDAO().select(ResultMgr.getParser(new AppServiceGroupVO()), sSql, aVO);
}
public static RscInfoVL selectAppSgIds(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectSg");
    return (RscInfoVL)new GeneralDAO().select(ResultMgr.getParser(new RscInfoVL()), sSql, aVO);
}
public static RscInfoVL selectSo(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectSo");
    return (RscInfoVL)new GeneralDAO().select(ResultMgr.getParser(new RscInfoVL()), sSql, aVO);
}
public static RscInfoVO selectXmlMetaPath(AbstractVO aVO) throws Exception {
    aVO.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.testserver.commonbo.util.db.sql.tibero.selectXmlMetaPath");
    return (RscInfoVO)new GeneralDAO().select(ResultMgr.getParser(new RscInfoVO()), sSql, aVO);
}

}
