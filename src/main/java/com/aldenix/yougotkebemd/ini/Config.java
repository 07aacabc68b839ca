package com.aldenix.yougotkebemd.ini;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Program settings, kept in a plain settings file in the program's folder.
 * Each group below is saved as "group.name=value".
 */
public class Config
{
	private static final String CONFIGFILE = "config.ini";

	public static class settings
	{
		public static boolean enablePopups;
		public static boolean debug;
		public static boolean leaveDisFolder;
		public static boolean privatehacks;
		public static String swfOriginal;
		public static String swfOriginalName;
		public static String swfModded;
		public static String abcToMod;
	}

	// what each external program is given to work on
	public static class arguments
	{
		public static String exporter;
		public static String disassembler;
		public static String assembler;
		public static String replacer;
	}

	// the external programs, found on the PATH
	public static class programs
	{
		public static String exporter;
		public static String disassembler;
		public static String assembler;
		public static String replacer;
	}

	// what the clean-up deletes
	public static class disassemblerFiles
	{
		public static String folders;
		public static String files;
	}

	public static class hacksParams
	{
		public static boolean AimConstructs;
		public static boolean AimCoils;
		public static boolean AimIncognito;
		public static boolean AimAlwaysFire;
		public static boolean noQuiet;
		public static boolean KeepQuietInCastle;
		public static boolean noWeak;
		public static boolean noSlow;
		public static boolean noSick;
		public static boolean noDazed;
		public static boolean noStunned;
		public static boolean noParalize;
		public static boolean noBleeding;
		public static boolean noArmorBreak;
		public static int FPS;
		public static int nexusPercent;
	}

	private static final Class<?>[] GROUPS = {settings.class, arguments.class, programs.class, disassemblerFiles.class, hacksParams.class};

	// names of the mods ticked at the last build
	public static List<String> ModSelection = new ArrayList<String>();

	/**
	 * Sets the defaults, and writes them to the settings file where there is none yet.
	 */
	public static void InitConfig()
	{
		settings.enablePopups = true;
		settings.debug = false;
		settings.leaveDisFolder = false;
		settings.privatehacks = false;
		settings.swfOriginalName = "client";
		settings.abcToMod = "0";
		settings.swfOriginal = settings.swfOriginalName + ".swf";
		settings.swfModded = settings.swfOriginalName + "-modded.swf";

		String abc = settings.swfOriginalName + "-" + settings.abcToMod;
		arguments.exporter = settings.swfOriginal;
		arguments.disassembler = abc + ".abc";
		arguments.assembler = abc + File.separator + abc + ".main.asasm";
		arguments.replacer = settings.swfModded + " " + settings.abcToMod + " " + abc + File.separator + abc + ".main.abc";

		programs.exporter = "abcexport";
		programs.disassembler = "rabcdasm";
		programs.assembler = "rabcasm";
		programs.replacer = "abcreplace";

		disassemblerFiles.folders = abc;
		disassemblerFiles.files = settings.swfOriginalName + "-*.abc";

		hacksParams.AimConstructs = false;
		hacksParams.AimCoils = false;
		hacksParams.AimIncognito = false;
		hacksParams.AimAlwaysFire = false;
		hacksParams.noQuiet = true;
		hacksParams.KeepQuietInCastle = true;
		hacksParams.noWeak = true;
		hacksParams.noSlow = true;
		hacksParams.noSick = true;
		hacksParams.noDazed = true;
		hacksParams.noStunned = true;
		hacksParams.noParalize = true;
		hacksParams.noBleeding = true;
		hacksParams.noArmorBreak = true;
		hacksParams.FPS = 60;
		hacksParams.nexusPercent = 20;

		ModSelection.clear();
		if (!new File(CONFIGFILE).exists())
			SaveConfig();
	}

	/**
	 * Reads the settings file over the values in memory.
	 */
	public static void LoadConfig()
	{
		Properties p = new Properties();
		try (FileReader reader = new FileReader(CONFIGFILE)) {
			p.load(reader);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		try {
			for (Class<?> group : GROUPS) {
				for (Field f : group.getFields()) {
					String value = p.getProperty(group.getSimpleName() + "." + f.getName());
					if (value == null) continue;
					if (f.getType() == boolean.class) f.setBoolean(null, Boolean.parseBoolean(value.trim()));
					else if (f.getType() == int.class) f.setInt(null, Integer.parseInt(value.trim()));
					else f.set(null, value);
				}
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		ModSelection.clear();
		String selection = p.getProperty("ModSelection", "");
		if (!selection.isEmpty())
			ModSelection.addAll(Arrays.asList(selection.split(",")));
	}

	/**
	 * Writes every setting and the mod selection to the settings file.
	 */
	public static void SaveConfig()
	{
		Properties p = new Properties();
		try {
			for (Class<?> group : GROUPS)
				for (Field f : group.getFields())
					p.setProperty(group.getSimpleName() + "." + f.getName(), String.valueOf(f.get(null)));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		p.setProperty("ModSelection", String.join(",", ModSelection));
		try (FileWriter writer = new FileWriter(CONFIGFILE)) {
			p.store(writer, "Settings");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void SaveHackSelection()
	{
		SaveConfig();
	}

	public static boolean isModSelected(String name)
	{
		return ModSelection.contains(name);
	}
}
