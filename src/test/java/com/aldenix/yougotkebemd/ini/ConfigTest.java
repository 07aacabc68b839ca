/*
 * Checks Config's settings file. With no file present, InitConfig writes defaults whose derived
 * values agree with each other. LoadConfig reads a partial file over those defaults.
 * SaveHackSelection must then rewrite the mod list without losing the other saved values.
 */
package com.aldenix.yougotkebemd.ini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class ConfigTest
{
	@Test
	public void defaultsAreWrittenWhereThereIsNoSettingsFileAndAgreeWithEachOther() throws Exception
	{
		new File("config.ini").delete();
		Config.InitConfig();
		String file = FileUtils.readFileToString(new File("config.ini"), "UTF-8");
		assertTrue(file.contains("programs.disassembler=rabcdasm"));
		// Derived names chain: with swfOriginalName N and abcToMod k, the SWF is N.swf, the
		// exporter gets N.swf, the folders are N-k and the disassembler gets N-k.abc.
		assertEquals(Config.settings.swfOriginalName + ".swf", Config.settings.swfOriginal);
		assertEquals(Config.settings.swfOriginal, Config.arguments.exporter);
		assertEquals(Config.settings.swfOriginalName + "-" + Config.settings.abcToMod, Config.disassemblerFiles.folders);
		assertEquals(Config.disassemblerFiles.folders + ".abc", Config.arguments.disassembler);
		assertFalse(Config.settings.privatehacks);
	}

	@Test
	public void savedValuesAreReadBackOverTheDefaults() throws Exception
	{
		Config.InitConfig();
		FileUtils.writeStringToFile(new File("config.ini"),
				"settings.debug=true\nhacksParams.nexusPercent=35\nprograms.exporter=/opt/abcexport\nModSelection=Aimbot,Force FPS\n", "UTF-8");
		Config.InitConfig();
		Config.LoadConfig();
		assertTrue(Config.settings.debug);
		assertEquals(35, Config.hacksParams.nexusPercent);
		assertEquals("/opt/abcexport", Config.programs.exporter);
		// FPS is absent from the written file, so it keeps its default of 60.
		assertEquals(60, Config.hacksParams.FPS);
		assertTrue(Config.isModSelected("Force FPS"));
		// Selection matches whole names: Force FPS is selected, but Force is not.
		assertFalse(Config.isModSelected("Force"));

		Config.ModSelection.clear();
		Config.ModSelection.addAll(Arrays.asList("SafeWalk", "RealmEye-Me!"));
		Config.SaveHackSelection();
		Config.InitConfig();
		Config.LoadConfig();
		assertEquals(Arrays.asList("SafeWalk", "RealmEye-Me!"), Config.ModSelection);
		assertEquals(35, Config.hacksParams.nexusPercent);
	}
}
