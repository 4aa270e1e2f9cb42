// Stand-in for SmartTable's TableConfig: grid/font styles and which header parts are shown.
package com.bin.david.form.core;

import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

public class TableConfig {
    LineStyle contentGridStyle = new LineStyle(-1, 0xFFDDDDDD);
    LineStyle columnTitleGridStyle = new LineStyle(-1, 0xFFDDDDDD);
    FontStyle columnTitleStyle = new FontStyle();
    FontStyle contentStyle = new FontStyle();
    FontStyle tableTitleStyle = new FontStyle();
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean showTableTitle = true;

    public void setContentGridStyle(LineStyle contentGridStyle) {
        this.contentGridStyle = contentGridStyle;
    }

    public void setColumnTitleGridStyle(LineStyle columnTitleGridStyle) {
        this.columnTitleGridStyle = columnTitleGridStyle;
    }

    public void setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
    }

    public void setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
    }

    public void setTableTitleStyle(FontStyle tableTitleStyle) {
        this.tableTitleStyle = tableTitleStyle;
    }

    /** Shows a top row of column letters (A, B, C ...). */
    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    /** Shows a left column of row numbers (1, 2, 3 ...). */
    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    /** Shows the TableData name above the table. */
    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }
}
