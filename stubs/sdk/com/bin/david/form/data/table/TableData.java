// Stand-in for SmartTable (com.bin.david.form): the table's name, rows and columns.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<T> rows;
    private final List<Column<?>> columns;

    public TableData(String tableName, List<T> rows, Column<?>... columns) {
        this.tableName = tableName;
        this.rows = new ArrayList<>(rows);
        this.columns = new ArrayList<>(Arrays.asList(columns));
    }

    public String getTableName() { return tableName; }
    public List<T> getT() { return rows; }
    public List<Column<?>> getColumns() { return columns; }
}
