/*
 * Checks that fromValue on EventType and on TargetSubjectType throws IllegalArgumentException for
 * the names tried here.
 */
package com.quarobex.siam.provisioning.entity;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TypeLookupTest {

    @Test
    public void unknownNamesAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> EventType.fromValue("PERSON_CREATED"));
        assertThrows(IllegalArgumentException.class, () -> TargetSubjectType.fromValue("GROUP_NAME"));
    }
}
