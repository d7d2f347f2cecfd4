SELECT COUNT(*)
FROM DEV_RSC RES
LEFT JOIN DEV_RSC_LOC_ST LOC ON LOC.RESOURCE_ID = RES.RESOURCE_ID AND LOC.IS_LOCK = 'Y'
LEFT JOIN DEV_RSC SG ON SG.RESOURCE_ID = RES.GROUP_ID
LEFT JOIN DEV_RSC APP ON APP.RESOURCE_ID = SG.GROUP_ID
WHERE RES.RESOURCE_TYPE <> 'PROPERTY'
AND (:resourceId IS NULL OR RES.RESOURCE_ID = :resourceId)
AND (:groupId IS NULL OR RES.GROUP_ID = :groupId)
AND (:resourceType IS NULL OR RES.RESOURCE_TYPE = :resourceType)
AND (:resourcePath IS NULL OR RES.RESOURCE_PATH LIKE DECODE(:contains, 'TRUE', '%', '') || :resourcePath || DECODE(:startWith, 'TRUE', '%', ''))
AND (:physicalName IS NULL OR UPPER(RES.PHYSICAL_NAME) LIKE UPPER(DECODE(:contains, 'TRUE', '%', '') || :physicalName || DECODE(:startWith, 'TRUE', '%', DECODE(:contains, 'TRUE', '%', ''))))
AND (:logicalName IS NULL OR UPPER(RES.LOGICAL_NAME) LIKE UPPER(DECODE(:contains, 'TRUE', '%', '') || :logicalName || DECODE(:startWith, 'TRUE', '%', DECODE(:contains, 'TRUE', '%', ''))))
AND (:creator IS NULL OR RES.CREATOR = :creator)
AND (:resourceDiv IS NULL OR RES.RESOURCE_DIV = :resourceDiv)

