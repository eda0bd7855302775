/*
 * Checks HandleData's phone validation on dashed, spaced, international, mobile and short numbers,
 * and its per-key counters.
 */
package com.raltenia.yysimpletop;

import com.raltenia.yysimpletop.Handle.HandleData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HandleDataTest extends AppHarness {

    @Test
    public void verifyPhoneTakesEachFormatAndTheShortNumbers() {
        assertTrue(HandleData.verify_phone("020-123-4567"));
        assertTrue(HandleData.verify_phone("+86 123 4567"));
        assertTrue(HandleData.verify_phone("13800138000"));
        assertTrue(HandleData.verify_phone("020 12345678"));
        assertTrue(HandleData.verify_phone("10086"));
        assertTrue(HandleData.verify_phone("97878"));
        // Not every five-digit number passes: 12345 fails, as does a twelve-digit number.
        assertFalse(HandleData.verify_phone("12345"));
        assertFalse(HandleData.verify_phone("138001380001"));
        assertFalse(HandleData.verify_phone("电话"));
        assertFalse(HandleData.verify_phone(""));
    }

    @Test
    public void countGivesTheValueBeforeEachIncrement() {
        // count returns the stored value and then increments it, 0 then 1, leaving 2 for
        // getstatus; an unused key reads 0.
        assertEquals(0, (int) HandleData.count("call"));
        assertEquals(1, (int) HandleData.count("call"));
        assertEquals(2, (int) HandleData.getstatus("call"));
        assertEquals(0, (int) HandleData.getstatus("send"));
    }
}
