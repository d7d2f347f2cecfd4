/*
 * Checks that cloning a ConfigUserList is deep: the copied element is a new object, and changing
 * the original afterwards leaves the copy with the value it had when cloned.
 */
package com.renmeno.proobject.model.dataobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserList;

import org.junit.jupiter.api.Test;

class DataObjectCloneTest {

    @Test
    void cloneCopiesFieldsAndElementsIntoAnIndependentObject() {
        ConfigUserDto user = new ConfigUserDto();
        user.setUSER_ID("u1");
        ConfigUserList list = new ConfigUserList();
        list.addConfigUserDto(user);

        ConfigUserList copy = (ConfigUserList) list.clone();
        // Changing the original only after cloning shows that the copy shares nothing with it.
        user.setUSER_ID("changed");

        assertEquals(1, copy.sizeConfigUserDto());
        assertNotSame(user, copy.getConfigUserDto(0));
        assertEquals("u1", copy.getConfigUserDto(0).getUSER_ID());
    }
}
