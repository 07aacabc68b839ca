package com.aldenix.yougotkebemd;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The mods table: column 0 the tick box, column 1 the name.
 */
public class MyTableModel extends AbstractTableModel
{
	private static final long serialVersionUID = 1L;
	private List<Mod> mods = new ArrayList<Mod>();

	public void add(Mod mod)
	{
		mods.add(mod);
		fireTableRowsInserted(mods.size() - 1, mods.size() - 1);
	}

	public void setAllTrue() { setAll(true); }

	public void setAllFalse() { setAll(false); }

	private void setAll(boolean enabled)
	{
		for (Mod m : mods) m.enabled(enabled);
		fireTableDataChanged();
	}

	public int getRowCount() { return mods.size(); }

	public int getColumnCount() { return 2; }

	@Override
	public Class<?> getColumnClass(int column) { return column == 0 ? Boolean.class : String.class; }

	@Override
	public boolean isCellEditable(int row, int column) { return column == 0; }

	public Object getValueAt(int row, int column)
	{
		Mod m = mods.get(row);
		return column == 0 ? m.isEnabled() : m.getId();
	}

	@Override
	public void setValueAt(Object value, int row, int column)
	{
		mods.get(row).enabled((Boolean) value);
		fireTableCellUpdated(row, column);
	}
}
