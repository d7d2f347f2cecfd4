SELECT CASE WHEN COUNT(*) > 0 THEN 'TRUE' ELSE 'FALSE' END
FROM DEV_RSC
WHERE PHYSICAL_NAME = :physicalName
AND (:resourceId IS NULL OR RESOURCE_ID = :resourceId)
AND (:resourceType IS NULL OR RESOURCE_TYPE = :resourceType)
AND (:resourcePath IS NULL OR RESOURCE_PATH = :resourcePath)
AND (:groupId IS NULL OR GROUP_ID = :groupId)
