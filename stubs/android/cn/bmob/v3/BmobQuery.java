/*
 * Stand-in for the Bmob Android SDK's cn.bmob.v3.BmobQuery (the SDK is served by no registry
 * here): a where-equal query on the in-memory store (BmobStore). As in the SDK, the table is the
 * type argument of the FindListener. A key naming a pointer field matches the pointed object's
 * objectId (given as a String or as the object).
 */
package cn.bmob.v3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

public class BmobQuery<T> {

    private final Map<String, Object> where = new LinkedHashMap<>();

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    public void findObjects(final FindListener<T> listener) {
        final Class<T> type = queriedClass(listener.getClass());
        if (type == null) {
            BmobStore.post(() -> listener.done(null,
                    new BmobException("the FindListener does not name the class to query")));
            return;
        }
        final List<T> found = BmobStore.find(type, where);
        BmobStore.post(() -> listener.done(found, null));
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> queriedClass(Class<?> listenerClass) {
        for (Class<?> c = listenerClass; c != FindListener.class; c = c.getSuperclass()) {
            final Type parent = c.getGenericSuperclass();
            if (parent instanceof ParameterizedType
                    && ((ParameterizedType) parent).getRawType() == FindListener.class) {
                final Type argument = ((ParameterizedType) parent).getActualTypeArguments()[0];
                return argument instanceof Class ? (Class<T>) argument : null;
            }
        }
        return null;
    }
}
