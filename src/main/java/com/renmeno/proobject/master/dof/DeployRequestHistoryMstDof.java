/*
 * Holds the SQL for the deploy request history, deploy history, their _BIN tables and the deploy
 * status table, and binds each statement's parameters in the order its placeholders appear. A
 * caller picks a statement with setFullQuery, which stores its text in the inherited currentSql
 * and turns on useFullQuery. onPrepareFullQuery then compares that text, in a fixed order, with
 * each FULLQUERY constant's value and calls the binder written for the first one that is equal.
 * Insert and delete binders read named fields from the DataObject passed in, while select binders
 * read the six key fields held by the factory itself, which the setters or setField fill and init
 * clears. Each binder advances the inherited index counter once per placeholder, so the order of
 * its calls must follow the order of the placeholders in its SQL.
 */
package com.renmeno.proobject.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* DeployHistoryMstDTO 를 위한 DOF
*/
public class DeployRequestHistoryMstDof extends DBDataObjectFactory<DeployHistoryMstDTO> {

    /**
     * Each constant carries one complete SQL statement, and onPrepareFullQuery finds the chosen
     * statement by exact string equality on this text, so spaces, tabs and line breaks inside it
     * are part of what is compared. If two constants ever held identical text, the earlier branch
     * in onPrepareFullQuery would catch both, and the later constant's binder would never run.
     */
    public static enum FULLQUERY {
        /**
         * Seventeen columns and seventeen placeholders; onPrepareFullQueryInsertrequesthis fills
         * them from the DataObject in this same column order, with the ddFlag field going into
         * DEPLOY_DESCRIPTION_FLAG.
         */
        INSERTREQUESTHIS(
            "insert into PO_RSC_DEPLOY_REQUEST_HIS  \n"+"( \n"+"DEPLOY_REQUEST_ID \t \t \t \t, \n"+
                    "DEPLOY_REQUEST_NAME \t \t \t \t, \n"+"PROJECT_NAME \t, \n"+"BUILD_NUMBER \t \t, \n"+
                    "RESOURCE_ID \t \t \t, \n"+"PHYSICAL_NAME \t \t \t, \n"+"LOGICAL_NAME            , \n"+
                    "RESOURCE_TYPE \t \t \t, \n"+"RESOURCE_PATH \t \t \t, \n"+
                    "RESOURCE_VERSION_ID \t, \n"+"RESOURCE_FILE_ID \t \t, \n"+"GROUP_ID \t \t \t \t, \n"+
                    "GROUP_NAME \t \t \t \t, \n"+"DEPLOY_UNIT \t \t \t, \n"+
                    "DEPLOY_REQUEST_TIME, \n"+"DESCRIPTION \t \t\t, \n"+"DEPLOY_DESCRIPTION_FLAG \n"+
                    ")values( \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+
                    "?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"? \n"+")"
        ),
        /**
         * Twenty-two columns in an order unlike the request insert: GLOBAL_DEPLOY_VERSION is
         * fourth and DEPLOY_REQUEST_NAME is second to last. Its binder follows this list, not the
         * one above, and globalDeployVersion is the only value it binds as a Long.
         */
        INSERTDEPLOYHIS(
            "insert into PO_RSC_DEPLOY_HIS  \n"+"( \n"+"DEPLOY_REQUEST_ID \t \t \t \t, \n"+
                    "PROJECT_NAME \t, \n"+"BUILD_NUMBER \t \t, \n"+"GLOBAL_DEPLOY_VERSION \t, \n"+"RESOURCE_ID \t \t \t, \n"+
                    "PHYSICAL_NAME \t \t \t, \n"+"LOGICAL_NAME            , \n"+"RESOURCE_TYPE \t \t \t, \n"+
                    "RESOURCE_PATH \t \t \t, \n"+"RESOURCE_VERSION_ID \t, \n"+"RESOURCE_FILE_ID \t \t, \n"+
                    "GROUP_ID \t \t \t \t, \n"+"GROUP_NAME \t \t \t \t, \n"+
                    "DEPLOY_UNIT \t \t \t, \n"+"DEPLOY_TYPE \t \t \t, \n"+"DEPLOY_FINISH_TIME , \n"+"DEPLOY_ID, \n"+
                    "NODE_ID, \n"+"DEPLOY_RESULT, \n"+"DESCRIPTION, \n"+"DEPLOY_REQUEST_NAME\t \t, \n"+
                    "DEPLOY_DESCRIPTION_FLAG \n"+")values( \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+
                    "?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"? \n"+")"
        ),
        /**
         * Selects a request's rows by request id alone and aliases each column to a camelCase
         * name, DEPLOY_DESCRIPTION_FLAG becoming ddFlag; every alias here is also a name in
         * _DATAOBJECT_FIELDS. Its binder takes _deployRequestId from the factory.
         */
        GETREQUESTHISWITHREQUESTID(
            "select DEPLOY_REQUEST_ID \t \t \t as  deployRequestId   , \n"+
                    "DEPLOY_REQUEST_NAME \t \t as  deployRequestName   , \n"+
                    "PROJECT_NAME \t \t as  projectName   , \n"+"BUILD_NUMBER \t \t \t as  buildNumber   , \n"+
                    "RESOURCE_ID \t \t \t \t as  resourceId   , \n"+"PHYSICAL_NAME \t \t \t \t as  physicalName   , \n"+
                    "LOGICAL_NAME                  as  logicalName   , \n"+"RESOURCE_TYPE \t \t \t \t as  resourceType   , \n"+
                    "RESOURCE_VERSION_ID \t \t as  resourceVersionId   , \n"+"RESOURCE_FILE_ID \t \t \t as  resourceFileId   , \n"+
                    "RESOURCE_PATH \t \t \t as  resourcePath   , \n"+"GROUP_ID \t \t \t \t\t as  groupId   , \n"+
                    "GROUP_NAME \t \t \t \t\t as  groupName   , \n"+
                    "DEPLOY_UNIT \t \t \t \t as  deployUnit   , \n"+"DESCRIPTION \t \t \t \t as   description  , \n"+
                    "DEPLOY_DESCRIPTION_FLAG as ddFlag \n"+"From PO_RSC_DEPLOY_REQUEST_HIS \n"+
                    "WHERE deploy_request_id =?"
        ),
        /**
         * Same column list as the query above, narrowed by resource id as well. It differs from
         * JKS_GET_REQUEST_HIS only in spacing, which is still enough to make the two strings
         * unequal; both binders bind _deployRequestId and then _resourceId.
         */
        GETREQUESTHIS("select DEPLOY_REQUEST_ID \t \t \t as  deployRequestId   , \n"+
                "DEPLOY_REQUEST_NAME \t \t as  deployRequestName   , \n"+
                "PROJECT_NAME \t \t as  projectName   , \n"+"BUILD_NUMBER \t \t \t as  buildNumber   , \n"+
                "RESOURCE_ID \t \t \t \t as  resourceId   , \n"+"PHYSICAL_NAME \t \t \t \t as  physicalName   , \n"+
                "LOGICAL_NAME                  as  logicalName   , \n"+"RESOURCE_TYPE \t \t \t \t as  resourceType   , \n"+
                "RESOURCE_VERSION_ID \t \t as  resourceVersionId   , \n"+"RESOURCE_FILE_ID \t \t \t as  resourceFileId   , \n"+
                "RESOURCE_PATH \t \t \t as  resourcePath   , \n"+"GROUP_ID \t \t \t \t\t as  groupId   , \n"+
                "GROUP_NAME \t \t \t \t\t as  groupName   , \n"+
                "DEPLOY_UNIT \t \t \t \t as  deployUnit   , \n"+"DESCRIPTION \t \t \t \t as   description  , \n"+
                "DEPLOY_DESCRIPTION_FLAG as ddFlag \n"+"From PO_RSC_DEPLOY_REQUEST_HIS \n"+
                "WHERE deploy_request_id  =? \n"+"And resource_id =?"),
        /**
         * The table name is written in lower case here, and _QUERY_TABLES lists this lowercase
         * spelling beside the uppercase one. The binder takes both keys from the DataObject, not
         * from the factory fields.
         */
        DELETEREQUESTHIS("delete from po_rsc_deploy_request_his where deploy_request_id =? and resource_id =?"),
        /**
         * Counterpart of DELETEREQUESTHIS against the _BIN table, with the same two keys, request
         * id then resource id, read from the DataObject.
         */
        DELETEREQUESTBIN(
            "delete from PO_RSC_DEPLOY_REQUEST_HIS_BIN where deploy_request_id =? and resource_id =?"
        ),
        /**
         * Looks up the status row of one resource on one node; bound from _resourceId and then
         * _nodeId, which is the order of the WHERE clause.
         */
        GETDEPLOYSTATUS("select group_id as groupId, resource_id as resourceId, node_id as nodeId \n"+
                "from PO_DEPLOY_STATUS \n"+"where resource_id =? AND node_id =?"),
        /**
         * Writes only five columns, while JKS_INSERT_DEPLOY_STATUS writes fifteen to the same
         * table; its binder reads the five from the DataObject in column order.
         */
        INSERT_APP_SG_DEPLOY_STATUS(
            "insert into PO_DEPLOY_STATUS  \n"+"( \n"+"NODE_ID                  , \n"+
                    "RESOURCE_ID \t     \t \t, \n"+"PHYSICAL_NAME            , \n"+
                    "RESOURCE_TYPE            , \n"+"GROUP_ID\n"+")values( \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"? \n"+")"
        ),
        /**
         * Its binder puts _globalDeployVersion in the first placeholder and the same _groupId
         * value in both the RESOURCE_ID and GROUP_ID placeholders, so with version 5 and id G a
         * row matches when its version is 5 and either its RESOURCE_ID or its GROUP_ID is G.
         */
        SELECTDEPLOYHIS(
            "select deploy_id as deployId, resource_id as resourceId, deploy_type as deployType, deploy_unit as deployUnit \n"+
                    "from PO_RSC_DEPLOY_HIS \n"+
                    "where GLOBAL_DEPLOY_VERSION =? \n"+
                    "and ( RESOURCE_ID =? or GROUP_ID=?)"
        ),
        /**
         * Reads deploy history rows for one deploy id and one resource id, bound from _deployId
         * then _resourceId. JKS_GET_DEPLOY_HIS has the same column list but filters on deploy id
         * alone.
         */
        GETDEPLOYHIS("select DEPLOY_REQUEST_ID \t \t \t as  deployRequestId   , \n"+
                "PROJECT_NAME \t \t as  projectName   , \n"+"BUILD_NUMBER \t \t \t as  buildNumber   , \n"+
                "RESOURCE_ID \t \t \t \t as  resourceId   , \n"+"PHYSICAL_NAME \t \t \t \t as  physicalName   , \n"+
                "LOGICAL_NAME                 as  logicalName   , \n"+"RESOURCE_TYPE \t \t \t \t as  resourceType   , \n"+
                "RESOURCE_VERSION_ID \t \t as  resourceVersionId   , \n"+"RESOURCE_FILE_ID \t \t \t as  resourceFileId   , \n"+
                "RESOURCE_PATH \t \t \t as  resourcePath   , \n"+"GROUP_ID \t \t \t \t\t as  groupId   , \n"+
                "GROUP_NAME \t \t \t \t\t as  groupName   , \n"+
                "DEPLOY_UNIT \t \t \t \t as  deployUnit   , \n"+"DESCRIPTION \t \t \t \t as   description  , \n"+
                "DEPLOY_REQUEST_NAME \t \t as  deployRequestName   , \n"+
                "DEPLOY_DESCRIPTION_FLAG as ddFlag \n"+"From PO_RSC_DEPLOY_HIS \n"+"WHERE deploy_id  =? \n"+"And resource_id =?"),
        /**
         * Looks in the _BIN copy of the deploy history for one version and one resource, bound as
         * a Long version followed by a String resource id.
         */
        SELECTDEPLOYBININFO("SELECT deploy_id as deployId ,  resource_id as resourceId \n"+
                "FROM PO_RSC_DEPLOY_HIS_BIN \n"+"WHERE global_deploy_version =? \n"+"AND resource_id =? "),
        /**
         * Lists each resource id that has a status row on the node bound from _nodeId.
         */
        GETNODESG("select resource_id as resourceId \n"+"from PO_DEPLOY_STATUS \n"+"where node_id =?"),
        /**
         * Like SELECTDEPLOYHIS but filters on RESOURCE_ID alone and also returns group_id; bound
         * from _globalDeployVersion then _resourceId.
         */
        SELECTDEPLOYHISGROUP(
            "select deploy_id as deployId, resource_id as resourceId, deploy_type as deployType, deploy_unit as deployUnit, group_id as groupId \n"+
                    "from PO_RSC_DEPLOY_HIS \n"+
                    "where GLOBAL_DEPLOY_VERSION =? \n"+
                    "and resource_id =?"
        ),
        /**
         * Takes the single key _deployId; with no DISTINCT it returns one row per matching history
         * row, so a deploy spread over several rows repeats the same group id and name.
         */
        SELECTDEPLOYHISGROUPIDNAME(
            "select group_id as groupId, group_name as groupName \n"+"from PO_RSC_DEPLOY_HIS \n"+"where deploy_id =?"
        ),
        /**
         * Version-only form of SELECTDEPLOYBININFO, returning each _BIN row stored under the bound
         * global deploy version.
         */
        SELECTDEPLOYBININFO_GDV(
            "SELECT deploy_id as deployId ,  resource_id as resourceId \n"+
                    "FROM PO_RSC_DEPLOY_HIS_BIN \n"+
                    "WHERE global_deploy_version =?"
        ),
        /**
         * Same filter and columns as GETREQUESTHIS apart from whitespace; its binder also takes
         * _deployRequestId then _resourceId.
         */
        JKS_GET_REQUEST_HIS("select DEPLOY_REQUEST_ID \t \t \t as  deployRequestId   , \n"+
                "DEPLOY_REQUEST_NAME \t \t as  deployRequestName   , \n"+
                "PROJECT_NAME \t \t as  projectName   , \n"+"BUILD_NUMBER \t \t \t as  buildNumber   , \n"+
                "RESOURCE_ID \t \t \t \t as  resourceId   , \n"+"PHYSICAL_NAME \t \t \t \t as  physicalName   , \n"+
                "LOGICAL_NAME                 as  logicalName   , \n"+"RESOURCE_TYPE \t \t \t \t as  resourceType   , \n"+
                "RESOURCE_VERSION_ID \t \t as  resourceVersionId   , \n"+"RESOURCE_FILE_ID \t \t \t as  resourceFileId   , \n"+
                "RESOURCE_PATH \t \t \t as  resourcePath   , \n"+"GROUP_ID \t \t \t \t\t as  groupId   , \n"+
                "GROUP_NAME \t \t \t \t\t as  groupName   , \n"+
                "DEPLOY_UNIT \t \t \t \t as  deployUnit   , \n"+"DESCRIPTION \t \t \t \t as   description  , \n"+
                "DEPLOY_DESCRIPTION_FLAG as ddFlag \n"+"From PO_RSC_DEPLOY_REQUEST_HIS \n"+
                "WHERE deploy_request_id  =?   \n"+"And resource_id=?"),
        /**
         * DISTINCT merges rows that differ only in columns not selected here, such as NODE_ID or
         * DEPLOY_RESULT, so one deploy recorded on several nodes comes back once per distinct set
         * of selected values. It also selects DEPLOY_TYPE and DISTRIBUTOR, which the request
         * history queries do not. Bound with the Long version first, then _deployId.
         */
        JKS_GET_HIS("select DISTINCT DEPLOY_ID\t \t as  deployId   , \n"+
                "DEPLOY_REQUEST_ID \t \t as  deployRequestId   , \n"+
                "DEPLOY_REQUEST_NAME \t \t as  deployRequestName   , \n"+
                "PROJECT_NAME \t \t     as  projectName   , \n"+
                "BUILD_NUMBER \t \t \t as  buildNumber   , \n"+
                "RESOURCE_ID \t \t \t \t as  resourceId   , \n"+
                "PHYSICAL_NAME \t \t \t \t as  physicalName   , \n"+
                "LOGICAL_NAME                 as  logicalName   , \n"+
                "RESOURCE_TYPE \t \t \t \t as  resourceType   , \n"+
                "RESOURCE_VERSION_ID \t \t as  resourceVersionId   , \n"+
                "RESOURCE_FILE_ID \t \t \t as  resourceFileId   , \n"+
                "RESOURCE_PATH \t \t \t as  resourcePath   , \n"+
                "GROUP_ID \t \t \t \t\t as  groupId   , \n"+
                "GROUP_NAME \t \t \t \t\t as  groupName   , \n"+
                "DEPLOY_UNIT \t \t \t \t as  deployUnit   , \n"+
                "DEPLOY_TYPE \t \t \t \t as  deployType   , \n"+
                "DISTRIBUTOR \t \t \t\t as  distributor   , \n"+
                "DESCRIPTION \t \t \t \t as  description  , \n"+
                "DEPLOY_DESCRIPTION_FLAG as ddFlag \n"+
                "From PO_RSC_DEPLOY_HIS \n"+
                "WHERE global_deploy_version  =? \n"+
                "And deploy_id=?"),
        /**
         * An aggregate with no GROUP BY, so it returns exactly one row: nodeId is the largest
         * NODE_ID under the bound version, compared by the column's own type, and null when that
         * version has no rows.
         */
        JKS_GET_NODE_ID_HIS("select MAX(NODE_ID) as nodeId \n"+"From PO_RSC_DEPLOY_HIS \n"+"WHERE global_deploy_version  =? "),
        /**
         * Filters request rows by request id and group id instead of resource id, so it returns
         * each resource row of one group within one request; bound from _deployRequestId then
         * _groupId.
         */
        JKS_GET_BATCH_REQUEST_HIS("select DEPLOY_REQUEST_ID            as  deployRequestId   , \n"+
                "DEPLOY_REQUEST_NAME       as  deployRequestName   , \n"+"PROJECT_NAME          as  projectName   , \n"+
                "BUILD_NUMBER              as  buildNumber   , \n"+"RESOURCE_ID               as  resourceId   , \n"+
                "PHYSICAL_NAME                 as  physicalName   , \n"+"LOGICAL_NAME                 as  logicalName   , \n"+
                "RESOURCE_TYPE                 as  resourceType   , \n"+
                "RESOURCE_VERSION_ID       as  resourceVersionId   , \n"+"RESOURCE_FILE_ID              as  resourceFileId   , \n"+
                "RESOURCE_PATH             as  resourcePath   , \n"+"GROUP_ID                      as  groupId   , \n"+
                "GROUP_NAME                    as  groupName   , \n"+"DEPLOY_UNIT               as  deployUnit   , \n"+
                "DESCRIPTION               as   description  , \n"+
                "DEPLOY_DESCRIPTION_FLAG as ddFlag \n"+"From PO_RSC_DEPLOY_REQUEST_HIS \n"+
                "WHERE deploy_request_id  =?   \n"+"And group_id=? "),
        /**
         * Unlike GETDEPLOYHIS there is no resource filter, so every history row of the deploy
         * bound from _deployId is returned.
         */
        JKS_GET_DEPLOY_HIS("select DEPLOY_REQUEST_ID \t \t \t as  deployRequestId   , \n"+
                "PROJECT_NAME \t \t as  projectName   , \n"+"BUILD_NUMBER \t \t \t as  buildNumber   , \n"+
                "RESOURCE_ID \t \t \t \t as  resourceId   , \n"+"PHYSICAL_NAME \t \t \t \t as  physicalName   , \n"+
                "LOGICAL_NAME                 as  logicalName   , \n"+"RESOURCE_TYPE \t \t \t \t as  resourceType   , \n"+
                "RESOURCE_VERSION_ID \t \t as  resourceVersionId   , \n"+"RESOURCE_FILE_ID \t \t \t as  resourceFileId   , \n"+
                "RESOURCE_PATH \t \t \t as  resourcePath   , \n"+"GROUP_ID \t \t \t \t\t as  groupId   , \n"+
                "GROUP_NAME \t \t \t \t\t as  groupName   , \n"+
                "DEPLOY_UNIT \t \t \t \t as  deployUnit   , \n"+"DESCRIPTION \t \t \t \t as   description  , \n"+
                "DEPLOY_REQUEST_NAME \t \t as  deployRequestName   , \n"+
                "DEPLOY_DESCRIPTION_FLAG as ddFlag \n"+"From PO_RSC_DEPLOY_HIS \n"+"WHERE deploy_id  =?"),
        /**
         * Same SQL text as JKS_DELETE_REQUESTBIN except the table name: this one deletes from
         * PO_RSC_DEPLOY_REQUEST_HIS, that one from PO_RSC_DEPLOY_REQUEST_HIS_BIN. Dispatch reaches
         * each constant's own binder. Both binders bind the same single value.
         */
        JKS_DELETE_REQUESTHIS("delete from PO_RSC_DEPLOY_REQUEST_HIS where deploy_request_id =? "),
        JKS_DELETE_REQUESTBIN("delete from PO_RSC_DEPLOY_REQUEST_HIS_BIN where deploy_request_id =? "),
        /**
         * Same seventeen columns in the same order as INSERTREQUESTHIS, only padded differently,
         * and its binder makes the same seventeen calls in the same order.
         */
        JKS_INSERT_REQUEST_HIS(
            "insert into PO_RSC_DEPLOY_REQUEST_HIS  \n"+"( \n"+"DEPLOY_REQUEST_ID              , \n"+
                    "DEPLOY_REQUEST_NAME                , \n"+"PROJECT_NAME   , \n"+"BUILD_NUMBER       , \n"+
                    "RESOURCE_ID            , \n"+"PHYSICAL_NAME          , \n"+"LOGICAL_NAME          , \n"+
                    "RESOURCE_TYPE          , \n"+"RESOURCE_PATH          , \n"+"RESOURCE_VERSION_ID    , \n"+
                    "RESOURCE_FILE_ID       , \n"+"GROUP_ID               , \n"+"GROUP_NAME                 , \n"+
                    "DEPLOY_UNIT            , \n"+"DEPLOY_REQUEST_TIME, \n"+"DESCRIPTION            , \n"+
                    "DEPLOY_DESCRIPTION_FLAG \n"+")values( \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+
                    "?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"? \n"+")"
        ),
        /**
         * Same twenty-two columns and order as INSERTDEPLOYHIS with different padding; its binder
         * repeats that insert's calls one for one.
         */
        JKS_INSERT_DEPLOY_HIS(
            "insert into PO_RSC_DEPLOY_HIS  \n"+"( \n"+"DEPLOY_REQUEST_ID              , \n"+"PROJECT_NAME   , \n"+
                    "BUILD_NUMBER       , \n"+"GLOBAL_DEPLOY_VERSION  , \n"+"RESOURCE_ID            , \n"+
                    "PHYSICAL_NAME          , \n"+"LOGICAL_NAME          , \n"+"RESOURCE_TYPE          , \n"+
                    "RESOURCE_PATH          , \n"+"RESOURCE_VERSION_ID    , \n"+"RESOURCE_FILE_ID       , \n"+
                    "GROUP_ID               , \n"+"GROUP_NAME                 , \n"+"DEPLOY_UNIT            , \n"+
                    "DEPLOY_TYPE            , \n"+"DEPLOY_FINISH_TIME , \n"+"DEPLOY_ID, \n"+"NODE_ID, \n"+"DEPLOY_RESULT, \n"+
                    "DESCRIPTION, \n"+"DEPLOY_REQUEST_NAME        , \n"+"DEPLOY_DESCRIPTION_FLAG \n"+")values( \n"+"?, \n"+"?, \n"+"?, \n"+
                    "?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+
                    "?, \n"+"?, \n"+"?, \n"+"?, \n"+"? \n"+")"
        ),
        /**
         * Fifteen columns with no DEPLOY_ID, DEPLOY_RESULT, request id, version id or file id;
         * GLOBAL_DEPLOY_VERSION is bound as a Long and every other value as a String.
         */
        JKS_INSERT_DEPLOY_STATUS(
            "insert into PO_DEPLOY_STATUS  \n"+"( \n"+"NODE_ID, \n"+"PROJECT_NAME, \n"+"BUILD_NUMBER, \n"+
                    "GLOBAL_DEPLOY_VERSION, \n"+"RESOURCE_ID, \n"+"PHYSICAL_NAME, \n"+"LOGICAL_NAME, \n"+"RESOURCE_TYPE, \n"+
                    "RESOURCE_PATH, \n"+"GROUP_ID, \n"+"GROUP_NAME, \n"+"DEPLOY_UNIT, \n"+"DEPLOY_TYPE, \n"+
                    "DEPLOY_FINISH_TIME, \n"+"DESCRIPTION\n"+")values( \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+
                    "?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?, \n"+"?\n"+")"
        ),
        /**
         * Returns one node_id per status row of the resource bound from _resourceId; unlike the
         * other status queries, the column carries no alias.
         */
        SELECT_DEPLOYED_STATUS("SELECT node_id  \n"+"FROM PO_DEPLOY_STATUS \n"+"WHERE resource_id = ?"),
        /**
         * Deletes the status row of one resource on one node, with both keys read from the
         * DataObject in resource-then-node order.
         */
        JKS_DELETE_DEPLOY_STATUS("delete from PO_DEPLOY_STATUS where resource_id =? AND node_id =?"),
        /**
         * Same columns as GETDEPLOYSTATUS but keyed by group_id instead of resource_id; bound from
         * _groupId then _nodeId.
         */
        SELECT_APP_DEPLOY_STATUS("select group_id as groupId, resource_id as resourceId, node_id as nodeId \n"+
                "from PO_DEPLOY_STATUS \n"+"where group_id =? AND node_id =?"),
        /**
         * Finds the deploy ids at the highest version among successful SERVICE_GROUP deploys of
         * one resource; both placeholders take _resourceId. The outer query does not itself
         * require SUCCESS, so any SERVICE_GROUP row of that resource at that version is returned.
         * TO_NUMBER makes MAX numeric: versions 9 and 10 give 10 even when held as text. When no
         * successful row exists the subquery yields null, the equality is never true and no rows
         * come back.
         */
        SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS(
            "SELECT DISTINCT DEPLOY_ID AS deployId, GLOBAL_DEPLOY_VERSION as globalDeployVersion \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "WHERE RESOURCE_ID=? AND RESOURCE_TYPE = 'SERVICE_GROUP' \n"+
                    "AND GLOBAL_DEPLOY_VERSION = (SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "                                               WHERE RESOURCE_ID =? AND RESOURCE_TYPE ='SERVICE_GROUP' AND DEPLOY_RESULT = 'SUCCESS')"
        ),
        /**
         * Application form of the query above; here the outer query repeats DEPLOY_RESULT =
         * 'SUCCESS', so a row at the top version whose result is not SUCCESS is left out.
         */
        SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_HIS(
            "SELECT DISTINCT DEPLOY_ID AS deployId , GLOBAL_DEPLOY_VERSION as globalDeployVersion\n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "WHERE RESOURCE_ID=? AND RESOURCE_TYPE = 'APPLICATION' AND DEPLOY_RESULT = 'SUCCESS' \n"+
                    "AND GLOBAL_DEPLOY_VERSION = (SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "                                               WHERE RESOURCE_ID =? AND RESOURCE_TYPE ='APPLICATION' AND DEPLOY_RESULT = 'SUCCESS')"
        ),
        /**
         * Returns deploys with DEPLOY_UNIT 'RESOURCE' whose GROUP_ID equals the bound id and whose
         * version is above that same id's latest successful SERVICE_GROUP deploy, highest version
         * first. Example: a last successful group deploy at 7 and resource deploys at 6, 8 and 9
         * give 9 and then 8. The outer rows carry no DEPLOY_RESULT filter.
         */
        SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_RESOURCE_HIS(
            "SELECT DISTINCT DEPLOY_ID AS deployId, GLOBAL_DEPLOY_VERSION as globalDeployVersion \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+"WHERE GROUP_ID=? AND DEPLOY_UNIT = 'RESOURCE' \n"+
                    "AND GLOBAL_DEPLOY_VERSION > (SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "                                               WHERE RESOURCE_ID =? AND RESOURCE_TYPE ='SERVICE_GROUP' AND DEPLOY_RESULT = 'SUCCESS') ORDER BY TO_NUMBER(GLOBAL_DEPLOY_VERSION) DESC"
        ),
        /**
         * Application form: outer rows need DEPLOY_UNIT 'APP_RESOURCE' and SUCCESS, and are
         * measured against the latest successful APPLICATION deploy of the same id, again newest
         * version first.
         */
        SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_RESOURCE_HIS(
            "SELECT DISTINCT DEPLOY_ID AS deployId , GLOBAL_DEPLOY_VERSION as globalDeployVersion\n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "WHERE GROUP_ID=? AND DEPLOY_UNIT = 'APP_RESOURCE' AND DEPLOY_RESULT = 'SUCCESS' \n"+
                    "AND GLOBAL_DEPLOY_VERSION > (SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "                                               WHERE RESOURCE_ID =? AND RESOURCE_TYPE ='APPLICATION' AND DEPLOY_RESULT = 'SUCCESS') ORDER BY TO_NUMBER(GLOBAL_DEPLOY_VERSION) DESC"
        ),
        /**
         * Like SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_RESOURCE_HIS but requires SUCCESS on the
         * outer rows, applies TO_NUMBER to the outer version too, and has no ORDER BY, so the
         * order of the rows is left to the database.
         */
        SELECT_RESOURCE_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS_FROM_SG(
            "SELECT DISTINCT DEPLOY_ID AS deployId, GLOBAL_DEPLOY_VERSION as globalDeployVersion \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "WHERE GROUP_ID=? AND DEPLOY_RESULT = 'SUCCESS' AND DEPLOY_UNIT='RESOURCE' \n"+
                    "AND TO_NUMBER(GLOBAL_DEPLOY_VERSION) > (SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "                                               WHERE RESOURCE_ID =? AND RESOURCE_TYPE ='SERVICE_GROUP' AND DEPLOY_RESULT = 'SUCCESS')"
        ),
        /**
         * Same outer filter as the _FROM_SG query, DEPLOY_UNIT 'RESOURCE' with SUCCESS, but
         * measured against the latest successful APPLICATION deploy instead of a SERVICE_GROUP
         * one.
         */
        SELECT_RESOURCE_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS_FROM_APP(
            "SELECT DISTINCT DEPLOY_ID AS deployId , GLOBAL_DEPLOY_VERSION as globalDeployVersion\n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "WHERE GROUP_ID=? AND DEPLOY_RESULT = 'SUCCESS' AND DEPLOY_UNIT='RESOURCE' \n"+
                    "AND TO_NUMBER(GLOBAL_DEPLOY_VERSION) > (SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) \n"+
                    "FROM PO_RSC_DEPLOY_HIS \n"+
                    "                                               WHERE RESOURCE_ID =? AND RESOURCE_TYPE ='APPLICATION' AND DEPLOY_RESULT = 'SUCCESS')"
        );

        /**
         * The SQL text itself; onPrepareFullQuery reads this field directly on each constant
         * rather than calling value().
         */
        private final String value;

        FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Resolves a constant by its name, not by its SQL text: fromValue("GETNODESG") returns
         * GETNODESG, while passing a statement's text throws IllegalArgumentException and null
         * throws NullPointerException, as Enum.valueOf does.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }

        /**
         * The switch has only a default branch, so every DBType yields null, and the factory's own
         * getDefaultQuery passes that null on unchanged.
         */
        public static Query getDefaultQuery(DBType _type) {
            switch(_type) {
                default:
                    return null;
            }
        }
    }

    /**
     * Every table the statements touch, with the request history table listed twice, once in the
     * lowercase spelling that DELETEREQUESTHIS uses; getQueryTables hands out copies, so this
     * shared static array is never changed by a caller.
     */
    private static String[] _QUERY_TABLES =
    {
        "PO_RSC_DEPLOY_REQUEST_HIS", "PO_RSC_DEPLOY_HIS", "po_rsc_deploy_request_his", "PO_RSC_DEPLOY_REQUEST_HIS_BIN", "PO_DEPLOY_STATUS", "PO_RSC_DEPLOY_HIS_BIN"
    };

    /**
     * Key fields read only by the select binders. Each stays null until a setter or setField
     * assigns it, init sets all of them back to null, and their names and types match
     * _FACTORY_FIELDS and the getField and setField switches.
     */
    private String _deployId;
    private String _deployRequestId;
    /**
     * Held as a Long, so setField needs a Long here: an Integer such as 5 fails the cast with
     * ClassCastException, while 5L is stored.
     */
    private Long _globalDeployVersion;
    private String _groupId;
    private String _nodeId;
    private String _resourceId;
    
    public DeployRequestHistoryMstDof() {
    	super();
    }
    
    @Deprecated
    public DeployRequestHistoryMstDof(Session session) {
        super(session);
    }
    
    /**
     * datasource connection
     */
    public DeployRequestHistoryMstDof(String dataSource) {
        super(dataSource);
    }
    
    /**
     * Clears all six keys before super.init(), so a reused factory does not bind a previous
     * lookup's keys into its next select.
     */
    public void init() {
    	_deployId = null;
    	_deployRequestId = null;
    	_globalDeployVersion = null;
    	_groupId = null;
    	_nodeId = null;
    	_resourceId = null;
    	super.init();
    }
    
    public String[] getQueryTables() {
        // Returns a fresh copy of the array, so a caller that writes into the result cannot change
        // what later callers receive.
        return _QUERY_TABLES.clone();
    }
    
    /**
     * Always null, since it defers to FULLQUERY.getDefaultQuery, whose switch has only a default
     * branch.
     */
    public Query getDefaultQuery(DBType type) {
        return FULLQUERY.getDefaultQuery(type);
    }
    
    /**
     * Builds a new DTO on each call; no instance is kept or reused by this factory.
     */
    public DeployHistoryMstDTO getDataObject() {
        return new DeployHistoryMstDTO();
    }
    
    /**
     * Stores the SQL text rather than the constant, which is why onPrepareFullQuery has to find
     * the statement again by comparing strings. Since every constant's text is non-null,
     * currentSql is never null after this call. onPrepareFullQuery binds nothing while
     * useFullQuery is false.
     */
    public void setFullQuery(FULLQUERY q){
        useFullQuery = true;
        this.currentSql = q.value();
    }
    
    /**
     * Filled in the static block below and then replaced by unmodifiable views, so the lists
     * returned by getFactoryFields and getDataObjectFields throw UnsupportedOperationException on
     * add or remove.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
    
    static {
    	// These six names and types are the same ones handled by getField, setField,
    	// getFieldClassType and isPrepareKey; a key added in one of these places needs adding in
    	// all of them.
    	_FACTORY_FIELDS.add(new MetaField("deployId", String.class, "", "", "", false, false));
    	_FACTORY_FIELDS.add(new MetaField("deployRequestId", String.class, "", "", "", false, false));
    	_FACTORY_FIELDS.add(new MetaField("globalDeployVersion", Long.class, "", "", "", false, false));
    	_FACTORY_FIELDS.add(new MetaField("groupId", String.class, "", "", "", false, false));
    	_FACTORY_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false));
    	_FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false));
    	// Twenty-four DTO fields built with the eight-argument MetaField form. Most names equal
    	// the column aliases of the select statements, with ddFlag for DEPLOY_DESCRIPTION_FLAG;
    	// deployRequestTime, deployResult and deployFinishTime are not aliases anywhere, but the
    	// insert binders read them from the DataObject.
    	_DATAOBJECT_FIELDS.add(new MetaField("deployRequestId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("buildNumber", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("projectName", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", Long.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("physicalName", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("logicalName", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("resourceType", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("resourceVersionId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("resourceFileId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("groupId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("groupName", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployUnit", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployType", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployRequestTime", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployRequestName", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployResult", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployFinishTime", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("description", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("resourcePath", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("ddFlag", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("isProBatch", String.class, "", "", "", false, false, false));
    	// The wrapping comes only after every add, since an add made through the unmodifiable view
    	// would throw UnsupportedOperationException.
    	_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    	_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }
    
        public List<MetaField> getDataObjectFields() {
            return _DATAOBJECT_FIELDS;
        }
        public List<MetaField> getFactoryFields() {
            return _FACTORY_FIELDS;
        }
        
        /**
         * True only when all six keys are null, as they are just after init; setting any single
         * key, even to an empty string, makes it false.
         */
        public boolean isPrepareKey() {
            return (_deployId == null) &&
    		( _deployRequestId == null) &&
    		( _globalDeployVersion == null) &&
    		( _groupId == null) &&
    		( _nodeId == null) &&
    		( _resourceId == null);
        }
    
    
        public String getDeployId()
        {
            return _deployId;
        }
        
    
        public void setDeployId(String _deployId){
            this._deployId = _deployId;
        }
    
        public String getDeployRequestId()
        {
            return _deployRequestId;
        }
        
    
        public void setDeployRequestId(String _deployRequestId){
            this._deployRequestId = _deployRequestId;
        }
    
        public Long getGlobalDeployVersion()
        {
            return _globalDeployVersion;
        }
        
    
        public void setGlobalDeployVersion(Long _globalDeployVersion){
            this._globalDeployVersion = _globalDeployVersion;
        }
    
        public String getGroupId()
        {
            return _groupId;
        }
        
    
        public void setGroupId(String _groupId){
            this._groupId = _groupId;
        }
    
        public String getNodeId()
        {
            return _nodeId;
        }
        
    
        public void setNodeId(String _nodeId){
            this._nodeId = _nodeId;
        }
    
        public String getResourceId()
        {
            return _resourceId;
        }
        
    
        public void setResourceId(String _resourceId){
            this._resourceId = _resourceId;
        }
    
    /**
     * Returns the named key, and null for a known key that is unset, so a null result never means
     * the name is unknown. Unknown names throw FieldNotFoundException with the name's hashCode
     * appended, so "foo" gives "unknown fieldName : foo(101574)". A null name throws
     * NullPointerException, as a switch on a String does.
     */
    public Object getField(String fieldName) throws FieldNotFoundException
    {
        Object _result = null;
        
        switch (fieldName)
        {
            case "deployId":
                _result = _deployId;
                break;
            case "deployRequestId":
                _result = _deployRequestId;
                break;
            case "globalDeployVersion":
                _result = _globalDeployVersion;
                break;
            case "groupId":
                _result = _groupId;
                break;
            case "nodeId":
                _result = _nodeId;
                break;
            case "resourceId":
                _result = _resourceId;
                break;
            default:
				throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
        
        return _result;
    }
    
    /**
     * Stores the value in the named key through a cast: null is accepted for any key, a value of
     * the wrong type throws ClassCastException, such as an Integer for globalDeployVersion, and
     * unknown or null names fail as in getField. Only the six factory keys can be set here, not
     * the DTO fields.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName)
        {
            case "deployId":
                _deployId = (String)value;
                break;
            case "deployRequestId":
                _deployRequestId = (String)value;
                break;
            case "globalDeployVersion":
                _globalDeployVersion = (Long)value;
                break;
            case "groupId":
                _groupId = (String)value;
                break;
            case "nodeId":
                _nodeId = (String)value;
                break;
            case "resourceId":
                _resourceId = (String)value;
                break;
            default:
				throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }
    
    /**
     * Reports the same types setField casts to, and throws for the same unknown names, so this
     * switch has to change together with the other two.
     */
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
    {
        switch (fieldName)
        {
            case "deployId":
                return String.class;
            case "deployRequestId":
                return String.class;
            case "globalDeployVersion":
                return Long.class;
            case "groupId":
                return String.class;
            case "nodeId":
                return String.class;
            case "resourceId":
                return String.class;
            default:
				throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }
    
    /**
     * Runs the binder of the first constant whose text equals currentSql. Text that equals no
     * constant, such as SQL assigned by some other route, falls through every branch and binds
     * nothing, and so does any call made while useFullQuery is false.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if (useFullQuery) {
            // equals is called on currentSql, which setFullQuery always leaves non-null, and
            // compares whole strings, so both sides read the very same enum field and stay equal
            // after a constant's SQL is edited.
            if (currentSql.equals(FULLQUERY.INSERTREQUESTHIS.value)) {
                onPrepareFullQueryInsertrequesthis(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.INSERTDEPLOYHIS.value)) {
                onPrepareFullQueryInsertdeployhis(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.GETREQUESTHISWITHREQUESTID.value)) {
                onPrepareFullQueryGetrequesthiswithdri(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.GETREQUESTHIS.value)) {
                onPrepareFullQueryGetrequesthis(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.DELETEREQUESTHIS.value)) {
                onPrepareFullQueryDeleterequesthis(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.DELETEREQUESTBIN.value)) {
                onPrepareFullQueryDeleterequestbin(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.GETDEPLOYSTATUS.value)) {
                onPrepareFullQueryGetdeploystatus(ps, dataObject);
            }
			else if (currentSql.equals(FULLQUERY.INSERT_APP_SG_DEPLOY_STATUS.value)) {
                onPrepareFullQueryInsert_app_sg_deploy_status(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECTDEPLOYHIS.value)) {
                onPrepareFullQuerySelectdeployhis(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.GETDEPLOYHIS.value)) {
                onPrepareFullQueryGetdeployhis(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECTDEPLOYBININFO.value)) {
                onPrepareFullQuerySelectdeploybininfo(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.GETNODESG.value)) {
                onPrepareFullQueryGetnodesg(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECTDEPLOYHISGROUP.value)) {
                onPrepareFullQuerySelectdeployhisgroup(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECTDEPLOYHISGROUPIDNAME.value)) {
                onPrepareFullQuerySelectdeployhisgroupnameid(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECTDEPLOYBININFO_GDV.value)) {
                onPrepareFullQuerySelectdeploybininfo_gdv(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_GET_REQUEST_HIS.value)) {
                // JKS_GET_REQUEST_HIS differs from GETREQUESTHIS only in whitespace, so its text
                // reaches this branch and not the earlier one.
                onPrepareFullQueryJks_get_request_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_GET_HIS.value)) {
                onPrepareFullQueryJks_get_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_GET_NODE_ID_HIS.value)) {
                onPrepareFullQueryJks_get_node_id_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_GET_BATCH_REQUEST_HIS.value)) {
                onPrepareFullQueryJks_get_batch_request_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_GET_DEPLOY_HIS.value)) {
                onPrepareFullQueryJks_get_deploy_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_DELETE_REQUESTHIS.value)) {
                onPrepareFullQueryJks_delete_requesthis(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_DELETE_REQUESTBIN.value)) {
                onPrepareFullQueryJks_delete_requestbin(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_INSERT_REQUEST_HIS.value)) {
                onPrepareFullQueryJks_insert_request_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_INSERT_DEPLOY_HIS.value)) {
                onPrepareFullQueryJks_insert_deploy_his(ps, dataObject);
            }
			else if (currentSql.equals(FULLQUERY.SELECT_APP_DEPLOY_STATUS.value)) {
                onPrepareFullQuerySelect_app_deploy_status(ps,dataObject);
			}
			else if (currentSql.equals(FULLQUERY.SELECT_DEPLOYED_STATUS.value)) {
                onPrepareFullQuerySelect_app_deployed_status(ps,dataObject);
			}
            else if (currentSql.equals(FULLQUERY.JKS_INSERT_DEPLOY_STATUS.value)) {
                onPrepareFullQueryJks_insert_deploy_status(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.JKS_DELETE_DEPLOY_STATUS.value)) {
                onPrepareFullQueryJks_delete_deploy_status(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS.value)) {
                onPrepareFullQuerySelect_sg_deploy_id_and_gdv_from_deployed_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_HIS.value)) {
                onPrepareFullQuerySelect_app_deploy_id_and_gdv_from_deployed_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_RESOURCE_HIS.value)) {
                onPrepareFullQuerySelect_sg_deploy_id_and_gdv_from_deployed_resource_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_RESOURCE_HIS.value)) {
                onPrepareFullQuerySelect_app_deploy_id_and_gdv_from_deployed_resource_his(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECT_RESOURCE_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS_FROM_SG.value)) {
                onPrepareFullQuerySelect_resource_deploy_id_and_gdv_from_deployed_his_from_sg(ps, dataObject);
            }
            else if (currentSql.equals(FULLQUERY.SELECT_RESOURCE_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS_FROM_APP.value)) {
                onPrepareFullQuerySelect_resource_deploy_id_and_gdv_from_deployed_his_from_app(ps, dataObject);
            }
        }
    }
    /**
     * Reads each value from dataObject by field name, one call per placeholder; index moves on
     * after each call, so swapping two lines would write, for example, the build number into
     * PROJECT_NAME. Seventeen calls match the seventeen placeholders of INSERTREQUESTHIS.
     */
    public void onPrepareFullQueryInsertrequesthis(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "deployRequestId",ps);
        set(index++, String.class, dataObject, "deployRequestName",ps);
        set(index++, String.class, dataObject, "projectName",ps);
        set(index++, String.class, dataObject, "buildNumber",ps);
        set(index++, String.class, dataObject, "resourceId",ps);
        set(index++, String.class, dataObject, "physicalName",ps);
        set(index++, String.class, dataObject, "logicalName",ps);
        set(index++, String.class, dataObject, "resourceType",ps);
        set(index++, String.class, dataObject, "resourcePath",ps);
        set(index++, String.class, dataObject, "resourceVersionId",ps);
        set(index++, String.class, dataObject, "resourceFileId",ps);
        set(index++, String.class, dataObject, "groupId",ps);
        set(index++, String.class, dataObject, "groupName",ps);
        set(index++, String.class, dataObject, "deployUnit",ps);
        set(index++, String.class, dataObject, "deployRequestTime",ps);
        set(index++, String.class, dataObject, "description",ps);
        set(index++, String.class, dataObject, "ddFlag",ps);
    }
    /**
     * Twenty-two calls in the column order of INSERTDEPLOYHIS; globalDeployVersion is the only one
     * bound as Long, and deployRequestName is bound second to last, not second as in the request
     * insert.
     */
    public void onPrepareFullQueryInsertdeployhis(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "deployRequestId",ps);
        set(index++, String.class, dataObject, "projectName",ps);
        set(index++, String.class, dataObject, "buildNumber",ps);
        set(index++, Long.class, dataObject, "globalDeployVersion",ps);
        set(index++, String.class, dataObject, "resourceId",ps);
        set(index++, String.class, dataObject, "physicalName",ps);
        set(index++, String.class, dataObject, "logicalName",ps);
        set(index++, String.class, dataObject, "resourceType",ps);
        set(index++, String.class, dataObject, "resourcePath",ps);
        set(index++, String.class, dataObject, "resourceVersionId",ps);
        set(index++, String.class, dataObject, "resourceFileId",ps);
        set(index++, String.class, dataObject, "groupId",ps);
        set(index++, String.class, dataObject, "groupName",ps);
        set(index++, String.class, dataObject, "deployUnit",ps);
        set(index++, String.class, dataObject, "deployType",ps);
        set(index++, String.class, dataObject, "deployFinishTime",ps);
        set(index++, String.class, dataObject, "deployId",ps);
        set(index++, String.class, dataObject, "nodeId",ps);
        set(index++, String.class, dataObject, "deployResult",ps);
        set(index++, String.class, dataObject, "description",ps);
        set(index++, String.class, dataObject, "deployRequestName",ps);
        set(index++, String.class, dataObject, "ddFlag",ps);
    }
    /**
     * Binds the factory's own _deployRequestId; the dataObject argument goes unread here, as in
     * every select binder of this class.
     */
    public void onPrepareFullQueryGetrequesthiswithdri(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _deployRequestId,ps);
    }
    /**
     * Request id first, then resource id, in WHERE order; both keys must be set on the factory
     * first, or whatever they hold, null included, is bound.
     */
    public void onPrepareFullQueryGetrequesthis(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _deployRequestId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * The delete keys come from the DataObject rather than the factory fields, so
     * setDeployRequestId and setResourceId have no effect on this statement.
     */
    public void onPrepareFullQueryDeleterequesthis(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "deployRequestId",ps);
        set(index++, String.class, dataObject, "resourceId",ps);
    }
    /**
     * Same two DataObject fields as the history delete, in the same order, aimed at the _BIN
     * table.
     */
    public void onPrepareFullQueryDeleterequestbin(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "deployRequestId",ps);
        set(index++, String.class, dataObject, "resourceId",ps);
    }
    /**
     * Resource id before node id, as the WHERE clause of GETDEPLOYSTATUS lists them.
     */
    public void onPrepareFullQueryGetdeploystatus(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _resourceId,ps);
        set(index++, String.class, _nodeId,ps);
    }
	/**
	 * Five DataObject fields in the column order NODE_ID, RESOURCE_ID, PHYSICAL_NAME,
	 * RESOURCE_TYPE, GROUP_ID.
	 */
	public void onPrepareFullQueryInsert_app_sg_deploy_status(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "nodeId",ps);
        set(index++, String.class, dataObject, "resourceId",ps);
        set(index++, String.class, dataObject, "physicalName",ps);
        set(index++, String.class, dataObject, "resourceType",ps);
        set(index++, String.class, dataObject, "groupId",ps);
    }
    /**
     * Three placeholders from two fields: the version as a Long, then _groupId once for each side
     * of the OR; _resourceId is not read here even when set.
     */
    public void onPrepareFullQuerySelectdeployhis(PreparedStatement ps, DataObject dataObject) {
        set(index++, Long.class, _globalDeployVersion,ps);
        set(index++, String.class, _groupId,ps);
        set(index++, String.class, _groupId,ps);
    }
    /**
     * Deploy id then resource id, matching the WHERE clause of GETDEPLOYHIS.
     */
    public void onPrepareFullQueryGetdeployhis(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _deployId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * Version as a Long, then resource id, for the _BIN lookup.
     */
    public void onPrepareFullQuerySelectdeploybininfo(PreparedStatement ps, DataObject dataObject) {
        set(index++, Long.class, _globalDeployVersion,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * One placeholder, filled from _nodeId; the other keys are ignored.
     */
    public void onPrepareFullQueryGetnodesg(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _nodeId,ps);
    }
    /**
     * Version then resource id; _groupId is not bound, since this query returns group_id instead
     * of filtering on it.
     */
    public void onPrepareFullQuerySelectdeployhisgroup(PreparedStatement ps, DataObject dataObject) {
        set(index++, Long.class, _globalDeployVersion,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * Only _deployId is bound, so every history row of that deploy supplies a group id and name.
     */
    public void onPrepareFullQuerySelectdeployhisgroupnameid(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _deployId,ps);
    }
    /**
     * Only the Long version is bound; the resource key is ignored even when set.
     */
    public void onPrepareFullQuerySelectdeploybininfo_gdv(PreparedStatement ps, DataObject dataObject) {
        set(index++, Long.class, _globalDeployVersion,ps);
    }
    /**
     * Request id then resource id, the same order as the GETREQUESTHIS binder.
     */
    public void onPrepareFullQueryJks_get_request_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _deployRequestId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * Version before deploy id, matching the WHERE clause of JKS_GET_HIS.
     */
    public void onPrepareFullQueryJks_get_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, Long.class, _globalDeployVersion,ps);
        set(index++, String.class, _deployId,ps);
    }
    /**
     * Only the version is bound; the MAX in the query reduces the result to one row.
     */
    public void onPrepareFullQueryJks_get_node_id_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, Long.class, _globalDeployVersion,ps);
    }
    /**
     * _groupId fills the second slot, so the group id, not the resource id, must be set before
     * this query runs.
     */
    public void onPrepareFullQueryJks_get_batch_request_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _deployRequestId,ps);
        set(index++, String.class, _groupId,ps);
    }
    /**
     * Only _deployId is bound; _resourceId is ignored here even when set.
     */
    public void onPrepareFullQueryJks_get_deploy_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _deployId,ps);
    }
    /**
     * Reads deployRequestId from the DataObject; with no resource filter, the delete removes every
     * history row of that request.
     */
    public void onPrepareFullQueryJks_delete_requesthis(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "deployRequestId",ps);
    }
    /**
     * _BIN counterpart of the binder above, likewise removing each row of the request.
     */
    public void onPrepareFullQueryJks_delete_requestbin(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "deployRequestId",ps);
    }
    /**
     * Makes the same seventeen calls as onPrepareFullQueryInsertrequesthis, and has to stay in
     * step with the column list of JKS_INSERT_REQUEST_HIS.
     */
    public void onPrepareFullQueryJks_insert_request_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "deployRequestId",ps);
        set(index++, String.class, dataObject, "deployRequestName",ps);
        set(index++, String.class, dataObject, "projectName",ps);
        set(index++, String.class, dataObject, "buildNumber",ps);
        set(index++, String.class, dataObject, "resourceId",ps);
        set(index++, String.class, dataObject, "physicalName",ps);
        set(index++, String.class, dataObject, "logicalName",ps);
        set(index++, String.class, dataObject, "resourceType",ps);
        set(index++, String.class, dataObject, "resourcePath",ps);
        set(index++, String.class, dataObject, "resourceVersionId",ps);
        set(index++, String.class, dataObject, "resourceFileId",ps);
        set(index++, String.class, dataObject, "groupId",ps);
        set(index++, String.class, dataObject, "groupName",ps);
        set(index++, String.class, dataObject, "deployUnit",ps);
        set(index++, String.class, dataObject, "deployRequestTime",ps);
        set(index++, String.class, dataObject, "description",ps);
        set(index++, String.class, dataObject, "ddFlag",ps);
    }
    /**
     * Makes the same twenty-two calls as the INSERTDEPLOYHIS binder, in the column order of
     * JKS_INSERT_DEPLOY_HIS.
     */
    public void onPrepareFullQueryJks_insert_deploy_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "deployRequestId",ps);
        set(index++, String.class, dataObject, "projectName",ps);
        set(index++, String.class, dataObject, "buildNumber",ps);
        set(index++, Long.class, dataObject, "globalDeployVersion",ps);
        set(index++, String.class, dataObject, "resourceId",ps);
        set(index++, String.class, dataObject, "physicalName",ps);
        set(index++, String.class, dataObject, "logicalName",ps);
        set(index++, String.class, dataObject, "resourceType",ps);
        set(index++, String.class, dataObject, "resourcePath",ps);
        set(index++, String.class, dataObject, "resourceVersionId",ps);
        set(index++, String.class, dataObject, "resourceFileId",ps);
        set(index++, String.class, dataObject, "groupId",ps);
        set(index++, String.class, dataObject, "groupName",ps);
        set(index++, String.class, dataObject, "deployUnit",ps);
        set(index++, String.class, dataObject, "deployType",ps);
        set(index++, String.class, dataObject, "deployFinishTime",ps);
        set(index++, String.class, dataObject, "deployId",ps);
        set(index++, String.class, dataObject, "nodeId",ps);
        set(index++, String.class, dataObject, "deployResult",ps);
        set(index++, String.class, dataObject, "description",ps);
        set(index++, String.class, dataObject, "deployRequestName",ps);
        set(index++, String.class, dataObject, "ddFlag",ps);
    }
    /**
     * Fifteen calls in the column order of JKS_INSERT_DEPLOY_STATUS; resourceVersionId,
     * resourceFileId, deployId and deployResult are not written to the status table.
     */
    public void onPrepareFullQueryJks_insert_deploy_status(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "nodeId",ps);
        set(index++, String.class, dataObject, "projectName",ps);
        set(index++, String.class, dataObject, "buildNumber",ps);
        set(index++, Long.class, dataObject, "globalDeployVersion",ps);
        set(index++, String.class, dataObject, "resourceId",ps);
        set(index++, String.class, dataObject, "physicalName",ps);
        set(index++, String.class, dataObject, "logicalName",ps);
        set(index++, String.class, dataObject, "resourceType",ps);
        set(index++, String.class, dataObject, "resourcePath",ps);
        set(index++, String.class, dataObject, "groupId",ps);
        set(index++, String.class, dataObject, "groupName",ps);
        set(index++, String.class, dataObject, "deployUnit",ps);
        set(index++, String.class, dataObject, "deployType",ps);
        set(index++, String.class, dataObject, "deployFinishTime",ps);
        set(index++, String.class, dataObject, "description",ps);
    }
		/**
		 * Group id, then node id, matching the WHERE clause of SELECT_APP_DEPLOY_STATUS.
		 */
		public void onPrepareFullQuerySelect_app_deploy_status(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _groupId,ps);
        set(index++, String.class, _nodeId,ps);
    }
		/**
		 * Binds only _resourceId, for the single placeholder of SELECT_DEPLOYED_STATUS.
		 */
		public void onPrepareFullQuerySelect_app_deployed_status(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * Resource id, then node id, both from the DataObject, matching JKS_DELETE_DEPLOY_STATUS.
     */
    public void onPrepareFullQueryJks_delete_deploy_status(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "resourceId",ps);
        set(index++, String.class, dataObject, "nodeId",ps);
    }
    /**
     * Both placeholders get _resourceId, one in the outer WHERE and one in the MAX subquery, so
     * both halves refer to the same resource.
     */
    public void onPrepareFullQuerySelect_sg_deploy_id_and_gdv_from_deployed_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _resourceId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * Same double binding of _resourceId as the service group form, for the APPLICATION query.
     */
    public void onPrepareFullQuerySelect_app_deploy_id_and_gdv_from_deployed_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _resourceId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * The first _resourceId is compared with GROUP_ID in the outer query and the second with
     * RESOURCE_ID in the subquery.
     */
    public void onPrepareFullQuerySelect_sg_deploy_id_and_gdv_from_deployed_resource_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _resourceId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * Same pairing for the APPLICATION form: GROUP_ID outside, RESOURCE_ID inside the subquery,
     * one value for both.
     */
    public void onPrepareFullQuerySelect_app_deploy_id_and_gdv_from_deployed_resource_his(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _resourceId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * Both placeholders get _resourceId, once as the outer GROUP_ID and once as the subquery's
     * RESOURCE_ID.
     */
    public void onPrepareFullQuerySelect_resource_deploy_id_and_gdv_from_deployed_his_from_sg(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _resourceId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    /**
     * Binds exactly as the _FROM_SG binder; only the RESOURCE_TYPE in the SQL differs between the
     * two.
     */
    public void onPrepareFullQuerySelect_resource_deploy_id_and_gdv_from_deployed_his_from_app(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _resourceId,ps);
        set(index++, String.class, _resourceId,ps);
    }
    
    /**
     * Adds the six keys to super.toString(), so a printed factory shows which values its next
     * select would bind.
     */
    public String toString() {
        return "DeployRequestHistoryMstDof ["+super.toString()
            +", deployId="+_deployId
            +", deployRequestId="+_deployRequestId
            +", globalDeployVersion="+_globalDeployVersion
            +", groupId="+_groupId
            +", nodeId="+_nodeId
            +", resourceId="+_resourceId
            +"]";
    }
}
