// Stands in for Realm's io.realm.Realm (the database itself): a store of plain model objects kept
// per class by their @PrimaryKey value, saved in files/default.realm with Java serialization.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistence: the store is read from files/default.realm when it is first needed after init, and
 * written back whole when an instance that changed it is closed (changes of an instance that is
 * never closed stay in memory only). Queries return the stored objects themselves, in the order
 * they were first stored.
 *
 * Threading: all instances share one store; every read, write and whole transaction holds LOCK,
 * so a background writer and the main thread may use it at once.
 */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final String FILE_NAME = "default.realm";
    private static final Object LOCK = new Object();
    private static File filesDir;
    // Model class -> (primary key value -> object); null until first needed after init.
    private static Map<Class<?>, Map<Object, RealmModel>> store;

    // Whether this instance changed the store since it was opened, so close() must save it.
    private boolean changed;

    private Realm() {
    }

    public static void init(Context context) {
        init(context.getFilesDir());
    }

    /**
     * A second init with another files directory, or while the store is empty, drops the store
     * from memory so that it is read again from that directory's file. Otherwise it keeps it.
     */
    static void init(File dir) {
        synchronized (LOCK) {
            if (!dir.equals(filesDir) || store == null || store.isEmpty()) {
                filesDir = dir;
                store = null;
            }
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (filesDir == null) {
                throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
            }
        }
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction while holding the store, so no other thread sees it half done. */
    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            transaction.execute(this);
        }
    }

    /** Stores the object itself, replacing any stored object of its class with the same key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            Map<Object, RealmModel> objects = store().get(object.getClass());
            if (objects == null) {
                objects = new LinkedHashMap<>();
                store().put(object.getClass(), objects);
            }
            objects.put(primaryKey(object), object);
            changed = true;
        }
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (LOCK) {
            store().remove(clazz);
            changed = true;
        }
    }

    public void close() {
        synchronized (LOCK) {
            if (changed) {
                save();
                changed = false;
            }
        }
    }

    /** A copy of the list of stored objects of the class, for a query to filter. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> objects(Class<E> clazz) {
        synchronized (LOCK) {
            Map<Object, RealmModel> objects = store().get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) objects.values());
        }
    }

    /** Removes exactly these objects (not others that took their keys since). */
    void deleteObjects(Collection<? extends RealmModel> toDelete) {
        synchronized (LOCK) {
            for (RealmModel object : toDelete) {
                Map<Object, RealmModel> objects = store().get(object.getClass());
                if (objects != null) {
                    objects.remove(primaryKey(object), object);
                }
            }
            changed = true;
        }
    }

    static Field field(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
        }
    }

    static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object primaryKey(RealmModel object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return value(field, object);
            }
        }
        throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no @PrimaryKey field");
    }

    // Callers hold LOCK.
    private static Map<Class<?>, Map<Object, RealmModel>> store() {
        if (store == null) {
            store = load(new File(filesDir, FILE_NAME));
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    private static Map<Class<?>, Map<Object, RealmModel>> load(File file) {
        if (!file.exists()) {
            return new HashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            return (Map<Class<?>, Map<Object, RealmModel>>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    // Callers hold LOCK.
    private static void save() {
        File file = new File(filesDir, FILE_NAME);
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeObject(store());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
