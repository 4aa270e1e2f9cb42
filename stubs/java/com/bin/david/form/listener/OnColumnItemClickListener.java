// Stand-in for SmartTable's OnColumnItemClickListener: called when a cell of a column is tapped.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {

    /**
     * @param value    the text shown in the cell
     * @param t        the cell value; this stand-in passes the shown text here as well
     * @param position the row index in the table's data list
     */
    void onClick(Column<T> column, String value, T t, int position);
}
