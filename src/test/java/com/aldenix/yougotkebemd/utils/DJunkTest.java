/*
 * Checks that Dejunk strips unreachable instructions from disassembled code and that CleanName
 * decodes %XX escapes.
 */
package com.aldenix.yougotkebemd.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DJunkTest
{
	@Test
	public void dejunkDropsWhatFollowsAJumpUpToTheNextLabelOrTheEndOfTheCode()
	{
		// After jump L2, pushbyte and pop are dropped up to L2:. After jump L4, returnvoid is
		// dropped up to end ; code. The conditional iffalse drops nothing.
		ArrayList<String> lines = new ArrayList<String>(Arrays.asList(
				"    code", "      getlocal0", "      jump                L2", "      pushbyte            7", "      pop",
				"L2:", "      iffalse             L3", "      pushtrue", "L3:", "      jump                L4", "      returnvoid",
				"    end ; code", "  end ; body"));
		assertEquals(Arrays.asList(
				"    code", "      getlocal0", "      jump                L2",
				"L2:", "      iffalse             L3", "      pushtrue", "L3:", "      jump                L4",
				"    end ; code", "  end ; body"), DJunk.Dejunk(lines));
	}

	@Test
	public void cleanNameDecodesEscapedCharacters()
	{
		// %3C gives <, %3A gives : and %25 gives %, while a plain name is unchanged.
		assertEquals("_-0T<", DJunk.CleanName("_-0T%3C"));
		assertEquals("a:b%", DJunk.CleanName("a%3Ab%25"));
		assertEquals("Player", DJunk.CleanName("Player"));
	}
}
