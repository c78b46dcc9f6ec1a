// Stands in for Realm's io.realm.internal.Table: compile-only, for the generated *RealmProxy
// classes.
package io.realm.internal;

import java.util.Date;

/**
 * Abstract here, with no native table behind it.
 */
public abstract class Table {

    public static final long NO_MATCH = -1;

    public abstract String getName();
    public abstract long getNativePtr();
    public abstract Row getUncheckedRow(long index);
    public abstract long findFirstNull(long columnIndex);
    public abstract long findFirstString(long columnIndex, String value);
    public abstract void setString(long columnIndex, long rowIndex, String value, boolean isDefault);
    public abstract void setLong(long columnIndex, long rowIndex, long value, boolean isDefault);
    public abstract void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault);
    public abstract void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault);
    public abstract void setNull(long columnIndex, long rowIndex, boolean isDefault);

    /**
     * Throws UnsupportedOperationException here, where Realm's throws a primary-key constraint
     * exception naming the value.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new UnsupportedOperationException();
    }

    /**
     * This and the other native statics throw UnsupportedOperationException instead of calling
     * Realm's native table code.
     */
    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw new UnsupportedOperationException();
    }
}
