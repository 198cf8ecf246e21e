/*
 * Part of the stand-in for the Bmob Android SDK (cn.bmob.v3; the SDK is served by no registry
 * here). In place of Bmob's cloud tables it keeps the objects in memory in the running app, one
 * table per class (every BmobUser subclass shares the user table, as on Bmob). A row holds the
 * saved fields by name; a field holding another BmobObject is kept as a pointer, its objectId.
 * Bmob.initialize empties the store and signs in the user the system property wwww.bmob.user
 * names, with the email wwww.bmob.email gives, if set; callbacks are posted to the main thread,
 * as the SDK delivers them.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class BmobStore {

    static final String USER_PROPERTY = "wwww.bmob.user";
    static final String EMAIL_PROPERTY = "wwww.bmob.email";
    private static final String USER_TABLE = "_User";
    private static final String ID_CHARS =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final Map<String, Map<String, Map<String, Object>>> TABLES = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static String currentUserId;

    /** What a row keeps for a field holding another BmobObject. */
    private static final class Pointer {
        final String objectId;

        Pointer(String objectId) {
            this.objectId = objectId;
        }
    }

    private BmobStore() {
    }

    /**
     * Empties every table; the user named by wwww.bmob.user, if set, becomes the signed-in user,
     * with the email wwww.bmob.email gives, if set.
     */
    static synchronized void reset() {
        TABLES.clear();
        currentUserId = null;
        final String username = System.getProperty(USER_PROPERTY);
        if (username != null && !username.isEmpty()) {
            final Map<String, Object> user = new HashMap<>();
            user.put("username", username);
            final String email = System.getProperty(EMAIL_PROPERTY);
            if (email != null && !email.isEmpty()) {
                user.put("email", email);
            }
            currentUserId = insert(USER_TABLE, user);
        }
    }

    static synchronized String currentUserId() {
        return currentUserId;
    }

    /** Saves the object's set fields as a new row and gives the object its objectId and createdAt. */
    static synchronized String insert(BmobObject object) {
        final String objectId = insert(tableOf(object.getClass()), valuesOf(object));
        final Map<String, Object> row = table(tableOf(object.getClass())).get(objectId);
        write(object, "objectId", objectId);
        write(object, "createdAt", row.get("createdAt"));
        return objectId;
    }

    /**
     * Writes the object's set fields into the row objectId, the fields it increments as the stored
     * value plus one; false when there is no such row.
     */
    static synchronized boolean update(BmobObject object, String objectId) {
        final Map<String, Object> row = table(tableOf(object.getClass())).get(objectId);
        if (row == null) {
            return false;
        }
        final Map<String, Object> values = valuesOf(object);
        for (String key : object.increments) {
            final Object stored = row.get(key);
            values.put(key, (stored instanceof Number ? ((Number) stored).intValue() : 0) + 1);
        }
        object.increments.clear();
        row.putAll(values);
        return true;
    }

    /** The rows of the class's table whose every key holds the value asked for, as new objects. */
    static synchronized <T> List<T> find(Class<T> type, Map<String, Object> where) {
        final List<T> found = new ArrayList<>();
        for (Map<String, Object> row : table(tableOf(type)).values()) {
            boolean matches = true;
            for (Map.Entry<String, Object> condition : where.entrySet()) {
                matches &= equal(row.get(condition.getKey()), condition.getValue());
            }
            if (matches) {
                found.add(toObject(type, row));
            }
        }
        return found;
    }

    /** Runs the callback on the main thread. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static String insert(String table, Map<String, Object> values) {
        final StringBuilder objectId = new StringBuilder();
        while (objectId.length() == 0 || table(table).containsKey(objectId.toString())) {
            objectId.setLength(0);
            for (int i = 0; i < 10; i++) {
                objectId.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            }
        }
        final Map<String, Object> row = new HashMap<>(values);
        row.put("objectId", objectId.toString());
        row.put("createdAt",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        table(table).put(objectId.toString(), row);
        return objectId.toString();
    }

    private static Map<String, Map<String, Object>> table(String name) {
        Map<String, Map<String, Object>> table = TABLES.get(name);
        if (table == null) {
            table = new LinkedHashMap<>();
            TABLES.put(name, table);
        }
        return table;
    }

    private static String tableOf(Class<?> type) {
        return BmobUser.class.isAssignableFrom(type) ? USER_TABLE : type.getSimpleName();
    }

    private static boolean equal(Object stored, Object wanted) {
        if (stored instanceof Pointer) {
            final String objectId = ((Pointer) stored).objectId;
            return wanted instanceof BmobObject
                    ? objectId.equals(((BmobObject) wanted).getObjectId())
                    : objectId.equals(wanted);
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue()
                    && ((Number) stored).longValue() == ((Number) wanted).longValue();
        }
        return stored == null ? wanted == null : stored.equals(wanted);
    }

    /** The set (non-null) fields of the object other than objectId and createdAt. */
    private static Map<String, Object> valuesOf(BmobObject object) {
        final Map<String, Object> values = new HashMap<>();
        for (Field field : fields(object.getClass())) {
            final String name = field.getName();
            final Object value = read(object, field);
            if (value == null || name.equals("objectId") || name.equals("createdAt")) {
                continue;
            }
            if (value instanceof BmobObject) {
                final String objectId = ((BmobObject) value).getObjectId();
                if (objectId != null) {
                    values.put(name, new Pointer(objectId));
                }
            } else {
                values.put(name, value);
            }
        }
        return values;
    }

    private static <T> T toObject(Class<T> type, Map<String, Object> row) {
        final T object = newInstance(type);
        for (Field field : fields(type)) {
            final Object value = row.get(field.getName());
            if (value instanceof Pointer) {
                final BmobObject pointed = (BmobObject) newInstance(field.getType());
                pointed.setObjectId(((Pointer) value).objectId);
                write(object, field.getName(), pointed);
            } else if (value != null) {
                write(object, field.getName(), value);
            }
        }
        return object;
    }

    private static List<Field> fields(Class<?> type) {
        final List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                final int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Object object, String name, Object value) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(name)) {
                try {
                    field.set(object, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            final Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Bmob needs a no-argument constructor in " + type, e);
        }
    }
}
