UPDATE DEV_RSC SET PHYSICAL_NAME = :physicalName, LOGICAL_NAME = :logicalName, RESOURCE_TYPE = :resourceType, RESOURCE_PATH = :resourcePath, META_FILE_PATH = :metaFilePath, SERVICE_NAME = :serviceName, DESCRIPTION = :description, UPDATE_TIME = :updateTime
WHERE RESOURCE_ID = :resourceId AND GROUP_ID = :groupId
