SELECT COUNT(*) || ''
FROM DEV_RSC RES
WHERE RES.RESOURCE_TYPE = 'PROPERTY'
AND (:metaId IS NULL OR RES.RESOURCE_ID = :metaId)
AND (:physicalName IS NULL OR UPPER(RES.PHYSICAL_NAME) LIKE UPPER(DECODE(:contains, 'TRUE', '%', '') || :physicalName || DECODE(:startWith, 'TRUE', '%', DECODE(:contains, 'TRUE', '%', ''))))
AND (:logicalName IS NULL OR UPPER(RES.LOGICAL_NAME) LIKE UPPER(DECODE(:contains, 'TRUE', '%', '') || :logicalName || DECODE(:startWith, 'TRUE', '%', DECODE(:contains, 'TRUE', '%', ''))))

