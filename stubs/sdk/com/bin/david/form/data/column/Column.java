// Stand-in for SmartTable (com.bin.david.form): a column showing one field of the row objects,
// read by name; fixed columns are drawn first.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.FastTextDrawFormat;

import java.lang.reflect.Field;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private FastTextDrawFormat<T> drawFormat;
    private boolean fixed;

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, new FastTextDrawFormat<>());
    }

    public Column(String columnName, String fieldName, FastTextDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.drawFormat = drawFormat;
    }

    public String getColumnName() { return columnName; }
    public FastTextDrawFormat<T> getDrawFormat() { return drawFormat; }
    public void setDrawFormat(FastTextDrawFormat<T> drawFormat) { this.drawFormat = drawFormat; }
    public boolean isFixed() { return fixed; }
    public void setFixed(boolean fixed) { this.fixed = fixed; }

    /** The row's field as text ("" when the row has no such field or it is null). */
    public String format(Object row) {
        for (Class<?> c = row == null ? null : row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                Object value = f.get(row);
                return value == null ? "" : value.toString();
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return "";
            }
        }
        return "";
    }
}
