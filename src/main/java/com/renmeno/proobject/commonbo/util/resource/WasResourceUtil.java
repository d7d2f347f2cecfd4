/*
 * Gathers the static helpers the development server uses for resource records. Some query DEV_RSC
 * and DEV_METHOD_DEP on a connection from a new UserDAO, others fetch ids and server records
 * through ResourceWorker and ResourceDAS, and others build meta file paths from ConfigMgr
 * settings. isNewResource, convertResourceNodeVo and ifResourceContentVO all derive resource ids
 * through SystemUtil.genResourceGuid from path, physical name and type, so those three values have
 * to be settled before any of them runs. getJavaRscDep walks method dependencies by calling
 * getResourceId and getServerResourceInfo level after level, carrying one HashMap through the
 * whole walk. The convert methods copy fields between persistence VOs and transfer DTOs, and
 * several of them agree on map keys such as RESOURCE_DIV, ADD_TO_CLASSPATH and IS_CHECKOUT. The
 * only static state is one final JAXB ObjectFactory.
 */
package com.renmeno.proobject.commonbo.util.resource;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.CommentTemplateVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployResourceInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.FieldInformationVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.GroupConnVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.HistoryInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.MetaVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.MethodInformationVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetType2VO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceExtVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceIdVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.JaxbUtil;
import com.renmeno.proobject.commonbo.util.StringUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.deployserver.dto.DeployResourceInfoDTO;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceGroupDef;
import com.renmeno.proobject.devserver.dto.CommentTemplateServiceDTO;
import com.renmeno.proobject.devserver.dto.ConfigDTO;
import com.renmeno.proobject.devserver.dto.FieldInformationDTO;
import com.renmeno.proobject.devserver.dto.GroupConnDTO;
import com.renmeno.proobject.devserver.dto.HistoryInfoDTO;
import com.renmeno.proobject.devserver.dto.MetaInfoDTO;
import com.renmeno.proobject.devserver.dto.MethodInformationDTO;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourceDTO;
import com.renmeno.proobject.devserver.dto.ResourceDepDTO;
import com.renmeno.proobject.devserver.dto.ResourceDepRetDTO;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.dto.ObjectFactory;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Static helpers for development-server resources: DEV_RSC lookups, meta file paths, file
 * extensions, build flags read from VO maps, and field copies between VOs and DTOs. Converter rule
 * throughout: the Dto2Vo methods skip null and empty-string values, and the Vo2Dto methods skip
 * only null. Both write into the target passed in and return that same object, so any field that
 * is skipped keeps the target's previous value.
 */
public class WasResourceUtil {
    /**
     * Created once when the class loads and shared by every caller. Being static and final, the
     * reference never changes, and protected access lets code in this package and in subclasses
     * reach it.
     */
    protected static final ObjectFactory xmlObj = new ObjectFactory();

    /**
     * Looks up the resource type by physical name through ResourceDAS. If the lookup throws, the
     * stack trace is printed and the type is read from the empty VO created above, so the failure
     * is not passed on to the caller.
     */
    public static String getResourceExtType(String className) {
        // Stays null unless the lookup below yields a VO whose getResourceType returns a value.
        String resourceType = null;
        ResourceExtVO rscExtVo = new ResourceExtVO();
        rscExtVo.setPhysicalName(className);
        // If wasSelectResourceType returns null rather than throwing, outputVo becomes null. The
        // getResourceType call below then throws NullPointerException, and unlike a failed lookup,
        // that exception does reach the caller.
        ResourceExtVO outputVo = new ResourceExtVO();
        try {
            outputVo = ResourceDAS.wasSelectResourceType(rscExtVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rscExtVo = new ResourceExtVO();
        resourceType = outputVo.getResourceType();
        rscExtVo.setResourceType(resourceType);

        // Only the String reaches the caller. The stack trace of a failed lookup goes to standard
        // error through printStackTrace, and nothing else records that the lookup failed.
        return resourceType;
    }

    // resourcePath와 physicalName이 주어졌을 때, ResourceType을 알아오는 부분
    public static String getResourceExtType(String resourcePath, String physicalName) throws SQLException {

        String resourceType = null;
        String query = null;

        // Both query texts are built up front and one is picked below. The path-and-name form
        // narrows the match to one path. The name-only form can match the same physical name under
        // several paths. Each text ends with the suffix supplied by DBUtil.getWithUr.
        String queryNotNull = new StringBuilder(" SELECT RESOURCE_TYPE ")
            .append(" FROM DEV_RSC ").append(" WHERE RESOURCE_PATH = ? AND PHYSICAL_NAME = ? ")
            .append(DBUtil.getWithUr()).toString();

        String queryNull = new StringBuilder(" SELECT RESOURCE_TYPE ").append(" FROM DEV_RSC ")
            .append(" WHERE PHYSICAL_NAME = ? ").append(DBUtil.getWithUr()).toString();

        // Raw list of bind values handed to DBUtil.executeQuery. It holds one value for the
        // name-only query and two for the path query. For example, path "com/x" and name "Foo"
        // give [com/x, Foo], bound to RESOURCE_PATH and PHYSICAL_NAME in that order. A path of
        // only spaces counts as blank and gives [Foo].
        ArrayList hostVal = new ArrayList();
        // A null or whitespace-only path selects the name-only query; host values are added in
        // placeholder order.
        if (resourcePath == null || resourcePath.trim().equals("".trim())) {
            hostVal.add(physicalName);
            query = queryNull;
        } else {
            query = queryNotNull;
            hostVal.add(resourcePath);
            hostVal.add(physicalName);
        }

        PreparedStatement psmt = null;
        ResultSet rs = null;
        // A new UserDAO supplies the connection on every call. isNewResource and getJavaRscDep
        // obtain theirs the same way, so three separate helpers here each open their own database
        // access.
        Connection con = new UserDAO().getConnection();
        try {
            // The prepared statement, the connection, the query text and the bind list all go to
            // DBUtil.executeQuery, which returns the result set read below. Binding happens inside
            // that helper, unlike isNewResource, which binds each value itself with setString.
            psmt = con.prepareStatement(query);
            rs = DBUtil.executeQuery(psmt, con, query, hostVal);
            // Only the first row is read. When the name-only query matches several paths, the type
            // comes from whichever row the database returns first. Returns null when nothing
            // matches.
            if (rs.next()) {
                resourceType = rs.getString("RESOURCE_TYPE");
            }
        } finally {
            // If prepareStatement or executeQuery throws, rs is still null when it reaches
            // tryClose, and psmt is too when the prepare step failed. The SQLException then
            // propagates to the caller, as the throws clause declares.
            DBUtil.tryClose(rs, psmt);
        }
        // Example: path "com/x", name "Foo" and one DEV_RSC row with RESOURCE_TYPE "X" for that
        // pair give "X". With a blank path, any row named "Foo" under any path can supply the
        // type. With no matching row the result is null.
        return resourceType;
    }

    /**
     * Returns true when DEV_RSC has no row with this path, physical name and type; when the path
     * is blank, name and type alone are matched. This mutates inputVo: an existing row fills in
     * the revision if none was set, and a new resource gets a generated id if none was set.
     */
    public static boolean isNewResource(ResourceContentVO inputVo) throws Exception {
        Connection con = new UserDAO().getConnection();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Holds only the WHERE clause. The SELECT and FROM parts are put in front of it below,
        // after the blank-path decision has fixed both the clause and the bind list.
        String where = null;
        // For example, path "com/x", name "Foo" and type "X" give three values. The same input
        // with path "  " gives two, name then type, and the path column is then not compared at
        // all.
        ArrayList hostVal = new ArrayList();
        // A path that is null or only whitespace counts as blank.
        if (inputVo.getResourcePath() == null || inputVo.getResourcePath().trim().equals("".trim())) {
            where = new StringBuilder(" WHERE PHYSICAL_NAME = ? ")
                .append(" AND ").append(" RESOURCE_TYPE = ? ").toString();
            hostVal.add(inputVo.getPhysicalName());
            hostVal.add(inputVo.getResourceType());
        } else {
            where = new StringBuilder(" WHERE RESOURCE_PATH = ?")
                .append(" AND PHYSICAL_NAME = ? ").append(" AND ")
                .append(" RESOURCE_TYPE = ? ").toString();
            hostVal.add(inputVo.getResourcePath());
            hostVal.add(inputVo.getPhysicalName());
            hostVal.add(inputVo.getResourceType());
        }

        // Five columns are selected, but only REVISION is read from a matching row. The row's own
        // RESOURCE_ID is neither compared with nor copied into inputVo.
        String query = new StringBuilder(
            " SELECT RESOURCE_ID , RESOURCE_PATH, PHYSICAL_NAME, RESOURCE_TYPE, REVISION ").append(" FROM DEV_RSC ")
                .append(where).toString();
        // On DB2 only, the query gets WITH UR so it reads without waiting on uncommitted rows.
        if (ConfigUtil.get_CfgMgr_isDB2()) {
            query += " WITH UR ";
        }
        try {
            psmt = con.prepareStatement(query);
            // Every host value is bound as a String, in the order the placeholders appear in the
            // WHERE clause above.
            for (int i = 0; i < hostVal.size(); i++) {
                psmt.setString(i + 1, (String) hostVal.get(i));
            }
            // Runs directly on the statement, not through DBUtil.executeQuery as the other queries
            // in this class do, so the binding loop above is the only place the values are set.
            rs = psmt.executeQuery();
            // Only the first matching row is read. A match means the resource counts as existing,
            // whatever id that row holds. A differing RESOURCE_ID is not checked against the
            // input's id.
            if (rs.next()) {
                // A revision already on the input is kept; the stored one is copied only into an
                // empty field.
                if (inputVo.getRevision() == null) {
                    inputVo.setRevision(rs.getString("REVISION"));
                }
                // Returning inside try still runs the finally block, which closes the result set
                // and statement.
                return false;
            }
            // Reached only when no row matched. An id the caller already set is left alone even
            // though the resource is new. Otherwise the id comes from the same path, name and type
            // that were just searched for, so repeating the call with the same three values feeds
            // genResourceGuid the same arguments.
            if (inputVo.getResourceId() == null) {
                String newRscId = SystemUtil
                    .genResourceGuid(inputVo.getResourcePath(), inputVo.getPhysicalName(), inputVo.getResourceType());
                inputVo.setResourceId(newRscId);
            }
        } finally {
            DBUtil.tryClose(rs, psmt);
        }
        // A true result leaves inputVo's revision as it came in; only the id may have been filled.
        // A false result can fill the revision but never touches the id.
        return true;
    }

    /**
     * Builds the meta file path under METAS_HOME. OTHER resources use their RESOURCE_DIV as the
     * extension; all others use "xml". Null parts are concatenated as the text "null".
     */
    public static String getFileMetaFullPath(ResourceContentVO inputVo) {
        String ext = null;
        // The type is compared with equals called on the VO's value, so a null resource type
        // throws NullPointerException here before any path is built. For example, an OTHER
        // resource named "app" with RESOURCE_DIV "properties" gets a file name ending in
        // "app.properties", while every other type ends in ".xml".
        if (inputVo.getResourceType().equals(ResourceBasicType.OTHER.value())) {
            // RESOURCE_DIV is cast to String, so a value of any other class stored under that key
            // throws ClassCastException here.
            ext = (String) inputVo.get("RESOURCE_DIV");
        } else {
            ext = "xml";
        }

        // The category folder comes from ConfigUtil.getExtCategory for the resource type. In both
        // layouts below it sits directly before the resource path.
        String category = ConfigUtil.getExtCategory(inputVo.getResourceType());
        String applicationName = inputVo.getApplicationName();
        String groupName = inputVo.getGroupName();
        // METAS_HOME from the configuration wins. When it is absent, the default is the ProObject
        // home path followed directly by "resources/metas", with no separator added between them.
        // The same string is both the prefix of the result and the base handed to
        // requireWithinBase, so the prefix and the checked base never differ.
        String metaFilePath = ConfigMgr.getString("METAS_HOME", ProObjectPath.getProObjectHomePath()
            + "resources/metas");
        String fileFullPath = "";
        // The group level is left out when the application and group names are equal, both null
        // included. For example, with metas home "/m", application "app1", category "dto", path
        // "com/x" and name "Foo", group "app1" gives /m/app1/dto/com/x/Foo.xml and group "sg1"
        // gives /m/app1/sg1/dto/com/x/Foo.xml (with '/' as the separator).
        if (Objects.equals(applicationName, groupName)) {
            // ex) metas home/applicationName/category/resourcePath/fileName.extension
            fileFullPath = metaFilePath + File.separator + applicationName + File.separator + category
                + File.separator + inputVo.getResourcePath() + File.separator + inputVo.getPhysicalName() + "." + ext;
        } else {
            fileFullPath = metaFilePath + File.separator + applicationName + File.separator + groupName
                + File.separator + category + File.separator + inputVo.getResourcePath() + File.separator
                + inputVo.getPhysicalName() + "." + ext;
        }
        // The check runs after assembly, so ".." segments in any part are taken into account. A
        // resource path such as "../../x" that climbs above the metas home makes this throw
        // IllegalArgumentException instead of returning a path.
        requireWithinBase(metaFilePath, fileFullPath);
        System.out.println("fileFullPath: " + fileFullPath);
        // The returned string is the text as assembled, with any "." or ".." segments still in it.
        // Normalization happens only inside requireWithinBase, for the comparison.
        return fileFullPath;
    }

    /**
     * Both paths are made absolute against the working directory and normalized before comparing.
     * Path.startsWith matches whole name elements, so "/m2/a" does not count as inside "/m".
     */
    private static void requireWithinBase(String baseDir, String fullPath) {
        // For example, base "/m" with target "/m/app1/dto/../../../etc/x" normalizes to "/etc/x".
        // That path does not start with "/m", so the call throws. "/m/app1/./dto/Foo.xml"
        // normalizes to "/m/app1/dto/Foo.xml" and passes.
        Path base = Paths.get(baseDir).toAbsolutePath().normalize();
        Path target = Paths.get(fullPath).toAbsolutePath().normalize();
        // normalize and startsWith work on the path text alone, so neither path needs to exist on
        // disk for the check to decide.
        if (!target.startsWith(base)) {
            throw new IllegalArgumentException("resource path is outside of the metas home: " + fullPath);
        }
    }

    /**
     * ddMetaFilePath is joined to the application name with no separator, so DD_HOME (or the
     * default application meta path) has to end with one. For example, with base "/dd/" and
     * application "app1", no group gives /dd/app1/application.xml and group "sg1" gives
     * /dd/app1/sg1/servicegroup.xml. An empty or null group name selects the application file.
     */
    public static String getFileDDMetaFullPath(ResourceContentVO inputVo, String applicationName, String serviceGroupName) {
        // DD_HOME from the configuration is used when set, otherwise
        // ProObjectPath.getApplicationMetaPath(). Either way it serves as a plain string prefix in
        // front of the application name.
        String ddMetaFilePath = ConfigMgr.getString("DD_HOME", ProObjectPath.getApplicationMetaPath());
        String fileFullPath = null;
        // Only null and the exact empty string select the application file. A group name made of
        // spaces is used as a folder name, giving for instance "/dd/app1/ /servicegroup.xml".
        if (("").equals(serviceGroupName) || serviceGroupName == null) {
            fileFullPath = ddMetaFilePath + applicationName + File.separator + "application.xml";
        } else {
            fileFullPath = ddMetaFilePath + applicationName + File.separator + serviceGroupName + File.separator
                + "servicegroup.xml";
        }
        System.out.println("ddfileFullPath: " + fileFullPath);
        return fileFullPath;
    }

    /**
     * Reads the server-side record for the id through ResourceDAS and passes it on as it is.
     */
    public static ResourceContentVO getServerResourceInfo(String serverRscId) throws Exception {
        // The empty VO made here is replaced by the DAS result, so a null from
        // selectServerResourceInfo comes back as null. getDifferentResourcdIdError checks for that
        // case, while getJavaRscDep passes the result straight into its next level.
        ResourceContentVO serverRscInfo = new ResourceContentVO();
        ResourceNodeVO input = new ResourceNodeVO();
        // Only the resource id goes into the lookup node, so path, name and type play no part in
        // finding the server record.
        input.setResourceId(serverRscId);
        serverRscInfo = ResourceDAS.selectServerResourceInfo(input);
        return serverRscInfo;
    }

    /**
     * Builds the text shown when the client and server hold the same resource name under different
     * ids. A null client path prints as empty. Server details are appended only when a server
     * record exists for serverRscId.
     */
    public static String getDifferentResourcdIdError(String serverRscId, String clientResourcePath,
        String clientPhysicalName, String clientResourceType, String clientResourceDiv, String clientResourceId)
        throws Exception {
        // Only the client path gets this substitution. A null physical name, type, div or id is
        // appended by StringBuilder as the text "null".
        if (clientResourcePath == null)
            clientResourcePath = "".trim();
        // Exceptions from the server lookup propagate, so building this message can itself fail
        // with whatever ResourceDAS throws.
        ResourceContentVO serverRscVl = getServerResourceInfo(serverRscId);
        // Server details are gathered separately and appended after the client block. The message
        // therefore lists the client values first, whether or not a server record exists.
        StringBuffer serverRscInfoString = new StringBuffer();
        if (serverRscVl != null) {
            // Each server line starts with a newline and none ends with one. Appending this buffer
            // right after the server id therefore puts every server detail on its own line.
            serverRscInfoString
                    .append(
                        new StringBuilder("\nserver resource path : ").append(serverRscVl.getResourcePath()).toString());
            serverRscInfoString.append(new StringBuilder("\nserver resource physical name : ")
                .append(serverRscVl.getPhysicalName()).toString());
            serverRscInfoString.append(
                new StringBuilder("\nserver resource type : ").append(serverRscVl.getResourceType()).toString());
            serverRscInfoString.append(
                new StringBuilder("\nserver resource revison : ").append(serverRscVl.getRevision()).toString());
            serverRscInfoString.append(new StringBuilder("\nserver resource div : ").append(
                (String) serverRscVl.get("RESOURCE_DIV")).toString());
            // UPDATE_TIME of the server record must be a non-null Timestamp, and CREATE_TIME,
            // OWNER, MODIFIER and RESOURCE_DIV must be Strings or null; otherwise the casts or
            // toString throw.
            serverRscInfoString.append(new StringBuilder("\nserver resource update time : ").append(
                ((Timestamp) serverRscVl.get("UPDATE_TIME")).toString()).toString());
            serverRscInfoString.append(new StringBuilder("\nserver resource create time : ").append(
                (String) serverRscVl.get("CREATE_TIME")).toString());
            serverRscInfoString.append(
                new StringBuilder("\nserver resource owner : ").append((String) serverRscVl.get("OWNER"))
                    .toString());
            serverRscInfoString.append(
                new StringBuilder("\nserver resource modifier : ").append(
                    (String) serverRscVl.get("MODIFIER")).toString());
        }

        // Example: client path null, name "Foo", type "X", div "POJO", client id "c1" and server
        // id "s1" with no server record. The result is the two explanation lines, then "resource
        // path : " with nothing after it, then lines for Foo, X, POJO and c1, and last "server
        // resource id : s1" with no trailing newline.
        String errorMsg = new StringBuilder(
            "\nresource name is same but id is different between server and client, \n")
                .append("because it was deleted or remaked by someone before\n").append("resource path : ")
                .append(clientResourcePath).append("\n").append("physical name : ").append(clientPhysicalName)
                .append("\n").append("resource type : ").append(clientResourceType).append("\n")
                .append("resource div : ").append(clientResourceDiv).append("\n").append("client resource id : ")
                .append(clientResourceId).append("\n").append("server resource id : ").append(serverRscId)
                .append(serverRscInfoString.toString()).toString();
        return errorMsg;
    }

    /**
     * Looks up an id by path and physical name. RESOURCE_TYPE and RESOURCE_DIV are set to null, so
     * no type or div goes with the lookup.
     */
    public static String getResourceId(String resourcePath, String physicalName) throws Exception {
        String resourceId = null;
        ResourceIdVO inputParam = new ResourceIdVO();
        inputParam.setResourcePath(resourcePath);
        inputParam.setPhysicalName(physicalName);
        inputParam.set("RESOURCE_TYPE", null);
        inputParam.set("RESOURCE_DIV", null);
        // The path and name are passed as given, with no separator conversion. getJavaRscDep
        // converts its values to slash form before calling, and treats a null answer as a
        // dependency with no registered resource.
        resourceId = ResourceWorker.wasSelectResourceId(inputParam);
        return resourceId;
    }

    /**
     * Derives path, physical name and type from any of the supported resource objects, then looks
     * up its id. VO inputs carry their stored type; the JAXB model types get the type fixed by
     * their class. Anything else, null included, throws "unknown resource type".
     */
    public static String getResourceId(Object inputObj) throws Exception {
        String resourcePath = null;
        String physicalName = null;
        String resourceType = null;

        // The VO branches take the type stored on the VO, so a VO whose type is null sends a null
        // RESOURCE_TYPE to the worker. The model branches cannot send a different type, because
        // each one assigns a fixed value.
        if (inputObj instanceof ResourceContentVO) {
            ResourceContentVO input = (ResourceContentVO) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = input.getResourceType();
            String s = (String) input.get("RESOURCE_DIV");
        } else if (inputObj instanceof ResourceNodeVO) {
            ResourceNodeVO input = (ResourceNodeVO) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = input.getResourceType();
            String s = (String) input.get("RESOURCE_DIV");
        } else if (inputObj instanceof ResourceVO) {
            ResourceVO input = (ResourceVO) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = input.getResourceType();
            String s = (String) input.get("RESOURCE_DIV");
        } else if (inputObj instanceof ServiceObjectType) {
            // The JAXB model classes are asked only for path and physical name. Each one is mapped
            // to the type named in its branch; a JobObjectType, for example, always looks up
            // JOB_OBJECT.
            ServiceObjectType input = (ServiceObjectType) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = ResourceBasicType.SERVICE_OBJECT.value();
        } else if (inputObj instanceof DataObjectfactoryType) {
            DataObjectfactoryType input = (DataObjectfactoryType) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = ResourceBasicType.DATA_OBJECT_FACTORY.value();
        } else if (inputObj instanceof JobObjectType) {
            JobObjectType input = (JobObjectType) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = ResourceBasicType.JOB_OBJECT.value();
        } else if (inputObj instanceof BizObjectType) {
            BizObjectType input = (BizObjectType) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = ResourceBasicType.BIZ_OBJECT.value();
        } else if (inputObj instanceof AutoServiceObjectType) {
            AutoServiceObjectType input = (AutoServiceObjectType) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value();
        } else if (inputObj instanceof QueryObjectType) {
            QueryObjectType input = (QueryObjectType) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
            resourceType = ResourceBasicType.QUERY.value();
        } else { // 종류가 아닐 경우,
            throw new Exception("unknown resource type");
        }

        // Unlike the two-argument overload, RESOURCE_DIV is not written into the lookup VO at all
        // here, and RESOURCE_TYPE carries the derived type rather than null.
        String resourceId = null;
        ResourceIdVO inputParam = new ResourceIdVO();
        inputParam.setResourcePath(resourcePath);
        inputParam.setPhysicalName(physicalName);
        inputParam.set("RESOURCE_TYPE", resourceType);
        resourceId = ResourceWorker.wasSelectResourceId(inputParam);
        return resourceId;
    }

    /**
     * Resolution order: a RESOURCE_DIV other than the four codes POBO, PODO, POJO and POSO wins
     * outright, "ado" included. Those four codes and a missing div fall through to the resource
     * type. DTO and DATA_OBJECT both map to "dto".
     */
    public static String getExtensionFor(AbstractVO vo) {
        // RESOURCE_DIV is cast to String, so any other class stored under that key throws
        // ClassCastException before the type is looked at.
        String otherTypeExt = (String) vo.get("RESOURCE_DIV");
        if (otherTypeExt != null) {
            // Example: div "properties" returns "properties" at once, and div "ado" returns "ado".
            // Div "POJO" on a QUERY resource drops through to the type checks and returns "qo".
            if (otherTypeExt.equals("ado")) {
                return "ado";
            } else if (otherTypeExt.equals("POBO") || otherTypeExt.equals("PODO") || otherTypeExt.equals("POJO")
                || otherTypeExt.equals("POSO")) {
                ;
            } else
                return otherTypeExt;
        }

        Object object = vo.get("RESOURCE_TYPE");

        // RESOURCE_TYPE is cast to String for these checks, so it has to be stored as a String or
        // null to get past them.
        if (ResourceBasicType.QUERY.value().equals((String) object)) {
            return "qo";
        }
        if (ResourceBasicType.DATA_OBJECT_FACTORY.value().equals((String) object)) {
            return "factory";
        }
        if (ResourceBasicType.DTO.value().equals((String) object)) {
            return "dto";
        }
        if (ResourceBasicType.DATA_OBJECT.value().equals((String) object))
            return "dto";
        if (ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value().equals((String) object)) {
            return "aso";
        }
        if (ResourceBasicType.SERVICE_GROUP.value().equals((String) object)) {
            return "xml";
        }

        // type stays null when RESOURCE_TYPE is absent, and a null type still reaches the final
        // lookup below.
        String type = null;
        if (object instanceof ResourceBasicType) {
            type = ((ResourceBasicType) object).name();
        } else if (object instanceof String) {
            type = (String) object;
        }

        // At this point RESOURCE_DIV is null or one of the four codes above, and that value is
        // returned unchanged.
        if ("WEB_RESOURCE".equals(type) || "SOURCE_RESOURCE".equals(type)) {
            // For example, a WEB_RESOURCE with no div returns null, and one with div "POJO"
            // returns "POJO".
            return (String) vo.get("RESOURCE_DIV");
        }

        // Any type not matched above goes to the private String overload, including null and the
        // text "java".
        return getExtensionFor(type);
    }

    /**
     * java, TESTCASE and TESTDATA are matched case-insensitively and answered here. Any other
     * name, and null, goes to ResourceType.getExtensionFor.
     */
    private static String getExtensionFor(String type) {
        // Example: "JAVA" and "Java" both give "java", and "TestCase" gives "testcase". Case is
        // ignored only for these three names; every other spelling is passed on exactly as stored.
        if (type != null) {
            if (type.equalsIgnoreCase("java"))
                return "java";
            else if (type.equalsIgnoreCase("TESTCASE"))
                return "testcase";
            else if (type.equalsIgnoreCase("TESTDATA"))
                return "testdata";
        }
        // A null type is passed on as null, so what ResourceType.getExtensionFor does with null
        // decides the result in that case.
        return ResourceType.getExtensionFor(type);
    }

    /**
     * Unlike the flag readers below, this passes the raw value to ConfigUtil.parseBoolean without
     * a null check.
     */
    public static boolean isBypassCommit(ResourceContentVO vo) throws Exception {
        // A VO without IS_BYPASS_COMMIT passes null here, so the answer for that case is whatever
        // ConfigUtil.parseBoolean returns for null.
        return ConfigUtil.parseBoolean(vo.get("IS_BYPASS_COMMIT"));
    }

    /**
     * The test and bypass flags read as false when their key is absent; otherwise
     * ConfigUtil.parseBoolean decides.
     */
    public static boolean isTestCode(ResourceContentVO vo) throws Exception {
        // The key read is TEST_SRC. The test flags copied by convertRscContentDto2Vo are stored
        // under TESTCASE, TESTCODE and TESTDATA, which are different keys from the three read by
        // these methods.
        Object bypassFlag = vo.get("TEST_SRC");
        if (bypassFlag == null)
            return false;
        return ConfigUtil.parseBoolean(bypassFlag);
    }

    public static boolean isTestCase(ResourceContentVO vo) throws Exception {
        // Same rule with the key TEST_CASE: absent means false, and any present value is decided
        // by ConfigUtil.parseBoolean.
        Object bypassFlag = vo.get("TEST_CASE");
        if (bypassFlag == null)
            return false;
        return ConfigUtil.parseBoolean(bypassFlag);
    }

    public static boolean isTestData(ResourceContentVO vo) throws Exception {
        // Same rule with the key TEST_DATA: absent means false, and any present value goes to
        // ConfigUtil.parseBoolean.
        Object bypassFlag = vo.get("TEST_DATA");
        if (bypassFlag == null)
            return false;
        return ConfigUtil.parseBoolean(bypassFlag);
    }

    public static boolean isBypassSourceGen(ResourceContentVO vo) throws Exception {
        // An absent IS_BYPASS_SOURCEGEN reads as false here, while isBypassCompile hands the same
        // key to parseBoolean without that check, so the two methods treat a missing value
        // differently.
        Object bypassFlag = vo.get("IS_BYPASS_SOURCEGEN");
        if (bypassFlag == null)
            return false;
        return ConfigUtil.parseBoolean(bypassFlag);
    }

    /**
     * IS_BYPASS_SOURCEGEN is parsed first without a null check, and only then IS_BYPASS_COMPILE,
     * with one.
     */
    public static boolean isBypassCompile(ResourceContentVO vo) throws Exception {
        // Example: if IS_BYPASS_SOURCEGEN parses as true, the result is true even when
        // IS_BYPASS_COMPILE holds false. Only when source generation is not bypassed does the
        // compile flag decide.
        if (ConfigUtil.parseBoolean(vo.get("IS_BYPASS_SOURCEGEN"))) {
            // 소스 생성을 건너뛰면 컴파일도 건너뛴다
            return true;
        }
        Object bypassFlag = vo.get("IS_BYPASS_COMPILE");
        if (bypassFlag == null)
            return false;
        return ConfigUtil.parseBoolean(bypassFlag);
    }

    public static boolean isBypassDupSql(ResourceContentVO vo) {
        // Unlike the other flag readers, this one declares no checked exception and has no null
        // check, so an absent SKIP_SQL_DUP reaches parseBoolean as null.
        return ConfigUtil.parseBoolean(vo.get("SKIP_SQL_DUP"));
    }

    /**
     * Caps the text at 999 bytes of the platform default charset; null becomes "". The cut is by
     * bytes, not characters. 1200 ASCII characters come back as the first 999. 600 three-byte
     * characters (1800 bytes) keep 333 whole characters, and the final partial sequence decodes to
     * a replacement character.
     */
    public static String getRestrictionStringPer500(String inputString) {
        // Null becomes the empty string, so the method always returns a non-null String.
        if (inputString == null) {
            inputString = "";
        }
        String userCmt = null;
        // Both getBytes calls use the platform default charset, and so does the decode below, so
        // the byte limit depends on that charset. A string of exactly 999 bytes is returned
        // unchanged; at 1000 bytes the cut applies.
        if (inputString.getBytes().length > 999) {
            byte[] truncatedBytes = new byte[999];
            System.arraycopy(inputString.getBytes(), 0, truncatedBytes, 0, 999);
            userCmt = new String(truncatedBytes);
            return userCmt;
        } else {
            return inputString;
        }
    }

    /**
     * Copies every listed field into a new ResourceContentVO, nulls included; fields not listed
     * here are not carried over.
     */
    public static ResourceContentVO convertRscNodeVO2RscContentVO(ResourceNodeVO inputVo) {
        ResourceContentVO convertVo = new ResourceContentVO();
        convertVo.setResourceId(inputVo.getResourceId());
        convertVo.setPhysicalName(inputVo.getPhysicalName());
        convertVo.setLogicalName(inputVo.getLogicalName());
        convertVo.setResourceType(inputVo.getResourceType());
        convertVo.set("DESCRIPTION", inputVo.get("DESCRIPTION"));
        convertVo.set("CREATOR", inputVo.get("CREATOR"));
        convertVo.set("OWNER", inputVo.getOwner());
        convertVo.set("CREATE_TIME", inputVo.get("CREATE_TIME"));
        convertVo.set("UPDATE_TIME", inputVo.get("UPDATE_TIME"));
        convertVo.set("BUILD_TIME", inputVo.get("BUILD_TIME"));
        // Revision and path go through the content VO's typed setters, the same ones that
        // isNewResource and getFileMetaFullPath read back through getRevision and getResourcePath.
        convertVo.setRevision(inputVo.getRevision());
        convertVo.setResourcePath(inputVo.getResourcePath());
        convertVo.set("IS_CONTAINER", inputVo.get("IS_CONTAINER"));
        convertVo.set("RESOURCE_DIV", inputVo.get("RESOURCE_DIV"));
        convertVo.set("CONTAINER", inputVo.get("CONTAINER"));
        convertVo.set("USER_RIGHT", inputVo.get("USER_RIGHT"));
        convertVo.set("GROUP_RIGHT", inputVo.get("GROUP_RIGHT"));
        convertVo.set("OTHER_RIGHT", inputVo.get("OTHER_RIGHT"));
        convertVo.set("PLATFORM", inputVo.get("PLATFORM"));
        convertVo.set("MODIFIER", inputVo.get("MODIFIER"));
        convertVo.set("USE_YN", inputVo.get("USE_YN"));
        convertVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
        return convertVo;
    }

    /**
     * Collects the transitive method-level dependencies of one Java resource from DEV_METHOD_DEP
     * into result, keyed and valued by resource id. With isForward true it follows the resources
     * this one calls into (the SUB_METHOD_* columns); with false, the resources that call into it
     * (PKG_NM and RSC_NM). The input must be a ResourceNodeVO or ResourceContentVO with a non-null
     * resource path; any other type leaves the path null, and the replace call below then throws
     * NullPointerException.
     */
    private static HashMap getJavaRscDep(HashMap result, Object inputObj, boolean isForward) throws Exception {
        // Only path and physical name drive the query. The resource type is never read, so
        // DEV_METHOD_DEP rows are matched on package and name alone.
        String resourcePath = null;
        String physicalName = null;

        if (inputObj instanceof ResourceNodeVO) {
            ResourceNodeVO input = (ResourceNodeVO) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
        } else if (inputObj instanceof ResourceContentVO) {
            ResourceContentVO input = (ResourceContentVO) inputObj;
            resourcePath = input.getResourcePath();
            physicalName = input.getPhysicalName();
        }

        // Each level of the recursion takes its connection from a new UserDAO before preparing its
        // own statement.
        Connection con = new UserDAO().getConnection();
        ArrayList hostVal = new ArrayList();
        String query = "";
        // These hold the column names read from each row. They are set together with the query, so
        // each direction reads the opposite side of the call relation from the side it filtered
        // on.
        String depResourcePath = "";
        String depPhysicalName = "";
        // The forward query binds the slash form of the path against PKG_NM, while the reverse
        // query binds the dotted form against SUB_METHOD_PKG_NM. For example, path "com.a.b" is
        // bound as "com/a/b" going forward, and path "com/a/b" is bound as "com.a.b" going back.
        if (isForward) {
            hostVal.add(resourcePath.replace('.', '/'));
            hostVal.add(physicalName);
            query = new StringBuilder(
                " SELECT DISTINCT SUB_METHOD_PKG_NM , SUB_METHOD_RSC_NM \n FROM DEV_METHOD_DEP \n WHERE ")
                    .append("PKG_NM = ? AND RSC_NM = ? \n").append(DBUtil.getWithUr()).toString();
            depResourcePath = "SUB_METHOD_PKG_NM";
            depPhysicalName = "SUB_METHOD_RSC_NM";
        } else {
            hostVal.add(resourcePath.replace('/', '.'));
            hostVal.add(physicalName);
            query = new StringBuilder(
                " SELECT DISTINCT PKG_NM , RSC_NM \n FROM DEV_METHOD_DEP \n WHERE ")
                    .append("SUB_METHOD_PKG_NM = ? AND SUB_METHOD_RSC_NM = ? \n").append(DBUtil.getWithUr())
                    .toString();
            depResourcePath = "PKG_NM";
            depPhysicalName = "RSC_NM";
        }

        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            psmt = con.prepareStatement(query);
            rs = DBUtil.executeQuery(psmt, con, query, hostVal);
            // Example: if A calls B and C, and B calls C, a forward walk from A collects {B, C}. C
            // is reached first through A and is then skipped when B's level finds it again. A
            // itself is added only if some dependency leads back to it.
            while (rs.next()) {
                String depRscPath = rs.getString(depResourcePath);
                String depPhyNm = rs.getString(depPhysicalName);
                if (depRscPath != null && depPhyNm != null) {
                    // Both found columns are turned into slash form before the id lookup, because
                    // getResourceId matches on the stored resource path and physical name. Rows
                    // whose package or name is null are ignored.
                    depRscPath = depRscPath.replace('.', '/');
                    // Example: a forward row with SUB_METHOD_PKG_NM "com.a.c" and
                    // SUB_METHOD_RSC_NM "Bar" is looked up as path "com/a/c" and name "Bar", with
                    // no type, through the two-argument getResourceId.
                    String depResourceId = WasResourceUtil.getResourceId(depRscPath, depPhyNm.replace('.', '/'));
                    // A dependency that has no registered resource is dropped and not followed any
                    // further.
                    if (depResourceId == null)
                        continue;
                    // result also serves as the visited set. The id is put in before recursing, so
                    // a cycle such as A calls B calls A stops at the second visit instead of
                    // recursing without end.
                    if (!result.containsKey(depResourceId)) {
                        result.put(depResourceId, depResourceId);
                        // The next level starts from the dependency's server record, not from the
                        // row just read. Its query therefore uses that resource's stored path,
                        // converted again for the direction being followed.
                        ResourceContentVO serverRscInfo = WasResourceUtil.getServerResourceInfo(depResourceId);
                        // Each level keeps its own statement and result set open until the
                        // recursive call returns, so a dependency chain n levels deep holds n
                        // cursors open at once.
                        HashMap subDepMap = getJavaRscDep(result, serverRscInfo, isForward);
                        // subDepMap is the same object as result, because the recursive call
                        // returns the map it was given. Putting a new key during this iteration
                        // would throw ConcurrentModificationException. Every key seen here is
                        // already in result, so the containsKey test keeps the put from running.
                        Set subJavaDepMap = subDepMap.keySet();
                        Iterator subJavaDepMapItr = subJavaDepMap.iterator();
                        while (subJavaDepMapItr.hasNext()) {
                            String subKey = (String) subJavaDepMapItr.next();
                            if (!result.containsKey(subKey)) {
                                result.put(subKey, subKey);
                            }
                        }
                    }
                }
            }
        } finally {
            DBUtil.tryClose(rs, psmt);
        }
        // The returned map is the one passed in. It now holds every reachable registered
        // dependency id as both key and value, and nothing is ever removed from it.
        return result;
    }

    /**
     * Returns a ResourceNodeVO that has a resource id. A ResourceNodeVO input is completed in
     * place and returned as the same object. A ResourceContentVO yields a new node holding only
     * id, path, type, physical name and RESOURCE_DIV. Null is returned as null; any other type
     * fails the final cast with ClassCastException.
     */
    public static ResourceNodeVO convertResourceNodeVo(Object inputObj) throws Exception {

        String resourceDiv = null;
        if (inputObj instanceof ResourceNodeVO) {
            ResourceNodeVO nodeVO = (ResourceNodeVO) inputObj;
            String resourcePath = nodeVO.getResourcePath();
            String physicalName = nodeVO.getPhysicalName();
            String resourceType = nodeVO.getResourceType();
            // An existing id is kept. Otherwise every branch below derives the id the same way,
            // from path, physical name and type.
            if (nodeVO.getResourceId() == null) {
                resourceDiv = (String) nodeVO.get("RESOURCE_DIV");
                if (resourceDiv != null) {
                    if (resourceDiv.equals("POSO") || resourceDiv.equals("POBO") || resourceDiv.equals("PODO")
                        || resourceDiv.equals("POJO")) {
                        nodeVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
                    } else {
                        nodeVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
                    }
                } else {
                    // Without RESOURCE_DIV the type must be non-null here, or equals throws. For
                    // an OTHER resource without a path, "etc" stands in for the path in the id
                    // only; the VO keeps its empty or null path.
                    if (resourceType.equals(ResourceBasicType.OTHER.value())) {
                        if (resourcePath == null || "".equals(resourcePath)) {
                            resourcePath = "etc";
                            nodeVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
                        } else {
                            nodeVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
                        }
                    } else {
                        nodeVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
                    }
                }
            }
            if (((ResourceNodeVO) inputObj).get("isCheckedOut") != null) {
                nodeVO.set("isCheckedOut", ((ResourceNodeVO) inputObj).get("isCheckedOut"));
            }
            inputObj = nodeVO;
        } else if (inputObj instanceof ResourceContentVO) {
            ResourceContentVO contentVO = (ResourceContentVO) inputObj;
            String resourcePath = contentVO.getResourcePath();
            String physicalName = contentVO.getPhysicalName();
            String resourceType = contentVO.getResourceType();
            // The generated id is written onto the caller's content VO itself as well as onto the
            // new node, so the input changes too.
            if (contentVO.getResourceId() == null) {
                resourceDiv = (String) contentVO.get("RESOURCE_DIV");
                if (resourceDiv != null) {
                    if (resourceDiv.equals("POSO") || resourceDiv.equals("POBO") || resourceDiv.equals("PODO")
                        || resourceDiv.equals("POJO")) {
                        contentVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
                    } else {
                        contentVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
                    }
                } else {
                    contentVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
                }
            }

            ResourceNodeVO convertVO = new ResourceNodeVO();
            convertVO.setResourceId(contentVO.getResourceId());
            convertVO.setResourcePath(resourcePath);
            convertVO.setResourceType(resourceType);
            convertVO.setPhysicalName(physicalName);
            // resourceDiv is read only when the id was missing. A content VO that already had an
            // id therefore yields a node whose RESOURCE_DIV is null.
            convertVO.set("RESOURCE_DIV", resourceDiv);

            inputObj = convertVO;
        }
        return (ResourceNodeVO) inputObj;
    }

    /**
     * Casts the result of ifResourceContentVO. A ResourceContentVO comes back with a regenerated
     * id and normalized meta, null stays null, and any other type throws ClassCastException.
     */
    public static ResourceContentVO convertResourceContentVo(Object inputObj) throws Exception {
        String opName = null;
        String inputArgs = null;
        String outputType = null;

        // The input VO is changed in place and the same reference is returned. After this call the
        // caller's VO already carries the regenerated id and, for the known types with meta, the
        // rewritten XML.
        inputObj = ifResourceContentVO(inputObj, opName, inputArgs, outputType);
        return (ResourceContentVO) inputObj;

    }

    /**
     * Regenerates the resource id of a ResourceContentVO from its path, physical name and type.
     * When meta bytes are present for a known type, it rewrites them so that the stored model
     * carries that same id. Any other object is returned untouched. The resource type must be
     * non-null, since every branch calls equals on it.
     */
    private static Object ifResourceContentVO(Object inputObj, String opName, String inputArgs, String outputType)
        throws Exception {
        String resourcePath = null;
        String physicalName = null;
        String resourceType = null;
        if (inputObj instanceof ResourceContentVO) {
            ResourceContentVO contentVO = (ResourceContentVO) inputObj;
            resourceType = contentVO.getResourceType();
            resourcePath = contentVO.getResourcePath();
            // Only a null path of an OTHER resource is replaced with "etc", and only for id
            // generation. An empty path is used as it is, and the VO's own path is not changed.
            if (resourcePath == null && resourceType.equals(ResourceBasicType.OTHER.value())) {
                resourcePath = "etc";
            }
            physicalName = contentVO.getPhysicalName();
            String s = (String) contentVO.get("RESOURCE_DIV");
            // The id is always overwritten, even when the caller already set one.
            contentVO.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
            // meta is read after the new id is set, and each branch below stamps that id into the
            // model it parses from these bytes.
            byte[] meta = contentVO.getMeta();
            // Steps per type: unmarshal the meta, stamp the new id into the model, take the
            // revision and logical name from the model, fall back to the physical name when the
            // logical name is empty, marshal the model back into meta, and keep the model under
            // "jaxbObj". With null meta only the id changes. For a type matched by none of these
            // branches, the meta bytes stay as given.
            if (resourceType.equals(ResourceBasicType.DTO.value())) {
                if (meta != null) {
                    // The generic unmarshal result is cast to DtoType, so meta that unmarshals to
                    // any other class fails here with ClassCastException.
                    DtoType dto = (DtoType) XMLUtil.unmarshall(meta);
                    dto.setResourceId(contentVO.getResourceId());
                    // The VO's revision is replaced by the model's revision, null included, so a
                    // revision the caller set is not kept once meta is present.
                    contentVO.setRevision(dto.getRevision());
                    contentVO.setLogicalName(dto.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    // Remarshalling makes the stored XML hold the regenerated id, so the bytes and
                    // the VO id agree.
                    contentVO.setMeta(XMLUtil.marshall(new ObjectFactory().createDto(dto)));
                    contentVO.set("jaxbObj", dto);
                }
            } else if (resourceType.equals(ResourceBasicType.DATA_OBJECT.value())) {
                if (meta != null) {
                    // DATA_OBJECT meta is handled exactly like DTO meta: it is parsed as DtoType
                    // and written back through createDto of the dto ObjectFactory.
                    DtoType dto = (DtoType) XMLUtil.unmarshall(meta);
                    dto.setResourceId(contentVO.getResourceId());
                    contentVO.setRevision(dto.getRevision());
                    contentVO.setLogicalName(dto.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    contentVO.setMeta(XMLUtil.marshall(new ObjectFactory().createDto(dto)));
                    contentVO.set("jaxbObj", dto);
                }
            } else if (resourceType.equals(ResourceBasicType.MESSAGE.value())) {
                if (meta != null) {
                    // Message meta is written back through the model package's general
                    // ObjectFactory rather than the dto one.
                    MessageType message = (MessageType) XMLUtil.unmarshall(meta);
                    message.setResourceId(contentVO.getResourceId());
                    contentVO.setRevision(message.getRevision());
                    contentVO.setLogicalName(message.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    contentVO.setMeta(XMLUtil.marshall(new com.renmeno.proobject.model.ObjectFactory()
                        .createMessage(message)));
                    contentVO.set("jaxbObj", message);
                }
            } else if (resourceType.equals(ResourceBasicType.BIZ_OBJECT.value())) {
                if (meta != null) {
                    // The typed JaxbUtil readers take a stream over the bytes, where
                    // XMLUtil.unmarshall in the branches above takes the byte array itself.
                    BizObjectType bizObj = JaxbUtil.unmarshalBizObject(new ByteArrayInputStream(meta));
                    bizObj.setResourceId(contentVO.getResourceId());
                    // The model's type is set as well as its id, so the rewritten XML carries
                    // BIZ_OBJECT whatever type the meta held before.
                    bizObj.setResourceType(ResourceBasicType.BIZ_OBJECT);
                    // The model revision is not a String here, so it is turned into text. A
                    // missing revision leaves the VO revision null.
                    contentVO.setRevision(bizObj.getRevision() != null ? bizObj.getRevision().toString() : null);
                    contentVO.setLogicalName(bizObj.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    byte[] xml = XMLUtil.marshall(new com.renmeno.proobject.model.bizobject.ObjectFactory()
                        .createBizObject(bizObj));
                    contentVO.setMeta(xml);
                    contentVO.set("jaxbObj", bizObj);
                }
            } else if (resourceType.equals(ResourceBasicType.SERVICE_GROUP.value())) {
                if (meta != null) {
                    // This branch writes the id back into the XML but stores no model under
                    // jaxbObj and sets no type on the model.
                    ServiceGroupDef application = (ServiceGroupDef) XMLUtil.unmarshall(meta);
                    application.setResourceId(contentVO.getResourceId());
                    contentVO.setRevision(application.getRevision());
                    contentVO.setLogicalName(application.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    contentVO.setMeta(XMLUtil.marshall(new com.renmeno.proobject.devserver.core.model.servicegroup.ObjectFactory()
                        .createServiceGroup(application)));
                }

            } else if (resourceType.equals(ResourceBasicType.SERVICE_OBJECT.value())) {
                if (meta != null) {
                    ServiceObjectType svcObj = JaxbUtil.unmarshalServiceObject(new ByteArrayInputStream(meta));
                    svcObj.setResourceId(contentVO.getResourceId());
                    svcObj.setResourceType(ResourceBasicType.SERVICE_OBJECT);
                    contentVO.setRevision(svcObj.getRevision() != null ? svcObj.getRevision().toString() : null);
                    contentVO.setLogicalName(svcObj.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    byte[] xml = XMLUtil.marshall(new com.renmeno.proobject.model.serviceobject.ObjectFactory()
                        .createServiceObject(svcObj));
                    contentVO.setMeta(xml);
                    contentVO.set("jaxbObj", svcObj);
                }

            } else if (resourceType.equals(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value())) {
                if (meta != null) {
                    // Automatic service objects have their own reader and factory, and the model
                    // type is forced to SERVICE_OBJECT_AUTOMATIC before marshalling.
                    AutoServiceObjectType svcObj = JaxbUtil.unmarshalAuto(new ByteArrayInputStream(meta));
                    svcObj.setResourceId(contentVO.getResourceId());
                    svcObj.setResourceType(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC);
                    contentVO.setRevision(svcObj.getRevision() != null ? svcObj.getRevision().toString() : null);
                    contentVO.setLogicalName(svcObj.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    byte[] xml = XMLUtil
                        .marshall(new com.renmeno.proobject.model.autoservice.serviceobject.automatic.ObjectFactory()
                            .createAutoServiceObjectType(svcObj));
                    contentVO.setMeta(xml);
                    contentVO.set("jaxbObj", svcObj);
                }

            } else if (resourceType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())) {
                if (meta != null) {
                    // Factory meta is read with the data object factory reader and written back
                    // through that package's ObjectFactory, with its type forced to
                    // DATA_OBJECT_FACTORY.
                    DataObjectfactoryType dataObj = JaxbUtil.unmarshalDataObjectFactory(new ByteArrayInputStream(meta));
                    dataObj.setResourceId(contentVO.getResourceId());
                    dataObj.setResourceType(ResourceBasicType.DATA_OBJECT_FACTORY);
                    contentVO.setRevision(dataObj.getRevision() != null ? dataObj.getRevision().toString() : null);
                    contentVO.setLogicalName(dataObj.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    byte[] xml = XMLUtil
                        .marshall(new com.renmeno.proobject.model.dataobjectfactory.ObjectFactory()
                            .createDataObjectfactory(dataObj));
                    contentVO.setMeta(xml);
                    contentVO.set("jaxbObj", dataObj);
                }

            } else if (resourceType.equals(ResourceBasicType.QUERY.value())) {
                if (meta != null) {
                    // Query meta follows the same steps with type QUERY and the queryobject
                    // ObjectFactory.
                    QueryObjectType queryObj = JaxbUtil.unmarshalQueryObject(new ByteArrayInputStream(meta));
                    queryObj.setResourceId(contentVO.getResourceId());
                    queryObj.setResourceType(ResourceBasicType.QUERY);
                    contentVO.setRevision(queryObj.getRevision() != null ? queryObj.getRevision().toString() : null);
                    contentVO.setLogicalName(queryObj.getLogicalName());
                    if (StringUtil.isEmpty(contentVO.getLogicalName())) {
                        contentVO.setLogicalName(contentVO.getPhysicalName());
                    }
                    byte[] xml = XMLUtil
                        .marshall(new com.renmeno.proobject.model.queryobject.ObjectFactory()
                            .createQueryObject(queryObj));
                    contentVO.setMeta(xml);
                    contentVO.set("jaxbObj", queryObj);
                }
            } else if (resourceType.equals(ResourceBasicType.JOB_OBJECT.value())) {
                if (meta != null) {
                    JobObjectType jobObj = JaxbUtil.unmarshalJobObject(new ByteArrayInputStream(meta));
                    jobObj.setResourceId(contentVO.getResourceId());
                    jobObj.setResourceType(ResourceBasicType.JOB_OBJECT);
                    contentVO.setRevision(jobObj.getRevision() != null ? jobObj.getRevision().toString() : null);
                    // Job objects get no logical-name fallback, so an empty logical name in the
                    // model stays empty in the VO.
                    contentVO.setLogicalName(jobObj.getLogicalName());
                    byte[] xml = XMLUtil.marshall(new com.renmeno.proobject.model.jobobject.ObjectFactory()
                        .createJobObject(jobObj));
                    contentVO.setMeta(xml);
                    contentVO.set("jaxbObj", jobObj);
                }
            }
            inputObj = contentVO;
        }
        return inputObj;
    }

    /**
     * Copies only non-null templates; a null template leaves the DTO's existing value.
     */
    public static DataObject convertCommentVo2Dto(CommentTemplateVO vo, CommentTemplateServiceDTO dto) {
        // The dto argument is returned, typed as DataObject. At most the four template fields
        // change.
        if (vo.getClassTemplate() != null) {
            dto.setClassTemplate(vo.getClassTemplate());
        }
        if (vo.getHistoryTemplate() != null) {
            dto.setHistoryTemplate(vo.getHistoryTemplate());
        }
        if (vo.getLicenseTemplate() != null) {
            dto.setLicenseTemplate(vo.getLicenseTemplate());
        }
        if (vo.getMethodTemplate() != null) {
            dto.setMethodTemplate(vo.getMethodTemplate());
        }
        return dto;
    }

    /**
     * The blank test uses "".equals on the DTO value, which is false for null and for any object
     * other than an empty String. Only null and the exact empty String are skipped. For example, a
     * DTO physical name of "" leaves the VO's name as it was.
     */
    public static ResourceDepVO convertRscDepDto2Vo(ResourceDepDTO dto, ResourceDepVO vo) {
        if(dto.getResourceId() != null && !"".equals(dto.getResourceId())) {
            vo.setResourceId(dto.getResourceId());
        }
        if(dto.getResourcePath() != null && !"".equals(dto.getResourcePath())) {
            vo.setResourcePath(dto.getResourcePath());
        }
        if(dto.getPhysicalName() != null && !"".equals(dto.getPhysicalName())) {
            vo.setPhysicalName(dto.getPhysicalName());
        }
        if(dto.getIsForward() != null && !"".equals(dto.getIsForward())) {
            vo.setIsForward(dto.getIsForward());
        }
        if(dto.getResourceType() != null && !"".equals(dto.getResourceType())) {
            vo.setResourceType(dto.getResourceType());
        }
        // GET_INCLUDED_DTO is always written as true or false.
        if (dto.getGetIncludedDto()) {
            vo.set("GET_INCLUDED_DTO", true);
        }
        if (!dto.getGetIncludedDto()) {
            vo.set("GET_INCLUDED_DTO", false);
        }
        return vo;
    }

    /**
     * The reverse copy skips only null, so a VO value of "" reaches the DTO as "".
     * GET_INCLUDED_DTO is copied only when present; otherwise the DTO keeps its own value.
     */
    public static ResourceDepDTO convertRscDepVo2Dto(ResourceDepVO vo, ResourceDepDTO dto) {
        if(vo.getResourceId() != null)
        {
            dto.setResourceId(vo.getResourceId());
        }
        if(vo.getResourcePath()!= null)
        {
            dto.setResourcePath(vo.getResourcePath());
        }
        if(vo.getPhysicalName()!= null)
        {
            dto.setPhysicalName(vo.getPhysicalName());
        }
        if(vo.getIsForward()!= null)
        {
            dto.setIsForward(vo.getIsForward());
        }
        if(vo.getResourceType()!= null)
        {
            dto.setResourceType(vo.getResourceType());
        }
        // GET_INCLUDED_DTO must be stored as a Boolean for the cast.
        if (vo.get("GET_INCLUDED_DTO") != null)
        {
            dto.setGetIncludedDto((Boolean) vo.get("GET_INCLUDED_DTO"));
        }
        return dto;
    }

    /**
     * Java picks between this overload and the one taking a ResourceDepRetVO at compile time, by
     * the declared type of the first argument.
     */
    public static ResourceDepRetDTO convertRscDepRetVo2Dto(ResourceDepRetType2VO vo, ResourceDepRetDTO dto) {
        if(vo.getResourceId() != null)
        {
            dto.setResourceId(vo.getResourceId());
        }
        if(vo.getResourcePath() != null)
        {
            dto.setResourcePath(vo.getResourcePath());
        }
        if(vo.getPhysicalName() != null)
        {
            dto.setPhysicalName(vo.getPhysicalName());
        }
        if(vo.getLogicalName() != null)
        {
            dto.setLogicalName(vo.getLogicalName());
        }
        if(vo.getResourceType() != null)
        {
            dto.setResourceType(vo.getResourceType());
        }
        // The creator of this VO is copied into the DTO owner field.
        if(vo.getCreator() != null)
        {
            dto.setOwner(vo.getCreator());
        }
        if(vo.getDescription() != null)
        {
            dto.setDescription(vo.getDescription());
        }
        if(vo.getUpdateTime() != null)
        {
            dto.setUpdateTime(vo.getUpdateTime());
        }
        if(vo.getHasRevDep() != null)
        {
            dto.setHasRevDep(vo.getHasRevDep());
        }
        return dto;
    }
    /**
     * The owner goes into the owner field, and no creator is copied in this direction. Each of the
     * nine fields written here is read back by the ResourceDepRetVO overload of
     * convertRscDepRetVo2Dto.
     */
    public static ResourceDepRetVO convertRscDepRetDto2Vo(ResourceDepRetDTO dto, ResourceDepRetVO vo) {
        if(dto.getResourceId() != null && !"".equals(dto.getResourceId())) {
            vo.setResourceId(dto.getResourceId());
        }
        if(dto.getResourcePath()  != null && !"".equals(dto.getResourcePath() ) ) {
            vo.setResourcePath(dto.getResourcePath() );
        }
        if(dto.getPhysicalName()  != null && !"".equals(dto.getPhysicalName() ) ) {
            vo.setPhysicalName(dto.getPhysicalName() );
        }
        if(dto.getLogicalName()  != null && !"".equals(dto.getLogicalName() ) ) {
            vo.setLogicalName(dto.getLogicalName() );
        }
        if(dto.getResourceType()  != null && !"".equals(dto.getResourceType() ) ) {
            vo.setResourceType(dto.getResourceType() );
        }
        if(dto.getOwner()  != null && !"".equals(dto.getOwner() ) ) {
            vo.setOwner(dto.getOwner() );
        }
        if(dto.getDescription()  != null && !"".equals(dto.getDescription() ) ) {
            vo.setDescription(dto.getDescription() );
        }
        if(dto.getUpdateTime()  != null && !"".equals(dto.getUpdateTime() ) ) {
            vo.setUpdateTime(dto.getUpdateTime() );
        }
        if(dto.getHasRevDep()  != null && !"".equals(dto.getHasRevDep() ) ) {
            vo.setHasRevDep(dto.getHasRevDep() );
        }
        return vo;
    }
    /**
     * Same nine fields as the Dto2Vo method above, read back from the VO. Each null VO field
     * leaves the DTO's value in place.
     */
    public static ResourceDepRetDTO convertRscDepRetVo2Dto(ResourceDepRetVO vo, ResourceDepRetDTO dto) {
        if(vo.getResourceId() != null)
        {
            dto.setResourceId(vo.getResourceId());
        }
        if(vo.getResourcePath()  != null)
        {
            dto.setResourcePath(vo.getResourcePath() );
        }
        if(vo.getPhysicalName()  != null)
        {
            dto.setPhysicalName(vo.getPhysicalName() );
        }
        if(vo.getLogicalName()  != null)
        {
            dto.setLogicalName(vo.getLogicalName() );
        }
        if(vo.getResourceType()  != null)
        {
            dto.setResourceType(vo.getResourceType() );
        }
        if(vo.getOwner()  != null)
        {
            dto.setOwner(vo.getOwner() );
        }
        if(vo.getDescription()  != null)
        {
            dto.setDescription(vo.getDescription() );
        }
        if(vo.getUpdateTime()  != null)
        {
            dto.setUpdateTime(vo.getUpdateTime() );
        }
        if(vo.getHasRevDep() != null)
        {
            dto.setHasRevDep(vo.getHasRevDep());
        }
        return dto;
    }
    /**
     * Four configuration fields cross in each direction. A blank config name in the DTO keeps the
     * VO's current name, so this method cannot clear a field.
     */
    public static ConfigVO convertConfigDto2Vo(ConfigDTO dto, ConfigVO vo) {
        if(dto.getConfigGroup()  != null && !"".equals(dto.getConfigGroup() ) ) {
            vo.setConfigGroup(dto.getConfigGroup() );
        }
        if(dto.getConfigName()  != null && !"".equals(dto.getConfigName() ) ) {
            vo.setConfigName(dto.getConfigName() );
        }
        if(dto.getUseYn()  != null && !"".equals(dto.getUseYn() ) ) {
            vo.setUseYn(dto.getUseYn() );
        }
        if(dto.getDescription()  != null && !"".equals(dto.getDescription() ) ) {
            vo.setDescription(dto.getDescription() );
        }

        return vo;
    }
    /**
     * The dto argument is returned, typed as DataObject. Null VO fields leave the DTO's values as
     * they were.
     */
    public static DataObject convertConfigVo2Dto(ConfigVO vo, ConfigDTO dto) {
        if(vo.getConfigGroup()  != null)
        {
            dto.setConfigGroup(vo.getConfigGroup() );
        }
        if(vo.getConfigName()  != null)
        {
            dto.setConfigName(vo.getConfigName() );
        }
        if(vo.getUseYn()  != null)
        {
            dto.setUseYn(vo.getUseYn() );
        }
        if(vo.getDescription()  != null)
        {
            dto.setDescription(vo.getDescription() );
        }
        return dto;
    }
    /**
     * Copies only the id, names, type, path, meta file path and revision, each when non-null.
     */
    public static DataObject convertRscNodeVo2RscContentDto(ResourceNodeVO vo, ResourceContentDTO dto) {
        // soName, RESOURCE_DIV and the build flags are not copied by this method. For a content
        // VO, convertRscContentVo2Dto carries those.
        if(vo.getResourceId() != null)
        {
            dto.setResourceId(vo.getResourceId());
        }
        if(vo.getPhysicalName()  != null)
        {
            dto.setPhysicalName(vo.getPhysicalName() );
        }
        if(vo.getLogicalName()  != null)
        {
            dto.setLogicalName(vo.getLogicalName() );
        }
        if(vo.getResourceType()  != null)
        {
            dto.setResourceType(vo.getResourceType() );
        }
        if(vo.getResourcePath()  != null)
        {
            dto.setResourcePath(vo.getResourcePath() );
        }
        if(vo.getMetaFilePath() != null)
        {
            dto.setMetaFilePath(vo.getMetaFilePath());
        }
        if(vo.getRevision()  != null)
        {
            dto.setRevision(vo.getRevision() );
        }
        return dto;
    }
    /**
     * Copies only non-null, non-empty DTO values, so existing VO fields survive blanks. Several
     * map keys differ from the DTO names: isTestCase goes to TESTCASE, isTestCode to TESTCODE,
     * isTestData to TESTDATA, commentField to USER_COMMENT, and isCheckedOut to IS_CHECKOUT.
     */
    public static AbstractVO convertRscContentDto2Vo(ResourceContentDTO dto, ResourceContentVO vo) {
        if(dto.getResourceId() != null && !"".equals(dto.getResourceId() ))
        {
            vo.setResourceId(dto.getResourceId() );
        }
        if (dto.getMetaFilePath() != null && !"".equals(dto.getMetaFilePath()) ) {
            vo.setMetaFilePath(dto.getMetaFilePath() );
        }
        if(dto.getPhysicalName() != null && !"".equals(dto.getPhysicalName()) )
        {
            vo.setPhysicalName(dto.getPhysicalName() );
        }
        if(dto.getLogicalName() != null && !"".equals(dto.getLogicalName()) )
        {
            vo.setLogicalName(dto.getLogicalName() );
        }
        // soName crosses here, as it does for node DTOs in convertRscNodeDto2Vo.
        if(dto.getSoName() != null && !"".equals(dto.getSoName()) )
        {
            vo.setSoName(dto.getSoName() );
        }
        if(dto.getResourceType() != null && !"".equals(dto.getResourceType() ))
        {
            vo.setResourceType(dto.getResourceType() );
        }
        if(dto.getResourcePath() != null && !"".equals(dto.getResourcePath() ))
        {
            vo.setResourcePath(dto.getResourcePath() );
        }
        if (dto.getRevision() != null && !"".equals(dto.getRevision() )) {
            vo.setRevision(dto.getRevision() );
        }
        if (dto.getStudioRevision() != null && !"".equals(dto.getStudioRevision() )) {
            vo.setStudioRevision(dto.getStudioRevision() );
        }
        // The div goes into the RESOURCE_DIV map key, the same key that getExtensionFor,
        // getFileMetaFullPath and ifResourceContentVO read.
        if(dto.getResourceDiv() != null && !"".equals(dto.getResourceDiv() ))
        {
            vo.set("RESOURCE_DIV", dto.getResourceDiv() );
        }
        if(dto.getSkipSqlDup() != null && !"".equals(dto.getSkipSqlDup() ))
        {
            vo.set("SKIP_SQL_DUP", dto.getSkipSqlDup() );
        }
        // The flags are stored under their keys as the DTO provides them. isBypassCommit and
        // isBypassCompile later pass them to ConfigUtil.parseBoolean, so if "true" in
        // IS_BYPASS_SOURCEGEN parses as true, isBypassCompile returns true whatever the compile
        // flag holds.
        if(dto.getIsBypassCommit() != null && !"".equals(dto.getIsBypassCommit() ))
        {
            vo.set("IS_BYPASS_COMMIT", dto.getIsBypassCommit() );
        }
        if(dto.getIsBypassCompile() != null && !"".equals(dto.getIsBypassCompile() ))
        {
            vo.set("IS_BYPASS_COMPILE", dto.getIsBypassCompile() );
        }
        if(dto.getIsBypassSourceGen() != null && !"".equals(dto.getIsBypassSourceGen() ))
        {
            vo.set("IS_BYPASS_SOURCEGEN", dto.getIsBypassSourceGen() );
        }
        if(dto.getIsTestCase() != null && !"".equals(dto.getIsTestCase() ))
        {
            vo.set("TESTCASE", dto.getIsTestCase() );
        }
        if(dto.getIsTestCode() != null && !"".equals(dto.getIsTestCode() ))
        {
            vo.set("TESTCODE", dto.getIsTestCode() );
        }
        if(dto.getIsTestData() != null && !"".equals(dto.getIsTestData() ))
        {
            vo.set("TESTDATA", dto.getIsTestData() );
        }
        // commentField ends up under USER_COMMENT, the key that convertRscNodeVO2RscContentVO also
        // fills from a node's USER_COMMENT.
        if(dto.getCommentField() != null && !"".equals(dto.getCommentField() ))
        {
            vo.set("USER_COMMENT", dto.getCommentField() );
        }
        // ADD_TO_CLASSPATH is always written, as true or false.
        if(dto.getAddToClassPath())
        {
            vo.set("ADD_TO_CLASSPATH", true);
        }
        if(!dto.getAddToClassPath())
        {
            vo.set("ADD_TO_CLASSPATH", false);
        }
        // IS_CHECKOUT is a different key from the "isCheckedOut" entry that convertResourceNodeVo
        // copies on nodes.
        if(dto.getIsCheckedOut() != null && !"".equals(dto.getIsCheckedOut() ))
        {
            vo.set("IS_CHECKOUT", dto.getIsCheckedOut() );
        }

        return vo;
    }
    
    /**
     * Values under RESOURCE_DIV, SKIP_SQL_DUP, the bypass, test and checkout keys are cast to
     * String, so they must be stored as Strings. ADD_TO_CLASSPATH must be a Boolean. Empty strings
     * under these keys are not copied.
     */
    public static DataObject convertRscContentVo2Dto(ResourceContentVO vo, ResourceContentDTO dto) {
        
        if (vo.getResourceId() != null) {
            dto.setResourceId(vo.getResourceId() );
        }
        if (vo.getMetaFilePath() != null) {
            dto.setMetaFilePath(vo.getMetaFilePath() );
        }
        if (vo.getPhysicalName() != null) {
            dto.setPhysicalName(vo.getPhysicalName() );
        }
        if (vo.getSoName() != null) {
            dto.setSoName(vo.getSoName() );
        }
        if (vo.getLogicalName() != null) {
            dto.setLogicalName(vo.getLogicalName() );
        }
        if (vo.getResourceType() != null) {
            dto.setResourceType(vo.getResourceType() );
        }
        if (vo.getResourcePath() != null) {
            dto.setResourcePath(vo.getResourcePath() );
        }
        if (vo.getRevision() != null) {
            dto.setRevision(vo.getRevision() );
        }
        if (vo.getStudioRevision() != null) {
            dto.setStudioRevision(vo.getStudioRevision() );
        }
        // Example: a RESOURCE_DIV of "" in the VO leaves the DTO's div unchanged, while "POJO" is
        // copied.
        if (vo.get("RESOURCE_DIV") != null && !"".equals(vo.get("RESOURCE_DIV")) ) {
            dto.setResourceDiv((String) vo.get("RESOURCE_DIV"));
        }
        if (vo.get("SKIP_SQL_DUP") != null && !"".equals(vo.get("SKIP_SQL_DUP")) ) {
            dto.setSkipSqlDup((String) vo.get("SKIP_SQL_DUP"));
        }
        if (vo.get("IS_BYPASS_COMMIT") != null && !"".equals(vo.get("IS_BYPASS_COMMIT")) ) {
            dto.setIsBypassCommit((String) vo.get("IS_BYPASS_COMMIT"));
        }
        if (vo.get("IS_BYPASS_COMPILE") != null && !"".equals(vo.get("IS_BYPASS_COMPILE")) ) {
            dto.setIsBypassCompile((String) vo.get("IS_BYPASS_COMPILE"));
        }
        if (vo.get("IS_BYPASS_SOURCEGEN") != null && !"".equals(vo.get("IS_BYPASS_SOURCEGEN")) ) {
            dto.setIsBypassSourceGen((String) vo.get("IS_BYPASS_SOURCEGEN"));
        }
        if (vo.get("TESTCASE") != null && !"".equals(vo.get("TESTCASE")) ) {
            dto.setIsTestCase((String) vo.get("TESTCASE"));
        }
        if (vo.get("TESTCODE") != null && !"".equals(vo.get("TESTCODE")) ) {
            dto.setIsTestCode((String) vo.get("TESTCODE"));
        }
        if (vo.get("TESTDATA") != null && !"".equals(vo.get("TESTDATA")) ) {
            dto.setIsTestData((String) vo.get("TESTDATA"));
        }
        if (vo.get("USER_COMMENT") != null && !"".equals(vo.get("USER_COMMENT")) ) {
            dto.setCommentField((String) vo.get("USER_COMMENT"));
        }
        // Only a true ADD_TO_CLASSPATH is copied; false leaves the DTO's own value.
        if (vo.get("ADD_TO_CLASSPATH") != null && (Boolean) vo.get("ADD_TO_CLASSPATH")) {
            dto.setAddToClassPath((Boolean) vo.get("ADD_TO_CLASSPATH"));
        }
        if (vo.get("IS_CHECKOUT") != null && !"".equals(vo.get("IS_CHECKOUT")) ) {
            dto.setIsCheckedOut((String) vo.get("IS_CHECKOUT"));
        }
        return dto;
    }
    /**
     * Only the id, names, type, path, meta file path and revision cross over into the content VO.
     */
    public static AbstractVO convertRscDto2RscContentVo(ResourceDTO dto, ResourceContentVO vo) {
        // Example: a DTO with only resourceId "r1" and physicalName "Foo" set changes just those
        // two VO fields. Path, type, revision and the rest keep whatever the VO held.
        if (dto.getResourceId() != null && !"".equals(dto.getResourceId() ))
        {
            vo.setResourceId(dto.getResourceId() );

        }
        if (dto.getPhysicalName() != null && !"".equals(dto.getPhysicalName() ))
        {
            vo.setPhysicalName(dto.getPhysicalName() );
        }
        if (dto.getLogicalName() != null && !"".equals(dto.getLogicalName() ))
        {
            vo.setLogicalName(dto.getLogicalName() );
        }
        if (dto.getResourceType() != null && !"".equals(dto.getResourceType() ))
        {
            vo.setResourceType(dto.getResourceType() );
        }
        if (dto.getResourcePath() != null && !"".equals(dto.getResourcePath() ))
        {
            vo.setResourcePath(dto.getResourcePath() );
        }
        if (dto.getMetaFilePath() != null && !"".equals(dto.getMetaFilePath() ))
        {
            vo.setMetaFilePath(dto.getMetaFilePath() );
        }
        if (dto.getRevision() != null && !"".equals(dto.getRevision() ))
        {
            vo.setRevision(dto.getRevision() );
        }
        return vo;
    }
    
    /**
     * Covers the same seven fields as convertRscDto2RscContentVo, skipping only null, so an empty
     * String in the VO does reach the DTO.
     */
    public static DataObject convertRscContentVo2RscDto(ResourceContentVO vo, ResourceDTO dto) {
        if (vo.getResourceId() != null)
        {
            dto.setResourceId(vo.getResourceId() );

        }
        if (vo.getPhysicalName() != null)
        {
            dto.setPhysicalName(vo.getPhysicalName() );
        }
        if (vo.getLogicalName() != null)
        {
            dto.setLogicalName(vo.getLogicalName() );
        }
        if (vo.getResourceType() != null)
        {
            dto.setResourceType(vo.getResourceType() );
        }
        if (vo.getResourcePath() != null)
        {
            dto.setResourcePath(vo.getResourcePath() );
        }
        if (vo.getMetaFilePath() != null)
        {
            dto.setMetaFilePath(vo.getMetaFilePath() );
        }
        if (vo.getRevision() != null)
        {
            dto.setRevision(vo.getRevision() );
        }
        return dto;
    }
    
    /**
     * The ResourceDTO description, isContainer, group and other rights, user comment and useYn are
     * not copied here; convertRscDto2Vo carries them into a ResourceVO.
     */
    public static AbstractVO convertRscDto2RscNodeVo(ResourceDTO dto, ResourceNodeVO vo) {
        // The div goes through setResourceDiv only. convertRscNodeDto2Vo, by contrast, also writes
        // the RESOURCE_DIV map key.
        if (dto.getResourceId()  != null && !"".equals(dto.getResourceId() ) )
        {
            vo.setResourceId(dto.getResourceId() );
        }
        if (dto.getGroupId()  != null && !"".equals(dto.getGroupId() ) )
        {
            vo.setGroupId(dto.getGroupId() );

        }
        if (dto.getVersionId()  != null && !"".equals(dto.getVersionId() ) )
        {
            vo.setVersionId(dto.getVersionId() );
        }
        if (dto.getFileId() != null && !"".equals(dto.getFileId()) )
        {
            vo.setFileId(dto.getFileId() );
        }

        if (dto.getPhysicalName() != null && !"".equals(dto.getPhysicalName()) )
        {
            vo.setPhysicalName(dto.getPhysicalName() );
        }
        if (dto.getLogicalName() != null && !"".equals(dto.getLogicalName()) )
        {
            vo.setLogicalName(dto.getLogicalName() );
        }

        if (dto.getResourceType() != null && !"".equals(dto.getResourceType()) )
        {
            vo.setResourceType(dto.getResourceType() );
        }
        if (dto.getCreator() != null && !"".equals(dto.getCreator()) )
        {
            vo.setCreator(dto.getCreator() );
        }
        if (dto.getOwner() != null && !"".equals(dto.getOwner()) )
        {
            vo.setOwner(dto.getOwner() );
        }
        if (dto.getCreateTime() != null && !"".equals(dto.getCreateTime()) )
        {
            vo.setCreateTime(dto.getCreateTime() );
        }

        if (dto.getUpdateTime() != null && !"".equals(dto.getUpdateTime()) )
        {
            vo.setUpdateTime(dto.getUpdateTime() );
        }
        if (dto.getBuildTime() != null && !"".equals(dto.getBuildTime()) )
        {
            vo.setBuildTime(dto.getBuildTime() );
        }
        if (dto.getRevision() != null && !"".equals(dto.getRevision()) )
        {
            vo.setRevision(dto.getRevision() );
        }

        if (dto.getResourcePath() != null && !"".equals(dto.getResourcePath()) )
        {
            vo.setResourcePath(dto.getResourcePath() );
        }

        if (dto.getResourceDiv() != null && !"".equals(dto.getResourceDiv()) )
        {
            vo.setResourceDiv(dto.getResourceDiv() );
        }

        if (dto.getHasContent() != null && !"".equals(dto.getHasContent()) )
        {
            vo.setHasContent(dto.getHasContent() );
        }

        if (dto.getUserRight() != null && !"".equals(dto.getUserRight()) )
        {
            vo.setUserRight(dto.getUserRight() );
        }

        if (dto.getPlatform() != null && !"".equals(dto.getPlatform()) )
        {
            vo.setPlatform(dto.getPlatform() );
        }

        if (dto.getModifier() != null && !"".equals(dto.getModifier()) )
        {
            vo.setModifier(dto.getModifier() );
        }
        if (dto.getMetaFilePath() != null && !"".equals(dto.getMetaFilePath())) {
            vo.setMetaFilePath(dto.getMetaFilePath());
        }

     
        return vo;
    }
    
    /**
     * Copies the same subset in reverse. Description, isContainer, group and other rights, user
     * comment and useYn stay untouched in the DTO.
     */
    public static DataObject convertRscNodeVo2RscDto(ResourceNodeVO vo, ResourceDTO dto) {
        // Example: a node VO with a revision and a null owner copies the revision and leaves the
        // DTO's owner as it was.
        if (vo.getResourceId() != null)
        {
            dto.setResourceId(vo.getResourceId() );

        }
        if (vo.getGroupId() != null)
        {
            dto.setGroupId(vo.getGroupId() );
        }
        if (vo.getVersionId() != null)
        {
            dto.setVersionId(vo.getVersionId() );
        }
        if (vo.getFileId() != null)
        {
            dto.setFileId(vo.getFileId() );
        }

        if (vo.getPhysicalName() != null)
        {
            dto.setPhysicalName(vo.getPhysicalName() );
        }
        if (vo.getLogicalName() != null)
        {
            dto.setLogicalName(vo.getLogicalName() );
        }
        if (vo.getResourceType() != null)
        {
            dto.setResourceType(vo.getResourceType() );
        }
        if (vo.getCreator() != null)
        {
            dto.setCreator(vo.getCreator() );
        }
        if (vo.getOwner() != null)
        {
            dto.setOwner(vo.getOwner() );
        }
        if (vo.getCreateTime() != null)
        {
            dto.setCreateTime(vo.getCreateTime() );
        }

        if (vo.getUpdateTime() != null)
        {
            dto.setUpdateTime(vo.getUpdateTime() );
        }
        if (vo.getBuildTime() != null)
        {
            dto.setBuildTime(vo.getBuildTime() );
        }
        if (vo.getRevision() != null)
        {
            dto.setRevision(vo.getRevision() );
        }

        if (vo.getResourcePath() != null)
        {
            dto.setResourcePath(vo.getResourcePath() );
        }

        if (vo.getResourceDiv() != null)
        {
            dto.setResourceDiv(vo.getResourceDiv() );
        }

        if (vo.getHasContent() != null)
        {
            dto.setHasContent(vo.getHasContent() );
        }

        if (vo.getUserRight() != null)
        {
            dto.setUserRight(vo.getUserRight() );
        }

        if (vo.getPlatform() != null)
        {
            dto.setPlatform(vo.getPlatform() );
        }

        if (vo.getModifier() != null)
        {
            dto.setModifier(vo.getModifier() );
        }
        
        if (vo.getMetaFilePath() != null)
        {
            dto.setMetaFilePath(vo.getMetaFilePath());
        }
        return dto;
    }

    /**
     * Example: a DTO whose useYn is "" and userComment is "c" sets only the comment, and the VO's
     * useYn stays as before.
     */
    public static AbstractVO convertRscDto2Vo(ResourceDTO dto, ResourceVO vo) {
        if (dto.getResourceId()  != null && !"".equals(dto.getResourceId() ) )
        {
            vo.setResourceId(dto.getResourceId() );
        }
        if (dto.getGroupId()  != null && !"".equals(dto.getGroupId() ) )
        {
            vo.setGroupId(dto.getGroupId() );

        }
        if (dto.getVersionId()  != null && !"".equals(dto.getVersionId() ) )
        {
            vo.setVersionId(dto.getVersionId() );
        }
        if (dto.getFileId() != null && !"".equals(dto.getFileId()) )
        {
            vo.setFileId(dto.getFileId() );
        }

        if (dto.getPhysicalName() != null && !"".equals(dto.getPhysicalName()) )
        {
            vo.setPhysicalName(dto.getPhysicalName() );
        }
        if (dto.getLogicalName() != null && !"".equals(dto.getLogicalName()) )
        {
            vo.setLogicalName(dto.getLogicalName() );
        }

        if (dto.getResourceType() != null && !"".equals(dto.getResourceType()) )
        {
            vo.setResourceType(dto.getResourceType() );
        }
        if (dto.getDescription() != null && !"".equals(dto.getDescription()) )
        {
            vo.setDescription(dto.getDescription() );
        }
        if (dto.getCreator() != null && !"".equals(dto.getCreator()) )
        {
            vo.setCreator(dto.getCreator() );
        }
        if (dto.getOwner() != null && !"".equals(dto.getOwner()) )
        {
            vo.setOwner(dto.getOwner() );
        }
        if (dto.getCreateTime() != null && !"".equals(dto.getCreateTime()) )
        {
            vo.setCreateTime(dto.getCreateTime() );
        }

        if (dto.getUpdateTime() != null && !"".equals(dto.getUpdateTime()) )
        {
            vo.setUpdateTime(dto.getUpdateTime() );
        }

        if (dto.getBuildTime() != null && !"".equals(dto.getBuildTime()) )
        {
            vo.setBuildTime(dto.getBuildTime() );
        }
        if (dto.getRevision() != null && !"".equals(dto.getRevision()) ) 
        {
            vo.setRevision(dto.getRevision() );
        }
        if (dto.getResourcePath() != null && !"".equals(dto.getResourcePath()) ) 
        {
            vo.setResourcePath(dto.getResourcePath() );
        }

        if (dto.getIsContainer() != null && !"".equals(dto.getIsContainer()) ) 
        {
            vo.setIsContainer(dto.getIsContainer() );
        }

        if (dto.getResourceDiv() != null && !"".equals(dto.getResourceDiv()) ) 
        {
            vo.setResourceDiv(dto.getResourceDiv() );
        }

        if (dto.getHasContent() != null && !"".equals(dto.getHasContent()) ) 
        {
            vo.setHasContent(dto.getHasContent() );
        }

        if (dto.getUserRight() != null && !"".equals(dto.getUserRight()) ) 
        {
            vo.setUserRight(dto.getUserRight() );
        }
        if (dto.getGroupRight() != null && !"".equals(dto.getGroupRight()) ) 
        {
            vo.setGroupRight(dto.getGroupRight() );
        }
        if (dto.getOtherRight() != null && !"".equals(dto.getOtherRight()) ) 
        {
            vo.setOtherRight(dto.getOtherRight() );
        }
        
        if (dto.getPlatform() != null && !"".equals(dto.getPlatform()) ) 
        {
            vo.setPlatform(dto.getPlatform() );
        }

        if (dto.getModifier() != null && !"".equals(dto.getModifier()) ) 
        {
            vo.setModifier(dto.getModifier() );
        }
        
        if (dto.getUserComment() != null && !"".equals(dto.getUserComment()) ) 
        {
            vo.setUserComment(dto.getUserComment() );
        }

        if (dto.getUseYn() != null && !"".equals(dto.getUseYn()) ) 
        {
            vo.setUseYn(dto.getUseYn() );
        }

        if (dto.getMetaFilePath() != null && !"".equals(dto.getMetaFilePath()) ) 
        {
            vo.setMetaFilePath(dto.getMetaFilePath() );
        }
        return vo;
    }
    /**
     * Reverse of convertRscDto2Vo over the same fields. Each null VO field leaves the DTO's value
     * in place.
     */
    public static DataObject convertRscVo2Dto(ResourceVO vo, ResourceDTO dto) {
        if (vo.getResourceId()  != null)
        {
            dto.setResourceId(vo.getResourceId() );
        }
        if (vo.getGroupId()  != null)
        {
            dto.setGroupId(vo.getGroupId() );

        }
        if (vo.getVersionId()  != null)
        {
            dto.setVersionId(vo.getVersionId() );
        }
        if (vo.getFileId() != null)
        {
            dto.setFileId(vo.getFileId() );
        }

        if (vo.getPhysicalName() != null)
        {
            dto.setPhysicalName(vo.getPhysicalName() );
        }
        if (vo.getLogicalName() != null)
        {
            dto.setLogicalName(vo.getLogicalName() );
        }

        if (vo.getResourceType() != null)
        {
            dto.setResourceType(vo.getResourceType() );
        }
        if (vo.getDescription() != null)
        {
            dto.setDescription(vo.getDescription() );
        }
        if (vo.getCreator() != null)
        {
            dto.setCreator(vo.getCreator() );
        }
        if (vo.getOwner() != null)
        {
            dto.setOwner(vo.getOwner() );
        }
        if (vo.getCreateTime() != null)
        {
            dto.setCreateTime(vo.getCreateTime() );
        }

        if (vo.getUpdateTime() != null)
        {
            dto.setUpdateTime(vo.getUpdateTime() );
        }
        if (vo.getBuildTime() != null)
        {
            dto.setBuildTime(vo.getBuildTime() );
        }
        if (vo.getRevision() != null)
        {
            dto.setRevision(vo.getRevision() );
        }
        if (vo.getResourcePath() != null)
        {
            dto.setResourcePath(vo.getResourcePath() );
        }

        if (vo.getIsContainer() != null)
        {
            dto.setIsContainer(vo.getIsContainer() );
        }

        if (vo.getResourceDiv() != null)
        {
            dto.setResourceDiv(vo.getResourceDiv() );
        }

        if (vo.getHasContent() != null)
        {
            dto.setHasContent(vo.getHasContent() );
        }

        if (vo.getUserRight() != null)
        {
            dto.setUserRight(vo.getUserRight() );
        }
        if (vo.getGroupRight() != null)
        {
            dto.setGroupRight(vo.getGroupRight() );
        }
        if (vo.getOtherRight() != null)
        {
            dto.setOtherRight(vo.getOtherRight() );
        }
        
        if (vo.getPlatform()  != null)
        {
            dto.setPlatform(vo.getPlatform() );
        }

        if (vo.getModifier()  != null)
        {
            dto.setModifier(vo.getModifier() );
        }
        
        if (vo.getUserComment() != null)
        {
            dto.setUserComment(vo.getUserComment() );
        }

        if (vo.getUseYn() != null)
        {
            dto.setUseYn(vo.getUseYn() );
        }

        if (vo.getMetaFilePath() != null)
        {
            dto.setMetaFilePath(vo.getMetaFilePath() );
        }
        return dto;
    }
    
    /**
     * isCheckedOut and isCheckOut are two separate DTO fields stored under two keys,
     * "isCheckedOut" and "IS_CHECKOUT". convertRscNodeVo2Dto reads them back from the same keys.
     */
    public static AbstractVO convertRscNodeDto2Vo(ResourceNodeDTO dto, ResourceNodeVO vo) {
        if (dto.getResourceId()  != null && !"".equals(dto.getResourceId() ) )
        {
            vo.setResourceId(dto.getResourceId() );
        }
        if (dto.getGroupId()  != null && !"".equals(dto.getGroupId() ) )
        {
            vo.setGroupId(dto.getGroupId() );

        }
        if (dto.getVersionId()  != null && !"".equals(dto.getVersionId() ) )
        {
            vo.setVersionId(dto.getVersionId() );
        }
        if (dto.getFileId() != null && !"".equals(dto.getFileId()) )
        {
            vo.setFileId(dto.getFileId() );
        }

        if (dto.getPhysicalName() != null && !"".equals(dto.getPhysicalName()) )
        {
            vo.setPhysicalName(dto.getPhysicalName() );
        }
        if (dto.getLogicalName() != null && !"".equals(dto.getLogicalName()) )
        {
            vo.setLogicalName(dto.getLogicalName() );
        }

        // soName is copied for node DTOs, just as convertRscContentDto2Vo copies it for content
        // DTOs.
        if (dto.getSoName() != null && !"".equals(dto.getSoName()) )
        {
            vo.setSoName(dto.getSoName() );
        }

        if (dto.getResourceType() != null && !"".equals(dto.getResourceType()) )
        {
            vo.setResourceType(dto.getResourceType() );
        }

        if (dto.getCreator() != null && !"".equals(dto.getCreator()) )
        {
            vo.setCreator(dto.getCreator() );
        }
        if (dto.getOwner() != null && !"".equals(dto.getOwner()) )
        {
            vo.setOwner(dto.getOwner() );
        }
        if (dto.getCreateTime() != null && !"".equals(dto.getCreateTime()) )
        {
            vo.setCreateTime(dto.getCreateTime() );
        }

        if (dto.getUpdateTime() != null && !"".equals(dto.getUpdateTime()) )
        {
            vo.setUpdateTime(dto.getUpdateTime() );
        }

        if (dto.getBuildTime() != null && !"".equals(dto.getBuildTime()) )
        {
            vo.setBuildTime(dto.getBuildTime() );
        }
        if (dto.getRevision() != null && !"".equals(dto.getRevision()) ) 
        {
            vo.setRevision(dto.getRevision() );
        }
        if (dto.getResourcePath() != null && !"".equals(dto.getResourcePath()) ) 
        {
            vo.setResourcePath(dto.getResourcePath() );
        }

        if (dto.getResourceDiv() != null && !"".equals(dto.getResourceDiv()) ) 
        {
            vo.setResourceDiv(dto.getResourceDiv() );
        }

        if (dto.getHasContent() != null && !"".equals(dto.getHasContent()) ) 
        {
            vo.setHasContent(dto.getHasContent() );
        }

        if (dto.getUserRight() != null && !"".equals(dto.getUserRight()) ) 
        {
            vo.setUserRight(dto.getUserRight() );
        }


        if (dto.getPlatform() != null && !"".equals(dto.getPlatform()) ) 
        {
            vo.setPlatform(dto.getPlatform() );
        }

        if (dto.getModifier() != null && !"".equals(dto.getModifier()) ) 
        {
            vo.setModifier(dto.getModifier() );
        }
        
        if (dto.getMetaFilePath() != null && !"".equals(dto.getMetaFilePath()) ) 
        {
            vo.setMetaFilePath(dto.getMetaFilePath() );
        }
        
        // The "isCheckedOut" key written here is also the key that convertResourceNodeVo copies
        // when it completes a node.
        if (dto.getIsCheckedOut() != null && !"".equals(dto.getIsCheckedOut()) ) 
        {
            vo.set("isCheckedOut", dto.getIsCheckedOut() );
        }
        if (dto.getIsCheckOut() != null && !"".equals(dto.getIsCheckOut()) ) 
        {
            vo.set("IS_CHECKOUT", dto.getIsCheckOut() );
        }
        // UNIQUE_PHYSICAL is kept only in the map, and convertRscNodeVo2Dto reads it back from
        // there.
        if (dto.getUniquePhysical() != null && !"".equals(dto.getUniquePhysical()) ) 
        {
            vo.set("UNIQUE_PHYSICAL", dto.getUniquePhysical() );
        }
        // ADD_TO_CLASSPATH is always written as true or false, never left absent.
        if(dto.getAddToClassPath())
        {
            vo.set("ADD_TO_CLASSPATH", true);
        }
        if(!dto.getAddToClassPath())
        {
            vo.set("ADD_TO_CLASSPATH", false);
        }
        // RESOURCE_DIV also goes into the map key, under a looser test than setResourceDiv above:
        // an empty div lands in the map but not in the field.
        if(dto.getResourceDiv() != null)
            vo.set("RESOURCE_DIV", dto.getResourceDiv() );
       
        return vo;
    }
    
    /**
     * Map values are cast on the way out. isCheckedOut, IS_CHECKOUT, UNIQUE_PHYSICAL and
     * RESOURCE_DIV must be Strings, and ADD_TO_CLASSPATH must be a Boolean.
     */
    public static DataObject convertRscNodeVo2Dto(ResourceNodeVO vo, ResourceNodeDTO dto) {
        // Example: a VO with isCheckedOut "Y" and no IS_CHECKOUT sets only dto.isCheckedOut, and
        // dto.isCheckOut keeps its previous value.
        if (vo.getResourceId()  != null)
        {
            dto.setResourceId(vo.getResourceId() );
        }
        if (vo.getGroupId()  != null)
        {
            dto.setGroupId(vo.getGroupId() );

        }
        if (vo.getVersionId()  != null)
        {
            dto.setVersionId(vo.getVersionId() );
        }
        if (vo.getFileId() != null)
        {
            dto.setFileId(vo.getFileId() );
        }

        if (vo.getPhysicalName() != null)
        {
            dto.setPhysicalName(vo.getPhysicalName() );
        }
        if (vo.getLogicalName() != null)
        {
            dto.setLogicalName(vo.getLogicalName() );
        }

        if (vo.getSoName() != null)
        {
            dto.setSoName(vo.getSoName() );
        }

        if (vo.getResourceType() != null)
        {
            dto.setResourceType(vo.getResourceType() );
        }

        if (vo.getCreator() != null)
        {
            dto.setCreator(vo.getCreator() );
        }
        if (vo.getOwner() != null)
        {
            dto.setOwner(vo.getOwner() );
        }
        if (vo.getCreateTime() != null)
        {
            dto.setCreateTime(vo.getCreateTime() );
        }

        if (vo.getUpdateTime() != null)
        {
            dto.setUpdateTime(vo.getUpdateTime() );
        }

        if (vo.getBuildTime() != null)
        {
            dto.setBuildTime(vo.getBuildTime() );
        }
        if (vo.getRevision() != null)
        {
            dto.setRevision(vo.getRevision() );
        }
        if (vo.getResourcePath() != null)
        {
            dto.setResourcePath(vo.getResourcePath() );
        }

        if (vo.getResourceDiv() != null)
        {
            dto.setResourceDiv(vo.getResourceDiv() );
        }

        if (vo.getHasContent() != null)
        {
            dto.setHasContent(vo.getHasContent() );
        }

        if (vo.getUserRight() != null)
        {
            dto.setUserRight(vo.getUserRight() );
        }


        if (vo.getPlatform() != null)
        {
            dto.setPlatform(vo.getPlatform() );
        }

        if (vo.getModifier() != null)
        {
            dto.setModifier(vo.getModifier() );
        }
        
        if (vo.getMetaFilePath() != null)
        {
            dto.setMetaFilePath(vo.getMetaFilePath() );
        }
        
        if (vo.get("isCheckedOut") != null)
        {
            dto.setIsCheckedOut((String) vo.get("isCheckedOut"));
        }
        if (vo.get("IS_CHECKOUT") != null)
        {
            dto.setIsCheckOut((String) vo.get("IS_CHECKOUT"));
        }
        if (vo.get("UNIQUE_PHYSICAL") != null)
        {
            dto.setUniquePhysical((String) vo.get("UNIQUE_PHYSICAL"));
        }
          
        // A false ADD_TO_CLASSPATH is copied here as well, unlike convertRscContentVo2Dto, which
        // copies it only when true.
        if(vo.get("ADD_TO_CLASSPATH") != null)
        {
            dto.setAddToClassPath((Boolean) vo.get("ADD_TO_CLASSPATH"));
        }
          
        // The map key is applied after getResourceDiv, so when both are set the map value ends up
        // in the DTO.
        if(vo.get("RESOURCE_DIV") != null)
            dto.setResourceDiv((String)vo.get("RESOURCE_DIV"));
          
        return dto;
    }
    

    /**
     * Besides the identity and audit fields, history records carry versionNo, historyDiv and
     * comment. Each one is skipped when null or empty, so a blank comment in the DTO keeps the
     * VO's comment.
     */
    public static AbstractVO convertHistoryInfoDto2Vo(HistoryInfoDTO dto, HistoryInfoVO vo) {
        if (dto.getResourceId()  != null && !"".equals(dto.getResourceId() )) {
            vo.setResourceId(dto.getResourceId() );
        }
        if(dto.getHistoryId()  != null && !"".equals(dto.getHistoryId() )) {
            vo.setHistoryId(dto.getHistoryId() );
        }
        if(dto.getPhysicalName()  != null && !"".equals(dto.getPhysicalName() )) {
            vo.setPhysicalName(dto.getPhysicalName() );
        }
        if(dto.getLogicalName() !=  null && !"".equals(dto.getLogicalName())) {
            vo.setLogicalName(dto.getLogicalName());
        }
        if(dto.getResourceType() != null && !"".equals(dto.getResourceType())) {
            vo.setResourceType(dto.getResourceType());
        }
        if(dto.getDescription() != null && !"".equals(dto.getDescription())) {
            vo.setDescription(dto.getDescription());
        }
        if(dto.getOwner() != null && !"".equals(dto.getOwner())) {
            vo.setOwner(dto.getOwner());
        }
        if(dto.getUpdateTime() != null && !"".equals(dto.getUpdateTime())) {
            vo.setUpdateTime(dto.getUpdateTime());
        }
        if(dto.getRevision() != null && !"".equals(dto.getRevision())) {
            vo.setRevision(dto.getRevision());
        }
        if (dto.getVersionNo() != null && !"".equals(dto.getVersionNo())) {
            vo.setVersionNo(dto.getVersionNo());
        }
        if(dto.getHistoryDiv() != null && !"".equals(dto.getHistoryDiv())) {
            vo.setHistoryDiv(dto.getHistoryDiv());
        }
        if(dto.getResourcePath() != null && !"".equals(dto.getResourcePath())) {
            vo.setResourcePath(dto.getResourcePath());
        }
        if(dto.getModifier() != null && !"".equals(dto.getModifier())) {
            vo.setModifier(dto.getModifier());
        }
        if(dto.getComment() != null && !"".equals(dto.getComment())) {
            vo.setComment(dto.getComment());
        }
        
        return vo;
    }
    /**
     * Null-skipping copy of the same fourteen fields back into the DTO. An empty String in the VO
     * is copied as it is.
     */
    public static DataObject convertHistoryInfoVo2Dto(HistoryInfoVO vo, HistoryInfoDTO dto) {
      if(vo.getResourceId() != null) {
            dto.setResourceId(vo.getResourceId());
      }
      if(vo.getHistoryId() != null) {
            dto.setHistoryId(vo.getHistoryId());
      }
      if(vo.getPhysicalName() != null) {
            dto.setPhysicalName(vo.getPhysicalName());
      }
      if(vo.getLogicalName() != null) {
            dto.setLogicalName(vo.getLogicalName());
      }
      if(vo.getResourceType() != null) {
            dto.setResourceType(vo.getResourceType());
      }
      if(vo.getDescription() != null) {
            dto.setDescription(vo.getDescription());
      }
      if(vo.getOwner() != null) {
            dto.setOwner(vo.getOwner());
      }
      if(vo.getUpdateTime() != null) {
            dto.setUpdateTime(vo.getUpdateTime());
      }
      if(vo.getRevision() != null) {
            dto.setRevision(vo.getRevision());
      }
      if(vo.getVersionNo() != null) {
            dto.setVersionNo(vo.getVersionNo());
      }
      if(vo.getHistoryDiv() != null) {
            dto.setHistoryDiv(vo.getHistoryDiv());
      }
      if(vo.getResourcePath() != null) {
            dto.setResourcePath(vo.getResourcePath());
      }
      if(vo.getModifier() != null) {
            dto.setModifier(vo.getModifier());
      }
      if(vo.getComment() != null) {
            dto.setComment(vo.getComment());
      }
      return dto;
    }

    /**
     * Meta dictionary fields, from the names and group through masking and encryption to decimal
     * size, are each copied only when non-empty. A blank length or default value in the DTO
     * therefore does not clear the VO's value.
     */
    public static AbstractVO convertMetaDto2Vo(MetaInfoDTO dto, MetaVO vo) {
        if(dto.getMetaId() != null && !"".equals(dto.getMetaId())) {
            vo.setMetaId(dto.getMetaId());
        }
        if(dto.getPhysicalName() != null && !"".equals(dto.getPhysicalName())) {
            vo.setPhysicalName(dto.getPhysicalName());
        }
        if(dto.getLogicalName() != null && !"".equals(dto.getLogicalName())) {
            vo.setLogicalName(dto.getLogicalName());
        }
        if(dto.getMetaGroup() != null && !"".equals(dto.getMetaGroup())) {
            vo.setMetaGroup(dto.getMetaGroup());
        }
        if(dto.getFieldType() != null && !"".equals(dto.getFieldType())) {
            vo.setFieldType(dto.getFieldType());
        }
        if(dto.getLength() != null && !"".equals(dto.getLength())) {
            vo.setLength(dto.getLength());
        }
        if(dto.getIsKey() != null && !"".equals(dto.getIsKey())) {
            vo.setIsKey(dto.getIsKey());
        }
        if(dto.getDefaultValue() != null && !"".equals(dto.getDefaultValue())) {
            vo.setDefaultValue(dto.getDefaultValue());
        }
        if(dto.getComments() != null && !"".equals(dto.getComments())) {
            vo.setComments(dto.getComments());
        }
        if(dto.getSchemaName() != null && !"".equals(dto.getSchemaName())) {
            vo.setSchemaName(dto.getSchemaName());
        }
        if(dto.getTableName() != null && !"".equals(dto.getTableName())) {
            vo.setTableName(dto.getTableName());
        }
        if(dto.getColumnName() != null && !"".equals(dto.getColumnName())) {
            vo.setColumnName(dto.getColumnName());
        }
        if(dto.getMasking() != null && !"".equals(dto.getMasking())) {
            vo.setMasking(dto.getMasking());
        }
        if(dto.getMaskingRange() != null && !"".equals(dto.getMaskingRange())) {
            vo.setMaskingRange(dto.getMaskingRange());
        }
        if(dto.getEncrypt() != null && !"".equals(dto.getEncrypt())) {
            vo.setEncrypt(dto.getEncrypt());
        }
        if(dto.getDecimalSize() != null && !"".equals(dto.getDecimalSize())) {
            vo.setDecimalSize(dto.getDecimalSize());
        }
        
        return vo;
    }

    /**
     * Same fields in reverse, skipping only null. A null masking or encrypt value leaves the DTO's
     * setting.
     */
    public static DataObject convertMetaVo2Dto(MetaVO vo, MetaInfoDTO dto) {
        if(vo.getMetaId() != null)
        {
            dto.setMetaId(vo.getMetaId());
        }
        if(vo.getPhysicalName() != null)
        {
            dto.setPhysicalName(vo.getPhysicalName());
        }
        if(vo.getLogicalName() != null)
        {
            dto.setLogicalName(vo.getLogicalName());
        }
        if(vo.getMetaGroup() != null)
        {
            dto.setMetaGroup(vo.getMetaGroup());
        }
        if(vo.getFieldType() != null)
        {
            dto.setFieldType(vo.getFieldType());
        }
        if(vo.getLength() != null)
        {
            dto.setLength(vo.getLength());
        }
        if(vo.getIsKey() != null)
        {
            dto.setIsKey(vo.getIsKey());
        }
        if(vo.getDefaultValue() != null)
        {
            dto.setDefaultValue(vo.getDefaultValue());
        }
        if(vo.getComments() != null)
        {
            dto.setComments(vo.getComments());
        }
        if(vo.getSchemaName() != null)
        {
            dto.setSchemaName(vo.getSchemaName());
        }
        if(vo.getTableName() != null)
        {
            dto.setTableName(vo.getTableName());
        }
        if(vo.getColumnName() != null)
        {
            dto.setColumnName(vo.getColumnName());
        }
        if(vo.getMasking() != null)
        {
            dto.setMasking(vo.getMasking());
        }
        if(vo.getMaskingRange() != null)
        {
            dto.setMaskingRange(vo.getMaskingRange());
        }
        if(vo.getEncrypt() != null)
        {
            dto.setEncrypt(vo.getEncrypt());
        }
        if(vo.getDecimalSize() != null)
        {
            dto.setDecimalSize(vo.getDecimalSize());
        }
        return dto;
    }

    /**
     * Only the group id and the DB connection name cross, each when non-null.
     */
    public static DataObject convertGroupConnVo2Dto(GroupConnVO vo, GroupConnDTO dto) {
        if(vo.getGroupId() != null)
        {
            dto.setGroupId(vo.getGroupId());
        }
        if(vo.getDbConnName() != null)
        {
            dto.setDbConnName(vo.getDbConnName());
        }
       return dto;
    }

    /**
     * A blank group id or connection name in the DTO keeps the VO's current value.
     */
    public static AbstractVO convertGroupConnDto2Vo(GroupConnDTO dto, GroupConnVO vo) {
        if(dto.getGroupId() != null && !"".equals(dto.getGroupId()))
        {
            vo.setGroupId(dto.getGroupId());
        }
        if(dto.getDbConnName() != null && !"".equals(dto.getDbConnName()))
        {
            vo.setDbConnName(dto.getDbConnName());
        }
      return vo;
    }

    /**
     * Deploy type and status are copied along with the resource identity and audit fields, and
     * only non-null values are written into the DTO.
     */
    public static DataObject convertDeployResourceInfoVo2Dto(DeployResourceInfoVO vo, DeployResourceInfoDTO dto) {
        if(vo.getResourceId() != null)
        {
            dto.setResourceId(vo.getResourceId());
        }
        if(vo.getGroupId() != null)
        {
            dto.setGroupId(vo.getGroupId());
        }
        if(vo.getVersionId() != null)
        {
            dto.setVersionId(vo.getVersionId());
        }
        if(vo.getFileId() != null)
        {
            dto.setFileId(vo.getFileId());
        }
        if(vo.getPhysicalName() != null)
        {
            dto.setPhysicalName(vo.getPhysicalName());
        }
        if(vo.getLogicalName() != null)
        {
            dto.setLogicalName(vo.getLogicalName());
        }
        if(vo.getResourceType() != null)
        {
            dto.setResourceType(vo.getResourceType());
        }
        if(vo.getResourcePath() != null)
        {
            dto.setResourcePath(vo.getResourcePath());
        }
        if(vo.getCreator() != null)
        {
            dto.setCreator(vo.getCreator());
        }
        if(vo.getModifier() != null)
        {
            dto.setModifier(vo.getModifier());
        }
        if(vo.getCreateTime() != null)
        {
            dto.setCreateTime(vo.getCreateTime());
        }
        if(vo.getUpdateTime() != null)
        {
            dto.setUpdateTime(vo.getUpdateTime());
        }
        if(vo.getRevision() != null)
        {
            dto.setRevision(vo.getRevision());
        }
        if(vo.getUserComment() != null)
        {
            dto.setUserComment(vo.getUserComment());
        }
        if(vo.getDeployType() != null)
        {
            dto.setDeployType(vo.getDeployType());
        }
        if(vo.getDeployStatus() != null)
        {
            dto.setDeployStatus(vo.getDeployStatus());
        }
       return dto;
    }

    /**
     * Method name, class name and return type are skipped when blank, while IS_FORWARD is written
     * in every case.
     */
    public static MethodInformationVO convertMetInfoDto2Vo(MethodInformationDTO dto, MethodInformationVO vo) {
        if(dto.getMethodName() != null && !"".equals(dto.getMethodName()))
        {
            vo.setMethodName(dto.getMethodName());
        }
        if(dto.getClassName() != null && !"".equals(dto.getClassName()))
        {
            vo.setClassName(dto.getClassName());
        }
        if(dto.getReturnType() != null && !"".equals(dto.getReturnType()))
        {
            vo.setReturnType(dto.getReturnType());
        }
        // IS_FORWARD is always written as true or false.
        if(dto.getIsForward())
        {
            vo.set("IS_FORWARD", true);
        }
        if(!dto.getIsForward())
        {
            vo.set("IS_FORWARD", false);
        }
     
        return vo;
    }

    /**
     * Example: a VO holding IS_FORWARD true and no return type sets dto.isForward to true and
     * leaves the DTO's return type unchanged.
     */
    public static MethodInformationDTO convertMetInfoVo2Dto(MethodInformationVO vo, MethodInformationDTO dto) {
        if(vo.getMethodName() != null)
        {
            dto.setMethodName(vo.getMethodName());
        }
        if(vo.getClassName() != null)
        {
            dto.setClassName(vo.getClassName());
        }
        if(vo.getReturnType() != null)
        {
            dto.setReturnType(vo.getReturnType());
        }
        // IS_FORWARD must be stored as a Boolean for the cast.
        if(vo.get("IS_FORWARD") != null)
        {
            dto.setIsForward((Boolean) vo.get("IS_FORWARD"));
        }
     
        return dto;
    }
    
    /**
     * Five field-description values are copied, each only when non-null.
     */
    public static FieldInformationDTO convertFieldInfoVo2Dto(FieldInformationVO vo, FieldInformationDTO dto) {
        
        if(vo.getMethodName() != null)
        {
            dto.setMethodName(vo.getMethodName());
        }
          if(vo.getFieldName() != null)
        {
            dto.setFieldName(vo.getFieldName());
        }
          if(vo.getFieldType() != null)
        {
            dto.setFieldType(vo.getFieldType());
        }
          if(vo.getType() != null)
        {
            dto.setType(vo.getType());
        }
        if(vo.getParameter() != null)
        {
            dto.setParameter(vo.getParameter());
        }
     
        return dto;
    }
    
    /**
     * Unlike the other Dto2Vo copies, empty strings are copied too; only null is skipped.
     */
    public static FieldInformationVO convertFieldInfoDto2Vo(FieldInformationDTO dto, FieldInformationVO vo) {
        
        // Example: a DTO parameter of "" overwrites the VO's parameter, while a null parameter
        // keeps it.
        if(dto.getMethodName() != null)
        {
            vo.setMethodName(dto.getMethodName());
        }
          if(dto.getFieldName() != null)
        {
            vo.setFieldName(dto.getFieldName());
        }
          if(dto.getFieldType() != null)
        {
            vo.setFieldType(dto.getFieldType());
        }
          if(dto.getType() != null)
        {
            vo.setType(dto.getType());
        }
        if(dto.getParameter() != null)
        {
            vo.setParameter(dto.getParameter());
        }
     
        return vo;
    }
    
}
