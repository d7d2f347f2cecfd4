/*
 * Checks that the class and meta directories of a job object are CLASS_HOME and METAS_DIR followed
 * by PO_BATCH. Because both homes end in a slash, the expected paths contain no doubled separator.
 */
package com.renmeno.proobject.commonbo.util.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.proobject.model.ResourceBasicType;

import org.junit.jupiter.api.Test;

class ConfigUtilTest {

    @Test
    void jobObjectClassesAndMetasLieUnderTheirHomesLikeEveryOtherCategory() {
        ConfigMgr.set("CLASS_HOME", "/po/classes/");
        ConfigMgr.set("METAS_DIR", "/po/metas/");
        assertEquals("/po/classes/PO_BATCH", ConfigUtil.getClassDirPath(ResourceBasicType.JOB_OBJECT.value()));
        assertEquals("/po/metas/PO_BATCH", ConfigUtil.getMetaDirPath(ResourceBasicType.JOB_OBJECT));
    }
}
