// Stand-in for Cloud Firestore's Query (firebase-firestore is served by no registry here): the
// filters, orderings and limit that the app uses, run over one collection. As in Firestore, a
// filter or ordering on a field leaves out the documents that lack it, a range or not-equal filter
// matches values of the same kind only (and never null), and ties are broken by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private interface Filter {
        boolean matches(Map<String, Object> data);
    }

    final String collectionPath;
    private final List<Filter> filters = new ArrayList<>();
    private final List<String> orderFields = new ArrayList<>();
    private final List<Direction> orderDirections = new ArrayList<>();
    private long limit = -1;
    private String inequalityField;

    Query(String collectionPath) {
        this.collectionPath = collectionPath;
    }

    private Query copy() {
        Query query = new Query(collectionPath);
        query.filters.addAll(filters);
        query.orderFields.addAll(orderFields);
        query.orderDirections.addAll(orderDirections);
        query.limit = limit;
        query.inequalityField = inequalityField;
        return query;
    }

    private Query where(String field, Filter filter, boolean inequality) {
        Query query = copy();
        query.filters.add(filter);
        if (inequality) {
            query.inequalityField = field;
        }
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = ObjectMapper.toValue(value);
        return where(field, data -> data.containsKey(field)
                && Database.compare(data.get(field), wanted) == 0, false);
    }

    public Query whereNotEqualTo(String field, Object value) {
        Object unwanted = ObjectMapper.toValue(value);
        return where(field, data -> data.get(field) != null
                && Database.compare(data.get(field), unwanted) != 0, true);
    }

    public Query whereLessThan(String field, Object value) {
        Object bound = ObjectMapper.toValue(value);
        return where(field, data -> Database.sameKind(data.get(field), bound)
                && Database.compare(data.get(field), bound) < 0, true);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orderFields.add(field);
        query.orderDirections.add(direction);
        return query;
    }

    /**
     * Zero and negative limits are taken here, a negative one as no limit; Firestore throws for
     * any limit that is not positive.
     */
    public Query limit(long limit) {
        Query query = copy();
        query.limit = limit;
        return query;
    }

    public Task<QuerySnapshot> get() {
        List<String> orderFields = new ArrayList<>(this.orderFields);
        List<Direction> orderDirections = new ArrayList<>(this.orderDirections);
        if (orderFields.isEmpty() && inequalityField != null) {
            // Firestore orders by the field of an inequality when no ordering is given.
            orderFields.add(inequalityField);
            orderDirections.add(Direction.ASCENDING);
        }
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry
                : Database.get().documents(collectionPath).entrySet()) {
            Map<String, Object> data = entry.getValue();
            boolean matches = true;
            for (Filter filter : filters) {
                matches = matches && filter.matches(data);
            }
            for (String field : orderFields) {
                matches = matches && data.containsKey(field);
            }
            if (matches) {
                found.add(new QueryDocumentSnapshot(entry.getKey(), Database.copy(data)));
            }
        }
        Comparator<QueryDocumentSnapshot> order = (a, b) -> 0;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            int sign = orderDirections.get(i) == Direction.DESCENDING ? -1 : 1;
            order = order.thenComparing((a, b) -> sign * Database.compare(a.data.get(field), b.data.get(field)));
        }
        int idSign = !orderDirections.isEmpty()
                && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING ? -1 : 1;
        found.sort(order.thenComparing((a, b) -> idSign * a.getId().compareTo(b.getId())));
        if (limit >= 0 && found.size() > limit) {
            found = new ArrayList<>(found.subList(0, (int) limit));
        }
        // The Task is already complete when returned, unlike Firestore, whose get() finishes
        // later.
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
