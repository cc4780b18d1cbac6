package com.renrolix.bone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EncryptionUtilTest {

    /** The request sign is the MD5 of UTF-8 text, which holds Chinese field values. */
    @Test
    public void md5OfUtf8TextAndItsShortForm() {
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", EncryptionUtil.getMD5("123456"));
        assertEquals("49BA59ABBE56E057", EncryptionUtil.getMD5("123456", false));
        assertEquals("34E96BF784A06417D8400C9EC510B8BB", EncryptionUtil.getMD5("钓鱼"));
        assertNull(EncryptionUtil.getMD5(null));
    }
}
