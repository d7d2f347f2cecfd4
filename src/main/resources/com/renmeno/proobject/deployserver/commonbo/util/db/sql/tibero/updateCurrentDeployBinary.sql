UPDATE PO_DEPLOY_STATUS_BIN SET DEPLOY_ID = :deployId, DEPLOY_DESCRIPTION = :deployDescription, PROPERTIES = :properties, SG_BINARY = :sgBinary, DTO_BINARY = :dtoBinary, RESOURCE_BINARY = :resourceBinary, INJECTOR = :injector, PROVIDER = :provider, SO_EXECUTOR = :soExecutor
WHERE RESOURCE_ID = :resourceId
