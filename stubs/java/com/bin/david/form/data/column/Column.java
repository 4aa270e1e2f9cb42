// Stand-in for SmartTable's Column: a titled column whose cells show one field of each row bean.
package com.bin.david.form.data.column;

import com.bin.david.form.listener.OnColumnItemClickListener;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean fixed;
    private OnColumnItemClickListener<T> onColumnItemClickListener;

    /**
     * @param columnName title shown in the column-title row
     * @param fieldName  name of the (possibly private) field read from each row bean
     */
    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    /** A fixed column stays at the left edge while the table scrolls sideways. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> listener) {
        this.onColumnItemClickListener = listener;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isFixed() {
        return fixed;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }
}
