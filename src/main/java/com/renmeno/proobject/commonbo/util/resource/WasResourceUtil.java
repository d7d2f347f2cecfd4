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
    protected static final ObjectFactory xmlObj = new ObjectFactory();

    /**
     * Looks up the resource type by physical name through ResourceDAS. If the lookup throws, the
     * stack trace is printed and the type is read from the empty VO created above, so the failure
     * is not passed on to the caller.
     */
    public static String getResourceExtType(String className) {
        String resourceType = null;
        ResourceExtVO rscExtVo = new ResourceExtVO();
        rscExtVo.setPhysicalName(className);
        ResourceExtVO outputVoTemp = new ResourceExtVO();
        try {
            outputVoTemp = ResourceDAS.wasSelectResourceType(rscExtVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rscExtVo = new ResourceExtVO();
        resourceType = outputVoTemp.getResourceType();
        rscExtVo.setResourceType(resourceType);

        return resourceType;
    }

    // resourcePath와 physicalName이 주어졌을 때, ResourceType을 알아오는 부분
    public static String getResourceExtType(String resourcePath, String physicalName) throws SQLException {

        String resourceType = null;
        String query = null;

        String queryNotNull = new StringBuilder(" SELECT RESOURCE_TYPE ")
            .append(" FROM DEV_RSC ").append(" WHERE RESOURCE_PATH = ? AND PHYSICAL_NAME = ? ")
            .append(DBUtil.getWithUr()).toString();

        String queryNull = new StringBuilder(" SELECT RESOURCE_TYPE ").append(" FROM DEV_RSC ")
            .append(" WHERE PHYSICAL_NAME = ? ").append(DBUtil.getWithUr()).toString();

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
        Connection con = new UserDAO().getConnection();
        try {
            psmt = con.prepareStatement(query);
            rs = DBUtil.executeQuery(psmt, con, query, hostVal);
            // Only the first row is read. When the name-only query matches several paths, the type
            // comes from whichever row the database returns first. Returns null when nothing
            // matches.
            if (rs.next()) {
                resourceType = rs.getString("RESOURCE_TYPE");
            }
        } finally {
            DBUtil.tryClose(rs, psmt);
        }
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
        String where = null;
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
            rs = psmt.executeQuery();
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
            if (inputVo.getResourceId() == null) {
                String newRscId = SystemUtil
                    .genResourceGuid(inputVo.getResourcePath(), inputVo.getPhysicalName(), inputVo.getResourceType());
                inputVo.setResourceId(newRscId);
            }
        } finally {
            DBUtil.tryClose(rs, psmt);
        }
        return true;
    }

    /**
     * Builds the meta file path under METAS_HOME. OTHER resources use their RESOURCE_DIV as the
     * extension; all others use "xml". Null parts are concatenated as the text "null".
     */
    public static String getFileMetaFullPath(ResourceContentVO inputVo) {
        String ext = null;
        if (inputVo.getResourceType().equals(ResourceBasicType.OTHER.value())) {
            ext = (String) inputVo.get("RESOURCE_DIV");
        } else {
            ext = "xml";
        }

        String category = ConfigUtil.getExtCategory(inputVo.getResourceType());
        String applicationName = inputVo.getApplicationName();
        String groupName = inputVo.getGroupName();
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
        return fileFullPath;
    }

    /**
     * Both paths are made absolute against the working directory and normalized before comparing.
     * Path.startsWith matches whole name elements, so "/m2/a" does not count as inside "/m".
     */
    private static void requireWithinBase(String baseDir, String fullPath) {
        Path base = Paths.get(baseDir).toAbsolutePath().normalize();
        Path target = Paths.get(fullPath).toAbsolutePath().normalize();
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
        String ddMetaFilePath = ConfigMgr.getString("DD_HOME", ProObjectPath.getApplicationMetaPath());
        String fileFullPath = null;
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
        ResourceContentVO serverRscInfo = new ResourceContentVO();
        ResourceNodeVO input = new ResourceNodeVO();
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
        if (clientResourcePath == null)
            clientResourcePath = "".trim();
        ResourceContentVO serverRscVl = getServerResourceInfo(serverRscId);
        StringBuffer serverRscInfoString = new StringBuffer();
        if (serverRscVl != null) {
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
        String otherTypeExt = (String) vo.get("RESOURCE_DIV");
        if (otherTypeExt != null) {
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

        String type = null;
        if (object instanceof ResourceBasicType) {
            type = ((ResourceBasicType) object).name();
        } else if (object instanceof String) {
            type = (String) object;
        }

        // At this point RESOURCE_DIV is null or one of the four codes above, and that value is
        // returned unchanged.
        if ("WEB_RESOURCE".equals(type) || "SOURCE_RESOURCE".equals(type)) {
            return (String) vo.get("RESOURCE_DIV");
        }

        return getExtensionFor(type);
    }

    /**
     * java, TESTCASE and TESTDATA are matched case-insensitively and answered here. Any other
     * name, and null, goes to ResourceType.getExtensionFor.
     */
    private static String getExtensionFor(String type) {
        if (type != null) {
            if (type.equalsIgnoreCase("java"))
                return "java";
            else if (type.equalsIgnoreCase("TESTCASE"))
                return "testcase";
            else if (type.equalsIgnoreCase("TESTDATA"))
                return "testdata";
        }
        return ResourceType.getExtensionFor(type);
    }

    /**
     * Unlike the flag readers below, this passes the raw value to ConfigUtil.parseBoolean without
     * a null check.
     */
    public static boolean isBypassCommit(ResourceContentVO vo) throws Exception {
        return ConfigUtil.parseBoolean(vo.get("IS_BYPASS_COMMIT"));
    }

    /**
     * The test and bypass flags read as false when their key is absent; otherwise
     * ConfigUtil.parseBoolean decides.
     */
    public static boolean isTestCode(ResourceContentVO vo) throws Exception {
        Object bypassFlag = vo.get("TEST_SRC");
        if (bypassFlag == null)
            return false;
        return ConfigUtil.parseBoolean(bypassFlag);
    }

    public static boolean isTestCase(ResourceContentVO vo) throws Exception {
        Object bypassFlag = vo.get("TEST_CASE");
        if (bypassFlag == null)
            return false;
        return ConfigUtil.parseBoolean(bypassFlag);
    }

    public static boolean isTestData(ResourceContentVO vo) throws Exception {
        Object bypassFlag = vo.get("TEST_DATA");
        if (bypassFlag == null)
            return false;
        return ConfigUtil.parseBoolean(bypassFlag);
    }

    public static boolean isBypassSourceGen(ResourceContentVO vo) throws Exception {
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
        return ConfigUtil.parseBoolean(vo.get("SKIP_SQL_DUP"));
    }

    /**
     * Caps the text at 999 bytes of the platform default charset; null becomes "". The cut is by
     * bytes, not characters. 1200 ASCII characters come back as the first 999. 600 three-byte
     * characters (1800 bytes) keep 333 whole characters, and the final partial sequence decodes to
     * a replacement character.
     */
    public static String getRestrictionStringPer500(String inputString) {
        if (inputString == null) {
            inputString = "";
        }
        String userCmt = null;
        if (inputString.getBytes().length > 999) {
            byte[] temp = new byte[999];
            System.arraycopy(inputString.getBytes(), 0, temp, 0, 999);
            userCmt = new String(temp);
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

        Connection con = new UserDAO().getConnection();
        ArrayList hostVal = new ArrayList();
        String query = "";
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
            while (rs.next()) {
                String depRscPath = rs.getString(depResourcePath);
                String depPhyNm = rs.getString(depPhysicalName);
                if (depRscPath != null && depPhyNm != null) {
                    // Both found columns are turned into slash form before the id lookup, because
                    // getResourceId matches on the stored resource path and physical name. Rows
                    // whose package or name is null are ignored.
                    depRscPath = depRscPath.replace('.', '/');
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
                        ResourceContentVO serverRscInfo = WasResourceUtil.getServerResourceInfo(depResourceId);
                        // Each level keeps its own statement and result set open until the
                        // recursive call returns, so a dependency chain n levels deep holds n
                        // cursors open at once.
                        HashMap subDepMap = getJavaRscDep(result, serverRscInfo, isForward);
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
            byte[] meta = contentVO.getMeta();
            // Steps per type: unmarshal the meta, stamp the new id into the model, take the
            // revision and logical name from the model, fall back to the physical name when the
            // logical name is empty, marshal the model back into meta, and keep the model under
            // "jaxbObj". With null meta only the id changes. For a type matched by none of these
            // branches, the meta bytes stay as given.
            if (resourceType.equals(ResourceBasicType.DTO.value())) {
                if (meta != null) {
                    DtoType dto = (DtoType) XMLUtil.unmarshall(meta);
                    dto.setResourceId(contentVO.getResourceId());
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
                    BizObjectType bizObj = JaxbUtil.unmarshalBizObject(new ByteArrayInputStream(meta));
                    bizObj.setResourceId(contentVO.getResourceId());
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
    public static DataObject convertCommentVo2Dto(CommentTemplateVO tmpVo, CommentTemplateServiceDTO tmpDto) {
        if (tmpVo.getClassTemplate() != null) {
            tmpDto.setClassTemplate(tmpVo.getClassTemplate());
        }
        if (tmpVo.getHistoryTemplate() != null) {
            tmpDto.setHistoryTemplate(tmpVo.getHistoryTemplate());
        }
        if (tmpVo.getLicenseTemplate() != null) {
            tmpDto.setLicenseTemplate(tmpVo.getLicenseTemplate());
        }
        if (tmpVo.getMethodTemplate() != null) {
            tmpDto.setMethodTemplate(tmpVo.getMethodTemplate());
        }
        return tmpDto;
    }

    public static ResourceDepVO convertRscDepDto2Vo(ResourceDepDTO tmpDto, ResourceDepVO tmpVo) {
        if(tmpDto.getResourceId() != null && !"".equals(tmpDto.getResourceId())) {
            tmpVo.setResourceId(tmpDto.getResourceId());
        }
        if(tmpDto.getResourcePath() != null && !"".equals(tmpDto.getResourcePath())) {
            tmpVo.setResourcePath(tmpDto.getResourcePath());
        }
        if(tmpDto.getPhysicalName() != null && !"".equals(tmpDto.getPhysicalName())) {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName());
        }
        if(tmpDto.getIsForward() != null && !"".equals(tmpDto.getIsForward())) {
            tmpVo.setIsForward(tmpDto.getIsForward());
        }
        if(tmpDto.getResourceType() != null && !"".equals(tmpDto.getResourceType())) {
            tmpVo.setResourceType(tmpDto.getResourceType());
        }
        // GET_INCLUDED_DTO is always written as true or false.
        if (tmpDto.getGetIncludedDto()) {
            tmpVo.set("GET_INCLUDED_DTO", true);
        }
        if (!tmpDto.getGetIncludedDto()) {
            tmpVo.set("GET_INCLUDED_DTO", false);
        }
        return tmpVo;
    }

    public static ResourceDepDTO convertRscDepVo2Dto(ResourceDepVO tmpVo, ResourceDepDTO tmpDto) {
        if(tmpVo.getResourceId() != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId());
        }
        if(tmpVo.getResourcePath()!= null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath());
        }
        if(tmpVo.getPhysicalName()!= null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName());
        }
        if(tmpVo.getIsForward()!= null)
        {
            tmpDto.setIsForward(tmpVo.getIsForward());
        }
        if(tmpVo.getResourceType()!= null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType());
        }
        // GET_INCLUDED_DTO must be stored as a Boolean for the cast.
        if (tmpVo.get("GET_INCLUDED_DTO") != null)
        {
            tmpDto.setGetIncludedDto((Boolean) tmpVo.get("GET_INCLUDED_DTO"));
        }
        return tmpDto;
    }

    public static ResourceDepRetDTO convertRscDepRetVo2Dto(ResourceDepRetType2VO tmpVo, ResourceDepRetDTO tmpDto) {
        if(tmpVo.getResourceId() != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId());
        }
        if(tmpVo.getResourcePath() != null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath());
        }
        if(tmpVo.getPhysicalName() != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName());
        }
        if(tmpVo.getLogicalName() != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName());
        }
        if(tmpVo.getResourceType() != null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType());
        }
        // The creator of this VO is copied into the DTO owner field.
        if(tmpVo.getCreator() != null)
        {
            tmpDto.setOwner(tmpVo.getCreator());
        }
        if(tmpVo.getDescription() != null)
        {
            tmpDto.setDescription(tmpVo.getDescription());
        }
        if(tmpVo.getUpdateTime() != null)
        {
            tmpDto.setUpdateTime(tmpVo.getUpdateTime());
        }
        if(tmpVo.getHasRevDep() != null)
        {
            tmpDto.setHasRevDep(tmpVo.getHasRevDep());
        }
        return tmpDto;
    }
    public static ResourceDepRetVO convertRscDepRetDto2Vo(ResourceDepRetDTO tmpDto, ResourceDepRetVO tmpVo) {
        if(tmpDto.getResourceId() != null && !"".equals(tmpDto.getResourceId())) {
            tmpVo.setResourceId(tmpDto.getResourceId());
        }
        if(tmpDto.getResourcePath()  != null && !"".equals(tmpDto.getResourcePath() ) ) {
            tmpVo.setResourcePath(tmpDto.getResourcePath() );
        }
        if(tmpDto.getPhysicalName()  != null && !"".equals(tmpDto.getPhysicalName() ) ) {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName() );
        }
        if(tmpDto.getLogicalName()  != null && !"".equals(tmpDto.getLogicalName() ) ) {
            tmpVo.setLogicalName(tmpDto.getLogicalName() );
        }
        if(tmpDto.getResourceType()  != null && !"".equals(tmpDto.getResourceType() ) ) {
            tmpVo.setResourceType(tmpDto.getResourceType() );
        }
        if(tmpDto.getOwner()  != null && !"".equals(tmpDto.getOwner() ) ) {
            tmpVo.setOwner(tmpDto.getOwner() );
        }
        if(tmpDto.getDescription()  != null && !"".equals(tmpDto.getDescription() ) ) {
            tmpVo.setDescription(tmpDto.getDescription() );
        }
        if(tmpDto.getUpdateTime()  != null && !"".equals(tmpDto.getUpdateTime() ) ) {
            tmpVo.setUpdateTime(tmpDto.getUpdateTime() );
        }
        if(tmpDto.getHasRevDep()  != null && !"".equals(tmpDto.getHasRevDep() ) ) {
            tmpVo.setHasRevDep(tmpDto.getHasRevDep() );
        }
        return tmpVo;
    }
    public static ResourceDepRetDTO convertRscDepRetVo2Dto(ResourceDepRetVO tmpVo, ResourceDepRetDTO tmpDto) {
        if(tmpVo.getResourceId() != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId());
        }
        if(tmpVo.getResourcePath()  != null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath() );
        }
        if(tmpVo.getPhysicalName()  != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName() );
        }
        if(tmpVo.getLogicalName()  != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName() );
        }
        if(tmpVo.getResourceType()  != null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType() );
        }
        if(tmpVo.getOwner()  != null)
        {
            tmpDto.setOwner(tmpVo.getOwner() );
        }
        if(tmpVo.getDescription()  != null)
        {
            tmpDto.setDescription(tmpVo.getDescription() );
        }
        if(tmpVo.getUpdateTime()  != null)
        {
            tmpDto.setUpdateTime(tmpVo.getUpdateTime() );
        }
        if(tmpVo.getHasRevDep() != null)
        {
            tmpDto.setHasRevDep(tmpVo.getHasRevDep());
        }
        return tmpDto;
    }
    public static ConfigVO convertConfigDto2Vo(ConfigDTO tmpDto, ConfigVO tmpVo) {
        if(tmpDto.getConfigGroup()  != null && !"".equals(tmpDto.getConfigGroup() ) ) {
            tmpVo.setConfigGroup(tmpDto.getConfigGroup() );
        }
        if(tmpDto.getConfigName()  != null && !"".equals(tmpDto.getConfigName() ) ) {
            tmpVo.setConfigName(tmpDto.getConfigName() );
        }
        if(tmpDto.getUseYn()  != null && !"".equals(tmpDto.getUseYn() ) ) {
            tmpVo.setUseYn(tmpDto.getUseYn() );
        }
        if(tmpDto.getDescription()  != null && !"".equals(tmpDto.getDescription() ) ) {
            tmpVo.setDescription(tmpDto.getDescription() );
        }

        return tmpVo;
    }
    public static DataObject convertConfigVo2Dto(ConfigVO tmpVo, ConfigDTO tmpDto) {
        if(tmpVo.getConfigGroup()  != null)
        {
            tmpDto.setConfigGroup(tmpVo.getConfigGroup() );
        }
        if(tmpVo.getConfigName()  != null)
        {
            tmpDto.setConfigName(tmpVo.getConfigName() );
        }
        if(tmpVo.getUseYn()  != null)
        {
            tmpDto.setUseYn(tmpVo.getUseYn() );
        }
        if(tmpVo.getDescription()  != null)
        {
            tmpDto.setDescription(tmpVo.getDescription() );
        }
        return tmpDto;
    }
    /**
     * Copies only the id, names, type, path, meta file path and revision, each when non-null.
     */
    public static DataObject convertRscNodeVo2RscContentDto(ResourceNodeVO tmpVo, ResourceContentDTO tmpDto) {
        if(tmpVo.getResourceId() != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId());
        }
        if(tmpVo.getPhysicalName()  != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName() );
        }
        if(tmpVo.getLogicalName()  != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName() );
        }
        if(tmpVo.getResourceType()  != null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType() );
        }
        if(tmpVo.getResourcePath()  != null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath() );
        }
        if(tmpVo.getMetaFilePath() != null)
        {
            tmpDto.setMetaFilePath(tmpVo.getMetaFilePath());
        }
        if(tmpVo.getRevision()  != null)
        {
            tmpDto.setRevision(tmpVo.getRevision() );
        }
        return tmpDto;
    }
    /**
     * Copies only non-null, non-empty DTO values, so existing VO fields survive blanks. Several
     * map keys differ from the DTO names: isTestCase goes to TESTCASE, isTestCode to TESTCODE,
     * isTestData to TESTDATA, commentField to USER_COMMENT, and isCheckedOut to IS_CHECKOUT.
     */
    public static AbstractVO convertRscContentDto2Vo(ResourceContentDTO tmpDto, ResourceContentVO tmpVo) {
        if(tmpDto.getResourceId() != null && !"".equals(tmpDto.getResourceId() ))
        {
            tmpVo.setResourceId(tmpDto.getResourceId() );
        }
        if (tmpDto.getMetaFilePath() != null && !"".equals(tmpDto.getMetaFilePath()) ) {
            tmpVo.setMetaFilePath(tmpDto.getMetaFilePath() );
        }
        if(tmpDto.getPhysicalName() != null && !"".equals(tmpDto.getPhysicalName()) )
        {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName() );
        }
        if(tmpDto.getLogicalName() != null && !"".equals(tmpDto.getLogicalName()) )
        {
            tmpVo.setLogicalName(tmpDto.getLogicalName() );
        }
        if(tmpDto.getSoName() != null && !"".equals(tmpDto.getSoName()) )
        {
            tmpVo.setSoName(tmpDto.getSoName() );
        }
        if(tmpDto.getResourceType() != null && !"".equals(tmpDto.getResourceType() ))
        {
            tmpVo.setResourceType(tmpDto.getResourceType() );
        }
        if(tmpDto.getResourcePath() != null && !"".equals(tmpDto.getResourcePath() ))
        {
            tmpVo.setResourcePath(tmpDto.getResourcePath() );
        }
        if (tmpDto.getRevision() != null && !"".equals(tmpDto.getRevision() )) {
            tmpVo.setRevision(tmpDto.getRevision() );
        }
        if (tmpDto.getStudioRevision() != null && !"".equals(tmpDto.getStudioRevision() )) {
            tmpVo.setStudioRevision(tmpDto.getStudioRevision() );
        }
        if(tmpDto.getResourceDiv() != null && !"".equals(tmpDto.getResourceDiv() ))
        {
            tmpVo.set("RESOURCE_DIV", tmpDto.getResourceDiv() );
        }
        if(tmpDto.getSkipSqlDup() != null && !"".equals(tmpDto.getSkipSqlDup() ))
        {
            tmpVo.set("SKIP_SQL_DUP", tmpDto.getSkipSqlDup() );
        }
        if(tmpDto.getIsBypassCommit() != null && !"".equals(tmpDto.getIsBypassCommit() ))
        {
            tmpVo.set("IS_BYPASS_COMMIT", tmpDto.getIsBypassCommit() );
        }
        if(tmpDto.getIsBypassCompile() != null && !"".equals(tmpDto.getIsBypassCompile() ))
        {
            tmpVo.set("IS_BYPASS_COMPILE", tmpDto.getIsBypassCompile() );
        }
        if(tmpDto.getIsBypassSourceGen() != null && !"".equals(tmpDto.getIsBypassSourceGen() ))
        {
            tmpVo.set("IS_BYPASS_SOURCEGEN", tmpDto.getIsBypassSourceGen() );
        }
        if(tmpDto.getIsTestCase() != null && !"".equals(tmpDto.getIsTestCase() ))
        {
            tmpVo.set("TESTCASE", tmpDto.getIsTestCase() );
        }
        if(tmpDto.getIsTestCode() != null && !"".equals(tmpDto.getIsTestCode() ))
        {
            tmpVo.set("TESTCODE", tmpDto.getIsTestCode() );
        }
        if(tmpDto.getIsTestData() != null && !"".equals(tmpDto.getIsTestData() ))
        {
            tmpVo.set("TESTDATA", tmpDto.getIsTestData() );
        }
        if(tmpDto.getCommentField() != null && !"".equals(tmpDto.getCommentField() ))
        {
            tmpVo.set("USER_COMMENT", tmpDto.getCommentField() );
        }
        // ADD_TO_CLASSPATH is always written, as true or false.
        if(tmpDto.getAddToClassPath())
        {
            tmpVo.set("ADD_TO_CLASSPATH", true);
        }
        if(!tmpDto.getAddToClassPath())
        {
            tmpVo.set("ADD_TO_CLASSPATH", false);
        }
        if(tmpDto.getIsCheckedOut() != null && !"".equals(tmpDto.getIsCheckedOut() ))
        {
            tmpVo.set("IS_CHECKOUT", tmpDto.getIsCheckedOut() );
        }

        return tmpVo;
    }
    
    /**
     * Values under RESOURCE_DIV, SKIP_SQL_DUP, the bypass, test and checkout keys are cast to
     * String, so they must be stored as Strings. ADD_TO_CLASSPATH must be a Boolean. Empty strings
     * under these keys are not copied.
     */
    public static DataObject convertRscContentVo2Dto(ResourceContentVO tmpVo, ResourceContentDTO tmpDto) {
        
        if (tmpVo.getResourceId() != null) {
            tmpDto.setResourceId(tmpVo.getResourceId() );
        }
        if (tmpVo.getMetaFilePath() != null) {
            tmpDto.setMetaFilePath(tmpVo.getMetaFilePath() );
        }
        if (tmpVo.getPhysicalName() != null) {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName() );
        }
        if (tmpVo.getSoName() != null) {
            tmpDto.setSoName(tmpVo.getSoName() );
        }
        if (tmpVo.getLogicalName() != null) {
            tmpDto.setLogicalName(tmpVo.getLogicalName() );
        }
        if (tmpVo.getResourceType() != null) {
            tmpDto.setResourceType(tmpVo.getResourceType() );
        }
        if (tmpVo.getResourcePath() != null) {
            tmpDto.setResourcePath(tmpVo.getResourcePath() );
        }
        if (tmpVo.getRevision() != null) {
            tmpDto.setRevision(tmpVo.getRevision() );
        }
        if (tmpVo.getStudioRevision() != null) {
            tmpDto.setStudioRevision(tmpVo.getStudioRevision() );
        }
        if (tmpVo.get("RESOURCE_DIV") != null && !"".equals(tmpVo.get("RESOURCE_DIV")) ) {
            tmpDto.setResourceDiv((String) tmpVo.get("RESOURCE_DIV"));
        }
        if (tmpVo.get("SKIP_SQL_DUP") != null && !"".equals(tmpVo.get("SKIP_SQL_DUP")) ) {
            tmpDto.setSkipSqlDup((String) tmpVo.get("SKIP_SQL_DUP"));
        }
        if (tmpVo.get("IS_BYPASS_COMMIT") != null && !"".equals(tmpVo.get("IS_BYPASS_COMMIT")) ) {
            tmpDto.setIsBypassCommit((String) tmpVo.get("IS_BYPASS_COMMIT"));
        }
        if (tmpVo.get("IS_BYPASS_COMPILE") != null && !"".equals(tmpVo.get("IS_BYPASS_COMPILE")) ) {
            tmpDto.setIsBypassCompile((String) tmpVo.get("IS_BYPASS_COMPILE"));
        }
        if (tmpVo.get("IS_BYPASS_SOURCEGEN") != null && !"".equals(tmpVo.get("IS_BYPASS_SOURCEGEN")) ) {
            tmpDto.setIsBypassSourceGen((String) tmpVo.get("IS_BYPASS_SOURCEGEN"));
        }
        if (tmpVo.get("TESTCASE") != null && !"".equals(tmpVo.get("TESTCASE")) ) {
            tmpDto.setIsTestCase((String) tmpVo.get("TESTCASE"));
        }
        if (tmpVo.get("TESTCODE") != null && !"".equals(tmpVo.get("TESTCODE")) ) {
            tmpDto.setIsTestCode((String) tmpVo.get("TESTCODE"));
        }
        if (tmpVo.get("TESTDATA") != null && !"".equals(tmpVo.get("TESTDATA")) ) {
            tmpDto.setIsTestData((String) tmpVo.get("TESTDATA"));
        }
        if (tmpVo.get("USER_COMMENT") != null && !"".equals(tmpVo.get("USER_COMMENT")) ) {
            tmpDto.setCommentField((String) tmpVo.get("USER_COMMENT"));
        }
        // Only a true ADD_TO_CLASSPATH is copied; false leaves the DTO's own value.
        if (tmpVo.get("ADD_TO_CLASSPATH") != null && (Boolean) tmpVo.get("ADD_TO_CLASSPATH")) {
            tmpDto.setAddToClassPath((Boolean) tmpVo.get("ADD_TO_CLASSPATH"));
        }
        if (tmpVo.get("IS_CHECKOUT") != null && !"".equals(tmpVo.get("IS_CHECKOUT")) ) {
            tmpDto.setIsCheckedOut((String) tmpVo.get("IS_CHECKOUT"));
        }
        return tmpDto;
    }
    /**
     * Only the id, names, type, path, meta file path and revision cross over into the content VO.
     */
    public static AbstractVO convertRscDto2RscContentVo(ResourceDTO tmpDto, ResourceContentVO tmpVo) {
        if (tmpDto.getResourceId() != null && !"".equals(tmpDto.getResourceId() ))
        {
            tmpVo.setResourceId(tmpDto.getResourceId() );

        }
        if (tmpDto.getPhysicalName() != null && !"".equals(tmpDto.getPhysicalName() ))
        {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName() );
        }
        if (tmpDto.getLogicalName() != null && !"".equals(tmpDto.getLogicalName() ))
        {
            tmpVo.setLogicalName(tmpDto.getLogicalName() );
        }
        if (tmpDto.getResourceType() != null && !"".equals(tmpDto.getResourceType() ))
        {
            tmpVo.setResourceType(tmpDto.getResourceType() );
        }
        if (tmpDto.getResourcePath() != null && !"".equals(tmpDto.getResourcePath() ))
        {
            tmpVo.setResourcePath(tmpDto.getResourcePath() );
        }
        if (tmpDto.getMetaFilePath() != null && !"".equals(tmpDto.getMetaFilePath() ))
        {
            tmpVo.setMetaFilePath(tmpDto.getMetaFilePath() );
        }
        if (tmpDto.getRevision() != null && !"".equals(tmpDto.getRevision() ))
        {
            tmpVo.setRevision(tmpDto.getRevision() );
        }
        return tmpVo;
    }
    
    public static DataObject convertRscContentVo2RscDto(ResourceContentVO tmpVo, ResourceDTO tmpDto) {
        if (tmpVo.getResourceId() != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId() );

        }
        if (tmpVo.getPhysicalName() != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName() );
        }
        if (tmpVo.getLogicalName() != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName() );
        }
        if (tmpVo.getResourceType() != null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType() );
        }
        if (tmpVo.getResourcePath() != null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath() );
        }
        if (tmpVo.getMetaFilePath() != null)
        {
            tmpDto.setMetaFilePath(tmpVo.getMetaFilePath() );
        }
        if (tmpVo.getRevision() != null)
        {
            tmpDto.setRevision(tmpVo.getRevision() );
        }
        return tmpDto;
    }
    
    /**
     * The ResourceDTO description, isContainer, group and other rights, user comment and useYn are
     * not copied here; convertRscDto2Vo carries them into a ResourceVO.
     */
    public static AbstractVO convertRscDto2RscNodeVo(ResourceDTO tmpDto, ResourceNodeVO tmpVo) {
        if (tmpDto.getResourceId()  != null && !"".equals(tmpDto.getResourceId() ) )
        {
            tmpVo.setResourceId(tmpDto.getResourceId() );
        }
        if (tmpDto.getGroupId()  != null && !"".equals(tmpDto.getGroupId() ) )
        {
            tmpVo.setGroupId(tmpDto.getGroupId() );

        }
        if (tmpDto.getVersionId()  != null && !"".equals(tmpDto.getVersionId() ) )
        {
            tmpVo.setVersionId(tmpDto.getVersionId() );
        }
        if (tmpDto.getFileId() != null && !"".equals(tmpDto.getFileId()) )
        {
            tmpVo.setFileId(tmpDto.getFileId() );
        }

        if (tmpDto.getPhysicalName() != null && !"".equals(tmpDto.getPhysicalName()) )
        {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName() );
        }
        if (tmpDto.getLogicalName() != null && !"".equals(tmpDto.getLogicalName()) )
        {
            tmpVo.setLogicalName(tmpDto.getLogicalName() );
        }

        if (tmpDto.getResourceType() != null && !"".equals(tmpDto.getResourceType()) )
        {
            tmpVo.setResourceType(tmpDto.getResourceType() );
        }
        if (tmpDto.getCreator() != null && !"".equals(tmpDto.getCreator()) )
        {
            tmpVo.setCreator(tmpDto.getCreator() );
        }
        if (tmpDto.getOwner() != null && !"".equals(tmpDto.getOwner()) )
        {
            tmpVo.setOwner(tmpDto.getOwner() );
        }
        if (tmpDto.getCreateTime() != null && !"".equals(tmpDto.getCreateTime()) )
        {
            tmpVo.setCreateTime(tmpDto.getCreateTime() );
        }

        if (tmpDto.getUpdateTime() != null && !"".equals(tmpDto.getUpdateTime()) )
        {
            tmpVo.setUpdateTime(tmpDto.getUpdateTime() );
        }
        if (tmpDto.getBuildTime() != null && !"".equals(tmpDto.getBuildTime()) )
        {
            tmpVo.setBuildTime(tmpDto.getBuildTime() );
        }
        if (tmpDto.getRevision() != null && !"".equals(tmpDto.getRevision()) )
        {
            tmpVo.setRevision(tmpDto.getRevision() );
        }

        if (tmpDto.getResourcePath() != null && !"".equals(tmpDto.getResourcePath()) )
        {
            tmpVo.setResourcePath(tmpDto.getResourcePath() );
        }

        if (tmpDto.getResourceDiv() != null && !"".equals(tmpDto.getResourceDiv()) )
        {
            tmpVo.setResourceDiv(tmpDto.getResourceDiv() );
        }

        if (tmpDto.getHasContent() != null && !"".equals(tmpDto.getHasContent()) )
        {
            tmpVo.setHasContent(tmpDto.getHasContent() );
        }

        if (tmpDto.getUserRight() != null && !"".equals(tmpDto.getUserRight()) )
        {
            tmpVo.setUserRight(tmpDto.getUserRight() );
        }

        if (tmpDto.getPlatform() != null && !"".equals(tmpDto.getPlatform()) )
        {
            tmpVo.setPlatform(tmpDto.getPlatform() );
        }

        if (tmpDto.getModifier() != null && !"".equals(tmpDto.getModifier()) )
        {
            tmpVo.setModifier(tmpDto.getModifier() );
        }
        if (tmpDto.getMetaFilePath() != null && !"".equals(tmpDto.getMetaFilePath())) {
            tmpVo.setMetaFilePath(tmpDto.getMetaFilePath());
        }

     
        return tmpVo;
    }
    
    /**
     * Copies the same subset in reverse. Description, isContainer, group and other rights, user
     * comment and useYn stay untouched in the DTO.
     */
    public static DataObject convertRscNodeVo2RscDto(ResourceNodeVO tmpVo, ResourceDTO tmpDto) {
        if (tmpVo.getResourceId() != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId() );

        }
        if (tmpVo.getGroupId() != null)
        {
            tmpDto.setGroupId(tmpVo.getGroupId() );
        }
        if (tmpVo.getVersionId() != null)
        {
            tmpDto.setVersionId(tmpVo.getVersionId() );
        }
        if (tmpVo.getFileId() != null)
        {
            tmpDto.setFileId(tmpVo.getFileId() );
        }

        if (tmpVo.getPhysicalName() != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName() );
        }
        if (tmpVo.getLogicalName() != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName() );
        }
        if (tmpVo.getResourceType() != null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType() );
        }
        if (tmpVo.getCreator() != null)
        {
            tmpDto.setCreator(tmpVo.getCreator() );
        }
        if (tmpVo.getOwner() != null)
        {
            tmpDto.setOwner(tmpVo.getOwner() );
        }
        if (tmpVo.getCreateTime() != null)
        {
            tmpDto.setCreateTime(tmpVo.getCreateTime() );
        }

        if (tmpVo.getUpdateTime() != null)
        {
            tmpDto.setUpdateTime(tmpVo.getUpdateTime() );
        }
        if (tmpVo.getBuildTime() != null)
        {
            tmpDto.setBuildTime(tmpVo.getBuildTime() );
        }
        if (tmpVo.getRevision() != null)
        {
            tmpDto.setRevision(tmpVo.getRevision() );
        }

        if (tmpVo.getResourcePath() != null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath() );
        }

        if (tmpVo.getResourceDiv() != null)
        {
            tmpDto.setResourceDiv(tmpVo.getResourceDiv() );
        }

        if (tmpVo.getHasContent() != null)
        {
            tmpDto.setHasContent(tmpVo.getHasContent() );
        }

        if (tmpVo.getUserRight() != null)
        {
            tmpDto.setUserRight(tmpVo.getUserRight() );
        }

        if (tmpVo.getPlatform() != null)
        {
            tmpDto.setPlatform(tmpVo.getPlatform() );
        }

        if (tmpVo.getModifier() != null)
        {
            tmpDto.setModifier(tmpVo.getModifier() );
        }
        
        if (tmpVo.getMetaFilePath() != null)
        {
            tmpDto.setMetaFilePath(tmpVo.getMetaFilePath());
        }
        return tmpDto;
    }

    public static AbstractVO convertRscDto2Vo(ResourceDTO tmpDto, ResourceVO tmpVo) {
        if (tmpDto.getResourceId()  != null && !"".equals(tmpDto.getResourceId() ) )
        {
            tmpVo.setResourceId(tmpDto.getResourceId() );
        }
        if (tmpDto.getGroupId()  != null && !"".equals(tmpDto.getGroupId() ) )
        {
            tmpVo.setGroupId(tmpDto.getGroupId() );

        }
        if (tmpDto.getVersionId()  != null && !"".equals(tmpDto.getVersionId() ) )
        {
            tmpVo.setVersionId(tmpDto.getVersionId() );
        }
        if (tmpDto.getFileId() != null && !"".equals(tmpDto.getFileId()) )
        {
            tmpVo.setFileId(tmpDto.getFileId() );
        }

        if (tmpDto.getPhysicalName() != null && !"".equals(tmpDto.getPhysicalName()) )
        {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName() );
        }
        if (tmpDto.getLogicalName() != null && !"".equals(tmpDto.getLogicalName()) )
        {
            tmpVo.setLogicalName(tmpDto.getLogicalName() );
        }

        if (tmpDto.getResourceType() != null && !"".equals(tmpDto.getResourceType()) )
        {
            tmpVo.setResourceType(tmpDto.getResourceType() );
        }
        if (tmpDto.getDescription() != null && !"".equals(tmpDto.getDescription()) )
        {
            tmpVo.setDescription(tmpDto.getDescription() );
        }
        if (tmpDto.getCreator() != null && !"".equals(tmpDto.getCreator()) )
        {
            tmpVo.setCreator(tmpDto.getCreator() );
        }
        if (tmpDto.getOwner() != null && !"".equals(tmpDto.getOwner()) )
        {
            tmpVo.setOwner(tmpDto.getOwner() );
        }
        if (tmpDto.getCreateTime() != null && !"".equals(tmpDto.getCreateTime()) )
        {
            tmpVo.setCreateTime(tmpDto.getCreateTime() );
        }

        if (tmpDto.getUpdateTime() != null && !"".equals(tmpDto.getUpdateTime()) )
        {
            tmpVo.setUpdateTime(tmpDto.getUpdateTime() );
        }

        if (tmpDto.getBuildTime() != null && !"".equals(tmpDto.getBuildTime()) )
        {
            tmpVo.setBuildTime(tmpDto.getBuildTime() );
        }
        if (tmpDto.getRevision() != null && !"".equals(tmpDto.getRevision()) ) 
        {
            tmpVo.setRevision(tmpDto.getRevision() );
        }
        if (tmpDto.getResourcePath() != null && !"".equals(tmpDto.getResourcePath()) ) 
        {
            tmpVo.setResourcePath(tmpDto.getResourcePath() );
        }

        if (tmpDto.getIsContainer() != null && !"".equals(tmpDto.getIsContainer()) ) 
        {
            tmpVo.setIsContainer(tmpDto.getIsContainer() );
        }

        if (tmpDto.getResourceDiv() != null && !"".equals(tmpDto.getResourceDiv()) ) 
        {
            tmpVo.setResourceDiv(tmpDto.getResourceDiv() );
        }

        if (tmpDto.getHasContent() != null && !"".equals(tmpDto.getHasContent()) ) 
        {
            tmpVo.setHasContent(tmpDto.getHasContent() );
        }

        if (tmpDto.getUserRight() != null && !"".equals(tmpDto.getUserRight()) ) 
        {
            tmpVo.setUserRight(tmpDto.getUserRight() );
        }
        if (tmpDto.getGroupRight() != null && !"".equals(tmpDto.getGroupRight()) ) 
        {
            tmpVo.setGroupRight(tmpDto.getGroupRight() );
        }
        if (tmpDto.getOtherRight() != null && !"".equals(tmpDto.getOtherRight()) ) 
        {
            tmpVo.setOtherRight(tmpDto.getOtherRight() );
        }
        
        if (tmpDto.getPlatform() != null && !"".equals(tmpDto.getPlatform()) ) 
        {
            tmpVo.setPlatform(tmpDto.getPlatform() );
        }

        if (tmpDto.getModifier() != null && !"".equals(tmpDto.getModifier()) ) 
        {
            tmpVo.setModifier(tmpDto.getModifier() );
        }
        
        if (tmpDto.getUserComment() != null && !"".equals(tmpDto.getUserComment()) ) 
        {
            tmpVo.setUserComment(tmpDto.getUserComment() );
        }

        if (tmpDto.getUseYn() != null && !"".equals(tmpDto.getUseYn()) ) 
        {
            tmpVo.setUseYn(tmpDto.getUseYn() );
        }

        if (tmpDto.getMetaFilePath() != null && !"".equals(tmpDto.getMetaFilePath()) ) 
        {
            tmpVo.setMetaFilePath(tmpDto.getMetaFilePath() );
        }
        return tmpVo;
    }
    public static DataObject convertRscVo2Dto(ResourceVO tmpVo, ResourceDTO tmpDto) {
        if (tmpVo.getResourceId()  != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId() );
        }
        if (tmpVo.getGroupId()  != null)
        {
            tmpDto.setGroupId(tmpVo.getGroupId() );

        }
        if (tmpVo.getVersionId()  != null)
        {
            tmpDto.setVersionId(tmpVo.getVersionId() );
        }
        if (tmpVo.getFileId() != null)
        {
            tmpDto.setFileId(tmpVo.getFileId() );
        }

        if (tmpVo.getPhysicalName() != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName() );
        }
        if (tmpVo.getLogicalName() != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName() );
        }

        if (tmpVo.getResourceType() != null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType() );
        }
        if (tmpVo.getDescription() != null)
        {
            tmpDto.setDescription(tmpVo.getDescription() );
        }
        if (tmpVo.getCreator() != null)
        {
            tmpDto.setCreator(tmpVo.getCreator() );
        }
        if (tmpVo.getOwner() != null)
        {
            tmpDto.setOwner(tmpVo.getOwner() );
        }
        if (tmpVo.getCreateTime() != null)
        {
            tmpDto.setCreateTime(tmpVo.getCreateTime() );
        }

        if (tmpVo.getUpdateTime() != null)
        {
            tmpDto.setUpdateTime(tmpVo.getUpdateTime() );
        }
        if (tmpVo.getBuildTime() != null)
        {
            tmpDto.setBuildTime(tmpVo.getBuildTime() );
        }
        if (tmpVo.getRevision() != null)
        {
            tmpDto.setRevision(tmpVo.getRevision() );
        }
        if (tmpVo.getResourcePath() != null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath() );
        }

        if (tmpVo.getIsContainer() != null)
        {
            tmpDto.setIsContainer(tmpVo.getIsContainer() );
        }

        if (tmpVo.getResourceDiv() != null)
        {
            tmpDto.setResourceDiv(tmpVo.getResourceDiv() );
        }

        if (tmpVo.getHasContent() != null)
        {
            tmpDto.setHasContent(tmpVo.getHasContent() );
        }

        if (tmpVo.getUserRight() != null)
        {
            tmpDto.setUserRight(tmpVo.getUserRight() );
        }
        if (tmpVo.getGroupRight() != null)
        {
            tmpDto.setGroupRight(tmpVo.getGroupRight() );
        }
        if (tmpVo.getOtherRight() != null)
        {
            tmpDto.setOtherRight(tmpVo.getOtherRight() );
        }
        
        if (tmpVo.getPlatform()  != null)
        {
            tmpDto.setPlatform(tmpVo.getPlatform() );
        }

        if (tmpVo.getModifier()  != null)
        {
            tmpDto.setModifier(tmpVo.getModifier() );
        }
        
        if (tmpVo.getUserComment() != null)
        {
            tmpDto.setUserComment(tmpVo.getUserComment() );
        }

        if (tmpVo.getUseYn() != null)
        {
            tmpDto.setUseYn(tmpVo.getUseYn() );
        }

        if (tmpVo.getMetaFilePath() != null)
        {
            tmpDto.setMetaFilePath(tmpVo.getMetaFilePath() );
        }
        return tmpDto;
    }
    
    /**
     * isCheckedOut and isCheckOut are two separate DTO fields stored under two keys,
     * "isCheckedOut" and "IS_CHECKOUT". convertRscNodeVo2Dto reads them back from the same keys.
     */
    public static AbstractVO convertRscNodeDto2Vo(ResourceNodeDTO tmpDto, ResourceNodeVO tmpVo) {
        if (tmpDto.getResourceId()  != null && !"".equals(tmpDto.getResourceId() ) )
        {
            tmpVo.setResourceId(tmpDto.getResourceId() );
        }
        if (tmpDto.getGroupId()  != null && !"".equals(tmpDto.getGroupId() ) )
        {
            tmpVo.setGroupId(tmpDto.getGroupId() );

        }
        if (tmpDto.getVersionId()  != null && !"".equals(tmpDto.getVersionId() ) )
        {
            tmpVo.setVersionId(tmpDto.getVersionId() );
        }
        if (tmpDto.getFileId() != null && !"".equals(tmpDto.getFileId()) )
        {
            tmpVo.setFileId(tmpDto.getFileId() );
        }

        if (tmpDto.getPhysicalName() != null && !"".equals(tmpDto.getPhysicalName()) )
        {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName() );
        }
        if (tmpDto.getLogicalName() != null && !"".equals(tmpDto.getLogicalName()) )
        {
            tmpVo.setLogicalName(tmpDto.getLogicalName() );
        }

        if (tmpDto.getSoName() != null && !"".equals(tmpDto.getSoName()) )
        {
            tmpVo.setSoName(tmpDto.getSoName() );
        }

        if (tmpDto.getResourceType() != null && !"".equals(tmpDto.getResourceType()) )
        {
            tmpVo.setResourceType(tmpDto.getResourceType() );
        }

        if (tmpDto.getCreator() != null && !"".equals(tmpDto.getCreator()) )
        {
            tmpVo.setCreator(tmpDto.getCreator() );
        }
        if (tmpDto.getOwner() != null && !"".equals(tmpDto.getOwner()) )
        {
            tmpVo.setOwner(tmpDto.getOwner() );
        }
        if (tmpDto.getCreateTime() != null && !"".equals(tmpDto.getCreateTime()) )
        {
            tmpVo.setCreateTime(tmpDto.getCreateTime() );
        }

        if (tmpDto.getUpdateTime() != null && !"".equals(tmpDto.getUpdateTime()) )
        {
            tmpVo.setUpdateTime(tmpDto.getUpdateTime() );
        }

        if (tmpDto.getBuildTime() != null && !"".equals(tmpDto.getBuildTime()) )
        {
            tmpVo.setBuildTime(tmpDto.getBuildTime() );
        }
        if (tmpDto.getRevision() != null && !"".equals(tmpDto.getRevision()) ) 
        {
            tmpVo.setRevision(tmpDto.getRevision() );
        }
        if (tmpDto.getResourcePath() != null && !"".equals(tmpDto.getResourcePath()) ) 
        {
            tmpVo.setResourcePath(tmpDto.getResourcePath() );
        }

        if (tmpDto.getResourceDiv() != null && !"".equals(tmpDto.getResourceDiv()) ) 
        {
            tmpVo.setResourceDiv(tmpDto.getResourceDiv() );
        }

        if (tmpDto.getHasContent() != null && !"".equals(tmpDto.getHasContent()) ) 
        {
            tmpVo.setHasContent(tmpDto.getHasContent() );
        }

        if (tmpDto.getUserRight() != null && !"".equals(tmpDto.getUserRight()) ) 
        {
            tmpVo.setUserRight(tmpDto.getUserRight() );
        }


        if (tmpDto.getPlatform() != null && !"".equals(tmpDto.getPlatform()) ) 
        {
            tmpVo.setPlatform(tmpDto.getPlatform() );
        }

        if (tmpDto.getModifier() != null && !"".equals(tmpDto.getModifier()) ) 
        {
            tmpVo.setModifier(tmpDto.getModifier() );
        }
        
        if (tmpDto.getMetaFilePath() != null && !"".equals(tmpDto.getMetaFilePath()) ) 
        {
            tmpVo.setMetaFilePath(tmpDto.getMetaFilePath() );
        }
        
        if (tmpDto.getIsCheckedOut() != null && !"".equals(tmpDto.getIsCheckedOut()) ) 
        {
            tmpVo.set("isCheckedOut", tmpDto.getIsCheckedOut() );
        }
        if (tmpDto.getIsCheckOut() != null && !"".equals(tmpDto.getIsCheckOut()) ) 
        {
            tmpVo.set("IS_CHECKOUT", tmpDto.getIsCheckOut() );
        }
        if (tmpDto.getUniquePhysical() != null && !"".equals(tmpDto.getUniquePhysical()) ) 
        {
            tmpVo.set("UNIQUE_PHYSICAL", tmpDto.getUniquePhysical() );
        }
        // ADD_TO_CLASSPATH is always written as true or false, never left absent.
        if(tmpDto.getAddToClassPath())
        {
            tmpVo.set("ADD_TO_CLASSPATH", true);
        }
        if(!tmpDto.getAddToClassPath())
        {
            tmpVo.set("ADD_TO_CLASSPATH", false);
        }
        // RESOURCE_DIV also goes into the map key, under a looser test than setResourceDiv above:
        // an empty div lands in the map but not in the field.
        if(tmpDto.getResourceDiv() != null)
            tmpVo.set("RESOURCE_DIV", tmpDto.getResourceDiv() );
       
        return tmpVo;
    }
    
    /**
     * Map values are cast on the way out. isCheckedOut, IS_CHECKOUT, UNIQUE_PHYSICAL and
     * RESOURCE_DIV must be Strings, and ADD_TO_CLASSPATH must be a Boolean.
     */
    public static DataObject convertRscNodeVo2Dto(ResourceNodeVO tmpVo, ResourceNodeDTO tmpDto) {
        if (tmpVo.getResourceId()  != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId() );
        }
        if (tmpVo.getGroupId()  != null)
        {
            tmpDto.setGroupId(tmpVo.getGroupId() );

        }
        if (tmpVo.getVersionId()  != null)
        {
            tmpDto.setVersionId(tmpVo.getVersionId() );
        }
        if (tmpVo.getFileId() != null)
        {
            tmpDto.setFileId(tmpVo.getFileId() );
        }

        if (tmpVo.getPhysicalName() != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName() );
        }
        if (tmpVo.getLogicalName() != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName() );
        }

        if (tmpVo.getSoName() != null)
        {
            tmpDto.setSoName(tmpVo.getSoName() );
        }

        if (tmpVo.getResourceType() != null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType() );
        }

        if (tmpVo.getCreator() != null)
        {
            tmpDto.setCreator(tmpVo.getCreator() );
        }
        if (tmpVo.getOwner() != null)
        {
            tmpDto.setOwner(tmpVo.getOwner() );
        }
        if (tmpVo.getCreateTime() != null)
        {
            tmpDto.setCreateTime(tmpVo.getCreateTime() );
        }

        if (tmpVo.getUpdateTime() != null)
        {
            tmpDto.setUpdateTime(tmpVo.getUpdateTime() );
        }

        if (tmpVo.getBuildTime() != null)
        {
            tmpDto.setBuildTime(tmpVo.getBuildTime() );
        }
        if (tmpVo.getRevision() != null)
        {
            tmpDto.setRevision(tmpVo.getRevision() );
        }
        if (tmpVo.getResourcePath() != null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath() );
        }

        if (tmpVo.getResourceDiv() != null)
        {
            tmpDto.setResourceDiv(tmpVo.getResourceDiv() );
        }

        if (tmpVo.getHasContent() != null)
        {
            tmpDto.setHasContent(tmpVo.getHasContent() );
        }

        if (tmpVo.getUserRight() != null)
        {
            tmpDto.setUserRight(tmpVo.getUserRight() );
        }


        if (tmpVo.getPlatform() != null)
        {
            tmpDto.setPlatform(tmpVo.getPlatform() );
        }

        if (tmpVo.getModifier() != null)
        {
            tmpDto.setModifier(tmpVo.getModifier() );
        }
        
        if (tmpVo.getMetaFilePath() != null)
        {
            tmpDto.setMetaFilePath(tmpVo.getMetaFilePath() );
        }
        
        if (tmpVo.get("isCheckedOut") != null)
        {
            tmpDto.setIsCheckedOut((String) tmpVo.get("isCheckedOut"));
        }
        if (tmpVo.get("IS_CHECKOUT") != null)
        {
            tmpDto.setIsCheckOut((String) tmpVo.get("IS_CHECKOUT"));
        }
        if (tmpVo.get("UNIQUE_PHYSICAL") != null)
        {
            tmpDto.setUniquePhysical((String) tmpVo.get("UNIQUE_PHYSICAL"));
        }
          
        if(tmpVo.get("ADD_TO_CLASSPATH") != null)
        {
            tmpDto.setAddToClassPath((Boolean) tmpVo.get("ADD_TO_CLASSPATH"));
        }
          
        // The map key is applied after getResourceDiv, so when both are set the map value ends up
        // in the DTO.
        if(tmpVo.get("RESOURCE_DIV") != null)
            tmpDto.setResourceDiv((String)tmpVo.get("RESOURCE_DIV"));
          
        return tmpDto;
    }
    

    public static AbstractVO convertHistoryInfoDto2Vo(HistoryInfoDTO tmpDto, HistoryInfoVO tmpVo) {
        if (tmpDto.getResourceId()  != null && !"".equals(tmpDto.getResourceId() )) {
            tmpVo.setResourceId(tmpDto.getResourceId() );
        }
        if(tmpDto.getHistoryId()  != null && !"".equals(tmpDto.getHistoryId() )) {
            tmpVo.setHistoryId(tmpDto.getHistoryId() );
        }
        if(tmpDto.getPhysicalName()  != null && !"".equals(tmpDto.getPhysicalName() )) {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName() );
        }
        if(tmpDto.getLogicalName() !=  null && !"".equals(tmpDto.getLogicalName())) {
            tmpVo.setLogicalName(tmpDto.getLogicalName());
        }
        if(tmpDto.getResourceType() != null && !"".equals(tmpDto.getResourceType())) {
            tmpVo.setResourceType(tmpDto.getResourceType());
        }
        if(tmpDto.getDescription() != null && !"".equals(tmpDto.getDescription())) {
            tmpVo.setDescription(tmpDto.getDescription());
        }
        if(tmpDto.getOwner() != null && !"".equals(tmpDto.getOwner())) {
            tmpVo.setOwner(tmpDto.getOwner());
        }
        if(tmpDto.getUpdateTime() != null && !"".equals(tmpDto.getUpdateTime())) {
            tmpVo.setUpdateTime(tmpDto.getUpdateTime());
        }
        if(tmpDto.getRevision() != null && !"".equals(tmpDto.getRevision())) {
            tmpVo.setRevision(tmpDto.getRevision());
        }
        if (tmpDto.getVersionNo() != null && !"".equals(tmpDto.getVersionNo())) {
            tmpVo.setVersionNo(tmpDto.getVersionNo());
        }
        if(tmpDto.getHistoryDiv() != null && !"".equals(tmpDto.getHistoryDiv())) {
            tmpVo.setHistoryDiv(tmpDto.getHistoryDiv());
        }
        if(tmpDto.getResourcePath() != null && !"".equals(tmpDto.getResourcePath())) {
            tmpVo.setResourcePath(tmpDto.getResourcePath());
        }
        if(tmpDto.getModifier() != null && !"".equals(tmpDto.getModifier())) {
            tmpVo.setModifier(tmpDto.getModifier());
        }
        if(tmpDto.getComment() != null && !"".equals(tmpDto.getComment())) {
            tmpVo.setComment(tmpDto.getComment());
        }
        
        return tmpVo;
    }
    public static DataObject convertHistoryInfoVo2Dto(HistoryInfoVO tmpVo, HistoryInfoDTO tmpDto) {
      if(tmpVo.getResourceId() != null) {
            tmpDto.setResourceId(tmpVo.getResourceId());
      }
      if(tmpVo.getHistoryId() != null) {
            tmpDto.setHistoryId(tmpVo.getHistoryId());
      }
      if(tmpVo.getPhysicalName() != null) {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName());
      }
      if(tmpVo.getLogicalName() != null) {
            tmpDto.setLogicalName(tmpVo.getLogicalName());
      }
      if(tmpVo.getResourceType() != null) {
            tmpDto.setResourceType(tmpVo.getResourceType());
      }
      if(tmpVo.getDescription() != null) {
            tmpDto.setDescription(tmpVo.getDescription());
      }
      if(tmpVo.getOwner() != null) {
            tmpDto.setOwner(tmpVo.getOwner());
      }
      if(tmpVo.getUpdateTime() != null) {
            tmpDto.setUpdateTime(tmpVo.getUpdateTime());
      }
      if(tmpVo.getRevision() != null) {
            tmpDto.setRevision(tmpVo.getRevision());
      }
      if(tmpVo.getVersionNo() != null) {
            tmpDto.setVersionNo(tmpVo.getVersionNo());
      }
      if(tmpVo.getHistoryDiv() != null) {
            tmpDto.setHistoryDiv(tmpVo.getHistoryDiv());
      }
      if(tmpVo.getResourcePath() != null) {
            tmpDto.setResourcePath(tmpVo.getResourcePath());
      }
      if(tmpVo.getModifier() != null) {
            tmpDto.setModifier(tmpVo.getModifier());
      }
      if(tmpVo.getComment() != null) {
            tmpDto.setComment(tmpVo.getComment());
      }
      return tmpDto;
    }

    public static AbstractVO convertMetaDto2Vo(MetaInfoDTO tmpDto, MetaVO tmpVo) {
        if(tmpDto.getMetaId() != null && !"".equals(tmpDto.getMetaId())) {
            tmpVo.setMetaId(tmpDto.getMetaId());
        }
        if(tmpDto.getPhysicalName() != null && !"".equals(tmpDto.getPhysicalName())) {
            tmpVo.setPhysicalName(tmpDto.getPhysicalName());
        }
        if(tmpDto.getLogicalName() != null && !"".equals(tmpDto.getLogicalName())) {
            tmpVo.setLogicalName(tmpDto.getLogicalName());
        }
        if(tmpDto.getMetaGroup() != null && !"".equals(tmpDto.getMetaGroup())) {
            tmpVo.setMetaGroup(tmpDto.getMetaGroup());
        }
        if(tmpDto.getFieldType() != null && !"".equals(tmpDto.getFieldType())) {
            tmpVo.setFieldType(tmpDto.getFieldType());
        }
        if(tmpDto.getLength() != null && !"".equals(tmpDto.getLength())) {
            tmpVo.setLength(tmpDto.getLength());
        }
        if(tmpDto.getIsKey() != null && !"".equals(tmpDto.getIsKey())) {
            tmpVo.setIsKey(tmpDto.getIsKey());
        }
        if(tmpDto.getDefaultValue() != null && !"".equals(tmpDto.getDefaultValue())) {
            tmpVo.setDefaultValue(tmpDto.getDefaultValue());
        }
        if(tmpDto.getComments() != null && !"".equals(tmpDto.getComments())) {
            tmpVo.setComments(tmpDto.getComments());
        }
        if(tmpDto.getSchemaName() != null && !"".equals(tmpDto.getSchemaName())) {
            tmpVo.setSchemaName(tmpDto.getSchemaName());
        }
        if(tmpDto.getTableName() != null && !"".equals(tmpDto.getTableName())) {
            tmpVo.setTableName(tmpDto.getTableName());
        }
        if(tmpDto.getColumnName() != null && !"".equals(tmpDto.getColumnName())) {
            tmpVo.setColumnName(tmpDto.getColumnName());
        }
        if(tmpDto.getMasking() != null && !"".equals(tmpDto.getMasking())) {
            tmpVo.setMasking(tmpDto.getMasking());
        }
        if(tmpDto.getMaskingRange() != null && !"".equals(tmpDto.getMaskingRange())) {
            tmpVo.setMaskingRange(tmpDto.getMaskingRange());
        }
        if(tmpDto.getEncrypt() != null && !"".equals(tmpDto.getEncrypt())) {
            tmpVo.setEncrypt(tmpDto.getEncrypt());
        }
        if(tmpDto.getDecimalSize() != null && !"".equals(tmpDto.getDecimalSize())) {
            tmpVo.setDecimalSize(tmpDto.getDecimalSize());
        }
        
        return tmpVo;
    }

    public static DataObject convertMetaVo2Dto(MetaVO tmpVo, MetaInfoDTO tmpDto) {
        if(tmpVo.getMetaId() != null)
        {
            tmpDto.setMetaId(tmpVo.getMetaId());
        }
        if(tmpVo.getPhysicalName() != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName());
        }
        if(tmpVo.getLogicalName() != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName());
        }
        if(tmpVo.getMetaGroup() != null)
        {
            tmpDto.setMetaGroup(tmpVo.getMetaGroup());
        }
        if(tmpVo.getFieldType() != null)
        {
            tmpDto.setFieldType(tmpVo.getFieldType());
        }
        if(tmpVo.getLength() != null)
        {
            tmpDto.setLength(tmpVo.getLength());
        }
        if(tmpVo.getIsKey() != null)
        {
            tmpDto.setIsKey(tmpVo.getIsKey());
        }
        if(tmpVo.getDefaultValue() != null)
        {
            tmpDto.setDefaultValue(tmpVo.getDefaultValue());
        }
        if(tmpVo.getComments() != null)
        {
            tmpDto.setComments(tmpVo.getComments());
        }
        if(tmpVo.getSchemaName() != null)
        {
            tmpDto.setSchemaName(tmpVo.getSchemaName());
        }
        if(tmpVo.getTableName() != null)
        {
            tmpDto.setTableName(tmpVo.getTableName());
        }
        if(tmpVo.getColumnName() != null)
        {
            tmpDto.setColumnName(tmpVo.getColumnName());
        }
        if(tmpVo.getMasking() != null)
        {
            tmpDto.setMasking(tmpVo.getMasking());
        }
        if(tmpVo.getMaskingRange() != null)
        {
            tmpDto.setMaskingRange(tmpVo.getMaskingRange());
        }
        if(tmpVo.getEncrypt() != null)
        {
            tmpDto.setEncrypt(tmpVo.getEncrypt());
        }
        if(tmpVo.getDecimalSize() != null)
        {
            tmpDto.setDecimalSize(tmpVo.getDecimalSize());
        }
        return tmpDto;
    }

    public static DataObject convertGroupConnVo2Dto(GroupConnVO tmpVo, GroupConnDTO tmpDto) {
        if(tmpVo.getGroupId() != null)
        {
            tmpDto.setGroupId(tmpVo.getGroupId());
        }
        if(tmpVo.getDbConnName() != null)
        {
            tmpDto.setDbConnName(tmpVo.getDbConnName());
        }
       return tmpDto;
    }

    public static AbstractVO convertGroupConnDto2Vo(GroupConnDTO tmpDto, GroupConnVO tmpVo) {
        if(tmpDto.getGroupId() != null && !"".equals(tmpDto.getGroupId()))
        {
            tmpVo.setGroupId(tmpDto.getGroupId());
        }
        if(tmpDto.getDbConnName() != null && !"".equals(tmpDto.getDbConnName()))
        {
            tmpVo.setDbConnName(tmpDto.getDbConnName());
        }
      return tmpVo;
    }

    public static DataObject convertDeployResourceInfoVo2Dto(DeployResourceInfoVO tmpVo, DeployResourceInfoDTO tmpDto) {
        if(tmpVo.getResourceId() != null)
        {
            tmpDto.setResourceId(tmpVo.getResourceId());
        }
        if(tmpVo.getGroupId() != null)
        {
            tmpDto.setGroupId(tmpVo.getGroupId());
        }
        if(tmpVo.getVersionId() != null)
        {
            tmpDto.setVersionId(tmpVo.getVersionId());
        }
        if(tmpVo.getFileId() != null)
        {
            tmpDto.setFileId(tmpVo.getFileId());
        }
        if(tmpVo.getPhysicalName() != null)
        {
            tmpDto.setPhysicalName(tmpVo.getPhysicalName());
        }
        if(tmpVo.getLogicalName() != null)
        {
            tmpDto.setLogicalName(tmpVo.getLogicalName());
        }
        if(tmpVo.getResourceType() != null)
        {
            tmpDto.setResourceType(tmpVo.getResourceType());
        }
        if(tmpVo.getResourcePath() != null)
        {
            tmpDto.setResourcePath(tmpVo.getResourcePath());
        }
        if(tmpVo.getCreator() != null)
        {
            tmpDto.setCreator(tmpVo.getCreator());
        }
        if(tmpVo.getModifier() != null)
        {
            tmpDto.setModifier(tmpVo.getModifier());
        }
        if(tmpVo.getCreateTime() != null)
        {
            tmpDto.setCreateTime(tmpVo.getCreateTime());
        }
        if(tmpVo.getUpdateTime() != null)
        {
            tmpDto.setUpdateTime(tmpVo.getUpdateTime());
        }
        if(tmpVo.getRevision() != null)
        {
            tmpDto.setRevision(tmpVo.getRevision());
        }
        if(tmpVo.getUserComment() != null)
        {
            tmpDto.setUserComment(tmpVo.getUserComment());
        }
        if(tmpVo.getDeployType() != null)
        {
            tmpDto.setDeployType(tmpVo.getDeployType());
        }
        if(tmpVo.getDeployStatus() != null)
        {
            tmpDto.setDeployStatus(tmpVo.getDeployStatus());
        }
       return tmpDto;
    }

    public static MethodInformationVO convertMetInfoDto2Vo(MethodInformationDTO tmpDto, MethodInformationVO tmpVo) {
        if(tmpDto.getMethodName() != null && !"".equals(tmpDto.getMethodName()))
        {
            tmpVo.setMethodName(tmpDto.getMethodName());
        }
        if(tmpDto.getClassName() != null && !"".equals(tmpDto.getClassName()))
        {
            tmpVo.setClassName(tmpDto.getClassName());
        }
        if(tmpDto.getReturnType() != null && !"".equals(tmpDto.getReturnType()))
        {
            tmpVo.setReturnType(tmpDto.getReturnType());
        }
        // IS_FORWARD is always written as true or false.
        if(tmpDto.getIsForward())
        {
            tmpVo.set("IS_FORWARD", true);
        }
        if(!tmpDto.getIsForward())
        {
            tmpVo.set("IS_FORWARD", false);
        }
     
        return tmpVo;
    }

    public static MethodInformationDTO convertMetInfoVo2Dto(MethodInformationVO tmpVo, MethodInformationDTO tmpDto) {
        if(tmpVo.getMethodName() != null)
        {
            tmpDto.setMethodName(tmpVo.getMethodName());
        }
        if(tmpVo.getClassName() != null)
        {
            tmpDto.setClassName(tmpVo.getClassName());
        }
        if(tmpVo.getReturnType() != null)
        {
            tmpDto.setReturnType(tmpVo.getReturnType());
        }
        // IS_FORWARD must be stored as a Boolean for the cast.
        if(tmpVo.get("IS_FORWARD") != null)
        {
            tmpDto.setIsForward((Boolean) tmpVo.get("IS_FORWARD"));
        }
     
        return tmpDto;
    }
    
    public static FieldInformationDTO convertFieldInfoVo2Dto(FieldInformationVO tmpVo, FieldInformationDTO tmpDto) {
        
        if(tmpVo.getMethodName() != null)
        {
            tmpDto.setMethodName(tmpVo.getMethodName());
        }
          if(tmpVo.getFieldName() != null)
        {
            tmpDto.setFieldName(tmpVo.getFieldName());
        }
          if(tmpVo.getFieldType() != null)
        {
            tmpDto.setFieldType(tmpVo.getFieldType());
        }
          if(tmpVo.getType() != null)
        {
            tmpDto.setType(tmpVo.getType());
        }
        if(tmpVo.getParameter() != null)
        {
            tmpDto.setParameter(tmpVo.getParameter());
        }
     
        return tmpDto;
    }
    
    /**
     * Unlike the other Dto2Vo copies, empty strings are copied too; only null is skipped.
     */
    public static FieldInformationVO convertFieldInfoDto2Vo(FieldInformationDTO tmpDto, FieldInformationVO tmpVo) {
        
        if(tmpDto.getMethodName() != null)
        {
            tmpVo.setMethodName(tmpDto.getMethodName());
        }
          if(tmpDto.getFieldName() != null)
        {
            tmpVo.setFieldName(tmpDto.getFieldName());
        }
          if(tmpDto.getFieldType() != null)
        {
            tmpVo.setFieldType(tmpDto.getFieldType());
        }
          if(tmpDto.getType() != null)
        {
            tmpVo.setType(tmpDto.getType());
        }
        if(tmpDto.getParameter() != null)
        {
            tmpVo.setParameter(tmpDto.getParameter());
        }
     
        return tmpVo;
    }
    
}
