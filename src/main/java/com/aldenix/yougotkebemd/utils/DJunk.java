package com.aldenix.yougotkebemd.utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for the disassembled files of the obfuscated client.
 */
public class DJunk
{
	private static final Pattern LABEL = Pattern.compile("^\\s*L\\w*:.*$");
	private static final Pattern ESCAPED = Pattern.compile("%([0-9A-Fa-f]{2})");

	/**
	 * Drops the obfuscator's dead code: the instructions after an unconditional jump,
	 * up to the next label (or the end of the code block), can never run.
	 */
	public static ArrayList<String> Dejunk(ArrayList<String> lines)
	{
		ArrayList<String> result = new ArrayList<String>();
		boolean dead = false;
		for (String line : lines) {
			String trimmed = line.trim();
			if (dead && (LABEL.matcher(line).matches() || trimmed.startsWith("end"))) {
				dead = false;
			}
			if (!dead) {
				result.add(line);
				dead = trimmed.startsWith("jump ");
			}
		}
		return result;
	}

	/**
	 * Turns a disassembler file or folder name back into the name used in the code:
	 * each character that can't stand in a file name is written there as % and two hex digits.
	 */
	public static String CleanName(String name)
	{
		Matcher m = ESCAPED.matcher(name);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
