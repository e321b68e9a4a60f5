// Part of the Cloud Firestore stand-in (firebase-firestore is served by no registry here): turns
// app objects into stored values and documents back into app objects, as Firestore does. A
// property is named by its getter or setter (getFoo/isFoo/setFoo -> "foo") unless @PropertyName
// names it; a document field that no setter takes goes into the class field of that name.
// Stored values: null, Boolean, Long, Double, String, Timestamp, List and Map.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ObjectMapper {
    private ObjectMapper() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object data) {
        Object value = toValue(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("A document must be a map or an object, not " + data);
        }
        return (Map<String, Object>) value;
    }

    /** The stored form of an app value. */
    static Object toValue(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String
                || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        // Short, Byte, BigDecimal and other Numbers are cut to a long here; Firestore throws for
        // any Number but Integer, Long, Float and Double.
        if (value instanceof Number) return ((Number) value).longValue();
        // A Character is stored as a one-letter String here; Firestore throws for Characters.
        if (value instanceof Character) return value.toString();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        // Any Collection is stored as a list here, a Set too, where Firestore takes only Lists.
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) list.add(toValue(item));
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become Strings here; Firestore throws for non-String keys.
                map.put(String.valueOf(entry.getKey()), toValue(entry.getValue()));
            }
            return map;
        }
        // Only getters are read, so a public field without one is left out, which Firestore
        // stores; an array becomes an empty map, where Firestore throws.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Method method : value.getClass().getMethods()) {
            String name = getterName(method);
            if (name != null) {
                try {
                    map.put(name, toValue(method.invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot read " + name + " of " + value.getClass(), e);
                }
            }
        }
        return map;
    }

    private static String getterName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String prefix = method.getName().startsWith("get") ? "get"
                : method.getName().startsWith("is") ? "is" : null;
        if (prefix == null || method.getName().length() == prefix.length()) return null;
        PropertyName annotation = method.getAnnotation(PropertyName.class);
        return annotation != null ? annotation.value() : beanName(method.getName().substring(prefix.length()));
    }

    /** Firestore's rule: the leading capitals after the prefix are lower-cased ("getCAt" -> "cat"). */
    private static String beanName(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        T object;
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + type.getName() + " has no no-argument constructor", e);
        }
        Map<String, Method> setters = new LinkedHashMap<>();
        for (Method method : type.getMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1
                    && method.getName().startsWith("set") && method.getName().length() > 3) {
                PropertyName annotation = method.getAnnotation(PropertyName.class);
                setters.put(annotation != null ? annotation.value() : beanName(method.getName().substring(3)), method);
            }
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            try {
                Method setter = setters.get(entry.getKey());
                if (setter != null) {
                    Object value = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(object, value);
                    }
                    continue;
                }
                Field field = field(type, entry.getKey());
                if (field != null) {
                    Object value = convert(entry.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        // A private field is filled here too, where Firestore maps public fields
                        // only.
                        field.setAccessible(true);
                        field.set(object, value);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot set " + entry.getKey() + " of " + type.getName(), e);
            }
        }
        return object;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == Object.class) return value;
        // Any value becomes its toString(), so a number fills a String field; Firestore throws.
        if (raw == String.class) return value.toString();
        if (raw == Long.class || raw == long.class) return ((Number) value).longValue();
        // intValue() wraps a long outside int range silently; Firestore throws for such a value.
        if (raw == Integer.class || raw == int.class) return ((Number) value).intValue();
        if (raw == Double.class || raw == double.class) return ((Number) value).doubleValue();
        if (raw == Float.class || raw == float.class) return ((Number) value).floatValue();
        if (raw == Boolean.class || raw == boolean.class) return (Boolean) value;
        if (raw == Timestamp.class) return (Timestamp) value;
        if (raw == Date.class) return ((Timestamp) value).toDate();
        if (raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, value.toString());
        if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
            Type item = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object element : (List<Object>) value) list.add(convert(element, wildcardBound(item)));
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type item = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), wildcardBound(item)));
            }
            return map;
        }
        return toObject((Map<String, Object>) value, raw);
    }

    /** Kotlin's List<Stats> is List<? extends Stats> to Java. */
    private static Type wildcardBound(Type type) {
        if (type instanceof java.lang.reflect.WildcardType) {
            return ((java.lang.reflect.WildcardType) type).getUpperBounds()[0];
        }
        return type;
    }
}
