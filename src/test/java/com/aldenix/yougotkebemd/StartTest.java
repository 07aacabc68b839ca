/*
 * Starts the program with two mods saved as selected and checks the mod table. Column 1 must hold
 * the expected names in collator order. Column 0 must be ticked for just the saved mods plus
 * Connect to Production. Select All and Select None must set every box.
 */
package com.aldenix.yougotkebemd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldenix.yougotkebemd.ini.Config;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class StartTest
{
	private static List<Object> column(JTable t, int column)
	{
		List<Object> values = new ArrayList<Object>();
		for (int row = 0; row < t.getRowCount(); row++) values.add(t.getValueAt(row, column));
		return values;
	}

	@Test
	public void startRestoresTheSavedSelectionAndSelectAllNoneTickEveryRow() throws Exception
	{
		StandIns.prepare();
		Config.ModSelection.addAll(Arrays.asList("Force FPS", "Disable Blind"));
		Config.SaveConfig();
		MainWindow w = StandIns.start();
		JTable t = StandIns.table(w);

		List<Object> names = column(t, 1);
		List<Object> sorted = new ArrayList<Object>(names);
		// Sorting a copy with the default-locale Collator and comparing it to the original shows
		// the table is already in that order.
		sorted.sort(Collator.getInstance()::compare);
		assertEquals(sorted, names);
		assertEquals(1, names.stream().filter("No Necromancer particles"::equals).count());
		assertTrue(names.contains("Numeric Status Bar"));
		assertFalse(names.contains("MobInfos"));
		for (int row = 0; row < t.getRowCount(); row++) {
			Object name = t.getValueAt(row, 1);
			// Connect to Production is expected to be ticked although it is not in the saved
			// selection. The row name is the failure message, so a failure names the row.
			boolean expected = name.equals("Connect to Production") || name.equals("Force FPS") || name.equals("Disable Blind");
			assertEquals(name.toString(), expected, t.getValueAt(row, 0));
		}

		SwingUtilities.invokeAndWait(() -> StandIns.button(w, "Select All").doClick());
		assertFalse(column(t, 0).contains(false));
		SwingUtilities.invokeAndWait(() -> StandIns.button(w, "Select None").doClick());
		assertFalse(column(t, 0).contains(true));
	}
}
