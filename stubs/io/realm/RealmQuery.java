// Stands in for Realm's io.realm.RealmQuery: conditions on a model class's fields, looked up by
// name, combined with AND over the stored objects of that class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();
    // Set by not(); negates the next condition only.
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return add(fieldName, list::contains);
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    /** A null value is never greater. */
    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, v -> v != null && ((Date) v).after(value));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches());
    }

    /** Ascending, nulls first; objects with equal values keep their stored order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        List<E> list = matches();
        list.sort(Comparator.comparing(o -> (Comparable) Realm.value(field, o),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        return new RealmResults<>(realm, list);
    }

    /** The first match in stored order, or null when there is none. */
    public E findFirst() {
        List<E> list = matches();
        return list.isEmpty() ? null : list.get(0);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        Predicate<E> condition = o -> test.test(Realm.value(field, o));
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        conditions.add(condition);
        return this;
    }

    private List<E> matches() {
        List<E> result = new ArrayList<>();
        for (E object : realm.objects(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(object))) {
                result.add(object);
            }
        }
        return result;
    }
}
