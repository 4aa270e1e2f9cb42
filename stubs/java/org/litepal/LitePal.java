/*
 * Stand-in for LitePal (a small working version): a store on Android's SQLite in the app's context
 * (database "litepal.db"). One table per model class, named after the class; an autoincrement "id"
 * column keeps the insertion order, then one column per non-static, non-transient field of the model
 * and its superclasses below LitePalSupport (String, int, long, boolean, double and their boxes). A
 * field named "id" is not a column of its own: it gets the row id. Tables and new columns are made
 * when a class is first used. Conditions are SQL where-clauses with "?" arguments, as in
 * deleteAll(Model.class, "content=?", value).
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> readyTables = new HashSet<>();

    /** A new application context (a new app start) opens its own database. */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != LitePal.context) {
            LitePal.context = app;
            if (helper != null) {
                helper.close();
            }
            helper = null;
            readyTables.clear();
        }
    }

    /** Every row of the model's table, in insertion order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = table(modelClass);
        List<Field> fields = fields(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(modelClass.getSimpleName(), null, null, null, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                list.add(read(modelClass, fields, cursor));
            }
        }
        return list;
    }

    /** Deletes the rows matching conditions (a where-clause then its arguments), or all rows; returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = table(modelClass);
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return db.delete(modelClass.getSimpleName(), where, args);
    }

    /** Saves every model in one transaction; true when all were written. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        if (models.isEmpty()) {
            return true;
        }
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            for (T model : models) {
                if (!save(model)) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Used by LitePalSupport.save(). */
    public static boolean save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = table(modelClass);
        ContentValues values = new ContentValues();
        Field idField = null;
        for (Field field : fields(modelClass)) {
            if (field.getName().equalsIgnoreCase("id")) {
                idField = field;
            } else {
                put(values, field, model);
            }
        }
        long id = model.getBaseObjId();
        if (id > 0 && db.update(modelClass.getSimpleName(), values, "id=?", new String[]{String.valueOf(id)}) > 0) {
            return true;
        }
        id = db.insert(modelClass.getSimpleName(), null, values);
        if (id < 0) {
            return false;
        }
        model.setBaseObjId(id);
        if (idField != null) {
            setId(idField, model, id);
        }
        return true;
    }

    private static SQLiteDatabase database() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (helper == null) {
            // The database name and version are fixed and both callbacks are empty, so this stub
            // reads no LitePal configuration file and a version change alters nothing. The library
            // takes the name, the version and the mapped classes from that configuration and
            // updates the tables on an upgrade.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** The database, with the model's table made and holding a column for each field. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = database();
        if (readyTables.contains(modelClass)) {
            return db;
        }
        String table = modelClass.getSimpleName();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> columns = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        for (Field field : fields(modelClass)) {
            if (!columns.contains(field.getName().toLowerCase())) {
                // Columns are only ever added here, so a column whose field was removed or renamed
                // stays in the table. The library drops such columns when the database version is
                // raised.
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " " + sqlType(field.getType()));
            }
        }
        readyTables.add(modelClass);
        return db;
    }

    /** The stored fields of the model class and its superclasses below LitePalSupport. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    /**
     * Any other field type, such as float, short, byte, char or Date, gets null here, so fields()
     * skips it and it is neither stored nor read. The library does map those types to columns.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void put(ContentValues values, Field field, Object model) {
        String name = field.getName();
        try {
            Object value = field.get(model);
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof String) {
                values.put(name, (String) value);
            } else if (value instanceof Integer) {
                values.put(name, (Integer) value);
            } else if (value instanceof Long) {
                values.put(name, (Long) value);
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double) {
                values.put(name, (Double) value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T read(Class<T> modelClass, List<Field> fields, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).setBaseObjId(id);
            }
            for (Field field : fields) {
                if (field.getName().equalsIgnoreCase("id")) {
                    setId(field, model, id);
                    continue;
                }
                int index = cursor.getColumnIndexOrThrow(field.getName());
                if (cursor.isNull(index)) {
                    if (!field.getType().isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
    }

    private static void setId(Field field, Object model, long id) {
        try {
            if (field.getType() == int.class || field.getType() == Integer.class) {
                field.set(model, (int) id);
            } else if (field.getType() == long.class || field.getType() == Long.class) {
                field.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
