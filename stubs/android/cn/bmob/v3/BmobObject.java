/*
 * Stand-in for the Bmob Android SDK's cn.bmob.v3.BmobObject (the SDK is served by no registry
 * here): the base of every stored class. save and update write the object's set fields to the
 * in-memory store (BmobStore) and answer on the main thread; increment raises a number field by
 * one on the stored value at the next update (Bmob's atomic counter).
 */
package cn.bmob.v3;

import java.util.LinkedHashSet;
import java.util.Set;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobObject {

    private String objectId;
    private String createdAt;
    /** The fields the next update raises by one on the stored value. */
    transient final Set<String> increments = new LinkedHashSet<>();

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /** Adds the object as a new row; the listener gets its objectId. */
    public void save(final SaveListener<String> listener) {
        final String id = BmobStore.insert(this);
        BmobStore.post(() -> listener.done(id, null));
    }

    /** The next update adds one to the stored value of the number field key. */
    public void increment(String key) {
        increments.add(key);
    }

    public void update(UpdateListener listener) {
        update(objectId, listener);
    }

    /** Writes the object's set fields into the row objectId. */
    public void update(String objectId, final UpdateListener listener) {
        this.objectId = objectId;
        final BmobException error = objectId == null
                ? new BmobException("objectId is null")
                : BmobStore.update(this, objectId)
                        ? null
                        : new BmobException("object not found for the objectId " + objectId);
        BmobStore.post(() -> listener.done(error));
    }
}
